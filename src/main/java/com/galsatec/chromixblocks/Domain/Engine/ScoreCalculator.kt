/*
 * Computes clear scores, coin rewards, star ratings, end-of-level performance bonuses and
 * treasure-level rewards from plain numeric inputs. The class holds no state: both coin methods
 * share the coinBase tier, and both treasure reward methods share the companion's treasureStage.
 * calculatePerformanceBonus takes its tiers from the moves left before the bonus and from the
 * largest single clear, then scales each part against the level's target score. Randomness appears
 * only in the power-up pick used for treasure rewards.
 */
package com.galsatec.chromixblocks.Domain.Engine

import com.galsatec.chromixblocks.Domain.Model.Level
import com.galsatec.chromixblocks.Domain.Model.LevelPerformanceStats
import com.galsatec.chromixblocks.Domain.Model.PowerUpType

/**
 * 分数计算器 - 负责计算游戏中各种情况的得分
 */
class ScoreCalculator {

    /**
     * 加权基础分公式
     * 公式：count × totalWeight × scoreMultiplier × (1 + combo × 0.5)，至少为 1
     * @param count 消除方块数量
     * @param totalWeight 颜色权重总和
     * @param hasDouble 是否包含双倍特殊方块
     * @param combo 连击次数
     * @param scoreMultiplier 关卡计分倍率（默认 1.0）
     */
    fun calculateWeighted(count: Int, totalWeight: Int, hasDouble: Boolean = false, combo: Int = 0, scoreMultiplier: Double = 1.0): Int {
        val comboMultiplier = 1.0 + combo * 0.5 // 连击倍率：1.5→2.0→2.5→...
        // Example: count 5, totalWeight 3, scoreMultiplier 1.0, combo 2 gives a combo multiplier
        // of 2.0 and a base of 30.0.
        val baseScore = count * totalWeight * scoreMultiplier * comboMultiplier
        // toInt truncates the fraction. The floor of 1 means a zero count or zero weight still
        // scores 1, and doubling is applied after the floor, so the doubled minimum is 2.
        val score = maxOf(1, baseScore.toInt())
        return if (hasDouble) score * 2 else score
    }

    /**
     * 计算过关金币奖励
     * @param stars 关卡星级（1~3星）
     * 金币基数随关卡等级递增：Lv.1-10=100, Lv.11-20=110, Lv.21-30=120 ... 上限200
     * 1星=基数/2, 2星=基数×4/5, 3星=基数×1
     */
    fun calculateCoins(stars: Int, levelId: Int = 1): Int {
        // Example: levelId 25 gives a base of 120, so 1 star earns 60, 2 stars 96 and 3 stars 120.
        // Any other star value, including 0, earns nothing.
        val base = coinBase(levelId)
        return when (stars) {
            1 -> base / 2
            // Multiplying before dividing keeps integer precision, so 120 * 4 / 5 is 96 rather
            // than 0.
            2 -> base * 4 / 5
            3 -> base
            else -> 0
        }
    }

    /**
     * 计算过关金币奖励（减半）
     * 基数随关卡等级递增
     * 1星=基数/4, 2星=基数×2/5, 3星=基数/2
     */
    fun calculateCoinsDiscounted(stars: Int, levelId: Int = 1): Int {
        // With a base of 120 this gives 30, 48 and 60 for 1 to 3 stars.
        val base = coinBase(levelId)
        return when (stars) {
            1 -> base / 4
            2 -> base * 2 / 5
            3 -> base / 2
            else -> 0
        }
    }

    /**
     * 金币基数：min((n-1)/10, 10)*10+100，上限200
     */
    private fun coinBase(levelId: Int): Int {
        // Integer division groups ids into tens: ids 1 to 10 give tier 0 and ids 11 to 20 give
        // tier 1. Every id from 101 upward is capped at tier 10, which is 200 coins.
        val tier = minOf((levelId - 1) / 10, 10)  // 0~10
        return 100 + tier * 10                      // 100~200
    }

