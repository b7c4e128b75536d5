/*
 * Renders a 34 dp circular swatch, filled either with a fixed six-stop linear rainbow gradient or
 * with a radial gradient running from secondary at the center to primary at the edge. When
 * isRainbow is true, primary and secondary are ignored.
 */
package com.galsatec.chromixblocks.UI.Components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CrystalView(primary: Color, secondary: Color, modifier: Modifier = Modifier, isRainbow: Boolean = false) {
    // The caller's modifier comes first, and clipping precedes the background so the gradient
    // stays inside the circle.
    Box(
        modifier = modifier
            .size(34.dp)
            .clip(CircleShape)
            .background(
                brush = if (isRainbow)
                    Brush.linearGradient(
                        listOf(
                            Color(0xFFE53935), Color(0xFFFB8C00), Color(0xFFFDD835),
                            Color(0xFF43A047), Color(0xFF1E88E5), Color(0xFF8E24AA)
                        )
                    )
                else
                    Brush.radialGradient(listOf(secondary, primary))
            )
    )
}
