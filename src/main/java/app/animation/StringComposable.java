/*
 * Keeps the arguments for AnimationRenderer.drawStringComposable and repeats that call with the
 * Composer given to g; the second argument's value is discarded after its Integer cast.
 */
package app.animation;

import a0.Composer;
import a0.ComposerUtils;

import v4.BinaryBlock;

import i4.Unit;

import y4.AnimationRenderer;

public final class StringComposable implements BinaryBlock {
    public final int count, flagsA, flagsB;
    public final String label;
    public final long seed;
    public final float size;

    public StringComposable(long seed, String label, int count, float size, int flagsA, int flagsB) {
        this.seed = seed;
        this.label = label;
        this.count = count;
        this.size = size;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override // v4.BinaryBlock
    public final Object g(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // flagsA goes through updateChangedFlags with bit 0 set, and flagsB is passed as stored.
        AnimationRenderer.drawStringComposable(this.seed, this.label, this.count, this.size, composer, ComposerUtils.updateChangedFlags(this.flagsA | 1), this.flagsB);
        return Unit.INSTANCE;
    }
}
