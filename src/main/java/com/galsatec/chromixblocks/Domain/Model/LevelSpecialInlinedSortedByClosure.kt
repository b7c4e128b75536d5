package com.galsatec.chromixblocks.Domain.Model

import java.util.Comparator

// Orders block colors by ascending level
class LevelSpecialInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(o: T?, o1: T?): Int {
        // Casts both arguments to BlockColor, so sorting any other element type throws
        // ClassCastException; null arguments also fail the cast.
        return compareValues((o as BlockColor).level, (o1 as BlockColor).level)
    }
}
