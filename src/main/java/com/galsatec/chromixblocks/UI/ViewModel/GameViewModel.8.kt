package com.galsatec.chromixblocks.UI.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Domain.Engine.GameEngine
import com.galsatec.chromixblocks.Domain.Model.AchievementDef
import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.Domain.Model.GameStatus
import com.galsatec.chromixblocks.Domain.Model.Position
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import com.galsatec.chromixblocks.Util.AnalyticsManager
import com.galsatec.chromixblocks.Util.SoundManager
import com.galsatec.chromixblocks.Util.TutorialManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameViewModel(
    private val levelId: Int,
    private val repository: GameRepository,
) : ViewModel() {

    var engine: GameEngine? = null

    private var nextEffectId: Long = 0L

    private var inGamePurchasesThisRound: MutableMap<PowerUpType, Int> = mutableMapOf()

    private val achievementQueue: MutableList<AchievementDef> = mutableListOf()

    fun currentLoseDialogExtraMovesCost(): Int {
        val count = inGamePurchasesThisRound[PowerUpType.EXTRA_MOVES] ?: 0
        val costs = GameRepository.EconomyTuning.loseDialogExtraMovesCosts
        // The index is clamped to the last entry, so once the list runs out every later purchase
        // costs the final price. For example, with three costs and count 5, index 2 is used. An
        // empty cost list would throw here.
        return costs[minOf(count, costs.lastIndex)]
    }

    fun canBuyExtraMovesFromLoseDialog(): Boolean {
        if (status != GameStatus.LOST) return false
        val count = inGamePurchasesThisRound[PowerUpType.EXTRA_MOVES] ?: 0
        if (count >= maxInGamePurchasesAllowed(PowerUpType.EXTRA_MOVES)) return false
        if (totalInGamePurchasesThisRound >= maxTotalInGamePurchasesAllowed) return false
        return repository.getPlayerData().totalCoins >= currentLoseDialogExtraMovesCost()
    }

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
        // The cost is read before the combined check so it matches the price shown. The limit
        // checks above show a toast, but canBuy returns silently when the status is not LOST or
        // coins are short.
        val cost = currentLoseDialogExtraMovesCost()
        if (!canBuyExtraMovesFromLoseDialog()) return

        val coinsBefore = repository.getPlayerData().totalCoins
        if (!repository.spendCoins(cost)) return

        // The count only rises after spendCoins succeeds, so a failed spend does not raise the
        // next price.
        inGamePurchasesThisRound[PowerUpType.EXTRA_MOVES] = count + 1
        extraMoveRevivesUsed += 1

        engine?.markPowerUpUsed()
        engine?.addExtraMoves(5)
        SoundManager.playUpgrade()
        showExtraMovesEffect = true

        syncState()

        AnalyticsManager.logReviveAttempt("coins", levelId)
        AnalyticsManager.logPowerUpBuy(
            type = analyticsName(PowerUpType.EXTRA_MOVES),
            cost = cost,
            source = "lose_dialog",
            levelId = levelId,
            coinsBefore = coinsBefore,
            coinsAfter = repository.getPlayerData().totalCoins
        )

        lastActionSummary = "Bought 5 extra moves for $cost coins"
        toastMessage = lastActionSummary
        viewModelScope.launch {
            delay(800L)
            showExtraMovesEffect = false
        }
    }

    fun refreshCoins() {
        coins = repository.getPlayerData().totalCoins
    }

    fun dismissGuidance() {
        guidanceText = null
        guidanceHighlightCells = emptySet()
        // The guidance flag is only stored for levels 1 to 3, so other levels show it again.
        if (levelId in 1..3) {
            repository.getPrefs().edit().putBoolean("guidance_shown_level_$levelId", true).apply()
        }
    }

    fun dismissToast() {
        toastMessage = null
    }

    fun dismissTutorial() {
        pendingTutorialType?.let { type ->
            val name = type.name.lowercase()
            AnalyticsManager.logTutorialDismiss(name)
            TutorialManager.markSeen(type)
        }
        pendingTutorialType = null
    }

    fun dismissAchievement() {
        newlyUnlockedAchievement = null
        viewModelScope.launch {
            delay(400L)
            // The win dialog only appears once every queued achievement has been dismissed.
            if (achievementQueue.isNotEmpty()) {
                showNextAchievement()
            } else {
                showWinDialog = true
            }
        }
    }

    private fun showNextAchievement() {
        if (achievementQueue.isNotEmpty()) {
            newlyUnlockedAchievement = achievementQueue.removeFirst()
            SoundManager.playAchievement()
        }
    }

    private fun submitToLeaderboard() {
        viewModelScope.launch {
            try {
                val stats = repository.getPlayerStats()
                val progress = repository.getAllProgress()
                // With no progress rows, both values default to 0.
                val highestScore = progress.maxOfOrNull { it.highScore } ?: 0
                val highestLevel = progress.filter { it.completed }.maxOfOrNull { it.levelId } ?: 0
                repository.getLeaderboard().submitScore(stats.totalStars, highestScore, highestLevel)
            } catch (e: Exception) {
                // Leaderboard submission failures are ignored.
            }
        }
    }

    private fun triggerOrbPulse() {
        orbPulse = true
        viewModelScope.launch {
            delay(260)
            orbPulse = false
        }
    }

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
                isTapSource = pos.row == tapRow && pos.col == tapCol,
            )
        }
        clearParticles = clearParticles + items
        viewModelScope.launch {
            // Clears of 10 or more cells keep their particles on screen longer.
            delay(if (items.size >= 10) 420 else 340)
            // Only this batch is removed. Ids from nextEffectId are unique, so batches added
            // during the delay stay.
            clearParticles = clearParticles.filterNot { it in items }
        }
    }

    private fun emitExplosion(row: Int, col: Int, color: BlockColor, isLarge: Boolean) {
        val item = ExplosionUi(
            id = nextEffectId++,
            row = row,
            col = col,
            color = color,
            isLarge = isLarge,
        )
        explosions = explosions + item
        viewModelScope.launch {
            delay(if (isLarge) 700 else 560)
            explosions = explosions.filterNot { it == item }
        }
    }

    private fun emitBoardFlash() {
        boardFlashActive = true
        viewModelScope.launch {
            delay(220)
            boardFlashActive = false
        }
    }

    private fun applySettlement(settlement: GameEngine.SettlementResult?) {
        // State is synced first so the board shows the settled blocks while these offsets animate.
        syncState()
        val map = mutableMapOf<Long, Int>()
        // Each entry maps a block id to the row it fell from. New blocks are written afterwards,
        // so an id present in both ends up with -1.
        settlement?.fallenBlocks?.forEach { map[it.blockId] = it.fromRow }
        // New blocks drop in from above the board.
        settlement?.newBlocks?.forEach { map[it.id] = -1 }
        fallingFromRows = map
        viewModelScope.launch {
            delay(420)
            fallingFromRows = emptyMap()
        }
    }
}
