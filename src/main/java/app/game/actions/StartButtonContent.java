/*
 * Supplies small composable bodies with three arguments, chosen by kind. They draw a tinted icon
 * for an indexed item, a painter from a Drawable or from a RemoteAction's icon, a row with an
 * achievement category's icon and label, or a start button label. data holds the object for each
 * kind, and each branch casts it to the type it needs. Every branch checks the incoming flags,
 * then either runs its body or skips the current group, and returns Unit.
 */
package app.game.actions;

import layout.Arrangements;
import layout.ButtonScope;
import layout.ColorSpacers;
import app.ui.internal.ModifierFactory;
import layout.RowLayout;
import layout.RowMeasurePolicy;

import vector.IconDefaults;
import vector.ImageVector;
import vector.ImageVectorBuilder;

import path.PathBuilder;

import app.ui.BasicTextComposable;
import material.IconComposables;

import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionLocalMap;

import app.dispatch.ItemScope;
import app.game.model.AchievementCategory;
import app.game.ui.GameUiUtils;

import game.board.BoardUtils;

import node.ComposeFactory;
import node.ComposeNodeDefaults;
import node.ComposeNodeSetters;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import ui.Vertical;

import graphics.ColorValue;
import graphics.SolidColorPainter;

import theme.AppColors;

import text.TextWeight;

import items.IndexedItem;

import resources.StringResources;

import coroutines.IllegalStateError;

import intrinsics.Intrinsics;

import core.Unit;

import symbols.SymbolIcons;

import com.google.android.gms.internal.measurement.ExtraIcons;
import com.google.android.gms.internal.measurement.MaterialIcons;
import com.google.android.gms.internal.measurement.TextSizes;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Set;

public final class StartButtonContent implements functions.Function3 {
    public final int kind;
    public final Object data;

