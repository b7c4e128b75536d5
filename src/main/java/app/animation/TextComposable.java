/*
 * Holds a title, subtitle, id and two flag words, and re-issues a single draw call with them and
 * the Composer passed to g.
 */
package app.animation;

import a0.Composer;
import a0.ComposerUtils;

import com.google.android.gms.internal.measurement.y1_2;

import v4.BinaryBlock;

import i4.Unit;

public final class TextComposable implements BinaryBlock {
    public final long id;
    public final String title, subtitle;
    public final int flagsA, flagsB;

    public TextComposable(String title, String subtitle, long id, int flagsA, int flagsB) {
        this.title = title;
        this.subtitle = subtitle;
        this.id = id;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override // v4.BinaryBlock
    public final Object g(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only flagsA has bit 0 forced on and passes through updateChangedFlags; flagsB is
        // forwarded unchanged.
        y1_2.x(this.title, this.subtitle, this.id, composer, ComposerUtils.updateChangedFlags(this.flagsA | 1), this.flagsB);
        return Unit.INSTANCE;
    }
}
