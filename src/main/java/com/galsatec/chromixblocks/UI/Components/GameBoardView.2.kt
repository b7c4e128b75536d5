package com.galsatec.chromixblocks.UI.Components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import com.galsatec.chromixblocks.Domain.Model.SpecialBlockType

// 方块格的图层变换：纵向位移、透明度与缩放
private fun androidx.compose.ui.graphics.GraphicsLayerScope.block(
    alpha: Animatable<Float, AnimationVector1D>,
    scale: Animatable<Float, AnimationVector1D>,
    yOffset: androidx.compose.runtime.State<Float>
) {
    // Scale is written to both axes so the block keeps its square shape while it grows or shrinks.
    translationY = yOffset.value; this.alpha = alpha.value; scaleX = scale.value; scaleY = scale.value
}

/**
 * 色盲辅助：颜色形状符号映射
 */
private fun colorBlindSymbol(color: BlockColor): String = when (color) {
    // Each colour gets its own symbol so blocks stay distinguishable without colour. Since this
    // when is an expression with no else, any new BlockColor must be given a symbol here.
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
    when (specialType) {
        SpecialBlockType.ICE -> IceOverlay(iceLayers, fontPx)
        SpecialBlockType.CHAIN -> ChainOverlay(fontPx)
        SpecialBlockType.TIMER -> TimerOverlay(timerSeconds, fontPx)
        SpecialBlockType.STONE -> StoneOverlay(fontPx)
        SpecialBlockType.WILD -> WildOverlay(fontPx)
        SpecialBlockType.DOUBLE -> DoubleScoreOverlay(fontPx)
        // Colours are ARGB. The 0x55 alpha is about 33% opacity, so the block colour shows through
        // the tint.
        SpecialBlockType.BOMB -> SimpleSpecialOverlay(Color(0x55FF7043), "💥", fontPx)
        SpecialBlockType.CROSS -> SimpleSpecialOverlay(Color(0x554FC3F7), "✚", fontPx)
        SpecialBlockType.LIGHTNING -> SimpleSpecialOverlay(Color(0x55FFEB3B), "⚡", fontPx)
        SpecialBlockType.MAGNET -> SimpleSpecialOverlay(Color(0x55E53935), "🧲", fontPx)
    }
}

@Composable
private fun IceOverlay(layers: Int, fontPx: Float) {
    // A count of 0 or 1 gets the light style. The count badge below shows only from 2 layers up.
    val alpha = if (layers >= 2) 0.5f else 0.3f
    val borderW = if (layers >= 2) 2.dp else 1.dp
    val borderAlpha = if (layers >= 2) 0.6f else 0.3f
    Box(
        modifier = Modifier.fillMaxSize()
            .background(Color.Cyan.copy(alpha = alpha))
            .border(borderW, Color.White.copy(alpha = borderAlpha), RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.Center
    ) {
        // Glyph sizes scale with fontPx. For example, fontPx 40 gives a 14sp snowflake and a 7.2sp
        // layer count.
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
        Text("🔗", fontSize = (fontPx * 0.4f).sp)
    }
}

@Composable
private fun TimerOverlay(seconds: Int, fontPx: Float) {
    // This also covers zero and negative values, which get the red warning tint too.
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
