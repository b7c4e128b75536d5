package com.galsatec.chromixblocks.UI.ViewModel

import androidx.lifecycle.ViewModel
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Domain.Engine.GameEngine
import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.Util.AchievementManager
import com.galsatec.chromixblocks.Util.AnalyticsManager
import com.galsatec.chromixblocks.Util.SoundManager
import kotlinx.coroutines.delay

class GameViewModel(
    private val levelId: Int,
    private val repository: GameRepository
) : ViewModel() {

    var engine: GameEngine? = null

    // --- 私有方法：连锁反应处理（异步版本）---

    private suspend fun handleChainReactionAsync(charges: Int) {
        AnalyticsManager.logChainReaction(charges, levelId)

        setChainBanner(if (charges > 1) "CHAIN x$charges" else "CHAIN")
        setChainCharges(charges)
        setChainChargesTotal(charges)
        setChainComplete(false)
        setShowChainOverlay(true)

        AchievementManager.recordChainReaction(repository)

        delay(600L)

        var consumedCharges = 0

        for (i in 0 until charges) {
            // The loop ends early if the engine is gone or no group is found, so fewer than the
            // given charges may be spent.
            val largest = engine?.findLargestGroup() ?: break
            val (group, _) = largest

            val previewPos = group.map { "${it.row},${it.col}" }.toSet()
            setPreviewCells(previewPos)

            SoundManager.playCombo()
            delay(700L)
            setPreviewCells(emptySet())

            val result = engine?.executeChainClear(group) ?: break
            val highlightIds = result.clearedPositions.map { "${it.row},${it.col}" }.toSet()
            setHighlightedCells(highlightIds)

            // Blocks with id -1 exist only to colour the particles.
            val blockMap = result.clearedPositions.associateWith { pos ->
                Block(id = -1, color = result.color, row = pos.row, col = pos.col)
            }
            // Particles burst from the first cleared cell, or from 0,0 if nothing was cleared.
            val centerPos = result.clearedPositions.firstOrNull()
            val centerRow = centerPos?.row ?: 0
            val centerCol = centerPos?.col ?: 0
            emitClearParticles(result.clearedPositions, blockMap, centerRow, centerCol)

            // Rows feed centerX and columns feed centerY. The average is truncated, so rows 2, 3
            // and 3 average 2.67 and give 2.
            val centerX = result.clearedPositions.map { it.row }.average().toInt()
            val centerY = result.clearedPositions.map { it.col }.average().toInt()
            setFloatingScore(FloatingScoreUi(centerX, centerY, result.scoreGained))
            delay(500L)

            setHighlightedCells(emptySet())
            syncState()

            setFloatingScore(null)

            // 每清除一次后立即下落方块
            applySettlement(engine?.settleBoardAfterClear())
            delay(300L)  // 下落动画时间

            consumedCharges++
            val remaining = charges - consumedCharges
            // The 350 ms pause and counter update are skipped after the last charge.
            if (remaining > 0) {
                setChainCharges(remaining)
                delay(350L)
            }
        }

        // This runs even after an early break, so the overlay is always reset.
        setChainCharges(0)
        setChainComplete(true)
        delay(800L)

        setShowChainOverlay(false)
        setChainBanner(null)
        setChainComplete(false)
        setChainChargesTotal(0)
    }

    // --- 私有方法：震荡事件检测（异步版本）---

    private suspend fun checkEarthquakeAsync() {
        val eng = engine ?: return
        val result = eng.checkAndTriggerEarthquake() ?: return

        SoundManager.playMerge()
        SoundManager.heavyHaptic()

        setShowEarthquake(true)
        emitBoardFlash()

        result.clearedStones.forEach { pos ->
            emitExplosion(pos.row, pos.col, BlockColor.ORANGE, large = false)
        }

        // The board syncs after the flash and explosions have had 400 ms to show.
        delay(400L)
        syncState()

        delay(400L)
        setShowEarthquake(false)
    }
}
