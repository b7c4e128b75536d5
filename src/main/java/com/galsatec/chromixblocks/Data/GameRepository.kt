/*
 * Keeps the player's game data in one private SharedPreferences file. Each area is stored as a
 * JSON string under its own key and mirrored in a field loaded when the repository is built. Reads
 * come from those fields. Every mutator builds a new value, mostly by data-class copy, assigns it,
 * then writes the JSON back with an asynchronous apply. Level lookups go to a LevelManager that
 * must be bound first, and the difficulty state links fail and pass records to the per-level
 * adjustment and to the offer of pre-level boosts, which are charged here but queued only in
 * memory until consumed.
 */
package com.galsatec.chromixblocks.Data

import android.content.Context
import android.content.SharedPreferences
import com.galsatec.chromixblocks.Data.Model.GameProgress
import com.galsatec.chromixblocks.Data.Model.PlayerData
import com.galsatec.chromixblocks.Data.Model.PlayerStats
import com.galsatec.chromixblocks.Domain.Level.LevelManager
import com.galsatec.chromixblocks.Domain.Model.Level
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import com.galsatec.chromixblocks.Domain.Model.PreLevelBoostType
import com.galsatec.chromixblocks.Domain.Model.SavedGameState
import com.galsatec.chromixblocks.Service.LeaderboardService
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * GameRepository - 遊戲數據持久化
 * 使用 Kotlinx Serialization + SharedPreferences
 * - 關卡進度 (通過狀態、最高分、星數)
 * - 玩家貨幣 (金幣、道具數量)
 * - 玩家統計 (累計挖掘、通關數)
 */
class GameRepository(context: Context) {

    // ── Storage ──
    val prefs: SharedPreferences = context.applicationContext.run {
        getSharedPreferences("chromix_game_data", Context.MODE_PRIVATE)
    }

    private val json = Json {
        // Lets stored JSON that carries fields the current models lack still decode, instead of
        // throwing into the fallback paths of the loaders.
        ignoreUnknownKeys = true
    }

    companion object {
        private const val KEY_PROGRESS = "progress"
        private const val KEY_PLAYER_DATA = "player_data"
        private const val KEY_PLAYER_STATS = "player_stats"
        private const val KEY_DDA_STATE = "dda_state"
        private const val KEY_SAVED_GAME_STATE = "saved_game_state"
        private const val KEY_CLAIMED_TREASURES = "claimed_treasures"
    }

    // ── Level Manager ──
    private lateinit var levelManager: LevelManager

    /**
     * Must run before getLevelsForPage or getLevel. levelManager is lateinit, so calling either
     * one first throws UninitializedPropertyAccessException.
     */
    fun bindLevelManager(manager: LevelManager) {
        levelManager = manager
    }

    fun getLevelsForPage(page: Int): List<Level> = levelManager.getLevelsForPage(page)

    fun getLevel(id: Int): Level? = levelManager.getLevel(id)

    // ── Progress ──
    // 進度以清單存檔，讀入時依關卡編號建立索引
    private val progress: LinkedHashMap<Int, GameProgress> = LinkedHashMap<Int, GameProgress>().also { map ->
        try {
            // Progress is stored as a JSON list and indexed by levelId here. A later duplicate
            // levelId overwrites an earlier one, and unreadable data is swallowed, so the map just
            // starts empty.
            prefs.getString(KEY_PROGRESS, null)?.let { data ->
                json.decodeFromString<List<GameProgress>>(data).forEach { map[it.levelId] = it }
            }
        } catch (e: Exception) {
        }
    }
    /**
     * Stored as a JSON array of level ids; a missing or undecodable value gives an empty set.
     */
    private val claimedTreasures: MutableSet<Int> = loadOrDefault(KEY_CLAIMED_TREASURES) { mutableSetOf() }

    fun getAllProgress(): List<GameProgress> =
        progress.values.sortedBy { it.levelId }

    fun getProgress(levelId: Int): GameProgress? = progress[levelId]

