/*
 * Draws a game status row with a score card on the left, an animated energy orb in the middle, and
 * a time or moves card on the right. ScoreBarView passes its raw counters to EnergyOrbView.
 * EnergyOrbView turns score/target into an animated progress value and maps it to one of four
 * stages, which pick every color, glow and brightness setting. It paints in one Canvas pass in a
 * fixed order: moves ring, aura, dark base, clipped rainbow fill and inner shadow, highlight, rim,
 * then a completion flash. The rainbow comes from drawAngularGradientFill, which colors each wedge
 * through lerpColor and then adjustColor.
 */
package com.galsatec.chromixblocks.UI.Components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galsatec.chromixblocks.UI.Theme.AppColors
import kotlinx.coroutines.delay
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The timed flag picks which counter the right-hand card shows. maxMoves is used only to size the
 * moves ring around the orb, not for the card.
 */
@Composable
fun ScoreBarView(
    score: Int,
    target: Int,
    moves: Int,
    level: Int,
    pulse: Boolean = false,
    timed: Boolean = false,
    timeLeft: Double = 0.0,
    maxMoves: Int = 30,
    bonusRound: Boolean = false
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The score card has no warning color, so it always uses the default text color.
        SideStatCard("SCORE", score.toString())
        EnergyOrbView(
            level = level, score = score, target = target,
            moves = moves, maxMoves = maxMoves,
            pulse = pulse, bonusRound = bonusRound
        )
        if (timed) {
            // toInt truncates toward zero, so 5.9 seconds shows as "5s" and already turns red.
            // Anything from -0.9 to 0.9 shows as "0s".
            val t = timeLeft.toInt()
            SideStatCard("TIME", "${t}s", if (t <= 5) Color(0xFFFF5252) else AppColors.text)
        } else {
            // The red threshold covers zero and negative move counts as well as 1 to 3.
            SideStatCard("MOVES", moves.toString(), if (moves <= 3) Color(0xFFFF5252) else AppColors.text)
        }
    }
}

@Composable
private fun SideStatCard(label: String, value: String, valueColor: Color = AppColors.text) {
    // The fixed 84dp width gives both side cards the same size, so SpaceBetween leaves the orb
    // horizontally centered in the row.
    Column(
        modifier = Modifier
            .width(84.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.darkCard.copy(alpha = 0.78f))
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(label, fontSize = 11.sp, fontWeight = FontWeight.Medium, color = AppColors.textMuted)
        Text(value, fontSize = 22.sp, fontWeight = FontWeight.Black, color = valueColor)
    }
}

/**
 * The stages are declared in ascending progress order. Every when over OrbStage in EnergyOrbView
 * is exhaustive, so a new value must be handled in each of them.
 */
private enum class OrbStage {
    DORMANT, AWAKENING, SURGING, COMPLETE
}

/**
 * Thresholds split progress into thirds. For example, 50/100 gives 0.5 and AWAKENING, 0.99 gives
 * SURGING, and 1.2 gives COMPLETE. A bonus round forces COMPLETE whatever the progress is.
 */
private fun orbStage(progress: Float, isBonusRound: Boolean): OrbStage {
    if (isBonusRound) return OrbStage.COMPLETE
    return when {
        progress < 0.34f -> OrbStage.DORMANT
        progress < 0.67f -> OrbStage.AWAKENING
        progress < 1.0f -> OrbStage.SURGING
        else -> OrbStage.COMPLETE
    }
}

