/*
 * Builds levels beyond the authored ones by copying an authored template and rescaling its target
 * score, SCORE goals and score multiplier. Templates cycle through a window of the last 200
 * authored ids. The target grows linearly from the last authored level's target.
 */
package com.galsatec.chromixblocks.Domain.Level

import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.Domain.Model.Level
import com.galsatec.chromixblocks.Domain.Model.LevelGoal
import com.galsatec.chromixblocks.Domain.Model.LevelGoalType

/**
 * 超出人工关卡后的程序化关卡生成器。
 *
 * 设计原则：
 * - 以最后最多 200 个人工关卡为模板，每 200 关循环一次。
 * - 目标分数按固定增量递增（上限 500000），关卡倍率随目标分等比缩放，不超过 20 倍。
 */
object ProceduralLevelGenerator {
    private const val MAX_MULTIPLIER = 20.0
    private const val TARGET_GROWTH_PER_LEVEL = 50
    private const val MAX_TARGET = 500_000
    private const val CYCLE_LEN = 200

    fun generate(levelId: Int, authoredLevels: List<Level>): Level {
        val authoredCount = authoredLevels.size
        // First authored level of the template window (the last CYCLE_LEN authored levels).
        val floor = maxOf(1, authoredCount - CYCLE_LEN + 1)
        val cycleStart = floor + CYCLE_LEN
        val importedThroughLevel = maxOf(authoredCount, floor + CYCLE_LEN - 1)
        val anchorLevel = authoredLevels.lastOrNull()
        val anchorTarget = anchorLevel?.targetScore ?: 100_000

        // Cycle by 200: levels from cycleStart on reuse the template window patterns.
        val patternBase = if (levelId - cycleStart >= 0) {
            // With 250 authored levels, level 260 maps to template 51 + 9 = 60, and level 451
            // wraps back to 51.
            floor + ((levelId - cycleStart) % CYCLE_LEN)
        } else {
            floor + (levelId - floor)
        }
        // If no authored level has the computed id, the fixed fallback is used with the anchor
        // target.
        val template = authoredLevels.firstOrNull { it.levelId == patternBase }
            ?: fallbackLevel(levelId, anchorTarget)

        // Score continuity: grow from where hand-crafted levels ended.
        val rawTarget = anchorTarget + maxOf(0, levelId - importedThroughLevel) * TARGET_GROWTH_PER_LEVEL
        val targetScore = minOf(MAX_TARGET, round100(rawTarget))
        val scoreMultiplier = minOf(
            MAX_MULTIPLIER,
            round2(template.scoreMultiplier * (targetScore.toDouble() / maxOf(template.targetScore, 1)))
        )
        // Only SCORE goals take the new target, and other goals are reused unchanged.
        val scalesWithScore = template.goals.map { goal ->
            if (goal.type == LevelGoalType.SCORE) {
                LevelGoal(
                    type = LevelGoalType.SCORE,
                    count = targetScore
                )
            } else {
                goal
            }
        }

        return template.copy(
            levelId = levelId,
            targetScore = targetScore,
            goals = scalesWithScore,
            scoreMultiplier = scoreMultiplier
        )
    }

    private fun fallbackLevel(levelId: Int, targetScore: Int): Level = Level(
        levelId = levelId,
        gridCols = 10,
        gridRows = 10,
        maxMoves = 50,
        targetScore = targetScore,
        colorCount = 6,
        colorWeights = mapOf(
            BlockColor.RED.internalName to 0.07,
            BlockColor.ORANGE.internalName to 0.09,
            BlockColor.YELLOW.internalName to 0.12,
            BlockColor.GREEN.internalName to 0.17,
            BlockColor.BLUE.internalName to 0.24,
            BlockColor.PURPLE.internalName to 0.31
        ),
        scoreMultiplier = 3.2
    )

    private fun round2(value: Double): Double = kotlin.math.round(value * 100.0) / 100.0
    /**
     * Integer division truncates, so 12345 becomes 12300.
     */
    private fun round100(value: Int): Int = (value / 100) * 100
}
