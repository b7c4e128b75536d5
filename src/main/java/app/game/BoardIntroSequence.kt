/*
 * Steps the view model through stages 1, 2, 3 and 0 on fixed delays, then clears the busy flag
 * about 1.15 s after starting.
 */
package app.game

import app.blocks.BlockFactory
import kotlinx.coroutines.delay

class BoardIntroSequence(private val vm: GameViewModel) {
    suspend fun run() {
        vm.setStage(1)
        delay(400)
        vm.setStage(2)
        val b = vm.board
        if (b != null) BlockFactory.fillGrid(b.cells, b.level) { b.nextId() }
        vm.notifyBoardChanged()
        delay(150)
        vm.setStage(3)
        delay(450)
        vm.setStage(0)
        delay(150)
        vm.setBusy(false)
    }
}
