/*
 * Applies one of four graphics-layer changes, chosen by mode and each driven by the single float
 * scale. Mode 0 scales both axes uniformly, and modes 1 and 2 both shift the layer horizontally by
 * scale times density. Every other mode sets alpha to scale and enlarges the layer in step with
 * it.
 */
package app.animation;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerScaler implements Function1 {
    public final float scale;
    public final int mode;

    public GraphicsLayerScaler(int mode, float scale) {
        this.mode = mode;
        this.scale = scale;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeArg) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) scopeArg;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setScaleX(scale);
                graphicsLayerScope.setScaleY(scale);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Translation is scale times density, so scale 4 at density 2.5 moves the layer 10
                // pixels right.
                graphicsLayerScope.setTranslationX(graphicsLayerScope.getDensity() * scale);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setTranslationX(graphicsLayerScope.getDensity() * scale);
                return Unit.INSTANCE;
            // Every mode other than 0, 1 and 2 lands here.
            default:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setAlpha(scale);
                // Scale grows linearly with alpha: alpha 0 gives 1, alpha 0.5 gives 2 and alpha 1
                // gives 3.
                float enlarged = (scale * 2.0f) + 1.0f;
                graphicsLayerScope.setScaleX(enlarged);
                graphicsLayerScope.setScaleY(enlarged);
                return Unit.INSTANCE;
        }
    }
}
