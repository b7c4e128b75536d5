/*
 * Holds the app's shared Compose colors: accents, background and text tones, dark surface tokens,
 * lower-camel aliases and a block palette. Each alias and Card or CardAlt is set from a base
 * token, so editing that token changes every name set from it.
 */
package com.galsatec.chromixblocks.UI.Theme

import androidx.compose.ui.graphics.Color

// Colorful, playful palette
object AppColors {

    val AccentGold = Color(0xFFFFD700)
    val AccentPurple = Color(0xFF9C27B0)
    val AccentBlue = Color(0xFF4FC3F7)
    val Background = Color(0xFF090B13)

    val Text = Color(0xFFF5F7FF)
    val TextMuted = Color(0xFFB0B0B0)

    // Additional tokens used across the UI
    val DarkBackground = Color(0xFF1A1025)
    val DarkSurface = Color(0xFF2D1F3D)
    val DarkCard = Color(0xFF362750)
    /**
     * Card and CardAlt reuse the dark tokens rather than adding new colors.
     */
    val Card = DarkCard
    val CardAlt = DarkSurface

    // Lower-camel names the screens and components read
    @get:JvmName("accentGold") val accentGold = AccentGold
    @get:JvmName("accentPurple") val accentPurple = AccentPurple
    @get:JvmName("text") val text = Text
    @get:JvmName("textMuted") val textMuted = TextMuted
    @get:JvmName("darkBackground") val darkBackground = DarkBackground
    @get:JvmName("darkSurface") val darkSurface = DarkSurface
    @get:JvmName("darkCard") val darkCard = DarkCard

    // Bright block palette
    val BlockPalette = listOf(
        Color(0xFFE53935),
        Color(0xFFFB8C00),
        Color(0xFFFDD835),
        Color(0xFF43A047),
        Color(0xFF1E88E5),
        Color(0xFF8E24AA),
        Color(0xFFFFAB40)
    )
}
