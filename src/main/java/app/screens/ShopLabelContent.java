/*
 * Keeps the title, subtitle, titleRes, icon and enabled flags, count and click handler of one
 * Components.ShopLabel call, and repeats the call from g with the given composer.
 */
package app.screens;

import app.ui.Components;

// Restarts the shop label with the captured arguments.
public final class ShopLabelContent implements v4.e_2 {
    public final String title;
    public final String subtitle;
    public final int titleRes;
    public final boolean showIcon;
    public final boolean enabled;
    public final int count;
    public final v4.a_2 onClick;
    public final int changedBits;

    public ShopLabelContent(String title, String subtitle, int titleRes, boolean showIcon, boolean enabled, int count, v4.a_2 onClick, int changedBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.titleRes = titleRes;
        this.showIcon = showIcon;
        this.enabled = enabled;
        this.count = count;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        a0.q_2 composer = (a0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // The forwarded bits are changedBits with bit 0 set, e.g. 0 becomes 1. changedArg is only
        // checked by getClass and is otherwise unused.
        int changed = a0.r_2.C(this.changedBits | 1);
        Components.ShopLabel(this.title, this.subtitle, this.titleRes, this.showIcon, this.enabled, this.count, this.onClick, composer, changed);
        return i4.z_2.a;
    }

}
