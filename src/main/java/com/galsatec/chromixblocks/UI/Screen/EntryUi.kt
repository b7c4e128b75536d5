package com.galsatec.chromixblocks.UI.Screen

/**
 * One leaderboard row; isLocal marks the player's own row.
 */
internal data class EntryUi(
    val rank: Int,
    val name: String,
    val score: Int,
    val isLocal: Boolean,
)
