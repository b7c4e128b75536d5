/*
 * Plays a block sequence in order on the caller's coroutine: the top block moves to 0.45, the
 * highlight turns on, then the bottom block and finally the top block return to 0.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun BlockSequenceAnimation(
    topBlockOffset: Animatable<Float, AnimationVector1D>,
    bottomBlockOffset: Animatable<Float, AnimationVector1D>,
    isHighlighted: MutableState<Boolean>
) {
    topBlockOffset.animateTo(0.45f, animationSpec = tween(200))

    isHighlighted.value = true
    delay(300)

    bottomBlockOffset.animateTo(0f, animationSpec = tween(600))

    delay(100)

    topBlockOffset.animateTo(0f, animationSpec = tween(300))
}
