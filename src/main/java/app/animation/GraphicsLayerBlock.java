/*
 * Sets a graphics layer's scale from fixed factors times an observed progress value, and its alpha
 * from a second observed value.
 */
package app.animation;

import app.checks.Intrinsics;
import app.core.Unit;
import app.functions.UnaryBlock;
import app.graphics.LayerScope;
import app.runtime.ValueState;

public final class GraphicsLayerBlock implements UnaryBlock {

    public final float horizontal;
    public final float multiplier;
    public final float vertical;
    public final ValueState progress;
    public final ValueState alpha;

    public GraphicsLayerBlock(float horizontal, float multiplier, float vertical, ValueState progress, ValueState alpha) {
        this.horizontal = horizontal;
        this.multiplier = multiplier;
        this.vertical = vertical;
        this.progress = progress;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerScope layerScope = (LayerScope) obj;
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        // Both axes share multiplier and the current progress: horizontal 1.2, multiplier 0.5 and
        // progress 0.8 give scaleX 0.48.
        float horizontalScale = this.horizontal * this.multiplier;
        ValueState progress = this.progress;
        // Progress and alpha are read on every invocation, so each layer update uses their latest
        // values; both must hold Number instances or the cast throws.
        layerScope.setScaleX(horizontalScale * ((Number) progress.getValue()).floatValue());
        layerScope.setScaleY(this.vertical * this.multiplier * ((Number) progress.getValue()).floatValue());
        layerScope.setAlpha(((Number) this.alpha.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
