/*
 * Draws a button's content as one horizontal row: a money emoji, then a bold formatted string that
 * includes coinCount. A Button calls it with its ButtonScope, the Composer and the change flags.
 * It emits the row layout node directly, adds the two texts as children, then closes the node.
 */
package app.screens;

import com.google.android.gms.internal.measurement.d2_2;
import font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.ButtonScope;
import layout.HorizontalOrVertical;
import layout.RowKt;
import layout.RowMeasurePolicy;
import material.TextKt;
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
import util.Util;

public final class CoinButtonContent implements Function3 {
    /**
     * Set at construction and read only when the label is formatted, so showing a different count
     * needs a new instance.
     */
    public final int coinCount;

    public CoinButtonContent(int coinCount) {
        this.coinCount = coinCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope Button = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Reuses the previous output and skips the body when the change flags show no forced
        // recomposition and no changed input, and the composer allows skipping.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            HorizontalOrVertical spacing = Arrangement.spacedBy(4);
            VerticalAlignment vertical = Alignment.CenterVertically;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The row puts 4 units between children and centres them vertically. The measure
            // policy is resolved before the node is started.
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacing, vertical, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifier.materialize(composer, companion);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
            // The node must be emitted in this order: start it, create it on the first composition
            // or reuse the existing one, then apply the measure policy, composition locals, key
            // hash, init callback and modifier, emit the children, and end it. Each step assumes
            // the previous one has run.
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
            // The emoji text passes no colour, so it uses the Text default.
            TextKt.Text("💰", null, 0L, d2_2.A(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
            // The format resource receives coinCount as its only argument; for example, a count of
            // 25 is passed as Integer 25. The text uses the app text colour and bold weight.
            TextKt.Text(Util.formatStringResource(2131755419, new Object[]{Integer.valueOf(this.coinCount)}, composer), null, AppColors.textColor, d2_2.A(14), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // Closes the row node opened by startReusableNode. Without it the composer's group
            // stack would stay unbalanced for everything that follows.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
