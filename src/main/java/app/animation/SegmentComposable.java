/*
 * Replays a GameUiUtils.DrawParticle call for a stored particle, two floats and flags when invoked
 * with a Composer and an Integer. The kind field selects one of three branches, and all three make
 * the same call with the same arguments. Each forces bit 0 of flags on and passes the result
 * through ComposerUtils.updateChangedFlags.
 */
package app.animation;

import app.core.Unit;
import app.functions.BinaryBlock;
import app.game.ClearParticleUi;
import app.game.ui.GameUiUtils;
import app.runtime.Composer;
import app.runtime.ComposerUtils;

public final class SegmentComposable implements BinaryBlock {

    public final int kind;
    public final ClearParticleUi particle;
    public final float firstValue;
    public final float secondValue;
    public final int flags;

    public SegmentComposable(ClearParticleUi clearParticleUi, float f, float f2, int i, int i2) {
        this.kind = i2;
        this.particle = clearParticleUi;
        this.firstValue = f;
        this.secondValue = f2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Because every branch makes the identical call, the kind value does not change what is
        // drawn.
        switch (this.kind) {
            case 0:
                int i = ComposerUtils.updateChangedFlags(this.flags | 1);
                GameUiUtils.DrawParticle(this.particle, this.firstValue, this.secondValue, composer, i);
                return Unit.INSTANCE;
            case 1:
                int i2 = this.flags | 1;
                GameUiUtils.DrawParticle(this.particle, this.firstValue, this.secondValue, composer, ComposerUtils.updateChangedFlags(i2));
                return Unit.INSTANCE;
            default:
                int i3 = ComposerUtils.updateChangedFlags(this.flags | 1);
                GameUiUtils.DrawParticle(this.particle, this.firstValue, this.secondValue, composer, i3);
                return Unit.INSTANCE;
        }
    }
}