@Composable
private fun EnergyOrbView(
    level: Int, score: Int, target: Int,
    moves: Int, maxMoves: Int,
    pulse: Boolean, bonusRound: Boolean
) {
    // A target of zero or less gives 0 instead of dividing by zero. Overshoot is kept up to 1.5,
    // so 180 out of 120 gives 1.5 and the fill can keep rising past the target.
    val progress = if (target > 0) (score.toFloat() / target).coerceIn(0f, 1.5f) else 0f
    val animProgress by animateFloatAsState(progress, tween(400), label = "orb-prog")
    // The stage comes from the animated value rather than the raw ratio, so a stage change lags a
    // score jump by up to the 400ms tween.
    val stage = orbStage(animProgress, bonusRound)

    // Moves arc animation
    val movesFraction = if (maxMoves > 0) (moves.toFloat() / maxMoves).coerceIn(0f, 1f) else 1f
    // movesFraction falls back to 1 (a full ring) when maxMoves is zero or less. For example, 12
    // of 30 moves gives 0.4, which tweens to a 144° arc.
    val movesRatio by animateFloatAsState(
        targetValue = movesFraction,
        animationSpec = tween(400),
        label = "moves-ratio"
    )
    // Urgent covers only 1 to 3 moves, while warning also includes 0 and negatives. That overlap
    // is why movesArcColor tests urgent first. At exactly 0 moves the arc is orange and does not
    // pulse.
    val movesUrgent = moves in 1..3
    val movesWarning = moves <= 5

    // All three looping values share one transition and run constantly, whatever the stage or
    // moves count.
    val infiniteTransition = rememberInfiniteTransition(label = "orb-inf")
    // The value restarts from 360 to 0 every 4 seconds. Since it is used as an angle, 360 and 0
    // draw the same, so the jump does not show.
    val rainbowShift by infiniteTransition.animateFloat(
        initialValue = 0f, targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(4000, easing = LinearEasing), RepeatMode.Restart),
        label = "hue"
    )
    // This value is read only by the aura alpha expression for the COMPLETE stage.
    val pulse2 by infiniteTransition.animateFloat(
        initialValue = 0f, targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(1200), RepeatMode.Reverse),
        label = "glow-pulse"
    )
    // Each half-cycle takes 500ms. When moves are urgent, it drives both the orb's scale and the
    // arc's alpha.
    val urgencyPulse by infiniteTransition.animateFloat(
        initialValue = 0f, targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(500), RepeatMode.Reverse),
        label = "ring-pulse"
    )

    // A damping ratio of 0.5 lets the spring overshoot 1.06 briefly before settling.
    val pulseScale by animateFloatAsState(
        targetValue = if (pulse) 1.06f else 1f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 800f),
        label = "pulse-scale"
    )

    // Completion burst flag, raised briefly when the orb reaches COMPLETE
    var completionScale by remember { mutableStateOf(false) }
    // The effect restarts on every stage change, but only entering COMPLETE raises the flag, and
    // it holds it for 500ms.
    LaunchedEffect(stage) {
        if (stage == OrbStage.COMPLETE) {
            completionScale = true
            delay(500)
            completionScale = false
        }
    }
    // The animation spec is chosen from the current flag. The flash appears in 100ms and fades
    // over 500ms once the flag drops.
    val completionAlpha by animateFloatAsState(
        targetValue = if (completionScale) 0.5f else 0f,
        animationSpec = tween(if (completionScale) 100 else 500),
        label = "burst-alpha"
    )
    // The flash expands toward 1.4× the orb radius while the flag is up, then shrinks back.
    val completionScaleAnim by animateFloatAsState(
        targetValue = if (completionScale) 1.4f else 1f,
        animationSpec = tween(500),
        label = "burst-scale"
    )

    // This value is added to each channel in adjustColor, so negative stages darken the rainbow
    // and COMPLETE brightens it slightly.
    val innerRingBrightness = when (stage) {
        OrbStage.DORMANT -> -0.35f
        OrbStage.AWAKENING -> -0.15f
        OrbStage.SURGING -> 0f
        OrbStage.COMPLETE -> 0.05f
    }
    // A multiplier below 1 pulls the rainbow toward gray, making the dormant orb almost colorless.
    val innerRingSaturation = when (stage) {
        OrbStage.DORMANT -> 0.30f
        OrbStage.AWAKENING -> 0.60f
        OrbStage.SURGING -> 0.85f
        OrbStage.COMPLETE -> 1.0f
    }
    // auraColor fills the glow disk behind the orb. ringColor and glowColor are the top and bottom
    // of the rim gradient.
    val auraColor: Color = when (stage) {
        OrbStage.DORMANT -> Color(0xFF9C27B0)
        OrbStage.AWAKENING -> Color(0xFF42A5F5)
        OrbStage.SURGING -> AppColors.accentGold
        OrbStage.COMPLETE -> Color.Yellow
    }
    val ringColor: Color = when (stage) {
        OrbStage.DORMANT -> AppColors.textMuted.copy(alpha = 0.30f)
        OrbStage.AWAKENING -> Color(0xFF9C27B0).copy(alpha = 0.60f)
        OrbStage.SURGING -> AppColors.accentGold.copy(alpha = 0.80f)
        OrbStage.COMPLETE -> AppColors.accentGold
    }
    val glowColor: Color = when (stage) {
        OrbStage.DORMANT -> AppColors.textMuted.copy(alpha = 0.15f)
        OrbStage.AWAKENING -> Color(0xFF42A5F5).copy(alpha = 0.40f)
        OrbStage.SURGING -> Color(0xFF9C27B0).copy(alpha = 0.60f)
        OrbStage.COMPLETE -> Color.Yellow
    }
    // glowIntensity is the aura alpha, and glowSpan is how many dp the aura extends past the orb's
    // edge.
    val glowIntensity = when (stage) {
        OrbStage.DORMANT -> 0.10f
        OrbStage.AWAKENING -> 0.30f
        OrbStage.SURGING -> 0.50f
        OrbStage.COMPLETE -> 0.70f
    }
    val glowSpan = when (stage) {
        OrbStage.DORMANT -> 4f
        OrbStage.AWAKENING -> 8f
        OrbStage.SURGING -> 12f
        OrbStage.COMPLETE -> 16f
    }
    // This color applies to both the full-circle branch and the partial-arc branch of the moves
    // ring.
    val movesArcColor: Color = when {
        movesUrgent -> Color.Red
        movesWarning -> Color(0xFFFF6B35)
        else -> AppColors.textMuted.copy(alpha = 0.5f)
    }

    // Orb diameter in dp; the surrounding box adds room for the moves ring
    val ringSizeDp = 56f

    // Urgency scaling reaches at most 1.04. It multiplies with pulseScale, so a scoring pulse
    // during urgent moves can reach about 1.06 × 1.04 ≈ 1.10.
    val urgencyScale = if (movesUrgent) 1f + urgencyPulse * 0.04f else 1f

    Column(
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            if (bonusRound) "BONUS" else "Lv.$level",
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            color = if (bonusRound) AppColors.accentGold else AppColors.textMuted
        )

        // The box is 68dp across. The 32dp ring radius plus half its 3.5dp stroke ends just inside
        // the 34dp half-width.
        Box(
            modifier = Modifier
                .size((ringSizeDp + 12f).dp)
                .graphicsLayer {
                    // Scaling happens in the graphics layer, so it enlarges the drawing without
                    // changing the layout size.
                    scaleX = pulseScale * urgencyScale
                    scaleY = pulseScale * urgencyScale
                },
            contentAlignment = Alignment.Center
        ) {
            // All lengths below are dp values multiplied by density to get pixels. cx and cy are
            // the canvas center in pixels.
            Canvas(modifier = Modifier.size((ringSizeDp + 12f).dp)) {
                val cx = size.width / 2
                val cy = size.height / 2
                // (56 + 8) / 2 = 32dp, which puts the moves ring 4dp outside the 28dp orb.
                val ringRadius = (ringSizeDp + 8f) / 2f * density
                val ringStroke = 3.5f * density
                // Background ring
                drawCircle(
                    color = AppColors.darkCard.copy(alpha = 0.5f),
                    radius = ringRadius,
                    center = Offset(cx, cy),
                    style = Stroke(width = ringStroke)
                )
                // Moves remaining arc
                if (movesRatio >= 0.999f) {
                    // Full circle when the moves ratio is full
                    val urgAlpha = if (movesUrgent) (1f - urgencyPulse) * 0.5f + 0.5f else 1f
                    // At a ratio of 0.999 or more, a closed circle is drawn instead of an arc.
                    // When urgent, urgAlpha swings between 0.5 and 1 as urgencyPulse cycles.
                    drawCircle(
                        color = movesArcColor.copy(alpha = urgAlpha),
                        radius = ringRadius,
                        center = Offset(cx, cy),
                        style = Stroke(width = ringStroke)
                    )
                } else {
                    // The sweep starts at -90°, which is twelve o'clock, and runs clockwise. A
                    // ratio of 0.4 gives 144°.
                    val sweepDegrees = movesRatio * 360f
                    val urgAlpha = if (movesUrgent) (1f - urgencyPulse) * 0.5f + 0.5f else 1f
                    drawArc(
                        color = movesArcColor.copy(alpha = urgAlpha),
                        startAngle = -90f,
                        sweepAngle = sweepDegrees,
                        useCenter = false,
                        topLeft = Offset(cx - ringRadius, cy - ringRadius),
                        size = Size(ringRadius * 2f, ringRadius * 2f),
                        style = Stroke(width = ringStroke, cap = StrokeCap.Round)
                    )
                }

                // The orb itself has a 28dp radius. The aura disk behind it extends glowSpan dp
                // further, up to 44dp in COMPLETE, and nothing clips the Canvas to its box.
                val innerRadius = ringSizeDp / 2f * density
                // Glow
                drawCircle(
                    color = auraColor.copy(
                        alpha = if (stage == OrbStage.COMPLETE)
                            glowIntensity + (0.7f - glowIntensity) * pulse2
                        else
                            glowIntensity
                    ),
                    radius = innerRadius + glowSpan * density,
                    center = Offset(cx, cy)
                )

                // Dark base
                drawCircle(
                    color = AppColors.darkCard.copy(alpha = 0.7f),
                    radius = innerRadius,
                    center = Offset(cx, cy)
                )

                // Rainbow fill from bottom
                val fillHeight = (min(animProgress, 1.5f) * ringSizeDp / 1.5f * density)
                // fillHeight maps progress 0 to 1.5 onto the full 56dp diameter. Progress 1.0
                // fills 37.3dp (two thirds), and 1.5 fills the whole orb. The oval path below
                // confines the rising band to the circle.
                val clipPath = Path()
                clipPath.addOval(
                    Rect(cx - innerRadius, cy - innerRadius, cx + innerRadius, cy + innerRadius)
                )
                // Both the rainbow and the inner shadow are clipped to the orb's oval.
                clipPath(clipPath, ClipOp.Intersect) {
                    // The band runs from the orb's bottom edge up by fillHeight. The stage's
                    // brightness and saturation are applied to every wedge color.
                    drawAngularGradientFill(
                        center = Offset(cx, cy),
                        radius = innerRadius,
                        topY = cy + innerRadius - fillHeight,
                        bottomY = cy + innerRadius,
                        hueOffset = rainbowShift,
                        brightnessBoost = innerRingBrightness,
                        saturationMultiplier = innerRingSaturation
                    )

                    // Inner shadow
                    val shadowPaint = Brush.radialGradient(
                        colors = listOf(Color.Transparent, Color.Transparent, AppColors.darkCard.copy(alpha = 0.35f)),
                        center = Offset(cx, cy),
                        radius = innerRadius
                    )
                    // The three evenly spaced stops keep the inner two thirds of the radius clear
                    // and darken only toward the rim.
                    drawCircle(
                        brush = shadowPaint,
                        radius = innerRadius,
                        center = Offset(cx, cy)
                    )
                }

                // Specular highlight
                val highlightPaint = Brush.radialGradient(
                    colors = listOf(
                        Color.White.copy(alpha = 0.30f),
                        Color.White.copy(alpha = 0.05f),
                        Color.Transparent
                    ),
                    center = Offset(cx - innerRadius * 0.3f, cy - innerRadius * 0.4f),
                    radius = innerRadius * 0.45f
                )
                // The gradient sits up and to the left with 0.45× the radius. Its last stop is
                // transparent, so the rest of the full-size circle adds nothing.
                drawCircle(
                    brush = highlightPaint,
                    radius = innerRadius,
                    center = Offset(cx, cy)
                )

                // Rim stroke
                val rimPaint = Brush.verticalGradient(
                    colors = listOf(ringColor, glowColor),
                    startY = cy - innerRadius,
                    endY = cy + innerRadius
                )
                // The 1.5dp outline blends from ringColor at the top to glowColor at the bottom.
                drawCircle(
                    brush = rimPaint,
                    radius = innerRadius,
                    center = Offset(cx, cy),
                    style = Stroke(width = 1.5f * density)
                )

                // Completion burst
                if (completionAlpha > 0f) {
                    // The flash is drawn last and unclipped, so at 1.4× it covers the orb and
                    // reaches 39.2dp.
                    drawCircle(
                        color = Color.White.copy(alpha = completionAlpha),
                        radius = innerRadius * completionScaleAnim,
                        center = Offset(cx, cy)
                    )
                }
            }
        }

        // Level progress
        if (target > 0) {
            // The score text is hidden when there is no positive target, matching the
            // zero-progress fallback above. It turns gold in COMPLETE.
            Text(
                "$score/$target",
                fontSize = 9.sp,
                fontWeight = FontWeight.Medium,
                color = if (stage == OrbStage.COMPLETE) AppColors.accentGold
                else AppColors.textMuted.copy(alpha = 0.7f),
                textAlign = TextAlign.Center
            )
        }
    }
}

