/*
 * Flashes a highlight for 300 ms when a new score exceeds the stored previous score, then records
 * the new score as previous either way.
 */
package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ScoreIncreaseHighlight(
    newScore: Int, prevScore: MutableIntState,
    isHighlighted: MutableState<Boolean>
) {
    // Detect score increase
    if (newScore > prevScore.intValue) {
        isHighlighted.value = true
        // Highlight effect
        delay(300)
        isHighlighted.value = false
    }
    prevScore.intValue = newScore
}
