/*
 * Shows a fixed set of numbers, then clears it for a short gap, repeating forever with the
 * indicator marking each phase.
 */
package app.animation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.ListSetCycle(
    display: MutableState<Set<Int>>,
    indicator: MutableIntState
) {
    indicator.intValue = 1
    delay(800)

    while (true) {
        // Each pass lasts 1700+200+800 = 2700 ms.
        display.value = setOf(1, 3, 4, 5, 7)
        delay(1700)

        display.value = emptySet()
        indicator.intValue = 0
        delay(200)

        indicator.intValue = 1
        delay(800)
    }
}
