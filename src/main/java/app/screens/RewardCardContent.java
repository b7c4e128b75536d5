/*
 * Draws the body of a reward card as a padded full-width row with up to three parts: a tinted
 * rounded icon box, a weighted text column, and an optional coin button. The selected flag picks
 * the icon and tint and, together with compact, one of three text layouts. When showAction is
 * true, the button runs onClick and shows coinCount through CoinButtonContent. Every layout node
 * is emitted by hand, so each startReusableNode must be matched by end(true), and each
 * startReplaceGroup by end(false), in nesting order.
 */
package app.screens;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.y1_2;
import font.FontWeight;
import foundation.BackgroundKt;
import graphics.Color;
import graphics.GraphicsKt;
import graphics.SolidColor;
import internal.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lambda.ComposableLambdaImpl;
import lambda.ComposableLambdaKt;
import layout.Arrangement;
import layout.BoxKt;
import layout.CardScope;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.LayoutWeightElement;
import layout.PaddingKt;
import layout.PaddingValues;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SizeKt;
import material.ButtonColors;
import material.ButtonDefaults;
import material.ButtonKt;
import material.IconKt;
import material.TextKt;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeCallback;
import node.NodeConstructor;
import node.NodeSetter;
import outline.NodeOutlines;
import path.PathBuilder;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Updater;
import shape.ShapesKt;
import theme.AppColors;
import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import util.Util;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorKt;

import java.util.ArrayList;

/**
 * Card content lambda. All fields are fixed at construction, so a different state needs a new
 * instance.
 */
public final class RewardCardContent implements Function3 {
    public final int amount;
    public final int coinCount;
    public final boolean compact;
    public final boolean showAction;
    public final boolean selected;
    public final int level;
    public final String label;
    public final Function0 onClick;

