/*
 * Emits small pieces of Compose UI, picking one of several bodies by the kind number fixed at
 * construction and casting the single arg object to whatever that body needs. Each invoke call
 * gets a Composer and a packed integer of change flags. It either emits nodes or skips to the
 * group end when the flags and the composer say nothing changed. Kind 0 wraps themed content in a
 * centered, minimum-sized box with a semantics label, kind 1 provides a body text style, kind 2
 * draws a 20-unit icon, kind 3 lays out a reward column, kind 4 paints a tile-color background,
 * and any other kind shows status text. ThemedContent builds the kind 0 form around its spec.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.y1_2;

import java.util.ArrayList;

import app.analytics.FlagSupplier;
import app.base.Unit;
import app.codec.TextStyle;
import app.composable.ComposableLambda;
import app.content.ComposableSingletons;
import app.draw.LayoutModifiers;
import app.errors.IllegalStateError;
import app.font.TextDecorations;
import app.game.GameViewModel;
import app.game.model.Booster;
import app.game.model.TileColor;
import app.game.ui3.ListUtils;
import app.graphics.Brush;
import app.graphics.ColorUtils;
import app.graphics.ColorValue;
import app.graphics.SolidColorPainter;
import app.icons.BoosterIcons;
import app.lang.Intrinsics;
import app.layout.Arrangements;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.FillModifier;
import app.layout.LayoutHelpers;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.SizeModifiers;
import app.measure.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.ComposedModifiers;
import app.modifier.EmptyModifier;
import app.modifier.Modifier;
import app.modifier.VerticalAlignment;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.node.UiNode;
import app.palette.AppColors;
import app.path.PathBuilder;
import app.rewards.DailyReward;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerUtils;
import app.runtime.CompositionLocalMap;
import app.semantics.SemanticsModifiers;
import app.theme.ThemedContentSpec;
import app.ui2.StringResources;
import app.util.UiHelpers;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.VectorDefaults;
import game.board.BoardUtils;
import v4.BinaryBlock;
import v4.GameState;

/**
 * A two-field composable lambda: kind picks the branch in invoke and arg is cast there to that
 * branch's expected type, so pairing a kind with the wrong argument type fails with
 * ClassCastException when it is first composed.
 */
public final class ComposableContent implements BinaryBlock {
    public final int kind;
    public final Object arg;

