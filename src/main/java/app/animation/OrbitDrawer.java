/*
 * Redraws a circular progress badge on a Canvas draw scope at each call, reading its FloatStates
 * and transitions afresh so the picture tracks their current values. A half-alpha outer ring is
 * overlaid by a full ring or a clockwise arc of progress. Inside it are stacked a larger circle in
 * glowColor, a dark disc and a clipped section fed by scaleState and the orbit transition.
 * Shading, an offset shine, a gradient rim and an optional flash follow. Nothing is kept between
 * calls.
 */
package app.animation;

import a0.FloatState;

import f4.Palette;

import p1.InterpolationMath;

import s.ProgressTransition;

import v0.AndroidPath;
import v0.Color;
import v0.PathDirection;
import v0.PathFactory;

import v4.GameState;

import x0.DrawScope;
import x0.Stroke;

import w4.Intrinsics;

import W2.GradientFactory;

import j4.ListFactory;

import A3.DrawContext;

import m.CanvasHolder;

import com.google.android.gms.internal.measurement.y1_2;

import android.graphics.Path;
import android.graphics.RectF;

import i4.Unit;

import java.util.List;

public final class OrbitDrawer implements GameState {
    /**
     * When true, the ring's alpha falls from 1 to 0.5 as transition.progress goes from 0 to 1;
     * when false, the ring is opaque.
     */
    public final boolean inverted;
    public final long baseColor, glowColor;
    /**
     * glowScale is in dp and is added to the 28 dp inner radius, so 4 gives a 32 dp circle behind
     * the disc.
     */
    public final float glowAlpha, glowScale;
    /**
     * The two colours of the gradient on the inner disc's rim stroke.
     */
    public final long highlightA, highlightB;
    /**
     * The fraction of the ring to draw; values of 0.999 or more draw a closed circle instead of an
     * arc.
     */
    public final FloatState progress;
    public final ProgressTransition transition;
    /**
     * Sets the height of the clipped fill, capped at 1.5, which maps to 56 dp.
     */
    public final FloatState scaleState;
    public final float ringWidth;
    public final float ringAlpha;
    public final ProgressTransition orbitTransition;
    /**
     * The alpha of the dark flash disc; nothing is drawn while it is 0 or below.
     */
    public final FloatState flashState;
    /**
     * Multiplies the inner radius to size the flash disc.
     */
    public final FloatState flashScale;

    public OrbitDrawer(boolean inverted, long baseColor, long glowColor, float glowAlpha, float glowScale, long highlightA, long highlightB, FloatState progress, ProgressTransition transition, FloatState scaleState, float ringWidth, float ringAlpha, ProgressTransition orbitTransition, FloatState flashState, FloatState flashScale) {
        this.inverted = inverted;
        this.baseColor = baseColor;
        this.glowColor = glowColor;
        this.glowAlpha = glowAlpha;
        this.glowScale = glowScale;
        this.highlightA = highlightA;
        this.highlightB = highlightB;
        this.progress = progress;
        this.transition = transition;
        this.scaleState = scaleState;
        this.ringWidth = ringWidth;
        this.ringAlpha = ringAlpha;
        this.orbitTransition = orbitTransition;
        this.flashState = flashState;
        this.flashScale = flashScale;
    }

