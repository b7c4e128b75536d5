/*
 * Adapts a stored target, size and flags into a composable call. Kind 0 casts the target to
 * ClearParticleUi and draws a particle burst, and any other kind casts it to TileColor and renders
 * an item. Both paths force the low bit of flags on before passing them through
 * ComposerUtils.updateChangedFlags.
 */
package app.animation;

import app.core.Unit;
import app.functions.BinaryBlock;
import app.game.ClearParticleUi;
import app.game.model.TileColor;
import app.game.ui.GameUiUtils;
import app.items.ItemComposables;
import app.runtime.Composer;
import app.runtime.ComposerUtils;

public final class ComposableAdapter implements BinaryBlock {

    public final int kind;
    public final Object target;
    public final float size;
    public final int flags;

    public ComposableAdapter(Object obj, float f, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.size = f;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                GameUiUtils.DrawParticleBurst((ClearParticleUi) this.target, this.size, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                ItemComposables.render((TileColor) this.target, this.size, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
