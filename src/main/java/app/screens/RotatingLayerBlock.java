/*
 * Sets two properties on a graphics layer scope. u gets the product of the first pair. w gets the
 * product of the second pair shifted by the animation's current value, with the sign of the shift
 * chosen by index.
 */
package app.screens;

public final class RotatingLayerBlock implements v4.c_2 {
    public final float firstValue;
    public final float firstFactor;
    public final float secondValue;
    public final float secondFactor;
    public final int index;
    public final s.E_2 animation;

    public RotatingLayerBlock(float firstValue, float firstFactor, float secondValue, float secondFactor, int index, s.E_2 animation) {
        this.firstValue = firstValue;
        this.firstFactor = firstFactor;
        this.secondValue = secondValue;
        this.secondFactor = secondFactor;
        this.index = index;
        this.animation = animation;
    }

    @Override
    public final Object i(Object obj) {
        v0.J_2 scope = (v0.J_2) obj;
        w4.i.e(scope, "$this$graphicsLayer");
        scope.u(this.firstValue * this.firstFactor);
        // Example: secondValue 2, secondFactor 3 and an animated value of 5 give 11 for index 0
        // and 1 for index 1. Index -1 also gives 1, because -1 % 2 is -1, not 0.
        float base = this.secondValue * this.secondFactor;
        int parity = this.index % 2;
        s.E_2 animation = this.animation;
        // even indices follow the animated value, odd indices mirror it
        scope.w(base + (parity == 0 ? ((Number) animation.n.getValue()).floatValue() : -((Number) animation.n.getValue()).floatValue()));
        return i4.z_2.a;
    }
}
