/*
 * Fills the set one value at a time, lowers the flag, then clears the set and repeats forever.
 */
package app.animation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.SetFillIterator(
    indicator: MutableIntState,
    flag: MutableState<Boolean>,
    display: MutableState<Set<Int>>
) {
    indicator.intValue = 1
    delay(600)

    flag.value = true

    while (true) {
        for (v in listOf(3, 5, 7, 9, 11)) {
            // Assigns a new set with v added on each step, 120 ms apart, so the five values take
            // 600 ms to fill in.
            display.value += v
            delay(120)
        }

        delay(400)
        flag.value = false

        delay(900)
        display.value = emptySet()

        indicator.intValue = 0
        delay(200)

        indicator.intValue = 1
        delay(600)

        flag.value = true
    }
}
