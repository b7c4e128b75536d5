/*
 * Drives the leaderboard screen from the home button against a local ScoreServer, whose address
 * reaches the app through a system property. rivalAndOwnTotals submits a rival's score through
 * LeaderboardService, then clears that service's prefs so this install looks new, and saves this
 * install's own progress. The tests cover choosing a name with a delayed availability check, the
 * rank on each tab, and the screen's fallback when the server cannot be reached.
 */
package com.galsatec.chromixblocks.UI.Screen

import android.content.Context
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.MainActivity
import com.galsatec.chromixblocks.Service.LeaderboardService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ScoreServer
import java.net.ServerSocket

/** The leaderboard as the player reaches it from home, against the stand-in score server. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardViewTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * These prefs hold the chosen player name, and clearing them makes the name prompt appear.
     */
    private val leaderboardPrefs = context.getSharedPreferences("leaderboard_prefs", Context.MODE_PRIVATE)
    /**
     * The property is set when the test instance is built, before any launch.
     */
    private val server = ScoreServer().also { System.setProperty("chromixblocks.leaderboard.url", it.url) }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("chromixblocks.leaderboard.url")
    }

    /** Another install holds "Rival" with 20 stars, 500 points, level 7; this one has 5, 900, 2. */
    private fun rivalAndOwnTotals() {
        // submitScore is a suspend function, so runBlocking waits for the rival's entry to reach
        // the server.
        runBlocking { LeaderboardService(context).apply { playerName = "Rival" }.submitScore(20, 500, 7) }
        // commit clears the rival's name synchronously, so the app later starts without a name.
        leaderboardPrefs.edit().clear().commit()
        GameRepository(context).apply {
            // Stars add up to 3 + 2 = 5, as the KDoc above lists.
            saveProgress(1, 900, 3)
            saveProgress(2, 100, 2)
        }
    }

    /**
     * The scenario is returned so each caller closes it with use.
     */
    private fun openLeaderboard() = ActivityScenario.launch(MainActivity::class.java).also {
        rule.onNodeWithText("Leaderboard").performScrollTo().performClick()
    }

    /**
     * Server replies arrive off the Compose clock, so this polls for up to 5 s until the text is
     * present.
     */
    private fun waitFor(text: String) = rule.waitUntil(5000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun firstVisitAsksForANameAndConfirmWaitsUntilItIsCheckedAvailable() {
        rivalAndOwnTotals()
        openLeaderboard().use {
            rule.onNodeWithText("Choose Your Name").assertExists()
            rule.onNodeWithText("Confirm").assertIsNotEnabled()

            rule.onNode(hasSetTextAction()).performTextInput("rival")
            // Moving the test clock 400 ms lets the delayed availability check run.
            rule.mainClock.advanceTimeBy(400)
            // "rival" in lower case is still reported taken, so the check ignores case.
            waitFor("✗ Name already taken")
            rule.onNodeWithText("Confirm").assertIsNotEnabled()

            // The trailing space is trimmed when the name is saved, as the assert on "Me" below
            // shows.
            rule.onNode(hasSetTextAction()).performTextReplacement("Me ")
            // The status reads "Checking..." until the new delay has passed.
            rule.onNodeWithText("Checking...").assertExists()
            rule.onNodeWithText("Confirm").assertIsNotEnabled()
            rule.mainClock.advanceTimeBy(400)
            waitFor("✓ Name available")
            rule.onNodeWithText("Confirm").assertIsEnabled().performClick()

            rule.onNodeWithText("Choose Your Name").assertDoesNotExist()
            assertEquals("Me", LeaderboardService(context).playerName)
            waitFor("Rival")
            rule.onAllNodesWithText("Me").assertCountEquals(2) // the rank card and the player's row
        }
    }

    @Test
    fun eachTabShowsThePlayersRowWithTheTotalsAndRank() {
        rivalAndOwnTotals()
        leaderboardPrefs.edit().putString("player_name", "Me").commit()
        openLeaderboard().use {
            rule.onNodeWithText("Choose Your Name").assertDoesNotExist()
            // Against the rival's 20 stars, 500 points and level 7, own totals of 5, 900 and 2
            // rank 2, 1 and 2.
            for ((tab, own, rank) in listOf(Triple("Stars", "5", 2), Triple("Score", "900", 1), Triple("Level", "2", 2))) {
                rule.onNodeWithText(tab).performClick()
                waitFor("Rank #$rank")
                rule.onNodeWithText("Rival").assertExists()
                rule.onAllNodesWithText(own).assertCountEquals(2) // the rank card and the player's row
            }
        }
    }

    @Test
    fun withoutTheServerTheScreenShowsThePlayersOwnRow() {
        // Port 0 gives a free port, and closing the socket leaves nothing listening there, so
        // connections fail.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("chromixblocks.leaderboard.url", "http://127.0.0.1:$closedPort")
        rivalAndOwnTotals()
        leaderboardPrefs.edit().putString("player_name", "Me").commit()
        openLeaderboard().use {
            // Without the server only the player's own row is listed, which puts it at rank 1.
            waitFor("Rank #1")
            rule.onAllNodesWithText("Me").assertCountEquals(2)
            // The star total 5 shows once in the rank card and once in the row.
            rule.onAllNodesWithText("5").assertCountEquals(2)
        }
    }
}
