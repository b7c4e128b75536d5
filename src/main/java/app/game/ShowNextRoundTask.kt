/*
 * After 400 ms, drains the queue if it has entries, or else reactivates the turn.
 */
package app.game

import kotlinx.coroutines.delay

class ShowNextRoundTask(private val vm: GameViewModel) {
    suspend fun run() {
        delay(400)
        if (vm.queue.isNotEmpty()) GameViewModel.drainQueue(vm) else vm.setTurnActive(true)
    }
}
