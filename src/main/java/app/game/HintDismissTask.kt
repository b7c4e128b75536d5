/*
 * After 800 ms, unlocks input first, then clears the busy flag.
 */
package app.game

import kotlinx.coroutines.delay

class HintDismissTask(private val vm: GameViewModel) {
    suspend fun run() {
        delay(800)
        vm.setInputLocked(false)
        vm.setBusy(false)
    }
}
