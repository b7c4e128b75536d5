/*
 * Lays out one shop entry inside a card: a row holding a 48 dp symbol box, a weighted column with
 * the booster's name, owned count and description, and a buy button. Each layout node is emitted
 * by the same sequence. The sequence starts a reusable node, creates or reuses it, then sets the
 * measure policy, local map, key hash and materialised modifier. end(true) closes the node, so the
 * nesting follows the order of these start and end calls. The booster ordinal drives the symbol,
 * title and description, and highlight drives the button colour and is also passed to the button.
 */
package app.screens;

import async.UnmatchedBranchException;
import checks.Preconditions;
import com.google.android.gms.internal.measurement.d2_2;
import core.Unit;
import foundation.Backgrounds;
import functions.NullaryBlock;
import functions.TernaryBlock;
import graphics.ColorUtils;
import helpers.ComposeHelpers;
import intrinsics.Intrinsics;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.CardContentScope;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.PaddingSpec;
import layout.Paddings;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.Sizes;
import layout.WeightModifier;
import material.ButtonColorSet;
import material.ButtonComposables;
import material.ButtonStyles;
import material.TextComposables;
import measure.MeasurePolicy;
import app.game.model.Booster;
import app.game.model.ShopItem;
import node.NodeCallback;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.LocalMap;
import shapes.RoundedShapes;
import text.FontWeights;
import theme.AppColors;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Materializer;
import ui.Modifier;
import ui.VerticalAlignment;
import util.Util;

public final class ShopItemCard implements TernaryBlock {
    public final ShopItem item;
    public final NullaryBlock onClick;
    public final boolean highlight;

    public ShopItemCard(NullaryBlock nullaryBlock, boolean highlight, ShopItem shopItem) {
        this.onClick = nullaryBlock;
        this.highlight = highlight;
        this.item = shopItem;
    }

