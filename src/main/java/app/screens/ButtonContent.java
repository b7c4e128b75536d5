/*
 * Holds the arguments of one SettingToggleRow call. When g runs with a composer, it calls
 * Helpers.SettingToggleRow again with the same modifier, amount, labels, enabled flag and click
 * handler.
 */
package app.screens;

import app.common.Helpers;

// Restarts the toggle row with the captured arguments.
public final class ButtonContent implements v4.e_2 {
    public final B0.g_2 modifier;
    public final long amount;
    public final String label;
    public final String subLabel;
    public final boolean enabled;
    public final v4.c_2 onClick;
    public final int changedBits;

    public ButtonContent(B0.g_2 modifier, long amount, String label, String subLabel, boolean enabled, v4.c_2 onClick, int changedBits) {
        this.modifier = modifier;
        this.amount = amount;
        this.label = label;
        this.subLabel = subLabel;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        a0.q_2 composer = (a0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        // The changedArg given to g is only unboxed and then dropped. The bits sent on come from
        // changedBits with its lowest bit forced on, e.g. 6 becomes 7 before a0.r_2.C.
        int changed = a0.r_2.C(this.changedBits | 1);
        Helpers.SettingToggleRow(this.modifier, this.amount, this.label, this.subLabel, this.enabled, this.onClick, composer, changed);
        return i4.z_2.a;
    }

}
