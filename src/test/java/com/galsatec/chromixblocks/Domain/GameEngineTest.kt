/*
 * Drives GameEngine directly on a 5×5 board restored from a SavedGameState, so every cell is known
 * before the first tap. The engine helper colours the board so that no two orthogonal neighbours
 * match, which means a tap only finds a group where a test overrides cells. clearBlocks takes a
 * tap and returns the cleared positions and score, or null when it refuses the tap. The tests then
 * call placeUpgradeBlock and settleBoardAfterClear in that order and read getState for the board,
 * score, moves and status.
 */
package com.galsatec.chromixblocks.Domain

import com.galsatec.chromixblocks.Domain.Engine.GameEngine
import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.Domain.Model.GameStatus
import com.galsatec.chromixblocks.Domain.Model.Level
import com.galsatec.chromixblocks.Domain.Model.Position
import com.galsatec.chromixblocks.Domain.Model.SavedGameState
import com.galsatec.chromixblocks.Domain.Model.SpecialBlockType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GameEngineTest {
    private val colors = BlockColor.entries.take(5)

    /** 5×5 board where no two neighbours share a colour, then [overrides] (row, col) -> block. */
    private fun engine(
        overrides: Map<Pair<Int, Int>, (Int, Int) -> Block> = emptyMap(),
        targetScore: Int = 100_000,
        maxMoves: Int = 10,
        multiplier: Double = 1.0,
    ): GameEngine {
        // Colour index (r + 2c) mod 5 changes by 2 to the right and by 1 downward, never by 0, so
        // neighbours always differ; index 1 is orange, e.g. (2,2) gives (2 + 4) mod 5 = 1.
        val board = List(5) { r ->
            List(5) { c ->
                overrides[r to c]?.invoke(r, c) ?: Block((r * 5 + c).toLong(), colors[(r + 2 * c) % 5], r, c)
            }
        }
        val level = Level(levelId = 1, gridRows = 5, gridCols = 5, maxMoves = maxMoves,
            targetScore = targetScore, colorCount = 5, scoreMultiplier = multiplier)
        return GameEngine.restore(SavedGameState(1, board, 0, maxMoves, 100), level)
    }

    private fun block(color: BlockColor, special: SpecialBlockType? = null) =
        { r: Int, c: Int -> Block(1000L + r * 5 + c, color, r, c, special) }

    private fun cellsWhere(e: GameEngine, test: (Int, Int) -> Boolean) =
        (0 until 5).flatMap { r -> (0 until 5).map { c -> Position(r, c) } }
            .filter { test(it.row, it.col) }.toSet()

    @Test
    fun tapClearsGroupScoresSpendsMoveAndPlacesNextColour() {
        // (2,2) is orange; its right neighbour turns orange too: a group of 2
        val e = engine(mapOf((2 to 3) to block(BlockColor.ORANGE), (1 to 2) to block(BlockColor.ORANGE)), multiplier = 1.5)
        // (2,2) and the orange overrides at (2,3) and (1,2) form one connected group of three.
        val result = e.clearBlocks(2, 2)!!
        assertEquals(setOf(Position(2, 2), Position(2, 3), Position(1, 2)), result.mergedPositions)
        // count × total weight × multiplier = 3 × (3 × 2) × 1.5
        assertEquals(27, result.scoreGained)
        val state = e.getState()
        assertEquals(27, state.score)
        // One accepted tap spends one move, 10 to 9, and the cleared cells stay null until the
        // board is settled.
        assertEquals(9, state.movesLeft)
        assertNull(state.board[2][3])
        // This puts a block of another colour back on the tapped cell; settling then fills every
        // remaining gap.
        e.placeUpgradeBlock()
        assertEquals(BlockColor.YELLOW, e.getState().board[2][2]!!.color)
        e.settleBoardAfterClear()
        assertTrue(e.getState().board.all { row -> row.all { it != null } })
    }

    @Test
    fun singleBlockAndStoneAreRefused() {
        val e = engine(mapOf((2 to 3) to block(BlockColor.ORANGE, SpecialBlockType.STONE)))
        // (0,0) has no neighbour of its colour; as checked below, refused taps spend no move.
        assertNull(e.clearBlocks(0, 0))
        // the stone neither clears nor joins its neighbour's group
        assertNull(e.clearBlocks(2, 3))
        // (2,2) is now alone, because its only orange neighbour is a stone.
        assertNull(e.clearBlocks(2, 2))
        assertEquals(10, e.getState().movesLeft)
    }

    @Test
    fun specialBlocksClearTheCellsTheirRulesName() {
        // Puts the special at (2,2) with an orange neighbour at (2,3) so that the tap is accepted,
        // and pairs the engine with the cleared positions.
        fun tapSpecial(type: SpecialBlockType) =
            engine(mapOf((2 to 2) to block(BlockColor.ORANGE, type), (2 to 3) to block(BlockColor.ORANGE)))
                .let { e -> e to e.clearBlocks(2, 2)!!.mergedPositions }

        val (_, bomb) = tapSpecial(SpecialBlockType.BOMB)
        // Manhattan distance at most 2 from (2,2): 13 cells.
        assertEquals(cellsWhere(engine()) { r, c -> Math.abs(r - 2) + Math.abs(c - 2) <= 2 }, bomb)

        val (_, cross) = tapSpecial(SpecialBlockType.CROSS)
        // Row 2 and column 2: 9 cells.
        assertEquals(cellsWhere(engine()) { r, c -> r == 2 || c == 2 }, cross)

        // every other orange on the board (5 of them) is struck
        val (_, lightning) = tapSpecial(SpecialBlockType.LIGHTNING)
        // Index 1 picks the five oranges, one per column, (2,2) among them; adding the overridden
        // (2,3) gives 6 cells.
        assertEquals(cellsWhere(engine()) { r, c -> (r + 2 * c) % 5 == 1 } + Position(2, 3), lightning)

        val (_, magnet) = tapSpecial(SpecialBlockType.MAGNET)
        // Only the tapped cell and its four orthogonal neighbours.
        assertEquals(setOf(Position(2, 2), Position(1, 2), Position(3, 2), Position(2, 1), Position(2, 3)), magnet)
    }

    @Test
    fun bombClearsStonesInReachButAGroupStoneStays() {
        val e = engine(mapOf(
            (2 to 2) to block(BlockColor.ORANGE, SpecialBlockType.BOMB),
            (2 to 3) to block(BlockColor.ORANGE),
            (0 to 2) to block(BlockColor.RED, SpecialBlockType.STONE),
        ))
        // (0,2) lies at distance 2 from the bomb, so the stone there is removed.
        e.clearBlocks(2, 2)
        assertNull(e.getState().board[0][2])

        val plain = engine(mapOf((2 to 3) to block(BlockColor.ORANGE), (1 to 2) to block(BlockColor.RED, SpecialBlockType.STONE)))
        plain.clearBlocks(2, 2)
        // A plain group of three next to the stone at (1,2) leaves it in place, still a stone.
        assertEquals(SpecialBlockType.STONE, plain.getState().board[1][2]!!.specialType)
    }

    @Test
    fun wildJoinsAnyColourAndClearsThawIceAndUnlockChains() {
        val e = engine(mapOf(
            (2 to 3) to block(BlockColor.RED, SpecialBlockType.WILD),
            (2 to 1) to { r, c -> Block(50, BlockColor.GREEN, r, c, SpecialBlockType.ICE, frozenLayers = 2) },
            (3 to 2) to { r, c -> Block(51, BlockColor.GREEN, r, c, SpecialBlockType.CHAIN, chainLocked = true) },
        ))
        val result = e.clearBlocks(2, 2)!!
        // through the wild cell the group reaches its neighbours of any colour
        assertEquals(setOf(Position(2, 2), Position(2, 3), Position(1, 3), Position(3, 3), Position(2, 4)),
            result.mergedPositions)
        val board = e.getState().board
        // The ice at (2,1) and the chain at (3,2) touch the group without joining it: the ice
        // loses one of its two layers, and the chain is unlocked and made plain; both stay on the
        // board.
        assertEquals(1, board[2][1]!!.frozenLayers)
        assertFalse(board[3][2]!!.chainLocked)
        assertNull(board[3][2]!!.specialType)
    }

    @Test
    fun statusAfterSettling() {
        val pair = mapOf((2 to 3) to block(BlockColor.ORANGE))
        fun after(target: Int, moves: Int) = engine(pair, targetScore = target, maxMoves = moves).run {
            assertNotNull(clearBlocks(2, 2))
            placeUpgradeBlock()
            settleBoardAfterClear()
            getState()
        }
        // With the target reached and 2 moves left the game enters the bonus round and records
        // those 2 moves; with none left it is won. Below the target it is lost with no moves left
        // and still playing with one.
        val bonus = after(target = 4, moves = 3)
        assertEquals(GameStatus.BONUS_ROUND, bonus.status)
        assertEquals(2, bonus.performanceStats.movesBeforeBonus)
        assertEquals(GameStatus.WON, after(target = 4, moves = 1).status)
        assertEquals(GameStatus.LOST, after(target = 1000, moves = 1).status)
        assertEquals(GameStatus.PLAYING, after(target = 1000, moves = 2).status)
    }
}
