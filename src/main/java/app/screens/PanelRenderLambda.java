/*
 * Captures the arguments of a Components.ItemPanel call and repeats the call from g. Every switch
 * case, default included, makes the identical call with the same arguments, so the branch value
 * never changes what is drawn.
 */
package app.screens;

import app.ui.Components;
import java.util.Set;

public final class PanelRenderLambda implements v4.e_2 {
    public final int branch;
    public final Set items;
    public final int index;
    public final int flags;
    public final int changedBits;

    /**
     * branch is the last constructor argument, after changedBits, even though it is the first
     * field. Both are ints, so swapping them at a call site still compiles.
     */
    public PanelRenderLambda(Set items, int index, int flags, int changedBits, int branch) {
        this.branch = branch;
        this.items = items;
        this.index = index;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        a0.q_2 composer = (a0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        // Each case forwards changedBits with bit 0 set, e.g. 4 becomes 5.
        switch (this.branch) {
            case 0:
                Components.ItemPanel(this.items, this.index, this.flags, composer, a0.r_2.C(this.changedBits | 1));
                return i4.z_2.a;
            case 1:
                Components.ItemPanel(this.items, this.index, this.flags, composer, a0.r_2.C(this.changedBits | 1));
                return i4.z_2.a;
            case 2:
                Components.ItemPanel(this.items, this.index, this.flags, composer, a0.r_2.C(this.changedBits | 1));
                return i4.z_2.a;
            case 3:
                Components.ItemPanel(this.items, this.index, this.flags, composer, a0.r_2.C(this.changedBits | 1));
                return i4.z_2.a;
            default:
                Components.ItemPanel(this.items, this.index, this.flags, composer, a0.r_2.C(this.changedBits | 1));
                return i4.z_2.a;
        }
    }

}
