/*
 * Hosts LevelsRoute in its own NavHost beside empty game and treasure destinations, and checks
 * where taps on level and treasure cards lead by reading the current route. The repository is
 * bound to a LevelManager that reads levels.json from the assets. The last test calls
 * LevelSelectViewModel's paging directly, without any UI.
 */
package com.galsatec.chromixblocks.UI.Screen

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.game.LevelSelectViewModel
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Domain.Level.LevelManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The levels route as ContentView registers it, with plain game and treasure destinations (the
 * game screen is not in this build).
 */
@RunWith(RobolectricTestRunner::class)
class LevelsViewTest {
    @get:Rule
    val rule = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Binding the LevelManager gives the repository the level list read from the bundled asset.
     */
    private val repository = GameRepository(context).apply {
        bindLevelManager(LevelManager { context.assets.open("levels.json") })
    }
    private lateinit var navController: NavHostController

    private fun openLevels() {
        rule.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "levels") {
                composable("levels", content = LevelsRoute(repository, navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                // The empty destinations only give navigation a target, and arriving there shows
                // up in currentRoute.
                composable("game/{levelId}") {}
                composable("treasure/{levelId}") {}
            }
        }
    }

    private fun currentRoute(): String {
        rule.waitForIdle()
        val entry = navController.currentBackStackEntry!!
        // The placeholder is replaced with the entry's argument, so "game/{levelId}" with 8 gives
        // "game/8"; a route without one stays unchanged.
        return entry.destination.route!!.replace("{levelId}", entry.arguments?.getString("levelId") ?: "")
    }

    @Test
    fun aLockedLevelDoesNotOpenAndTheNextOneOpensItsGame() {
        // Saving level 7 alone is enough for these asserts: level 8 opens and level 9 stays
        // locked.
        repository.saveProgress(7, 500, 2)
        openLevels()
        rule.onNodeWithText("9").performClick()
        assertEquals("levels", currentRoute())
        rule.onNodeWithText("8").performClick()
        assertEquals("game/8", currentRoute())
    }

    @Test
    fun anOpenTreasureCardOpensItsTreasureAndAClaimedOneDoesNot() {
        repository.saveProgress(14, 500, 2)
        // Progress at 14 opens treasures 7 and 14, and 7 is then marked claimed.
        repository.markTreasureClaimed(7)
        openLevels()
        rule.onNodeWithText("✅").performClick() // treasure 7, claimed
        assertEquals("levels", currentRoute())
        rule.onAllNodesWithText("🎁")[0].performClick() // treasure 14 (21 is still locked)
        assertEquals("treasure/14", currentRoute())
    }

    @Test
    fun pagesOpenAtTheNextLevelToPlayAndStopAtIt() {
        // With progress at 150, the grid opens on the page holding level 151, which starts at 101.
        repository.saveProgress(150, 500, 3)
        val viewModel = LevelSelectViewModel(repository)
        assertEquals(101, viewModel.levelItems.first().level.levelId)
        // Level 151 is unlocked and 152 is not.
        assertEquals(listOf(true, false), viewModel.levelItems.filter { it.level.levelId in 151..152 }.map { it.isUnlocked })
        viewModel.nextPage()
        // nextPage leaves the page index at 1, because the next level to play is on that page.
        assertEquals(1, viewModel.currentPage.intValue)
        viewModel.previousPage()
        // previousPage goes back to the page that starts at level 1.
        assertEquals(1, viewModel.levelItems.first().level.levelId)
    }
}
