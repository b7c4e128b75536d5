/*
 * Defines six chapter themes, each pairing a three-stop background palette with an accent color,
 * and maps a level number to its theme in runs of twenty levels that wrap after the sixth theme.
 */
package com.galsatec.chromixblocks.Domain.Model

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** 6 distinct chapter themes, each with its own background palette and accent color. */
enum class ChapterTheme(
    val backgroundColors: List<Color>,
    val accentColor: Color
) {
    MYSTIC(
        backgroundColors = listOf(Color(0xFF1A0533), Color(0xFF2D1F3D), Color(0xFF1A0533)),
        accentColor = Color(0xFF9C27B0)
    ),
    FROST(
        backgroundColors = listOf(Color(0xFF0A1628), Color(0xFF1A3050), Color(0xFF0A1628)),
        accentColor = Color(0xFF4FC3F7)
    ),
    EMBER(
        backgroundColors = listOf(Color(0xFF2A0E00), Color(0xFF4A1A08), Color(0xFF2A0E00)),
        accentColor = Color(0xFFFF6B35)
    ),
    NATURE(
        backgroundColors = listOf(Color(0xFF0A1A0A), Color(0xFF1A3A1A), Color(0xFF0A1A0A)),
        accentColor = Color(0xFF66BB6A)
    ),
    STORM(
        backgroundColors = listOf(Color(0xFF1A1A00), Color(0xFF2D2D10), Color(0xFF1A1A00)),
        accentColor = Color(0xFFFFEB3B)
    ),
    ABYSS(
        backgroundColors = listOf(Color(0xFF080810), Color(0xFF10101A), Color(0xFF080810)),
        accentColor = Color(0xFF7E57C2)
    );

    /**
     * Builds a new brush on every read; each palette starts and ends on the same color, so the
     * gradient is symmetric top to bottom.
     */
    val gradient: Brush get() = Brush.verticalGradient(backgroundColors)

    companion object {
        /** A new theme every 20 levels, cycling through the six themes. */
        fun forLevel(levelId: Int): ChapterTheme =
            when (((levelId - 1) / 20) % 6) {
                // Level 1 gives (0/20)%6 = 0, MYSTIC; level 21 gives 1, FROST; level 121 gives
                // (120/20)%6 = 0, MYSTIC again.
                0 -> MYSTIC
                1 -> FROST
                2 -> EMBER
                3 -> NATURE
                4 -> STORM
                else -> ABYSS
            }
    }
}
