/*
 * Applies a fixed opacity and scale to a Compose graphics layer: invoke casts its argument to
 * GraphicsLayerScope, sets alpha, writes one scale to both axes and returns Unit. Because the
 * fields are final, every call sets the same values.
 */
package app.animation;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlphaScaleLayerBlock implements Function1 {
    public final float alpha;
    public final float scale;

    public AlphaScaleLayerBlock(float alpha, float scale) {
        this.alpha = alpha;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        GraphicsLayerScope scope = (GraphicsLayerScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
        scope.setAlpha(alpha);
        // same factor on both axes
        scope.setScaleX(scale);
        scope.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
