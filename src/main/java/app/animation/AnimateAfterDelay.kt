package app.animation

import kotlinx.coroutines.delay
import s.Animatable
import s.tween

/**
 * 延迟后执行的淡入动画
 *
 * 先将 alpha 置 0，等待 [delay] ms，然后淡入到 [targetAlpha]（600ms）。
 *
 * @param delay       等待时间（毫秒）
 * @param targetAlpha 目标 alpha 值
 * @param alpha       要淡入的 Animatable
 */
suspend fun AnimateAfterDelay(
    alpha: Animatable<Float, *>,
    delay: Int,
    targetAlpha: Float
) {
    // Alpha drops to 0 before waiting, so it stays invisible for the whole delay.
    alpha.snapTo(0f)
    // Negative delays return at once, as with delay().
    delay(delay.toLong())
    alpha.animateTo(targetAlpha, tween(600))
}
