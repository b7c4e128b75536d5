/*
 * Supplies one of two dialog buttons as composable content, chosen by variant. Variant 0 builds a
 * text button with the primary label content, and any other variant builds one with the secondary
 * label content. Both wire the click to a StateAction over the shared host state. That action is
 * stored in the composition slot, so recompositions reuse the same instance.
 */
package app.screens;

import core.Unit;
import functions.BinaryBlock;
import functions.NullaryBlock;
import lazy.StateAction;
import material.ButtonComposables;
import runtime.Composer;
import runtime.MutableState;
import runtime.Slots;

public final class ShopDialogContent implements BinaryBlock {
    public final int variant;
    public final MutableState host;

    public ShopDialogContent(MutableState mutableState, int variant) {
        this.variant = variant;
        this.host = mutableState;
    }

    @Override // BinaryBlock
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer allows skipping,
                // nothing changed, and skipToGroupEnd keeps the previously emitted button.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1902089663);
                    Object remembered = composer.rememberedValue();
                    // The action is built only while the slot is still empty. Later passes read
                    // back the stored instance without comparing host again.
                    if (remembered == Slots.EMPTY) {
                        remembered = new StateAction(this.host, 15);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.end(false);
                    ButtonComposables.textButton((NullaryBlock) remembered, null, false, null, null, null, null, null, null, ScreenLambdas.primaryButtonContent, composer, 805306374, 510);
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                composer2.startReplaceGroup(-1902068284);
                Object remembered2 = composer2.rememberedValue();
                if (remembered2 == Slots.EMPTY) {
                    // The code 16 here, against 15 in variant 0, is the only difference between
                    // the actions the two buttons receive.
                    remembered2 = new StateAction(this.host, 16);
                    composer2.updateRememberedValue(remembered2);
                }
                composer2.end(false);
                ButtonComposables.textButton((NullaryBlock) remembered2, null, false, null, null, null, null, null, null, ScreenLambdas.secondaryButtonContent, composer2, 805306374, 510);
                return unit;
        }
    }
}