    /**
     * 通关绩优奖励计算器
     * 清屏、连击与未使用道具分别给出附加奖励，并乘以随奖励前步数变化的难度倍率；
     * 步数奖励至少为目标分 × 步数系数，且与附加奖励合计至少为目标分 × 保底系数。
     */
    fun calculatePerformanceBonus(
        stats: LevelPerformanceStats,
        level: Level
    ): PerformanceBonus {
        val target = level.targetScore
        val targetD = target.toDouble()
        // Thresholds are checked from highest to lowest, so the first one met wins. Fewer than 3
        // moves gives no move factor.
        val movesFactor = stats.movesBeforeBonus.let { moves ->
            when {
                moves >= 20 -> 0.34
                moves >= 15 -> 0.28
                moves >= 10 -> 0.20
                moves >= 6 -> 0.10
                moves >= 3 -> 0.05
                else -> 0.0
            }
        }
        val difficultyMultiplier = stats.movesBeforeBonus.let { moves ->
            when {
                moves >= 20 -> 1.35
                moves >= 15 -> 1.22
                moves >= 10 -> 1.12
                moves >= 6 -> 1.0
                moves >= 3 -> 0.9
                else -> 0.85
            }
        }
        // Below 6 moves the floor factor is 0, so no minimum total applies.
        val floorFactor = stats.movesBeforeBonus.let { moves ->
            when {
                moves >= 20 -> 0.6
                moves >= 15 -> 0.55
                moves >= 10 -> 0.5
                moves >= 6 -> 0.18
                else -> 0.0
            }
        }
        val clearFactor = stats.maxSingleClear.let { clear ->
            when {
                clear >= 20 -> 0.20
                clear >= 16 -> 0.15
                clear >= 12 -> 0.10
                clear >= 8 -> 0.05
                else -> 0.0
            }
        }
        // Each part is truncated separately, once here and again after the difficulty multiplier.
        val clearBase = (targetD * clearFactor).toInt()
        // Every big combo or chain reaction adds 2 percent, capped at 15 percent. For example, 7
        // events give 0.14 and 8 give the cap.
        val comboFactor = minOf((stats.bigComboCount + stats.totalChainReactions) * 0.02, 0.15)
        val comboBonus = (comboFactor * targetD * difficultyMultiplier).toInt()
        // An unused power-up earns 5 percent of the target, scaled by difficulty.
        val powerUpBonus = if (stats.powerUpUsed) 0 else (0.05 * targetD * difficultyMultiplier).toInt()
        val clearBonus = (clearBase * difficultyMultiplier).toInt()
        // Example: target 1000, 12 moves, max clear 10, 3 combo events, no power-up used. This
        // gives clearBonus 56, comboBonus 67 and powerUpBonus 56, so moveBonus = max(200, 500 -
        // 179) = 321 and the total reaches the floor of 500. When the extras exceed the floor, the
        // second term goes negative and the move factor wins.
        val moveBonus = maxOf(
            (targetD * movesFactor).toInt(),
            (floorFactor * targetD).toInt() - (clearBonus + comboBonus + powerUpBonus)
        )
        // The arguments are positional, so their order must match the PerformanceBonus
        // constructor's parameters.
        return PerformanceBonus(
            moveBonus,
            clearBonus,
            comboBonus,
            powerUpBonus,
            stats.movesBeforeBonus,
            level.maxMoves,
            stats.maxSingleClear,
            stats.bigComboCount,
            stats.totalChainReactions,
            stats.powerUpUsed
        )
    }

    /**
     * 宝藏关卡金币奖励（按得分阶梯与关卡阶段）
     * @param score 关卡达到的总分
     * @param afterLevelId 用于判断阶段的关卡 ID
     */
    fun calculateTreasureCoins(score: Int, afterLevelId: Int): Int {
        val tier = treasureStage(afterLevelId)   // 0=普通 1=中级 2=高级
        return when {
            // Example: score 4500 at level 60 (stage 1) pays 450.
            score >= 4000 -> when (tier) { 0 -> 300; 1 -> 450; else -> 600 }
            score >= 2000 -> when (tier) { 0 -> 150; 1 -> 220; else -> 300 }
            else          -> when (tier) { 0 -> 80;  1 -> 120; else -> 160 }
        }
    }

    /** 宝藏关卡道具奖励（按得分阶梯与关卡阶段） */
    fun calculateTreasurePowerUps(score: Int, afterLevelId: Int): List<PowerUpType> {
        val tier = treasureStage(afterLevelId)
        val count = when {
            // Score tiers match calculateTreasureCoins. Stage 1 and stage 2 both earn the larger
            // count.
            score >= 4000 -> if (tier >= 1) 3 else 2
            score >= 2000 -> if (tier >= 1) 2 else 1
            else          -> 1
        }
        // Each power-up is rolled on its own, so duplicates are possible.
        return (0 until count).map { randomWeightedPowerUp() }
    }

    /**
     * 计算星级（1-3 星）
     */
    fun calculateStars(score: Int, targetScore: Int): Int {
        return when {
            // Thresholds are truncated. For a target of 1001, 3 stars need 1501 and 2 stars need
            // 1251.
            score >= (targetScore * 1.5).toInt() -> 3
            score >= (targetScore * 1.25).toInt() -> 2
            score >= targetScore -> 1
            else -> 0
        }
    }

    companion object {
        /** 宝藏关卡：每7关 (7-49) + 之后每10关直到200 (60,70,...,200) */
        val treasureLevels: Set<Int> = buildSet {
            // The two ranges do not overlap, so levels 50 to 59 are not treasure levels.
            addAll(7..49 step 7)       // 7, 14, 21, 28, 35, 42, 49
            addAll(60..200 step 10)    // 60, 70, 80, ..., 200
        }

        /** 加权随机道具：50%洗牌 35%彩色炸弹 15%升级锤 */
        private fun randomWeightedPowerUp(): PowerUpType {
            // Math.random returns a value in [0, 1), so the three branches split it 0.50, 0.35 and
            // 0.15.
            val r = Math.random()
            return when {
                r < 0.50 -> PowerUpType.SHUFFLE
                r < 0.85 -> PowerUpType.COLOR_BOMB
                else      -> PowerUpType.UPGRADE_HAMMER
            }
        }

        fun isTreasureLevel(levelId: Int) = treasureLevels.contains(levelId)

        /** 宝藏阶段：0=早期(≤50) 1=中期(51-100) 2=后期(101+) */
        fun treasureStage(levelId: Int) = when {
            // The bounds are inclusive: 50 is stage 0, 100 is stage 1 and 101 is stage 2.
            levelId <=  50 -> 0
            levelId <= 100 -> 1
            else           -> 2
        }
    }
}
