/*
 * Launches MainActivity over saved game data prepared beforehand, then plays the game routes
 * through the Compose test rule. It reads each level's GameViewModel out of the navigation back
 * stack to choose taps and check state. Score and update servers run locally, are wired in through
 * system properties, and are shut down after each test. Time moves forward through advance, which
 * runs both the main looper and the Compose clock. groups finds the tappable groups with
 * MergeEngine, and tap clicks one of a group's cells by its index in the board.
 */
package com.galsatec.chromixblocks.UI.Screen

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Domain.Engine.MergeEngine
import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.Domain.Model.GameStatus
import com.galsatec.chromixblocks.Domain.Model.Position
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import com.galsatec.chromixblocks.MainActivity
import com.galsatec.chromixblocks.UI.ViewModel.GameViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ScoreServer
import stubs.server.UpdateServer
import java.time.Duration

/**
 * The game routes driven through MainActivity: Play opens the next level, taps on the board go to
 * the level's GameViewModel, and the bar, dialogs and treasure timer do what they offer. The board
 * is random, so groups to tap are read from the view model the route made.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GameViewTest {
    /**
     * The empty rule is needed because ActivityScenario starts the activity, not the rule.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var scenario: ActivityScenario<MainActivity>

    // A win submits its score; the update check at start is answered with nothing newer.
    private val scores = ScoreServer().also { System.setProperty("chromixblocks.leaderboard.url", it.url) }
    /**
     * JUnit creates a new instance for each test, so both properties are set before that test's
     * launch() runs.
     */
    private val updates = UpdateServer(
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt(), "1.0", ByteArray(16)
    ).also { System.setProperty("chromixblocks.update.url", it.url) }

    @After
    fun close() {
        // The guard covers a test that failed before launch() assigned the scenario.
        if (::scenario.isInitialized) scenario.close()
        scores.close()
        updates.close()
        // Clearing the properties keeps later tests in the same sandbox from reaching servers that
        // are already closed.
        System.clearProperty("chromixblocks.leaderboard.url")
        System.clearProperty("chromixblocks.update.url")
    }

    /**
     * Progress is written before the activity starts so MainActivity reads it on launch. Each
     * level from 1 to completedLevels is saved with 1000 points and 3 stars; completedLevels = 9,
     * for example, makes home offer level 10. setUp runs on the repository to add further state.
     */
    private fun launch(completedLevels: Int = 0, setUp: GameRepository.() -> Unit = {}) {
        GameRepository(context).apply {
            for (level in 1..completedLevels) saveProgress(level, 1000, 3)
            setUp()
        }
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    /** Runs view-model delays and composition delays [ms] forward. */
    private fun advance(ms: Long) {
        // Both clocks have to move. Work posted to the main looper runs only when the looper
        // idles, while composition animations follow the rule's own clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        rule.mainClock.advanceTimeBy(ms)
        rule.waitForIdle()
    }

    /** The view model the route's back stack entry holds for [levelId]. */
    private fun viewModel(levelId: Int): GameViewModel {
        lateinit var found: GameViewModel
        // Waiting first lets a navigation that was just triggered finish, so its back stack entry
        // exists.
        rule.waitForIdle()
        scenario.onActivity { activity ->
            val store = activity.viewModelStore
            // The navigation view model is found by its class's simple name among the activity's
            // view models.
            val navigation = store.keys().mapNotNull { store[it] }.first { it.javaClass.simpleName == "NavControllerViewModel" }
            // Its private viewModelStores field maps back stack entries to their stores and is
            // read through reflection.
            val entryStores = navigation.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(navigation) as Map<*, *>
            // The view model is looked up under the key "game_<levelId>". If several entries hold
            // one, last() takes the last in the map's iteration order, and it throws if none does.
            found = entryStores.values.mapNotNull { (it as ViewModelStore)["game_$levelId"] as? GameViewModel }.last()
        }
        return found
    }

    /** Every tappable group on the board (no lone blocks), each once. */
    private fun groups(viewModel: GameViewModel): List<Set<Position>> {
        val board = viewModel.board
        val rows = board.size
        val cols = board.first().size
        val seen = mutableSetOf<Position>()
        val found = mutableListOf<Set<Position>>()
        // Cells are scanned row by row. A cell already inside a found group is skipped, so each
        // group is listed once; for example, a 2×2 block of one colour is found from (0,0) and its
        // other three cells are skipped.
        for (row in 0 until rows) for (col in 0 until cols) {
            if (Position(row, col) in seen) continue
            val group = MergeEngine().findConnectedGroup(board, row, col, rows, cols)
            seen += group
            // Groups of one cell are dropped, since lone blocks cannot be tapped.
            if (group.size >= 2) found += group
        }
        return found
    }

    /** Taps the group's topmost cell on the screen. */
    private fun tap(viewModel: GameViewModel, group: Set<Position>) {
        val cols = viewModel.board.first().size
        // The group's topmost cell is picked, and the leftmost breaks a tie.
        val cell = group.minWith(compareBy({ it.row }, { it.col }))
        // Only clickable nodes under the game_board tag are counted, which leaves out the bar
        // buttons. The index assumes one node per cell in row-major order, so with 8 columns, cell
        // (2,3) is node 19.
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("game_board")))[cell.row * cols + cell.col].performClick()
        // The 2.5 s let the move's effects finish before state is read.
        advance(2500)
    }

    @Test
    fun playOpensLevelOneAndATapScoresAndSpendsAMove() {
        launch()
        rule.onNodeWithText("Play Level 1").performClick()
        rule.onNodeWithText("Level 1").assertIsDisplayed()
        val viewModel = viewModel(1)
        // Level 1 starts with 25 moves.
        assertEquals(25, viewModel.movesLeft)

        tap(viewModel, groups(viewModel).maxBy { it.size })

        assertTrue(viewModel.score > 0)
        rule.onNodeWithText(viewModel.score.toString()).assertIsDisplayed()
        // After one tap, 25 − 1 = 24 moves show.
        rule.onNodeWithText("24").assertIsDisplayed()
    }

    @Test
    fun shuffleFromTheBarSpendsOneAndMovesTheBlocks() {
        // Granting one shuffle before launch makes the bar show "×1".
        launch { grantPowerUp(PowerUpType.SHUFFLE) }
        rule.onNodeWithText("Play Level 1").performClick()
        val viewModel = viewModel(1)
        // Block ids per cell are kept, so the later compare sees blocks moving and not just
        // colours.
        val before = viewModel.board.map { row -> row.map { it?.id } }

        rule.onNodeWithText("×1").assertIsDisplayed()
        rule.onNodeWithText("Shuffle").performClick()
        advance(1500)

        assertNotEquals(before, viewModel.board.map { row -> row.map { it?.id } })
        // The one shuffle in stock is used up and saved.
        assertEquals(0, GameRepository(context).playerData.shuffles)
        // The text can appear more than once, so the first match is checked.
        rule.onAllNodesWithText("Board shuffled")[0].assertIsDisplayed()
        // The bar's coin display is expected to read 250 after the shuffle.
        rule.onNodeWithText("💰 250").assertIsDisplayed()
    }

    @Test
    fun theColourBlindSettingMarksTheBlocks() {
        launch()
        // The setting is written after launch but before the level opens, so this relies on the
        // game route reading it when it opens.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("color_blind_mode", true).apply()
        rule.onNodeWithText("Play Level 1").performClick()
        val reds = viewModel(1).board.flatten().count { it?.color == BlockColor.RED }

        // The unmerged tree is needed because the symbols sit inside merged clickable cells. Their
        // count must equal the number of red blocks.
        rule.onAllNodesWithText("●", useUnmergedTree = true).assertCountEquals(reds)
    }

    @Test
    fun aFailedLevelOffersBoostsAndTheSheetHoldsTheBoardUntilStart() {
        // A recorded failure on level 1 makes the pre-level boosts sheet appear.
        launch { recordLevelFail(1) }
        rule.onNodeWithText("Play Level 1").performClick()
        val viewModel = viewModel(1)
        tap(viewModel, groups(viewModel).first())
        // The tap hits the board while the sheet is up and spends no move.
        assertEquals(25, viewModel.movesLeft)

        rule.onNodeWithText("Extra Move").performClick()
        rule.onNodeWithText("Total: 100 coins", substring = true).assertIsDisplayed()
        rule.onNodeWithText("Start").performClick()
        advance(2000)

        rule.onNodeWithText("Pre-Level Boosts").assertDoesNotExist()
        // 25 + 3 = 28 moves once the Extra Move boost is applied at start.
        assertEquals(28, viewModel.movesLeft)
        // 400 coins remain after the 100-coin boost.
        assertEquals(400, GameRepository(context).playerData.totalCoins)
    }

    @Test
    fun reachingTheTargetWinsAndNextOpensTheFollowingLevel() {
        launch()
        rule.onNodeWithText("Play Level 1").performClick()
        val viewModel = viewModel(1)
        repeat(25) {
            // At most 25 taps, one for each move, and tapping stops as soon as the level is no
            // longer playing.
            if (viewModel.status == GameStatus.PLAYING) tap(viewModel, groups(viewModel).maxBy { it.size })
        }
        // Bonus round, celebration, then one popup per unlocked achievement before the dialog.
        repeat(60) {
            // This polls for up to 60 s, dismissing any achievement popup it meets until the win
            // dialog shows.
            if (!viewModel.showWinDialog) {
                if (viewModel.newlyUnlockedAchievement != null) rule.onNodeWithText("OK").performClick()
                advance(1000)
            }
        }
        rule.onNodeWithText("LEVEL COMPLETE").assertIsDisplayed()
        // The win saves level 1 as completed.
        assertEquals(1, GameRepository(context).getMaxCompletedLevel())

        rule.onNodeWithText("Next Level").performClick()
        rule.onNodeWithText("Level 2").assertIsDisplayed()
        // Next Level opens a new view model for level 2.
        assertEquals(GameStatus.PLAYING, viewModel(2).status)
    }

    /** Opens level 10 and spends every move on the plain groups that score least (size times colour weight). */
    private fun playLevelTenOut(): GameViewModel {
        // Nine completed levels make home offer level 10.
        launch(completedLevels = 9)
        rule.onNodeWithText("Play Level 10").performClick()
        // A tutorial popup, if shown, is dismissed first.
        if (rule.onAllNodesWithText("Got it!").fetchSemanticsNodes().isNotEmpty()) rule.onNodeWithText("Got it!").performClick()
        val viewModel = viewModel(10)
        // At most 40 taps, and tapping stops once the status leaves PLAYING.
        repeat(40) {
            if (viewModel.status != GameStatus.PLAYING) return@repeat
            val groups = groups(viewModel)
            // A plain group holds neither special nor rainbow blocks.
            val plain = groups.filter { group -> group.all { viewModel.board[it.row][it.col]?.let { b -> b.specialType == null && b.color != BlockColor.RAINBOW } == true } }
            // It falls back to all groups when no plain one is left. The cost is size × summed
            // weight; for example, two blocks of weight 1 give 2 × 2 = 4. minBy throws if the
            // board has no group at all.
            tap(viewModel, plain.ifEmpty { groups }.minBy { group -> group.size * group.sumOf { viewModel.board[it.row][it.col]!!.effectiveScoreWeight } })
        }
        return viewModel
    }

    @Test
    fun outOfMovesBuysFiveAtTheLoseDialogAndPlaysOn() {
        var viewModel = playLevelTenOut()
        // Now and then the random board's cascades still reach the target; the level is then
        // played again from fresh game data.
        repeat(2) {
            if (viewModel.status == GameStatus.LOST) return@repeat
            // The scenario is closed before the data is wiped, so the next launch starts over.
            scenario.close()
            // commit writes synchronously, so the cleared data is in place before the next launch.
            context.getSharedPreferences("chromix_game_data", Context.MODE_PRIVATE).edit().clear().commit()
            viewModel = playLevelTenOut()
        }
        assertEquals(GameStatus.LOST, viewModel.status)
        rule.onNodeWithText("LEVEL FAILED").assertIsDisplayed()

        rule.onNodeWithText("Buy 5 Moves").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("LEVEL FAILED").assertDoesNotExist()
        assertEquals(100, GameRepository(context).playerData.totalCoins)
        // Buying gives exactly 5 moves.
        assertEquals(5, viewModel.movesLeft)

        tap(viewModel, groups(viewModel).minBy { it.size })
        // One tap spends one of the bought moves.
        assertEquals(4, viewModel.movesLeft)
    }

    @Test
    fun treasureIntroThenTheTimerEndsWithTheRewardShown() {
        // Seven completed levels make treasure 7 available from home.
        launch(completedLevels = 7)
        rule.onNodeWithText("Open Treasure (Level 7)").performClick()
        rule.onNodeWithText("Start Treasure").performClick()
        val viewModel = viewModel(7)
        assertTrue(viewModel.timeRemaining > 0)

        // 35 s on the clock, then the celebration.
        repeat(45) { if (!viewModel.showWinDialog) advance(1000) }

        rule.onNodeWithText("TREASURE COMPLETE").assertIsDisplayed()
        rule.onNodeWithText("+${viewModel.treasureCoinsEarned} Coins").assertIsDisplayed()
        assertTrue(viewModel.treasureCoinsEarned > 0)
        // Finishing the treasure marks it claimed in the saved data.
        assertTrue(GameRepository(context).isTreasureClaimed(7))
    }
}
