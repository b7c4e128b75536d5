package com.galsatec.chromixblocks.Service

import kotlinx.serialization.Serializable

/** Leaderboard entry */
@Serializable
data class LeaderboardEntry(
    val player_id: String,
    val player_name: String,
    val total_stars: Int = 0,
    val high_score: Int = 0,
    val max_level: Int = 0
)
