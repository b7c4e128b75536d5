/*
 * After 800 ms, sets the tip icon and text for the current stage 1, 2 or 3; any other stage leaves
 * both unchanged.
 */
package app.game

import kotlinx.coroutines.delay

class TipRotator(private val vm: GameViewModel) {
    suspend fun run() {
        delay(800)
        when (vm.stage) {
            1 -> {
                val best = vm.board?.findLargestGroup()?.first
                // A tip is set only for a group of at least two blocks, and its cells are passed
                // as "row,col" keys, so cells (0,1) and (0,2) become "0,1" and "0,2"; a smaller
                // group or a null board leaves the tip as it was.
                if (best != null && best.size >= 2) {
                    val keys = best.map { "${it.row},${it.col}" }
                    vm.setTipIcon(keys.toSet())
                    vm.setTipText("Tap connected blocks to clear them. Try the largest group!")
                }
            }
            2 -> {
                vm.setTipIcon(emptySet())
                vm.setTipText("Clear bigger groups to upgrade block colors for more points!")
            }
            3 -> {
                vm.setTipIcon(emptySet())
                vm.setTipText("Watch for special blocks \u2014 they have powerful effects!")
            }
        }
    }
}
