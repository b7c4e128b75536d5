/*
 * Renders GameBoardView under Robolectric on small hand-built boards and checks three things:
 * every grid cell becomes one clickable node, only occupied cells report their row and column to
 * onBlockClick, and the colour-blind symbols follow a Compose state flag. The board helper turns
 * rows of colours into blocks. The show helper passes empty or neutral values for every effect
 * input, so only the board, the colour-blind flag and the click callback change between tests.
 */
package com.galsatec.chromixblocks.UI.Components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.Domain.Model.BlockColor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameBoardViewTest {
    @get:Rule
    val composeRule = createComposeRule()

    /**
     * Each vararg list is one row, and a null colour stays an empty cell. The first Block argument
     * is row * 10 + col, so row 1, col 2 gives 12; it is distinct per cell while a row has fewer
     * than ten columns.
     */
    private fun board(vararg rows: List<BlockColor?>): List<List<Block?>> =
        rows.mapIndexed { row, colors ->
            colors.mapIndexed { col, color -> color?.let { Block(row * 10L + col, it, row, col) } }
        }

    /**
     * colorBlindMode is a lambda read inside setContent, so a mutableStateOf read through it is
     * tracked by composition, and changing that state recomposes the board without calling
     * setContent again.
     */
    private fun show(board: List<List<Block?>>, colorBlindMode: () -> Boolean = { false }, onBlockClick: (Int, Int) -> Unit = { _, _ -> }) =
        composeRule.setContent {
            GameBoardView(
                board = board,
                highlightedCells = emptySet(),
                floatingScore = null,
                clearParticles = emptyList(),
                explosions = emptyList(),
                boardFlashActive = false,
                fallingFromRows = emptyMap(),
                colorBlindMode = colorBlindMode(),
                onBlockClick = onBlockClick
            )
        }

    @Test
    fun oneCellPerBlockAndATapReachesOnBlockClickWithItsRowAndColumnButNotFromAnEmptyCell() {
        // Taps are recorded in call order, so the final assert checks both which cells answered
        // and in what order.
        val taps = mutableListOf<Pair<Int, Int>>()
        show(board(listOf(BlockColor.RED, null, BlockColor.BLUE), listOf(BlockColor.GREEN, BlockColor.RED, null))) { row, col ->
            taps += row to col
        }

        val cells = composeRule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        // 6 is 2 rows × 3 columns, so empty cells are clickable nodes too, even though they must
        // not reach the callback.
        assertEquals(6, cells.size)
        // The query is run again on every pass, so each click goes to the current tree rather than
        // to nodes fetched before earlier clicks.
        for (index in cells.indices) composeRule.onAllNodes(hasClickAction())[index].performClick()

        // Cells (0,1) and (1,2) are null, which leaves four taps, listed row by row in node order.
        assertEquals(listOf(0 to 0, 0 to 2, 1 to 0, 1 to 1), taps)
    }

    @Test
    fun colorBlindModeDrawsEachColorsSymbolAndNoneForRainbowOrWhenOff() {
        var colorBlind by mutableStateOf(true)
        // BlockColor.entries as a single row puts exactly one block of each colour on the board.
        show(board(BlockColor.entries), colorBlindMode = { colorBlind })
        val symbols = listOf("●", "◆", "▲", "■", "★", "⬡")
        symbols.forEach { composeRule.onNodeWithText(it).assertExists() }
        // Per the test's name, "✦" stands for the rainbow block, which gets no symbol.
        composeRule.onNodeWithText("✦").assertDoesNotExist()

        colorBlind = false
        // waitForIdle lets the state change recompose before the symbols are checked again.
        composeRule.waitForIdle()
        symbols.forEach { composeRule.onNodeWithText(it).assertDoesNotExist() }
    }
}
