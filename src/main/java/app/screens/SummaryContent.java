/*
 * Composes a centred summary column: a large money emoji, a bold heading, a line with count, a
 * line with minValue and maxValue, and a button. The button runs onClick and draws the shared
 * content lambda ComposableSingletons.buttonContent. The method emits the column node directly,
 * adds the children in that order, then closes the node.
 */
package app.screens;

import com.google.android.gms.internal.measurement.d2_2;
import font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambda.ComposableLambdaImpl;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.PaddingKt;
import material.ButtonKt;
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
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import util.Util;

/**
 * Two-argument composable lambda that takes the Composer and change flags, with no receiver scope.
 */
public final class SummaryContent implements Function2 {
    public final int count;
    public final int minValue;
    public final int maxValue;
    /**
     * Passed to the Button as its click action. It is not called here.
     */
    public final Function0 onClick;

    public SummaryContent(int count, int minValue, int maxValue, Function0 onClick) {
        this.count = count;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With no receiver, the skip check masks the flags with 3. The body is skipped only when
        // the result is 2 and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            // 24 units of padding around the whole column. Children are centred horizontally and
            // spaced 12 apart.
            Modifier paddedModifier = PaddingKt.padding(ModifierCompanion.INSTANCE, 24);
            HorizontalAlignment horizontal = Alignment.CenterHorizontally;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(12), horizontal, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifier.materialize(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
            // Same emission order as the other nodes: start, create or reuse, apply measure
            // policy, composition locals, key hash, init callback and modifier, emit the children,
            // end.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnMeasurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
            Updater.set(composer, currentCompositionLocalMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
            Updater.setCompositeKeyHash(composer, hashCode, ComposeUiNodeCompanion.SetCompositeKeyHash);
            Updater.init(composer, ComposeUiNodeCompanion.OnInit);
            Updater.set(composer, materialize, ComposeUiNodeCompanion.SetModifier);
            long iconSize = d2_2.A(42);
            TextKt.Text("💰", null, 0L, iconSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
            TextKt.Text(Util.stringResource(2131755422, composer), null, AppColors.subtleColor, d2_2.A(24), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // Formats count as the only argument, in the app text colour.
            TextKt.Text(Util.formatStringResource(2131755421, new Object[]{Integer.valueOf(this.count)}, composer), null, AppColors.textColor, d2_2.A(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            // Both bounds go into one format resource in min, max order; for example, minValue 1
            // and maxValue 10 pass (1, 10). The text is accent-coloured.
            TextKt.Text(Util.formatStringResource(2131755423, new Object[]{Integer.valueOf(this.minValue), Integer.valueOf(this.maxValue)}, composer), null, AppColors.accentColor, d2_2.A(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            ComposableLambdaImpl composableLambda = ComposableSingletons.buttonContent;
            // No colours are passed here, unlike the reward card button. The content lambda is
            // shared, so it does not depend on this instance's fields.
            ButtonKt.Button(this.onClick, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
            // Closes the column node opened above, so the composer's groups stay balanced.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
