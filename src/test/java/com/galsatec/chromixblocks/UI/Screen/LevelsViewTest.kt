package com.galsatec.chromixblocks.UI.Screen

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.game.LevelSelectViewModel
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Domain.Level.LevelManager
import com.galsatec.chromixblocks.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The levels screen of the launched app, reached from the home screen's button. */
@RunWith(RobolectricTestRunner::class)
class LevelsViewTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val repository = GameRepository(context).apply {
        bindLevelManager(LevelManager { context.assets.open("levels.json") })
    }

    private fun openLevels(check: () -> Unit) = ActivityScenario.launch(MainActivity::class.java).use {
        rule.onNodeWithText("Levels").performScrollTo().performClick()
        check()
    }

    @Test
    fun aLockedLevelDoesNotOpenAndTheNextOneOpensItsGame() {
        repository.saveProgress(7, 500, 2)
        openLevels {
            rule.onNodeWithText("9").performClick()
            rule.onNodeWithText("1 – 100").assertExists()
            rule.onNodeWithText("8").performClick()
            rule.onNodeWithText("Level 8").assertExists()
        }
    }

    @Test
    fun anOpenTreasureCardOpensItsTreasureAndAClaimedOneDoesNot() {
        repository.saveProgress(14, 500, 2)
        repository.markTreasureClaimed(7)
        openLevels {
            rule.onNodeWithText("✅").performClick() // treasure 7, claimed
            rule.onNodeWithText("1 – 100").assertExists()
            rule.onAllNodesWithText("🎁")[0].performClick() // treasure 14 (21 is still locked)
            rule.onNodeWithText("Start Treasure").assertExists()
        }
    }

    @Test
    fun pagesOpenAtTheNextLevelToPlayAndStopAtIt() {
        repository.saveProgress(150, 500, 3)
        val viewModel = LevelSelectViewModel(repository)
        assertEquals(101, viewModel.levelItems.first().level.levelId)
        assertEquals(listOf(true, false), viewModel.levelItems.filter { it.level.levelId in 151..152 }.map { it.isUnlocked })
        viewModel.nextPage()
        assertEquals(1, viewModel.currentPage.intValue)
        viewModel.previousPage()
        assertEquals(1, viewModel.levelItems.first().level.levelId)
    }
}
