/*
 * Shakes when the game state's shaking flag is set; otherwise snaps the offset straight back to 0.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.game.GameViewModel2

suspend fun ShakeAnimation(
    gameState: GameViewModel2, shakeAnimation: Animatable<Float, AnimationVector1D>
) {
    if (gameState.isShaking.value) {
        // Seven 50 ms steps of shrinking amplitude take about 350 ms and end at 0.
        for (offset in listOf(6f, -6f, 4f, -4f, 2f, -2f, 0f)) {
            shakeAnimation.animateTo(offset, animationSpec = tween(durationMillis = 50))
        }
    } else {
        shakeAnimation.snapTo(0f)
    }
}
