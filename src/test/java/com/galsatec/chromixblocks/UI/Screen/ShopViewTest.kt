/*
 * Exercises the shop screen end to end: each test launches MainActivity with ActivityScenario,
 * reaches the shop from the home screen and drives the Compose UI through the empty compose rule,
 * which attaches to whatever activity the scenario starts. The tests cover going back home, buying
 * a power-up until the coins run out, the rewarded video with its cooldown and daily cap, and the
 * simplified-Chinese strings. Totals are checked on screen and then again through a new
 * GameRepository, which reads what the screen saved. The numbers assume a new player's data when
 * each test starts.
 */
package com.galsatec.chromixblocks.UI.Screen

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.os.LocaleListCompat
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import com.galsatec.chromixblocks.Domain.Model.ShopItem
import com.galsatec.chromixblocks.MainActivity
import com.galsatec.chromixblocks.UI.ViewModel.ShopViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Robolectric runs each test on a screen 800 dp tall, so layout and scrolling are measured against
 * that height.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class ShopViewTest {
    /**
     * The rule creates no activity itself; each test launches MainActivity and the rule finds that
     * activity's composition.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun openShop() {
        // performScrollTo brings the Shop entry into view before the click, wherever the home
        // layout places it.
        rule.onNodeWithText("Shop").performScrollTo().performClick()
    }

    @Test
    fun opensFromHomeAndBackReturns() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openShop()
            rule.onNodeWithText("Spend your coins on power-ups").assertIsDisplayed()
            // The back button is found by its content description; the Play Level 1 button shows
            // that the home screen is back.
            rule.onNodeWithContentDescription("Retour").performClick()
            rule.onNodeWithText("Play Level 1").assertIsDisplayed()
        }
    }

    @Test
    fun buysAPowerUpWithEnoughCoinsAndIsRefusedWithout() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openShop()
            // Shuffle costs 200 of the 500 a new player has
            rule.onNodeWithText("200").performClick()
            rule.onNodeWithText("Purchase successful").assertIsDisplayed()
            rule.onNodeWithText("x1").assertIsDisplayed()
            // Second purchase: 300 − 200 = 100 coins left and two shuffles, after which the 200
            // button is disabled because 100 is below the price.
            rule.onNodeWithText("200").performClick()
            rule.onNodeWithText("x2").assertIsDisplayed()
            rule.onNodeWithText("200").assertIsNotEnabled()
        }
        // After the activity closes, a view model over a new repository sees the saved 100 coins,
        // so one more purchase is refused and neither the coins nor the shuffle count change.
        val viewModel = ShopViewModel(GameRepository(context))
        viewModel.purchase(ShopItem(PowerUpType.SHUFFLE))
        // lets Compose's global snapshot manager send the write's notification before the next test
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Not enough coins", viewModel.purchaseMessage)
        GameRepository(context).playerData.let {
            assertEquals(100, it.totalCoins)
            assertEquals(2, it.shuffles)
        }
    }

    @Test
    fun watchingAVideoGrantsCoinsThenCoolsDownThreeTimesADay() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openShop()
            rule.onNodeWithText("+100").performClick()
            rule.onNodeWithText("You earned 100 coins").assertIsDisplayed()
            rule.onNodeWithText("600").assertIsDisplayed()
            rule.onNodeWithText("OK").performClick()
            // Dismissing the reward dialog starts a 90-second cooldown, shown as minutes:seconds.
            rule.onNodeWithText("Available in 1:30").assertIsDisplayed()
            rule.mainClock.advanceTimeBy(1_000)
            rule.onNodeWithText("Available in 1:29").assertIsDisplayed()
            // each tick restarts the countdown on the next frame, so 90 ticks take a little over 90 s
            rule.mainClock.advanceTimeBy(92_000)
            rule.onNodeWithText("+100").performClick()
            rule.onNodeWithText("OK").performClick()
            rule.mainClock.advanceTimeBy(92_000)
            rule.onNodeWithText("+100").performClick()
            rule.onNodeWithText("OK").performClick()
            rule.onNodeWithText("Come back tomorrow").assertIsDisplayed()
            rule.onNodeWithText("+100").assertDoesNotExist()
        }
        // Three videos of 100 coins each on top of the new player's 500 make 800, read back from
        // storage.
        assertEquals(800, GameRepository(context).playerData.totalCoins)
    }

    @Test
    fun showsTheChineseStringsWithTheLanguageSetToSimplifiedChinese() {
        // The language is saved before launch, under the prefs file and key that MainActivity
        // reads at startup.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("language_tag", "zh-CN").apply()
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                // MainActivity sets the saved language as the app's locale; the system then hands
                // it to the activity's configuration, which Robolectric leaves to the test
                RuntimeEnvironment.setQualifiers("+b+" + AppCompatDelegate.getApplicationLocales().toLanguageTags().replace('-', '+'))
                // For zh-CN the added qualifier is +b+zh+CN; recreating the activity makes it load
                // its resources under that qualifier.
                scenario.recreate()
                openShop()
                rule.onNodeWithText("商店").assertIsDisplayed()
                rule.onNodeWithText("观看视频 · 今日 0/3").assertIsDisplayed()
                rule.onNodeWithText("洗牌").assertIsDisplayed()
            }
        } finally {
            // App locales are process-wide, so they are cleared here even when an assertion fails,
            // leaving later tests in the default language.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        }
    }
}
