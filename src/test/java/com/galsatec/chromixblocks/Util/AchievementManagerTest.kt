/*
 * Checks the big_merge achievement: recordMerge keeps the largest merge seen, and
 * checkAchievements unlocks an achievement only from its minimum level and reports it just once.
 */
package com.galsatec.chromixblocks.Util

import com.galsatec.chromixblocks.Data.GameRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AchievementManagerTest {
    @Test
    fun achievementUnlocksOnceFromItsMinimumLevel() {
        val repository = GameRepository(RuntimeEnvironment.getApplication())
        AchievementManager.recordMerge(repository, 8) // big_merge: 8 blocks at once, from level 3
        AchievementManager.recordMerge(repository, 3)
        assertEquals(8, repository.playerStats.maxSingleMerge)

        // At level 2 nothing unlocks; at level 3 big_merge is returned, and a second check returns
        // nothing because it is already stored as unlocked.
        assertEquals(emptyList<String>(), AchievementManager.checkAchievements(repository, 2).map { it.id })
        assertEquals(listOf("big_merge"), AchievementManager.checkAchievements(repository, 3).map { it.id })
        assertEquals(emptyList<String>(), AchievementManager.checkAchievements(repository, 3).map { it.id })
        assertEquals(listOf("big_merge"), repository.playerStats.unlockedAchievements)
    }
}
