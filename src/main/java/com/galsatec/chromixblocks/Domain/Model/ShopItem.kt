/*
 * Pairs a power-up kind with an owned count that defaults to zero.
 */
package com.galsatec.chromixblocks.Domain.Model

data class ShopItem(
    val type: PowerUpType,
    val owned: Int = 0
)
