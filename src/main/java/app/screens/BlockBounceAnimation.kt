/*
 * Bounces a block into place: the block and shadow jump to start values, the shadow widens over
 * 600 ms, and only after that does the block settle to offset 0 over 400 ms.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

suspend fun BlockBounceAnimation(
    blockOffset: Animatable<Float, AnimationVector1D>,
    shadowWidth: Animatable<Float, AnimationVector1D>
) {
    blockOffset.snapTo(0.35f)
    shadowWidth.snapTo(0.1f)
    shadowWidth.animateTo(
        targetValue = 5f, animationSpec = tween(600, easing = FastOutSlowInEasing)
    )
    blockOffset.animateTo(
        targetValue = 0f, animationSpec = tween(400)
    )
}
