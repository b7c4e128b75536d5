/*
 * Draws the game board as a Compose grid of rounded cells and layers each cell's per-block
 * animations on top: removal pop, gravity fall, upgrade bounce, floating score, particle bursts
 * and bomb explosions. GameBoardView measures the cell size from the available width, then hands
 * each BlockCell only the effects whose row and column match that cell. A separate overlay draws
 * bomb sprite sheets across the whole board, and an optional white flash covers everything.
 * Animations start when a keyed input changes, such as a block id, a particle or explosion id, or
 * a highlight flag. ClearSpriteEffect and BombSprite both read their frames from the file-level
 * cachedBombFrames, so the sprite sheet is decoded and sliced at most once per process after a
 * successful load.
 */
package com.galsatec.chromixblocks.UI.Components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times

import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.Domain.Model.SpecialBlockType
import com.galsatec.chromixblocks.R
import com.galsatec.chromixblocks.UI.Theme.AppColors
import com.galsatec.chromixblocks.UI.ViewModel.GameViewModel

import kotlinx.coroutines.delay

/**
 * Process-wide cache of the sliced bomb sprite frames, filled by loadBombFrames on its first
 * successful decode and shared by ClearSpriteEffect and BombSprite.
 */
private var cachedBombFrames: List<ImageBitmap>? = null

/**
 * Cells are matched to highlight and preview sets by the string key "row,col", such as "3,5".
 * Effects are matched by their row and col fields, so each cell gets only its own particles, at
 * most one explosion and the floating score if it is the target cell.
 */
