/*
 * Reruns IconRenderer.renderTintedIcon with a stored index, color and set of flags, and serves as
 * a restart callback; both branches do the same thing whatever kind holds.
 */
package app.game.actions;

import runtime.Composer;
import runtime.ComposerUtils;

import core.Unit;

public final class TintedIconRenderer implements functions.Function2 {
    public final int kind;
    public final int index;
    public final long color;
    public final int changedFlags;

    public TintedIconRenderer(int index, int changedFlags, int kind, long color) {
        this.kind = kind;
        this.index = index;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Bit 1 is set on the stored flags before updateChangedFlags, as the other restart
                // adapters here do; the incoming Integer is only unboxed and otherwise not used.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                int i = index;
                IconRenderer.renderTintedIcon(i, color, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                int i2 = index;
                IconRenderer.renderTintedIcon(i2, color, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
