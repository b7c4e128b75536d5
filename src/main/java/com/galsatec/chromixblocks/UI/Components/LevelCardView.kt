/*
 * Draws a square, clickable level tile for a level-selection grid, built only from its parameters
 * and keeping no state of its own. The unlocked, highlighted, completed and featured flags pick a
 * background gradient, an optional border, a corner badge, and either the level number with a
 * three-star row or a lock icon. Taps go to onClick whether or not the tile is unlocked.
 * SpacerHeight adds fixed vertical gaps inside the content column.
 */
package com.galsatec.chromixblocks.UI.Components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galsatec.chromixblocks.UI.Theme.AppColors

@Composable
fun LevelCardView(
    level: Int,
    stars: Int,
    unlocked: Boolean,
    highlighted: Boolean,
    completed: Boolean,
    featured: Boolean,
    onClick: () -> Unit
) {
    // Branches are tested in order, so a locked tile always gets the dim gradient even if
    // highlighted or featured, and highlighted wins over featured; for example, unlocked,
    // highlighted and completed gives the muted brown-gray pair, while not yet completed gives the
    // strong gold pair.
    val gradientColors = if (!unlocked) {
        listOf(Color(0x66242A38), Color(0x66303848))
    } else if (highlighted && !completed) {
        listOf(AppColors.accentGold.copy(alpha = 0.80f), Color(0xFF4A2D18).copy(alpha = 0.65f))
    } else if (highlighted) {
        listOf(Color(0x664A4030), Color(0x66202834))
    } else if (featured) {
        listOf(AppColors.accentGold.copy(alpha = 0.20f), AppColors.darkCard)
    } else {
        listOf(AppColors.accentPurple.copy(alpha = 0.80f), AppColors.darkCard)
    }

    val radius = 12f
    val shape = RoundedCornerShape(radius.dp)
    // Same condition as the border check in the modifier chain below: muted for completed, gold
    // otherwise, both at half alpha; other tiles get a transparent color that is never drawn.
    val borderColor = if (highlighted && unlocked) {
        (if (completed) AppColors.textMuted else AppColors.accentGold).copy(alpha = 0.50f)
    } else {
        Color.Transparent
    }
    val borderW = 1.5f

    // Order matters: the border comes before clip so it follows the outer edge, clip comes before
    // background and clickable so the gradient and ripple keep the rounded corners, and padding
    // comes last so it insets only the children, not the tap area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .then(
                if (highlighted && unlocked) {
                    Modifier.border(borderW.dp, borderColor, shape)
                } else {
                    Modifier
                }
            )
            .clip(shape)
            .background(brush = Brush.verticalGradient(colors = gradientColors))
            .clickable(onClick = onClick)
            .padding(10.dp)
    ) {
        // This overlay fills the padded content area, not the full tile, and is twice as dark on
        // locked tiles (0.24 versus 0.12 alpha).
        Box(
            modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(radius.dp))
                .background(Color.Black.copy(alpha = if (unlocked) 0.12f else 0.24f))
        )

        // The badge needs only highlighted, so a locked highlighted tile still shows it, unlike
        // the border.
        if (highlighted) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.35f))
                    .padding(6.dp)
            ) {
                Text(
                    text = if (completed) "✅" else "🎁",
                    fontSize = 12.sp
                )
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (unlocked) {
                Text(
                    text = "$level",
                    color = AppColors.text,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                SpacerHeight(3)
                Row(horizontalArrangement = Arrangement.spacedBy(1.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Always draws three stars and fills the first `stars` of them; stars = 2
                    // fills indices 0 and 1, values above 3 fill all three, and zero or less fills
                    // none.
                    for (i in 0 until 3) {
                        Text(
                            text = "★",
                            color = if (i < stars) {
                                // Filled stars are gold only on featured tiles.
                                if (featured) AppColors.accentGold else Color(0xFFB0BEC5)
                            } else {
                                AppColors.textMuted.copy(alpha = 0.20f)
                            },
                            fontSize = 8.sp
                        )
                    }
                }
            } else {
                // With a null contentDescription, accessibility services skip the icon, and the
                // number below is what gets read.
                Icon(
                    imageVector = Icons.Filled.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = AppColors.textMuted.copy(alpha = 0.40f)
                )
                SpacerHeight(4)
                Text(
                    text = "$level",
                    color = AppColors.textMuted.copy(alpha = 0.40f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * A 1dp-wide box of the given height in dp, used as a vertical gap in the tile's column.
 */
@Composable
private fun SpacerHeight(height: Int) {
    Box(modifier = Modifier.size(width = 1.dp, height = height.dp))
}