@Composable
fun GameBoardView(
    board: List<List<Block?>>,
    highlightedCells: Set<String>,
    previewCells: Set<String> = emptySet(),
    floatingScore: GameViewModel.FloatingScoreUi?,
    clearParticles: List<GameViewModel.ClearParticleUi>,
    explosions: List<GameViewModel.ExplosionUi>,
    boardFlashActive: Boolean,
    fallingFromRows: Map<Long, Int>,
    colorBlindMode: Boolean = false,
    /** 升级目标方块 ID */
    upgradeBlockId: Long? = null,
    onBlockClick: (Int, Int) -> Unit
) {
    // 存在浮动分数时在对应格子显示
    var scoreVisible by remember(floatingScore) { mutableStateOf(floatingScore != null) }
    // The remember is keyed on floatingScore and already seeds the flag with the same value, so
    // this effect writes that value again after composition.
    LaunchedEffect(floatingScore) {
        scoreVisible = floatingScore != null
    }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color(0x442C2145),
                        Color(0x26170F29)
                    )
                )
            )
    ) {
        // Both counts are clamped to at least 1 so the cell-size division below never divides by
        // zero on an empty board or an empty first row.
        val rows = board.size.coerceAtLeast(1)
        // The column count comes only from the first row, so every row is sized as if it had that
        // many cells.
        val cols = board.firstOrNull()?.size?.coerceAtLeast(1) ?: 1
        val gap = 2.dp
        val horizontalPadding = 10.dp
        // 向下偏移 54dp
        val boardVerticalOffset = 54.dp
        // Fits cols cells plus the gaps between them into the width left after padding. For
        // example, maxWidth 360dp with 8 columns gives (360 − 20 − 14) / 8 = 40.75dp per cell; a
        // negative result on a very narrow container is clamped to 0.
        val cellSize = ((maxWidth - horizontalPadding * 2 - gap * (cols - 1)) / cols)
            .coerceAtLeast(0.dp)

        // Soft radial glow behind the grid; the radius is in pixels, not dp.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.radialGradient(
                        colors = listOf(Color.White.copy(alpha = 0.06f), Color.Transparent),
                        radius = 560f
                    )
                )
        )

        // The 54dp shift is applied in the graphics layer, so it moves the drawn grid without
        // changing the measured layout. The particle overlay below repeats the same translation
        // and padding to stay aligned with the cells.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .graphicsLayer { translationY = boardVerticalOffset.toPx() }
                .padding(horizontal = horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(gap)
        ) {
            // Each row draws however many cells it actually holds, while cellSize was computed
            // from the first row's width.
            board.forEachIndexed { row, rowItems ->
                Row(horizontalArrangement = Arrangement.spacedBy(gap)) {
                    rowItems.forEachIndexed { col, block ->
                        val cellFallingFrom = block?.let { fallingFromRows[it.id] }
                        val isUpgradeTarget = block != null && block.id == upgradeBlockId
                        // Only the cell at the floating score's row and column receives a score
                        // value; every other cell gets null and draws no score text.
                        val cellFloatingScore = if (floatingScore != null &&
                            floatingScore.row == row &&
                            floatingScore.col == col
                        ) floatingScore.score else null
                        // Visibility also requires the coordinate match, so a score that becomes
                        // null hides the text in its old cell through the BlockCell effects.
                        val showCellScore = scoreVisible && floatingScore != null &&
                            floatingScore.row == row && floatingScore.col == col

                        // Filters the full particle list once per cell, so the work grows with
                        // cells times particles.
                        val cellParticles = clearParticles.filter { it.row == row && it.col == col }
                        // When several explosions target one cell, only the last one in the list
                        // is drawn.
                        val cellExplosion = explosions.lastOrNull { it.row == row && it.col == col }
                        // The arguments are positional: preview membership becomes BlockCell's
                        // isSelected flag, and (cellSize + gap).value, for example 42.75, becomes
                        // the per-row fall distance in dp units.
                        BlockCell(
                            block,
                            Modifier.size(cellSize),
                            highlightedCells.contains("$row,$col"),
                            previewCells.contains("$row,$col"),
                            isUpgradeTarget,
                            cellFloatingScore,
                            showCellScore,
                            cellParticles,
                            cellExplosion,
                            cellFallingFrom,
                            (cellSize + gap).value,
                            cellSize,
                            colorBlindMode
                        ) { onBlockClick(row, col) }
                    }
                }
            }
        }

        // 消除粒子覆盖层，与网格对齐
        if (clearParticles.isNotEmpty()) {
            // Every particle also gets a full-board sprite here, positioned by row and column
            // arithmetic in ClearSpriteEffect rather than by the cell layout.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .graphicsLayer { translationY = boardVerticalOffset.toPx() }
                    .padding(horizontal = horizontalPadding)
            ) {
                clearParticles.forEach { particle ->
                    ClearSpriteEffect(particle, cellSize, gap)
                }
            }
        }

        // Added last, so the translucent white flash covers the grid and the particle overlay.
        if (boardFlashActive) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White.copy(alpha = 0.12f))
            )
        }
    }
}

// 方块格的图层变换：纵向位移、透明度与缩放
private fun androidx.compose.ui.graphics.GraphicsLayerScope.block(
    alpha: Animatable<Float, AnimationVector1D>,
    scale: Animatable<Float, AnimationVector1D>,
    yOffset: androidx.compose.runtime.State<Float>
) {
    // Applies the same scale to both axes so the block shrinks or grows uniformly, and reads the
    // animated values inside the layer block.
    translationY = yOffset.value; this.alpha = alpha.value; scaleX = scale.value; scaleY = scale.value
}

/**
 * 色盲辅助：颜色形状符号映射
 */
private fun colorBlindSymbol(color: BlockColor): String = when (color) {
    // The when is used as an expression, so it must cover every BlockColor; adding a color without
    // a symbol will not compile. BlockCell never shows the RAINBOW symbol.
    BlockColor.RED -> "●"
    BlockColor.ORANGE -> "◆"
    BlockColor.YELLOW -> "▲"
    BlockColor.GREEN -> "■"
    BlockColor.BLUE -> "★"
    BlockColor.PURPLE -> "⬡"
    BlockColor.RAINBOW -> "✦"
}

