package com.galsatec.chromixblocks.Domain.Model

/** A bonus effect together with the positions it targets. */
data class BonusPreview(
    val effectType: BonusEffectType,
    val targetPositions: Set<Position>
)
