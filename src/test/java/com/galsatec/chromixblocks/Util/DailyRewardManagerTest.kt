/*
 * Tests DailyRewardManager's claim rules by writing day numbers and the streak into its
 * daily_rewards prefs before creating or refreshing the manager: nothing on the first launch, one
 * claim per day, and a streak that grows on consecutive days and restarts after a gap. Rewards are
 * checked per streak day: 80 coins on day one, a shuffle on day three.
 */
package com.galsatec.chromixblocks.Util

import android.content.Context
import android.content.SharedPreferences
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.ZoneId

/** The day is driven through the prefs the manager reads (days since 1970, device zone). */
@RunWith(RobolectricTestRunner::class)
class DailyRewardManagerTest {
    private lateinit var context: Context
    private lateinit var prefs: SharedPreferences
    private val today = LocalDate.now(ZoneId.systemDefault()).toEpochDay()

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        prefs = context.getSharedPreferences("daily_rewards", Context.MODE_PRIVATE)
    }

    @Test
    fun nothingToClaimAtTheFirstLaunch() {
        // On the very first launch the manager records today as the first launch day and grants
        // nothing.
        val firstLaunch = DailyRewardManager(context).claim()
        assertFalse(firstLaunch.canClaimToday)
        assertEquals(0, firstLaunch.streak)
        assertEquals(today, prefs.getLong("first_launch_day", 0L))
        assertFalse(prefs.contains("last_claim_day"))
    }

    @Test
    fun rewardIsClaimedOnceADay() {
        // A first launch yesterday makes today the first claimable day.
        prefs.edit().putLong("first_launch_day", today - 1).apply()
        val manager = DailyRewardManager(context)
        assertTrue(manager.refresh().isFirstTime)

        val claimed = manager.claim()
        assertEquals(1, claimed.streak)
        assertEquals(80, claimed.reward?.coins)

        val again = manager.claim()
        assertFalse(again.canClaimToday)
        assertEquals(1, again.streak)
    }

    @Test
    fun streakGrowsOnConsecutiveDaysAndRestartsAfterAMissedDay() {
        prefs.edit()
            .putLong("first_launch_day", today - 10)
            .putLong("last_claim_day", today - 1)
            .putInt("streak", 2)
            .apply()
        val manager = DailyRewardManager(context)
        val third = manager.claim()
        assertEquals(3, third.streak)
        assertEquals(PowerUpType.SHUFFLE, third.reward?.powerUp)

        // A last claim two days ago means yesterday was missed: the streak reads 0, and the next
        // claim restarts at day one's 80 coins.
        prefs.edit().putLong("last_claim_day", today - 2).putInt("streak", 5).apply()
        assertEquals(0, manager.refresh().streak)
        val restarted = manager.claim()
        assertEquals(1, restarted.streak)
        assertEquals(80, restarted.reward?.coins)
    }
}
