package app.animation;

/**
 * Graphics layer block that applies alpha and the same scale on both axes.
 */
public final class AlphaScaleLayerBlock implements v4.c_2 {
    public final float alpha;
    public final float scale;

    public AlphaScaleLayerBlock(float alpha, float scale) {
        this.alpha = alpha;
        this.scale = scale;
    }

    @Override
    public final Object i(Object scopeArg) {
        v0.J_2 scope = (v0.J_2) scopeArg;
        w4.i.e(scope, "$this$graphicsLayer");
        // Alpha is passed through as is; values outside 0 to 1 are left to the layer to handle.
        scope.d(alpha);
        float scale = this.scale;
        // same factor on both axes
        scope.m(scale);
        scope.n(scale);
        return i4.z_2.a;
    }
}
