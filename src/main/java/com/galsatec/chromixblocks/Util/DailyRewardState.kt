/*
 * Holds immutable daily-reward state: a streak, claim availability, seven per-day claim flags and
 * an optional reward.
 */
package com.galsatec.chromixblocks.Util

data class DailyRewardState(
    val streak: Int = 0,
    val canClaimToday: Boolean = false,
    val claimedDays: List<Boolean> = List(7) { false },
    val isFirstTime: Boolean = false,
    val reward: DailyReward? = null
)
