package com.galsatec.chromixblocks.Domain.Model

import kotlinx.serialization.Serializable

/**
 * Special block types
 */
@Serializable
enum class SpecialBlockType {
    /**
     * Renaming a constant breaks older configs, since valueOf() looks up the uppercased config
     * string by enum name. ICE is an obstacle that still matches, while STONE and CHAIN do
     * neither.
     */
    BOMB,
    CROSS,
    LIGHTNING,
    WILD,
    MAGNET,
    ICE,
    STONE,
    CHAIN,
    DOUBLE,
    TIMER;

    /**
     * Whether this special type is an obstacle (ICE, STONE or CHAIN)
     */
    fun isObstacle(): Boolean =
        this == ICE || this == STONE || this == CHAIN

    /**
     * Whether this special block takes part in match detection.
     * STONE and CHAIN blocks are excluded.
     */
    val participatesInMatching: Boolean
        get() = this != STONE && this != CHAIN

    /**
     * Whether this block can never be moved; currently no type is immovable.
     */
    fun isImmovable(): Boolean = false
}
