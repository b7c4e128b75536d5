package app.animation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.ProgressLoop(
    display: MutableState<Boolean>,
    indicator: MutableIntState
) {
    while (true) {
        // Count the indicator down from 4 to 0, raising the flag once it reaches zero
        for (i in 1..5) {
            delay(500)

            indicator.intValue = 5 - i

            if (indicator.intValue <= 0) {
                display.value = true
            }
        }

        delay(1500)
        display.value = false
        // Reset to 5 is never displayed by the loop itself; the first step overwrites it with 4
        // after 500 ms.
        indicator.intValue = 5
        delay(200)
    }
}
