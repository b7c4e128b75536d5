package com.galsatec.chromixblocks.UI.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Domain.Engine.GameEngine
import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.Domain.Model.BonusEffectType
import com.galsatec.chromixblocks.Domain.Model.GameStatus
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import com.galsatec.chromixblocks.Util.AnalyticsManager
import com.galsatec.chromixblocks.Util.SoundManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameViewModel(
    private val levelId: Int,
    private val repository: GameRepository
) : ViewModel() {

    internal var engine: GameEngine? = null

    /**
     * Plays the bonus round: spends up to five leftover moves on bonus effects,
     * then finalizes the round.
     */
    private fun startBonusRound() {
        viewModelScope.launch {
            // The engine is read once; when it is null the coroutine ends before any banner or
            // finalization.
            val eng = engine ?: return@launch
            // Captured before any bonus step so that the gain can be computed once the loop ends.
            val scoreBefore = score
            val totalMovesBudget = movesLeft

            // At most five bonus steps
            val bonusMoves = minOf(totalMovesBudget, 5)

            // Show banner
            SoundManager.playCombo()
            setBonusBanner(true)
            setBonusTotalScore(0) // Start bonus round with 0
            delay(1200)
            setBonusBanner(false)

            // Run bonus steps using pre-computed bonus moves
            var step = 0
            while (step < bonusMoves) {
                // A null preview ends the round early, so the step count covers only previews
                // actually taken.
                val preview = eng.previewBonusStep() ?: break
                step++

                // Announce the bonus effect
                setBonusAnnouncement(preview.effectType)
                delay(500)
                setBonusAnnouncement(null)

                // Highlight target blocks
                val targetKeys = preview.targetPositions.map { "${it.row},${it.col}" }.toSet()
                setBonusHighlightCells(targetKeys)
                delay(400)

                // Execute the clear
                val result = eng.executeBonusClear(preview)
                // The highlight is cleared before breaking so target cells do not stay marked.
                if (result == null) {
                    setBonusHighlightCells(emptySet())
                    break
                }

                // Expose the remaining moves as a countdown scaled from the original budget
                val exposedMoves = (bonusMoves - step) * totalMovesBudget / bonusMoves
                eng.setBonusMovesLeft(exposedMoves)

                // Particles for the cleared cells
                val clearedPositions = result.clearedPositions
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
                    val centerPos = bonusEffectCenter(result.effectType)
                    setFloatingScore(FloatingScoreUi(centerPos.first, centerPos.second, result.scoreGained))
                    setBonusTotalScore(getBonusTotalScore() + result.scoreGained)
                }

                SoundManager.playMerge()
                delay(500)
                setBonusHighlightCells(emptySet())
                // Syncing here shows the cleared holes before the board settles.
                syncState()
                delay(100)

                eng.settleBonusStep()
                // This sync shows the board after the settle step.
                syncState()
                delay(350)

                setFloatingScore(null)

                // Stop spending moves once the engine reports a win.
                if (eng.state.status == GameStatus.WON) break
                delay(150)
            }

            // Clear bonus moves exposure
            eng.setBonusMovesLeft(0)
            syncState()

            val scoreGained = score - scoreBefore

            // Show bonus total
            if (scoreGained > 0) {
                setBonusSummaryScore(scoreGained)
                delay(1500)
                setBonusSummaryScore(null)
            }

            setBonusRound(false)
            setBonusBanner(false)
            syncState()
            // Runs only after the bonus flags are cleared and state is synced.
            finalizeRoundIfNeeded()
        }
    }

    /**
     * ColorBomb uses its own color; other effects map to fixed colors.
     */
    private fun bonusEffectBlockColor(effectType: BonusEffectType): BlockColor {
        return when (effectType) {
            is BonusEffectType.Bomb -> BlockColor.ORANGE
            is BonusEffectType.Lightning -> BlockColor.YELLOW
            is BonusEffectType.ColorBomb -> effectType.color
            is BonusEffectType.Cross -> BlockColor.BLUE
        }
    }

    private fun bonusEffectCenter(effectType: BonusEffectType): Pair<Int, Int> {
        return when (effectType) {
            is BonusEffectType.Bomb -> Pair(effectType.pos.row, effectType.pos.col)
            is BonusEffectType.Lightning -> {
                val lvl = level
                if (effectType.isRow)
                    // When no level is loaded the grid is taken as 8 wide, so the center is 4.
                    Pair(effectType.index, (lvl?.gridCols ?: 8) / 2)
                else
                    Pair((lvl?.gridRows ?: 8) / 2, effectType.index)
            }
            is BonusEffectType.ColorBomb -> Pair(0, (level?.gridCols ?: 8) / 2) // approximate center
            is BonusEffectType.Cross -> Pair(effectType.pos.row, effectType.pos.col)
        }
    }

    private fun maybeShowGuidance() {
        val prefs = repository.prefs
        val key = "guidance_shown_level_$levelId"
        // Levels 1 to 3 whose guidance key is already set skip the hint and only check the
        // tutorial.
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
                    // The level 1 hint appears only when a group of at least two blocks exists.
                    if (best != null && best.first.size >= 2) {
                        setGuidanceHighlightCells(best.first.map { "${it.row},${it.col}" }.toSet())
                        setGuidanceText("Tap connected blocks to clear them. Try the largest group!")
                    }
                }
                2 -> {
                    setGuidanceHighlightCells(emptySet())
                    setGuidanceText("Clear bigger groups to upgrade block colors for more points!")
                }
                3 -> {
                    setGuidanceHighlightCells(emptySet())
                    setGuidanceText("Watch for special blocks — they have powerful effects!")
                }
            }
        }
        showTutorialIfNeeded()
    }

    private fun applyPendingPreLevelBoosts() {
        // Boosts are consumed here, so they apply once; nothing is shown when there are none.
        val boosts = repository.consumePendingPreLevelBoosts(levelId)
        if (boosts.isEmpty()) return

        setBoostsApplied(true)
        viewModelScope.launch {
            runPendingPreLevelBoosts(boosts, this@GameViewModel)
        }
    }

    fun canUseExtraMovesFromLoseDialog(): Boolean =
        status == GameStatus.LOST && repository.getPlayerData().extraMoves > 0

    fun useExtraMovesFromLoseDialog() {
        if (!canUseExtraMovesFromLoseDialog()) return
        // A failed inventory spend stops before the engine changes.
        if (!repository.usePowerUp(PowerUpType.EXTRA_MOVES)) return

        engine?.markPowerUpUsed()
        engine?.addExtraMoves(5)
        SoundManager.playUpgrade()
        setShowExtraMovesEffect(true)
        syncState()
        AnalyticsManager.logReviveAttempt("inventory", levelId)
        AnalyticsManager.logPowerUpUse(analyticsName(PowerUpType.EXTRA_MOVES), "inventory", levelId)
        setLastActionSummary("Used extra moves to continue")

        // Auto-dismiss the extra moves effect
        viewModelScope.launch {
            // Hides the extra moves effect after 800 ms.
            delay(800)
            setShowExtraMovesEffect(false)
        }
    }
}
