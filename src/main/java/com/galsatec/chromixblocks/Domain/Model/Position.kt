/*
 * Immutable row and column pair, serializable through kotlinx.serialization.
 */
package com.galsatec.chromixblocks.Domain.Model

import kotlinx.serialization.Serializable

@Serializable
data class Position(val row: Int, val col: Int)
