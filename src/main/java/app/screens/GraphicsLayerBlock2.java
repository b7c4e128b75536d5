/*
 * Applies three fixed floats to a J_2 object: alpha goes to d, scale goes to both m and n, and
 * translationY goes to w. The variant only decides the sign of translationY, and i returns
 * i4.z_2.a in every case.
 */
package app.screens;

import v0.J_2;

public final class GraphicsLayerBlock2 implements v4.c_2 {

    public final int variant;
    public final float alpha;
    public final float scale;
    public final float translationY;

    public GraphicsLayerBlock2(float alpha, float scale, float translationY, int variant) {
        this.variant = variant;
        this.alpha = alpha;
        this.scale = scale;
        this.translationY = translationY;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.variant) {
            case 0:
                J_2 graphicsLayer = (J_2) obj;
                w4.i.e(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.d(this.alpha);
                graphicsLayer.m(this.scale);
                graphicsLayer.n(this.scale);
                // Variants 0 and 1 run identical code and negate the offset: a translationY of 12
                // reaches w as -12.
                graphicsLayer.w(-this.translationY);
                return i4.z_2.a;
            case 1:
                J_2 graphicsLayer2 = (J_2) obj;
                w4.i.e(graphicsLayer2, "$this$graphicsLayer");
                graphicsLayer2.d(this.alpha);
                graphicsLayer2.m(this.scale);
                graphicsLayer2.n(this.scale);
                graphicsLayer2.w(-this.translationY);
                return i4.z_2.a;
            default:
                J_2 graphicsLayer3 = (J_2) obj;
                w4.i.e(graphicsLayer3, "$this$graphicsLayer");
                graphicsLayer3.d(this.alpha);
                graphicsLayer3.m(this.scale);
                graphicsLayer3.n(this.scale);
                // Any other variant, including 2, passes translationY unchanged, so 12 reaches w
                // as 12.
                graphicsLayer3.w(this.translationY);
                return i4.z_2.a;
        }
    }
}
