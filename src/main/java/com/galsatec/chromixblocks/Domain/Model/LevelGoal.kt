/*
 * Holds one serializable level objective: its type, an optional color or obstacle target, and a
 * count.
 */
package com.galsatec.chromixblocks.Domain.Model

import kotlinx.serialization.Serializable

@Serializable
data class LevelGoal(
    val type: LevelGoalType,
    val targetColor: String? = null,
    val targetObstacle: String? = null,
    val count: Int
)
