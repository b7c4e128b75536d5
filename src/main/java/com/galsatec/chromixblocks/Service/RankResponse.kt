/*
 * Serializable rank result: rank and total must be present when decoding, while player defaults to
 * null.
 */
package com.galsatec.chromixblocks.Service

import kotlinx.serialization.Serializable

@Serializable
data class RankResponse(
    val rank: Int,
    val total: Int,
    val player: LeaderboardEntry? = null
)
