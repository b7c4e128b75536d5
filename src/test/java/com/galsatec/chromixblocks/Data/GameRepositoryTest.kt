/*
 * Runs GameRepository under Robolectric on the real application Context, with a fresh repository
 * built in setUp for each test. Each test drives the public calls (progress, coins and power-ups,
 * treasures, fail and pass records) and compares the getters with numbers worked out by hand.
 * Order matters: fail and pass records, and even a difficulty query for another level, change what
 * later calls return. The last test reads everything back through a second repository on the same
 * context.
 */
package com.galsatec.chromixblocks.Data

import android.content.Context
import com.galsatec.chromixblocks.Data.Model.GameProgress
import com.galsatec.chromixblocks.Data.Model.PlayerData
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GameRepositoryTest {
    private lateinit var context: Context
    private lateinit var repository: GameRepository

    @Before
    fun setUp() {
        // Robolectric gives every test a new application, so each test starts from the
        // repository's defaults, such as the 500 coins asserted below.
        context = RuntimeEnvironment.getApplication()
        repository = GameRepository(context)
    }

    @Test
    fun saveProgressKeepsTheBestScoreAndStars() {
        // Best values are kept per field: the expected progress pairs the first save's 1200 score
        // with the second save's 3 stars, and pureCleared stays true after a later save that
        // leaves it out.
        repository.saveProgress(3, score = 1200, stars = 2)
        repository.saveProgress(3, score = 800, stars = 3, pureCleared = true)
        repository.saveProgress(3, score = 500, stars = 1)
        repository.saveProgress(5, score = 100, stars = 1)

        assertEquals(GameProgress(3, true, 1200, 3, true), repository.getProgress(3))
        // Counted per level, not per save: levels 3 and 5 give 2 completed and 3 + 1 = 4 stars,
        // and the highest saved id, 5, is the maximum completed level.
        assertEquals(2, repository.playerStats.levelsCompleted)
        assertEquals(4, repository.playerStats.totalStars)
        assertEquals(5, repository.getMaxCompletedLevel())
    }

    @Test
    fun coinsAreAddedAndSpentDownToZeroButNotBelow() {
        assertEquals(500, repository.playerData.totalCoins)
        // The 650 coins can be spent exactly down to 0; the next spend of 1 is refused and the
        // balance stays at 0.
        repository.addCoins(150)
        assertTrue(repository.spendCoins(650))
        assertFalse(repository.spendCoins(1))
        assertEquals(0, repository.playerData.totalCoins)
    }

    @Test
    fun purchasePowerUpPaysAndStocksAndIsRefusedWhenCoinsAreShort() {
        // From 500 coins the colour bomb leaves 200, so it costs 300; comparing the whole
        // PlayerData shows that the refused hammer neither charges coins nor stocks anything.
        assertTrue(repository.purchasePowerUp(PowerUpType.COLOR_BOMB))
        assertFalse(repository.purchasePowerUp(PowerUpType.UPGRADE_HAMMER))
        assertEquals(PlayerData(totalCoins = 200, colorBombs = 1), repository.playerData)
    }

    @Test
    fun treasureIsClaimedOnce() {
        assertFalse(repository.isTreasureClaimed(10))
        repository.markTreasureClaimed(10)
        assertTrue(repository.isTreasureClaimed(10))
        assertFalse(repository.isTreasureClaimed(20))
    }

    @Test
    fun failsOnOneLevelLowerItsDifficultyFromLevel31AndOfferBoosts() {
        repeat(3) { repository.recordLevelFail(12) }
        assertEquals(GameRepository.DifficultyAdjustment(), repository.getDifficultyAdjustment(12))

        repeat(3) { repository.recordLevelFail(40) }
        val adjustment = repository.getDifficultyAdjustment(40)
        // Three fails on level 40 multiply the recovery factor by 0.9, 0.9 and 0.88, giving
        // 0.7128, while the persistent factor stays at 1.0.
        assertEquals(0.9 * 0.9 * 0.88, adjustment.recoveryDifficulty, 1e-9)
        assertEquals(1.0, adjustment.persistentDifficulty, 1e-9)
        assertTrue(repository.shouldOfferPreLevelBoosts(40, isRewardLevel = false))
        assertFalse(repository.shouldOfferPreLevelBoosts(40, isRewardLevel = true))

        repeat(2) { repository.recordLevelFail(40) }
        assertEquals(0.6, repository.getDifficultyAdjustment(40).effectiveDifficulty, 1e-9)

        // looking at another level drops the recovery earned on this one
        assertEquals(1.0, repository.getDifficultyAdjustment(41).recoveryDifficulty, 1e-9)
        // The query for level 41 above is what ends the boost offer here, so these two calls must
        // keep their order.
        assertFalse(repository.shouldOfferPreLevelBoosts(40, isRewardLevel = false))
    }

    @Test
    fun passesResetRecoveryAndGoodStreaksRaiseThePersistentDifficulty() {
        repository.recordLevelFail(40)
        repository.recordLevelPass(40, stars = 3)
        val afterPass = repository.getDifficultyAdjustment(40)
        assertEquals(1.0, afterPass.recoveryDifficulty, 1e-9)
        assertEquals(1.115, afterPass.persistentDifficulty, 1e-9)
        assertFalse(repository.shouldOfferPreLevelBoosts(40, isRewardLevel = false))

        repository.recordLevelPass(41, stars = 3) // second 2-star-or-better win: + 2 * 0.1 * 1.15
        repository.recordLevelPass(42, stars = 1) // breaks the streak, adds nothing
        repository.recordLevelPass(43, stars = 2) // streak 1 again: + 0.05 * 1.1
        // Worked sum: 1.0 + 0.115 + 0.23 + 0 + 0.055 = 1.4.
        assertEquals(1.4, repository.getDifficultyAdjustment(43).persistentDifficulty, 1e-9)

        // from the third fail in a row the persistent factor drops 3 %
        repeat(3) { repository.recordLevelFail(44) }
        assertEquals(1.4 * 0.97, repository.getDifficultyAdjustment(44).persistentDifficulty, 1e-9)
    }

    @Test
    fun dataSurvivesANewRepositoryOnTheSameContext() {
        repository.saveProgress(2, score = 900, stars = 3)
        repository.purchasePowerUp(PowerUpType.SHUFFLE)
        repository.markTreasureClaimed(10)
        repository.recordLevelFail(35)

        val reopened = GameRepository(context)
        assertEquals(repository.getProgress(2), reopened.getProgress(2))
        assertEquals(PlayerData(totalCoins = 300, shuffles = 1), reopened.playerData)
        assertEquals(repository.playerStats, reopened.playerStats)
        assertTrue(reopened.isTreasureClaimed(10))
        // The new instance reads back 0.9, the same factor that a single fail gives in the
        // three-fail case above.
        assertEquals(0.9, reopened.getDifficultyAdjustment(35).recoveryDifficulty, 1e-9)
    }
}
