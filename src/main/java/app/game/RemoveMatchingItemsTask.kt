/*
 * Removes the given explosion from the view model by id after 520 ms when slow, or after 420 ms
 * otherwise.
 */
package app.game

import kotlinx.coroutines.delay

class RemoveMatchingItemsTask(
    private val slow: Boolean,
    private val vm: GameViewModel,
    private val explosion: ExplosionUi
) {
    suspend fun run() {
        delay(if (slow) 520L else 420L)
        vm.explosions.value = vm.explosions.value.filterNot { it.id == explosion.id }
    }
}