/**
 * 根据特殊块类型渲染覆盖层
 *
 *   - ICE (冰块)：青色半透明蒙版 + 白色边框（≥2层时加重）+ 层数
 *   - CHAIN (锁链)：深色蒙版 + 灰色边框 + 🔗
 *   - TIMER (计时块)：倒计时数字（≤2 时红色蒙版）
 *   - BOMB (炸弹块)：💥
 *   - CROSS (十字消块)：✚
 *   - LIGHTNING (闪电块)：⚡
 *   - MAGNET (磁铁块)：🧲
 */
@Composable
private fun SpecialBlockOverlay(
    specialType: SpecialBlockType,
    iceLayers: Int,
    timerSeconds: Int,
    fontPx: Float
) {
    // fontPx is the cell size as a plain dp number, and each overlay scales its glyph from it.
    // iceLayers is read only for ICE and timerSeconds only for TIMER.
    when (specialType) {
        SpecialBlockType.ICE -> IceOverlay(iceLayers, fontPx)
        SpecialBlockType.CHAIN -> ChainOverlay(fontPx)
        SpecialBlockType.TIMER -> TimerOverlay(timerSeconds, fontPx)
        SpecialBlockType.STONE -> StoneOverlay(fontPx)
        SpecialBlockType.WILD -> WildOverlay(fontPx)
        SpecialBlockType.DOUBLE -> DoubleScoreOverlay(fontPx)
        SpecialBlockType.BOMB -> SimpleSpecialOverlay(Color(0x55FF7043), "💥", fontPx)
        SpecialBlockType.CROSS -> SimpleSpecialOverlay(Color(0x554FC3F7), "✚", fontPx)
        SpecialBlockType.LIGHTNING -> SimpleSpecialOverlay(Color(0x55FFEB3B), "⚡", fontPx)
        SpecialBlockType.MAGNET -> SimpleSpecialOverlay(Color(0x55E53935), "🧲", fontPx)
    }
}

