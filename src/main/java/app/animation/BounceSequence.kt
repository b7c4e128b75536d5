package app.animation

import s.Animatable
import s.spring

/**
 * 标准弹跳动画
 *
 * - 不可见时 alpha 直接置 0
 * - 可见时 alpha 置 1，bounce 从 0.3 弹性动画到 1.1
 *
 * @param visible 可见性门控
 * @param alpha   透明度 Animatable
 * @param bounce  弹跳缩放 Animatable
 */
suspend fun BounceSequence(
    visible: Boolean,
    alpha: Animatable<Float, *>,
    bounce: Animatable<Float, *>
) {
    if (!visible) {
        // Hidden state resets only alpha; bounce keeps its last value.
        alpha.snapTo(0f)
        return
    }
    alpha.snapTo(1f)
    bounce.snapTo(0.3f)
    // The spring's damping ratio is below 1, so it can overshoot 1.1f before settling.
    bounce.animateTo(1.1f, spring(dampingRatio = 0.6f, stiffness = 300f))
}
