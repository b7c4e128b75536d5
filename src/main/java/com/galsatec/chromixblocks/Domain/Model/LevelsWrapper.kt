/*
 * Wraps a list of Level values so a whole level set serializes as one object.
 */
package com.galsatec.chromixblocks.Domain.Model

import kotlinx.serialization.Serializable

@Serializable
data class LevelsWrapper(

    val levels: List<Level>

)
