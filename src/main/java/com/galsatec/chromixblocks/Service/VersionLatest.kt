/*
 * Latest-build details nested in VersionCheckResponse; zero and empty-string defaults fill any
 * keys missing when decoded.
 */
package com.galsatec.chromixblocks.Service

import kotlinx.serialization.Serializable

@Serializable
data class VersionLatest(
    val version_code: Int = 0,
    val version_name: String = "",
    val download_url: String = "",
    val release_notes: String = "",
    val file_size: Long = 0,
    val sha256: String = ""
)
