/*
 * Cycles the indicator through 0, 1 and 2 forever, holding each for 800, 1000 and 1700 ms, a 3500
 * ms period.
 */
package app.animation

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun  CoroutineScope.IndicatorPulse(
    indicator: MutableIntState
) {
    while (true) {
        indicator.intValue = 0
        delay(800)
        indicator.intValue = 1
        delay(1000)
        indicator.intValue = 2
        delay(1700)
    }
}
