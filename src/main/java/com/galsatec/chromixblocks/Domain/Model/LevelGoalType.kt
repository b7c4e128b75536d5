/*
 * Lists the kinds of level goal, each serialized under its own lowercase or camelCase name rather
 * than the constant name.
 */
package com.galsatec.chromixblocks.Domain.Model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LevelGoalType {
    @SerialName("score")
    SCORE,            // 达到指定分数
    @SerialName("collect")
    COLLECT,          // 收集指定颜色的方块
    @SerialName("clearObstacles")
    CLEAR_OBSTACLES   // 消除障碍物
}
