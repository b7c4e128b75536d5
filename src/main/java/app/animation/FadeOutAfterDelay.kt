package app.animation

import kotlinx.coroutines.delay
import s.Animatable
import s.LinearEasing
import s.tween

/**
 * 通用淡出动画：支持门控 + 延迟 + 淡出
 *
 * 流程：
 * 1. 门控检查：若 [visible] 为 false → 跳过
 * 2. 延迟 200ms
 * 3. 线性淡出到 alpha = 0（250ms）
 *
 * @param visible     外部可见性门控。false 则完全跳过此动画
 * @param alpha       要淡出的 Animatable
 */
suspend fun FadeOutAfterDelay(
    visible: Boolean,
    alpha: Animatable<Float, *>
) {
    // When not visible, alpha is left exactly as it was, not reset.
    if (!visible) return
    delay(200)
    // Total runtime is about 450ms: 200ms wait plus 250ms fade.
    alpha.animateTo(0f, tween(250, easing = LinearEasing))
}