    /**
     * Merges a result into existing progress instead of replacing it: completed becomes true,
     * highScore and stars keep the larger value, and pureCleared stays true once set. For example,
     * stored 1200 with 3 stars plus a new 900 with 2 stars leaves 1200 with 3. The stat totals are
     * then recounted from the whole map, so replays never double-count.
     */
    fun saveProgress(levelId: Int, score: Int, stars: Int, pureCleared: Boolean = false) {
        val existing = progress[levelId]
        progress[levelId] = if (existing == null) {
            GameProgress(levelId, true, score, stars, pureCleared)
        } else {
            existing.copy(
                completed = true,
                highScore = maxOf(existing.highScore, score),
                stars = maxOf(existing.stars, stars),
                pureCleared = existing.pureCleared || pureCleared
            )
        }
        playerStats = playerStats.copy(
            levelsCompleted = progress.values.count { it.completed },
            totalStars = progress.values.sumOf { it.stars }
        )
        // Both keys are written each time because the stats derived from progress changed as well.
        saveProgress()
        save(KEY_PLAYER_STATS, playerStats)
    }

    /**
     * Gives the highest completed levelId, or 0 when nothing is completed. It is the largest id,
     * not a count, so gaps do not lower it.
     */
    fun getMaxCompletedLevel(): Int =
        progress.values.filter { it.completed }.maxOfOrNull { it.levelId } ?: 0

    private fun saveProgress() {
        val list = progress.values.toList()
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putString(KEY_PROGRESS, json.encodeToString(list)).apply()
    }

    // ── Player Data ──
    var playerData: PlayerData = loadOrDefault(KEY_PLAYER_DATA) { PlayerData() }
        /**
         * Outside code can read playerData but changes it only through the methods here, and each
         * of them saves after assigning.
         */
        private set

    fun addCoins(amount: Int) {
        playerData = playerData.copy(totalCoins = playerData.totalCoins + amount)
        save(KEY_PLAYER_DATA, playerData)
    }

    /**
     * Returns false with no change when the balance is short. An amount equal to the balance is
     * allowed and leaves zero.
     */
    fun spendCoins(amount: Int): Boolean {
        if (playerData.totalCoins < amount) return false
        playerData = playerData.copy(totalCoins = playerData.totalCoins - amount)
        save(KEY_PLAYER_DATA, playerData)
        return true
    }

    /**
     * Charges type.cost and adds one to the matching stock in a single copy, so coins and stock
     * are saved together.
     */
    fun purchasePowerUp(type: PowerUpType): Boolean {
        if (playerData.totalCoins < type.cost) return false
        playerData = when (type) {
            PowerUpType.EXTRA_MOVES -> playerData.copy(totalCoins = playerData.totalCoins - type.cost, extraMoves = playerData.extraMoves + 1)
            PowerUpType.COLOR_BOMB  -> playerData.copy(totalCoins = playerData.totalCoins - type.cost, colorBombs = playerData.colorBombs + 1)
            PowerUpType.SHUFFLE      -> playerData.copy(totalCoins = playerData.totalCoins - type.cost, shuffles = playerData.shuffles + 1)
            PowerUpType.UPGRADE_HAMMER -> playerData.copy(totalCoins = playerData.totalCoins - type.cost, upgradeHammers = playerData.upgradeHammers + 1)
        }
        save(KEY_PLAYER_DATA, playerData)
        return true
    }

    /**
     * Checks stock first so a count never drops below zero through this method. When the stock is
     * empty it returns false and saves nothing.
     */
    fun usePowerUp(type: PowerUpType): Boolean {
        val can = when (type) {
            PowerUpType.EXTRA_MOVES -> playerData.extraMoves > 0
            PowerUpType.COLOR_BOMB  -> playerData.colorBombs > 0
            PowerUpType.SHUFFLE      -> playerData.shuffles > 0
            PowerUpType.UPGRADE_HAMMER -> playerData.upgradeHammers > 0
        }
        if (!can) return false
        playerData = when (type) {
            PowerUpType.EXTRA_MOVES -> playerData.copy(extraMoves = playerData.extraMoves - 1)
            PowerUpType.COLOR_BOMB  -> playerData.copy(colorBombs = playerData.colorBombs - 1)
            PowerUpType.SHUFFLE      -> playerData.copy(shuffles = playerData.shuffles - 1)
            PowerUpType.UPGRADE_HAMMER -> playerData.copy(upgradeHammers = playerData.upgradeHammers - 1)
        }
        save(KEY_PLAYER_DATA, playerData)
        return true
    }