    public StartButtonContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        boolean z = false;
        IconPainters iconPainters = IconPainters.Instance;
        int unchanged = 2;
        Unit unit = Unit.INSTANCE;
        Object obj = this.data;
        switch (kind) {
            case 0: {
                long j2 = ((ColorValue) p0).value;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // Slot 0 records whether the color value changed: 4 if changed, 2 if unchanged,
                // filled in only when the caller left it empty.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedLong(j2) ? 4 : unchanged;
                }
                // Runs unless bit 1 is clear and the color is known unchanged, that is, unless the
                // masked value is exactly 18.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18 ? true : z)) {
                    // The color is renderTintedIcon's second parameter, so its bits move from slot
                    // 0 to slot 1; for example, 4 << 3 = 32 falls within mask 112.
                    IconRenderer.renderTintedIcon(((IndexedItem) obj).index, j2, composer, (intValue << 3) & 112);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 1: {
                long j3 = ((ColorValue) p0).value;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // Mask 17 keeps bit 1 and bit 16; a result of exactly 16 allows a skip.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The painter call receives fixed flags 48 rather than flags derived from the
                    // input.
                    iconPainters.painterFromDrawable((Drawable) obj, composer, 48);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 2: {
                long j4 = ((ColorValue) p0).value;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The RemoteAction's Icon is taken from the Android API and turned into a
                    // painter with the same fixed flags.
                    iconPainters.painterFromIcon(((RemoteAction) obj).getIcon(), composer, 48);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 3: {
                ItemScope itemScope = (ItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // Throws if the receiver scope is null.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Recomposes unless bit 16 is set with bit 1 clear and the composer is currently
                // skipping.
                if ((intValue & 17) != 16 || !composer.skipping()) {
                    Vertical centerVertically = Alignment.CenterVertically;
                    ModifierCompanion modifierCompanion = ModifierCompanion.Instance;
                    // A row node arranged from the start and centered vertically. It is created on
                    // insert and reused otherwise, with the setters refreshing the measure policy,
                    // locals, key hash and modifier.
                    RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materialize = ModifierHelper.materialize(composer, modifierCompanion);
                    ComposeNodeDefaults.Instance.getClass();
                    ComposeFactory composeFactory = ComposeNodeSetters.Constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, rowMeasurePolicy, ComposeNodeSetters.SetMeasurePolicy);
                    ComposerUtils.set(composer, currentCompositionLocalMap, ComposeNodeSetters.SetCompositionLocals);
                    ComposerUtils.setInt(composer, hashCode, ComposeNodeSetters.SetCompositeKeyHash);
                    ComposerUtils.setBlock(composer, ComposeNodeSetters.SetUpdate);
                    ComposerUtils.set(composer, materialize, ComposeNodeSetters.SetModifier);
                    AchievementCategory category = (AchievementCategory) obj;
                    int ordinal = category.ordinal();
                    ImageVector imageVector;
                    // The icon is chosen by the category's ordinal, 0 to 5, and any other ordinal
                    // throws IllegalStateError before anything is drawn inside the row.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            throw new IllegalStateError(0);
                                        }
                                        imageVector = SymbolIcons.categoryIcon();
                                    } else {
                                        imageVector = ExtraIcons.starIcon();
                                    }
                                } else {
                                    imageVector = MaterialIcons.monetizationOnIcon();
                                }
                            } else {
                                // This icon is built once and stored in a static field, and later
                                // compositions reuse the stored vector.
                                imageVector = MaterialIcons.cachedWhatshot;
                                if (imageVector == null) {
                                    // A 24 by 24 filled vector whose path is filled with solid
                                    // black.
                                    ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.Whatshot", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    int i4 = IconDefaults.Flags;
                                    SolidColorPainter solidColorPainter2 = new SolidColorPainter(ColorValue.Black);
                                    PathBuilder pathBuilder2 = new PathBuilder(1);
                                    pathBuilder2.moveTo(13.5f, 0.67f);
                                    pathBuilder2.reflectiveCurveToRelative(0.74f, 2.65f, 0.74f, 4.8f);
                                    pathBuilder2.curveToRelative(0.0f, 2.06f, -1.35f, 3.73f, -3.41f, 3.73f);
                                    pathBuilder2.curveToRelative(-2.07f, 0.0f, -3.63f, -1.67f, -3.63f, -3.73f);
                                    pathBuilder2.lineToRelative(0.03f, -0.36f);
                                    pathBuilder2.curveTo(5.21f, 7.51f, 4.0f, 10.62f, 4.0f, 14.0f);
                                    pathBuilder2.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                                    pathBuilder2.reflectiveCurveToRelative(8.0f, -3.58f, 8.0f, -8.0f);
                                    pathBuilder2.curveTo(20.0f, 8.61f, 17.41f, 3.8f, 13.5f, 0.67f);
                                    pathBuilder2.close();
                                    pathBuilder2.moveTo(11.71f, 19.0f);
                                    pathBuilder2.curveToRelative(-1.78f, 0.0f, -3.22f, -1.4f, -3.22f, -3.14f);
                                    pathBuilder2.curveToRelative(0.0f, -1.62f, 1.05f, -2.76f, 2.81f, -3.12f);
                                    pathBuilder2.curveToRelative(1.77f, -0.36f, 3.6f, -1.21f, 4.62f, -2.58f);
                                    pathBuilder2.curveToRelative(0.39f, 1.29f, 0.59f, 2.65f, 0.59f, 4.04f);
                                    pathBuilder2.curveToRelative(0.0f, 2.65f, -2.15f, 4.8f, -4.8f, 4.8f);
                                    pathBuilder2.close();
                                    ImageVectorBuilder.addPath(imageVectorBuilder2, (ArrayList) pathBuilder2.nodes, solidColorPainter2);
                                    imageVector = imageVectorBuilder2.build();
                                    MaterialIcons.cachedWhatshot = imageVector;
                                }
                            }
                        } else {
                            imageVector = BoardUtils.emojiEventsIcon();
                        }
                    } else {
                        imageVector = GameUiUtils.flagIcon();
                    }
                    long iconTint = AppColors.Icon;
                    // The icon is drawn at size 16 with the app's icon tint, followed by a spacer
                    // 8 wide before the label.
                    IconComposables.icon(imageVector, null, ModifierFactory.size(modifierCompanion, 16), iconTint, composer, 432, 0);
                    ColorSpacers.Spacer(composer, ModifierFactory.width(modifierCompanion, 8));
                    // The label lookup sits in its own replaceable group, and each ordinal reads
                    // its string inside a separately keyed inner group, so a change of category
                    // swaps groups instead of reusing the previous lookup.
                    composer.startReplaceableGroup(-1972430428);
                    int ordinal1 = category.ordinal();
                    String stringResource;
                    if (ordinal1 != 0) {
                        if (ordinal1 != 1) {
                            if (ordinal1 != 2) {
                                if (ordinal1 != 3) {
                                    if (ordinal1 != 4) {
                                        if (ordinal1 != 5) {
                                            // For an unknown ordinal, an empty inner group is
                                            // started and ended, then the same error as in the
                                            // icon selection is thrown.
                                            composer.startReplaceableGroup(466617868);
                                            composer.endGroup(false);
                                            throw new IllegalStateError(0);
                                        }
                                        stringResource = StringResources.stringResourceInGroup(composer, 466634141, 2131755036, composer, false);
                                    } else {
                                        stringResource = StringResources.stringResourceInGroup(composer, 466631198, 2131755038, composer, false);
                                    }
                                } else {
                                    stringResource = StringResources.stringResourceInGroup(composer, 466628067, 2131755040, composer, false);
                                }
                            } else {
                                stringResource = StringResources.stringResourceInGroup(composer, 466624864, 2131755037, composer, false);
                            }
                        } else {
                            stringResource = StringResources.stringResourceInGroup(composer, 466621946, 2131755041, composer, false);
                        }
                    } else {
                        stringResource = StringResources.stringResourceInGroup(composer, 466619040, 2131755039, composer, false);
                    }
                    composer.endGroup(false);
                    // The label is drawn at 16 sp in the app's text color with Emphasis weight.
                    BasicTextComposable.text(stringResource, null, AppColors.Text, TextSizes.sp(16), null, TextWeight.Emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                    // Closes the row node opened above.
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                ButtonScope buttonScope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.skipping()) {
                    // The label depends only on whether the set in data is empty: an empty set
                    // gives "Start without Boosts" and a set with any element gives "Start".
                    String stringResource2 = ((Set) obj).isEmpty() ? "Start without Boosts" : "Start";
                    long sp = TextSizes.sp(17);
                    TextWeight weight = TextWeight.Emphasis;
                    // The button label is white, 17 sp, with Emphasis weight.
                    BasicTextComposable.text(stringResource2, null, ColorValue.White, sp, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
