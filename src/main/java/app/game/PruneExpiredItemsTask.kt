/*
 * After 620 ms, removes each entry from the view model's items whose id appears in the given list.
 */
package app.game

import kotlinx.coroutines.delay

class PruneExpiredItemsTask(
    private val items: List<ClearParticleUi>,
    private val vm: GameViewModel
) {
    suspend fun run() {
        delay(620)
        val expiredIds = items.map { it.id }.toSet()
        vm.items.value = vm.items.value.filterNot { it.id in expiredIds }
    }
}
