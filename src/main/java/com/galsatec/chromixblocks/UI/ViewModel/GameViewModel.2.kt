package com.galsatec.chromixblocks.UI.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Domain.Engine.GameEngine
import com.galsatec.chromixblocks.Domain.Engine.PerformanceBonus
import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.Domain.Model.BonusEffectType
import com.galsatec.chromixblocks.Domain.Model.GameStatus
import com.galsatec.chromixblocks.Domain.Model.Level
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import com.galsatec.chromixblocks.Util.AchievementManager
import com.galsatec.chromixblocks.Util.AnalyticsManager
import com.galsatec.chromixblocks.Util.SoundManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * UI state + logic for this screen
 */
class GameViewModel(
    private val levelId: Int,
    private val isRewardLevel: Boolean,
    private val repository: GameRepository
) : ViewModel() {

    // ── Game engine (not UI state) ──────────────────────────────────

    private var engine: GameEngine? = null

    // ── UI State ─────────────────────────────────────────────────

    var boardFlashActive by mutableStateOf(false)
        private set
    var fallingFromRows by mutableStateOf<Map<Long, Int>>(emptyMap())
        private set
    var upgradeBlockId by mutableStateOf<Long?>(null)
        private set
    var isAnimating by mutableStateOf(false)
        private set
    var isBonusRound by mutableStateOf(false)
        private set
    var performanceBonus by mutableStateOf<PerformanceBonus?>(null)
        private set
    var difficultyReduced by mutableStateOf(false)
        private set
    var effectiveDifficultyScale by mutableStateOf(1.0)
        private set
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
    var bonusTotalScore by mutableStateOf(0)
        private set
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
    var shufflePhase by mutableStateOf(0)
        private set

    companion object

    private fun loadLevel() {
        // Reward levels skip difficulty scaling, clearing the saved state, the boost sheet and
        // guidance.
        if (isRewardLevel) {
            val treasure = Level.treasureLevel(levelId)
            level = treasure
            engine = GameEngine(treasure)
            syncState()
            AnalyticsManager.logLevelStart(levelId)
            startTimerIfNeeded()
            return
        }

        // An unknown level id leaves engine null, so later taps fall through to the "No valid
        // merge" path.
        val lvl = repository.getLevel(levelId) ?: return
        val adjustment = repository.getDifficultyAdjustment(levelId)
        effectiveDifficultyScale = adjustment.effectiveDifficulty
        // A scale of exactly 1.0 logs neither a reduction nor an increase.
        difficultyReduced = effectiveDifficultyScale < 1.0
        if (difficultyReduced) {
            // Logs the size of the reduction, e.g. a scale of 0.8 is logged as about 0.2.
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

        val adjustedLvl = lvl.withDifficultyScale(effectiveDifficultyScale)
        level = adjustedLvl
        // The saved state is cleared before the new engine starts, so an older save cannot be
        // resumed over this fresh level.
        repository.clearSavedGameState()
        engine = GameEngine(adjustedLvl)
        showPreLevelBoostSheet = repository.shouldOfferPreLevelBoosts(levelId, isRewardLevel)
        if (showPreLevelBoostSheet) {
            AnalyticsManager.logPreLevelBoostSheetShown(levelId, true)
        }
        syncState()
        AnalyticsManager.logLevelStart(levelId)
        startTimerIfNeeded()
        maybeShowGuidance()
    }

    fun onBlockClick(row: Int, col: Int) {
        // Taps are ignored during animations, while a tutorial is pending, or once the round is no
        // longer playing.
        if (isAnimating || pendingTutorialType != null || status != GameStatus.PLAYING) return

        // Power-up mode
        activePowerUp?.let { pw ->
            activePowerUp = null
            when (pw) {
                PowerUpType.COLOR_BOMB -> applyColorBomb(row, col)
                PowerUpType.UPGRADE_HAMMER -> applyUpgradeHammer(row, col)
                else -> {}
            }
            return
        }

        // A missing engine or a null clear result gives only a tap sound and a message;
        // isAnimating stays false, so the next tap is accepted.
        val result = engine?.clearBlocks(row, col) ?: run {
            SoundManager.playTap()
            lastActionSummary = "No valid merge"
            return
        }
        // Set before the coroutine starts, so taps are blocked until it resets this at the end.
        isAnimating = true

        // ── Sound effects ──
        when {
            // The combo sound takes precedence, so an upgrade of five or more blocks plays the
            // combo sound.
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

        // Cells are keyed as "row,col" strings.
        highlightedCells = result.mergedPositions.map { "${it.row},${it.col}" }.toSet()

        floatingScore = FloatingScoreUi(row, col, result.scoreGained)

        // ── Particle effects ──
        emitClearParticles(result.mergedPositions, previousBlocks, row, col)

        val clearedLevel = result.clearedColor.level
        val hasSpecial = previousBlocks.values.any { it.specialType != null }
        // A big explosion needs at least five blocks, a rainbow bomb or any special block.
        val isBigExplosion = result.mergedPositions.size >= 5 || result.isRainbowBomb || hasSpecial
        emitExplosion(row, col, result.clearedColor, isBigExplosion)

        AnalyticsManager.logBlockClear(result.mergedPositions.size, clearedLevel, hasSpecial)

        // ── Achievement recording ──
        AchievementManager.recordMerge(repository, result.mergedPositions.size)
        if (result.upgraded) {
            AchievementManager.recordColorUpgrade(repository, result.resultColor.level)
        }
        if (result.mergedPositions.size >= 5) {
            AchievementManager.recordBigCombo(repository)
        }
        if (result.isRainbowBomb) {
            AchievementManager.recordRainbowBomb(repository)
        }

        viewModelScope.launch {
            // Keeps the highlight visible for 500 ms before the board syncs.
            delay(500)

            highlightedCells = emptySet()
            syncState()

            // Total cleared blocks, used to compute chain charges
            var baseBlocks = result.mergedPositions.size

            if (result.isRainbowBomb) {
                baseBlocks += handleRainbowBombAsync(result.rainbowCount)
            } else {
                // Normal clear flow
                engine?.placeUpgradeBlock()
                syncState()

                if (result.upgraded) {
                    val p = result.resultPosition
                    upgradeBlockId = board.getOrNull(p.row)?.getOrNull(p.col)?.id
                }

                delay(400)
                upgradeBlockId = null

                val settlement = engine?.settleBoardAfterClear()
                applySettlement(settlement)

                delay(100)
                checkEarthquakeAsync()
            }

            // Counts blocks added by a rainbow bomb as well, so bigger clears can earn more
            // charges.
            val chainCharges = GameEngine.chainChargesForBlockCount(baseBlocks)
            if (chainCharges > 0) {
                handleChainReactionAsync(chainCharges)
            }

            syncState()

            // A reward level ends once its moves run out, whatever the engine status was.
            if (isRewardLevel && movesLeft <= 0) {
                engine?.forceRewardComplete()
                syncState()
            }

            // Check game status
            when (status) {
                GameStatus.WON -> finalizeRoundIfNeeded()
                // The bonus round returns early, leaving floatingScore, the summary and the toast
                // as they were.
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
            guidanceText = null
            toastMessage = lastActionSummary

            floatingScore = null

            isAnimating = false
        }
    }
}
