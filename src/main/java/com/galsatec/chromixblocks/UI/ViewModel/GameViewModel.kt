/*
 * Runs one level of a block-clearing game and exposes its state to Compose. A GameEngine is built
 * from the repository's level scaled by a difficulty factor, or from a treasure level, and
 * syncState copies the engine's board, score, moves, status and goals into observable properties
 * after each engine change. A tap goes to the engine first. A coroutine then plays the follow-up
 * in order: highlights, upgrade placement, settling, earthquake, rainbow bombs and chain
 * reactions. After that, finalizeRoundIfNeeded handles a bonus round, a win (coins, progress,
 * achievements, leaderboard) or a loss. isAnimating, pendingTutorialType and status gate input,
 * and many short-lived effect flags are switched on and then cleared by delayed coroutines in
 * viewModelScope.
 */
package com.galsatec.chromixblocks.UI.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Domain.Engine.GameEngine
import com.galsatec.chromixblocks.Domain.Engine.PerformanceBonus
import com.galsatec.chromixblocks.Domain.Engine.ScoreCalculator
import com.galsatec.chromixblocks.Domain.Model.AchievementDef
import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.Domain.Model.BonusEffectType
import com.galsatec.chromixblocks.Domain.Model.GameStatus
import com.galsatec.chromixblocks.Domain.Model.Level
import com.galsatec.chromixblocks.Domain.Model.Position
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import com.galsatec.chromixblocks.Domain.Model.PreLevelBoostType
import com.galsatec.chromixblocks.Domain.Model.SpecialBlockType
import com.galsatec.chromixblocks.Util.AchievementManager
import com.galsatec.chromixblocks.Util.AnalyticsManager
import com.galsatec.chromixblocks.Util.SoundManager
import com.galsatec.chromixblocks.Util.TutorialManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

// Holds the observable UI state of a level game as state-backed properties,
// plus the purchase limit rules.
/**
 * UI state + logic for this screen
 *
 * Drives one level. With isRewardLevel, restart() builds the treasure level and skips difficulty
 * scaling, the pre-level boost sheet and guidance.
 */
