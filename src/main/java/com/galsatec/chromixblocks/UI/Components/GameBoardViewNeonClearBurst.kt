package com.galsatec.chromixblocks.UI.Components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import kotlin.random.Random

private data class ClearParticle(
    val dx: Float,
    val dy: Float,
    val size: Float
)

private fun clearBurstState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setClearBurstState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
private fun ClearParticleBurst(color: NeonColor, modifier: Modifier = Modifier) {
    val particles = remember { clearParticles() }
    val burstVisible = remember { mutableStateOf(false) }

    // The flag starts false and is set after the first composition, so travel animates 0 to 1 and
    // fade 1 to 0; particles are remembered, so this runs once per burst.
    LaunchedEffect(particles) {
        setClearBurstState(burstVisible, true)
    }

    val travel = animateFloatAsState(
        targetValue = if (clearBurstState(burstVisible)) 1f else 0f,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
        label = "clear-burst-travel"
    )
    val fade = animateFloatAsState(
        targetValue = if (clearBurstState(burstVisible)) 0f else 1f,
        animationSpec = tween(durationMillis = 300),
        label = "clear-burst-alpha"
    )

    Box(
        modifier = modifier.size(72.dp),
        contentAlignment = Alignment.Center
    ) {
        particles.forEach { particle ->
            val distance = 24f + particle.size * 12f
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .graphicsLayer {
                        // Reading the animated values inside the layer block updates only the
                        // layer each frame and does not recompose the particle.
                        graphicsLayerBurst(particle.dx, distance, particle.dy, travel, fade, this)
                    }
                    .background(color.primary, RoundedCornerShape(999.dp))
            )
        }
    }
}

/**
 * Fixed seeds give every burst the same particle sizes; each direction is roughly unit length.
 */
private fun clearParticles(): List<ClearParticle> {
    return listOf(
        clearParticle(
            dx = -0.92f,
            dy = 0.42f,
            random = Random(0)
        ),
        clearParticle(
            dx = -0.58f,
            dy = -0.9f,
            random = Random(1)
        ),
        clearParticle(
            dx = 0.3f,
            dy = -0.98f,
            random = Random(2)
        ),
        clearParticle(
            dx = 0.95f,
            dy = 0.08f,
            random = Random(3)
        ),
        clearParticle(
            dx = -0.34f,
            dy = 0.94f,
            random = Random(4)
        ),
        clearParticle(
            dx = 0.72f,
            dy = 0.74f,
            random = Random(5)
        )
    )
}

private fun clearParticle(
    dx: Float,
    dy: Float,
    random: Random
): ClearParticle {
    // Size falls in 0.6 to 1.15.
    val seed = random.nextFloat()
    return ClearParticle(
        dx = dx,
        dy = dy,
        size = 0.6f + seed * 0.55f
    )
}

// Moves a particle outward along its direction and fades it with the burst.
private fun graphicsLayerBurst(
    dx: Float,
    distance: Float,
    dy: Float,
    travel: State<Float>,
    fade: State<Float>,
    graphicsLayer: GraphicsLayerScope
) {
    graphicsLayer.translationX = dx * distance * travel.value
    graphicsLayer.translationY = dy * distance * travel.value
    graphicsLayer.alpha = fade.value
}
