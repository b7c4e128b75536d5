package com.galsatec.chromixblocks.Domain.Model

import kotlinx.serialization.Serializable

/**
 * 方块类
 * 支持普通方块和特殊方块模型。
 *
 * 设计理念：
 * - 所有方块均为 7 种颜色之一
 * - 普通方块只有 color，参与颜色配对
 * - 特殊方块额外有 specialType
 */
@Serializable
data class Block(
    val id: Long,
    val color: BlockColor,
    val row: Int,
    val col: Int,
    val specialType: SpecialBlockType? = null,  // 特殊方块类型，null = 普通方块
    val frozenLayers: Int = 0,                   // 冰封层数
    val chainLocked: Boolean = false,             // 是否被链子锁定（链子锁定是一种状态，不是身份）
    val timerSteps: Int = 0                       // 定时标记剩余消除次数
) {
    /**
     * 得分权重：直接取自 color.scoreWeight。
     */
    val effectiveScoreWeight: Int get() = color.scoreWeight

    /**
     * 是否可被消除。
     * 石头、链子锁定和冰封的方块不可消除。
     */
    val canBeCleared: Boolean
        get() = specialType != SpecialBlockType.STONE
            && !chainLocked
            && frozenLayers <= 0

    /**
     * 是否可以参与配对匹配。
     * 由 specialType 决定；链子锁定或冰封的方块不能参与匹配。
     */
    val canParticipateInMatch: Boolean
        get() = (specialType?.participatesInMatching ?: true)
            && !chainLocked
            && frozenLayers <= 0

    /**
     * 更新位置（返回新的 Block，不可变）
     */
    fun withPosition(newRow: Int, newCol: Int) = copy(row = newRow, col = newCol)
}
