/*
 * Serializable result of a name check; missing fields decode as unavailable with no reason.
 */
package com.galsatec.chromixblocks.Service

import kotlinx.serialization.Serializable

@Serializable
data class NameCheckResponse(
    val available: Boolean = false,
    val reason: String? = null
)