    /**
     * Charges the cost passed in by the caller, not type.cost. Only COLOR_BOMB and UPGRADE_HAMMER
     * add one to stock; for EXTRA_MOVES and SHUFFLE only the coins change.
     */
    fun buyAndUsePowerUpWithCost(type: PowerUpType, cost: Int): Boolean {
        if (playerData.totalCoins < cost) return false
        playerData = playerData.copy(totalCoins = playerData.totalCoins - cost)
        when (type) {
            PowerUpType.EXTRA_MOVES, PowerUpType.SHUFFLE -> {}
            PowerUpType.COLOR_BOMB  -> playerData = playerData.copy(colorBombs = playerData.colorBombs + 1)
            PowerUpType.UPGRADE_HAMMER -> playerData = playerData.copy(upgradeHammers = playerData.upgradeHammers + 1)
        }
        save(KEY_PLAYER_DATA, playerData)
        return true
    }

    // ── Player Stats ──
    var playerStats: PlayerStats = loadOrDefault(KEY_PLAYER_STATS) { PlayerStats() }
        private set

    /**
     * Applies a caller-supplied transform to the current stats and saves the result, e.g.
     * updatePlayerStats { copy(...) }.
     */
    fun updatePlayerStats(transform: PlayerStats.() -> PlayerStats) {
        playerStats = playerStats.transform()
        save(KEY_PLAYER_STATS, playerStats)
    }

    // ── Saved Game State ──
    private var savedGameState: SavedGameState? = loadOrNull(KEY_SAVED_GAME_STATE)

    fun saveGameState(state: SavedGameState) {
        savedGameState = state
        // Sets the cached field and the stored copy together, so loadSavedGameState returns this
        // state without reading prefs.
        prefs.edit().putString(KEY_SAVED_GAME_STATE, json.encodeToString(SavedGameState.serializer(), state)).apply()
    }

    fun loadSavedGameState(): SavedGameState? = savedGameState

    fun clearSavedGameState() {
        savedGameState = null
        prefs.edit().remove(KEY_SAVED_GAME_STATE).apply()
    }

    // ── Treasure Chests ──
    fun isTreasureClaimed(afterLevelId: Int): Boolean = afterLevelId in claimedTreasures

    /**
     * Adding an id that is already present leaves the set unchanged but still rewrites it.
     */
    fun markTreasureClaimed(afterLevelId: Int) {
        claimedTreasures.add(afterLevelId)
        saveClaimedTreasures()
    }

    private fun saveClaimedTreasures() {
        val list = claimedTreasures.toSet()
        prefs.edit().putString(KEY_CLAIMED_TREASURES, json.encodeToString(list)).apply()
    }

    // ── Dynamic Difficulty ──
    object DDATuning {
        /**
         * Levels below 31 get a neutral DifficultyAdjustment and skip the recovery and persistent
         * updates in recordLevelFail and recordLevelPass, though their fail count is still
         * tracked.
         */
        const val startLevel = 31
    }

    object PreLevelBoostTuning {
        const val startLevel = 10
    }

    object EconomyTuning {
        const val firstRepeatPurchaseCost = 250
        const val lateGamePurchaseStartLevel = 101
        const val lateGameExtraMovesPurchaseLimit = 2
        const val lateGameStrongPowerUpPurchaseLimit = 1
        const val lateGameShufflePurchaseLimit = 3
        const val lateGameMaxTotalPurchases = 4
        val loseDialogExtraMovesCosts = listOf(400, 600, 1000)
    }

    /**
     * Boosts bought per level id. They are held only in memory and never written to prefs, unlike
     * the coin deduction in purchasePreLevelPackage.
     */
    private val pendingPreLevelBoosts = mutableMapOf<Int, MutableSet<PreLevelBoostType>>()

    private var ddaState: DdaState = loadOrNull(KEY_DDA_STATE) ?: DdaState()

    /**
     * persistentDifficulty is the long-term factor raised by good wins. recoveryDifficulty is the
     * short-term factor that shrinks on repeated fails and returns to 1.0 on any pass or level
     * change. A lastFailedLevelId of 0 means there is no current fail streak.
     */
    @Serializable
    private data class DdaState(
        val persistentDifficulty: Double = 1.0,
        val recoveryDifficulty: Double = 1.0,
        val consecutiveTwoStarOrBetterWins: Int = 0,
        val consecutiveThreeStarWins: Int = 0,
        val consecutiveFailCount: Int = 0,
        val lastFailedLevelId: Int = 0
    )

