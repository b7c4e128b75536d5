package com.galsatec.chromixblocks.Domain.Model

/** Describes how a block moved during gravity. */
data class FallenBlock(
    val blockId: Long,
    val fromRow: Int,
    val toRow: Int,
    val col: Int
)
