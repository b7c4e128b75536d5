/*
 * Wraps content in MaterialTheme and picks a dark or light Material 3 color scheme from the system
 * setting.
 */
package com.galsatec.chromixblocks.UI.Theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The dark scheme takes background, surface and their on-colors from AppColors.
 */
private val DarkScheme = darkColorScheme(
    primary = AppColors.AccentGold,
    onPrimary = androidx.compose.ui.graphics.Color.Black,
    secondary = AppColors.AccentPurple,
    onSecondary = androidx.compose.ui.graphics.Color.White,
    tertiary = AppColors.AccentBlue,
    background = AppColors.DarkBackground,
    onBackground = AppColors.Text,
    surface = AppColors.DarkCard,
    onSurface = AppColors.Text
)

/**
 * Only primary, secondary and tertiary are set here, so background, surface and text roles keep
 * the Material light defaults.
 */
private val LightScheme = lightColorScheme(
    primary = AppColors.AccentPurple,
    secondary = AppColors.AccentGold,
    tertiary = AppColors.AccentBlue
)

@Composable
fun ChromixBlocksTheme(content: @Composable () -> Unit) {
    // The system setting is read during composition, so the scheme can change when the theme
    // recomposes.
    val colorScheme = if (isSystemInDarkTheme()) DarkScheme else LightScheme
    MaterialTheme(colorScheme = colorScheme, content = content)
}