// Angular gradient fill using DrawScope path clipping
private fun DrawScope.drawAngularGradientFill(
    center: Offset, radius: Float,
    topY: Float, bottomY: Float,
    hueOffset: Float,
    brightnessBoost: Float,
    saturationMultiplier: Float
) {
    // The disk is split into 120 wedges of 3° each. Each wedge's color is interpolated along this
    // list and rotated by hueOffset, then drawn clipped to the band between topY and bottomY. The
    // list starts and ends with red, so the hue wraps without a seam.
    val colors = listOf(
        Color.Red, Color(0xFFFF9800), Color.Yellow,
        Color.Green, Color.Cyan, Color.Blue, Color(0xFF9C27B0), Color.Red
    )
    val segments = 120
    val anglePerSegment = 360f / segments
    // Each wedge is widened by 1.8° on both sides so neighbors overlap and no gaps appear between
    // them.
    val fadePadding = anglePerSegment * 0.6f
    // The band rectangle is built once and reused as the clip for every wedge.
    val rect = Path()
    rect.addRect(Rect(center.x - radius, topY, center.x + radius, bottomY))

    for (i in 0 until segments) {
        // t is the wedge's center position in 0 to 1. For example, i = 0 gives 0.5 / 120 ≈ 0.0042.
        val t = (i.toFloat() + 0.5f) / segments
        // hueOffset rotates where each color is drawn, not which color it gets.
        val angle = t * 360f + hueOffset
        // Color interpolation
        val idx = ((colors.size - 1) * t).toInt().coerceIn(0, colors.size - 2)
        val lerp = t * (colors.size - 1) - idx
        var segColor = lerpColor(colors[idx], colors[idx + 1], lerp)
        // Apply brightness and saturation adjustments
        segColor = adjustColor(segColor, brightnessBoost, saturationMultiplier)

        // For a wedge centered at 0°, this gives a span from -3.3° to 3.3°.
        val segStart = angle - anglePerSegment / 2f - fadePadding
        val segEnd = angle + anglePerSegment / 2f + fadePadding
        val startRad = Math.toRadians(segStart.toDouble()).toFloat()
        val endRad = Math.toRadians(segEnd.toDouble()).toFloat()
        val midRad = Math.toRadians(angle.toDouble()).toFloat()
        val outerR = radius * 2f

        // The wedge is a quadrilateral through the center, both outer edges and the mid-angle
        // point. Its outer points are at twice the radius, so the wedge always covers the circle's
        // edge before clipping.
        val wedge = Path().apply {
            moveTo(center.x, center.y)
            lineTo(center.x + cos(startRad) * outerR, center.y + sin(startRad) * outerR)
            lineTo(center.x + cos(midRad) * outerR, center.y + sin(midRad) * outerR)
            lineTo(center.x + cos(endRad) * outerR, center.y + sin(endRad) * outerR)
            close()
        }
        clipPath(rect, ClipOp.Intersect) {
            drawPath(wedge, segColor)
        }
    }
}

/**
 * Each channel is interpolated linearly, and the result is always fully opaque.
 */
private fun lerpColor(a: Color, b: Color, t: Float): Color {
    return Color(
        red = a.red + (b.red - a.red) * t,
        green = a.green + (b.green - a.green) * t,
        blue = a.blue + (b.blue - a.blue) * t,
        alpha = 1f
    )
}

/**
 * gray is the weighted luma using 0.299, 0.587 and 0.114. Each channel is scaled toward or away
 * from gray, then shifted by brightness and clamped. For example, pure red in DORMANT gives 0.299
 * + 0.701 × 0.3 − 0.35 ≈ 0.16 for red, and green and blue clamp to 0.
 */
private fun adjustColor(c: Color, brightness: Float, saturation: Float): Color {
    val r = c.red
    val g = c.green
    val b = c.blue
    val gray = 0.299f * r + 0.587f * g + 0.114f * b
    return Color(
        red = ((gray + (r - gray) * saturation) + brightness).coerceIn(0f, 1f),
        green = ((gray + (g - gray) * saturation) + brightness).coerceIn(0f, 1f),
        blue = ((gray + (b - gray) * saturation) + brightness).coerceIn(0f, 1f),
        alpha = 1f
    )
}
