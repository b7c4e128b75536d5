/*
 * Holds one level's configuration and derives from it the colors in play, weighted random color
 * draws, starting special-block counts and spawn chances. Adjusted variants are new copies made
 * with `copy`. `withDifficultyReduction` passes through `withDifficultyScale`, which only changes
 * `scoreMultiplier`. The companion builds timed reward levels whose special blocks and multiplier
 * depend on a stage from `ScoreCalculator`.
 */
package com.galsatec.chromixblocks.Domain.Model

import com.galsatec.chromixblocks.Domain.Engine.ScoreCalculator
import kotlinx.serialization.Serializable
import kotlin.random.Random

/**
 * 关卡配置数据类。
 */
@Serializable
data class Level(
    val levelId: Int,
    val gridRows: Int = 8,
    val gridCols: Int = 8,
    val maxMoves: Int,
    val targetScore: Int,
    val colorCount: Int,
    val specialBlocks: List<SpecialBlockConfig> = emptyList(),
    val colorWeights: Map<String, Double> = emptyMap(),
    val isRewardLevel: Boolean = false,
    val timeLimitSeconds: Int = 0,
    val goals: List<LevelGoal> = listOf(
        LevelGoal(type = LevelGoalType.SCORE, count = targetScore)
    ),
    val scoreMultiplier: Double = 1.0,
) {
    /** 时间关卡判定 */
    val isTimeBased: Boolean get() = timeLimitSeconds > 0

    /** 是否包含非得分关卡目标 */
    val hasNonScoreGoals: Boolean get() = goals.any { it.type != LevelGoalType.SCORE }

    val theme: ChapterTheme get() = ChapterTheme.forLevel(levelId)

    /**
     * 上场颜色列表（有权重时取权重中的颜色并排序）。
     */
    val availableColors: List<BlockColor>
        get() = if (colorWeights.isNotEmpty()) {
            // When weights exist, `colorCount` is ignored. Names that `fromName` cannot resolve
            // are dropped.
            colorWeights.keys
                .mapNotNull { BlockColor.fromName(it) }
                .sortedBy { it.ordinal }
        } else {
            BlockColor.firstN(colorCount)
        }

    /**
     * 按权重随机抽取下一块棋子的颜色。
     * 无权重模式退化为均匀分布。
     */
    fun weightedRandomColor(): BlockColor {
        if (colorWeights.isEmpty()) {
            return availableColors.random()
        }
        // Entries are sorted by name so that the same random value always maps to the same color,
        // whatever order the map has.
        val entries = colorWeights.entries.sortedBy { it.key }
        val r = Random.nextDouble()
        var cumulative = 0.0
        for ((colorName, weight) in entries) {
            // Weights are not normalized. If they sum to 0.7, then any r of 0.7 or more falls
            // through to the last entry. If they sum above 1, the later entries get less than
            // their share.
            cumulative += weight
            if (r < cumulative) {
                // An unresolved name yields RED rather than failing.
                return BlockColor.fromName(colorName) ?: BlockColor.RED
            }
        }
        // This is reached when r is at or above the total weight.
        return BlockColor.fromName(entries.last().key) ?: BlockColor.RED
    }

    /**
     * 关卡开始时各特殊块的初始可用数量
     */
    fun initialSpecialCounts(): Map<SpecialBlockType, Int> {
        // Configs without a resolved type are skipped. If two configs share a type, `toMap` keeps
        // the later count.
        return specialBlocks
            .mapNotNull { cfg -> cfg.specialType?.let { it to cfg.initialCount } }
            .toMap()
    }

    /** 可随机生成的特殊块类型列表 */
    fun spawnableSpecialTypes(): List<Pair<SpecialBlockType, Double>> {
        // A config is kept only when its chance is positive and its type resolves.
        return specialBlocks
            .mapNotNull { cfg ->
                if (cfg.spawnChance <= 0.0) null
                else cfg.specialType?.let { it to cfg.spawnChance }
            }
    }

    /**
     * 应用难度缩放。通过按比例缩小分数乘数实现难度提升。
     *
     * @param difficultyScale 1.0 = 原始关卡；>1 = 难度递增
     */
    fun withDifficultyScale(difficultyScale: Double): Level {
        // Zero, negative or exactly 1.0 returns this same instance unchanged. For example, a scale
        // of 2.0 turns a multiplier of 1.5 into 0.75.
        if (difficultyScale <= 0 || difficultyScale == 1.0) return this
        // 分数乘数按比例缩小（scale=2.0 时乘数减半）
        return copy(scoreMultiplier = scoreMultiplier / difficultyScale)
    }

    /** 追加额外步数 */
    fun withAddedMoves(extraMoves: Int): Level {
        // Zero or negative extra moves leave the level as it is.
        if (extraMoves <= 0) return this
        return copy(maxMoves = maxMoves + extraMoves)
    }

    /**
     * 应用难度缩减。
     * @param reduction 0.0 = 原关卡；0.4 = 降低 40% 难度
     * 实现方式：以 (1 - reduction) 作为难度缩放系数（下限 0.01）。
     */
    fun withDifficultyReduction(reduction: Double): Level {
        if (reduction <= 0) return this
        // For example, a reduction of 0.4 gives a factor of 0.6, so a multiplier of 1.0 becomes
        // about 1.67. A reduction of 1 or more is clamped to 0.01, which multiplies the multiplier
        // by 100.
        val factor = (1.0 - reduction).coerceAtLeast(0.01)
        return withDifficultyScale(factor)
    }

    companion object {
        /**
         * 根据前一关卡编号生成宝箱关卡，按宝箱阶段决定特殊块与分数乘数。
         */
        fun treasureLevel(afterLevelId: Int): Level {
            val stage = ScoreCalculator.treasureStage(afterLevelId)
            // `targetScore` is 0, so the default goal is a `SCORE` goal with count 0.
            return Level(
                levelId = afterLevelId,
                gridRows = 8,
                gridCols = 8,
                maxMoves = 30,
                targetScore = 0,
                colorCount = 5,
                specialBlocks = when (stage) {
                    // Stage 0 offers two special kinds and stage 1 offers three. Any other stage
                    // value offers four and uses a multiplier of 1.5.
                    0 -> listOf(
                        SpecialBlockConfig("double", 0.06, 2),
                        SpecialBlockConfig("bomb", 0.04, 1),
                    )
                    1 -> listOf(
                        SpecialBlockConfig("double", 0.06, 2),
                        SpecialBlockConfig("bomb", 0.05, 1),
                        SpecialBlockConfig("lightning", 0.03, 1),
                    )
                    else -> listOf(
                        SpecialBlockConfig("double", 0.07, 3),
                        SpecialBlockConfig("bomb", 0.05, 1),
                        SpecialBlockConfig("lightning", 0.04, 1),
                        SpecialBlockConfig("cross", 0.03, 1),
                    )
                },
                colorWeights = emptyMap(),
                isRewardLevel = true,
                timeLimitSeconds = 35,
                scoreMultiplier = when (stage) {
                    0 -> 1.2
                    1 -> 1.3
                    else -> 1.5
                },
            )
        }
    }
}
