/*
 * Draws a label string centred in a 48 dp square box, coloured according to its three state flags.
 * The box is emitted with the reusable-node sequence, and after the text it is closed with
 * end(true), so the text is the box's only child.
 */
package app.screens;

import com.google.android.gms.internal.measurement.d2_2;
import core.Unit;
import functions.BinaryBlock;
import graphics.ColorUtils;
import graphics.GraphicsUtil;
import layout.BoxPolicies;
import layout.Sizes;
import material.TextComposables;
import measure.MeasurePolicy;
import node.NodeOps;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.LocalMap;
import text.FontWeights;
import theme.AppColors;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Materializer;
import ui.Modifier;

public final class ShopLabelText implements BinaryBlock {
    public final boolean enabled;
    public final boolean selected;
    public final boolean success;
    public final String text;

    public ShopLabelText(String str, boolean selected, boolean enabled, boolean success) {
        this.text = str;
        this.selected = selected;
        this.enabled = enabled;
        this.success = success;
    }

    @Override // BinaryBlock
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the low two flag bits equal 2 and skipping is allowed, keeping the earlier
        // box and text.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier boxModifier = Sizes.size(EmptyModifier.INSTANCE, 48);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier materialized = Materializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            // A new box node is created only while inserting; otherwise the existing node is
            // reused and refreshed by the setters below.
            if (composer.inserting) {
                composer.createNode(NodeOps.constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, boxPolicy, NodeOps.measurePolicySetter);
            ComposerUtils.update(composer, locals, NodeOps.localMapSetter);
            ComposerUtils.updateKeyHash(composer, Integer.valueOf(keyHash), NodeOps.keyHashSetter);
            ComposerUtils.applyKeyHash(composer, NodeOps.keyHashApplier);
            ComposerUtils.update(composer, materialized, NodeOps.modifierSetter);
            // Colour precedence: selected wins over everything, then enabled gives the primary
            // text colour, then success gives a fixed colour value, and otherwise secondary text
            // at half alpha is used. For example, selected false, enabled false and success true
            // picks the fixed colour, while all three false gives the dimmed secondary colour.
            TextComposables.text(this.text, null, this.selected ? ColorUtils.highlightColor : this.enabled ? AppColors.primaryText : this.success ? GraphicsUtil.colorOf(4283215696L) : ColorUtils.withAlpha(0.5f, AppColors.secondaryText), d2_2.A(24), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