class GameViewModel(
    private val levelId: Int,
    private val isRewardLevel: Boolean,
    private val repository: GameRepository
) : ViewModel() {

    // ── Game engine (not UI state) ──────────────────────────────────

    /**
     * Null until loadLevel() or restart() builds it. Every engine call uses ?., so before that they do
     * nothing. Internal, as the closure classes beside this class read it.
     */
    internal var engine: GameEngine? = null

    // UI state
    var level by mutableStateOf<Level?>(null)
        private set
    /**
     * Indexed as board[row][col], as the getOrNull(row)?.getOrNull(col) lookups show; a null entry
     * is an empty cell. Only syncState replaces it, so between an engine call and the next
     * syncState it still shows the previous board.
     */
    var board by mutableStateOf<List<List<Block?>>>(emptyList())
        private set
    /**
     * Like movesLeft, status and goalProgress below, this is written only by syncState from
     * engine.getState(). It therefore lags the engine until syncState runs.
     */
    var score by mutableStateOf(0)
        private set
    var movesLeft by mutableStateOf(0)
        private set
    var status by mutableStateOf(GameStatus.PLAYING)
        private set
    var goalProgress by mutableStateOf<Map<Int, Int>>(emptyMap())
        private set
    /**
     * Set only when a round finishes as a win or a treasure completion, and reset to 0 by restart.
     */
    var stars by mutableStateOf(0)
        private set
    /**
     * Coins newly paid for this win, net of what the player's previous best star count on this
     * level would already have paid.
     */
    var coinsEarned by mutableStateOf(0)
        private set
    /**
     * Player's total coin balance read from the repository; syncState, refreshCoins and the
     * purchase paths refresh it.
     */
    var coins by mutableStateOf(0)
        private set
    /**
     * While non-null, the next board tap is used for this power-up rather than a normal clear.
     * Only COLOR_BOMB and UPGRADE_HAMMER are ever assigned here.
     */
    var activePowerUp by mutableStateOf<PowerUpType?>(null)
        private set
    var guidanceText by mutableStateOf<String?>(null)
        private set
    /**
     * Cell keys are "row,col" strings, the same format used by highlightedCells, previewCells and
     * bonusHighlightCells.
     */
    var guidanceHighlightCells by mutableStateOf<Set<String>>(emptySet())
        private set
    var lastActionSummary by mutableStateOf("")
        private set
    /**
     * Decided by the repository when the level is built; confirmPreLevelBoosts hides it again.
     */
    var showPreLevelBoostSheet by mutableStateOf(false)
        private set
    var selectedPreLevelBoosts by mutableStateOf<Set<PreLevelBoostType>>(emptySet())
        private set
    var treasureCoinsEarned by mutableStateOf(0)
        private set
    var treasurePowerUps by mutableStateOf<List<PowerUpType>>(emptyList())
        private set
    /**
     * One-shot: the first LOST handled by finalizeRoundIfNeeded while this is true adds 5 moves
     * instead of failing the level. The setter is internal so other code in the module can arm it.
     */
    var pendingAutoRevive by mutableStateOf(false)
        internal set
    /**
     * True once pending pre-level boosts were taken from the repository. It makes
     * shouldConfirmRestart ask before a restart would discard them.
     */
    var boostsApplied by mutableStateOf(false)
        private set
    /**
     * Counts only revives bought with coins from the lose dialog; inventory revives do not
     * increase it.
     */
    var extraMoveRevivesUsed by mutableStateOf(0)
        private set
    /**
     * This is a plain map rather than state, so changing it triggers no recomposition. It only
     * feeds the purchase-limit checks.
     * Per-type count of coin purchases made during this round. restart() clears it.
     */
    private var inGamePurchasesThisRound: MutableMap<PowerUpType, Int> = mutableMapOf()

    /**
     * Starts true only for reward levels, and restart sets it back to that value.
     */
    var showTreasureIntro by mutableStateOf(isRewardLevel)
        private set
    var toastMessage by mutableStateOf<String?>(null)
        private set
    /**
     * While non-null, onBlockClick ignores taps; dismissTutorial clears it.
     */
    var pendingTutorialType by mutableStateOf<SpecialBlockType?>(null)
        private set
    /**
     * The achievement currently on screen. achievementQueue holds the rest, which are shown one at
     * a time before the win dialog.
     */
    var newlyUnlockedAchievement by mutableStateOf<AchievementDef?>(null)
        private set
    private val achievementQueue = mutableListOf<AchievementDef>()

    var highlightedCells by mutableStateOf<Set<String>>(emptySet())
        private set
    var previewCells by mutableStateOf<Set<String>>(emptySet())
        private set
    /**
     * Anchored to a board cell, so the UI can draw the points over it; each animation sequence
     * nulls it when it ends.
     */
    var floatingScore by mutableStateOf<FloatingScoreUi?>(null)
        private set
    var chainBanner by mutableStateOf<String?>(null)
        private set

    /**
     * The chain fields below are driven only by handleChainReactionAsync and reset by restart.
     */
    var showChainOverlay by mutableStateOf(false)
        private set

    /**
     * Charges still to fire; it counts down as each chain clear finishes, while chainChargesTotal
     * keeps the starting number.
     */
    var chainCharges by mutableStateOf(0)
        private set

    var chainChargesTotal by mutableStateOf(0)
        private set

    var chainComplete by mutableStateOf(false)
        private set
    var showExtraMovesEffect by mutableStateOf(false)
        private set
    var showBoostCue by mutableStateOf(false)
        /**
         * The cue fields have internal setters so code outside this class in the module, such as
         * the boost closure, can show and label the cue.
         */
        internal set
    var boostCueTitle by mutableStateOf<String?>(null)
        internal set
    var boostCueSubtitle by mutableStateOf<String?>(null)
        internal set
    var boostCueIcon by mutableStateOf<String?>("✨")
        internal set
    var orbPulse by mutableStateOf(false)
        private set
    /**
     * Several batches can be alive at once; each batch removes only its own items after its delay.
     */
    var clearParticles by mutableStateOf<List<ClearParticleUi>>(emptyList())
        internal set
    var explosions by mutableStateOf<List<ExplosionUi>>(emptyList())
        internal set
    var boardFlashActive by mutableStateOf(false)
        private set
    /**
     * Maps block id to the row the block fell from; newly spawned blocks map to -1. Cleared 420 ms
     * after each settlement.
     */
    var fallingFromRows by mutableStateOf<Map<Long, Int>>(emptyMap())
        private set
    /**
     * Id of the block just created by an upgrade, held briefly so the UI can animate that block.
     */
    var upgradeBlockId by mutableStateOf<Long?>(null)
        private set
    /**
     * Input gate: onBlockClick, buyAndUseInGame, useExtraMoves and useShuffle return early while
     * it is true, and onTimerExpired waits for it to clear.
     */
    var isAnimating by mutableStateOf(false)
        private set
    var isBonusRound by mutableStateOf(false)
        private set
    var performanceBonus by mutableStateOf<PerformanceBonus?>(null)
        private set
    /**
     * When true at a win, the coin reward uses the discounted formula and saveProgress receives
     * success = false.
     */
    var difficultyReduced by mutableStateOf(false)
        private set
    /**
     * Factor passed to Level.withDifficultyScale. A value of 1.0 means the level is unscaled, as
     * on treasure levels.
     */
    var effectiveDifficultyScale by mutableStateOf(1.0)
        private set
    /**
     * In seconds. The timer coroutine lowers it by 0.1 every 100 ms and clamps it at 0.
     */
    var timeRemaining by mutableStateOf(0.0)
        private set
    var isTimerRunning by mutableStateOf(false)
        private set
    var bonusBanner by mutableStateOf(false)
        private set
    var bonusAnnouncement by mutableStateOf<BonusEffectType?>(null)
        private set
    var bonusHighlightCells by mutableStateOf<Set<String>>(emptySet())
        private set
    var bonusSummaryScore by mutableStateOf<Int?>(null)
        private set
    /**
     * Sum of the positive scoreGained values of the bonus steps in the current bonus round.
     */
    var bonusTotalScore by mutableStateOf(0)
        private set
    /**
     * Coins granted for completing every bonus goal on a first clear; stays 0 otherwise.
     */
    var bonusGoalRewardCoins by mutableStateOf(0)
        private set
    var showEarthquake by mutableStateOf(false)
        private set
    var showRainbowBomb by mutableStateOf(false)
        private set
    var rainbowBombColor by mutableStateOf<BlockColor?>(null)
        private set
    var rainbowBombScore by mutableStateOf(0)
        private set
    var showCelebration by mutableStateOf(false)
        private set
    var showWinDialog by mutableStateOf(false)
        private set
    /**
     * 0 means idle; applyPowerUpEffect steps it through 1, 2 and 3 during the shuffle animation
     * and then back to 0.
     */
    var shufflePhase by mutableStateOf(0)
        private set

    /**
     * Shared by particles and explosions, so ids stay unique across both lists even when the same
     * cell is hit twice.
     */
    private var nextEffectId = 0L
    private val scoreCalculator = ScoreCalculator()
    /**
     * The running countdown; stopTimer cancels it and sets it to null.
     */
    private var timerJob: Job? = null

    /**
     * Runs on construction, so the engine and the mirrored state exist before the UI first reads
     * them. If the repository has no such level, engine stays null.
     */
    init {
        loadLevel()
    }

    /**
     * True when a restart would discard something: an auto-revive not yet used, boosts already
     * applied, or any score.
     */
    val shouldConfirmRestart: Boolean
        get() = pendingAutoRevive || boostsApplied || score > 0

    /**
     * Sum over all types, checked against the overall cap below.
     */
    private val totalInGamePurchasesThisRound: Int
        get() = inGamePurchasesThisRound.values.sum()

    // Levels from 101 on cap the total number of in-game purchases per round.
    private val maxTotalInGamePurchasesAllowed: Int
        get() = if (levelId >= 101) 4 else Int.MAX_VALUE

    /**
     * Below level 101 every type may be bought twice per round. From level 101 on, each type has
     * its own cap and the total cap of 4 also applies: for example, 3 shuffles plus 1 colour bomb
     * uses up the round.
     */
    private fun maxInGamePurchasesAllowed(type: PowerUpType): Int {
        if (levelId < 101) {
            return 2
        }
        return when (type) {
            PowerUpType.SHUFFLE -> 3
            PowerUpType.EXTRA_MOVES -> 2
            PowerUpType.COLOR_BOMB, PowerUpType.UPGRADE_HAMMER -> 1
        }
    }

    /**
     * Two paths. A treasure level is built unscaled and skips the boost sheet, guidance and
     * saved-state clearing. A normal level is scaled by the repository's difficulty adjustment,
     * logged, and may offer pre-level boosts.
     */
    private fun loadLevel() {
        if (isRewardLevel) {
            val treasure = Level.treasureLevel(levelId)
            level = treasure
            engine = GameEngine(treasure)
            syncState()
            AnalyticsManager.logLevelStart(levelId)
            startTimerIfNeeded()
            return
        }

        // With no stored level this returns before any engine exists, so every engine?. call and
        // syncState then do nothing.
        val lvl = repository.getLevel(levelId) ?: return
        val adjustment = repository.getDifficultyAdjustment(levelId)
        effectiveDifficultyScale = adjustment.effectiveDifficulty
        // For example, a scale of 0.8 marks the level as reduced and logs a reduction of about
        // 0.2. A scale of 1.3 logs an increase, and exactly 1.0 logs only the adjustment event.
        difficultyReduced = effectiveDifficultyScale < 1.0
        if (difficultyReduced) {
            AnalyticsManager.logDifficultyReduced(levelId, 1.0 - effectiveDifficultyScale)
        } else if (effectiveDifficultyScale > 1.0) {
            AnalyticsManager.logDifficultyIncreased(levelId, effectiveDifficultyScale)
        }
        AnalyticsManager.logDifficultyAdjustmentApplied(
            levelId,
            adjustment.persistentDifficulty,
            adjustment.recoveryDifficulty,
            adjustment.effectiveDifficulty,
            "android_port"
        )

        // The same scaled level feeds both the exposed level and the engine, so targets the UI
        // shows match what the engine checks.
        val adjustedLvl = lvl.withDifficultyScale(effectiveDifficultyScale)
        level = adjustedLvl
        repository.clearSavedGameState()
        engine = GameEngine(adjustedLvl)
        // Asked before syncState, so the sheet flag and the first board appear together.
        showPreLevelBoostSheet = repository.shouldOfferPreLevelBoosts(levelId, isRewardLevel)
        if (showPreLevelBoostSheet) {
            AnalyticsManager.logPreLevelBoostSheetShown(levelId, true)
        }
        syncState()
        AnalyticsManager.logLevelStart(levelId)
        startTimerIfNeeded()
        // Runs last, after syncState, because the tutorial check it triggers reads the board.
        maybeShowGuidance()
    }

    /**
     * The tap entry point. It either spends an armed power-up or asks the engine to clear the
     * group at the cell. After that it plays effects at once and runs the rest of the sequence in
     * a coroutine that keeps isAnimating true until the end.
     */
    fun onBlockClick(row: Int, col: Int) {
        // Taps are dropped during animations, while a tutorial is pending, and once the round has
        // left PLAYING, which also covers the bonus round.
        if (isAnimating || pendingTutorialType != null || status != GameStatus.PLAYING) return

        // Power-up mode
        activePowerUp?.let { pw ->
            activePowerUp = null
            // activePowerUp was cleared just above, so the power-up is disarmed whatever the
            // result. The empty else branch covers the types that are never armed.
            when (pw) {
                PowerUpType.COLOR_BOMB -> applyColorBomb(row, col)
                PowerUpType.UPGRADE_HAMMER -> applyUpgradeHammer(row, col)
                else -> {}
            }
            return
        }

        // A null result, whether because no group can be cleared or because no engine exists,
        // costs no move and runs no animation.
        val result = engine?.clearBlocks(row, col) ?: run {
            SoundManager.playTap()
            lastActionSummary = "No valid merge"
            return
        }
        // Cleared at the end of the coroutine below, and also in its BONUS_ROUND branch before the
        // early return.
        isAnimating = true

        // ── Sound effects ──
        when {
            // The branch order matters: a clear of 5 or more plays the combo sound even when it
            // also upgraded.
            result.mergedPositions.size >= 5 -> SoundManager.playCombo()
            result.upgraded -> SoundManager.playUpgrade()
            else -> SoundManager.playMerge()
        }
        SoundManager.lightHaptic()

        // ── Trigger orb pulse ──
        triggerOrbPulse()

        // ── Highlights and floating score ──
        val previousBlocks = result.mergedPositions.mapNotNull { pos ->
            board.getOrNull(pos.row)?.getOrNull(pos.col)?.let { pos to it }
        }.toMap()

        // The map built just above reads board before any syncState, so it still holds the blocks
        // as they were before clearBlocks; emitClearParticles takes their colours from it.
        highlightedCells = result.mergedPositions.map { "${it.row},${it.col}" }.toSet()

        // Placed at the tapped cell rather than the group's centre.
        floatingScore = FloatingScoreUi(row, col, result.scoreGained)

        // ── Particle effects ──
        emitClearParticles(result.mergedPositions, previousBlocks, row, col)

        // Level of the cleared colour, sent only to analytics.
        val clearedLevel = result.clearedColor.level
        val hasSpecial = previousBlocks.values.any { it.specialType != null }
        // For example, a 3-block clear that contained a special block still gets the large
        // explosion, as does any rainbow-bomb clear.
        val isBigExplosion = result.mergedPositions.size >= 5 || result.isRainbowBomb || hasSpecial
        emitExplosion(row, col, result.clearedColor, isBigExplosion)

        AnalyticsManager.logBlockClear(result.mergedPositions.size, clearedLevel, hasSpecial)

        // ── Achievement recording ──
        AchievementManager.recordMerge(repository, result.mergedPositions.size)
        // The achievement calls below run once per clear, at tap time, before the coroutine's
        // follow-up effects.
        if (result.upgraded) {
            AchievementManager.recordColorUpgrade(repository, result.resultColor.level)
        }
        if (result.mergedPositions.size >= 5) {
            AchievementManager.recordBigCombo(repository)
        }
        if (result.isRainbowBomb) {
            AchievementManager.recordRainbowBomb(repository)
        }

        // Order of the follow-up: show highlights, sync, then either rainbow bombs or upgrade
        // placement, settling and earthquake; then any chain reaction, the reward-level move
        // check, and status handling.
        viewModelScope.launch {
            // Keeps the merged cells highlighted for 500 ms before the board changes.
            delay(500)

            highlightedCells = emptySet()
            syncState()

            // Total cleared blocks, used to compute chain charges
            var baseBlocks = result.mergedPositions.size

            // Cells cleared by rainbow bombs are added to the count, so they can raise the chain
            // charges computed below.
            if (result.isRainbowBomb) {
                baseBlocks += handleRainbowBombAsync(result.rainbowCount)
            } else {
                // Normal clear flow
                engine?.placeUpgradeBlock()
                // Synced before the upgrade lookup, so board already holds the newly placed block
                // at resultPosition.
                syncState()

                if (result.upgraded) {
                    val p = result.resultPosition
                    upgradeBlockId = board.getOrNull(p.row)?.getOrNull(p.col)?.id
                }

                // Gives the upgrade animation 400 ms before settling moves blocks.
                delay(400)
                upgradeBlockId = null

                val settlement = engine?.settleBoardAfterClear()
                // applySettlement syncs the board and records where each block fell from for the
                // drop animation.
                applySettlement(settlement)

                delay(100)
                // Run after settling, so the earthquake check sees the board after blocks have
                // fallen.
                checkEarthquakeAsync()
            }

            // This local shadows the chainCharges property, which handleChainReactionAsync sets
            // itself. A count that yields 0 charges skips the chain step.
            val chainCharges = GameEngine.chainChargesForBlockCount(baseBlocks)
            if (chainCharges > 0) {
                handleChainReactionAsync(chainCharges)
            }

            syncState()

            // A reward level with no moves left is ended by the engine here, before status is read
            // below.
            if (isRewardLevel && movesLeft <= 0) {
                engine?.forceRewardComplete()
                syncState()
            }

            // Check game status
            when (status) {
                GameStatus.WON -> finalizeRoundIfNeeded()
                // Returns early, skipping the summary and toast. startBonusRound runs in its own
                // coroutine, and taps stay blocked because status is no longer PLAYING.
                GameStatus.BONUS_ROUND -> {
                    isBonusRound = true
                    finalizeRoundIfNeeded()
                    isAnimating = false
                    return@launch
                }
                GameStatus.REWARD_COMPLETE -> finalizeRoundIfNeeded()
                GameStatus.LOST -> finalizeRoundIfNeeded()
                else -> {}
            }

            // Last action feedback
            lastActionSummary = "Cleared ${result.mergedPositions.size} blocks for ${result.scoreGained} points"
            // Any guidance hint disappears after the first completed move.
            guidanceText = null
            toastMessage = lastActionSummary

            // Cleared only here, so the tap's floating score stays up through the whole sequence
            // unless a rainbow or chain step replaces it.
            floatingScore = null

            isAnimating = false
        }
    }

    // The first in-game purchase of a power-up uses its own price; later ones cost a flat 250.
    internal fun currentInGameCost(type: PowerUpType): Int {
        // For example, the first shuffle bought this round costs type.inGameCost and the second
        // costs 250. The counter grows only after a successful purchase.
        val purchased = inGamePurchasesThisRound[type] ?: 0
        val baseCost = type.inGameCost
        return if (purchased >= 1) 250 else baseCost
    }

    /**
     * EXTRA_MOVES is never buyable here; it is bought only through the lose dialog. The checks run
     * in order: per-type cap, total cap, then balance against the current price.
     */
    fun canBuyInGame(type: PowerUpType): Boolean {
        if (type == PowerUpType.EXTRA_MOVES) {
            return false
        }
        if ((inGamePurchasesThisRound[type] ?: 0) >= maxInGamePurchasesAllowed(type)) {
            return false
        }
        if (totalInGamePurchasesThisRound >= maxTotalInGamePurchasesAllowed) {
            return false
        }
        return repository.playerData.totalCoins >= currentInGameCost(type)
    }

    /**
     * Re-checks both caps and the balance itself, then has the repository charge and use the
     * power-up. Only after that does it bump the round counter and apply the effect.
     */
    private fun buyAndUseInGame(type: PowerUpType) {
        if (isAnimating) {
            return
        }
        val purchased = inGamePurchasesThisRound[type] ?: 0
        if (purchased < maxInGamePurchasesAllowed(type) &&
            totalInGamePurchasesThisRound < maxTotalInGamePurchasesAllowed
        ) {
            val cost = currentInGameCost(type)
            val coinsBefore = repository.playerData.totalCoins
            // The balance is checked here so a shortfall gets its own sound and toast; the
            // repository call below may still refuse.
            if (repository.playerData.totalCoins < cost) {
                SoundManager.playError()
                toastMessage = "Not enough coins"
                return
            }
            // A refusal from the repository ends the purchase silently, without counting it.
            if (!repository.buyAndUsePowerUpWithCost(type, cost)) {
                return
            }
            SoundManager.playCoinSpend()
            // Counted after the charge succeeds, so the next purchase of this type costs the flat
            // 250.
            inGamePurchasesThisRound[type] = purchased + 1
            coins = repository.playerData.totalCoins
            AnalyticsManager.logPowerUpBuy(type.analyticsName(), cost, "in_game", levelId, coinsBefore, coins)
            applyPowerUpEffect(type)
            return
        }
        SoundManager.playError()
        toastMessage = "Purchase limit reached"
    }

    /**
     * Every path marks the engine as having had a power-up used. At a win, the discounted coin
     * formula is chosen when performanceStats.powerUpUsed is set.
     */
    private fun applyPowerUpEffect(type: PowerUpType) {
        engine?.markPowerUpUsed()
        AnalyticsManager.logPowerUpUse(type.analyticsName(), "inventory", levelId)
        when (type) {
            // Shuffle locks input for 400 + 150 + 450 + 150 = 1150 ms while shufflePhase steps 1,
            // 2, 3, 0. The engine shuffles at phase 2, between gather and scatter.
            PowerUpType.SHUFFLE -> {
                AchievementManager.recordPowerUpUsed(repository, PowerUpType.SHUFFLE)
                isAnimating = true
                SoundManager.playShuffle()
                // Shuffle animation: gather, shuffle the board, scatter, settle.
                viewModelScope.launch {
                    shufflePhase = 1
                    delay(400L)
                    shufflePhase = 2
                    engine?.shuffle()
                    syncState()
                    delay(150L)
                    shufflePhase = 3
                    delay(450L)
                    shufflePhase = 0
                    delay(150L)
                    isAnimating = false
                }
                // Set right away, before the launched animation has run.
                lastActionSummary = "Board shuffled"
                toastMessage = lastActionSummary
            }
            // Adds 5 moves and blocks input for 800 ms while the effect shows.
            PowerUpType.EXTRA_MOVES -> {
                isAnimating = true
                engine?.addExtraMoves(5)
                SoundManager.playUpgrade()
                showExtraMovesEffect = true
                syncState()
                lastActionSummary = "Added 5 moves"
                toastMessage = lastActionSummary
                viewModelScope.launch {
                    delay(800L)
                    showExtraMovesEffect = false
                    isAnimating = false
                }
            }
            // Only arms the bomb. repository.usePowerUp is called when the target block is tapped,
            // in applyColorBomb.
            PowerUpType.COLOR_BOMB -> {
                SoundManager.playActivate()
                activePowerUp = PowerUpType.COLOR_BOMB
                lastActionSummary = "Select a block color to bomb"
            }
            PowerUpType.UPGRADE_HAMMER -> {
                SoundManager.playActivate()
                activePowerUp = PowerUpType.UPGRADE_HAMMER
                lastActionSummary = "Select a block to upgrade"
            }
        }
    }

    /**
     * Uses inventory only; unlike the other power-ups there is no coin-purchase fallback.
     */
    fun useExtraMoves() {
        if (isAnimating) {
            return
        }
        if (repository.usePowerUp(PowerUpType.EXTRA_MOVES)) {
            applyPowerUpEffect(PowerUpType.EXTRA_MOVES)
        } else {
            SoundManager.playError()
            lastActionSummary = "No extra moves available"
        }
    }

    /**
     * Inventory is tried first, then an in-game coin purchase, then an error toast.
     */
    fun useShuffle() {
        if (isAnimating) {
            return
        }
        if (repository.usePowerUp(PowerUpType.SHUFFLE)) {
            applyPowerUpEffect(PowerUpType.SHUFFLE)
        } else if (canBuyInGame(PowerUpType.SHUFFLE)) {
            buyAndUseInGame(PowerUpType.SHUFFLE)
        } else {
            SoundManager.playError()
            toastMessage = "No shuffle available"
        }
    }

    /**
     * With bombs in inventory this only toggles arming; nothing is spent until a block is tapped.
     * With none, it falls back to buying one, which arms it through applyPowerUpEffect.
     */
    fun activateColorBomb() {
        if (repository.playerData.colorBombs > 0) {
            val wasActive = activePowerUp == PowerUpType.COLOR_BOMB
            activePowerUp = if (wasActive) null else PowerUpType.COLOR_BOMB
            if (wasActive) {
                SoundManager.playDeactivate()
            } else {
                SoundManager.playActivate()
            }
            // Cleared when the toggle disarms.
            lastActionSummary = if (activePowerUp == PowerUpType.COLOR_BOMB) "Select a block color to bomb" else ""
        } else if (canBuyInGame(PowerUpType.COLOR_BOMB)) {
            buyAndUseInGame(PowerUpType.COLOR_BOMB)
        } else {
            SoundManager.playError()
            toastMessage = "No color bombs available"
        }
    }

    /**
     * Same toggle-or-buy flow as activateColorBomb, for the hammer.
     */
    fun activateUpgradeHammer() {
        if (repository.playerData.upgradeHammers > 0) {
            val wasActive = activePowerUp == PowerUpType.UPGRADE_HAMMER
            activePowerUp = if (wasActive) null else PowerUpType.UPGRADE_HAMMER
            if (wasActive) {
                SoundManager.playDeactivate()
            } else {
                SoundManager.playActivate()
            }
            lastActionSummary = if (activePowerUp == PowerUpType.UPGRADE_HAMMER) "Select a block to upgrade" else ""
        } else if (canBuyInGame(PowerUpType.UPGRADE_HAMMER)) {
            buyAndUseInGame(PowerUpType.UPGRADE_HAMMER)
        } else {
            SoundManager.playError()
            toastMessage = "No upgrade hammers available"
        }
    }

    /**
     * Shuffles straight through the engine, without animation, purchase or input gating.
     */
    fun shuffle() {
        engine?.shuffle()
        syncState()
    }

    /**
     * Resets the round-scoped UI state, then rebuilds the engine the same way loadLevel does,
     * without the analytics events and without clearing saved game state.
     */
    fun restart() {
        // Stopped first because startTimerIfNeeded returns early while isTimerRunning is still
        // true.
        stopTimer()
        activePowerUp = null
        selectedPreLevelBoosts = emptySet()
        pendingAutoRevive = false
        boostsApplied = false
        extraMoveRevivesUsed = 0
        // Clearing the counts brings prices back to the base cost and resets both purchase caps.
        inGamePurchasesThisRound.clear()
        treasureCoinsEarned = 0
        treasurePowerUps = emptyList()
        showTreasureIntro = isRewardLevel
        highlightedCells = emptySet()
        previewCells = emptySet()
        floatingScore = null
        chainBanner = null
        showChainOverlay = false
        chainCharges = 0
        chainChargesTotal = 0
        chainComplete = false
        showExtraMovesEffect = false
        showBoostCue = false
        boostCueTitle = null
        boostCueSubtitle = null
        orbPulse = false
        clearParticles = emptyList()
        explosions = emptyList()
        boardFlashActive = false
        fallingFromRows = emptyMap()
        isAnimating = false
        isBonusRound = false
        performanceBonus = null
        bonusBanner = false
        bonusAnnouncement = null
        bonusHighlightCells = emptySet()
        bonusSummaryScore = null
        bonusTotalScore = 0
        bonusGoalRewardCoins = 0
        showEarthquake = false
        showRainbowBomb = false
        rainbowBombColor = null
        rainbowBombScore = 0
        showCelebration = false
        showWinDialog = false
        shufflePhase = 0
        stars = 0
        coinsEarned = 0
        newlyUnlockedAchievement = null
        achievementQueue.clear()
        guidanceText = null
        guidanceHighlightCells = emptySet()
        toastMessage = null
        difficultyReduced = false
        // Reset here so the treasure path keeps the unscaled value of 1.0.
        effectiveDifficultyScale = 1.0
        if (isRewardLevel) {
            val treasure = Level.treasureLevel(levelId)
            level = treasure
            engine = GameEngine(treasure)
            syncState()
            startTimerIfNeeded()
            return
        }
        // With no stored level this returns after the reset, leaving the previous engine in place.
        val base = repository.getLevel(levelId) ?: return
        val scale = repository.getDifficultyAdjustment(levelId).effectiveDifficulty
        effectiveDifficultyScale = scale
        difficultyReduced = scale < 1.0
        val scaled = base.withDifficultyScale(scale)
        level = scaled
        engine = GameEngine(scaled)
        showPreLevelBoostSheet = repository.shouldOfferPreLevelBoosts(levelId, isRewardLevel)
        syncState()
        startTimerIfNeeded()
        maybeShowGuidance()
    }

    /**
     * Called after almost every engine change. It does nothing without an engine, and it also
     * refreshes the coin balance from the repository.
     */
    internal fun syncState() {
        val state = engine?.getState() ?: return
        board = state.board
        score = state.score
        movesLeft = state.movesLeft
        status = state.status
        goalProgress = state.goalProgress
        coins = repository.playerData.totalCoins
    }

    fun togglePreLevelBoost(type: PreLevelBoostType) {
        selectedPreLevelBoosts = if (selectedPreLevelBoosts.contains(type)) selectedPreLevelBoosts - type else selectedPreLevelBoosts + type
    }

    /**
     * An empty selection totals 0, so this is then true for any balance.
     */
    fun canAffordSelectedPreLevelBoosts(): Boolean {
        val total = selectedPreLevelBoosts.sumOf { it.cost }
        return repository.playerData.totalCoins >= total
    }

    /**
     * Buys the selected boosts as one package, then applies whatever boosts are pending in the
     * repository. A failed purchase returns early and leaves the sheet open.
     */
    fun confirmPreLevelBoosts() {
        if (selectedPreLevelBoosts.isNotEmpty()) {
            if (!repository.purchasePreLevelPackage(selectedPreLevelBoosts, levelId)) {
                lastActionSummary = "Not enough coins for boosts"
                return
            }
            for (type in selectedPreLevelBoosts) {
                AnalyticsManager.logPreLevelBoostBuy(type.analyticsName(), type.cost, levelId)
            }
        }
        // Runs even when nothing was selected, so boosts already pending in the repository are
        // still applied.
        applyPendingPreLevelBoosts()
        for (type in selectedPreLevelBoosts) {
            AnalyticsManager.logPreLevelBoostApplied(type.analyticsName(), levelId)
        }
        selectedPreLevelBoosts = emptySet()
        showPreLevelBoostSheet = false
        syncState()
    }

    fun dismissTreasureIntro() {
        showTreasureIntro = false
    }

    /**
     * Spends the bomb at tap time, then clears every block of the tapped colour through the
     * engine. The cells to animate are collected from the current board before the engine changes
     * it.
     */
    private fun applyColorBomb(row: Int, col: Int) {
        if (!repository.usePowerUp(PowerUpType.COLOR_BOMB)) {
            SoundManager.playError()
            lastActionSummary = "No color bomb available"
            syncState()
            return
        }
        AchievementManager.recordPowerUpUsed(repository, PowerUpType.COLOR_BOMB)
        AnalyticsManager.logPowerUpUse(PowerUpType.COLOR_BOMB.analyticsName(), "inventory", levelId)
        // Read before colorBomb so the colour is still known. An empty cell gives null, and then
        // the effects below are skipped.
        val targetColor = board.getOrNull(row)?.getOrNull(col)?.color
        val positions = board.flatten().filterNotNull()
            .filter { it.color == targetColor }
            .map { Position(it.row, it.col) }
            .toSet()
        engine?.markPowerUpUsed()
        // Falls back to 0 when there is no engine, which only changes the summary text.
        val cleared = engine?.colorBomb(row, col) ?: 0
        targetColor?.let { color ->
            val blocks = positions
                .map { position -> position to Block(-1L, color, position.row, position.col) }
                .toMap()
            emitClearParticles(positions, blocks, row, col)
            emitExplosion(row, col, color, true)
            emitBoardFlash()
        }
        syncState()
        // A bomb can complete the level's goals, so the round is checked for an end right away.
        finalizeRoundIfNeeded()
        lastActionSummary = "Color bomb cleared $cleared blocks"
    }

    /**
     * The hammer is taken from inventory before the engine tries the upgrade, so a block the
     * engine refuses still uses up a hammer.
     */
    private fun applyUpgradeHammer(row: Int, col: Int) {
        val success = repository.usePowerUp(PowerUpType.UPGRADE_HAMMER)
        if (!success) {
            SoundManager.playError()
            lastActionSummary = "No upgrade hammer available"
            syncState()
            return
        }
        AchievementManager.recordPowerUpUsed(repository, PowerUpType.UPGRADE_HAMMER)
        AnalyticsManager.logPowerUpUse(PowerUpType.UPGRADE_HAMMER.analyticsName(), "inventory", levelId)
        engine?.markPowerUpUsed()
        val upgraded = engine?.upgradeBlock(row, col) ?: false
        if (upgraded) SoundManager.playUpgrade() else SoundManager.playError()
        syncState()
        if (upgraded) {
            // Mark the upgraded block briefly so the UI can animate it.
            val upgradedId = board.getOrNull(row)?.getOrNull(col)?.id
            // Read after syncState, so it is the id of the upgraded block now at that cell.
            upgradeBlockId = upgradedId
            viewModelScope.launch {
                delay(600)
                upgradeBlockId = null
            }
        }
        lastActionSummary = if (upgraded) "Block upgraded" else "That block cannot be upgraded"
    }

    // Fires one rainbow bomb per step, each on a colour not hit before, and returns the total number of cleared cells.
    private suspend fun handleRainbowBombAsync(rainbowCount: Int): Int {
        // The engine turns the rainbow count into a number of bombs; more than one bomb also
        // records the multi-bomb achievement.
        val bombCount = GameEngine.bombCountForRainbows(rainbowCount)
        if (bombCount > 1) {
            AchievementManager.recordMultiBomb(repository)
        }

        val usedTargetColors = mutableSetOf<BlockColor>()
        var totalCleared = 0

        // Multiple bombs run faster. Each bomb takes 500 + 400 + 500 + 50 + 200 = 1650 ms, against
        // 1850 ms for a single bomb.
        val bombInterval = if (bombCount > 1) 500L else 600L
        val clearInterval = if (bombCount > 1) 400L else 500L

        for (i in 0 until bombCount) {
            // Stops early when there is no engine or the engine returns no result, for example
            // when no colour is left to target.
            val result = engine?.executeRainbowBomb(usedTargetColors) ?: break
            // Passed back to the engine on the next pass, so each bomb picks a colour not hit
            // before.
            usedTargetColors.add(result.targetColor)
            totalCleared += result.clearedPositions.size

            rainbowBombColor = result.targetColor
            rainbowBombScore = result.scoreGained
            showRainbowBomb = true
            SoundManager.playCombo()

            delay(bombInterval)

            val positions = result.clearedPositions
            // The cells to be cleared are previewed for clearInterval before clearBombTargets runs
            // on the same positions.
            previewCells = positions.map { "${it.row},${it.col}" }.toSet()
            delay(clearInterval)

            previewCells = emptySet()
            engine?.clearBombTargets(positions)
            highlightedCells = positions.map { "${it.row},${it.col}" }.toSet()

            // Placeholder blocks with id -1 only carry the target colour for the particles.
            val clearedBlockMap = positions.associateWith { pos ->
                Block(-1, result.targetColor, pos.row, pos.col)
            }
            emitClearParticles(
                positions,
                clearedBlockMap,
                positions.firstOrNull()?.row ?: 0,
                positions.firstOrNull()?.col ?: 0
            )
            positions.firstOrNull()?.let { emitExplosion(it.row, it.col, result.targetColor, isLarge = true) }
            emitBoardFlash()
            // Placed at the mean cell: for example, cells (1,2) and (3,6) put the score at row 2,
            // column 4.
            floatingScore = FloatingScoreUi(
                positions.map { it.row }.average().toInt(),
                positions.map { it.col }.average().toInt(),
                result.scoreGained
            )

            delay(500)
            highlightedCells = emptySet()
            syncState()

            delay(50)
            showRainbowBomb = false
            rainbowBombColor = null
            floatingScore = null

            val settlement = engine?.settleBoardAfterClear()
            applySettlement(settlement)

            delay(200)
        }

        // Reset again after the loop, which covers the early break.
        showRainbowBomb = false
        rainbowBombColor = null

        // Checked once after all bombs, not after each one.
        checkEarthquakeAsync()

        AnalyticsManager.logRainbowBomb(levelId, totalCleared)
        return totalCleared
    }

    // --- 私有方法：连锁反应处理（异步版本）---

    private suspend fun handleChainReactionAsync(charges: Int) {
        // For each charge: find the largest group, preview it for 700 ms, clear it, show its score
        // for 500 ms, then settle for 300 ms. A break on a null group or result ends the chain
        // early.
        AnalyticsManager.logChainReaction(charges, levelId)

        // For example, 3 charges show "CHAIN x3" and a single charge shows "CHAIN".
        chainBanner = if (charges > 1) "CHAIN x$charges" else "CHAIN"
        chainCharges = charges
        chainChargesTotal = charges
        chainComplete = false
        showChainOverlay = true

        AchievementManager.recordChainReaction(repository)

        delay(600L)

        var consumedCharges = 0

        for (i in 0 until charges) {
            // No group left ends the chain, even if charges remain.
            val largest = engine?.findLargestGroup() ?: break
            val (group, _) = largest

            val previewPos = group.map { "${it.row},${it.col}" }.toSet()
            previewCells = previewPos

            SoundManager.playCombo()
            delay(700L)
            previewCells = emptySet()

            val result = engine?.executeChainClear(group) ?: break
            val highlightIds = result.clearedPositions.map { "${it.row},${it.col}" }.toSet()
            highlightedCells = highlightIds

            val blockMap = result.clearedPositions.associateWith { pos ->
                Block(id = -1, color = result.color, row = pos.row, col = pos.col)
            }
            // The first cleared cell is the origin for particles, while the floating score below
            // uses the mean of all cleared cells.
            val centerPos = result.clearedPositions.firstOrNull()
            val centerRow = centerPos?.row ?: 0
            val centerCol = centerPos?.col ?: 0
            emitClearParticles(result.clearedPositions, blockMap, centerRow, centerCol)

            val centerX = result.clearedPositions.map { it.row }.average().toInt()
            val centerY = result.clearedPositions.map { it.col }.average().toInt()
            floatingScore = FloatingScoreUi(centerX, centerY, result.scoreGained)
            delay(500L)

            highlightedCells = emptySet()
            syncState()

            floatingScore = null

            // 每清除一次后立即下落方块
            applySettlement(engine?.settleBoardAfterClear())
            delay(300L)  // 下落动画时间

            consumedCharges++
            val remaining = charges - consumedCharges
            // With 3 charges, the counter shows 2 and then 1. After the last clear no pause is
            // taken, and the property is set to 0 below.
            if (remaining > 0) {
                chainCharges = remaining
                delay(350L)
            }
        }

        // The completed state is held for 800 ms before the overlay and banner are removed.
        chainCharges = 0
        chainComplete = true
        delay(800L)

        showChainOverlay = false
        chainBanner = null
        chainComplete = false
        chainChargesTotal = 0
    }

    // --- 私有方法：震荡事件检测（异步版本）---

    private suspend fun checkEarthquakeAsync() {
        // The engine decides whether an earthquake happens; a null result returns with no effects.
        val eng = engine ?: return
        val result = eng.checkAndTriggerEarthquake() ?: return

        SoundManager.playMerge()
        SoundManager.heavyHaptic()

        showEarthquake = true
        emitBoardFlash()

        // One small orange explosion is drawn at each stone the earthquake cleared.
        result.clearedStones.forEach { pos ->
            emitExplosion(pos.row, pos.col, BlockColor.ORANGE, isLarge = false)
        }

        delay(400L)
        // The board is synced halfway through the 800 ms shake.
        syncState()

        delay(400L)
        showEarthquake = false
    }

    /**
     * Acts on the current status. BONUS_ROUND starts the bonus round, WON and REWARD_COMPLETE pay
     * out and celebrate, and LOST either uses the auto-revive or records the failure. Other
     * statuses do nothing.
     */
    private fun finalizeRoundIfNeeded() {
        val lv = level ?: return
        when (status) {
            // startBonusRound calls this method again when it ends, and status is handled then.
            GameStatus.BONUS_ROUND -> {
                isBonusRound = true
                startBonusRound()
            }

            GameStatus.WON, GameStatus.REWARD_COMPLETE -> {
                stopTimer()
                showCelebration = true
                showWinDialog = false

                // Normal levels compute stars, coins, progress and achievements; the else branch
                // pays out a treasure level.
                if (!isRewardLevel) {
                val soundEffect = SoundManager
                soundEffect.playWin()
                // These returns leave the whole method, skipping the leaderboard and celebration
                // below.
                val eng = engine ?: return
                val state = eng.getState() ?: return
                val bonus = scoreCalculator.calculatePerformanceBonus(state.performanceStats, lv)
                performanceBonus = bonus
                // Stars come from the score plus the performance bonus, measured against the
                // level's target score.
                val finalScore = score + bonus.total
                stars = scoreCalculator.calculateStars(finalScore, lv.targetScore)

                // Save progress and record coins
                val progress = repository.getProgress(lv.levelId)

                // first time completing
                val isFirstTime = progress == null || progress !=null && progress.stars==0
                // Engine flag read from the performance stats; with difficultyReduced it decides
                // both success and the discounted coins.
                val hasReceivedBoosters = state.performanceStats.powerUpUsed
                val success = !difficultyReduced && !hasReceivedBoosters

                // coins gained first times
                val earnedCoins = if (state.performanceStats.powerUpUsed||difficultyReduced) {
                    scoreCalculator.calculateCoinsDiscounted(stars, lv.levelId)// discounted coins
                }
                else{// full coins

                    scoreCalculator.calculateCoins(stars, lv.levelId)
                }
                // Only the difference from the previous best is paid: say the new result is worth
                // 120 and the old stars paid 80, then 40 is added. Replaying for the same or fewer
                // stars pays 0.
                val previousCoins = scoreCalculator.calculateCoins(progress?.stars ?: 0, lv.levelId)
                coinsEarned = maxOf(0, earnedCoins - previousCoins)
                if (coinsEarned > 0) {
                    repository.addCoins(coinsEarned)
                }

                // Saved after the coins, with the score that includes the bonus.
                repository.saveProgress(lv.levelId, finalScore, stars, success)
                repository.recordLevelPass(levelId, stars)

                // Paid only on a first completion with non-score goals all met: 40 + stars × 25,
                // for example 115 coins for 3 stars.
                if (isFirstTime && lv.hasNonScoreGoals && state.bonusGoalsComplete) {
                    val coinReward = 40 + stars * 25
                    repository.addCoins(coinReward)
                    bonusGoalRewardCoins = coinReward

                    // Always grant a random power-up as well
                    val rewardType = listOf(
                        PowerUpType.SHUFFLE,
                        PowerUpType.COLOR_BOMB,
                        PowerUpType.UPGRADE_HAMMER
                    ).random()
                    // One of three types, picked at random; extra moves are never chosen.
                    repository.grantPowerUp(rewardType)
                }



                // Record win for achievements
                val hasTimeBomb = lv.specialBlocks.any { it.type == "timer" }
                // The time-bomb flag comes from the level's configured special blocks whose type
                // is "timer".
                AchievementManager.recordWin(repository, state.movesLeft, hasTimeBomb)

                // Sync achievement data before checking for unlocks
                val updatedMaxLevel = repository.getMaxCompletedLevel()
                // Read after saveProgress, so the totals include this win.
                val updatedTotalStars = repository.getAllProgress().sumOf { it.stars }
                AchievementManager.syncFromGameData(repository, updatedMaxLevel, updatedTotalStars)

                // Each newly unlocked achievement pays its coin reward at once and is queued for
                // display after the celebration.
                val unlockedDefs = AchievementManager.checkAchievements(repository, levelId)

                for (def in unlockedDefs){
                    repository.addCoins(def.coinReward)
                    achievementQueue.add(def)
                    AnalyticsManager.logAchievementUnlock(def.id)
                }

                repository.clearSavedGameState()

                // Refreshes coins after all the additions above.
                syncState()

                AnalyticsManager.logLevelComplete(
                    lv.levelId, finalScore, stars, state.movesLeft,
                    score, bonus.total
                )

                AnalyticsManager.setUserLevel(repository.getMaxCompletedLevel())
                AnalyticsManager.setTotalCoins(repository.playerData.totalCoins)
                AnalyticsManager.setTotalStars(repository.getAllProgress().sumOf { it.stars })
                }
                else {
                SoundManager.playWin()
                // Treasure rewards depend on the score. Stars use fixed thresholds: 4500 gives 3,
                // 2500 gives 2 and 1999 gives 1.
                treasureCoinsEarned = scoreCalculator.calculateTreasureCoins(score, levelId)
                treasurePowerUps = scoreCalculator.calculateTreasurePowerUps(score, levelId)

                stars = when{
                    score>=4000->3
                    score>=2000->2
                    else -> 1
                }

                repository.addCoins(treasureCoinsEarned)

                for(powerType in treasurePowerUps){
                    repository.grantPowerUp(powerType)
                }

                // Marked as claimed once its coins and power-ups have been granted.
                repository.markTreasureClaimed(levelId)
                repository.clearSavedGameState()
                syncState()


                AnalyticsManager.logTreasureComplete(levelId,"reward",treasureCoinsEarned)
                AnalyticsManager.setTotalCoins(repository.playerData.totalCoins)

                lastActionSummary = "Treasure cleared: +$treasureCoinsEarned coins"
                toastMessage = lastActionSummary
            }
            // Runs for both normal and treasure wins.
            coins = repository.playerData.totalCoins

            // for ranking
                submitToLeaderboard()

                // The celebration shows for 2200 ms; then queued achievements, if any, appear
                // before the win dialog, otherwise the dialog appears directly.
                viewModelScope.launch {

                    delay(2200)
                    showCelebration = false

                    if (achievementQueue.isNotEmpty()){

                        showNextAchievement()
                    }else{
                        showWinDialog=true
                    }
                }
            }

            GameStatus.LOST -> {
                // The lose sound plays even when the auto-revive below continues the round.
                SoundManager.playLose()
                // The auto-revive returns before the timer is stopped or the failure is recorded,
                // so the round carries on.
                if (pendingAutoRevive) {
                    pendingAutoRevive = false
                    engine?.addExtraMoves(5)
                    SoundManager.playUpgrade()
                    syncState()
                    AnalyticsManager.logPreLevelAutoReviveTriggered(levelId, 5)
                    lastActionSummary = "Auto revive granted 5 extra moves"
                    return
                }
                stopTimer()
                if (!isRewardLevel) {
                    // Only normal levels record a failure; treasure levels just end.
                    repository.recordLevelFail(levelId)
                }
                repository.clearSavedGameState()
                AnalyticsManager.logLevelFail(levelId, score, lv.targetScore)
                lastActionSummary = "Level failed"
            }

            else -> {}
        }
    }

    /**
     * Plays the bonus round: spends up to five leftover moves on bonus effects,
     * then finalizes the round.
     */
    private fun startBonusRound() {
        // The budget is the moves left when the bonus starts. At most five steps run, and each
        // previews an effect, highlights its targets, clears, settles, and stops early on null or
        // WON.
        viewModelScope.launch {
            val eng = engine ?: return@launch
            val scoreBefore = score
            // Captured before any step, because exposed moves and syncState change movesLeft
            // during the loop.
            val totalMovesBudget = movesLeft

            // At most five bonus steps
            val bonusMoves = minOf(totalMovesBudget, 5)

            // Show banner
            SoundManager.playCombo()
            bonusBanner = true
            bonusTotalScore = 0 // Start bonus round with 0
            // The banner shows for 1200 ms before the first step.
            delay(1200)
            bonusBanner = false

            // Run bonus steps using pre-computed bonus moves
            var step = 0
            while (step < bonusMoves) {
                // The engine may have no further effect, which ends the round early.
                val preview = eng.previewBonusStep() ?: break
                step++

                // Announce the bonus effect
                bonusAnnouncement = preview.effectType
                delay(500)
                bonusAnnouncement = null

                // Highlight target blocks
                val targetKeys = preview.targetPositions.map { "${it.row},${it.col}" }.toSet()
                bonusHighlightCells = targetKeys
                delay(400)

                // Execute the clear
                val result = eng.executeBonusClear(preview)
                if (result == null) {
                    bonusHighlightCells = emptySet()
                    break
                }

                // Expose the remaining moves as a countdown scaled from the original budget
                val exposedMoves = (bonusMoves - step) * totalMovesBudget / bonusMoves
                // For example, a budget of 12 gives 5 steps, and the moves shown count down 9, 7,
                // 4, 2, 0 (integer division of 48, 36, 24, 12 and 0 by 5). A budget of 3 gives 2,
                // 1, 0.
                eng.setBonusMovesLeft(exposedMoves)

                // Particles for the cleared cells
                val clearedPositions = result.clearedPositions
                // Placeholder blocks coloured by effect type, since the cleared blocks' own
                // colours are not kept.
                val targetBlocksCache = clearedPositions.associateWith { pos ->
                    // Placeholder blocks in the effect's color
                    Block(
                        id = -1,
                        color = bonusEffectBlockColor(result.effectType),
                        row = pos.row,
                        col = pos.col
                    )
                }
                emitClearParticles(
                    clearedPositions,
                    targetBlocksCache,
                    tapRow = clearedPositions.firstOrNull()?.row ?: 0,
                    tapCol = clearedPositions.firstOrNull()?.col ?: 0
                )

                // Floating score
                if (result.scoreGained > 0) {
                    // Steps that score nothing show no floating score and add nothing to
                    // bonusTotalScore.
                    val centerPos = bonusEffectCenter(result.effectType)
                    floatingScore = FloatingScoreUi(centerPos.first, centerPos.second, result.scoreGained)
                    bonusTotalScore = bonusTotalScore + result.scoreGained
                }

                SoundManager.playMerge()
                delay(500)
                bonusHighlightCells = emptySet()
                syncState()
                delay(100)

                // Settling runs after the cleared cells have been shown for 500 ms.
                eng.settleBonusStep()
                syncState()
                delay(350)

                floatingScore = null

                // Reads the engine directly instead of the mirrored status.
                if (eng.getState().status == GameStatus.WON) break
                delay(150)
            }

            // Clear bonus moves exposure
            eng.setBonusMovesLeft(0)
            // Synced so movesLeft drops to the engine's value once the exposure is reset to 0.
            syncState()

            // Measured as the change in score rather than from bonusTotalScore, so it includes
            // everything the engine added during the round.
            val scoreGained = score - scoreBefore

            // Show bonus total
            if (scoreGained > 0) {
                bonusSummaryScore = scoreGained
                delay(1500)
                bonusSummaryScore = null
            }

            isBonusRound = false
            bonusBanner = false
            syncState()
            // Called with the status after the bonus, which runs the matching end-of-round
            // handling.
            finalizeRoundIfNeeded()
        }
    }

    /**
     * Colour used for the placeholder particle blocks of each bonus effect.
     */
    private fun bonusEffectBlockColor(effectType: BonusEffectType): BlockColor {
        return when (effectType) {
            is BonusEffectType.Bomb -> BlockColor.ORANGE
            is BonusEffectType.Lightning -> BlockColor.YELLOW
            is BonusEffectType.ColorBomb -> effectType.color
            is BonusEffectType.Cross -> BlockColor.BLUE
        }
    }

    /**
     * For example, a row lightning at index 3 on a 10-column level centres on (3, 5). The value 8
     * is used only when level is null.
     */
    private fun bonusEffectCenter(effectType: BonusEffectType): Pair<Int, Int> {
        return when (effectType) {
            is BonusEffectType.Bomb -> Pair(effectType.pos.row, effectType.pos.col)
            is BonusEffectType.Lightning -> {
                val lvl = level
                if (effectType.isRow)
                    Pair(effectType.index, (lvl?.gridCols ?: 8) / 2)
                else
                    Pair((lvl?.gridRows ?: 8) / 2, effectType.index)
            }
            is BonusEffectType.ColorBomb -> Pair(0, (level?.gridCols ?: 8) / 2) // approximate center
            is BonusEffectType.Cross -> Pair(effectType.pos.row, effectType.pos.col)
        }
    }

    /**
     * Levels 1 to 3 show their hint only until dismissGuidance stores the preference. On other
     * levels the launched block matches no case and only the tutorial check runs.
     */
    private fun maybeShowGuidance() {
        val prefs = repository.prefs
        val key = "guidance_shown_level_$levelId"
        // Already seen on levels 1 to 3, so only the tutorial check runs.
        if (levelId in 1..3 && prefs.getBoolean(key, false)) {
            showTutorialIfNeeded()
            return
        }
        viewModelScope.launch {
            delay(800)
            when (levelId) {
                1 -> {
                    val eng = engine
                    val best = eng?.findLargestGroup()
                    // Level 1 highlights the largest group only when it has at least 2 blocks;
                    // otherwise no hint appears.
                    if (best != null && best.first.size >= 2) {
                        guidanceHighlightCells = best.first.map { "${it.row},${it.col}" }.toSet()
                        guidanceText = "Tap connected blocks to clear them. Try the largest group!"
                    }
                }
                2 -> {
                    guidanceHighlightCells = emptySet()
                    guidanceText = "Clear bigger groups to upgrade block colors for more points!"
                }
                3 -> {
                    guidanceHighlightCells = emptySet()
                    guidanceText = "Watch for special blocks — they have powerful effects!"
                }
            }
        }
        // Runs at once, before the 800 ms delayed hint.
        showTutorialIfNeeded()
    }

    /**
     * Takes the pending boosts out of the repository. An empty list changes nothing; otherwise
     * boostsApplied is set before the closure runs them in a coroutine.
     */
    private fun applyPendingPreLevelBoosts() {
        val boosts = repository.consumePendingPreLevelBoosts(levelId)
        if (boosts.isEmpty()) return

        boostsApplied = true
        viewModelScope.launch {
            // The closure is invoked with the launched coroutine's scope and this view model.
            GameViewModelApplyPendingPreLevelBoostsClosure(boosts, this@GameViewModel)(this)
        }
    }

    fun canUseExtraMovesFromLoseDialog(): Boolean =
        status == GameStatus.LOST && repository.playerData.extraMoves > 0

    /**
     * Takes extra moves from inventory; this does not count toward the round's purchase limits.
     */
    fun useExtraMovesFromLoseDialog() {
        if (!canUseExtraMovesFromLoseDialog()) return
        if (!repository.usePowerUp(PowerUpType.EXTRA_MOVES)) return

        engine?.markPowerUpUsed()
        engine?.addExtraMoves(5)
        SoundManager.playUpgrade()
        showExtraMovesEffect = true
        syncState()
        AnalyticsManager.logReviveAttempt("inventory", levelId)
        AnalyticsManager.logPowerUpUse(PowerUpType.EXTRA_MOVES.analyticsName(), "inventory", levelId)
        lastActionSummary = "Used extra moves to continue"

        // Auto-dismiss the extra moves effect
        viewModelScope.launch {
            delay(800)
            showExtraMovesEffect = false
        }
    }

    /**
     * Price table indexed by how many extra-move purchases were made this round, clamped to the
     * last entry: with 3 prices, a fourth or later purchase uses the third.
     */
    fun currentLoseDialogExtraMovesCost(): Int {
        val count = inGamePurchasesThisRound[PowerUpType.EXTRA_MOVES] ?: 0
        val costs = GameRepository.EconomyTuning.loseDialogExtraMovesCosts
        return costs[minOf(count, costs.lastIndex)]
    }

    /**
     * Mirrors the limit checks of canBuyInGame but uses the lose-dialog price table, and is true
     * only while status is LOST.
     */
    fun canBuyExtraMovesFromLoseDialog(): Boolean {
        if (status != GameStatus.LOST) return false
        val count = inGamePurchasesThisRound[PowerUpType.EXTRA_MOVES] ?: 0
        if (count >= maxInGamePurchasesAllowed(PowerUpType.EXTRA_MOVES)) return false
        if (totalInGamePurchasesThisRound >= maxTotalInGamePurchasesAllowed) return false
        return repository.playerData.totalCoins >= currentLoseDialogExtraMovesCost()
    }

    /**
     * Hitting a limit shows a toast. Any other refusal — wrong status, not enough coins, or a
     * failed spend — returns silently.
     */
    fun buyExtraMovesFromLoseDialog() {
        val count = inGamePurchasesThisRound[PowerUpType.EXTRA_MOVES] ?: 0
        if (count >= maxInGamePurchasesAllowed(PowerUpType.EXTRA_MOVES)) {
            toastMessage = "Purchase limit reached"
            return
        }
        if (totalInGamePurchasesThisRound >= maxTotalInGamePurchasesAllowed) {
            toastMessage = "Purchase limit reached"
            return
        }
        val cost = currentLoseDialogExtraMovesCost()
        if (!canBuyExtraMovesFromLoseDialog()) return

        val coinsBefore = repository.playerData.totalCoins
        if (!repository.spendCoins(cost)) return

        // Counted after spendCoins succeeds, so the next price comes from the next entry of the
        // table.
        inGamePurchasesThisRound[PowerUpType.EXTRA_MOVES] = count + 1
        extraMoveRevivesUsed += 1

        engine?.markPowerUpUsed()
        engine?.addExtraMoves(5)
        SoundManager.playUpgrade()
        showExtraMovesEffect = true

        syncState()

        AnalyticsManager.logReviveAttempt("coins", levelId)
        AnalyticsManager.logPowerUpBuy(
            type = PowerUpType.EXTRA_MOVES.analyticsName(),
            cost = cost,
            source = "lose_dialog",
            levelId = levelId,
            coinBalanceBefore = coinsBefore,
            coinBalanceAfter = repository.playerData.totalCoins
        )

        lastActionSummary = "Bought 5 extra moves for $cost coins"
        toastMessage = lastActionSummary
        viewModelScope.launch {
            delay(800L)
            showExtraMovesEffect = false
        }
    }

    fun refreshCoins() {
        coins = repository.playerData.totalCoins
    }

    /**
     * Only levels 1 to 3 store that the hint was seen; dismissing elsewhere just hides it.
     */
    fun dismissGuidance() {
        guidanceText = null
        guidanceHighlightCells = emptySet()
        if (levelId in 1..3) {
            repository.prefs.edit().putBoolean("guidance_shown_level_$levelId", true).apply()
        }
    }

    fun dismissToast() {
        toastMessage = null
    }

    /**
     * Marking the type as seen stops showTutorialIfNeeded from offering it again, and clearing it
     * unblocks taps.
     */
    fun dismissTutorial() {
        pendingTutorialType?.let { type ->
            val name = type.name.lowercase()
            AnalyticsManager.logTutorialDismiss(name)
            TutorialManager.markSeen(type)
        }
        pendingTutorialType = null
    }

    /**
     * Waits 400 ms between achievements, then shows the next one or, when the queue is empty, the
     * win dialog.
     */
    fun dismissAchievement() {
        newlyUnlockedAchievement = null
        viewModelScope.launch {
            delay(400L)
            if (achievementQueue.isNotEmpty()) {
                showNextAchievement()
            } else {
                showWinDialog = true
            }
        }
    }

    private fun showNextAchievement() {
        if (achievementQueue.isNotEmpty()) {
            // Taken from the front, so achievements appear in the order they unlocked.
            newlyUnlockedAchievement = achievementQueue.removeFirst()
            SoundManager.playAchievement()
        }
    }

    /**
     * Submits total stars, the best high score and the highest completed level id, each falling
     * back to 0. Any exception is swallowed.
     */
    private fun submitToLeaderboard() {
        viewModelScope.launch {
            try {
                val stats = repository.playerStats
                val progress = repository.getAllProgress()
                val highestScore = progress.maxOfOrNull { it.highScore } ?: 0
                val highestLevel = progress.filter { it.completed }.maxOfOrNull { it.levelId } ?: 0
                repository.leaderboard.submitScore(stats.totalStars, highestScore, highestLevel)
            } catch (e: Exception) {
                // Leaderboard submission failures are ignored.
            }
        }
    }

    /**
     * The pulse lasts 260 ms.
     */
    private fun triggerOrbPulse() {
        orbPulse = true
        viewModelScope.launch {
            delay(260)
            orbPulse = false
        }
    }

    /**
     * Builds one particle per cleared position. The colour comes from the before map and falls
     * back to RED when the position is missing. Batches of 10 or more live 420 ms, smaller ones
     * 340 ms.
     */
    private fun emitClearParticles(
        positions: Set<Position>,
        before: Map<Position, Block>,
        tapRow: Int,
        tapCol: Int,
    ) {
        val items = positions.map { pos ->
            ClearParticleUi(
                id = nextEffectId++,
                row = pos.row,
                col = pos.col,
                color = before[pos]?.color ?: BlockColor.RED,
                isTapOrigin = pos.row == tapRow && pos.col == tapCol,
            )
        }
        clearParticles = clearParticles + items
        viewModelScope.launch {
            delay(if (items.size >= 10) 420 else 340)
            // Removes only this batch's items; the unique ids keep them distinct from other
            // batches.
            clearParticles = clearParticles.filterNot { it in items }
        }
    }

    /**
     * Large explosions last 700 ms, small ones 560 ms.
     */
    private fun emitExplosion(row: Int, col: Int, color: BlockColor, isLarge: Boolean) {
        val item = ExplosionUi(
            id = nextEffectId++,
            row = row,
            col = col,
            color = color,
            large = isLarge,
        )
        explosions = explosions + item
        viewModelScope.launch {
            delay(if (isLarge) 700 else 560)
            // Removal by equality relies on the unique id, so two explosions at the same cell and
            // colour do not remove each other.
            explosions = explosions.filterNot { it == item }
        }
    }

    /**
     * The flash lasts 220 ms.
     */
    private fun emitBoardFlash() {
        boardFlashActive = true
        viewModelScope.launch {
            delay(220)
            boardFlashActive = false
        }
    }

    /**
     * Syncs the board first, then records each fallen block's source row and gives new blocks -1.
     * An id present in both lists ends with -1 because new blocks are written second. A null
     * settlement yields an empty map.
     */
    private fun applySettlement(settlement: GameEngine.SettlementResult?) {
        syncState()
        val map = mutableMapOf<Long, Int>()
        settlement?.fallenBlocks?.forEach { map[it.blockId] = it.fromRow }
        // New blocks drop in from above the board.
        settlement?.newBlocks?.forEach { map[it.id] = -1 }
        fallingFromRows = map
        viewModelScope.launch {
            delay(420)
            fallingFromRows = emptyMap()
        }
    }

    // MARK: Tutorial

    private fun showTutorialIfNeeded() {
        // Picks the first type in watchedTypes order that is configured for the level or present
        // on the board and that TutorialManager still wants to show. Null clears any pending
        // tutorial.
        val level = level ?: return
        val watchedTypes = listOf(
            SpecialBlockType.WILD,
            SpecialBlockType.BOMB,
            SpecialBlockType.DOUBLE,
            SpecialBlockType.ICE,
            SpecialBlockType.CHAIN,
            SpecialBlockType.CROSS,
            SpecialBlockType.LIGHTNING,
            SpecialBlockType.MAGNET,
            SpecialBlockType.STONE,
            SpecialBlockType.TIMER,
        )
        // Level config entries without a special type are dropped.
        val configured: Set<SpecialBlockType> = level.specialBlocks.mapNotNull { it.specialType }.toSet()
        val onBoard: Set<SpecialBlockType> =
            board.flatMap { row -> row.mapNotNull { it?.specialType } }.toSet()
        val candidate = watchedTypes.firstOrNull { type ->
            (configured.contains(type) || onBoard.contains(type)) && TutorialManager.shouldShow(type)
        }
        pendingTutorialType = candidate
        candidate?.let { AnalyticsManager.logTutorialShow(it.name.lowercase(), levelId) }
    }

    // MARK: Timer

    private fun startTimerIfNeeded() {
        // Only time-based levels run a timer, and a running one is not restarted. For example, a
        // 60 s limit runs about 600 ticks of 100 ms.
        val level = level ?: return
        if (!level.isTimeBased || isTimerRunning) return
        timeRemaining = level.timeLimitSeconds.toDouble()
        isTimerRunning = true
        // Any earlier job is cancelled so two countdowns never run together.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            while (isTimerRunning && timeRemaining > 0) {
                delay(100L)
                timeRemaining = max(0.0, timeRemaining - 0.1)
                if (timeRemaining <= 0) {
                    // The tick that reaches 0 calls the expiry handler and the loop then ends.
                    onTimerExpired()
                }
            }
        }
    }

    private fun stopTimer() {
        isTimerRunning = false
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * stopTimer cancels timerJob, the coroutine this is called from, so the expiry work runs in a
     * coroutine of its own. It waits for animations to finish, then ends the round only if it is
     * still PLAYING.
     */
    private fun onTimerExpired() {
        stopTimer()

        viewModelScope.launch {
            // Polls every 100 ms until the current animation sequence clears isAnimating.
            while (isAnimating) delay(100L)

            val eng = engine ?: return@launch
            // The round may have been won or lost during the wait, and then nothing more is done.
            if (status != GameStatus.PLAYING) return@launch

            if (isRewardLevel) {
                // Force complete reward level on timer expiry
                eng.forceRewardComplete()
                syncState()
                finalizeRoundIfNeeded()
            } else {
                eng.forceTimeUp()
                syncState()
                finalizeRoundIfNeeded()
            }
        }
    }

    // MARK: Analytics helpers

    private fun PowerUpType.analyticsName(): String = name.lowercase()
    /**
     * For example, EXTRA_MOVES becomes "extra_moves".
     */
    private fun PreLevelBoostType.analyticsName(): String = name.lowercase()

    companion object

    // MARK: Nested types

    data class ClearParticleUi(
        val id: Long,
        val row: Int,
        val col: Int,
        val color: BlockColor,
        val isTapOrigin: Boolean,
    )

    /**
     * Has no id, so two floating scores with the same cell and points compare equal.
     */
    data class FloatingScoreUi(
        val row: Int,
        val col: Int,
        val score: Int,
    )

    /**
     * The id makes each explosion unique for the equality-based removal in emitExplosion.
     */
    data class ExplosionUi(
        val id: Long,
        val row: Int,
        val col: Int,
        val color: BlockColor,
        val large: Boolean,
    )
}
