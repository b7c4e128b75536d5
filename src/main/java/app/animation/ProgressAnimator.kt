package app.animation

import a0.MutableIntState
import kotlinx.coroutines.delay

/**
 * 进度数字动画
 *
 * 根据 panelVisible 选定目标值，从 0 开始每 35ms 按约 1/12 的步长递增到目标值，
 * 更新 animatedProgress。
 *
 * @param panelVisible 选择目标值的条件
 * @param visibleTarget panelVisible 为 true 时的目标值
 * @param hiddenTarget panelVisible 为 false 时的目标值
 * @param animatedProgress 输出动画进度
 */
suspend fun ProgressAnimator(
    panelVisible: Boolean,
    visibleTarget: Int,
    hiddenTarget: Int,
    animatedProgress: MutableIntState,
) {
    val target = if (panelVisible) visibleTarget else hiddenTarget
    animatedProgress.intValue = 0
    // A target of zero or less leaves progress at 0 with no ticks.
    if (target <= 0) return
    // Integer division: target 30 gives step 2 (15 ticks); targets under 24 step by 1.
    val stepSize = maxOf(1, target / 12)
    while (animatedProgress.intValue < target) {
        delay(35)
        // Clamping stops the last step overshooting: target 25 steps 2 up to 24, then 25.
        animatedProgress.intValue = minOf(target, animatedProgress.intValue + stepSize)
    }
}
