package com.galsatec.chromixblocks.Domain.Model

import java.util.Comparator

// Orders color-name entries by the level of their color; unknown names sort as level 99
class LevelWeightedRandomColorInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(o: T?, o1: T?): Int {
        // Keys must be Strings naming a color; a name fromName cannot resolve gets level 99,
        // placing it after known colors.
        val l = BlockColor.fromName((o as Map.Entry<*, *>).key as String)
            ?.level ?: 99
        val r = BlockColor.fromName((o1 as Map.Entry<*, *>).key as String)
            ?.level ?: 99
        // Equal levels compare as zero, so ties keep their order under a stable sort.
        return compareValues(l, r)
    }
}
