/*
 * Tracks a seven-entry daily reward cycle in the "daily_rewards" SharedPreferences, using local
 * epoch days. refresh reads the first-launch day, last-claim day and streak, resets the streak
 * after a missed day, and works out what can be claimed. claim calls refresh first, then saves
 * today and the incremented streak. The streak indexes REWARDS modulo its size, so rewards repeat
 * after day seven.
 */
package com.galsatec.chromixblocks.Util

import android.content.Context

import androidx.core.content.edit

import com.galsatec.chromixblocks.Domain.Model.PowerUpType

import java.time.LocalDate
import java.time.ZoneId

class DailyRewardManager(context: Context) {
    private val prefs = context.getSharedPreferences("daily_rewards", Context.MODE_PRIVATE)
    private val zoneId: ZoneId = ZoneId.systemDefault()

    fun refresh(): DailyRewardState {
        val firstLaunchDay = prefs.getLong(KEY_FIRST_LAUNCH_DAY, 0L)
        val lastClaimDay = prefs.getLong(KEY_LAST_CLAIM_DAY, 0L)
        val streak = prefs.getInt(KEY_STREAK, 0)
        val today = todayEpochDay()

        // The first call only records the launch day and reports nothing claimable; the next
        // refresh, with no claim stored, reports canClaimToday and isFirstTime.
        if (firstLaunchDay == 0L) {
            prefs.edit { putLong(KEY_FIRST_LAUNCH_DAY, today) }
            return DailyRewardState(
                streak = 0,
                canClaimToday = false,
                claimedDays = claimedDays(0, false),
                isFirstTime = false,
                reward = rewardFor(0)
            )
        }

        val canClaimToday = lastClaimDay == 0L || lastClaimDay != today
        // The streak survives only if the last claim was today or yesterday
        val normalizedStreak = if (lastClaimDay != 0L && (lastClaimDay == today || lastClaimDay == today - 1L)) {
            streak
        } else {
            0
        }

        return DailyRewardState(
            streak = normalizedStreak,
            canClaimToday = canClaimToday,
            claimedDays = claimedDays(normalizedStreak, canClaimToday),
            isFirstTime = canClaimToday && lastClaimDay == 0L,
            reward = rewardFor(normalizedStreak)
        )
    }

    fun claim(): DailyRewardState {
        val state = refresh()
        val reward = state.reward ?: return state
        if (!state.canClaimToday) return state

        // The reward returned matches the streak before the increment: streak 2 yields REWARDS[2]
        // (SHUFFLE), and 3 is stored.
        val nextStreak = state.streak + 1
        prefs.edit {
            putLong(KEY_LAST_CLAIM_DAY, todayEpochDay())
            putInt(KEY_STREAK, nextStreak)
        }

        return DailyRewardState(
            streak = nextStreak,
            canClaimToday = false,
            claimedDays = claimedDays(nextStreak, false),
            isFirstTime = false,
            reward = reward
        )
    }

    /**
     * Modulo wraps the cycle; streak 7 maps to index 0, the day-1 reward.
     */
    private fun rewardFor(streak: Int): DailyReward = REWARDS[streak % REWARDS.size]

    private fun claimedDays(streak: Int, canClaimToday: Boolean): List<Boolean> {
        val todayIndex = streak % REWARDS.size
        // After finishing a full cycle (streak 7, already claimed), all seven days show as
        // claimed; with streak 3 and a claim pending, the first three do.
        if (!canClaimToday && todayIndex == 0 && streak > 0) return List(REWARDS.size) { true }
        return List(REWARDS.size) { index ->
            if (canClaimToday) index < todayIndex else index < todayIndex || (todayIndex == 0 && streak > 0)
        }
    }

    /**
     * The zone is fixed at construction, so day boundaries follow the device's local midnight.
     */
    private fun todayEpochDay(): Long = LocalDate.now(zoneId).toEpochDay()

    companion object {
        private const val KEY_FIRST_LAUNCH_DAY = "first_launch_day"
        private const val KEY_LAST_CLAIM_DAY = "last_claim_day"
        private const val KEY_STREAK = "streak"

        val REWARDS = listOf(
            DailyReward(1, 80, null, 0),
            DailyReward(2, 100, null, 0),
            DailyReward(3, 0, PowerUpType.SHUFFLE, 1),
            DailyReward(4, 150, null, 0),
            DailyReward(5, 0, PowerUpType.COLOR_BOMB, 1),
            DailyReward(6, 250, null, 0),
            DailyReward(7, 500, PowerUpType.UPGRADE_HAMMER, 1)
        )
    }
}
