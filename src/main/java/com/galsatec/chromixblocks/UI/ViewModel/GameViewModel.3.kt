package com.galsatec.chromixblocks.UI.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Domain.Engine.GameEngine
import com.galsatec.chromixblocks.Domain.Model.AchievementDef
import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.Domain.Model.Level
import com.galsatec.chromixblocks.Domain.Model.Position
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import com.galsatec.chromixblocks.Domain.Model.PreLevelBoostType
import com.galsatec.chromixblocks.Util.AchievementManager
import com.galsatec.chromixblocks.Util.AnalyticsManager
import com.galsatec.chromixblocks.Util.SoundManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Drives one level. With isRewardLevel, restart() builds the treasure level and skips difficulty
 * scaling, the pre-level boost sheet and guidance.
 */
class GameViewModel(
    private val levelId: Int,
    private val isRewardLevel: Boolean = false,
    private val repository: GameRepository
) : ViewModel() {
    /**
     * Null until restart() builds it. Every engine call uses ?., so before that they do nothing.
     */
    private var engine: GameEngine? = null

    /**
     * Per-type count of coin purchases made during this round. restart() clears it.
     */
    private var inGamePurchasesThisRound: MutableMap<PowerUpType, Int> = mutableMapOf()

    private val achievementQueue = mutableListOf<AchievementDef>()

    // The first in-game purchase of a power-up uses its own price; later ones cost a flat 250.
    private fun currentInGameCost(type: PowerUpType): Int {
        // For example, a type whose inGameCost is 100 costs 100 the first time and 250 for every
        // later purchase.
        val purchased = inGamePurchasesThisRound[type] ?: 0
        val baseCost = type.inGameCost
        return if (purchased >= 1) 250 else baseCost
    }

    fun canBuyInGame(type: PowerUpType): Boolean {
        // Extra moves can't be bought mid-level. They come only from inventory through
        // useExtraMoves().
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

    private fun buyAndUseInGame(type: PowerUpType) {
        if (isAnimating) {
            return
        }
        val purchased = inGamePurchasesThisRound[type] ?: 0
        // The limits are checked again here because this path also charges coins, so it must not
        // rely on the caller's check alone.
        if (purchased < maxInGamePurchasesAllowed(type) &&
            totalInGamePurchasesThisRound < maxTotalInGamePurchasesAllowed
        ) {
            val cost = currentInGameCost(type)
            // Read before spending so the analytics event records both the before and after
            // balance.
            val coinsBefore = repository.playerData.totalCoins
            // Checked here so the player gets the error sound and toast. If the repository refuses
            // the charge below, the method returns silently.
            if (repository.playerData.totalCoins < cost) {
                SoundManager.playError()
                toastMessage = "Not enough coins"
                return
            }
            if (!repository.buyAndUsePowerUpWithCost(type, cost)) {
                return
            }
            SoundManager.playCoinSpend()
            // Counted only after the charge succeeded, so a failed purchase doesn't raise the next
            // price to 250.
            inGamePurchasesThisRound[type] = purchased + 1
            coins = repository.playerData.totalCoins
            AnalyticsManager.logPowerUpBuy(type.analyticsName(), cost, "in_game", levelId, coinsBefore, coins)
            applyPowerUpEffect(type)
            return
        }
        SoundManager.playError()
        toastMessage = "Purchase limit reached"
    }

    private fun applyPowerUpEffect(type: PowerUpType) {
        // Every type is marked as used here, including COLOR_BOMB and UPGRADE_HAMMER, which only
        // arm a selection and apply later.
        engine?.markPowerUpUsed()
        AnalyticsManager.logPowerUpUse(type.analyticsName(), "inventory", levelId)
        when (type) {
            PowerUpType.SHUFFLE -> {
                AchievementManager.recordPowerUpUsed(repository, PowerUpType.SHUFFLE)
                // Set before the coroutine starts so input is blocked at once. It is cleared after
                // about 1150 ms (400 + 150 + 450 + 150).
                isAnimating = true
                SoundManager.playShuffle()
                // Shuffle animation: gather, shuffle the board, scatter, settle.
                viewModelScope.launch {
                    shufflePhase = 1
                    delay(400L)
                    shufflePhase = 2
                    // The board is shuffled and synced in phase 2, while the blocks are gathered,
                    // so the new layout appears as they scatter.
                    engine?.shuffle()
                    syncState()
                    delay(150L)
                    shufflePhase = 3
                    delay(450L)
                    shufflePhase = 0
                    delay(150L)
                    isAnimating = false
                }
                // Set right away, before the animation finishes.
                lastActionSummary = "Board shuffled"
                toastMessage = lastActionSummary
            }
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
            // Only arms the bomb. The inventory use and the clearing happen in applyColorBomb()
            // once a cell is chosen.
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

    fun activateColorBomb() {
        // With stock on hand this only toggles arming, and a second tap disarms. Nothing is
        // consumed until a cell is chosen.
        if (repository.playerData.colorBombs > 0) {
            val wasActive = activePowerUp == PowerUpType.COLOR_BOMB
            activePowerUp = if (wasActive) null else PowerUpType.COLOR_BOMB
            if (wasActive) {
                SoundManager.playDeactivate()
            } else {
                SoundManager.playActivate()
            }
            lastActionSummary = if (activePowerUp == PowerUpType.COLOR_BOMB) "Select a block color to bomb" else ""
        } else if (canBuyInGame(PowerUpType.COLOR_BOMB)) {
            buyAndUseInGame(PowerUpType.COLOR_BOMB)
        } else {
            SoundManager.playError()
            toastMessage = "No color bombs available"
        }
    }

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
     * Shuffles right away, with no animation, no isAnimating check and no cost.
     */
    fun shuffle() {
        engine?.shuffle()
        syncState()
    }

    /**
     * All per-round state is reset first, so the syncState() calls below reflect only the new
     * engine.
     */
    fun restart() {
        stopTimer()
        activePowerUp = null
        selectedPreLevelBoosts = emptySet()
        pendingAutoRevive = false
        boostsApplied = false
        extraMoveRevivesUsed = 0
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
        bonusRound = false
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
        effectiveDifficultyScale = 1.0
        if (isRewardLevel) {
            val treasure = Level.treasureLevel(levelId)
            level = treasure
            engine = GameEngine(treasure)
            syncState()
            startTimerIfNeeded()
            return
        }
        // If the level is missing, the method returns after the reset and leaves engine as it was.
        val base = repository.getLevel(levelId) ?: return
        val scale = repository.getDifficultyAdjustment(levelId).effectiveDifficulty
        effectiveDifficultyScale = scale
        // A scale below 1.0 makes the level easier. For example, 0.8 sets difficultyReduced.
        difficultyReduced = scale < 1.0
        val scaled = base.withDifficultyScale(scale)
        level = scaled
        engine = GameEngine(scaled)
        showPreLevelBoostSheet = repository.shouldOfferPreLevelBoosts(levelId, isRewardLevel)
        syncState()
        startTimerIfNeeded()
        maybeShowGuidance()
    }

    private fun syncState() {
        // With no engine nothing is updated, coins included.
        val state = engine?.state ?: return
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

    fun canAffordSelectedPreLevelBoosts(): Boolean {
        // An empty selection totals 0, so it is always affordable.
        val total = selectedPreLevelBoosts.sumOf { it.cost }
        return repository.playerData.totalCoins >= total
    }

    fun confirmPreLevelBoosts() {
        if (selectedPreLevelBoosts.isNotEmpty()) {
            // The whole set is bought in one purchase. If it fails, the selection and the sheet
            // stay as they are.
            if (!repository.purchasePreLevelPackage(selectedPreLevelBoosts, levelId)) {
                lastActionSummary = "Not enough coins for boosts"
                return
            }
            for (type in selectedPreLevelBoosts) {
                AnalyticsManager.logPreLevelBoostBuy(type.analyticsName(), type.cost, levelId)
            }
        }
        applyPendingPreLevelBoosts()
        // Logged before the selection is cleared below.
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

    private fun applyColorBomb(row: Int, col: Int) {
        // Inventory is consumed before the board is read. An out-of-range cell gives a null color,
        // so no effects are shown, but the engine is still called.
        if (!repository.usePowerUp(PowerUpType.COLOR_BOMB)) {
            SoundManager.playError()
            lastActionSummary = "No color bomb available"
            syncState()
            return
        }
        AchievementManager.recordPowerUpUsed(repository, PowerUpType.COLOR_BOMB)
        AnalyticsManager.logPowerUpUse(PowerUpType.COLOR_BOMB.analyticsName(), "inventory", levelId)
        // Read before engine.colorBomb() changes the board, so the particles use the cells as they
        // were before the bomb.
        val targetColor = board.getOrNull(row)?.getOrNull(col)?.color
        val positions = board.flatten().filterNotNull()
            .filter { it.color == targetColor }
            .map { Position(it.row, it.col) }
            .toSet()
        engine?.markPowerUpUsed()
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
        // Called after syncState() because the clear may end the round.
        finalizeRoundIfNeeded()
        lastActionSummary = "Color bomb cleared $cleared blocks"
    }

}
