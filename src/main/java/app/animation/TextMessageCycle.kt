/*
 * Shows two text lines in turn with the flag raised, then lowers it for a pause, repeating every
 * 3500 ms until cancelled.
 */
package app.animation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.TextMessageCycle(
    display: MutableState<String>,
    flag: MutableState<Boolean>
) {
    delay(800)

    while (true) {
        display.value = "4×4×5 = 80"
        flag.value = true
        delay(700)

        display.value = "80 × 2 = 160!"
        delay(1800)

        flag.value = false
        delay(200)

        delay(800)
    }
}
