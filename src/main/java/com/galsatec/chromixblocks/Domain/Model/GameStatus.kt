package com.galsatec.chromixblocks.Domain.Model

import kotlinx.serialization.Serializable

/**
 * Serializable lets the current status be saved and restored with game state.
 */
@Serializable
enum class GameStatus {
    PLAYING,      // 正常游戏中
    BONUS_ROUND,  // 加分轮次
    WON,          // 已通关
    LOST,         // 失败
    REWARD_COMPLETE // 奖励完成
}
