package com.galsatec.chromixblocks.Service

import kotlinx.serialization.Serializable

/** Body of a score submission; signature covers player_id:total_stars:high_score:max_level:timestamp. */
@Serializable
data class ScorePayload(
    val player_id: String,
    val player_name: String,
    val total_stars: Int,
    val high_score: Int,
    val max_level: Int,
    val timestamp: Long,
    val signature: String
)
