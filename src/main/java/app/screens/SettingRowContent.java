/*
 * Keeps the arguments of one Components.PowerUpRow call and repeats the call from g with the
 * composer it is given.
 */
package app.screens;

import app.game.model.PowerUpType;
import app.ui.Components;

// Restarts the power-up row with the captured arguments.
public final class SettingRowContent implements v4.e_2 {
    public final PowerUpType settingsHolder;
    public final boolean enabled;
    public final boolean visible;
    public final v4.a_2 onChange;
    public final int changedBits;

    public SettingRowContent(PowerUpType settingsHolder, boolean enabled, boolean visible, v4.a_2 onChange, int changedBits) {
        this.settingsHolder = settingsHolder;
        this.enabled = enabled;
        this.visible = visible;
        this.onChange = onChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        a0.q_2 composer = (a0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is unboxed but ignored. The forwarded bits are changedBits with bit 0 set,
        // e.g. 2 becomes 3.
        int changed = a0.r_2.C(this.changedBits | 1);
        Components.PowerUpRow(this.settingsHolder, this.enabled, this.visible, this.onChange, composer, changed);
        return i4.z_2.a;
    }

}
