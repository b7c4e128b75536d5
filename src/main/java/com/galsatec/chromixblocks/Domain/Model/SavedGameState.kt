/*
 * Serializable game snapshot: level id, grid of nullable Block cells, score, moves left and next
 * block id.
 */
package com.galsatec.chromixblocks.Domain.Model

import kotlinx.serialization.Serializable

@Serializable
data class SavedGameState(
    val levelId: Int,
    val board: List<List<Block?>>,
    val score: Int,
    val movesLeft: Int,
    val nextBlockId: Long
)
