/*
 * Positions a graphics layer from a fixed dp offset plus an animated vertical value, converting dp
 * to pixels with the scope's density each time the block runs. For example, density 2 and offsetX
 * 147.75 give translationX 295.5, and an animated value of -4 with offsetY 93.25 gives
 * translationY (-4 + 93.25) × 2 = 178.5.
 */
package app.screens;

import core.Unit;
import functions.UnaryBlock;
import graphics.GraphicsLayerScope;
import intrinsics.Intrinsics;
import transition.AnimatedValue;

public final class CoinOffsetLayer implements UnaryBlock {
    public final AnimatedValue state;
    public final float offsetX;
    public final float offsetY;

    public CoinOffsetLayer(float offsetX, float offsetY, AnimatedValue animatedValue) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.state = animatedValue;
    }

    @Override // UnaryBlock
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        graphicsLayerScope.setTranslationX(graphicsLayerScope.density.getDensity() * this.offsetX);
        float offset = ((Number) this.state.value.getValue()).floatValue() + this.offsetY;
        graphicsLayerScope.setTranslationY(graphicsLayerScope.density.getDensity() * offset);
        return Unit.INSTANCE;
    }
}
