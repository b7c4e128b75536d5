package com.galsatec.chromixblocks.Domain.Model

import kotlinx.serialization.Serializable

/**
 * A special-block rule for a level config: type, spawn chance and initial count.
 *
 * [type] keeps the original string form used in JSON serialisation.
 * Code that wants the typed enum should use [specialType] and handle the
 * null returned for unknown strings.
 */
@Serializable
data class SpecialBlockConfig(
    val type: String,          // "bomb" | "lightning" | "cross" | "wild" | "magnet" | "ice" | "stone" | "chain" | etc.
    val spawnChance: Double,
    val initialCount: Int
) {
    /**
     * Typed form of [type].  Returns null for unknown strings instead of throwing.
     */
    val specialType: SpecialBlockType?
        get() = runCatching {
            // uppercase() maps JSON strings such as "bomb" to enum names, so matching ignores
            // case. A misspelt type is swallowed by runCatching and yields null, not a parse
            // error.
            SpecialBlockType.valueOf(type.uppercase())
        }.getOrNull()
}
