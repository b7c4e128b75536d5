package app.animation

import kotlinx.coroutines.delay
import s.Animatable
import s.LinearEasing
import s.spring
import s.tween

/**
 * 圆点波纹动画序列
 *
 * 壁纸层与截图层先后置为 1f。
 * - 展开时：壁纸层再弹性回弹到 0.85f → 停顿 50ms → 线性淡出到 0.3f
 * - 收起时：两层保持 1f
 *
 * @param expanded       是否为展开方向，true 展开 / false 收起
 * @param wallpaperAlpha 壁纸层动画
 * @param screenshotAlpha 截图层动画
 */
suspend fun RippleSequence(
    expanded: Boolean,
    wallpaperAlpha: Animatable<Float, *>,
    screenshotAlpha: Animatable<Float, *>
) {
    // Both directions start the wallpaper layer at 1f, so the collapse branch leaves both layers
    // fully opaque.
    wallpaperAlpha.snapTo(1f)
    if (expanded) {
        screenshotAlpha.snapTo(1f)
        // The spring settles at 0.85f before the 50ms pause and the 200ms linear fade to 0.30f.
        wallpaperAlpha.animateTo(0.85f, spring(dampingRatio = 0.6f, stiffness = 400f))
        delay(50)
        wallpaperAlpha.animateTo(0.30f, tween(200, easing = LinearEasing))
    } else {
        screenshotAlpha.snapTo(1f)
    }
}
