/*
 * Wraps Firebase Analytics in a single process-wide object. initialize creates the Firebase app
 * and analytics instance once. Each typed log method builds a parameter map and sends it through
 * logEvent, which converts the values into a Bundle. Until initialize has run, every logging and
 * user-property call does nothing, because the instance is still null. Difficulty methods turn
 * fractional values into whole percentages, and user properties are always sent as strings.
 */
package com.galsatec.chromixblocks.Util

import android.content.Context
import android.os.Bundle

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * 通用分析管理器 - 使用Firebase Analytics
 * 支持灵活的事件日志记录
 */
object AnalyticsManager {
    /**
     * Stays null until initialize runs; every call reaches it through a safe call, so events
     * logged earlier are dropped without error.
     */
    private var analytics: FirebaseAnalytics? = null

    /**
     * Initialize Firebase Analytics (call once on app start)
     */
    fun initialize(context: Context) {
        // Later calls find the instance already set and leave it unchanged.
        if (analytics == null) {
            // Passing the application context means the singleton keeps no reference to a
            // short-lived Activity.
            FirebaseApp.initializeApp(context.applicationContext)
            analytics = FirebaseAnalytics.getInstance(context.applicationContext)
        }
    }

    /**
     * Helper to log events with common parameters
     * @param name Event name (e.g. "level_start")
     * @param params Map of parameters (key => value). Use types: String, Int, Long, Float, Double, Boolean; null values are skipped
     */
    fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) {
        // Each value goes to the matching typed Bundle put method; Booleans and unrecognised types
        // are stored as strings. For example, mapOf("stars" to 3, "has_special" to true) gives
        // putInt("stars", 3) and putString("has_special", "true").
        val bundle = Bundle().apply {
            params.forEach { (key, value) ->
                when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Float -> putFloat(key, value)
                    is Double -> putDouble(key, value)
                    is Boolean -> putString(key, value.toString())
                    // A null value adds no key, so optional parameters left at their null default
                    // are absent from the event.
                    null -> Unit
                    else -> putString(key, value.toString())
                }
            }
        }
        // An empty Bundle, from an empty map or an all-null one, is passed as null.
        analytics?.logEvent(name, if (bundle.isEmpty) null else bundle)
    }

    // ========== Game Events ==========

    /** 关卡开始 */
    fun logLevelStart(levelId: Int) {
        logEvent("level_start", mapOf("level_id" to levelId))
    }

    /** 关卡完成 */
    fun logLevelComplete(levelId: Int, score: Int, stars: Int, movesLeft: Int, rawScore: Int? = null, performanceBonus: Int? = null) {
        // rawScore and performanceBonus default to null and are left out of the event when not
        // supplied.
        logEvent(
            "level_complete",
            mapOf(
                "level_id" to levelId,
                "score" to score,
                "stars" to stars,
                "moves_left" to movesLeft,
                "raw_score" to rawScore,
                "performance_bonus" to performanceBonus
            )
        )
    }

    /** 关卡失败 */
    fun logLevelFail(levelId: Int, score: Int, targetScore: Int) {
        logEvent(
            "level_fail",
            mapOf(
                "level_id" to levelId,
                "score" to score,
                "target_score" to targetScore
            )
        )
    }

    /** 方块消除 */
    fun logBlockClear(count: Int, colorLevel: Int, hasSpecial: Boolean) {
        // has_special reaches Firebase as the string "true" or "false", because logEvent converts
        // Booleans.
        logEvent(
            "block_clear",
            mapOf(
                "count" to count,
                "color_level" to colorLevel,
                "has_special" to hasSpecial
            )
        )
    }

    /** 链式反应 */
    fun logChainReaction(charges: Int, levelId: Int) {
        logEvent(
            "chain_reaction",
            mapOf(
                "charges" to charges,
                "level_id" to levelId
            )
        )
    }

    /** 彩虹炸弹爆炸 */
    fun logRainbowBomb(levelId: Int, blocksCleared: Int) {
        logEvent(
            "rainbow_bomb",
            mapOf(
                "level_id" to levelId,
                "blocks_cleared" to blocksCleared
            )
        )
    }

    // ========== PowerUp Events ==========

    /** 道具使用 */
    fun logPowerUpUse(type: String, source: String, levelId: Int) {
        logEvent(
            "powerup_use",
            mapOf(
                "type" to type,
                "source" to source,
                "level_id" to levelId
            )
        )
    }

    /** 道具购买 */
    fun logPowerUpBuy(
        type: String,
        cost: Int,
        source: String,
        levelId: Int? = null,
        coinBalanceBefore: Int? = null,
        coinBalanceAfter: Int? = null
    ) {
        // levelId and both coin balances are optional; any that are null are omitted.
        logEvent(
            "powerup_buy",
            mapOf(
                "type" to type,
                "cost" to cost,
                "source" to source,
                "level_id" to levelId,
                "coin_balance_before" to coinBalanceBefore,
                "coin_balance_after" to coinBalanceAfter
            )
        )
    }

    // ========== Monetization Events ==========

    /** IAP购买 */
    fun logIAPPurchase(productId: String, isFirstPurchase: Boolean) {
        // is_first_purchase is sent as a string, as with every Boolean passed through logEvent.
        logEvent(
            "iap_purchase",
            mapOf(
                "product_id" to productId,
                "is_first_purchase" to isFirstPurchase
            )
        )
    }

    /** 广告观看 */
    fun logAdWatched(placement: String, reward: String) {
        logEvent("ad_watched", mapOf("placement" to placement, "reward" to reward))
    }

    /** 商店开启 */
    fun logShopOpen() {
        // Has no parameters, so the event is logged with a null Bundle.
        logEvent("shop_open")
    }

    // ========== Engagement Events ==========

    /** 成就解锁 */
    fun logAchievementUnlock(achievementId: String) {
        logEvent("achievement_unlock", mapOf("achievement_id" to achievementId))
    }

    /** 宝箱开启 */
    fun logTreasureComplete(afterLevelId: Int, tier: String, coins: Int) {
        logEvent(
            "treasure_complete",
            mapOf(
                "after_level_id" to afterLevelId,
                "tier" to tier,
                "coins" to coins
            )
        )
    }

    /** 每日奖励领取 */
    fun logDailyRewardClaim(day: Int, coins: Int) {
        logEvent("daily_reward_claim", mapOf("day" to day, "coins" to coins))
    }

    /** 分享结果 */
    fun logShare(levelId: Int, stars: Int) {
        logEvent(
            "share_result",
            mapOf(
                "level_id" to levelId,
                "stars" to stars
            )
        )
    }

    // ========== Onboarding Events ==========

    /** 引导完成 */
    fun logOnboardingComplete() {
        logEvent("onboarding_complete")
    }

    /** 教程开启 */
    fun logTutorialShow(type: String, levelId: Int) {
        logEvent("tutorial_show", mapOf("type" to type, "level_id" to levelId))
    }

    /** 教程关闭 */
    fun logTutorialDismiss(type: String) {
        logEvent("tutorial_dismiss", mapOf("type" to type))
    }

    // ========== Enhanced CoinShop Events ==========

    /** 硬币商店开启 */
    fun logCoinShopOpen(source: String) {
        logEvent("coinshop_open", mapOf("source" to source))
    }

    /** 硬币商店商品点击 */
    fun logCoinShopProductTap(productId: String) {
        logEvent("coinshop_product_tap", mapOf("product_id" to productId))
    }

    // ========== Revive Events ==========

    /** 复活尝试 */
    fun logReviveAttempt(method: String, levelId: Int) {
        logEvent("revive_attempt", mapOf("method" to method, "level_id" to levelId))
    }

    /**
     * The fraction is scaled and truncated toward zero; a reduction of 0.155 becomes 15.5 and is
     * logged as 15.
     */
    fun logDifficultyReduced(levelId: Int, reduction: Double) {
        logEvent(
            "difficulty_reduced",
            mapOf(
                "level_id" to levelId,
                "reduction_percent" to (reduction * 100).toInt()
            )
        )
    }

    /**
     * A scale of 1.25 is logged as difficulty_scale_percent 125, truncated the same way as the
     * other percentage fields.
     */
    fun logDifficultyIncreased(levelId: Int, scale: Double) {
        logEvent(
            "difficulty_increased",
            mapOf(
                "level_id" to levelId,
                "difficulty_scale_percent" to (scale * 100).toInt()
            )
        )
    }

    /**
     * All three difficulty values are converted to truncated integer percentages; source is passed
     * through unchanged.
     */
    fun logDifficultyAdjustmentApplied(
        levelId: Int,
        persistentDifficulty: Double,
        recoveryDifficulty: Double,
        effectiveDifficulty: Double,
        source: String
    ) {
        logEvent(
            "difficulty_adjustment_applied",
            mapOf(
                "level_id" to levelId,
                "persistent_difficulty_percent" to (persistentDifficulty * 100).toInt(),
                "recovery_difficulty_percent" to (recoveryDifficulty * 100).toInt(),
                "effective_difficulty_percent" to (effectiveDifficulty * 100).toInt(),
                "source" to source
            )
        )
    }

    fun logPreLevelBoostBuy(type: String, cost: Int, levelId: Int) {
        logEvent(
            "prelevel_boost_buy",
            mapOf(
                "type" to type,
                "cost" to cost,
                "level_id" to levelId
            )
        )
    }

    /**
     * is_retry_unlock arrives as the string "true" or "false".
     */
    fun logPreLevelBoostSheetShown(levelId: Int, isRetryUnlock: Boolean) {
        logEvent(
            "prelevel_boost_sheet_shown",
            mapOf(
                "level_id" to levelId,
                "is_retry_unlock" to isRetryUnlock
            )
        )
    }

    fun logPreLevelBoostApplied(type: String, levelId: Int) {
        logEvent(
            "prelevel_boost_applied",
            mapOf(
                "type" to type,
                "level_id" to levelId
            )
        )
    }

    /**
     * Records how many moves the automatic revive added for the given level.
     */
    fun logPreLevelAutoReviveTriggered(levelId: Int, movesGranted: Int) {
        logEvent(
            "prelevel_auto_revive_triggered",
            mapOf(
                "level_id" to levelId,
                "moves_granted" to movesGranted
            )
        )
    }

    // ========== User Properties ==========

    /**
     * Set user-level properties (only when analytics initialized)
     */
    fun setUserLevel(maxLevel: Int) = analytics?.setUserProperty("max_level", maxLevel.toString())

    /**
     * Firebase user properties take strings, so the number is converted with toString; the result
     * is null when analytics has not been initialized.
     */
    fun setTotalCoins(coins: Int) = analytics?.setUserProperty("total_coins", coins.toString())

    fun setTotalStars(stars: Int) = analytics?.setUserProperty("total_stars", stars.toString())

    fun setDaysSinceInstall(days: Int) = analytics?.setUserProperty("days_since_install", days.toString())

    // ========== Session Events ==========

    /** 应用打开 */
    fun logAppOpen(daysSinceInstall: Int, sessionCount: Int) {
        // Both counts are sent as ints, supplied by the caller.
        logEvent(
            "app_open",
            mapOf(
                "days_since_install" to daysSinceInstall,
                "session_count" to sessionCount
            )
        )
    }

    /** 游戏会话开始 */
    fun logSessionStart() {
        // Parameterless event, sent with a null Bundle.
        logEvent("game_session_start")
    }
}
