/*
 * Replays a draw for the stored SpecialType with the Composer given to g. Mode 0 uses
 * AnimationRenderer.drawValueComposable, and any other mode uses ItemComposables.drawItem.
 */
package app.animation;

import a0.Composer;
import a0.ComposerUtils;

import app.game.model.SpecialType;

import j4.ItemComposables;

import v4.BinaryBlock;

import i4.Unit;

import y4.AnimationRenderer;

public final class ValueComposable implements BinaryBlock {
    public final SpecialType owner;
    /**
     * index is used only as the changed-flags word: in both branches it is ORed with 1 and passed
     * through updateChangedFlags, so 0 becomes 1.
     */
    public final int index, mode;

    public ValueComposable(SpecialType specialType, int index, int mode) {
        this.mode = mode;
        this.owner = specialType;
        this.index = index;
    }

    @Override // v4.BinaryBlock
    public final Object g(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                int changedFlags = ComposerUtils.updateChangedFlags(this.index | 1);
                AnimationRenderer.drawValueComposable(this.owner, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = ComposerUtils.updateChangedFlags(this.index | 1);
                ItemComposables.drawItem(this.owner, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
