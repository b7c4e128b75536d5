package app.animation

import kotlinx.coroutines.delay
import s.Animatable
import s.tween

/**
 * 较长延迟的缓慢淡出
 *
 * 流程：等待 500ms → 以默认缓动淡出到 0（400ms）
 *
 * @param visible  外部可见性门控
 * @param alpha    要淡出的 Animatable
 */
suspend fun DelayedFadeOut(
    visible: Boolean,
    alpha: Animatable<Float, *>
) {
    // Skipping leaves alpha untouched; a visible run takes about 900ms.
    if (!visible) return
    delay(500)
    alpha.animateTo(0f, tween(400))
}
