/*
 * Waits 600 ms, then clears the pending tip by setting it to null.
 */
package app.game

import kotlinx.coroutines.delay

class ClearBannerTask(private val vm: GameViewModel) {
    suspend fun run() {
        delay(600)
        vm.pendingTip.value = null
    }
}