    data class DifficultyAdjustment(
        val persistentDifficulty: Double = 1.0,
        val recoveryDifficulty: Double = 1.0
    ) {
        // The product of both factors, floored at 0.6: persistent 1.0 with recovery 0.5 gives 0.6,
        // not 0.5.
        val effectiveDifficulty: Double get() = (persistentDifficulty * recoveryDifficulty).coerceAtLeast(0.6)
    }

    /**
     * 記錄關卡失敗 — 換關重新計數、同關累加失敗次數。
     */
    fun recordLevelFail(levelId: Int) {
        // The streak counts only consecutive fails on the same level. Failing a different level
        // restarts it at 1.
        ddaState = if (ddaState.lastFailedLevelId == levelId) {
            ddaState.copy(consecutiveFailCount = ddaState.consecutiveFailCount + 1)
        } else {
            ddaState.copy(consecutiveFailCount = 1, lastFailedLevelId = levelId)
        }

        // 短期補償只作用在 P31 起的關卡，不影響 P1~P30。
        if (levelId < DDATuning.startLevel) {
            save(KEY_DDA_STATE, ddaState)
            return
        }

        // Starting from recovery 1.0, fails 1 and 2 give 0.90 and 0.81, and fail 3 gives 0.81 ×
        // 0.88 = 0.7128. Persistent falls only from fail 3 on, by 3% per fail and never below 1.0,
        // e.g. 1.2 → 1.164.
        val recoveryDecayPerFail = if (ddaState.consecutiveFailCount <= 2) 0.90 else 0.88
        val nextRecovery = ddaState.recoveryDifficulty * recoveryDecayPerFail
        val nextPersistent = if (ddaState.consecutiveFailCount <= 2) {
            ddaState.persistentDifficulty
        } else {
            // 連續失敗 3 次以上才慢慢降底線。
            (ddaState.persistentDifficulty * 0.97).coerceAtLeast(1.0)
        }
        ddaState = ddaState.copy(
            recoveryDifficulty = nextRecovery,
            persistentDifficulty = nextPersistent
        )
        save(KEY_DDA_STATE, ddaState)
    }

    /**
     * 記錄過關 — 恢復短期難度；通過上次失敗的關卡時清除失敗記錄。
     */
    fun recordLevelPass(levelId: Int, stars: Int) {
        // Any pass ends the short-term compensation, even a pass on a level other than the one
        // that failed.
        var next = ddaState.copy(recoveryDifficulty = 1.0)
        if (next.lastFailedLevelId == levelId) {
            // 通過上次失敗的關卡，清除失敗記錄。
            next = next.copy(consecutiveFailCount = 0, lastFailedLevelId = 0)
        }
        // Below the difficulty start level, the win streaks and the persistent factor are left
        // untouched.
        if (levelId < DDATuning.startLevel) {
            ddaState = next
            save(KEY_DDA_STATE, ddaState)
            return
        }

        // 連續二星以上過關時，長期難度係數微幅上調。
        next = next.copy(
            consecutiveTwoStarOrBetterWins = if (stars >= 2) next.consecutiveTwoStarOrBetterWins + 1 else 0,
            consecutiveThreeStarWins = if (stars == 3) next.consecutiveThreeStarWins + 1 else 0
        )

        // The boost grows with the two-star streak. A third straight win of two or more stars that
        // earns 3 stars adds 3 × 0.1 × 1.15 = 0.345, while a first 2-star win adds 0.05 × 1.1 =
        // 0.055. One star adds nothing and resets both streaks, and the sum is clamped to
        // 1.0..3.0.
        val achievementBoost = when (stars) {
            3 -> (next.consecutiveTwoStarOrBetterWins.coerceAtLeast(1) * 0.1) * 1.15
            2 -> (next.consecutiveTwoStarOrBetterWins.coerceAtLeast(1) * 0.05) * 1.1
            else -> 0.0
        }

        next = next.copy(
            persistentDifficulty = (next.persistentDifficulty + achievementBoost).coerceIn(1.0, 3.0)
        )
        ddaState = next
        save(KEY_DDA_STATE, ddaState)
    }

