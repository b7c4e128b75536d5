/*
 * Defines the seven color tiers, each with a level, a lowercase lookup name, a score weight and
 * two ARGB values exposed as Compose colors; every lookup scans the entries by level or name.
 */
package com.galsatec.chromixblocks.Domain.Model

import androidx.compose.ui.graphics.Color
import kotlinx.serialization.Serializable

/**
 * 方块颜色枚举，定义了游戏中所有可用的方块颜色（共 7 种）。
 *
 * 每种颜色包含主色和辅色信息，以及得分权重（score weight）。
 */
@Serializable
enum class BlockColor(
    val level: Int,           // 等级（用于升级判断）
    val internalName: String, // 内部名称
    val scoreWeight: Int,     // 得分权重
    private val primaryArgb: Int,     // 主色（ARGB）
    private val secondaryArgb: Int    // 辅色/光晕色（ARGB）
) {
    // 7 色阶（从低到高）
    RED(1, "red", 1, 0xFFE53935.toInt(), 0xFFFF6F60.toInt()),
    /**
     * Score weights grow by gaps of 1 through 6: 1, 2, 4, 7, 11, 16, 22.
     */
    ORANGE(2, "orange", 2, 0xFFFB8C00.toInt(), 0xFFFFBD45.toInt()),
    YELLOW(3, "yellow", 4, 0xFFFDD835.toInt(), 0xFFFFFF6B.toInt()),
    GREEN(4, "green", 7, 0xFF43A047.toInt(), 0xFF76D275.toInt()),
    BLUE(5, "blue", 11, 0xFF1E88E5.toInt(), 0xFF6AB7FF.toInt()),
    PURPLE(6, "purple", 16, 0xFF8E24AA.toInt(), 0xFFC158DC.toInt()),
    RAINBOW(7, "rainbow", 22, 0xFFFFAB40.toInt(), 0xFFFFD740.toInt());  // 得分最高

    /** 主色（Compose Color） */
    val primary: Color get() = Color(primaryArgb)

    /** 辅色（Compose Color） */
    val secondary: Color get() = Color(secondaryArgb)

    /** 获取下一等级的颜色，若已是最高等级返回 null */
    fun nextLevel(): BlockColor? = entries.firstOrNull { it.level == this.level + 1 }

    companion object {
        /**
         * Levels outside 1..7 match no entry and give null.
         */
        fun fromLevel(level: Int): BlockColor? = entries.firstOrNull { it.level == level }

        /**
         * The input is lowercased first, so "RED" matches red; unknown names give null.
         */
        fun fromName(name: String): BlockColor? = entries.firstOrNull { it.internalName == name.lowercase() }

        /**
         * Count is clamped to 1..7 and entries are taken in declaration order, so 0 yields [RED]
         * and 10 yields all seven.
         */
        fun firstN(count: Int): List<BlockColor> = entries.take(count.coerceIn(1, entries.size))
    }
}
