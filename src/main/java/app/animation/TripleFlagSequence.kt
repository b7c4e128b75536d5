/*
 * Raises three flags in order, 300 ms apart, then returns; unlike the loops, it ends on its own.
 */
package app.animation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.TripleFlagSequence(flagA: MutableState<Boolean>, flagB: MutableState<Boolean>, flagC: MutableState<Boolean>) {
    flagA.value = true
    delay(300)
    flagB.value = true
    delay(300)
    flagC.value = true
}
