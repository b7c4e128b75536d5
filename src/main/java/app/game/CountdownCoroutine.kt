/*
 * Counts down by 0.1 every 100 ms while auto-run is on; at zero it fires the time-up handler and
 * starts the round-end wait.
 */
package app.game

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun GameViewModel.runCountdown() {
    if (!autoRunning.value || countdown.value <= 0) return
    kotlinx.coroutines.delay(100)
    while (true) {
        countdown.value = maxOf(0.0, countdown.value - 0.1)
        if (countdown.value <= 0.0) {
            onTimeUp()
            // Launched separately, so this loop returns without waiting for moves to finish.
            viewModelScope.launch { awaitRoundEnd() }
        }
        if (!autoRunning.value || countdown.value <= 0.0) return
        kotlinx.coroutines.delay(100)
    }
}
