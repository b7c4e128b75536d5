/*
 * After 2.2 s, ends processing, then drains the queue or, if it is empty, reactivates the turn.
 */
package app.game

import kotlinx.coroutines.delay

class FinishTurnTask(private val vm: GameViewModel) {
    suspend fun run() {
        delay(2_200)
        vm.isProcessing.value = false
        if (vm.queue.isNotEmpty()) GameViewModel.drainQueue(vm) else vm.setTurnActive(true)
    }
}
