/*
 * Stores three ints and the change flags. When g runs, it calls y1_2.s with them and the composer
 * from its first argument, then returns i4.z_2.a.
 */
package app.screens;

import a0.q_2;
import a0.r_2;
import com.google.android.gms.internal.measurement.y1_2;

public final class IntRowContent implements v4.e_2 {

    public final int changed;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public IntRowContent(int i, int i2, int i3, int i4) {
        this.firstValue = i;
        this.secondValue = i2;
        this.thirdValue = i3;
        this.changed = i4;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        // changed | 1 always sets bit 0, so a stored 2 reaches r_2.C as 3.
        y1_2.s(this.firstValue, this.secondValue, this.thirdValue, composer, r_2.C(this.changed | 1));
        return i4.z_2.a;
    }
}
