package app.animation

import s.Animatable
import s.spring

/**
 * 按压反馈弹跳
 *
 * 立即缩小到 0.01 → 弹性弹回 1f；未按下时直接置为 1f。
 *
 * @param pressed 按下状态门控
 * @param scale   缩放 Animatable
 */
suspend fun PressFeedback(
    pressed: Boolean,
    scale: Animatable<Float, *>
) {
    if (!pressed) {
        scale.snapTo(1f)
        return
    }
    // Scale 0.01f rather than 0 keeps the element non-degenerate while it springs back.
    scale.snapTo(0.01f)
    scale.animateTo(1f, spring(dampingRatio = 0.6f, stiffness = 400f))
}
