/*
 * Waits 420 ms, then empties the view model's level state list.
 */
package app.game

import kotlinx.coroutines.delay

class ResetTipStateTask(private val vm: GameViewModel) {
    suspend fun run() {
        delay(420)
        vm.levelState.value = emptyList()
    }
}