    @Override // TernaryBlock
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardContentScope cardScope = (CardContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // The whole card is skipped only when the flags report no change (masked value 16) and the
        // composer allows skipping; skipToGroupEnd then keeps the previous nodes.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0f), 16);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // This value is also the corner radius of the symbol box, so changing it alters both
            // the row spacing and the box shape.
            float spacing = 12;
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier rowMaterialized = Materializer.materialize(composer, rowModifier);
            NodeFactory constructor = NodeOps.constructor;
            composer.startReusableNode();
            // While inserting, a new node is created from the shared constructor. On recomposition
            // the existing node is reused, and the setters below refresh its properties.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeOps.measurePolicySetter;
            ComposerUtils.update(composer, rowPolicy, measurePolicySetter);
            NodeSetter localMapSetter = NodeOps.localMapSetter;
            ComposerUtils.update(composer, rowLocals, localMapSetter);
            NodeSetter keyHashSetter = NodeOps.keyHashSetter;
            // The key hash is stored and applied before the modifier is set, and every node below
            // repeats this same order.
            ComposerUtils.updateKeyHash(composer, Integer.valueOf(rowHash), keyHashSetter);
            NodeCallback keyHashApplier = NodeOps.keyHashApplier;
            ComposerUtils.applyKeyHash(composer, keyHashApplier);
            NodeSetter modifierSetter = NodeOps.modifierSetter;
            ComposerUtils.update(composer, rowMaterialized, modifierSetter);
            // The symbol box is a 48 dp square filled with the accent colour at 30% alpha and
            // rounded by the row spacing.
            Modifier iconModifier = Backgrounds.background(Sizes.size(modifier, 48), ColorUtils.withAlpha(0.3f, AppColors.accent), RoundedShapes.rounded(spacing));
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocalMap();
            Modifier boxMaterialized = Materializer.materialize(composer, iconModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, boxPolicy, measurePolicySetter);
            ComposerUtils.update(composer, boxLocals, localMapSetter);
            ComposeHelpers.setCompositeKeyHash(boxHash, composer, keyHashSetter, composer, keyHashApplier);
            ComposerUtils.update(composer, boxMaterialized, modifierSetter);
            ShopItem shopItem = this.item;
            int ordinal = shopItem.booster.ordinal();
            String str;
            // Ordinals 0 to 3 each map to a fixed symbol, and any other ordinal throws
            // UnmatchedBranchException. A new booster therefore needs a branch here and in the
            // title and description lookups below.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new UnmatchedBranchException(0);
                        }
                        str = "🔨";
                    } else {
                        str = "🔀";
                    }
                } else {
                    str = "💣";
                }
            } else {
                str = "➕";
            }
            TextComposables.text(str, null, AppColors.primaryText, d2_2.A(22), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // Closes the symbol box node; the row stays open for the column that follows.
            composer.end(true);
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The weight of 1.0 lets the column take the row width left over after the symbol box
            // and the button.
            WeightModifier weightModifier = new WeightModifier(Util.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(2), Alignments.start, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = Materializer.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, columnPolicy, measurePolicySetter);
            ComposerUtils.update(composer, columnLocals, localMapSetter);
            ComposeHelpers.setCompositeKeyHash(columnHash, composer, keyHashSetter, composer, keyHashApplier);
            ComposerUtils.update(composer, columnMaterialized, modifierSetter);
            // The title row sits inside the column and places the name and count side by side with
            // 6 dp between them, centred vertically.
            RowMeasurePolicy titleRowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(6), centerVertically, composer, 54);
            int titleRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleRowLocals = composer.currentLocalMap();
            Modifier titleRowMaterialized = Materializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, titleRowPolicy, measurePolicySetter);
            ComposerUtils.update(composer, titleRowLocals, localMapSetter);
            ComposeHelpers.setCompositeKeyHash(titleRowHash, composer, keyHashSetter, composer, keyHashApplier);
            ComposerUtils.update(composer, titleRowMaterialized, modifierSetter);
            // The title lookup runs in its own replace group, and each ordinal opens a further
            // keyed group through groupedString. This keeps the slot layout consistent when the
            // booster changes between compositions.
            composer.startReplaceGroup(-85194517);
            Booster booster = shopItem.booster;
            int ordinal2 = booster.ordinal();
            String str2;
            if (ordinal2 == 0) {
                str2 = ComposeHelpers.groupedString(composer, -699096235, 2131755344, composer, false);
            } else if (ordinal2 == 1) {
                str2 = ComposeHelpers.groupedString(composer, -699093836, 2131755343, composer, false);
            } else if (ordinal2 == 2) {
                str2 = ComposeHelpers.groupedString(composer, -699091567, 2131755345, composer, false);
            } else if (ordinal2 != 3) {
                // An empty group is opened and closed before throwing, so the group start and end
                // calls stay paired.
                composer.startReplaceGroup(-699097404);
                composer.end(false);
                throw new UnmatchedBranchException(0);
            } else {
                str2 = ComposeHelpers.groupedString(composer, -699089160, 2131755346, composer, false);
            }
            composer.end(false);
            TextComposables.text(str2, null, AppColors.titleText, d2_2.A(16), null, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // The count label has its own group, which is emitted even when it holds nothing. The
            // label is built from "x" and the count only for a count above zero; zero or negative
            // counts add no text.
            composer.startReplaceGroup(-1503008114);
            if (shopItem.count > 0) {
                TextComposables.text(ComposeHelpers.concat("x", shopItem.count), null, AppColors.primaryText, d2_2.A(13), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            }
            composer.end(false);
            // Closes the title row; the description that follows is its sibling inside the column.
            composer.end(true);
            composer.startReplaceGroup(983909135);
            // Description strings follow the same ordinal-to-resource pattern as the title, with
            // the same exception for an unknown ordinal.
            int ordinal3 = booster.ordinal();
            String str3;
            if (ordinal3 == 0) {
                str3 = ComposeHelpers.groupedString(composer, 1979204992, 2131755415, composer, false);
            } else if (ordinal3 == 1) {
                str3 = ComposeHelpers.groupedString(composer, 1979207615, 2131755414, composer, false);
            } else if (ordinal3 == 2) {
                str3 = ComposeHelpers.groupedString(composer, 1979210108, 2131755416, composer, false);
            } else if (ordinal3 != 3) {
                composer.startReplaceGroup(1979203844);
                composer.end(false);
                throw new UnmatchedBranchException(0);
            } else {
                str3 = ComposeHelpers.groupedString(composer, 1979212739, 2131755417, composer, false);
            }
            composer.end(false);
            TextComposables.text(str3, null, AppColors.secondaryText, d2_2.A(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            // Closes the column, leaving the row open for the button.
            composer.end(true);
            PaddingSpec contentPadding = ButtonStyles.contentPadding;
            boolean z2 = this.highlight;
            // A highlighted item gets the accent colour and any other item gets muted; the second
            // colour argument is muted in both cases.
            ButtonColorSet buttonColors = ButtonStyles.colors(z2 ? AppColors.accent : AppColors.muted, AppColors.muted, composer, 10);
            // The button content is a composable lambda remembered under a fixed key, wrapping the
            // item and the highlight flag.
            ComposableLambda buttonContent = ComposableLambdas.remember(-560188417, new WalletButtonContent(shopItem, z2), composer);
            ButtonComposables.button(this.onClick, null, z2, null, buttonColors, null, null, null, null, buttonContent, composer, 805306368, 490);
            // Closes the outer row, balancing the first startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
