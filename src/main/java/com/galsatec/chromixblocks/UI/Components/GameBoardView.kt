package com.galsatec.chromixblocks.UI.Components

import androidx.compose.foundation.background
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.UI.ViewModel.GameViewModel

private var cachedBombFrames: List<ImageBitmap>? = null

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
    // Re-syncs visibility whenever floatingScore changes, including when it becomes null.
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
        val rows = board.size.coerceAtLeast(1)
        // Column count comes from the first row and is at least 1, so the division below never
        // hits zero on an empty board.
        val cols = board.firstOrNull()?.size?.coerceAtLeast(1) ?: 1
        val gap = 2.dp
        val horizontalPadding = 10.dp
        // 向下偏移 54dp
        val boardVerticalOffset = 54.dp
        // Cells share the width left after padding and gaps. For example, 360dp wide with 8
        // columns gives (360 − 20 − 14) / 8 = 40.75dp. It is floored at 0dp if padding and gaps
        // alone exceed the width.
        val cellSize = ((maxWidth - horizontalPadding * 2 - gap * (cols - 1)) / cols)
            .coerceAtLeast(0.dp)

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

        // The offset is a draw-time translation, so it does not change the measured height of the
        // parent.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .graphicsLayer { translationY = boardVerticalOffset.toPx() }
                .padding(horizontal = horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(gap)
        ) {
            board.forEachIndexed { row, rowItems ->
                Row(horizontalArrangement = Arrangement.spacedBy(gap)) {
                    rowItems.forEachIndexed { col, block ->
                        val cellFallingFrom = block?.let { fallingFromRows[it.id] }
                        val isUpgradeTarget = block != null && block.id == upgradeBlockId
                        val cellFloatingScore = if (floatingScore != null &&
                            floatingScore.row == row &&
                            floatingScore.col == col
                        ) floatingScore.score else null
                        val showCellScore = scoreVisible && floatingScore != null &&
                            floatingScore.row == row && floatingScore.col == col

                        val cellParticles = clearParticles.filter { it.row == row && it.col == col }
                        // If several explosions target one cell, only the last in the list is
                        // drawn.
                        val cellExplosion = explosions.lastOrNull { it.row == row && it.col == col }
                        // Highlight and preview sets are looked up by "row,col" strings, so
                        // callers must build keys in that exact form. cellSize + gap is the row
                        // pitch used for falling offsets.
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
                            cellSize + gap,
                            cellSize,
                            colorBlindMode
                        ) { onBlockClick(row, col) }
                    }
                }
            }
        }

        // 消除粒子覆盖层，与网格对齐
        if (clearParticles.isNotEmpty()) {
            // Uses the same offset and padding as the grid, so particle positions computed from
            // cellSize and gap land on their cells.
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

        // Drawn last so the flash covers both the grid and the particle overlay.
        if (boardFlashActive) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White.copy(alpha = 0.12f))
            )
        }
    }
}
