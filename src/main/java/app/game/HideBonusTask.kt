/*
 * Waits 220 ms, then hides the bonus by clearing its flag.
 */
package app.game

import kotlinx.coroutines.delay

class HideBonusTask(private val vm: GameViewModel) {
    suspend fun run() {
        delay(220)
        vm.bonusVisible.value = false
    }
}
