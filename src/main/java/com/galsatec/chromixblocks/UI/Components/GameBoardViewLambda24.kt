/*
 * Captures every argument of a block tile and replays them into restartBlockTile each time Compose
 * invokes it with a Composer and change flags. This lets the tile be recomposed later with the
 * same block, state flags, offsets, click handler and grid position.
 */
package com.galsatec.chromixblocks.UI.Components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.UI.ViewModel.GameViewModel

class GameBoardViewLambda24(val block: Block, val modifier: Modifier, val isSelected: Boolean, val isHighlighted: Boolean, val isDimmed: Boolean, val targetIndex: Int?, val isExploding: Boolean, val items: List<Int>, val explosion: GameViewModel.ExplosionUi?, val index: Int?, val offsetX: Float, val offsetY: Float, val isVisible: Boolean, val onClick: () -> Unit, val row: Int, val column: Int, val count: Int) : Function2<Composer, Int, Unit> {
    /**
     * The changed bitmask is forwarded unaltered after the captured arguments.
     */
    override fun invoke(composer: Composer, changed: Int) =
        restartBlockTile(block, modifier, isSelected, isHighlighted, isDimmed, targetIndex, isExploding, items, explosion, index, offsetX, offsetY, isVisible, onClick, row, column, count, composer, changed)
}