    /**
     * Accepts any kind and any argument; no check ties the two together.
     */
    public ComposableContent(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    /**
     * Fixes kind 1, whose branch reads only bodyLarge from the given typography.
     */
    public ComposableContent(Typography typography) {
        this.kind = 1;
        ComposableLambda content = ComposableSingletons.defaultContent;
        this.arg = typography;
    }

    /**
     * obj is the Composer and obj2 a Number holding change flags, where bit 0 and the low two bits
     * decide whether the body runs; the result is Unit unless a branch throws.
     */
    @Override // v4.BinaryBlock
    public final Object invoke(Object obj, Object obj2) {
        // The empty modifier is the base of every modifier chain below, and arg is read once into
        // obj3 for whichever branch runs.
        EmptyModifier empty = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.arg;
        // Kinds 0 to 4 have their own branches; any other value, negatives included, falls to the
        // status-text branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is false only when the low two bits equal 2, meaning the
                // caller reported no change; with flags 3 the body runs, with flags 2 the composer
                // may skip it.
                if (composer.shouldExecute(((Number) obj2).intValue() & 1, (3 & ((Number) obj2).intValue()) != 2)) {
                    // The value of this local is discarded; only the read itself reaches the
                    // composer.
                    composer.consume(AndroidCompositionLocals_androidKt.a);
                    // The label text is a string resource looked up through the Context provided
                    // to the composition.
                    String string = ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(2131755222);
                    ThemedContentSpec spec = (ThemedContentSpec) obj3;
                    float minWidth = MinimumSizes.minWidth;
                    float minHeight = MinimumSizes.minHeight;
                    // Minimum width and height come from MinimumSizes, while NaN leaves both
                    // maximums unspecified, so the box can grow past the minimum.
                    Modifier sizedModifier = SizeModifiers.sizeIn((Modifier) spec.modifier, minWidth, Float.NaN, minHeight, Float.NaN);
                    // The label setter is remembered across recompositions and rebuilt only when
                    // the string changes or no value has been stored yet (ComposerEmpty.VALUE), so
                    // an unchanged label keeps the same semantics object.
                    boolean labelChanged = composer.changed(string);
                    Object labelSetter = composer.rememberedValue();
                    if (labelChanged || labelSetter == ComposerEmpty.VALUE) {
                        labelSetter = new SemanticsLabelSetter(string, 0);
                        composer.updateRememberedValue(labelSetter);
                    }
                    // Kind 0 of SemanticsLabelSetter writes the string under the label key.
                    Modifier semanticsModifier = sizedModifier.then(SemanticsModifiers.semantics(empty, (GameState) labelSetter));
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.center, true);
                    // The compound key hash is folded to an int so it can be stored on the node
                    // and compared with the remembered copy further down.
                    int i = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, semanticsModifier);
                    UiNode.Companion.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    // startReusableNode, then createNode while inserting or useNode when an
                    // existing node is reused, must come before the setters, and the pair is
                    // closed by end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                    ComposerUtils.set(composer, localMap, NodeSetters.setCompositionLocalMap);
                    NodeSetter hashSetter = NodeSetters.setCompositeKeyHash;
                    // The key hash is applied to the node on first insertion or when the
                    // remembered value differs; otherwise the node keeps its current hash and no
                    // update is issued.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                        composer.updateRememberedValue(Integer.valueOf(i));
                        composer.apply(Integer.valueOf(i), hashSetter);
                    }
                    ComposerUtils.set(composer, materialized, NodeSetters.setModifier);
                    // The spec's content is composed as the child of the box, with change flags 0.
                    Integer integer = 0;
                    ((ComposableLambda) spec.content).invoke(composer, integer);
                    composer.end(true);
                } else {
                    // When skipped, the box emitted earlier stays as it is.
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                // Same run-or-skip test as kind 0.
                if (composer2.shouldExecute(((Number) obj2).intValue() & 1, (3 & ((Number) obj2).intValue()) != 2)) {
                    TextStyle bodyLarge = ((Typography) obj3).bodyLarge;
                    ComposableLambda content = ComposableSingletons.defaultContent;
                    // Only the bodyLarge style is provided; the remaining typography roles are not
                    // read here.
                    BasicTextComposable.provideTextStyle(bodyLarge, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                // These branches skip only when the low bits equal 2 and the composer is already
                // skipping; any other flags run the body.
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // A top-start box with no modifier of its own that holds the single icon.
                    MeasurePolicy measurePolicy2 = BoxLayout.measurePolicy(Alignment.topStart, false);
                    int i2 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap localMap2 = composer3.currentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifiers.materialize(composer3, empty);
                    UiNode.Companion.getClass();
                    NodeFactory factory2 = NodeSetters.constructor;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory2);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(composer3, measurePolicy2, NodeSetters.setMeasurePolicy);
                    ComposerUtils.set(composer3, localMap2, NodeSetters.setCompositionLocalMap);
                    // Unlike kind 0, the hash comparison and the reconcile update go through
                    // ComposerUtils helpers.
                    ComposerUtils.setCompositeKeyHash(composer3, i2, NodeSetters.setCompositeKeyHash);
                    ComposerUtils.update(composer3, NodeSetters.reconcile);
                    ComposerUtils.set(composer3, materialized2, NodeSetters.setModifier);
                    long j = AppColors.iconColor;
                    Modifier sizeModifier = SizeModifiers.size(empty, 20);
                    // obj3 must be an ImageVector; it is drawn 20 units square in the app icon
                    // color with a null content description.
                    IconComposable.icon((ImageVector) obj3, null, sizeModifier, j, composer3, 432, 0);
                    composer3.end(true);
                }
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // A padded column whose children stack from the top and are centered
                    // horizontally.
                    Modifier paddingModifier = LayoutHelpers.padding(empty, 20, 16);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignment.centerHorizontally, composer4, 0);
                    int i3 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocalMap localMap3 = composer4.currentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifiers.materialize(composer4, paddingModifier);
                    UiNode.Companion.getClass();
                    NodeFactory factory3 = NodeSetters.constructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory3);
                    } else {
                        composer4.useNode();
                    }
                    ComposerUtils.set(composer4, columnPolicy, NodeSetters.setMeasurePolicy);
                    ComposerUtils.set(composer4, localMap3, NodeSetters.setCompositionLocalMap);
                    ComposerUtils.setCompositeKeyHash(composer4, Integer.valueOf(i3), NodeSetters.setCompositeKeyHash);
                    ComposerUtils.update(composer4, NodeSetters.reconcile);
                    ComposerUtils.set(composer4, materialized3, NodeSetters.setModifier);
                    // Each conditional section sits in its own replace group, closed by
                    // end(false), so the slot layout stays aligned whether or not the section
                    // emits anything.
                    composer4.startReplaceGroup(1224883403);
                    DailyReward dailyReward = (DailyReward) obj3;
                    int i4 = dailyReward.coins;
                    // The coin row appears only for a positive coin count; zero or a negative
                    // count leaves this group empty.
                    if (i4 > 0) {
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0f);
                        VerticalAlignment verticalAlignment = Alignment.centerVertically;
                        // The row spans the full width, spacing its items 10 apart and centering
                        // them vertically.
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(10), verticalAlignment, composer4, 54);
                        int i5 = Long.hashCode(composer4.compoundKeyHash);
                        CompositionLocalMap localMap4 = composer4.currentCompositionLocalMap();
                        Modifier materialized4 = ComposedModifiers.materialize(composer4, rowModifier);
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            // The row reuses the node factory fetched for the column.
                            composer4.createNode(factory3);
                        } else {
                            composer4.useNode();
                        }
                        ComposerUtils.set(composer4, rowPolicy, NodeSetters.setMeasurePolicy);
                        ComposerUtils.set(composer4, localMap4, NodeSetters.setCompositionLocalMap);
                        // Sets the key hash and runs reconcile in a single helper call.
                        UiHelpers.updateHashAndCallback(i5, composer4, NodeSetters.setCompositeKeyHash, composer4, NodeSetters.reconcile);
                        ComposerUtils.set(composer4, materialized4, NodeSetters.setModifier);
                        // A fixed glyph at text size 20 comes first, then the coin text at size 17
                        // in the text color with the strong decoration.
                        BasicTextComposable.text("\uD83D\uDCB0", null, 0L, d2_2.A(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 24582, 0, 262126);
                        // The coin count is the only format argument of the string resource, so 50
                        // coins formats that resource with 50.
                        BasicTextComposable.text(StringResources.getFormattedString(2131755090, new Object[]{Integer.valueOf(i4)}, composer4), null, AppColors.textColor, d2_2.A(17), null, TextDecorations.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 1597440, 0, 262058);
                        composer4.end(true);
                    }
                    // Closes the coin replace group; the row node itself was closed inside the if.
                    composer4.end(false);
                    composer4.startReplaceGroup(1224909471);
                    Booster booster = dailyReward.booster;
                    // A null booster leaves the booster section empty.
                    if (booster != null) {
                        composer4.startReplaceGroup(1224910553);
                        // The 10-wide spacer appears only when the coin row was shown, so a
                        // booster-only reward starts flush.
                        if (i4 > 0) {
                            LayoutHelpers.spacer(composer4, SizeModifiers.width(empty, 10));
                        }
                        composer4.end(false);
                        // Each Booster ordinal from 0 to 3 maps to one icon; any higher ordinal
                        // throws IllegalStateError, so a new constant needs a branch here and in
                        // the label chain below.
                        int ordinal = booster.ordinal();
                        ImageVector icon;
                        if (ordinal == 0) {
                            // Built once and cached for later calls
                            icon = y1_2.m;
                            // Null only before the first build; the finished vector is stored back
                            // into the same static field.
                            if (icon == null) {
                                // A 24 by 24 vector with a 24 by 24 viewport, filled solid black.
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AddCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                SolidColorPainter fill = new SolidColorPainter(ColorValue.black);
                                PathBuilder path = new PathBuilder(1);
                                // First subpath: a circle of radius 10 centered at 12,12, drawn as
                                // four curves that start and end at 12,2.
                                path.moveTo(12.0F, 2.0F);
                                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                path.close();
                                // Second subpath: a plus sign whose arms are 2 wide and reach from
                                // 7 to 17 on both axes, traced as one closed outline starting at
                                // 17,13.
                                path.moveTo(17.0F, 13.0F);
                                path.horizontalLineToRelative(-4.0F);
                                path.verticalLineToRelative(4.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(-4.0F);
                                path.lineTo(7.0F, 13.0F);
                                path.verticalLineToRelative(-2.0F);
                                path.horizontalLineToRelative(4.0F);
                                path.lineTo(11.0F, 7.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(4.0F);
                                path.horizontalLineToRelative(4.0F);
                                path.verticalLineToRelative(2.0F);
                                path.close();
                                // Both subpaths share one node list and so form one path with a
                                // single fill.
                                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                                icon = builder.build();
                                y1_2.m = icon;
                            }
                        } else if (ordinal == 1) {
                            icon = BoosterIcons.secondaryIcon();
                        } else if (ordinal == 2) {
                            icon = d2_2.B();
                        } else {
                            if (ordinal != 3) {
                                // Ordinals above 3 have no icon.
                                throw new IllegalStateError(0);
                            }
                            icon = BoardUtils.getEmojiEventsIcon();
                        }
                        // The highlight color goes to y1_2.t together with the icon and the label
                        // text.
                        long j2 = AppColors.highlightColor;
                        // Each label lookup has its own group key, so a change of booster type
                        // replaces that group instead of reusing slots from another type.
                        composer4.startReplaceGroup(791613566);
                        int ordinal2 = booster.ordinal();
                        String label;
                        if (ordinal2 == 0) {
                            label = UiHelpers.stringResourceInGroup(composer4, 545642385, 2131755344, composer4, false);
                        } else if (ordinal2 == 1) {
                            label = UiHelpers.stringResourceInGroup(composer4, 545644784, 2131755343, composer4, false);
                        } else if (ordinal2 == 2) {
                            label = UiHelpers.stringResourceInGroup(composer4, 545647053, 2131755345, composer4, false);
                        } else {
                            if (ordinal2 != 3) {
                                // Opens and closes an empty group before throwing, keeping group
                                // nesting balanced up to the throw.
                                composer4.startReplaceGroup(545641123);
                                composer4.end(false);
                                throw new IllegalStateError(0);
                            }
                            label = UiHelpers.stringResourceInGroup(composer4, 545649460, 2131755346, composer4, false);
                        }
                        composer4.end(false);
                        // Builds text such as "+2 " followed by the label for a boosterCount of 2.
                        StringBuilder sb = new StringBuilder();
                        sb.append('+');
                        sb.append(dailyReward.boosterCount);
                        sb.append(' ');
                        sb.append(label);
                        y1_2.t(icon, j2, sb.toString(), composer4, 0);
                    }
                    // Closes the booster replace group and then the column node.
                    composer4.end(false);
                    composer4.end(true);
                }
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The background covers the full available size.
                    FillModifier fillModifier = SizeModifiers.fillMaxSizeModifier;
                    TileColor tileColor = TileColor.RAINBOW;
                    TileColor tileColor2 = (TileColor) obj3;
                    // RAINBOW gets a fixed five-color brush; any other tile color gets a gradient
                    // whose two stops are both its own ARGB color, so it paints as a flat fill.
                    Brush brush = tileColor2 == tileColor ? new Brush(ListUtils.asList(new ColorValue[]{new ColorValue(ColorValue.red), new ColorValue(ColorValue.yellow), new ColorValue(ColorUtils.fromLong(4283215696L)), new ColorValue(ColorValue.blue), new ColorValue(ColorUtils.fromLong(4288423856L))}), 0L, 9187343241974906880L, 0) : FlagSupplier.gradient(ListUtils.asList(new ColorValue[]{new ColorValue(ColorUtils.fromArgb(tileColor2.color)), new ColorValue(ColorUtils.fromArgb(tileColor2.color))}), 0.0f, 0.0f, 14);
                    BoxLayout.box(LayoutModifiers.background(fillModifier, brush, null, 6), composer5, 0);
                }
                break;
            default:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // A null status is shown as an empty string instead of being passed on.
                    String str = (String) ((GameViewModel) obj3).statusText.getValue();
                    if (str == null) {
                        str = "";
                    }
                    // Status text at size 14 in the text color, padded by 20 and 12.
                    BasicTextComposable.text(str, LayoutHelpers.padding(empty, 20, 12), AppColors.textColor, d2_2.A(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 24624, 0, 262120);
                }
                break;
        }
        return unit;
    }
}
