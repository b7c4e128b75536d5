package app.animation

import a0.MutableIntState
import a0.MutableState
import kotlinx.coroutines.delay

/**
 * 连续计数循环
 *
 * 将 [rolling] 置为 true 后，计数器从 0 到 10 每 32ms 递增一次。
 *
 * @param counter    输出计数器
 * @param rolling    开始时置为 true 的标志
 */
suspend fun CountingLoop(
    counter: MutableIntState,
    rolling: MutableState<Boolean>
) {
    // Rolling is never cleared here; counter ends at 10 after about 352ms.
    rolling.value = true
    for (i in 0 until 11) {
        counter.intValue = i
        delay(32)
    }
}
