/*
 * Pairs a board string with its entry list for kotlinx.serialization encoding and decoding.
 */
package com.galsatec.chromixblocks.Service

import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardResponse(
    val board: String,
    val entries: List<LeaderboardEntry>
)
