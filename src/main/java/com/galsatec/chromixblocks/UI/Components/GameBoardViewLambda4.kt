/*
 * Holds the board grid's inputs, including both block grids, the selected and highlighted sets,
 * and floating scores. It passes them to restartBoardGrid whenever Compose invokes it with a
 * Composer and change flags.
 */
package com.galsatec.chromixblocks.UI.Components

import androidx.compose.runtime.Composer

import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.UI.ViewModel.GameViewModel

class GameBoardViewLambda4(val items: List<GameViewModel.FloatingScoreUi>, val selected: Set<Int>, val highlighted: Set<Int>, val floatingScore: GameViewModel.FloatingScoreUi?, val first: List<List<Block?>>, val second: List<List<Block?>>, val isCombo: Boolean, val counts: Map<Int, Int>, val isActive: Boolean, val scoreValue: Long?, val onDismiss: (Int, Int) -> Unit, val row: Int, val column: Int, val count: Int) : Function2<Composer, Int, Unit> {
    /**
     * Each call reuses the captured values, so the grid is redrawn with identical arguments.
     */
    override fun invoke(composer: Composer, changed: Int) =
        restartBoardGrid(items, selected, highlighted, floatingScore, first, second, isCombo, counts, isActive, scoreValue, onDismiss, row, column, count, composer, changed)
}
