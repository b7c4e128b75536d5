/*
 * Stores the arguments for one of two composable draw calls and replays it with the Composer
 * passed to g. The constructor used fixes the mode. The SpecialType constructor sets mode 0,
 * replayed through GameUiUtils.DrawBoardEffect; the String constructor sets mode 1, replayed
 * through ItemComposables.drawLabeledItem.
 */
package app.animation;

import a0.Composer;
import a0.ComposerUtils;

import app.game.model.SpecialType;
import app.game.ui.GameUiUtils;

import j4.ItemComposables;

import v4.BinaryBlock;

import i4.Unit;

public final class ProgressComposable implements BinaryBlock {
    /**
     * Holds a SpecialType in mode 0 and a String in mode 1; g casts it by mode, so the payload
     * must match the mode.
     */
    public final Object payload;
    public final int x, y, flags, mode;
    public final float scale;

    public ProgressComposable(SpecialType effect, int posX, int posY, float sizeDp, int flags) {
        this.mode = 0;
        this.payload = effect;
        this.x = posX;
        this.y = posY;
        this.scale = sizeDp;
        this.flags = flags;
    }

    public ProgressComposable(String labelText, float labelSize, int posX, int posY, int flags) {
        this.mode = 1;
        this.payload = labelText;
        this.scale = labelSize;
        this.x = posX;
        this.y = posY;
        this.flags = flags;
    }

    @Override // v4.BinaryBlock
    public final Object g(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both branches force bit 0 of flags before updateChangedFlags, so flags 2 becomes
                // 3.
                int changedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                GameUiUtils.DrawBoardEffect((SpecialType) this.payload, this.x, this.y, this.scale, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ItemComposables.drawLabeledItem((String) this.payload, this.scale, this.x, this.y, composer2, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
