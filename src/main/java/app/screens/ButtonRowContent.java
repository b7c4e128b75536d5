/*
 * Keeps five v4.a_2 values and the change flags, then replays them through y1_2.p when g runs. The
 * composer comes from g's first argument, and g returns i4.z_2.a.
 */
package app.screens;

import a0.q_2;
import a0.r_2;
import com.google.android.gms.internal.measurement.y1_2;

public final class ButtonRowContent implements v4.e_2 {

    public final v4.a_2 action;
    public final int changed;
    public final v4.a_2 leading;
    public final v4.a_2 subtitle;
    public final v4.a_2 title;
    public final v4.a_2 trailing;

    /**
     * The five arguments are stored as leading, title, subtitle, trailing and action, and y1_2.p
     * receives them in that same order.
     */
    public ButtonRowContent(v4.a_2 nullaryBlock, v4.a_2 nullaryBlock2, v4.a_2 nullaryBlock3, v4.a_2 nullaryBlock4, v4.a_2 nullaryBlock5, int i) {
        this.leading = nullaryBlock;
        this.title = nullaryBlock2;
        this.subtitle = nullaryBlock3;
        this.trailing = nullaryBlock4;
        this.action = nullaryBlock5;
        this.changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        y1_2.p(this.leading, this.title, this.subtitle, this.trailing, this.action, composer, r_2.C(this.changed | 1));
        return i4.z_2.a;
    }
}
