/*
 * Power-up kinds, each with a display label and two separate prices, cost and inGameCost.
 */
package com.galsatec.chromixblocks.Domain.Model

enum class PowerUpType(val displayName: String, val cost: Int, val inGameCost: Int) {
    EXTRA_MOVES("Extra Moves", 500, 350),
    COLOR_BOMB("Color Bomb", 300, 350),
    SHUFFLE("Shuffle", 200, 250),
    UPGRADE_HAMMER("Upgrade Hammer", 300, 350)
}
