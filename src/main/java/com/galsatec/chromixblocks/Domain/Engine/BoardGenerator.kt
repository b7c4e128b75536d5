/*
 * Builds and maintains the block grid for a level. generateBoard fills every cell with a plain
 * block, overwrites a random set of cells with the level's initial special blocks, then reshuffles
 * until MergeEngine finds a match or 100 attempts pass. makeSpecialBlock is the single place that
 * sets each special type's starting state, and both initial placement and generateFillBlock use
 * it. Every block created here, including those rebuilt by a shuffle, gets a new id from the
 * caller's idProvider.
 */
package com.galsatec.chromixblocks.Domain.Engine

import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.Domain.Model.Level
import com.galsatec.chromixblocks.Domain.Model.SpecialBlockType
import kotlin.random.Random

class BoardGenerator {

    fun generateBoard(
        level: Level,
        idProvider: () -> Long
    ): MutableList<MutableList<Block?>> {
        val rows = level.gridRows
        val cols = level.gridCols
        // Each cell gets a new id and its own weighted color roll, so a fresh board has no null
        // cells before specials are placed.
        val board: MutableList<MutableList<Block?>> = MutableList(rows) { row ->
            MutableList(cols) { col ->
                Block(
                    id = idProvider(),
                    color = level.weightedRandomColor(),
                    row = row,
                    col = col
                )
            }
        }

        placeInitialSpecialBlocks(board, level, idProvider)
        // Runs last so the match check sees the specials, which may change which cells can match.
        ensureValidMoves(board, level, idProvider)

        return board
    }

    /**
     * Writes each special block to a different cell in a random order. Cells are used up in the
     * order of initialSpecialCounts, so if the counts add up to more than the grid holds, the
     * later entries lose placements.
     */
    private fun placeInitialSpecialBlocks(
        board: MutableList<MutableList<Block?>>,
        level: Level,
        idProvider: () -> Long
    ) {
        val positions = ArrayList<Pair<Int, Int>>()
        for (r in 0 until level.gridRows) {
            for (c in 0 until level.gridCols) {
                positions += r to c
            }
        }
        val shuffled = positions.shuffled(Random.Default)
        var index = 0

        for ((type, count) in level.initialSpecialCounts()) {
            repeat(count) {
                // This return leaves the whole method, not just the repeat. On a 3x3 grid with
                // counts totalling 11, nine specials are placed and the last two are dropped.
                if (index >= shuffled.size) return

                val (row, col) = shuffled[index]
                // The replacement gets a new id and a new color roll, so the plain block that was
                // in the cell is gone completely.
                board[row][col] = makeSpecialBlock(
                    type = type,
                    color = level.weightedRandomColor(),
                    row = row,
                    col = col,
                    idProvider = idProvider
                )
                index++
            }
        }
    }

    fun makeSpecialBlock(
        type: SpecialBlockType,
        color: BlockColor,
        row: Int,
        col: Int,
        idProvider: () -> Long
    ): Block {
        // ICE starts with 2 frozen layers, CHAIN starts locked and TIMER starts at 5 steps. STONE
        // ignores the color argument and is always PURPLE. Every other type gets only its
        // specialType.
        return when (type) {
            SpecialBlockType.ICE -> Block(
                id = idProvider(),
                color = color,
                row = row,
                col = col,
                specialType = type,
                frozenLayers = 2
            )
            SpecialBlockType.CHAIN -> Block(
                id = idProvider(),
                color = color,
                row = row,
                col = col,
                specialType = type,
                chainLocked = true
            )
            SpecialBlockType.TIMER -> Block(
                id = idProvider(),
                color = color,
                row = row,
                col = col,
                specialType = type,
                timerSteps = 5
            )
            SpecialBlockType.STONE -> Block(
                id = idProvider(),
                color = BlockColor.PURPLE,
                row = row,
                col = col,
                specialType = type
            )
            else -> Block(
                id = idProvider(),
                color = color,
                row = row,
                col = col,
                specialType = type
            )
        }
    }

    fun generateFillBlock(
        level: Level,
        row: Int,
        col: Int,
        suppressTimers: Boolean = false,
        idProvider: () -> Long
    ): Block {
        // Types are tried in order and the first successful roll wins, so later types fire less
        // often than their listed chance. With two types at 0.1 each, the first spawns 10% of the
        // time and the second 0.9 × 0.1 = 9%.
        for ((type, chance) in level.spawnableSpecialTypes()) {
            if (suppressTimers && type == SpecialBlockType.TIMER) continue
            // A chance of zero or less is skipped without drawing a random number.
            if (chance > 0.0 && Random.Default.nextDouble() < chance) {
                return makeSpecialBlock(
                    type = type,
                    color = level.weightedRandomColor(),
                    row = row,
                    col = col,
                    idProvider = idProvider
                )
            }
        }
        return Block(
            id = idProvider(),
            color = level.weightedRandomColor(),
            row = row,
            col = col
        )
    }

    /**
     * Moves blocks only among the cells that held movable blocks. Empty cells and blocks whose
     * type reports immovable stay where they are, and a block with no special type counts as
     * movable.
     */
    fun shuffleBoard(
        board: MutableList<MutableList<Block?>>,
        level: Level,
        idProvider: () -> Long
    ) {
        val positions = mutableListOf<Pair<Int, Int>>()
        val blocks = mutableListOf<Block>()

        for ((row, boardRow) in board.withIndex()) {
            for ((col, block) in boardRow.withIndex()) {
                if (block != null && block.specialType?.isImmovable() != true) {
                    positions += row to col
                    blocks += block
                }
            }
        }

        // These are the blocks in random order. The name says positions, but the list holds
        // blocks, and they are matched by index to the original positions.
        val shuffledPositions = blocks.shuffled(Random.Default)
        for ((index, position) in positions.withIndex()) {
            val (row, col) = position
            val source = shuffledPositions[index]
            // The block is rebuilt with its new row and col and a new id, but it keeps its color
            // and special state, such as frozen layers, chain lock and timer steps.
            board[row][col] = Block(
                id = idProvider(),
                color = source.color,
                row = row,
                col = col,
                specialType = source.specialType,
                frozenLayers = source.frozenLayers,
                chainLocked = source.chainLocked,
                timerSteps = source.timerSteps
            )
        }
    }

    fun ensureValidMoves(
        board: MutableList<MutableList<Block?>>,
        level: Level,
        idProvider: () -> Long
    ) {
        // Uses a new engine on each call.
        val engine = MergeEngine()
        var attempts = 0

        // After 100 failed shuffles the loop gives up, and the board may be returned with no valid
        // group.
        while (!engine.hasAnyValidGroup(board, level.gridRows, level.gridCols) && attempts < 100) {
            shuffleBoard(board, level, idProvider)
            attempts++
        }
    }
}
