/*
 * Pulses a scale up to 1.3 for 150 ms, then back to 1.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun PulseAnimation(scaleState: MutableState<Float>) {
    scaleState.value = 1.3f
    delay(150)
    scaleState.value = 1f
}
