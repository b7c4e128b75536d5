/*
 * Calls one of four GameUiUtils drawing functions with a stored float. Kind 0 draws the double
 * badge, 1 the star mark, 2 the cross mark, and any other value the link icon. The Integer second
 * argument is only cast and unboxed. Every branch forces bit 0 of flags on before
 * updateChangedFlags.
 */
package app.animation;

import app.core.Unit;
import app.functions.BinaryBlock;
import app.game.ui.GameUiUtils;
import app.runtime.Composer;
import app.runtime.ComposerUtils;

public final class FloatDelegateComposable implements BinaryBlock {
    public final int kind;
    public final float value;
    public final int flags;

    public FloatDelegateComposable(float f, int i, int i2) {
        this.kind = i2;
        this.value = f;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Values outside 0 to 2, including negatives, all reach the default branch and draw the
        // link icon.
        switch (this.kind) {
            case 0:
                int i = this.flags | 1;
                float f = this.value;
                GameUiUtils.DrawDoubleBadge(f, composer, ComposerUtils.updateChangedFlags(i));
                break;
            case 1:
                int i2 = this.flags | 1;
                float f2 = this.value;
                GameUiUtils.DrawStarMark(f2, composer, ComposerUtils.updateChangedFlags(i2));
                break;
            case 2:
                int i3 = this.flags | 1;
                float f3 = this.value;
                GameUiUtils.DrawCrossMark(f3, composer, ComposerUtils.updateChangedFlags(i3));
                break;
            default:
                int i4 = this.flags | 1;
                float f4 = this.value;
                GameUiUtils.DrawLinkIcon(f4, composer, ComposerUtils.updateChangedFlags(i4));
                break;
        }
        return Unit.INSTANCE;
    }
}
