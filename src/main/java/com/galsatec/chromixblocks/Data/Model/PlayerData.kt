package com.galsatec.chromixblocks.Data.Model

import kotlinx.serialization.Serializable

/**
 * Player wallet and item counts; a new player starts with 500 coins and no items.
 */
@Serializable
data class PlayerData(
    val totalCoins: Int = 500,
    val extraMoves: Int = 0,
    val colorBombs: Int = 0,
    val shuffles: Int = 0,
    val upgradeHammers: Int = 0
)
