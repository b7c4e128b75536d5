/*
 * Toggles two flags on a timed loop that never ends on its own: display turns on, then flag turns
 * off a second later.
 */
package app.animation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.BooleanPairToggle(
    display: MutableState<Boolean>,
    flag: MutableState<Boolean>
) {
    delay(1000)

    display.value = true

    delay(1000)
    flag.value = false

    delay(1500)

    while (true) {
        // Each pass lasts 300+1000+1000+1500 = 3800 ms.
        flag.value = true
        display.value = false
        delay(300)

        delay(1000)

        display.value = true

        delay(1000)
        flag.value = false

        delay(1500)
    }
}
