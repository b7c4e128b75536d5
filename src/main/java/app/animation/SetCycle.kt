/*
 * Shows the caller's values after an 800 ms lead-in, then forever alternates a 200 ms empty set
 * with a 1700 ms display of them.
 */
package app.animation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.SetCycle(
    values: Set<Int>,
    indicator: MutableIntState,
    display: MutableState<Set<Int>>
) {
    indicator.intValue = 1
    delay(800)

    display.value = values
    delay(1700)

    // Each pass lasts 200+800+1700 = 2700 ms.
    while (true) {
        display.value = emptySet()
        indicator.intValue = 0
        delay(200)

        indicator.intValue = 1
        delay(800)

        display.value = values
        delay(1700)
    }
}
