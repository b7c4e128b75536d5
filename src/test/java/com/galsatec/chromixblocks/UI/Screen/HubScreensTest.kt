/*
 * Launches MainActivity and reaches each hub screen through the home buttons, checking the
 * screen's own text and that Back returns home. The settings tests check that toggles and the
 * language choice are written to the "settings" preferences, and that sound and vibration flags
 * reach SoundManager, also after a relaunch. The achievements test seeds player stats before
 * launch and counts the unlocked entries shown.
 */
package com.galsatec.chromixblocks.UI.Screen

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.os.LocaleListCompat
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.MainActivity
import com.galsatec.chromixblocks.Util.SoundManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hub screens, reached from the home screen's buttons of the launched app. */
@RunWith(RobolectricTestRunner::class)
class HubScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * These are the preferences the app writes the settings to, read here to check what was saved.
     */
    private val settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @After
    fun tearDown() {
        // SoundManager and the app locales outlive a test in the shared sandbox
        SoundManager.soundEnabled = true
        // Both flags are restored because some tests turn them off.
        SoundManager.vibrationEnabled = true
        // Resetting to the empty list clears the locale the language test applied.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun eachHubScreenOpensFromHomeAndBackReturns() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // Each pair is a home button and a text that appears only on the screen it opens.
            listOf("Levels" to "1 – 100", "Settings" to "Sound Effects", "Achievements" to "First Step", "Rules" to "Reward Rules")
                .forEach { (button, shown) ->
                    rule.onNodeWithText(button).performScrollTo().performClick()
                    rule.onNodeWithText(shown).assertExists()
                    rule.onNodeWithContentDescription("Back").performClick()
                    rule.onNodeWithText("Play Level 1").assertExists()
                }
        }
    }

    @Test
    fun settingsTogglesPersistAcrossARestartAndReachSoundManager() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("Settings").performScrollTo().performClick()
            // One click on each row turns it off, since both start enabled.
            rule.onNodeWithText("Sound Effects").performClick()
            rule.onNodeWithText("Vibration").performClick()
            assertFalse(SoundManager.soundEnabled)
            assertFalse(SoundManager.vibrationEnabled)
            // The sound flag is saved as well as applied.
            assertFalse(settings.getBoolean("sound_enabled", true))
        }
        // a new start on home: MainActivity alone loads the saved flags
        SoundManager.soundEnabled = true
        SoundManager.vibrationEnabled = true
        ActivityScenario.launch(MainActivity::class.java).use {
            assertFalse(SoundManager.soundEnabled)
            assertFalse(SoundManager.vibrationEnabled)
            rule.onNodeWithText("Settings").performScrollTo().performClick()
            // assertIsOff checks the switch's toggle state and not just its text.
            rule.onNodeWithText("Sound Effects").assertIsOff()
        }
    }

    @Test
    fun choosingALanguageStoresIt() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("Settings").performScrollTo().performClick()
            rule.onNodeWithText("English").performScrollTo().performClick()
            // English is stored as the tag "en" and applied as the app locale.
            assertEquals("en", settings.getString("language_tag", null))
            assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        }
    }

    @Test
    fun achievementsShowAnUnlockedAchievementAsUnlocked() {
        // Stats are written before launch: one completed level and first_step unlocked.
        GameRepository(context).updatePlayerStats { copy(levelsCompleted = 1, unlockedAchievements = listOf("first_step")) }
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("Achievements").performScrollTo().performClick()
            // Exactly one achievement may show as unlocked.
            rule.onAllNodesWithText("Unlocked").assertCountEquals(1)
            rule.onNodeWithText("1 / 10").assertExists() // getting_started: progress, not unlocked
        }
    }
}
