package com.galsatec.chromixblocks.UI.Components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

// Overlays drawn over board cells: a stone marker, a cycling wild marker and
// a pulsing double-score marker.

@Composable
private fun StoneOverlay(sizeFactor: Float) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .border(1.5.dp, Color(0xFF4A4A4A), RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.Center
    ) {
        // Font size tracks sizeFactor. 40 gives 12 sp.
        Text(
            text = "✕",
            color = Color(0xFF6E6E6E),
            fontSize = (0.30f * sizeFactor).sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun WildOverlay(sizeFactor: Float) {
    val colors = remember {
        listOf(
            Color(0xFFE53935),
            Color(0xFFFB8C00),
            Color(0xFFFDD835),
            Color(0xFF43A047),
            Color(0xFF1E88E5),
            Color(0xFF8E24AA)
        )
    }
    val colorIndex = remember { mutableIntStateOf(0) }
    // The 600 ms fade is shorter than the 700 ms step, so each color settles for about 100 ms
    // before the next change. The modulo wraps the growing counter onto the six colors, so 7 maps
    // to the second color.
    val wildColor = animateColorAsState(
        targetValue = colors[colorIndex.intValue % colors.size],
        animationSpec = tween(durationMillis = 600),
        label = "wild-color"
    )

    // Step to the next color every 700 ms for as long as the overlay is shown.
    LaunchedEffect(Unit) {
        // The loop has no exit condition. It stops when the effect is cancelled at a delay() as
        // the overlay leaves composition. Keying on Unit starts it once per entry.
        while (true) {
            delay(700)
            colorIndex.intValue += 1
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(wildColor.value.copy(alpha = 0.75f)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "★",
            color = Color.White,
            fontSize = (0.35f * sizeFactor).sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun DoubleScoreOverlay(sizeFactor: Float) {
    val transition = rememberInfiniteTransition(label = "double-pulse")
    // Scale and alpha share duration, easing and reverse mode, so they peak together: 1.2x scale
    // at 0.5 alpha.
    val pulseScale = transition.animateFloat(
        initialValue = 0.9f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "double-scale"
    )
    val pulseAlpha = transition.animateFloat(
        initialValue = 0.2f,
        targetValue = 0.5f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "double-alpha"
    )

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // With sizeFactor 40 the disc is 28 dp and pulses from 25.2 to 33.6 dp. The 999 dp corner
        // radius keeps it round at any practical size.
        Box(
            modifier = Modifier
                .size((0.7f * sizeFactor).dp)
                .scale(pulseScale.value)
                .alpha(pulseAlpha.value)
                .clip(RoundedCornerShape(999.dp))
                .background(Color.Yellow)
        )

        // Declared after the disc, so it draws on top.
        Text(
            text = "×2",
            color = Color(0xFFFFD700),
            fontSize = (0.35f * sizeFactor).sp,
            fontWeight = FontWeight.Black
        )
    }
}
