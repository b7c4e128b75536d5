/*
 * Fades alpha in to 1 with an underdamped spring, so at damping 0.6 the value can overshoot past 1
 * before settling.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

suspend fun SpringAlphaAnimation(alpha: Animatable<Float, AnimationVector1D>) {
    alpha.animateTo(
        targetValue = 1f, animationSpec = spring(
            dampingRatio = 0.6f, stiffness = 200f
        )
    )
}
