/*
 * Draws a full-width rounded strip with one crystal per given BlockColor, spread evenly, followed
 * by a gold multiplier badge when the multiplier is above 1. Each color's primary and secondary
 * tones feed CrystalView, and only BlockColor.RAINBOW switches a crystal to the rainbow gradient.
 */
package com.galsatec.chromixblocks.UI.Components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.UI.Theme.AppColors

@Composable
fun ColorUpgradeBar(colors: List<BlockColor>, multiplier: Double = 1.0) {
    // The translucent dark background is applied before the padding, so it fills the padded area
    // too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0x99171B28), RoundedCornerShape(16.dp))
            .padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crystals render in list order; with an empty list the strip holds only the badge, or
        // nothing when the multiplier is 1.
        colors.forEach { color ->
            CrystalView(
                primary = color.primary,
                secondary = color.secondary,
                isRainbow = color == BlockColor.RAINBOW
            )
        }
        // The multiplier badge is only shown once it is noticeably above 1.
        if (multiplier > 1.001) {
            // Keeps a 6 dp gap between the last crystal and the badge.
            Spacer(Modifier.width(6.dp))
            // Shows one decimal in the default locale, so 2.04 reads ×2.0, and some locales print
            // a comma separator.
            Text(
                text = "×${String.format("%.1f", multiplier)}",
                modifier = Modifier
                    .background(AppColors.accentGold.copy(alpha = 0.15f), RoundedCornerShape(8.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color = AppColors.accentGold,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
