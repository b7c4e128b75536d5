package com.galsatec.chromixblocks.Data.Model

import kotlinx.serialization.Serializable

/**
 * Progress for one level; only levelId is required, the rest default to not yet cleared.
 */
@Serializable
data class GameProgress(
    val levelId: Int,
    val completed: Boolean = false,
    val highScore: Int = 0,
    val stars: Int = 0,
    val pureCleared: Boolean = false
)
