/*
 * Finishes a clear after a short pause. It adds rainbow-bomb removals, or places the pending rule
 * block and steps the board. It then awards a combo from the total count, ends the round on a
 * terminal status, and resets the selection and busy state.
 */
package app.game

import app.board.ClearResult
import app.game.model.Block
import app.game.model.GameStatus

internal suspend fun GameViewModel.clearRound(result: ClearResult) {
    kotlinx.coroutines.delay(500)
    showEffect(emptySet())
    refreshBoard()
    val baseCount = result.mergedPositions.size
    var total = baseCount

    if (result.isRainbowBomb) {
        // Blocks removed by the rainbow bombs add to the total that decides the combo.
        total += applyRainbowBombs(result.rainbowCount)
    } else {
        val board = board
        val rule = board?.rule
        if (board != null && rule != null) {
            // The pending rule holds (row, column, color) of the block to place.
            val (row, col, color) = rule
            board.cells[row][col] = Block(board.nextId(), color, row, col)
            board.rule = null
        }
        refreshBoard()
        if (result.upgraded) {
            val p = result.resultPosition
            // Looks up the upgraded block's id at the result position; a position off the grid
            // gives null, so nothing is highlighted.
            highlightedId.value = currentCells().getOrNull(p.row)?.getOrNull(p.col)?.id
        }
        kotlinx.coroutines.delay(400)
        highlightedId.value = null
        // The highlight lasts 400 ms; then the board steps, its result becomes the new target, and
        // cascades are checked.
        updateTarget(this.board?.step())
        kotlinx.coroutines.delay(100)
        checkCascade()
    }

    // Tiers by total removed: for example, 13 blocks gives multiplier 2, and 7 or fewer gives 0,
    // so there is no combo.
    val multiplier = when {
        total >= 20 -> 4
        total >= 16 -> 3
        total >= 12 -> 2
        total >= 8 -> 1
        else -> 0
    }
    if (multiplier > 0) {
        applyCombo(multiplier)
    }
    refreshBoard()
    // With a reward active and no moves left, the board is marked reward-complete before the
    // status is read below.
    if (hasReward && movesLeft.value <= 0) {
        board?.state = GameStatus.REWARD_COMPLETE
        refreshBoard()
    }
    when (currentStatus()) {
        // A win returns here, so the clear message and selection reset below are skipped.
        GameStatus.WON -> {
            setWon(true)
            afterRound()
            setBusy(false)
            return
        }

        GameStatus.OUT_OF_MOVES,
        GameStatus.REWARD_COMPLETE,
        GameStatus.NEEDS_REWARD,
        -> afterRound()

        else -> Unit
    }
    showMessage("Cleared $baseCount blocks for ${result.scoreGained} points")
    clearSelection(null)
    setTitle(title.value)
    setPending(null)
    setBusy(false)
}
