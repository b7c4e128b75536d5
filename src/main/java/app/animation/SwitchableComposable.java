/*
 * Replays one of two draw calls with the stored int value and the Composer passed to g. Mode 0
 * goes to AnimationRenderer.drawSwitchable, and any other mode goes to
 * IndicatorRenderer.drawAnimationPhase.
 */
package app.animation;

import a.IndicatorRenderer;

import a0.Composer;
import a0.ComposerUtils;

import v4.BinaryBlock;

import i4.Unit;

import y4.AnimationRenderer;

public final class SwitchableComposable implements BinaryBlock {
    /**
     * value is forwarded unchanged to whichever renderer mode selects.
     */
    public final int flags, mode, value;

    public SwitchableComposable(int value, int flags, int mode) {
        this.mode = mode;
        this.value = value;
        this.flags = flags;
    }

    @Override // v4.BinaryBlock
    public final Object g(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                // Both branches force bit 0 of flags before updateChangedFlags, so 6 becomes 7.
                int changedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                AnimationRenderer.drawSwitchable(this.value, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                IndicatorRenderer.drawAnimationPhase(this.value, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
