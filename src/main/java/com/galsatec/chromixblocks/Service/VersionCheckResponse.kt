/*
 * Holds a version-check result; every field has a default, so keys absent when decoded become
 * false or an empty VersionLatest.
 */
package com.galsatec.chromixblocks.Service

import kotlinx.serialization.Serializable

@Serializable
data class VersionCheckResponse(
    val update_available: Boolean = false,
    val force_update: Boolean = false,
    val latest: VersionLatest = VersionLatest()
)
