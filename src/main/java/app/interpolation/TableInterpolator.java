/*
 * Maps an input between 0 and 1 onto evenly spaced table entries, interpolating linearly between
 * the two nearest. Inputs at or beyond either end return exactly 0 or 1, not the table's end
 * values.
 */
package app.interpolation;

import android.view.animation.Interpolator;

/**
 * An interpolator based on a lookup table.
 */
public abstract class TableInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public TableInterpolator(float[] values) {
        this.values = values;
        this.step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float v) {
        if (v >= 1f) {
            return 1f;
        } else if (v <= 0) {
            return 0;
        }

        // With 5 values step is 0.25; v 0.6 gives position 2 and interp 0.4, so the result is
        // values[2] plus 0.4 of the gap to values[3]. The min keeps position + 1 inside the array.
        int position = Math.min((int) (v * (values.length - 1)), values.length - 2);
        float startStep = position * step;
        float interp = (v - startStep) / step;

        return values[position] + interp * (values[position + 1] - values[position]);
    }
}
