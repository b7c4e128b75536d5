/*
 * Alternates the caller's values with an empty set forever; the indicator reads 0 while cleared, 1
 * while waiting and 2 while the values are shown.
 */
package app.animation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.SetCycleWithClear(
    values: Set<Int>,
    indicator: MutableIntState,
    display: MutableState<Set<Int>>
) {
    indicator.intValue = 1
    delay(800)

    indicator.intValue = 2
    display.value = values
    delay(1700)

    // Each pass lasts 200+800+1700 = 2700 ms.
    while (true) {
        display.value = emptySet()
        indicator.intValue = 0
        delay(200)
        indicator.intValue = 1
        delay(800)
        indicator.intValue = 2
        display.value = values
        delay(1700)
    }
}
