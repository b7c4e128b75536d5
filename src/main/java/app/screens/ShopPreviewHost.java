/*
 * Restart callback that re-invokes one of three composables with the stored repository and action,
 * selected by mode. Mode 0 shows the item composable, mode 1 calls another composable with the
 * same arguments, and any other mode shows the shop screen.
 */
package app.screens;

import com.google.android.gms.internal.measurement.B1_2;
import core.Unit;
import data.GameRepository;
import functions.BinaryBlock;
import functions.NullaryBlock;
import runtime.Composer;
import runtime.ComposerUtils;
import shared.ItemComposables;
import widgets.ShopComposables;

public final class ShopPreviewHost implements BinaryBlock {
    public final int changed;
    public final int mode;
    public final GameRepository owner;
    public final NullaryBlock onAction;

    public ShopPreviewHost(GameRepository gameRepository, NullaryBlock nullaryBlock, int changed, int mode) {
        this.mode = mode;
        this.owner = gameRepository;
        this.onAction = nullaryBlock;
        this.changed = changed;
    }

    @Override // BinaryBlock
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        // The stored changed flags get their lowest bit set. Each branch then passes them through
        // updateChangedFlags, so every mode receives the same converted value.
        int flags = this.changed | 1;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                int changedFlags = ComposerUtils.updateChangedFlags(flags);
                ItemComposables.show(this.owner, this.onAction, composer, changedFlags);
                break;
            case 1:
                int changedFlags2 = ComposerUtils.updateChangedFlags(flags);
                B1_2.b(this.owner, this.onAction, composer, changedFlags2);
                break;
            default:
                int changedFlags3 = ComposerUtils.updateChangedFlags(flags);
                ShopComposables.shopScreen(this.owner, this.onAction, composer, changedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
