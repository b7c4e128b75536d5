/*
 * Checks LevelManager on the app's levels.json asset and on an inline JSON string, each passed as
 * a function that opens a stream. The tests cover the authored levels, which between them use
 * every special block type and every goal type. They also cover the levels generated past
 * jsonLevelCount, and the null returned for an id missing inside the authored range.
 */
package com.galsatec.chromixblocks.Domain

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.galsatec.chromixblocks.Domain.Level.LevelManager
import com.galsatec.chromixblocks.Domain.Model.LevelGoalType
import com.galsatec.chromixblocks.Domain.Model.SpecialBlockType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LevelManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val manager = LevelManager { context.assets.open("levels.json") }

    @Test
    fun authoredLevelsLoadFromTheAsset() {
        val count = manager.jsonLevelCount
        assertTrue(count >= 10)
        // Every id from 1 to the count loads, in order.
        val levels = (1..count).map { manager.getLevel(it)!! }
        assertEquals((1..count).toList(), levels.map { it.levelId })
        val specials = levels.flatMap { l -> l.specialBlocks.map { it.specialType } }.toSet()
        assertEquals(SpecialBlockType.entries.toSet(), specials)
        val goalTypes = levels.flatMap { l -> l.goals.map { it.type } }.toSet()
        assertEquals(LevelGoalType.entries.toSet(), goalTypes)
        // a level without "goals" gets one score goal for its target
        assertEquals(LevelGoalType.SCORE, levels[0].goals.single().type)
        assertEquals(levels[0].targetScore, levels[0].goals.single().count)
    }

    @Test
    fun levelsPastTheAuthoredOnesAreGenerated() {
        val count = manager.jsonLevelCount
        val last = manager.getLevel(count)!!
        // below 200 authored levels the generator has no template for the next id: fallback board
        val next = manager.getLevel(count + 1)!!
        assertEquals(count + 1, next.levelId)
        assertEquals(10, next.gridRows)
        // The next level's target is the last authored target floored to hundreds, e.g. 1234 to
        // 1200, and a second call returns the very same instance.
        assertEquals(last.targetScore / 100 * 100, next.targetScore)
        assertEquals(3.2, next.scoreMultiplier, 1e-9)
        assertTrue(next === manager.getLevel(count + 1))

        // from id floor + 200 on, the authored levels repeat as templates, the target grows 50 per level
        val cycled = manager.getLevel(201)!!
        val template = manager.getLevel(1)!!
        // The last authored target plus 50, floored to hundreds, e.g. 2480 + 50 = 2530 to 2500;
        // the template's moves carry over, and its multiplier is scaled by the new target over the
        // template's and rounded to two decimals, e.g. 1.5 × 2500 / 1000 = 3.75.
        val target = (last.targetScore + 50) / 100 * 100
        assertEquals(target, cycled.targetScore)
        assertEquals(template.maxMoves, cycled.maxMoves)
        assertEquals(Math.round(template.scoreMultiplier * target / template.targetScore * 100) / 100.0,
            cycled.scoreMultiplier, 1e-9)
        assertEquals(target, cycled.goals.single { it.type == LevelGoalType.SCORE }.count)
    }

    @Test
    fun missingIdInsideTheAuthoredRangeIsNull() {
        val gappy = LevelManager {
            """{"levels":[{"levelId":1,"maxMoves":5,"targetScore":10,"colorCount":3},
               {"levelId":3,"maxMoves":5,"targetScore":10,"colorCount":3}]}""".byteInputStream()
        }
        // Only ids 1 and 3 are authored, so 2 lies inside the authored range and is expected as
        // null rather than generated.
        assertNull(gappy.getLevel(2))
    }
}
