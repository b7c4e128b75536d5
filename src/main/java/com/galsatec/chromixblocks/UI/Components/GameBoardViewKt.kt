package com.galsatec.chromixblocks.UI.Components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.Domain.Model.SpecialBlockType
import com.galsatec.chromixblocks.UI.Theme.AppColors
import com.galsatec.chromixblocks.UI.ViewModel.GameViewModel
import kotlinx.coroutines.delay

@Composable
private fun BlockCell(
        block: Block?,
        modifier: Modifier = Modifier,
        isHighlighted: Boolean,
        isSelected: Boolean = false,
        isUpgrade: Boolean = false,
        scoreGain: Int?,
        showFloatingScore: Boolean,
        clearParticles: List<GameViewModel.ClearParticleUi>,
        explosion: GameViewModel.ExplosionUi?,
        previousRow: Int?,
        fallDistance: Float,
        cellSize: Dp,
        colorBlindMode: Boolean,
        onClick: () -> Unit
) {
    val shape = RoundedCornerShape(6.dp)

    // Removal pop + fade
    val removeScale = remember { Animatable(1f) }
    val removeAlpha = remember { Animatable(1f) }
    // This effect and the next are both keyed on isHighlighted and run side by side. Toggling the
    // flag cancels whichever animation is still running.
    LaunchedEffect(isHighlighted) {
        if (isHighlighted) {
            removeScale.snapTo(1f)
            removeAlpha.snapTo(1f)
            removeScale.animateTo(
                    0.85f,
                    animationSpec = spring(dampingRatio = 0.6f, stiffness = 400f)
            )
            // The shrink to 0.3 starts after the spring to 0.85 settles and a 50 ms pause.
            delay(50)
            removeScale.animateTo(
                    0.3f,
                    animationSpec = tween(200, easing = FastOutSlowInEasing)
            )
        } else {
            // When the highlight is cleared, both values return to full size and opacity right
            // away.
            removeScale.snapTo(1f)
            removeAlpha.snapTo(1f)
        }
    }
    LaunchedEffect(isHighlighted) {
        if (isHighlighted) {
            // The fade starts 200 ms after the highlight, while the scale animation is still
            // running, and lasts 250 ms.
            delay(200)
            removeAlpha.animateTo(
                    0f,
                    animationSpec = tween(250, easing = FastOutSlowInEasing)
            )
        }
    }

    // Floating score
    val floatingAlpha = remember { Animatable(0f) }
    val floatingScale = remember { Animatable(0.3f) }
    // When the score is hidden, it disappears at once. Only the offset animates back to 0.
    LaunchedEffect(showFloatingScore) {
        if (showFloatingScore) {
            floatingAlpha.snapTo(1f)
            floatingScale.snapTo(0.3f)
            floatingScale.animateTo(1.1f, spring(dampingRatio = 0.6f, stiffness = 300f))
        } else {
            floatingAlpha.snapTo(0f)
        }
    }
    LaunchedEffect(showFloatingScore) {
        if (showFloatingScore) {
            // The score stays fully opaque for 500 ms, then fades over 400 ms. It has fully faded
            // by the time the 900 ms rise ends.
            delay(500)
            floatingAlpha.animateTo(0f, tween(400))
        }
    }
    val scoreOffset =
            animateFloatAsState(
                    targetValue = if (showFloatingScore) -60f else 0f,
                    animationSpec = tween(900, easing = FastOutSlowInEasing),
                    label = "fs-offset"
            )

    // Gravity fall animation
    val rowsFallen =
            if (block != null && previousRow != null && previousRow < block.row)
                    block.row - previousRow
            else 0
    val fallStart = if (rowsFallen > 0) rowsFallen * -fallDistance else 0f
    val blockId = block?.id
    // Keyed on the block id, so a block arriving in this cell starts at fallStart, while
    // recompositions for the same block keep the current offset. Example: previousRow 2, row 5,
    // fallDistance 40 gives 3 rows and a start of -120.
    val fallOffset = remember(blockId) { Animatable(fallStart) }
    LaunchedEffect(blockId) {
        // A block that did not fall starts at 0, so no animation is launched.
        if (fallOffset.value != 0f) {
            fallOffset.animateTo(0f, tween(250, easing = FastOutSlowInEasing))
        }
    }

    // Upgrade bounce
    val upgradeScale = remember { Animatable(1f) }
    // Keyed on blockId as well, so a new block that lands here with isUpgrade already true replays
    // the bounce.
    LaunchedEffect(isUpgrade, blockId) {
        if (isUpgrade) {
            upgradeScale.snapTo(0.01f)
            upgradeScale.animateTo(1f, spring(dampingRatio = 0.6f, stiffness = 400f))
        } else {
            upgradeScale.snapTo(1f)
        }
    }

    // Glow for non-stone blocks, stronger while highlighted
    val glowDp =
            if (block != null && block.specialType != SpecialBlockType.STONE) {
                // Stone blocks get no glow. Other blocks glow at 2, or at 8 while highlighted.
                if (isHighlighted) 8f else 2f
            } else 0f
    val glowColor =
            if (block != null && block.specialType != SpecialBlockType.STONE)
                    block.color.primary.copy(alpha = if (isHighlighted) 0.5f else 0.2f)
            else Color.Transparent

    Box(
            modifier =
                    modifier
                            .graphicsLayer {
                                // The fall offset is in dp, so it is multiplied by density to get
                                // pixels for translationY.
                                translationY = fallOffset.value * density
                                // The removal and upgrade scales multiply. For example, 0.85 × 1
                                // during removal, or 1 × 0.01 at the start of an upgrade.
                                scaleX = removeScale.value * upgradeScale.value
                                scaleY = removeScale.value * upgradeScale.value
                                alpha = removeAlpha.value
                            }
                            .shadow(
                                    elevation = glowDp.dp,
                                    shape = shape,
                                    ambientColor = glowColor,
                                    spotColor = glowColor
                            )
                            .clip(shape)
                            .background(
                                    if (block != null) {
                                        if (block.specialType == SpecialBlockType.STONE) {
                                            // Grey stone block — distinct from regular colors
                                            Brush.verticalGradient(
                                                    listOf(
                                                            Color(0xFF8D8D8D),
                                                            Color(0xFF5C5C5C),
                                                            Color(0xFF3D3D3D)
                                                    )
                                            )
                                        } else {
                                            // Gradient: secondary top → primary middle → slightly transparent primary bottom
                                            Brush.verticalGradient(
                                                    listOf(
                                                            block.color.secondary,
                                                            block.color.primary,
                                                            block.color.primary.copy(alpha = 0.94f)
                                                    )
                                            )
                                        }
                                    } else {
                                        Brush.verticalGradient(
                                                listOf(
                                                       Color(0xFF1A1025).copy(alpha = 0.3f),
                                                       Color(0xFF1A1025).copy(alpha = 0.3f)
                                                )
                                        )
                                    }
                            )
                            .clickable(enabled = block != null, onClick = onClick),
            contentAlignment = Alignment.Center
    ) {
        // Glossy highlight overlay
        if (block != null) {
            CellGloss(shape)
        }

        // A stone block gets no rainbow overlay, even when its color is RAINBOW.
        if (block?.color == BlockColor.RAINBOW && block.specialType != SpecialBlockType.STONE) {
            RainbowOverlay()
        }
        if (isSelected)
                Box(
                        modifier =
                                Modifier.fillMaxSize()
                                        .background(
                                                Color.White.copy(alpha = 0.2f)
                                        )
                )
        if (isSelected) {
            Box(
                    modifier =
                            Modifier.fillMaxSize()
                                    .border(
                                            2.dp,
                                            Color.White.copy(alpha = 0.6f),
                                            shape
                                    )
            )
        }
        // Special block visual overlays
        if (block?.specialType != null) {
            SpecialBlockOverlay(block.specialType, block.frozenLayers, block.timerSteps, cellSize)
        }
        // Color-blind mode: show a color symbol on the block
        if (colorBlindMode && block != null && block.color != BlockColor.RAINBOW) {
            Text(
                    colorBlindSymbol(block.color),
                    modifier = Modifier.align(Alignment.BottomEnd).padding(0.06f * cellSize),
                    color = Color.White,
                    fontSize = (0.22f * cellSize.value).sp,
                    fontWeight = FontWeight.Bold
            )
        }
        clearParticles.forEach { ui -> ClearParticleBurst(ui, cellSize) }
        explosion?.let { ExplosionWave(it) }
        if (scoreGain != null)
                Text(
                        "+$scoreGain",
                        modifier =
                                Modifier.align(Alignment.TopCenter).graphicsLayer {
                                    alpha = floatingAlpha.value
                                    scaleX = floatingScale.value
                                    scaleY = floatingScale.value
                                    // scoreOffset is in dp, so -60 lifts the text 60 dp above the
                                    // top of the cell.
                                    translationY = scoreOffset.value.dp.toPx()
                                },
                        color = AppColors.AccentGold,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Black
                )
    }
}
