/*
 * Forwards a stored int and float to one of two GameUiUtils badge drawers: kind 0 draws the number
 * badge and any other kind the snowflake badge. Both branches force bit 0 of flags on and pass it
 * through ComposerUtils.updateChangedFlags. The Integer second argument is only type-checked by
 * the cast.
 */
package app.animation;

import app.core.Unit;
import app.functions.BinaryBlock;
import app.game.ui.GameUiUtils;
import app.runtime.Composer;
import app.runtime.ComposerUtils;

public final class IntFloatComposable implements BinaryBlock {
    public final int kind;
    public final int number;
    public final float value;
    public final int flags;

    public IntFloatComposable(int i, float f, int i2, int i3) {
        this.kind = i3;
        this.number = i;
        this.value = f;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Any nonzero kind, not only 1, selects the snowflake badge.
        switch (this.kind) {
            case 0:
                int i = this.flags | 1;
                int i2 = this.number;
                float f = this.value;
                GameUiUtils.DrawNumberBadge(i2, f, composer, ComposerUtils.updateChangedFlags(i));
                break;
            default:
                int i3 = this.flags | 1;
                int i4 = this.number;
                float f2 = this.value;
                GameUiUtils.DrawSnowflakeBadge(i4, f2, composer, ComposerUtils.updateChangedFlags(i3));
                break;
        }
        return Unit.INSTANCE;
    }
}
