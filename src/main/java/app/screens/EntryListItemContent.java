/*
 * Composable item body with four arguments, called with a list scope, an item index, the composer
 * and the changed bits. The tag selects the layout. Tag 0 draws a leaderboard row from an EntryUi:
 * a rounded, padded background holding a rank icon or number, a spacer, the underlined name with a
 * weight, and a nested row with a score icon and the score. Other tags draw a LevelCard from a
 * LevelInfo, with a PurchaseAction remembered per item as its click handler. Both branches work
 * out which arguments changed and let the composer skip the body when nothing needs redrawing.
 * Otherwise they open groups and nodes and close them in reverse order.
 */
package app.screens;

import app.check.Preconditions;
import app.common.VectorIcon;
import app.dispatch.DispatchItem;
import app.foundation.LayoutModifiers;
import app.functions.NullaryBlock;
import app.functions.QuaternaryBlock;
import app.game.LevelInfo;
import app.game.model.Level;
import app.graphics.ColorUtils;
import app.graphics.ColorValue;
import app.lang.Unit;
import app.layout.EmptyHolder;
import app.levels.LevelCards;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerUtils;
import app.runtime.CompositionLocalMap;
import app.runtime.MutableState;
import app.shape.ShapeFactory;
import app.text.TextDecorations;
import app.theme.Colors;
import app.ui.BasicTextComposable;
import app.ui.IconComposable;
import app.ui.internal.Arrangement;
import app.ui.internal.MeasurePolicy;
import app.ui.internal.ModifierFactory;
import app.ui.internal.RowLayouts;
import app.ui.internal.Spacers;
import app.ui.internal.WeightElement;
import app.ui.modifier.Alignment;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.ModifierKt;
import app.ui.modifier.VerticalAlignment;
import app.ui.node.ComposeFactory;
import app.ui.node.ModifierSetter;
import app.ui.node.NodeConstructor;
import app.ui.node.NodeSetter;
import app.ui2.RangesKt;
import app.util.CommonUtils;
import com.google.android.gms.internal.measurement.d2_2;
import game.board.BoardUtils;
import java.util.List;

public final class EntryListItemContent implements QuaternaryBlock {
    /**
     * 0 selects the leaderboard row, and any other value selects the level card.
     */
    public final int tag;
    public final List entries;
    /**
     * In the row layout, its DisplayMode value supplies the score icon. In the level layout, it is
     * handed to each PurchaseAction.
     */
    public final MutableState state;

    public EntryListItemContent(List entries , MutableState state, int tag) {
        this.tag = tag;
        this.entries = entries;
        this.state = state;
    }