    /**
     * 回傳本關用的遊戲內難度係數。
     * P1~P30 固定 1.0；P31 起只在同一關連續失敗時啟用短期補償。
     */
    fun getDifficultyAdjustment(levelId: Int): DifficultyAdjustment {
        if (levelId < DDATuning.startLevel) return DifficultyAdjustment()

        // 換關時清除短期補償記錄。
        if (ddaState.lastFailedLevelId != levelId) {
            // Asking about a level other than the last failed one clears the fail streak and
            // recovery, so compensation applies only while the same level is retried. This getter
            // therefore also writes state.
            ddaState = ddaState.copy(
                recoveryDifficulty = 1.0,
                consecutiveFailCount = 0,
                lastFailedLevelId = 0
            )
            save(KEY_DDA_STATE, ddaState)
        }
        // The clamps keep persistent at 1.0 or more and recovery at 1.0 or less, whatever was
        // stored.
        return DifficultyAdjustment(
            persistentDifficulty = ddaState.persistentDifficulty.coerceAtLeast(1.0),
            recoveryDifficulty = ddaState.recoveryDifficulty.coerceAtMost(1.0)
        )
    }

    /**
     * 賽前提升只在同一關失敗後提供，獎勵關不提供。
     */
    fun shouldOfferPreLevelBoosts(levelId: Int, isRewardLevel: Boolean): Boolean {
        // Depends only on the fail record, so it holds after a fail on any level, including levels
        // below DDATuning.startLevel. It stays true until a pass on that level, or a
        // getDifficultyAdjustment call for a different level from 31 up, clears it.
        return !isRewardLevel &&
            ddaState.lastFailedLevelId == levelId &&
            ddaState.consecutiveFailCount > 0
    }

    /**
     * 購買賽前提升套餐：一次扣除合計金幣，並排入指定關卡。
     */
    fun purchasePreLevelPackage(boosts: Set<PreLevelBoostType>, levelId: Int): Boolean {
        // The total is the sum of each boost's cost, so an empty set costs 0 and succeeds. Boosts
        // bought again for the same level merge into the existing set.
        val total = boosts.sumOf { it.cost }
        if (playerData.totalCoins < total) return false
        playerData = playerData.copy(totalCoins = playerData.totalCoins - total)
        pendingPreLevelBoosts.getOrPut(levelId) { mutableSetOf() }.addAll(boosts)
        save(KEY_PLAYER_DATA, playerData)
        return true
    }

    /**
     * 取走本關已購買的賽前提升，取走後即清除。
     */
    fun consumePendingPreLevelBoosts(levelId: Int): Set<PreLevelBoostType> =
        pendingPreLevelBoosts.remove(levelId).orEmpty()

    /**
     * Drops queued boosts without using them; coins already spent are not returned.
     */
    fun clearPendingPreLevelBoosts(levelId: Int) {
        pendingPreLevelBoosts.remove(levelId)
    }

    // ── 道具獎勵 ──
    fun grantPowerUp(type: PowerUpType, count: Int = 1) {
        // Adds count units one at a time. A count of 0 or less changes nothing but still saves.
        repeat(count) {
            playerData = when (type) {
                PowerUpType.EXTRA_MOVES -> playerData.copy(extraMoves = playerData.extraMoves + 1)
                PowerUpType.COLOR_BOMB  -> playerData.copy(colorBombs = playerData.colorBombs + 1)
                PowerUpType.SHUFFLE      -> playerData.copy(shuffles = playerData.shuffles + 1)
                PowerUpType.UPGRADE_HAMMER -> playerData.copy(upgradeHammers = playerData.upgradeHammers + 1)
            }
        }
        save(KEY_PLAYER_DATA, playerData)
    }

    // ── Helpers ──
    private inline fun <reified T> loadOrDefault(key: String, default: () -> T): T {
        // A missing key returns the default without parsing. Any decode failure also falls back to
        // the default, so bad data is replaced the next time that key is saved.
        return try {
            val data = prefs.getString(key, null) ?: return default()
            json.decodeFromString<T>(data)
        } catch (e: Exception) {
            default()
        }
    }

    /**
     * Same as loadOrDefault, but the fallback is null for callers that supply their own default or
     * keep null as a value.
     */
    private inline fun <reified T> loadOrNull(key: String): T? {
        return try {
            val data = prefs.getString(key, null) ?: return null
            json.decodeFromString<T>(data)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reified T lets encodeToString pick the serializer from the static type at each call site.
     */
    private inline fun <reified T> save(key: String, value: T) {
        prefs.edit().putString(key, json.encodeToString(value)).apply()
    }

    // ── Leaderboard ──
    val leaderboard: LeaderboardService by lazy { LeaderboardService(context.applicationContext) }
}