    public RewardCardContent(boolean selected, boolean showAction, Function0 onClick, int amount, boolean compact, int level, String label, int coinCount) {
        this.selected = selected;
        this.showAction = showAction;
        this.onClick = onClick;
        this.amount = amount;
        this.compact = compact;
        this.level = level;
        this.label = label;
        this.coinCount = coinCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope Card = (CardScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // Skips the body and keeps the previous output when the change flags show no forced
        // recomposition and no changed input, and the composer allows skipping.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Order matters: the width is filled first, then the surface background is painted,
            // then 16 of padding is applied inside that background.
            Modifier paddedModifier = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth(companion, 1.0f), Color.surfaceColor, GraphicsKt.RectangleShape), 16);
            VerticalAlignment vertical = Alignment.CenterVertically;
            // Used both as the row gap and as the icon box corner radius, so changing it changes
            // both.
            float spacing = 12;
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(spacing), vertical, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifier.materialize(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
            // Outer row node. It stays open until the last end(true) of this method, and the icon
            // box, the text column and the optional button are its children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            Updater.set(composer, rowMeasurePolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            Updater.set(composer, currentCompositionLocalMap, setCompositionLocals);
            // The hash is boxed here because this setter takes an Integer.
            Integer keyHash = hashCode;
            NodeSetter setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            Updater.setCompositeKeyHash(composer, keyHash, setCompositeKeyHash);
            NodeCallback onInit = ComposeUiNodeCompanion.OnInit;
            Updater.init(composer, onInit);
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            Updater.set(composer, materialize, setModifier);
            // Fixed 48-unit icon box that centres its 24-unit icon.
            Modifier iconBoxSize = SizeKt.size(companion, 48);
            boolean selected = this.selected;
            long iconBackground;
            float alpha;
            // Selected cards use the accent colour at 15% alpha. Other cards use a fixed colour at
            // 30% alpha.
            if (selected) {
                iconBackground = AppColors.accentColor;
                alpha = 0.15f;
            } else {
                iconBackground = GraphicsKt.Color(4282622023L);
                alpha = 0.3f;
            }
            Modifier iconBox = BackgroundKt.background(iconBoxSize, Color.copy(alpha, iconBackground), ShapesKt.roundedCorner(spacing));
            MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignment.Center, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifier.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, boxMeasurePolicy, setMeasurePolicy);
            Updater.set(composer, currentCompositionLocalMap2, setCompositionLocals);
            // Helper that sets the key hash and runs the init callback, the same two steps the
            // outer row does one by one.
            NodeOutlines.setKeyHashAndInit(hashCode2, composer, setCompositeKeyHash, composer, onInit);
            Updater.set(composer, materialize2, setModifier);
            ImageVector imageVector;
            if (selected) {
                imageVector = d2_2.y();
            } else {
                // Play icon is built once and cached
                imageVector = y1_2.p;
                if (imageVector == null) {
                    // The viewport and size are both 24 by 24, so path coordinates map one to one
                    // onto the icon.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PlayCircleFilled", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorKt.DefaultFillType;
                    SolidColor fill = new SolidColor(Color.Black);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(12.0f, 2.0f);
                    // Outer circle of radius 10 centred at (12,12). The curve goes from (12,2) to
                    // (2,12). The relative reflective curves then reach (12,22) and (22,12), and
                    // the last one returns to (12,2).
                    path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                    path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                    path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                    path.close();
                    // Play triangle: it starts at (10,16.5), goes up 9 to (10,7.5), to (16,12),
                    // and back to (10,16.5).
                    path.moveTo(10.0f, 16.5f);
                    path.verticalLineToRelative(-9.0f);
                    path.lineToRelative(6.0f, 4.5f);
                    path.lineToRelative(-6.0f, 4.5f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                    imageVector = builder.build();
                    y1_2.p = imageVector;
                }
            }
            // The tint follows the same selected/unselected split as the box background.
            long iconTint = selected ? AppColors.accentColor : GraphicsKt.Color(4284922730L);
            IconKt.Icon(imageVector, null, SizeKt.size(companion, 24), iconTint, composer, 432, 0);
            // Closes the icon box node before the text column starts, so the column becomes a
            // sibling of the box inside the row.
            composer.end(true);
            // The weight is the constant 1.0, so this check always passes. coerceAtMost keeps the
            // weight no larger than Float.MAX_VALUE, and true tells the row to fill the leftover
            // width.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(Util.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(2), Alignment.Start, composer, 6);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifier.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnMeasurePolicy, setMeasurePolicy);
            Updater.set(composer, currentCompositionLocalMap3, setCompositionLocals);
            NodeOutlines.setKeyHashAndInit(hashCode3, composer, setCompositeKeyHash, composer, onInit);
            Updater.set(composer, materialize3, setModifier);
            int amount = this.amount;
            // Each branch runs in its own replace group with a distinct key. When selected or
            // compact changes, the composer discards the old branch's slots instead of matching
            // them against the new content.
            if (selected) {
                composer.startReplaceGroup(-1537738843);
                String title = Util.stringResource(2131755426, composer);
                long accent = AppColors.accentColor;
                long fontSize = d2_2.A(15);
                FontWeight fontWeight = FontWeight.Normal;
                Object[] objArr = new Object[2];
                TextKt.Text(title, null, accent, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                // The same amount fills both format arguments; for example, amount 5 passes (5,
                // 5).
                objArr[0] = Integer.valueOf(amount);
                objArr[1] = Integer.valueOf(amount);
                // The second line uses the accent colour at 60% alpha, below the accent-coloured
                // title.
                TextKt.Text(Util.formatStringResource(2131755418, objArr, composer), null, Color.copy(0.6f, accent), d2_2.A(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                composer.end(false);
            } else if (this.compact) {
                // Compact, unselected layout: the title, then a nested row with an 11-unit icon
                // and the label text, both in the subtle colour at 80% alpha.
                composer.startReplaceGroup(-1537361046);
                TextKt.Text(Util.stringResource(2131755413, composer), null, AppColors.textColor, d2_2.A(16), null, FontWeight.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.spacedBy(4), vertical, composer, 54);
                int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                Modifier materialize4 = ComposedModifier.materialize(composer, companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, rowMeasurePolicy2, setMeasurePolicy);
                Updater.set(composer, currentCompositionLocalMap4, setCompositionLocals);
                NodeOutlines.setKeyHashAndInit(hashCode4, composer, setCompositeKeyHash, composer, onInit);
                Updater.set(composer, materialize4, setModifier);
                ImageVector watchedIcon = d2_2.y();
                long subtle = AppColors.subtleColor;
                long watchedTint = Color.copy(0.8f, subtle);
                IconKt.Icon(watchedIcon, null, SizeKt.size(companion, 11), watchedTint, composer, 432, 0);
                TextKt.Text(Util.formatStringResource(2131755412, new Object[]{this.label}, composer), null, Color.copy(0.8f, subtle), d2_2.A(12), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                // The first end closes the nested icon/label row. The second closes this branch's
                // replace group.
                composer.end(true);
                composer.end(false);
            } else {
                // Full unselected layout: the title, then an accent-coloured line formatted with
                // level and amount; for example, level 3 and amount 10 pass (3, 10).
                composer.startReplaceGroup(-1536669188);
                TextKt.Text(Util.stringResource(2131755413, composer), null, AppColors.textColor, d2_2.A(16), null, FontWeight.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                TextKt.Text(Util.formatStringResource(2131755427, new Object[]{Integer.valueOf(this.level), Integer.valueOf(amount)}, composer), null, AppColors.accentColor, d2_2.A(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                composer.end(false);
            }
            // Closes the weighted text column.
            composer.end(true);
            // Wraps the optional button in its own group so that toggling showAction adds or
            // removes only the button. When showAction is false the group is still opened and
            // closed, but stays empty.
            composer.startReplaceGroup(-426619943);
            if (this.showAction) {
                PaddingValues contentPadding = ButtonDefaults.ContentPadding;
                // The button background uses the same fixed colour as the unselected icon box.
                ButtonColors buttonColors = ButtonDefaults.buttonColors(GraphicsKt.Color(4282622023L), 0L, composer, 14);
                // The button content is a CoinButtonContent built with this card's coinCount,
                // wrapped as a composable lambda under a fixed key.
                ComposableLambdaImpl composableLambda = ComposableLambdaKt.composableLambda(1006931903, new CoinButtonContent(this.coinCount), composer);
                ButtonKt.Button(this.onClick, null, false, null, buttonColors, null, null, null, null, composableLambda, composer, 805306368, 494);
            }
            composer.end(false);
            // Closes the outer row node, which balances the startReusableNode at the top of this
            // branch.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
