package com.galsatec.chromixblocks.UI.Components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galsatec.chromixblocks.UI.ViewModel.GameViewModel

@Composable
private fun CellGloss(
    shape: Shape,
) {
    // Subtle white → transparent gradient over the cell color simulates
    // light reflection / glossy sheen, giving form to the blocks.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.White.copy(alpha = 0.20f),
                        Color.White.copy(alpha = 0.05f),
                        Color.Transparent,
                    ),
                ),
                shape = shape,
            ),
    )
}

private const val CELL_LABEL_SCALE = 0.3f

@Composable
private fun SimpleSpecialOverlay(
    color: Color,
    label: String,
    cellSize: Float,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            fontSize = (cellSize * CELL_LABEL_SCALE).sp,
        )
    }
}

@Composable
private fun ClearParticleBurst(
    firework: GameViewModel.ClearParticleUi,
    cellSize: Dp = 40.dp,
) {
    val startKey = firework.id
    // Keyed on the burst id, so a new burst resets start to false and replays every animation from
    // its initial value instead of jumping to the end.
    var start by remember(startKey) { mutableStateOf(false) }

    // Flipping start only after the first frame gives the animate*AsState calls a starting value
    // to animate away from. Set at once, they would show the end state with no motion.
    LaunchedEffect(startKey) {
        start = true
    }
    val radius = cellSize * 1.2f

    val travelProgress by animateFloatAsState(
        targetValue = if (start) {
            if (firework.isTapOrigin) 1f else 0.82f
        } else {
            0f
        },
        animationSpec = tween(
            durationMillis = 520,
            easing = FastOutSlowInEasing,
        ),
        label = "particle-travel",
    )
    // Fading over the same 520 ms as the travel makes particles vanish as they reach their end
    // points.
    val fadeProgress by animateFloatAsState(
        targetValue = if (start) 0f else 1f,
        animationSpec = tween(
            durationMillis = 520,
        ),
        label = "particle-alpha",
    )
    // The core grows in 300 ms, faster than the particles spread. It keeps fading with
    // fadeProgress until the burst ends.
    val coreScale by animateFloatAsState(
        targetValue = if (start) {
            2.5f
        } else {
            0.4f
        },
        animationSpec = tween(
            durationMillis = 300,
        ),
        label = "particle-core-scale",
    )

    // These are x/y offsets in units of radius, not angles. Negative y moves a particle up.
    val angles = listOf(
        -0.45f to -0.55f,
        0.45f to -0.55f,
        -0.6f to 0.35f,
        0.6f to 0.35f,
        0f to -0.8f,
        0f to 0.75f,
        -0.8f to 0f,
        0.8f to 0f,
        -0.3f to -0.75f,
        0.3f to -0.75f,
        -0.7f to -0.3f,
        0.7f to -0.3f,
    )

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // animateIntAsState is called inside the loop. The list has a fixed length and order, so
        // each particle keeps the same animation state across recompositions.
        angles.forEachIndexed { index, (x, y) ->
            val particleSize by animateIntAsState(
                targetValue = if (start) {
                    // The first four entries get larger 10.dp particles. The rest get 7.dp.
                    if (index < 4) {
                        10
                    } else {
                        7
                    }
                } else {
                    2
                },
                animationSpec = tween(
                    durationMillis = 460,
                ),
                label = "particle-size-$index",
            )

            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .graphicsLayer {
                        // With the default 40.dp cell, radius is 48.dp, so the (0.8, 0) particle
                        // ends 38.4.dp right of centre for a tap origin. Otherwise it ends about
                        // 31.5.dp right, at 82% travel.
                        translationX = x * radius.toPx() * travelProgress
                        translationY = y * radius.toPx() * travelProgress
                        alpha = fadeProgress
                    }
                    .size(particleSize.dp)
                    .clip(RoundedCornerShape(999.dp))
                    .background(
                        brush = Brush.radialGradient(
                            colors = listOf(
                                Color.White.copy(alpha = 0.95f),
                                firework.color.secondary.copy(alpha = 0.95f),
                                firework.color.primary.copy(alpha = 0.82f),
                            ),
                        ),
                    ),
            )
        }

        // 中心发光体，增强视觉效果
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .scale(coreScale)
                .alpha(fadeProgress)
                .size(if (firework.isTapOrigin) cellSize * 0.6f else cellSize * 0.45f)
                .clip(RoundedCornerShape(999.dp))
                .background(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            Color.White.copy(alpha = 0.98f),
                            firework.color.secondary.copy(alpha = 0.65f),
                            firework.color.primary.copy(alpha = 0.3f),
                            Color.Transparent,
                        ),
                    ),
                ),
        )
    }
}
