/*
 * Holds the arguments for AnimationRenderer.drawArcTrack and re-issues that call with the Composer
 * given to g; the second argument is cast to Integer and otherwise ignored.
 */
package app.animation;

import a0.Composer;
import a0.ComposerUtils;

import v4.BinaryBlock;

import i4.Unit;

import y4.AnimationRenderer;

public final class ArcTrackComposable implements BinaryBlock {
    public final long durationMs;
    public final int flagsA, flagsB, steps;
    public final float startAngle, sweep;

    public ArcTrackComposable(long durationMs, int steps, float startAngle, float sweep, int flagsA, int flagsB) {
        this.durationMs = durationMs;
        this.steps = steps;
        this.startAngle = startAngle;
        this.sweep = sweep;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override // v4.BinaryBlock
    public final Object g(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only flagsA goes through updateChangedFlags with bit 0 forced on; flagsB is forwarded as
        // stored.
        AnimationRenderer.drawArcTrack(this.durationMs, this.steps, this.startAngle, this.sweep, composer, ComposerUtils.updateChangedFlags(this.flagsA | 1), this.flagsB);
        return Unit.INSTANCE;
    }
}