    @Override // v4.GameState
    public final Object i(Object scopeArg) {
        float ringWidth = this.ringWidth;
        float ringAlpha = this.ringAlpha;
        ProgressTransition progressTransition = this.orbitTransition;
        DrawScope drawScope = (DrawScope) scopeArg;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The size is packed with width in the high 32 bits and height in the low 32 bits, so
        // halving each yields the centre.
        float halfWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 2.0f;
        // center packed as x in the high 32 bits and y in the low 32 bits
        long center = (((long) Float.floatToRawIntBits(halfWidth)) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L);
        // The outer ring has a 32 dp radius and a 3.5 dp stroke, converted by density; at density
        // 2 that is a 64 px radius with a 7 px stroke.
        float outerRadius = 32.0f * drawScope.getDensity();
        float strokeWidth = 3.5f * drawScope.getDensity();
        long background = Palette.backgroundColor;
        // The half-alpha background ring is drawn first, so the progress ring or arc sits on top
        // of it.
        DrawScope.drawCircleDefault(drawScope, Color.withAlpha(0.5f, background), outerRadius, center, new Stroke(strokeWidth, 0.0f, 0, 0, 30), 104);
        // Using 0.999 instead of 1 lets a value stopping just short of 1 still close the circle.
        if (((Number) this.progress.getValue()).floatValue() >= 0.999f) {
            DrawScope.drawCircleDefault(drawScope, Color.withAlpha(this.inverted ? (1.0f - ((Number) this.transition.progress.getValue()).floatValue()) * 0.5f + 0.5f : 1.0f, this.baseColor), outerRadius, center, new Stroke(strokeWidth, 0.0f, 0, 0, 30), 104);
        } else {
            // The arc starts at -90 degrees, which is the top, and sweeps clockwise by progress
            // times 360, so 0.25 gives a 90 degree sweep.
            // The arc's bounds are the ring's square, packed like center, so it lies on the ring.
            long arcTopLeft = (((long) Float.floatToRawIntBits(halfWidth - outerRadius)) << 32) | (Float.floatToRawIntBits(halfHeight - outerRadius) & 4294967295L);
            long arcSize = (((long) Float.floatToRawIntBits(outerRadius * 2.0f)) << 32) | (Float.floatToRawIntBits(outerRadius * 2.0f) & 4294967295L);
            DrawScope.drawArcDefault(drawScope, Color.withAlpha(this.inverted ? (1.0f - ((Number) this.transition.progress.getValue()).floatValue()) * 0.5f + 0.5f : 1.0f, this.baseColor), -90.0f, ((Number) this.progress.getValue()).floatValue() * 360.0f, arcTopLeft, arcSize, new Stroke(strokeWidth, 0.0f, 1, 0, 26), 832);
        }
        // The inner disc has a 28 dp radius, 4 dp inside the outer ring's centre line.
        float innerRadius = drawScope.getDensity() * 28.0f;
        DrawScope.drawCircleDefault(drawScope, Color.withAlpha(this.glowAlpha, this.glowColor), drawScope.getDensity() * this.glowScale + innerRadius, center, null, 120);
        DrawScope.drawCircleDefault(drawScope, Color.withAlpha(0.7f, background), innerRadius, center, null, 120);
        // scaleState is capped at 1.5 and mapped linearly onto 56 dp, the disc's diameter; 0.75
        // gives 28 dp, half the disc.
        float fillDp = Math.min(((Number) this.scaleState.getValue()).floatValue(), 1.5f) * 56.0f / 1.5f;
        float fillHeight = drawScope.getDensity() * fillDp;
        AndroidPath ovalPath = PathFactory.createPath();
        int centerXBits = (int) (center >> 32);
        float left = Float.intBitsToFloat(centerXBits) - innerRadius;
        int centerYBits = (int) (center & 4294967295L);
        float top = Float.intBitsToFloat(centerYBits) - innerRadius;
        float right = Float.intBitsToFloat(centerXBits) + innerRadius;
        float bottom = Float.intBitsToFloat(centerYBits) + innerRadius;
        PathDirection pathDirection = PathDirection.CounterClockwise;
        // The path's RectF is created on first use and reused afterwards.
        if (ovalPath.bounds == null) {
            ovalPath.bounds = new RectF();
        }
        RectF rectF = ovalPath.bounds;
        Intrinsics.checkNotNull(rectF);
        rectF.set(left, top, right, bottom);
        RectF rectF2 = ovalPath.bounds;
        Intrinsics.checkNotNull(rectF2);
        Path.Direction androidDirection = PathFactory.toAndroidDirection(pathDirection);
        // The oval matches the inner disc, so the clip below confines the fill and shading to it.
        ovalPath.path.addOval(rectF2, androidDirection);
        DrawContext drawContext = drawScope.getDrawContext();
        long savedSize = drawContext.getSize();
        // The canvas is saved before clipping and paired with the InterpolationMath.restore call
        // in finally, which runs even if drawing throws, so the clip is not left on the canvas for
        // the shine and rim drawn afterwards.
        drawContext.getCanvas().save();
        long lightColor;
        try {
            ((DrawContext) ((CanvasHolder) drawContext.holder).state).getCanvas().clipPath(ovalPath, 1);
            // The fill runs from the disc's bottom edge upward by fillHeight; a fillHeight equal
            // to the diameter reaches the top.
            float fillTop = Float.intBitsToFloat(centerYBits) + innerRadius - fillHeight;
            float fillBottom = Float.intBitsToFloat(centerYBits) + innerRadius;
            float orbitProgress = ((Number) progressTransition.progress.getValue()).floatValue();
            y1_2.P(drawScope, center, innerRadius, fillTop, fillBottom, orbitProgress, ringWidth, ringAlpha);
            // lightColor is declared outside the try because the shine gradient after the block
            // reuses it.
            lightColor = Color.lightColor;
            Color first = new Color(lightColor);
            Color second = new Color(lightColor);
            long shadeColor = Color.withAlpha(0.35f, background);
            // A radial brush runs from two stops of lightColor to background at 35% alpha, centred
            // on the disc with the inner radius as its extent, and stays inside the clip.
            DrawScope.drawBrushCircleDefault(drawScope, GradientFactory.createRadialBrush(ListFactory.listOf(new Color[]{first, second, new Color(shadeColor)}), center, innerRadius, 8), innerRadius, center, null, 120);
        } finally {
            InterpolationMath.restore(drawContext, savedSize);
        }
        long darkColor = Color.darkColor;
        long shineColor = Color.withAlpha(0.3f, darkColor);
        Color shine = new Color(shineColor);
        long faintColor = Color.withAlpha(0.05f, darkColor);
        List colors = ListFactory.listOf(new Color[]{shine, new Color(faintColor), new Color(lightColor)});
        // The shine is centred left of and above the disc centre by 0.3 and 0.4 of the inner
        // radius, with a gradient radius of 0.45 radius; for a 56 px radius that is 16.8 px left
        // and 22.4 px up.
        float shineX = Float.intBitsToFloat(centerXBits) - innerRadius * 0.3f;
        float shineY = Float.intBitsToFloat(centerYBits) - innerRadius * 0.4f;
        DrawScope.drawBrushCircleDefault(drawScope, GradientFactory.createRadialBrush(colors, (((long) Float.floatToRawIntBits(shineX)) << 32) | (Float.floatToRawIntBits(shineY) & 4294967295L), innerRadius * 0.45f, 8), innerRadius, center, null, 120);
        // A 1.5 dp rim stroke with a linear gradient of the two highlight colours, spanning from
        // the disc's top edge to its bottom edge.
        DrawScope.drawBrushCircleDefault(drawScope, GradientFactory.createLinearBrush(ListFactory.listOf(new Color[]{new Color(this.highlightA), new Color(this.highlightB)}), Float.intBitsToFloat(centerYBits) - innerRadius, Float.intBitsToFloat(centerYBits) + innerRadius, 8), innerRadius, center, new Stroke(drawScope.getDensity() * 1.5f, 0.0f, 0, 0, 30), 104);
        FloatState flashState = this.flashState;
        // The flash comes last so it covers everything else, and it is skipped when its alpha is 0
        // or negative.
        if (((Number) flashState.getValue()).floatValue() > 0.0f) {
            DrawScope.drawCircleDefault(drawScope, Color.withAlpha(((Number) flashState.getValue()).floatValue(), darkColor), innerRadius * ((Number) this.flashScale.getValue()).floatValue(), center, null, 120);
        }
        return Unit.INSTANCE;
    }
}
