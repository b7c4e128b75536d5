/*
 * Waits 800 ms, then unlocks input on the view model.
 */
package app.game

import kotlinx.coroutines.delay

class EndSpinnerTask(private val vm: GameViewModel) {
    suspend fun run() {
        delay(800)
        vm.setInputLocked(false)
    }
}
