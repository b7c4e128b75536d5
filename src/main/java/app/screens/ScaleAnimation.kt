/*
 * Animates a scale to 1.0 over three seconds with the default tween easing, suspending until it
 * ends.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun ScaleAnimation(scale: Animatable<Float, AnimationVector1D>) {
    scale.animateTo(targetValue = 1.0f, animationSpec = tween(durationMillis = 3000))
}
