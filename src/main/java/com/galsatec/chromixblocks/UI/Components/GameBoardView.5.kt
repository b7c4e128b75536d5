package com.galsatec.chromixblocks.UI.Components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.galsatec.chromixblocks.UI.ViewModel.GameViewModel

/**
 * 炸弹爆破特效：逐帧播放爆炸精灵图，播放完毕后不再绘制。
 */
@Composable
private fun ClearSpriteEffect(
    ui: GameViewModel.ClearParticleUi,
    cellSize: Dp,
    gap: Dp
) {
    val ctx = LocalContext.current
    val frames: List<ImageBitmap> = remember { loadBombFrames(ctx) }
    if (frames.isEmpty()) return

    // Keyed on ui.id so a new particle starts again at frame 0 instead of reusing finished state.
    var frameIndex by remember(ui.id) { mutableIntStateOf(0) }
    var done by remember(ui.id) { mutableStateOf(false) }

    // 50ms / 帧，共 frames.size 帧
    LaunchedEffect(ui.id) {
        // Delay per frame, so 10 frames play in 500ms before done is set.
        val totalMs = 50L
        frames.indices.forEach { i ->
            frameIndex = i
            kotlinx.coroutines.delay(totalMs)
        }
        done = true
    }

    if (done) return

    // coerceIn keeps the index inside the frame list even if the list size differs from the index
    // the effect last set.
    val frame = frames[frameIndex.coerceIn(0, frames.lastIndex)]
    // 放大为单格子 2.5 倍，使 Bomb 视觉更明显
    val drawSize = cellSize * 2.5f
    // 中心与单格等效尺寸（与 cellSize + gap 对齐）
    val unit = cellSize + gap
    // Centre of the cell in board space: with cellSize 40dp, gap 4dp and col 2, this is 2 * 44 +
    // 20 = 108dp.
    val centerX = ui.col * unit + cellSize / 2f
    val centerY = ui.row * unit + cellSize / 2f
    Canvas(
        modifier = Modifier
            .size(drawSize)
            .graphicsLayer {
                // Shifts the sprite so its centre sits on the cell centre, so it spills about 0.75
                // cell past each side.
                translationX = (centerX - drawSize / 2f).toPx()
                translationY = (centerY - drawSize / 2f).toPx()
                // 连锁块等次要爆破略加淡，突出主爆破动画
                alpha = if (ui.isTapOrigin) 1f else 0.85f
            }
    ) {
        // Plus adds the sprite colours onto the board, so its dark parts leave the board
        // unchanged.
        drawImage(
            image = frame,
            dstSize = IntSize(size.width.toInt(), size.height.toInt()),
            blendMode = BlendMode.Plus
        )
    }
}

/**
 * 彩虹遮罩：在棋盘上显示随 HSV 色相偏移循环变换的彩虹渐变。
 */
@Composable
private fun RainbowOverlay() {
    val inf = rememberInfiniteTransition(label = "rainbow")
    val phase by inf.animateFloat(
        0f, 360f,
        animationSpec = infiniteRepeatable(tween(3000, easing = LinearEasing), RepeatMode.Restart),
        label = "rainbow-phase"
    )
    val hues = listOf(0f, 60f, 120f, 180f, 240f, 300f)
    val colors = hues.map { baseHue ->
        val h = (baseHue + phase) % 360f
        Color.hsv(h, 0.8f, 0.9f).copy(alpha = 0.85f)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(6.dp))
            .drawBehind {
                drawRect(
                    brush = Brush.linearGradient(
                        colors = colors,
                        start = Offset.Zero,
                        end = Offset(size.width, size.height)
                    )
                )
            }
    )
}
