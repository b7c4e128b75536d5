package com.galsatec.chromixblocks.UI.Components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.galsatec.chromixblocks.R
import com.galsatec.chromixblocks.UI.ViewModel.GameViewModel
import kotlinx.coroutines.delay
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

private var cachedBombFrames: List<ImageBitmap>? = null

@Composable
private fun ExplosionWave(ui: GameViewModel.ExplosionUi) {
    // Starting false and flipping inside the effect makes the scale and alpha animations run from
    // their start values instead of jumping to the targets.
    var appeared by remember(ui.id) { mutableStateOf(false) }
    var frame by remember(ui.id) { mutableIntStateOf(0) }

    // Plays frames 0 to 10 at 32 ms each, about 352 ms in total, and restarts whenever a new id
    // arrives because all state is keyed on it.
    LaunchedEffect(ui.id) {
        appeared = true
        for (i in 0..10) {
            frame = i
            delay(32)
        }
    }

    val burstScale by animateFloatAsState(
        targetValue = if (appeared) if (ui.large) 2.9f else 2.0f else 0.25f,
        animationSpec = tween(
            durationMillis = if (ui.large) 480 else 360,
            easing = FastOutSlowInEasing
        ),
        label = "explosion-scale"
    )
    val burstAlpha by animateFloatAsState(
        targetValue = if (appeared) 0f else 0.85f,
        animationSpec = tween(
            durationMillis = if (ui.large) 480 else 360
        ),
        label = "explosion-alpha"
    )
    val coreScale by animateFloatAsState(
        targetValue = if (appeared) if (ui.large) 2.1f else 1.5f else 0.2f,
        animationSpec = tween(durationMillis = 260),
        label = "explosion-core-scale"
    )

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        BombSprite(
            frame = frame,
            modifier = Modifier
                .size(if (ui.large) 38.dp else 30.dp)
                .scale(coreScale)
                .alpha(if (frame >= 10) 0f else 1f)
        )
        Box(
            modifier = Modifier
                .size(if (ui.large) 34.dp else 26.dp)
                .scale(burstScale)
                .alpha(burstAlpha)
                .clip(RoundedCornerShape(999.dp))
                .background(
                    Brush.radialGradient(
                        colors = listOf(
                            Color.Transparent,
                            ui.color.secondary.copy(alpha = 0.52f),
                            ui.color.primary.copy(alpha = 0.18f),
                            Color.Transparent
                        )
                    )
                )
        )
    }
}

@Composable
private fun BombSprite(
    frame: Int,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val frames = remember { loadBombFrames(context) }
    // An empty frame list draws nothing, so the explosion shows only its glow.
    if (frames.isEmpty()) return
    // The clamp keeps any frame value inside the loaded range.
    val bitmap = frames[frame.coerceIn(0, frames.lastIndex)]
    Canvas(modifier = modifier) {
        drawImage(
            image = bitmap,
            dstSize = IntSize(size.width.toInt(), size.height.toInt())
        )
    }
}

private fun loadBombFrames(context: Context): List<ImageBitmap> {
    // Frames are decoded once per process and shared by every explosion; a failed decode returns
    // an empty list without caching, so a later call retries.
    cachedBombFrames?.let { return it }
    val source = BitmapFactory.decodeResource(context.resources, R.drawable.bomb_effect) ?: return emptyList()

    // The sheet holds 11 frames side by side; integer division drops leftover columns, e.g. a 1100
    // px wide sheet gives 100 px frames.
    val frameCount = 11
    val frameWidth = source.width / frameCount
    val frameHeight = source.height

    val result = buildList(frameCount - 1) {
        repeat(frameCount) { index ->
            val frame = Bitmap.createBitmap(
                source,
                index * frameWidth,
                0,
                frameWidth,
                frameHeight
            )
            add(frame.asImageBitmap())
        }
    }

    cachedBombFrames = result
    return result
}
