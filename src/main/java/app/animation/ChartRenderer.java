/*
 * kind chooses the target: 0 sends values and ratio to I1_2.D, and any other value sends them to
 * I1_2.F. Both receive the composer from g's first argument and $changed with its lowest bit set,
 * passed through a0.r_2.C, and g returns i4.z_2.a.
 */
package app.animation;

import com.google.android.gms.internal.measurement.I1_2;

import java.util.List;

public final class ChartRenderer implements v4.e_2 {
    public final int kind;
    public final List values;
    public final double ratio;
    public final int $changed;

    /**
     * kind comes last in the constructor but is stored first; callers must pass it in the final
     * position.
     */
    public ChartRenderer(List values, double ratio, int changed, int kind) {
        this.kind = kind;
        this.values = values;
        this.ratio = ratio;
        this.$changed = changed;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        i4.z_2 unit;
        a0.q_2 composer = (a0.q_2) composerObj;
        switch (kind) {
            case 0: {
                int i = a0.r_2.C($changed | 1);
                I1_2.D(values, ratio, composer, i);
                unit = i4.z_2.a;
                break;
            }
            default: {
                int i2 = a0.r_2.C($changed | 1);
                I1_2.F(values, ratio, composer, i2);
                unit = i4.z_2.a;
                break;
            }
        }
        return unit;
    }
}
