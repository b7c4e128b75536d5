/*
 * Renders WinDialog and LoseDialog on their own and checks their texts and which callbacks their
 * buttons fire. Each callback appends a tag to a list, so one assert covers both which buttons
 * were pressed and in what order. The LoseDialog test flips its flags through Compose state, so a
 * single composition passes through all three revive cases.
 */
package com.galsatec.chromixblocks.UI.Components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameDialogsTest {
    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun winDialogShowsStarsScoreAndCoinsAndCallsOnNextAndOnBack() {
        val calls = mutableListOf<String>()
        composeRule.setContent {
            WinDialog(
                isRewardLevel = false, levelId = 12, score = 4321, stars = 2, coinsEarned = 96,
                treasureCoinsEarned = 0, treasurePowerUps = emptyList(),
                onNext = { calls += "next" }, onBack = { calls += "back" }
            )
        }
        // Score, stars and coins are all rendered from the parameters passed above.
        composeRule.onNodeWithText("Score 4321").assertExists()
        composeRule.onNodeWithText("2 Stars Earned").assertExists()
        composeRule.onNodeWithText("+96 Coins").assertExists()
        // "+96" is looked for only after the test clock has moved one second, so this part depends
        // on time-driven content in the dialog.
        composeRule.mainClock.advanceTimeBy(1_000)
        composeRule.onNodeWithText("+96").assertExists()

        composeRule.onNodeWithText("Next Level").performClick()
        composeRule.onNodeWithText("Back to Map").performClick()
        // Next is clicked before Back, and the list keeps that order.
        assertEquals(listOf("next", "back"), calls)
    }

    @Test
    fun loseDialogOffersExtraMovesOnlyWhenTheCallerAllowsThem() {
        // Both flags are state read inside setContent, so changing them recomposes the same dialog
        // instead of building a new one.
        var canUseItem by mutableStateOf(true)
        var canBuyMoves by mutableStateOf(false)
        val calls = mutableListOf<String>()
        composeRule.setContent {
            LoseDialog(
                levelId = 3, score = 80, canUseItem = canUseItem, canBuyMoves = canBuyMoves, buyCost = 600,
                onUseItem = { calls += "use" }, onBuyMoves = { calls += "buy" },
                onRetry = { calls += "retry" }, onBack = { calls += "back" }
            )
        }
        // With canBuyMoves false, the buy button must not be rendered at all.
        composeRule.onNodeWithText("Buy 5 Moves").assertDoesNotExist()
        composeRule.onNodeWithText("Use Extra Moves").performClick()

        canUseItem = false
        canBuyMoves = true
        composeRule.waitForIdle()
        composeRule.onNodeWithText("Use Extra Moves").assertDoesNotExist()
        // The cost text comes from buyCost = 600.
        composeRule.onNodeWithText("600 coins").assertExists()
        composeRule.onNodeWithText("Buy 5 Moves").performClick()

        canBuyMoves = false
        composeRule.waitForIdle()
        composeRule.onNodeWithText("Buy 5 Moves").assertDoesNotExist()
        // When both revive options are off, this message replaces the buttons.
        composeRule.onNodeWithText("No revive options left for this run.").assertExists()
        composeRule.onNodeWithText("Retry").performClick()
        // Back is never pressed here, so only three tags are expected.
        assertEquals(listOf("use", "buy", "retry"), calls)
    }
}
