package com.galsatec.chromixblocks.Domain.Model

/** Outcome of applying a bonus effect. */
data class BonusResult(
    val effectType: BonusEffectType,
    val clearedPositions: Set<Position>,
    val scoreGained: Int,
    val movesRemaining: Int
)
