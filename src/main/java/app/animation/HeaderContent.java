/*
 * Stores the arguments of one d2_2.e call so it can be re-run with any composer. g forwards both
 * colors, the modifier and the enabled flag, plus a0.r_2.C of the stored changed flags with the
 * lowest bit set.
 */
package app.animation;

import com.google.android.gms.internal.measurement.d2_2;

public final class HeaderContent implements v4.e_2 {
    public final long textColor;
    public final long secondaryColor;
    public final o0.p_2 modifier;
    public final boolean enabled;
    public final int changedFlags;

    public HeaderContent(long textColor, long secondaryColor, o0.p_2 modifier, boolean enabled, int changedFlags) {
        this.textColor = textColor;
        this.secondaryColor = secondaryColor;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        a0.q_2 composer = (a0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = a0.r_2.C(changedFlags | 1);
        o0.p_2 modifier = this.modifier;
        boolean enabled = this.enabled;
        d2_2.e(textColor, secondaryColor, modifier, enabled, composer, changed);
        return i4.z_2.a;
    }
}
