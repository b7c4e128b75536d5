/*
 * Keeps the width, height, padding and content of one Components.Panel call, and reissues that
 * call from g with the supplied composer.
 */
package app.screens;

import app.ui.Components;

// Restarts the panel with the captured arguments.
public final class PanelContent implements v4.e_2 {
    public final int width;
    public final int height;
    public final int padding;
    public final v4.a_2 content;
    public final int changedBits;

    public PanelContent(int width, int height, int padding, v4.a_2 content, int changedBits) {
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        a0.q_2 composer = (a0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // The forwarded bits are the captured changedBits with bit 0 set. The changedArg received
        // by g is only checked with getClass and is not used.
        int changed = a0.r_2.C(this.changedBits | 1);
        Components.Panel(this.width, this.height, this.padding, this.content, composer, changed);
        return i4.z_2.a;
    }

}
