/*
 * Applies a press effect to a graphics layer. It passes translation and alpha through unchanged
 * and derives one scale factor from pressDepth for both axes.
 */
package app.screens;

public final class GraphicsLayerBlock implements v4.c_2 {
    public final float translationX;
    public final float translationY;
    public final float alpha;
    public final float pressDepth;

    public GraphicsLayerBlock(float translationX, float translationY, float alpha, float pressDepth) {
        this.translationX = translationX;
        this.translationY = translationY;
        this.alpha = alpha;
        this.pressDepth = pressDepth;
    }

    @Override
    public final Object i(Object scopeArg) {
        v0.J_2 graphicsLayerScope = (v0.J_2) scopeArg;
        w4.i.e(graphicsLayerScope, "$this$graphicsLayer");
        graphicsLayerScope.u(this.translationX);
        graphicsLayerScope.w(this.translationY);
        graphicsLayerScope.d(this.alpha);
        // Both axes shrink as the press deepens
        float f = 1.0f - (this.pressDepth * 0.7f);
        // Example: pressDepth 0 keeps full size, 0.5 gives 0.65, and 1 gives 0.3. The same factor
        // is passed to both m and n.
        graphicsLayerScope.m(f);
        graphicsLayerScope.n(f);
        return i4.z_2.a;
    }
}