@Composable
private fun IceOverlay(layers: Int, fontPx: Float) {
    // Two or more layers raise the tint, border width and border opacity together; a single layer
    // keeps the light look.
    val alpha = if (layers >= 2) 0.5f else 0.3f
    val borderW = if (layers >= 2) 2.dp else 1.dp
    val borderAlpha = if (layers >= 2) 0.6f else 0.3f
    Box(
        modifier = Modifier.fillMaxSize()
            .background(Color.Cyan.copy(alpha = alpha))
            .border(borderW, Color.White.copy(alpha = borderAlpha), RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.Center
    ) {
        // Sized from the cell: a 40dp cell gives a 14sp snowflake and, for layers above one, a
        // 7.2sp layer count in the corner.
        Text("❄", fontSize = (fontPx * 0.35f).sp)
        // 多层冰块显示层数
        if (layers > 1) {
            Text(
                "$layers",
                modifier = Modifier.align(Alignment.TopStart).padding(2.dp),
                color = Color.White,
                fontSize = (fontPx * 0.18f).sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
private fun ChainOverlay(fontPx: Float) {
    Box(
        modifier = Modifier.fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .border(2.dp, Color(0xFF808080), RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.Center
    ) {
        // With a 40dp cell the chain glyph is 16sp.
        Text("🔗", fontSize = (fontPx * 0.4f).sp)
    }
}

@Composable
private fun TimerOverlay(seconds: Int, fontPx: Float) {
    // Any count of 2 or less, including 0 and negatives, adds the red warning tint.
    val danger = seconds <= 2
    Box(
        modifier = Modifier.fillMaxSize()
            .then(if (danger) Modifier.background(Color.Red.copy(alpha = 0.2f)) else Modifier),
        contentAlignment = Alignment.Center
    ) {
        Text(
            "$seconds",
            color = Color.White,
            fontSize = (fontPx * 0.4f).sp,
            fontWeight = FontWeight.Black
        )
    }
}

// Overlays drawn over board cells: a stone marker, a cycling wild marker and
// a pulsing double-score marker.

@Composable
private fun StoneOverlay(sizeFactor: Float) {
    // Only adds a border and a cross mark; the grey body comes from BlockCell's stone gradient.
    // With a 40dp cell the mark is 12sp.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .border(1.5.dp, Color(0xFF4A4A4A), RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.Center
    ) {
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
    // Remembered so the palette list is built once per overlay instance.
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
    // The index only grows, and the modulo maps it back into the six colors: index 7 shows the
    // second color.
    val colorIndex = remember { mutableIntStateOf(0) }
    val wildColor = animateColorAsState(
        targetValue = colors[colorIndex.intValue % colors.size],
        animationSpec = tween(durationMillis = 600),
        label = "wild-color"
    )

    // Step to the next color every 700 ms for as long as the overlay is shown.
    LaunchedEffect(Unit) {
        // Each 600ms color tween finishes before the next 700ms step. The loop runs until the
        // overlay leaves composition, which cancels the effect.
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
    // Scale and alpha share the same duration, easing and reverse mode, so the disc is largest
    // exactly when it is most opaque.
    val transition = rememberInfiniteTransition(label = "double-pulse")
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
        // The disc's base size follows the cell: a 40dp cell gives 28dp, pulsing between 25.2dp
        // and 33.6dp. The 999dp corner radius turns it into a circle.
        Box(
            modifier = Modifier
                .size((0.7f * sizeFactor).dp)
                .scale(pulseScale.value)
                .alpha(pulseAlpha.value)
                .clip(RoundedCornerShape(999.dp))
                .background(Color.Yellow)
        )

        Text(
            text = "×2",
            color = Color(0xFFFFD700),
            fontSize = (0.35f * sizeFactor).sp,
            fontWeight = FontWeight.Black
        )
    }
}

/**
 * BlockCell draws it only for non-empty cells. The shape argument keeps the sheen inside the
 * cell's rounded corners.
 */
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

/**
 * Label size as a fraction of cell size; a 40dp cell gives 12sp labels.
 */
private const val CELL_LABEL_SCALE = 0.3f

@Composable
private fun SimpleSpecialOverlay(
    color: Color,
    label: String,
    cellSize: Float,
) {
    // The tint colors passed in are semi-transparent, so the block color shows through under the
    // emoji label.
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

/**
 * Runs once per particle id inside a cell. Its spread radius is 1.2 × cellSize, so a 40dp cell
 * gives a 48dp radius.
 */
@Composable
private fun ClearParticleBurst(
    firework: GameViewModel.ClearParticleUi,
    cellSize: Dp = 40.dp,
) {
    val startKey = firework.id
    // start is false on the first frame and flips in the effect, so every animateFloatAsState
    // below animates from its resting value to its burst value instead of jumping straight there.
    var start by remember(startKey) { mutableStateOf(false) }

    LaunchedEffect(startKey) {
        start = true
    }
    val radius = cellSize * 1.2f

    // A tap-origin burst travels the full radius, others stop at 0.82. For the (0.8, 0) direction
    // in a 40dp cell that is 38.4dp versus about 31.5dp.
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
    // Fades from fully opaque to invisible over the same 520ms as the travel, so particles vanish
    // as they reach their end points.
    val fadeProgress by animateFloatAsState(
        targetValue = if (start) 0f else 1f,
        animationSpec = tween(
            durationMillis = 520,
        ),
        label = "particle-alpha",
    )
    // The central glow grows from 0.4× to 2.5× in 300ms, faster than the travel.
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

    // Twelve fixed x,y direction factors, multiplied by the radius and the travel progress; the
    // first four are the larger particles.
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
        // The list has a fixed length, so the per-index animateIntAsState calls keep a stable
        // order between recompositions.
        angles.forEachIndexed { index, (x, y) ->
            val particleSize by animateIntAsState(
                targetValue = if (start) {
                    // Particle diameter grows from 2dp to 10dp for the first four directions and
                    // to 7dp for the rest.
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
                        // Offsets are in pixels: direction factor × radius in px × progress,
                        // applied from the box center.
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

/**
 * 炸弹爆破特效：逐帧播放爆炸精灵图，播放完毕后不再绘制。
 */
@Composable
private fun ClearSpriteEffect(
    ui: GameViewModel.ClearParticleUi,
    cellSize: Dp,
    gap: Dp
) {
    // No remember key is set: the list is captured on first composition, and loadBombFrames
    // returns the shared cache after it has loaded once.
    val ctx = LocalContext.current
    // An empty list means the sheet could not be decoded, and nothing is drawn.
    val frames: List<ImageBitmap> = remember { loadBombFrames(ctx) }
    if (frames.isEmpty()) return

    // Both values are keyed on the particle id, so a new particle restarts the sequence from frame
    // 0 and clears done.
    var frameIndex by remember(ui.id) { mutableIntStateOf(0) }
    var done by remember(ui.id) { mutableStateOf(false) }

    // 50ms / 帧，共 frames.size 帧
    LaunchedEffect(ui.id) {
        // Despite the name, this is the delay per frame: 11 frames at 50ms play for about 550ms
        // before done hides the sprite.
        val totalMs = 50L
        frames.indices.forEach { i ->
            frameIndex = i
            kotlinx.coroutines.delay(totalMs)
        }
        done = true
    }

    // Once the sequence ends, the composable draws nothing until a new particle id resets it.
    if (done) return

    // Clamped so an index is always inside the frame list.
    val frame = frames[frameIndex.coerceIn(0, frames.lastIndex)]
    // 放大为单格子 2.5 倍，使 Bomb 视觉更明显
    val drawSize = cellSize * 2.5f
    // 中心与单格等效尺寸（与 cellSize + gap 对齐）
    val unit = cellSize + gap
    // Cell center in board coordinates: with a 40dp cell and 2dp gap, column 3 gives 3 × 42 + 20 =
    // 146dp.
    val centerX = ui.col * unit + cellSize / 2f
    val centerY = ui.row * unit + cellSize / 2f
    Canvas(
        modifier = Modifier
            .size(drawSize)
            .graphicsLayer {
                // Moves the 2.5× canvas so its center sits on the cell center; in the example the
                // 100dp sprite starts at 96dp.
                translationX = (centerX - drawSize / 2f).toPx()
                translationY = (centerY - drawSize / 2f).toPx()
                // 连锁块等次要爆破略加淡，突出主爆破动画
                alpha = if (ui.isTapOrigin) 1f else 0.85f
            }
    ) {
        // Plus blending adds the sprite's colors to what is underneath, so dark pixels leave the
        // board visible.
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
    // Phase sweeps 0 to 360 linearly every 3 seconds and restarts; 360 and 0 are the same hue, so
    // the restart does not jump.
    val inf = rememberInfiniteTransition(label = "rainbow")
    val phase by inf.animateFloat(
        0f, 360f,
        animationSpec = infiniteRepeatable(tween(3000, easing = LinearEasing), RepeatMode.Restart),
        label = "rainbow-phase"
    )
    val hues = listOf(0f, 60f, 120f, 180f, 240f, 300f)
    val colors = hues.map { baseHue ->
        val h = (baseHue + phase) % 360f
        // Each of the six hues is shifted by the phase and wrapped: base 300 at phase 90 gives 390
        // % 360 = 30.
        Color.hsv(h, 0.8f, 0.9f).copy(alpha = 0.85f)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(6.dp))
            .drawBehind {
                // The gradient runs diagonally from the top-left to the bottom-right corner of the
                // cell.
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

/**
 * Each grid position keeps one BlockCell, so its unkeyed Animatables carry over between the blocks
 * that occupy that slot. Effects keyed on the flags and block id reset or restart them. Draw order
 * runs gloss, rainbow, preview fill and border, special overlay, color-blind symbol, particles,
 * explosion and finally the floating score on top.
 */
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
    // This effect and the next are keyed on the same flag and run concurrently. Scale springs to
    // 0.85, pauses 50ms, then shrinks to 0.3 over 200ms, while alpha waits 200ms and fades over
    // 250ms, so the block is gone about 450ms after highlighting.
    LaunchedEffect(isHighlighted) {
        if (isHighlighted) {
            removeScale.snapTo(1f)
            removeAlpha.snapTo(1f)
            removeScale.animateTo(
                    0.85f,
                    animationSpec = spring(dampingRatio = 0.6f, stiffness = 400f)
            )
            delay(50)
            removeScale.animateTo(
                    0.3f,
                    animationSpec = tween(200, easing = FastOutSlowInEasing)
            )
        } else {
            removeScale.snapTo(1f)
            removeAlpha.snapTo(1f)
        }
    }
    // Only fades in; restoring full opacity when the highlight clears is done by the effect above.
    LaunchedEffect(isHighlighted) {
        if (isHighlighted) {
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
    // On show, the text becomes fully opaque and springs from 0.3 to 1.1 scale. On hide, it is
    // hidden at once.
    LaunchedEffect(showFloatingScore) {
        if (showFloatingScore) {
            floatingAlpha.snapTo(1f)
            floatingScale.snapTo(0.3f)
            floatingScale.animateTo(1.1f, spring(dampingRatio = 0.6f, stiffness = 300f))
        } else {
            floatingAlpha.snapTo(0f)
        }
    }
    // Keeps the score readable for 500ms, then fades it over 400ms, independently of the scale
    // spring.
    LaunchedEffect(showFloatingScore) {
        if (showFloatingScore) {
            delay(500)
            floatingAlpha.animateTo(0f, tween(400))
        }
    }
    // Drifts the score 60dp upward over 900ms while shown, and animates back to 0 when hidden.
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
    // Only downward moves animate: previousRow 2 with block.row 5 and fallDistance 42.75 starts
    // the block at −128.25, in dp units.
    val fallStart = if (rowsFallen > 0) rowsFallen * -fallDistance else 0f
    val blockId = block?.id
    // Keyed on block id, so a fresh Animatable with the fall start is created only when a
    // different block lands in this slot.
    val fallOffset = remember(blockId) { Animatable(fallStart) }
    // An unchanged block id never replays the fall, even if fallingFromRows changes for it.
    LaunchedEffect(blockId) {
        if (fallOffset.value != 0f) {
            fallOffset.animateTo(0f, tween(250, easing = FastOutSlowInEasing))
        }
    }

    // Upgrade bounce
    val upgradeScale = remember { Animatable(1f) }
    // Whenever the upgrade target or the block in the slot changes, the block grows from almost
    // nothing with a spring; otherwise the scale is reset to 1.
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
                // Stone blocks and empty cells get no shadow; other blocks glow more strongly
                // while highlighted.
                if (isHighlighted) 8f else 2f
            } else 0f
    val glowColor =
            if (block != null && block.specialType != SpecialBlockType.STONE)
                    block.color.primary.copy(alpha = if (isHighlighted) 0.5f else 0.2f)
            else Color.Transparent

    // Modifier order matters: the layer transforms come first, the shadow is drawn outside the
    // clip, and the clip then trims the background and every child effect to the rounded cell.
    Box(
            modifier =
                    modifier
                            .graphicsLayer {
                                // fallOffset holds dp units, and multiplying by density converts
                                // it to the pixels translationY expects.
                                translationY = fallOffset.value * density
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
                                        // Empty cells use a gradient with both stops equal, so
                                        // they show a flat translucent dark fill.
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

        // Comparing block?.color against RAINBOW is false for an empty cell, so block is known to
        // be non-null inside the condition.
        if (block?.color == BlockColor.RAINBOW && block.specialType != SpecialBlockType.STONE) {
            RainbowOverlay()
        }
        // Preview cells passed in as isSelected get a light fill here and a white outline from the
        // next block.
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
            // cellSize.value, for example 40 for a 40dp cell, is passed as the overlays' font
            // scale.
            SpecialBlockOverlay(block.specialType, block.frozenLayers, block.timerSteps, cellSize.value)
        }
        // Color-blind mode: show a color symbol on the block
        if (colorBlindMode && block != null && block.color != BlockColor.RAINBOW) {
            // With a 40dp cell the symbol is 8.8sp with 2.4dp of corner padding; rainbow blocks
            // show none.
            Text(
                    colorBlindSymbol(block.color),
                    modifier = Modifier.align(Alignment.BottomEnd).padding(0.06f * cellSize),
                    color = Color.White,
                    fontSize = (0.22f * cellSize.value).sp,
                    fontWeight = FontWeight.Bold
            )
        }
        // Each particle targeting this cell draws its own burst sized from the cell.
        clearParticles.forEach { ui -> ClearParticleBurst(ui, cellSize) }
        explosion?.let { ExplosionWave(it) }
        // The text is composed whenever a score targets this cell; whether it shows depends on the
        // floating alpha and scale animations.
        if (scoreGain != null)
                Text(
                        "+$scoreGain",
                        modifier =
                                Modifier.align(Alignment.TopCenter).graphicsLayer {
                                    alpha = floatingAlpha.value
                                    scaleX = floatingScale.value
                                    scaleY = floatingScale.value
                                    translationY = scoreOffset.value.dp.toPx()
                                },
                        color = AppColors.AccentGold,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Black
                )
    }
}

@Composable
private fun ExplosionWave(ui: GameViewModel.ExplosionUi) {
    // Both values are keyed on the explosion id, so a new explosion restarts from frame 0 at its
    // small starting size.
    var appeared by remember(ui.id) { mutableStateOf(false) }
    var frame by remember(ui.id) { mutableIntStateOf(0) }

    LaunchedEffect(ui.id) {
        appeared = true
        // Steps through frames 0 to 10, matching the 11 sliced frames, at 32ms each, for about
        // 352ms.
        for (i in 0..10) {
            frame = i
            delay(32)
        }
    }

    // A large explosion's ring grows from 0.25× to 2.9× in 480ms; a normal one grows to 2.0× in
    // 360ms.
    val burstScale by animateFloatAsState(
        targetValue = if (appeared) if (ui.large) 2.9f else 2.0f else 0.25f,
        animationSpec = tween(
            durationMillis = if (ui.large) 480 else 360,
            easing = FastOutSlowInEasing
        ),
        label = "explosion-scale"
    )
    // The ring fades from 0.85 to 0 over the same duration as its growth.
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
        // The sprite is hidden as soon as the frame counter reaches 10, so the last frame index is
        // never visible.
        BombSprite(
            frame = frame,
            modifier = Modifier
                .size(if (ui.large) 38.dp else 30.dp)
                .scale(coreScale)
                .alpha(if (frame >= 10) 0f else 1f)
        )
        // The gradient is transparent at the center and the edge, so the colored band reads as an
        // expanding ring.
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
    if (frames.isEmpty()) return
    // Clamped so any frame number, including out-of-range ones, picks an existing frame.
    val bitmap = frames[frame.coerceIn(0, frames.lastIndex)]
    Canvas(modifier = modifier) {
        drawImage(
            image = bitmap,
            dstSize = IntSize(size.width.toInt(), size.height.toInt())
        )
    }
}

/**
 * Slices a horizontal sprite strip into equal frames and returns them from the cache on later
 * calls.
 */
private fun loadBombFrames(context: Context): List<ImageBitmap> {
    cachedBombFrames?.let { return it }
    // A failed decode returns an empty list without caching it, so the next call tries decoding
    // again.
    val source = BitmapFactory.decodeResource(context.resources, R.drawable.bomb_effect) ?: return emptyList()

    val frameCount = 11
    // Integer division drops leftover columns: an 1105px-wide sheet gives 100px frames and ignores
    // the last 5 pixels.
    val frameWidth = source.width / frameCount
    val frameHeight = source.height

    // Each frame is cut at x = index × frameWidth with the full sheet height.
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

    // Only a fully sliced list is cached, so callers never see a partial frame set.
    cachedBombFrames = result
    return result
}
