package com.galsatec.chromixblocks.UI.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galsatec.chromixblocks.Domain.Engine.GameEngine
import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.Domain.Model.GameStatus
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import com.galsatec.chromixblocks.Domain.Model.PreLevelBoostType
import com.galsatec.chromixblocks.Domain.Model.SpecialBlockType
import com.galsatec.chromixblocks.Util.AnalyticsManager
import com.galsatec.chromixblocks.Util.TutorialManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

class GameViewModel : ViewModel() {

    companion object

    // MARK: Nested types

    data class ClearParticleUi(
        val id: Long,
        val row: Int,
        val col: Int,
        val color: BlockColor,
        val isTapOrigin: Boolean,
    )

    data class FloatingScoreUi(
        val row: Int,
        val col: Int,
        val score: Int,
    )

    data class ExplosionUi(
        val id: Long,
        val row: Int,
        val col: Int,
        val color: BlockColor,
        val large: Boolean,
    )

    private val levelId: Int
    var engine: GameEngine? = null
    private val isRewardLevel: Boolean


    private var timerJob: Job? = null

    // MARK: Tutorial

    private fun showTutorialIfNeeded() {
        val level = level ?: return
        // List order sets priority: when several types qualify, only the first is queued and
        // logged.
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
        val configured: Set<SpecialBlockType> = level.specialBlocks.mapNotNull { it.specialType }.toSet()
        val onBoard: Set<SpecialBlockType> =
            board.flatMap { row -> row.mapNotNull { it?.specialType } }.toSet()
        // A type qualifies if the level configures it or it is on the board now, and the tutorial
        // manager still wants it shown.
        val candidate = watchedTypes.firstOrNull { type ->
            (configured.contains(type) || onBoard.contains(type)) && TutorialManager.shouldShow(type)
        }
        pendingTutorialType = candidate
        candidate?.let { AnalyticsManager.logTutorialShow(it.name.lowercase(), levelId) }
    }

    // MARK: Timer

    private fun startTimerIfNeeded() {
        val level = level ?: return
        // Keeps a second call from restarting a countdown that is already running.
        if (!level.isTimeBased || isTimerRunning) return
        timeRemaining = level.timeLimitSeconds
        isTimerRunning = true
        // Cancels any leftover job so two loops never decrement the same clock.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            while (isTimerRunning && timeRemaining > 0) {
                // Each tick waits at least 100 ms but removes only 0.1 s, so the countdown never
                // runs ahead of real time.
                delay(100L)
                // Clamps at zero, e.g. 0.05 left becomes 0.0 rather than -0.05.
                timeRemaining = max(0.0, timeRemaining - 0.1)
                if (timeRemaining <= 0) {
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

    private fun onTimerExpired() {
        stopTimer()

        // stopTimer cancels the job this is called from, so the wrap-up runs in a new coroutine
        // that the cancellation does not reach.
        viewModelScope.launch {
            // Waits for any running animation to finish before the round is ended.
            while (isAnimating) delay(100L)

            val eng = engine ?: return@launch
            // The round may have ended another way during the wait, so only a round still playing
            // is finalized.
            if (status != GameStatus.PLAYING) return@launch

            if (isRewardLevel) {
                // Force complete reward level on timer expiry
                eng.forceRewardComplete()
                syncState()
                finalizeRoundIfNeeded()
            } else {
                syncState()
                finalizeRoundIfNeeded()
            }
        }
    }

    // MARK: Analytics helpers

    private fun PowerUpType.analyticsName(): String = name.lowercase()
    private fun PreLevelBoostType.analyticsName(): String = name.lowercase()
}
