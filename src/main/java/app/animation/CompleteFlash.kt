package app.animation

import a0.MutableState
import kotlinx.coroutines.delay

/**
 * 完成闪烁
 *
 * COMPLETE 阶段时设为 true，延迟 500ms 后清除。
 *
 * @param phase    当前阶段
 * @param flash    闪光标志
 */
suspend fun CompleteFlash(
    phase: AnimationPhase,
    flash: MutableState<Boolean>
) {
    // Any other phase leaves the flash flag unchanged.
    if (phase == AnimationPhase.COMPLETE) {
        flash.value = true
        delay(500)
        // If cancelled during the 500ms wait, the flag stays true.
        flash.value = false
    }
}
