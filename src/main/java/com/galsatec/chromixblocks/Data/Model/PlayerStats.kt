/*
 * Holds one player's running progress counters and unlocked achievement names as a read-only
 * value; changes are made by building a new instance, for example with copy.
 */
package com.galsatec.chromixblocks.Data.Model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so PlayerStats() is a valid starting state (all zero,
 * highestColorReached 1, no achievements), and kotlinx decoding fills any field missing from the
 * input with that default.
 */
@Serializable
data class PlayerStats(

    val levelsCompleted: Int = 0,
    val totalStars: Int = 0,
    val totalBlocksCleared: Int = 0,

    val totalChainReactions: Int = 0,
    val totalBigCombos: Int = 0,
    val maxSingleMerge: Int = 0,
    val highestColorReached: Int = 1,

    val totalRainbowBombs: Int = 0,
    val totalMultiBombs: Int = 0,

    val totalIceMelted: Int = 0,
    val totalChainsUnlocked: Int = 0,
    val totalStonesDestroyed: Int = 0,
    val totalTimerLevelsCleared: Int = 0,

    val totalColorBombsUsed: Int = 0,
    val totalUpgradeHammersUsed: Int = 0,
    val totalShufflesUsed: Int = 0,

    val maxMovesLeftOnWin: Int = 0,

    val unlockedAchievements: List<String> = emptyList()
)
