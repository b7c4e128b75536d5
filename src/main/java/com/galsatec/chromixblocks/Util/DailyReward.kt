/*
 * Holds one day's reward: coins plus an optional power-up and its count.
 */
package com.galsatec.chromixblocks.Util

import com.galsatec.chromixblocks.Domain.Model.PowerUpType

data class DailyReward(
    val day: Int,
    val coins: Int,
    val powerUp: PowerUpType?,
    val powerUpCount: Int
)
