/*
 * Holds a coin amount plus an optional power-up, which is null when none is granted.
 */
package com.galsatec.chromixblocks.UI.Components

import com.galsatec.chromixblocks.Domain.Model.PowerUpType

data class BonusGoalReward(val coins: Int, val powerUp: PowerUpType? = null)
