package com.galsatec.chromixblocks.Domain.Model

/**
 * Full immutable snapshot of the current game.
 *
 * null = empty cell.
 */
data class GameState(
    val board: List<List<Block?>>,
    val score: Int,
    val movesLeft: Int,
    val level: Level,
    val status: GameStatus,
    val goalProgress: Map<Int, Int>,
    val bonusGoalsComplete: Boolean = false,
    val performanceStats: LevelPerformanceStats
)
