package app.animation

import a0.MutableIntState
import kotlinx.coroutines.delay

/**
 * 增量计数循环
 *
 * 从 0 开始逐项递增到 [count]，每步延迟 120ms，
 * 更新外部传入的 [counter] 值。
 *
 * @param count  目标计数
 * @param counter 输出计数器
 */
suspend fun ProgressCounter(
    count: Int,
    counter: MutableIntState
) {
    counter.intValue = 0
    // Zero or negative count leaves the counter at 0; count 3 takes about 360ms.
    repeat(count) { idx ->
        delay(120)
        counter.intValue = idx + 1
    }
}
