/*
 * Keeps an in-memory set of special block types marked seen; shouldShow is true until markSeen
 * records that type.
 */
package com.galsatec.chromixblocks.Util

import com.galsatec.chromixblocks.Domain.Model.SpecialBlockType

object TutorialManager {

    private val seenTypes = mutableSetOf<SpecialBlockType>()

    fun shouldShow(type: SpecialBlockType): Boolean {
        return type !in seenTypes
    }

    fun markSeen(type: SpecialBlockType) {
        seenTypes.add(type)
    }
}
