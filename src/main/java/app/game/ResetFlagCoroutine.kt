/*
 * Clears the reset request flag after a 260 ms delay.
 */
package app.game

internal suspend fun GameViewModel.clearResetFlag() {
    kotlinx.coroutines.delay(260)
    resetRequested.value = false
}
