/*
 * Boosts offered before a level, each pairing a label, a description, a cost and an emoji icon.
 */
package com.galsatec.chromixblocks.Domain.Model

enum class PreLevelBoostType(
    val displayName: String,
    val description: String,
    val cost: Int,
    val iconSymbol: String
) {
    EXTRA_MOVE(
        displayName = "Extra Move",
        description = "+3 extra moves to start",
        cost = 100,
        iconSymbol = "👟"
    ),
    /**
     * STARTING_SPECIAL_BLOCK and FIRST_COMBO_BONUS share cost 150, so cost alone does not identify
     * a boost.
     */
    STARTING_SPECIAL_BLOCK(
        displayName = "Mystery Block",
        description = "Begin with a random special block",
        cost = 150,
        iconSymbol = "🎁"
    ),
    FIRST_COMBO_BONUS(
        displayName = "First Combo Bonus",
        description = "1.5× score on your first clear",
        cost = 150,
        iconSymbol = "⚡"
    ),
    /**
     * AUTO_REVIVE has the highest cost of the four boosts, at 200.
     */
    AUTO_REVIVE(
        displayName = "Auto Revive",
        description = "Auto-revive once when you lose",
        cost = 200,
        iconSymbol = "💖"
    )
}
