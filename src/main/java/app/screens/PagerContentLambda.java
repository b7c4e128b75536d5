/*
 * Replays a call to y1_2.q on the composer it receives, using the value, modifier, flag and
 * defaults captured at construction.
 */
package app.screens;

import com.google.android.gms.internal.measurement.y1_2;

public final class PagerContentLambda implements v4.e_2 {
    public final long value;
    public final o0.p_2 modifier;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public PagerContentLambda(long value, o0.p_2 modifier, boolean flag, int changed, int defaults) {
        this.value = value;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        a0.q_2 composer = (a0.q_2) obj;
        ((Integer) obj2).intValue();
        // The captured changed flags get bit 1 set and pass through a0.r_2.C before the call. The
        // incoming int is read and discarded, so only the captured flags reach y1_2.q.
        int updatedChanged = a0.r_2.C(this.changed | 1);
        boolean flag = this.flag;
        y1_2.q(this.value, this.modifier, flag, composer, updatedChanged, this.defaults);
        return i4.z_2.a;
    }
}