    @Override
    public final Object invoke(Object m1, Object m2, Object m3, Object m4) {

        switch (this.tag) {

            case 0: {
                DispatchItem $this$AnimatedVisibility = (DispatchItem)m1;
                int index = ((Number)m2).intValue();
                Composer $composer = (Composer)m3;

                int $changed = ((Number)m4).intValue();

                int realBits = $changed;

                // When the caller's bits say nothing about the scope argument, the composer is
                // asked: 4 means changed and 2 means unchanged.
                if((realBits & 6) == 0){

                    realBits |= ($composer.changed($this$AnimatedVisibility) ? 4 : 2);
                }
                // Same for the index in the next bit field: 32 means changed and 16 means
                // unchanged.
                if((realBits & 48) == 0){

                    realBits |= ($composer.changed(index) ? 32 : 16);
                }
                // shouldExecute receives bit 0 and whether the bits under mask 147 differ from 146
                // (2 + 16 + 128).
                boolean skip = ($composer.shouldExecute((realBits & 0x1) ,((realBits & 0x93) != 146)));
                if(skip){

                    EntryUi entry = (EntryUi)this.entries.get(index);
                    $composer.startReplaceableGroup(-1378258944);

                    // Ranks 1 to 3 get their own tint and every other rank gets the neutral color.
                    // Only ranks up to 3 use it, as the icon tint.
                    long rankColor = entry.rank == 1 ? Colors.gold : entry.rank == 2 ? ColorUtils.colorOf(4289773253L) : entry.rank == 3 ? ColorUtils.colorOf(4294948685L) : Colors.neutral;

                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The row fills the height. The local player's row uses highlightLight at
                    // alpha 0.52, and other rows use highlightDark at 0.42. The corners are
                    // rounded by 12.
                    Modifier rowModifier = LayoutModifiers.background(ModifierFactory.fillHeight(modifier, 1.0f), entry.isLocal ? ColorValue.withAlpha(0.52f, Colors.highlightLight) : ColorValue.withAlpha(0.42f, Colors.highlightDark), ShapeFactory.roundedCorners(12));
                    Modifier paddingLeft = Spacers.paddingXY(rowModifier, 14, 12);

                    VerticalAlignment verticalAlign = Alignment.CenterVertically;
                    MeasurePolicy rowArrangement = RowLayouts.rememberRow(Arrangement.Start, verticalAlign, $composer, 48);
                    int rowKey = Long.hashCode($composer.compositeKeyHash);
                    CompositionLocalMap rowLocals = $composer.currentCompositionLocalMap();

                    paddingLeft = ModifierKt.materialize($composer, paddingLeft);
                    NodeConstructor constructor = ComposeFactory.Constructor;
                    // A new layout node is created while inserting, and otherwise the existing
                    // node is reused. The setters below then apply the measure policy, locals,
                    // composite key and modifier in that order.
                    $composer.startReusableNode();
                    if($composer.inserting){
                        $composer.createNode(constructor);
                    }else{
                        $composer.useNode();
                    }

                    NodeSetter setMeasurePolicy = ComposeFactory.SetMeasurePolicy;
                    ComposerUtils.setNodeValue($composer, rowArrangement, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeFactory.SetLocalMap;
                    ComposerUtils.setNodeValue($composer, rowLocals, setLocalMap);

                    Integer valueOf = rowKey;
                    NodeSetter setCompositeKey = ComposeFactory.SetCompositeKey;
                    ComposerUtils.setNodeInteger($composer, valueOf, setCompositeKey);
                    ModifierSetter modifierUpdate = ComposeFactory.ModifierUpdate;
                    ComposerUtils.setNodeModifier($composer, modifierUpdate);
                    NodeSetter setModifier = ComposeFactory.SetModifier;
                    ComposerUtils.setNodeValue($composer, paddingLeft, setModifier);

                    // The top three ranks show an icon, the others their number
                    if(entry.rank <= 3){
                        $composer.startReplaceableGroup(-156215209);
                        IconComposable.Icon(BoardUtils.getEmojiEventsIcon(), null,
                                ModifierFactory.padding(modifier, 18),
                                rankColor,
                                $composer, 432, 0);
                        $composer.endGroup(false);
                    }else{
                        $composer.startReplaceableGroup(-155860414);
                        BasicTextComposable.BasicText(String.valueOf(entry.rank), null,
                                Colors.neutral,
                                d2_2.A(14), null,
                                TextDecorations.None,
                                null, 0L,
                                null, null,
                                0L, 0,
                                false, 0,
                                0, null, null,
                                $composer, 1597440, 0, 262058);
                        $composer.endGroup(false);
                    }

                    Spacers.Spacer($composer, (ModifierFactory.sized(modifier, 12)));

                    long nameColor = entry.isLocal ? Colors.accent : Colors.neutral;
                    long nameFontSize = d2_2.A(14);
                    TextDecorations underline = TextDecorations.Underline;
                    if(!(1.0F > 0.0)){
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with fill set, which lets the name take the space left between
                    // the rank and the score.
                    WeightElement nameWeight = new WeightElement(RangesKt.minFloat(1.0F, Float.MAX_VALUE), true);
                    BasicTextComposable.BasicText(entry.name,
                            nameWeight,
                            nameColor,
                            nameFontSize,
                            null,
                            underline,
                            null,
                            0L,
                            null, null,
                            0L, 0,
                            false, 0, 0,
                            null, null,
                            $composer,
                            1597440,
                            0, 262056);

                    // Inner row for the score, with 4 units between the icon and the number.
                    MeasurePolicy rowArrangementSpacedBy = RowLayouts.rememberRow(Arrangement.spacedBy(4), verticalAlign, $composer, 54);
                    int rowRedundantInteger = Long.hashCode($composer.compositeKeyHash);
                    CompositionLocalMap rowLocalsRe = $composer.currentCompositionLocalMap();
                    Modifier scoreRowModifier = ModifierKt.materialize($composer, modifier);
                    $composer.startReusableNode();
                    if($composer.inserting){
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposerUtils.setNodeValue($composer, rowArrangementSpacedBy, setMeasurePolicy);
                    ComposerUtils.setNodeValue($composer, rowLocalsRe, setLocalMap);
                    CommonUtils.setCompositeKeyHash(rowRedundantInteger, $composer, setCompositeKey, $composer, modifierUpdate);
                    ComposerUtils.setNodeValue($composer, scoreRowModifier, setModifier);

                    // The state is read during composition, so the score icon follows the current
                    // DisplayMode.
                    VectorIcon scoreIcon = ((DisplayMode)state.getValue()).icon;
                    long scoreColor = Colors.gold;
                    IconComposable.Icon(scoreIcon, null, ModifierFactory.padding(modifier, 14), scoreColor, $composer, 432, 0);
                    String scoreUi = String.valueOf(entry.score);
                    long scoreFontSize = d2_2.A(15);
                    BasicTextComposable.BasicText(scoreUi, null, scoreColor,
                            scoreFontSize, null,
                            TextDecorations.None,
                            null,
                            0L, null,
                            null, 0L, 0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            $composer, 1597440,
                            0, 262058);
                    // Closes the score row node, then the outer row node, then the replaceable
                    // group opened for this item. This mirrors the order in which they were
                    // started.
                    $composer.endGroup(true);
                    $composer.endGroup(true);
                    $composer.endGroup(false);
                }else{

                    // Nothing changed, so the composer reuses the previously emitted content for
                    // this item.
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                EmptyHolder $this$item = (EmptyHolder)m1;
                int index = ((Number)m2).intValue();
                Composer $composer = (Composer)m3;
                int $changed = ((Number)m4).intValue();
                int realBits = $changed;
                // Same changed-bit derivation as the row layout, for the item scope and the index.
                if(($changed & 6) == 0){

                    realBits |= ($composer.changed($this$item) ? 0x4 : 0x2);
                }
                if((realBits & 48) == 0){

                    realBits |= ($composer.changed(index) ? 32 : 0x10);
                }
                boolean skip = $composer.shouldExecute((realBits & 1), ((realBits & 147) != 146));
                if(skip){

                    // This local LevelInfo hides the field of the same name, so the field is
                    // reached below as this.state.
                    LevelInfo state = (LevelInfo)entries.get(index);
                    $composer.startReplaceableGroup(1634643320);
                    Level level = state.level;
                    $composer.startReplaceableGroup(1576763549);
                    // A new PurchaseAction is made only when a different LevelInfo instance
                    // arrives or nothing is remembered yet. Otherwise the cached action is reused
                    // across recompositions.
                    boolean needsUpdate = $composer.changedInstance(state);
                    Object rememberedValue = $composer.rememberedValue();
                    if(needsUpdate || rememberedValue == ComposerEmpty.INSTANCE){
                        rememberedValue = new PurchaseAction(0, state, this.state);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    NullaryBlock onOpen = (NullaryBlock)rememberedValue;
                    $composer.endGroup(false);
                    boolean purchaseAction = state.isUnlocked;
                    LevelCards.LevelCard(level.levelId, state.stars, purchaseAction, state.pureCleared, onOpen, $composer, 27648);
                    $composer.endGroup(false);
                }else{

                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
