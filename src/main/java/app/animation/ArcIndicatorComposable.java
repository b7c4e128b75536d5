/*
 * Captures the arguments for IndicatorRenderer.drawArcIndicator and replays that call with the
 * Composer passed to g; the second argument is cast to Integer but its value is unused.
 */
package app.animation;

import a.IndicatorRenderer;

import a0.Composer;
import a0.ComposerUtils;

import v4.BinaryBlock;
import v4.NullaryBlock;

import i4.Unit;

public final class ArcIndicatorComposable implements BinaryBlock {
    public final boolean enabled;
    public final int count, flags, sizeDp;
    public final boolean reversed;
    public final NullaryBlock onFinish;

    public ArcIndicatorComposable(int sizeDp, int count, boolean enabled, boolean reversed, NullaryBlock onFinish, int flags) {
        this.sizeDp = sizeDp;
        this.count = count;
        this.enabled = enabled;
        this.reversed = reversed;
        this.onFinish = onFinish;
        this.flags = flags;
    }

    @Override // v4.BinaryBlock
    public final Object g(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags are ORed with 1 before updateChangedFlags, so bit 0 is always set on
        // replay; flags 4 becomes 5.
        IndicatorRenderer.drawArcIndicator(this.sizeDp, this.count, this.enabled, this.reversed, this.onFinish, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
