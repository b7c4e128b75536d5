package com.galsatec.chromixblocks.UI.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Domain.Engine.GameEngine
import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import com.galsatec.chromixblocks.Util.AchievementManager
import com.galsatec.chromixblocks.Util.AnalyticsManager
import com.galsatec.chromixblocks.Util.SoundManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameViewModel(
    private val levelId: Int,
    private val repository: GameRepository
) : ViewModel() {
    companion object

    private var engine: GameEngine? = null

    private fun applyUpgradeHammer(row: Int, col: Int) {
        // The hammer is spent before upgradeBlock runs, so it is used up even if the upgrade
        // fails.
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
        val bombCount = GameEngine.bombCountForRainbows(rainbowCount)
        if (bombCount > 1) {
            AchievementManager.recordMultiBomb(repository)
        }

        val usedTargetColors = mutableSetOf<BlockColor>()
        var totalCleared = 0

        // Multi-bomb chains use shorter pauses. One bomb waits 600+500+500+50+200 = 1850 ms; each
        // bomb in a chain waits 500+400+500+50+200 = 1650 ms.
        val bombInterval = if (bombCount > 1) 500L else 600L
        val clearInterval = if (bombCount > 1) 400L else 500L

        for (i in 0 until bombCount) {
            // The loop ends early if there is no engine or executeRainbowBomb returns null.
            // Colours already hit are passed in so each bomb targets a new colour.
            val result = engine?.executeRainbowBomb(usedTargetColors) ?: break
            usedTargetColors.add(result.targetColor)
            totalCleared += result.clearedPositions.size

            rainbowBombColor = result.targetColor
            rainbowBombScore = result.scoreGained
            showRainbowBomb = true
            SoundManager.playCombo()

            delay(bombInterval)

            val positions = result.clearedPositions
            previewCells = positions.map { "${it.row},${it.col}" }.toSet()
            delay(clearInterval)

            previewCells = emptySet()
            // Cells are previewed first and cleared only after clearInterval, so the preview shows
            // before they disappear.
            engine?.clearBombTargets(positions)
            highlightedCells = positions.map { "${it.row},${it.col}" }.toSet()

            // Placeholder blocks with id -1 carry the target colour for the particle effect.
            val clearedBlockMap = positions.associateWith { pos ->
                Block(-1, result.targetColor, pos.row, pos.col)
            }
            emitClearParticles(
                positions,
                clearedBlockMap,
                positions.firstOrNull()?.row ?: 0,
                positions.firstOrNull()?.col ?: 0
            )
            positions.firstOrNull()?.let { emitExplosion(it.row, it.col, result.targetColor, large = true) }
            emitBoardFlash()
            // The score floats at the mean cell. Rows 1, 2 and 4 average 2.33, which truncates to
            // row 2.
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

            // The board settles before the next bomb, so each bomb picks from the settled board.
            val settlement = engine?.settleBoardAfterClear()
            applySettlement(settlement)

            delay(200)
        }

        // The flags are reset however the loop ends, including when there are zero bombs.
        showRainbowBomb = false
        rainbowBombColor = null

        checkEarthquakeAsync()

        AnalyticsManager.logRainbowBomb(levelId, totalCleared)
        return totalCleared
    }

}
