/*
 * Orders GameProgress records by ascending levelId; equal ids compare as zero, with no secondary
 * key.
 */
package com.galsatec.chromixblocks.Data

import com.galsatec.chromixblocks.Data.Model.GameProgress

private class GameRepositoryGetAllProgressSortedBy  : Comparator<GameProgress> {
    override fun compare(a: GameProgress, b: GameProgress) = a.levelId.compareTo(b.levelId)
}
