/*
 * Steps a flag and an indicator (0, 1, 2) through a timed sequence forever, until the calling
 * coroutine is cancelled.
 */
package app.animation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.BooleanBlinker(
    display: MutableState<Boolean>,
    indicator: MutableIntState
) {
    delay(800)

    indicator.intValue = 1
    delay(700)

    display.value = false
    indicator.intValue = 2
    delay(2000)

    while (true) {
        // Each pass takes 300+800+700+2000 = 3800 ms; before the first pass, display keeps
        // whatever value the caller gave it.
        display.value = true
        indicator.intValue = 0
        delay(300)
        delay(800)

        indicator.intValue = 1
        delay(700)

        display.value = false
        indicator.intValue = 2
        delay(2000)
    }
}
