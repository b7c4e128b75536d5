package app.animation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 逐项递增计数并设置完成标志
 *
 * 每项间隔 50ms，全部走完后把完成标志置为 true。
 *
 * @param items        项目列表（按其长度逐项递增）
 * @param step         当前步数
 * @param completed    完成标志
 */
suspend fun ListStepper(
    items: List<*>,
    step: MutableIntState,
    completed: MutableState<Boolean>
) {
    // With an empty list the step is never written and completion is flagged at once.
    for (i in 0 until items.size) {
        // The step reaches size - 1, never size; three items give 0, 1, 2.
        step.intValue = i
        delay(50)
    }
    completed.value = true
}
