/*
 * Records one level's performance counters and a power-up flag, all defaulting to zero or false.
 */
package com.galsatec.chromixblocks.Domain.Model

import kotlinx.serialization.Serializable

/**
 * The defaults let decoded data leave out any field.
 */
@Serializable
data class LevelPerformanceStats(
    val maxSingleClear: Int = 0,
    val totalComboTriggers: Int = 0,
    val bigComboCount: Int = 0,
    val powerUpUsed: Boolean = false,
    val movesBeforeBonus: Int = 0,
    val tapCount: Int = 0,
    val totalBlocksCleared: Int = 0,
    val totalChainReactions: Int = 0
)
