/*
 * Finds groups of orthogonally connected matching blocks on the grid using a breadth-first flood
 * fill. findConnectedGroup is the core routine. hasAnyValidGroup and findLargestGroup scan the
 * grid in row-major order, start a flood from each cell not yet covered, and treat only groups of
 * two or more as valid. A WILD block matches every color.
 */
package com.galsatec.chromixblocks.Domain.Engine

import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.Domain.Model.Position
import com.galsatec.chromixblocks.Domain.Model.SpecialBlockType

class MergeEngine {
    private val directions = listOf(
        Position(-1, 0),
        Position(1, 0),
        Position(0, -1),
        Position(0, 1)
    )

    /**
     * Matching is checked between neighbouring cells, not against the starting cell, so a WILD can
     * bridge colors. For example, RED, WILD and BLUE in a row form one group.
     */
    private fun colorsMatch(a: Block, b: Block): Boolean =
        a.specialType == SpecialBlockType.WILD
            || b.specialType == SpecialBlockType.WILD
            || a.color == b.color

    /**
     * The start cell must be in range. An empty or non-participating start gives an empty set.
     * Otherwise the result always includes the start, even if it ends up alone.
     */
    fun findConnectedGroup(
        board: List<List<Block?>>,
        startRow: Int,
        startCol: Int,
        rows: Int,
        cols: Int
    ): Set<Position> {
        val firstBlock = board[startRow][startCol] ?: return emptySet()
        if (!firstBlock.canParticipateInMatch) return emptySet()

        // Insertion order follows BFS order. Each position is marked when it is queued, so it is
        // never queued twice.
        val visited = linkedSetOf<Position>()
        val queue: ArrayDeque<Position> = ArrayDeque()
        val start = Position(startRow, startCol)

        visited += start
        queue += start

        while (queue.isNotEmpty()) {
            val current = queue.removeFirst()
            val currentBlock = board[current.row][current.col] ?: continue

            for (direction in directions) {
                val nextRow = current.row + direction.row
                val nextCol = current.col + direction.col
                val next = Position(nextRow, nextCol)
                if (nextRow !in 0 until rows || nextCol !in 0 until cols) continue
                if (next in visited) continue

                val nextBlock = board[nextRow][nextCol] ?: continue
                if (!nextBlock.canParticipateInMatch || !colorsMatch(currentBlock, nextBlock)) continue

                visited += next
                queue += next
            }
        }

        return visited
    }

    /**
     * Cells already covered by an earlier flood are skipped. The method stops at the first group
     * of size 2 or more.
     */
    fun hasAnyValidGroup(board: List<List<Block?>>, rows: Int, cols: Int): Boolean {
        val seen = linkedSetOf<Position>()
        for (row in 0 until rows) {
            for (col in 0 until cols) {
                val pos = Position(row, col)
                if (pos in seen) continue

                val block = board[row][col] ?: continue
                if (!block.canParticipateInMatch) continue

                val group = findConnectedGroup(board, row, col, rows, cols)
                seen += group
                if (group.size >= 2) return true
            }
        }
        return false
    }

    /**
     * Returns the biggest group of size 2 or more, or null if there is none. The comparison is
     * strict, so on a tie the group found first in row-major order is kept.
     */
    fun findLargestGroup(
        board: List<List<Block?>>,
        rows: Int,
        cols: Int
    ): Pair<Set<Position>, BlockColor>? {
        val seen = linkedSetOf<Position>()
        var bestGroup: Set<Position>? = null
        var bestColor: BlockColor? = null

        for (row in 0 until rows) {
            for (col in 0 until cols) {
                val pos = Position(row, col)
                if (pos in seen) continue

                val anchorBlock = board[row][col] ?: continue
                if (!anchorBlock.canParticipateInMatch) continue

                val group = findConnectedGroup(board, row, col, rows, cols)
                seen += group

                if (group.size >= 2) {
                    val currentBest = bestGroup?.size ?: 0
                    if (group.size > currentBest) {
                        bestGroup = group
                        // The color reported is the anchor's, which is the group's first cell in
                        // scan order. If that cell is WILD, the WILD block's color is reported.
                        bestColor = anchorBlock.color
                    }
                }
            }
        }

        return if (bestGroup == null || bestColor == null) null else bestGroup to bestColor
    }
}
