/*
 * Draws the content of a price button as one row: a money emoji and the wallet item's price ticket
 * count as plain text. The positive flag only chooses the colour of the number. It emits the row
 * node directly, adds both texts, and closes the node.
 */
package app.screens;

import com.google.android.gms.internal.measurement.d2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.ButtonScope;
import layout.HorizontalOrVertical;
import layout.RowKt;
import layout.RowMeasurePolicy;
import material.TextKt;
import app.game.model.ShopItem;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeConstructor;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Updater;
import theme.AppColors;
import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

public final class WalletButtonContent implements Function3 {
    /**
     * True shows the number in the app text colour, false in the accent colour.
     */
    public final boolean positive;
    /**
     * Only its type's priceTicketCount is read, and only when the button content composes. A null
     * item would throw at that point.
     */
    public final ShopItem wallet;

    public WalletButtonContent(ShopItem shopItem, boolean positive) {
        this.wallet = shopItem;
        this.positive = positive;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope Button = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skips the body and reuses the previous output when the change flags show no forced
        // recomposition and no changed input, and the composer allows skipping.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            HorizontalOrVertical spacing = Arrangement.spacedBy(4);
            VerticalAlignment vertical = Alignment.CenterVertically;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Row gap of 4 with vertical centring, the same as the coin button content.
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacing, vertical, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifier.materialize(composer, companion);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
            // The node is started, created or reused, and configured in a fixed order before its
            // children are emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowMeasurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
            Updater.set(composer, currentCompositionLocalMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
            Updater.setCompositeKeyHash(composer, hashCode, ComposeUiNodeCompanion.SetCompositeKeyHash);
            Updater.init(composer, ComposeUiNodeCompanion.OnInit);
            Updater.set(composer, materialize, ComposeUiNodeCompanion.SetModifier);
            TextKt.Text("💰", null, 0L, d2_2.A(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
            // The count is shown as its decimal string with no formatting resource; for example,
            // 15 becomes "15". Unlike the coin button, this text has no bold weight.
            TextKt.Text(String.valueOf(this.wallet.type.priceTicketCount), null, this.positive ? AppColors.textColor : AppColors.accentColor, d2_2.A(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            // Closes the row node, which balances startReusableNode.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
