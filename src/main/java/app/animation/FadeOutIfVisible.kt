/*
 * Linearly fades an Animatable to zero over 250 ms unless it is already exactly zero.
 */
package app.animation

import s.Animatable
import s.LinearEasing
import s.tween

/**
 * 条件淡出：仅在 alpha 不为 0 时线性淡出到 0（250ms）
 */
suspend fun FadeOutIfVisible(alpha: Animatable<Float, *>) {
    // Exact comparison, so even a tiny nonzero alpha still gets the full 250 ms fade.
    if (alpha.value != 0f) {
        alpha.animateTo(0f, tween(250, easing = LinearEasing))
    }
}
