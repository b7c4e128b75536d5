/*
 * Stores the arguments of one SettingLinkRow call and repeats that call from g with the composer
 * it is given.
 */
package app.screens;

import app.common.Helpers;

// Restarts the link row with the captured arguments.
public final class ItemLabelRenderer implements v4.e_2 {
    public final B0.g_2 modifier;
    public final long amount;
    public final String label;
    public final String subLabel;
    public final v4.a_2 onClick;
    public final int changedBits;
    public final int index;

    public ItemLabelRenderer(B0.g_2 modifier, long amount, String label, String subLabel, v4.a_2 onClick, int changedBits, int index) {
        this.modifier = modifier;
        this.amount = amount;
        this.label = label;
        this.subLabel = subLabel;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.index = index;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        a0.q_2 composer = (a0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only type-checked through getClass. The forwarded bits are changedBits
        // with bit 0 set, e.g. 2 becomes 3.
        int changed = a0.r_2.C(this.changedBits | 1);
        B0.g_2 modifier = this.modifier;
        v4.a_2 onClick = this.onClick;
        int index = this.index;
        // The adjusted changed bits go before index, which is the last parameter of
        // SettingLinkRow. Keep that order if either signature changes.
        Helpers.SettingLinkRow(modifier, this.amount, this.label, this.subLabel, onClick, composer, changed, index);
        return i4.z_2.a;
    }

}
