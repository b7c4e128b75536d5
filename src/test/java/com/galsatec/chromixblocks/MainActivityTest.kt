/*
 * Launches MainActivity under Robolectric and checks the home screen, the daily reward and the
 * update dialog through the text they show. Each test seeds its data first, through GameRepository
 * or SharedPreferences, because the activity reads that data at start. A local UpdateServer is
 * started for each test with its URL in chromixblocks.update.url, and tearDown closes it and
 * clears the property. The last test calls StatsViewModel directly, without an activity.
 */
package com.galsatec.chromixblocks

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.game.StatsViewModel
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Util.SoundManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.UpdateServer
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Days are counted as epoch days in the device zone, the unit in which the daily_rewards keys
     * below are written.
     */
    private val today = LocalDate.now(ZoneId.systemDefault()).toEpochDay()
    private val dailyPrefs = context.getSharedPreferences("daily_rewards", Context.MODE_PRIVATE)
    private val installedVersion = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()

    // the update check at start asks a stand-in that offers nothing newer unless a test says so
    private var updateServer = offering(installedVersion)

    /**
     * Each call starts a server and points the property at it; a test that swaps servers closes
     * the old one first.
     */
    private fun offering(versionCode: Int) = UpdateServer(versionCode, "2.0", ByteArray(16), releaseNotes = "Faster boards")
        .also { System.setProperty("chromixblocks.update.url", it.url) }

    @After
    fun tearDown() {
        updateServer.close()
        System.clearProperty("chromixblocks.update.url")
    }

    /**
     * Reads SoundManager's private initialized flag by reflection, passing the object itself as
     * the instance.
     */
    private fun soundsInitialized(): Boolean =
        SoundManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }.get(SoundManager) as Boolean

    @Test
    fun startsOnHomeWithThePlayersFiguresAndTheSavedLanguage() {
        GameRepository(context).apply {
            // Three levels with 3 + 3 + 2 = 8 stars and 1500 + 2500 + 900 = 4900 points; coins
            // stay at 500, and the next level is 4.
            saveProgress(1, 1500, 3)
            saveProgress(2, 2500, 3)
            saveProgress(3, 900, 2)
        }
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("language_tag", "en").apply()

        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("Play Level 4").assertIsDisplayed()
            rule.onNodeWithText("8").assertIsDisplayed()
            rule.onNodeWithText("4900").assertIsDisplayed()
            rule.onNodeWithText("500").assertIsDisplayed()
            assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
            assertTrue(soundsInitialized())
        }
        // use closes the scenario, and closing it is expected to release the sounds again.
        assertFalse(soundsInitialized())
    }

    @Test
    fun dailyRewardCreditsItsCoinsOnceADay() {
        // A first launch yesterday with no claim yet makes Day 1 claimable: 500 + 80 = 580 coins.
        dailyPrefs.edit().putLong("first_launch_day", today - 1).apply()

        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("Claim Day 1: 80 coins").performClick()
            rule.onNodeWithText("580").assertIsDisplayed()
            rule.onNodeWithText("Claim", substring = true).assertDoesNotExist()
        }
        // A second start on the same day still offers nothing and keeps 580.
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("580").assertIsDisplayed()
            rule.onNodeWithText("Claim", substring = true).assertDoesNotExist()
        }
        assertEquals(580, GameRepository(context).playerData.totalCoins)
    }

    @Test
    fun updateDialogShowsAtStartAndLaterDismissesItForGood() {
        updateServer.close()
        updateServer = offering(installedVersion + 1)
        val updatePrefs = context.getSharedPreferences("update_prefs", Context.MODE_PRIVATE)

        ActivityScenario.launch(MainActivity::class.java).use {
            // The dialog appears only once the check returns, so the test waits up to 10 seconds
            // for it.
            rule.waitUntil(10_000) { rule.onAllNodesWithText("New Version Available").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("v2.0").assertIsDisplayed()
            rule.onNodeWithText("Faster boards").assertIsDisplayed()
            rule.onNodeWithText("Later").performClick()
            rule.onNodeWithText("New Version Available").assertDoesNotExist()
        }
        // past the 4-hour gate the next start checks again, and the dismissed version stays dismissed
        updatePrefs.edit().remove("last_check_time").apply()
        ActivityScenario.launch(MainActivity::class.java).use {
            // Waiting until the check writes last_check_time, and then for idle, ensures that any
            // dialog would already be shown before it is asserted absent.
            rule.waitUntil(10_000) { updatePrefs.contains("last_check_time") }
            rule.waitForIdle()
            rule.onNodeWithText("New Version Available").assertDoesNotExist()
        }
    }

    @Test
    fun aPowerUpDayCreditsThePowerUpAndASecondClaimNothing() {
        // First launch three days ago, last claim yesterday, streak of 2: the claim is expected to
        // credit one shuffle and no coins, and a second claim through a new view model on the same
        // repository credits nothing.
        dailyPrefs.edit().putLong("first_launch_day", today - 3).putLong("last_claim_day", today - 1).putInt("streak", 2).apply()
        val repository = GameRepository(context)

        StatsViewModel(repository, context).claimDailyReward()
        StatsViewModel(repository, context).claimDailyReward()

        assertEquals(1, repository.playerData.shuffles)
        assertEquals(500, repository.playerData.totalCoins)
    }
}
