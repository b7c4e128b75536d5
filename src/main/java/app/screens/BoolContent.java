/*
 * Stores the arguments of one y1_2.r call so that g can repeat the call later with the composer it
 * receives, and then return i4.z_2.a.
 */
package app.screens;

import a0.q_2;
import a0.r_2;
import com.google.android.gms.internal.measurement.y1_2;

public final class BoolContent implements v4.e_2 {

    public final int changed;
    public final v4.a_2 content;
    public final boolean enabled;
    public final int count;

    public BoolContent(boolean enabled, int count, v4.a_2 content, int changed) {
        this.enabled = enabled;
        this.count = count;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changed is always set before r_2.C sees it: a stored 4 is passed as 5, while 5
        // stays 5.
        y1_2.r(this.enabled, this.count, this.content, composer, r_2.C(this.changed | 1));
        return i4.z_2.a;
    }
}
