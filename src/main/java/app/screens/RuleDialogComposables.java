/*
 * Supplies one shared three-argument callback, v4.f.f, that draws either a short button label or
 * one block of a rules listing, chosen by the instance's index. Each of the 25 static instances
 * fixes an index from 0 to 24. A caller hands an instance over, and f later receives a receiver
 * object, an a0.q_2 composer and an integer change mask. Each body tests the mask and the
 * composer, then either calls $composer.V() and emits nothing or emits its content, and finally
 * returns i4.z_2.a. The rules blocks rely on ItemComposables for rows, swatches and headers, and
 * on the TileColor and ColorTile entries for their repeated parts.
 */
package app.screens;

import com.google.android.gms.internal.measurement.d2_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.components.ItemComposables;
import app.model.ColorTile;
import app.game.model.TileColor;
import app.theme.AppColors;

/**
 * Instances hold only the final index and no mutable state, so one instance can be handed to
 * several callers and reused.
 */
public final class RuleDialogComposables implements v4.f {
    /**
     * Indices 0 to 6 give button labels with literal text, 7 and 15 to 20 each call one
     * ItemComposables section, 8 to 14 fill a rules section, 21 makes a single A.c_2.d call, and
     * 22 to 24 show text obtained through P2.g_2.Y.
     */
    public static final RuleDialogComposables updateNowButton = new RuleDialogComposables(0);
    public static final RuleDialogComposables laterButton = new RuleDialogComposables(1);
    public static final RuleDialogComposables quitButton = new RuleDialogComposables(2);
    public static final RuleDialogComposables continueButton = new RuleDialogComposables(3);
    public static final RuleDialogComposables restartButton = new RuleDialogComposables(4);
    public static final RuleDialogComposables cancelButton = new RuleDialogComposables(5);
    public static final RuleDialogComposables backButton = new RuleDialogComposables(6);
    public static final RuleDialogComposables ruleItemOne = new RuleDialogComposables(7);
    public static final RuleDialogComposables rulesSectionOne = new RuleDialogComposables(8);
    public static final RuleDialogComposables rulesSectionTwo = new RuleDialogComposables(9);
    public static final RuleDialogComposables rulesSectionThree = new RuleDialogComposables(10);
    public static final RuleDialogComposables rulesSectionFour = new RuleDialogComposables(11);
    public static final RuleDialogComposables rulesSectionFive = new RuleDialogComposables(12);
    public static final RuleDialogComposables colorRulesSection = new RuleDialogComposables(13);
    public static final RuleDialogComposables rulesSectionSeven = new RuleDialogComposables(14);
    public static final RuleDialogComposables ruleItemTwo = new RuleDialogComposables(15);
    public static final RuleDialogComposables ruleItemThree = new RuleDialogComposables(16);
    public static final RuleDialogComposables ruleItemFour = new RuleDialogComposables(17);
    public static final RuleDialogComposables ruleItemFive = new RuleDialogComposables(18);
    public static final RuleDialogComposables ruleItemSix = new RuleDialogComposables(19);
    public static final RuleDialogComposables ruleItemSeven = new RuleDialogComposables(20);
    public static final RuleDialogComposables ruleItemEight = new RuleDialogComposables(21);
    public static final RuleDialogComposables textButtonAccent = new RuleDialogComposables(22);
    public static final RuleDialogComposables textButtonPrimary = new RuleDialogComposables(23);
    /**
     * Index 24 has no case of its own, so it reaches the default branch, as does any other index
     * outside 0 to 23.
     */
    public static final RuleDialogComposables defaultButton = new RuleDialogComposables(24);

    // Selects which composable body f() renders.
    public final int index;

    /**
     * Any int is accepted. Because the constructor is public, a caller can create indices above 24
     * or below 0, and those render the same as index 24 through the default branch.
     */
    public RuleDialogComposables(int i) {
        this.index = i;
    }

    /**
     * Arguments arrive untyped. p0 is cast to the receiver type the chosen body expects, p1 to
     * a0.q_2 and p2 to Number, so a mismatched object throws ClassCastException and a null p2
     * throws NullPointerException at intValue(). Every branch ends by returning i4.z_2.a.
     */
    @Override // v4.f
    public final Object f(Object p0, Object p1, Object p2) {
        // companion is the starting modifier passed to o0.a_2.d and to the sizing calls in several
        // bodies, and unit is the value every case returns.
        o0.m_2 companion = o0.m_2.a;
        i4.z_2 unit = i4.z_2.a;
        // There is no fall-through: each case ends in return unit, and anything not matched goes
        // to default.
        switch (index) {
            case 0: {
                // Receiver types group the cases: 0 to 6 and 22 to 24 cast p0 to A.g0_2, 8 to 14
                // to A.B_2, and 7 and 15 to 21 to C.c_2. An instance must therefore reach a caller
                // that supplies the matching receiver.
                A.g0_2 $this$Button = (A.g0_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$Button, "$this$Button");
                // The skip test keeps bits 1 and 16 of $changed and needs exactly 16. With
                // $changed = 16 the result is 16, and if $composer.E() is true only $composer.V()
                // runs. With $changed = 17 or 0 the result is 17 or 0, and the content is emitted.
                // The same test opens every body below.
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    // The content modifier is built from companion in one expression: A.i0_2.c
                    // with 1.0f, then u.v_2.d with a brush from the two colors and H.e_2.a(999),
                    // then A.c_2.o.
                    o0.p_2 fillMaxWidth = A.i0_2.c(companion, 1.0f);
                    // The two stops run in order: AppColors.Primary first, then a color built by
                    // v0.x.d from a fixed constant.
                    v0.r_2[] gradientColors = new v0.r_2[2];
                    long primary = AppColors.Primary;
                    gradientColors[0] = new v0.r_2(primary);
                    long lightPrimary = v0.x.d(4292886779L);
                    gradientColors[1] = new v0.r_2(lightPrimary);
                    o0.p_2 background = A.c_2.o(u.v_2.d(fillMaxWidth, W2.y_2.g(j4.n_2.f0(gradientColors)), H.e_2.a(999), 4), 0.0f, 10, 1);
                    // The box policy comes from o0.c_2.p and false. The policy, locals, key hash
                    // and modifier are all read before d0() because they are written right after
                    // the node opens.
                    M0.N_2 measurePolicy = A.q_2.d(o0.c_2.p, false);
                    // Long.hashCode folds the 64-bit $composer.T into an int by XORing its upper
                    // and lower 32 bits. For example, T = 0x1_00000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode($composer.T);
                    a0.n0_2 localMap = $composer.l();
                    o0.p_2 modifier = o0.a_2.d($composer, background);
                    // The getClass() result is discarded. The call throws NullPointerException if
                    // O0.f.b is null, which happens before any node is opened.
                    O0.f.b.getClass();
                    O0.z_2 constructor = O0.e_2.b;
                    // Opening a node works like this: after d0(), $composer.S selects either
                    // k(constructor) or n0(). The following a0.r_2 calls then pair the policy,
                    // locals, key hash and modifier with their O0.e_2 targets in a fixed order.
                    // The node stays open until the matching $composer.p(true).
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.n0();
                    }
                    a0.r_2.A($composer, measurePolicy, O0.e_2.e);
                    a0.r_2.A($composer, localMap, O0.e_2.d);
                    a0.r_2.s($composer, compositeKeyHash, O0.e_2.f);
                    a0.r_2.w($composer, O0.e_2.g);
                    a0.r_2.A($composer, modifier, O0.e_2.c);
                    // The label uses color v0.r_2.e, size d2_2.A(16) and weight d1.k_2.q. The
                    // trailing masks differ between calls that set different arguments: 262058
                    // here, where color, size and weight are given, and 262142 where only the text
                    // is given.
                    long textColor = v0.r_2.e;
                    d1.k_2 fontWeight = d1.k_2.q;
                    X.u0_2.b("Update Now", null, textColor, d2_2.A(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, $composer, 1597830, 0, 262058);
                    // Closes the node opened at d0() above; each d0() in this file is paired with
                    // one p(true).
                    $composer.p(true);
                }
                return unit;
            }
            case 1: {
                A.g0_2 $this$TextButton = (A.g0_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    // Uses AppColors.TextMuted at d2_2.A(14), smaller than the 16 in case 0, and
                    // sets no weight.
                    X.u0_2.b("Later", null, AppColors.TextMuted, d2_2.A(14), null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, $composer, 24582, 0, 262122);
                }
                return unit;
            }
            case 2: {
                A.g0_2 $this$Button = (A.g0_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$Button, "$this$Button");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    // Cases 2 to 6 differ only in the literal label. Color, size and weight are
                    // left at 0L or null, and all of them pass the masks 6, 0, 262142.
                    X.u0_2.b("Quit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            $composer, 6, 0, 262142);
                }
                return unit;
            }
            case 3: {
                A.g0_2 $this$OutlinedButton = (A.g0_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$OutlinedButton, "$this$OutlinedButton");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    X.u0_2.b("Continue", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, $composer, 6, 0, 262142);
                }
                return unit;
            }
            case 4: {
                A.g0_2 $this$Button = (A.g0_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$Button, "$this$Button");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    X.u0_2.b("Restart", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, $composer, 6, 0, 262142);
                }
                return unit;
            }
            case 5: {
                A.g0_2 $this$OutlinedButton = (A.g0_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$OutlinedButton, "$this$OutlinedButton");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    X.u0_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, $composer, 6, 0, 262142);
                }
                return unit;
            }
            case 6: {
                A.g0_2 $this$Button = (A.g0_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$Button, "$this$Button");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    X.u0_2.b("Back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            $composer, 6, 0, 262142);
                }
                return unit;
            }
            case 7: {
                C.c_2 $this$item = (C.c_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$item, "$this$item");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    // Cases 7 and 15 to 20 pass 0 and the composer to one ItemComposables section.
                    // The receiver $this$item is passed to w4.i.e and not used otherwise.
                    ItemComposables.RulesHeader(0, $composer);
                }
                return unit;
            }
            case 8: {
                A.B_2 $this$RulesSection = (A.B_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$RulesSection, "$this$RulesSection");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    // Four RuleLine rows use text from P2.g_2.Y with the consecutive ids
                    // 2131755350 to 2131755353 and appear in call order.
                    ItemComposables.RuleLine(P2.g_2.Y(2131755350, $composer), $composer, 0);
                    ItemComposables.RuleLine(P2.g_2.Y(2131755351, $composer), $composer, 0);
                    ItemComposables.RuleLine(P2.g_2.Y(2131755352, $composer), $composer, 0);
                    ItemComposables.RuleLine(P2.g_2.Y(2131755353, $composer), $composer, 0);
                }
                return unit;
            }
            case 9: {
                A.B_2 $this$RulesSection = (A.B_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$RulesSection, "$this$RulesSection");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    // Two RuleLine rows come first, then the arrow row and the multiplier row
                    // built below, and one more RuleLine comes last.
                    ItemComposables.RuleLine(P2.g_2.Y(2131755359, $composer), $composer, 0);
                    ItemComposables.RuleLine(P2.g_2.Y(2131755360, $composer), $composer, 0);
                    // The first row's policy comes from A.d0_2.a with spacing A.i.g(6), vertical
                    // alignment o0.c_2.v and mask 54.
                    A.g_2 spacing = A.i.g(6);
                    o0.g_2 centerVertically = o0.c_2.v;
                    A.f0_2 rowPolicy = A.d0_2.a(spacing, centerVertically, $composer, 54);
                    int compositeKeyHash = Long.hashCode($composer.T);
                    a0.n0_2 localMap = $composer.l();
                    o0.p_2 modifier = o0.a_2.d($composer, companion);
                    O0.f.b.getClass();
                    O0.z_2 constructor = O0.e_2.b;
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.n0();
                    }
                    a0.r_2.A($composer, rowPolicy, O0.e_2.e);
                    a0.r_2.A($composer, localMap, O0.e_2.d);
                    a0.r_2.s($composer, compositeKeyHash, O0.e_2.f);
                    a0.r_2.w($composer, O0.e_2.g);
                    a0.r_2.A($composer, modifier, O0.e_2.c);
                    // a0(-1560691882) opens a keyed group around the loop, and the p(false) after
                    // the loop closes it. The inner a0(-1560688610) is opened and closed once per
                    // element.
                    $composer.a0(-1560691882);
                    // Tile colors in order, separated by arrows.
                    Iterator iterator = TileColor.ENTRIES.iterator();
                    // position counts elements from 0. nextPosition is taken at the top so the
                    // index advances even though the loop walks an Iterator.
                    int position = 0;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int nextPosition = position + 1;
                        // position starts at 0 and only grows by one, so this branch is reached
                        // only if it wraps past Integer.MAX_VALUE. In that case j4.n_2.j0() runs,
                        // and if it returns, throw null raises NullPointerException.
                        if (position < 0) {
                            j4.n_2.j0();
                            throw null;
                        }
                        // Swatches in this row use size 18, while the multiplier row below uses
                        // 20.
                        ItemComposables.TileSwatch((TileColor) element, 18, $composer, 48);
                        $composer.a0(-1560688610);
                        // The arrow is skipped only for the element whose position equals
                        // j4.n_2.e0(TileColor.ENTRIES). With three entries and that value at 2,
                        // the row reads swatch, arrow, swatch, arrow, swatch.
                        if (position != j4.n_2.e0(TileColor.ENTRIES)) {
                            // The arrow vector is built once and cached in the static field
                            // d2_2.m. Later passes through this loop reuse it, and the builder
                            // does not run while the field is non-null.
                            B0.g_2 arrowForward = d2_2.m;
                            if (arrowForward == null) {
                                // The builder gets a name string and four 24.0f sizes, and the
                                // path values below fall within that 24-unit range.
                                B0.f builder = new B0.f("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f,
                                        0L, 0, true, 96);
                                int defaultFillType = B0.I_2.a;
                                v0.O_2 fill = new v0.O_2(v0.r_2.b);
                                U3.c_2 path = new U3.c_2(1);
                                path.B(12.0f, 4.0f);
                                path.A(-1.41f, 1.41f);
                                path.z(16.17f, 11.0f);
                                path.x(4.0f);
                                path.O(2.0f);
                                path.y(12.17f);
                                path.A(-5.58f, 5.59f);
                                path.z(12.0f, 20.0f);
                                path.A(8.0f, -8.0f);
                                path.q();
                                // The finished path list is attached with the fill made from
                                // v0.r_2.b. The built vector is then assigned to both the cache
                                // field and the local.
                                B0.f.a(builder, (ArrayList) path.b, fill);
                                arrowForward = d2_2.m = builder.b();
                            }
                            // The arrow tint is derived from AppColors.TextMuted with factor 0.5f,
                            // and A.i0_2.i(companion, 10) gives the icon's modifier.
                            long tint = v0.r_2.c(0.5f, AppColors.TextMuted);
                            X.N_2.a(arrowForward, null, A.i0_2.i(companion, 10), tint, $composer, 432, 0);
                        }
                        // Closes the per-element group whether or not an arrow was drawn, so each
                        // element opens and closes exactly one group.
                        $composer.p(false);
                        position = nextPosition;
                    }
                    // These close the outer keyed group and then the first row node, in that
                    // order; swapping them would close the row while the group is still open.
                    $composer.p(false);
                    $composer.p(true);
                    // The second row uses spacing A.i.g(4) and the same vertical alignment value
                    // as the first.
                    A.f0_2 rowPolicy2 = A.d0_2.a(A.i.g(4), centerVertically, $composer, 54);
                    int compositeKeyHash2 = Long.hashCode($composer.T);
                    a0.n0_2 localMap2 = $composer.l();
                    o0.p_2 modifier2 = o0.a_2.d($composer, companion);
                    O0.f.b.getClass();
                    O0.z_2 constructor2 = O0.e_2.b;
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(constructor2);
                    } else {
                        $composer.n0();
                    }
                    a0.r_2.A($composer, rowPolicy2, O0.e_2.e);
                    a0.r_2.A($composer, localMap2, O0.e_2.d);
                    a0.r_2.s($composer, compositeKeyHash2, O0.e_2.f);
                    a0.r_2.w($composer, O0.e_2.g);
                    a0.r_2.A($composer, modifier2, O0.e_2.c);
                    $composer.a0(-1560669433);
                    j4.e_2 entries = TileColor.ENTRIES;
                    // RAINBOW is filtered out first, so the second row has one column per
                    // remaining entry in ENTRIES order. If ENTRIES held only RAINBOW, the row
                    // would still open and close but stay empty.
                    ArrayList<TileColor> list = new ArrayList<>();
                    for (Object entry : entries) {
                        if ((TileColor) entry != TileColor.RAINBOW) {
                            list.add((TileColor) entry);
                        }
                    }
                    for (TileColor tileColor : list) {
                        o0.f centerHorizontally = o0.c_2.x;
                        // Each column is its own node with spacing A.i.g(2) and o0.c_2.x, opened
                        // and closed inside one loop pass, so the columns sit as siblings in the
                        // row.
                        A.A_2 columnPolicy = A.y_2.a(A.i.g(2), centerHorizontally, $composer, 54);
                        int compositeKeyHash3 = Long.hashCode($composer.T);
                        a0.n0_2 localMap3 = $composer.l();
                        o0.p_2 modifier3 = o0.a_2.d($composer, companion);
                        O0.f.b.getClass();
                        O0.z_2 constructor3 = O0.e_2.b;
                        $composer.d0();
                        if ($composer.S) {
                            $composer.k(constructor3);
                        } else {
                            $composer.n0();
                        }
                        a0.r_2.A($composer, columnPolicy, O0.e_2.e);
                        a0.r_2.A($composer, localMap3, O0.e_2.d);
                        a0.r_2.s($composer, compositeKeyHash3, O0.e_2.f);
                        a0.r_2.w($composer, O0.e_2.g);
                        a0.r_2.A($composer, modifier3, O0.e_2.c);
                        ItemComposables.TileSwatch(tileColor, 20, $composer, 48);
                        // The label passes the string "x" and tileColor.multiplier to q2.a_2.l and
                        // is drawn in AppColors.TextMuted at d2_2.A(9) with weight d1.k_2.q.
                        X.u0_2.b(q2.a_2.l("x", tileColor.multiplier), null, AppColors.TextMuted, d2_2.A(9), null, d1.k_2.q, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, $composer, 1597440, 0, 262058);
                        $composer.p(true);
                    }
                    // These close the column loop's keyed group and then the second row, so the
                    // final RuleLine falls after both rows rather than inside one.
                    $composer.p(false);
                    $composer.p(true);
                    ItemComposables.RuleLine(P2.g_2.Y(2131755361, $composer), $composer, 0);
                }
                return unit;
            }
            case 10: {
                A.B_2 $this$RulesSection = (A.B_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$RulesSection, "$this$RulesSection");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    // Three RuleLine rows use the ids 2131755355 to 2131755357, in id order.
                    ItemComposables.RuleLine(P2.g_2.Y(2131755355, $composer), $composer, 0);
                    ItemComposables.RuleLine(P2.g_2.Y(2131755356, $composer), $composer, 0);
                    ItemComposables.RuleLine(P2.g_2.Y(2131755357, $composer), $composer, 0);
                }
                return unit;
            }
            case 11: {
                A.B_2 $this$RulesSection = (A.B_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$RulesSection, "$this$RulesSection");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    // The first inner column uses spacing A.i.g(8), start alignment o0.c_2.w and
                    // mask 6.
                    A.g_2 spacing = A.i.g(8);
                    o0.f start = o0.c_2.w;
                    A.A_2 columnPolicy = A.y_2.a(spacing, start, $composer, 6);
                    int compositeKeyHash = Long.hashCode($composer.T);
                    a0.n0_2 localMap = $composer.l();
                    o0.p_2 modifier = o0.a_2.d($composer, companion);
                    O0.f.b.getClass();
                    O0.z_2 constructor = O0.e_2.b;
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.n0();
                    }
                    // The four O0.e_2 targets and the constructor are read once into locals here.
                    // The two later nodes in this case reuse them and do not touch O0.f.b again.
                    O0.d_2 setMeasurePolicy = O0.e_2.e;
                    a0.r_2.A($composer, columnPolicy, setMeasurePolicy);
                    O0.d_2 setResolvedCompositionLocals = O0.e_2.d;
                    a0.r_2.A($composer, localMap, setResolvedCompositionLocals);
                    O0.d_2 setCompositeKeyHash = O0.e_2.f;
                    a0.r_2.s($composer, compositeKeyHash, setCompositeKeyHash);
                    O0.c_2 applyOnDeactivated = O0.e_2.g;
                    a0.r_2.w($composer, applyOnDeactivated);
                    O0.d_2 setModifier = O0.e_2.c;
                    a0.r_2.A($composer, modifier, setModifier);
                    // The first ids of the three LabeledRule pairs run 2131755368, 2131755369,
                    // 2131755367, so the shown order follows these calls, not the numeric ids.
                    ItemComposables.LabeledRule(P2.g_2.Y(2131755368, $composer), P2.g_2.Y(2131755364, $composer), $composer, 0);
                    ItemComposables.LabeledRule(P2.g_2.Y(2131755369, $composer), P2.g_2.Y(2131755365, $composer), $composer, 0);
                    ItemComposables.LabeledRule(P2.g_2.Y(2131755367, $composer), P2.g_2.Y(2131755363, $composer), $composer, 0);
                    // Closes the first column before the X.g0_2.d call, so that call sits between
                    // the two columns rather than inside the first.
                    $composer.p(true);
                    // X.g0_2.d receives null, 0.0f and a color derived from AppColors.TextMuted
                    // with factor 0.2f.
                    X.g0_2.d(null, 0.0f, v0.r_2.c(0.2f, AppColors.TextMuted), $composer, 0);
                    A.A_2 columnPolicy2 = A.y_2.a(A.i.g(4), start, $composer, 6);
                    int compositeKeyHash2 = Long.hashCode($composer.T);
                    a0.n0_2 localMap2 = $composer.l();
                    o0.p_2 modifier2 = o0.a_2.d($composer, companion);
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.n0();
                    }
                    a0.r_2.A($composer, columnPolicy2, setMeasurePolicy);
                    a0.r_2.A($composer, localMap2, setResolvedCompositionLocals);
                    // q2.a_2.t receives the key hash, the composer twice, setCompositeKeyHash and
                    // applyOnDeactivated. The first column instead used separate a0.r_2.s and
                    // a0.r_2.w calls with the same values.
                    q2.a_2.t(compositeKeyHash2, $composer, setCompositeKeyHash, $composer, applyOnDeactivated);
                    a0.r_2.A($composer, modifier2, setModifier);
                    // The heading text from id 2131755375 is drawn in AppColors.Heading at
                    // d2_2.A(13) with weight d1.k_2.p, before the steps row.
                    X.u0_2.b(P2.g_2.Y(2131755375, $composer), null, AppColors.Heading, d2_2.A(13), null, d1.k_2.p, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, $composer, 1597440, 0, 262058);
                    // The steps row nests inside the second column, with spacing A.i.g(16) and
                    // alignment o0.c_2.u.
                    A.f0_2 rowPolicy = A.d0_2.a(A.i.g(16), o0.c_2.u, $composer, 6);
                    int compositeKeyHash3 = Long.hashCode($composer.T);
                    a0.n0_2 localMap3 = $composer.l();
                    o0.p_2 modifier3 = o0.a_2.d($composer, companion);
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.n0();
                    }
                    a0.r_2.A($composer, rowPolicy, setMeasurePolicy);
                    a0.r_2.A($composer, localMap3, setResolvedCompositionLocals);
                    q2.a_2.t(compositeKeyHash3, $composer, setCompositeKeyHash, $composer, applyOnDeactivated);
                    a0.r_2.A($composer, modifier3, setModifier);
                    // The steps are numbered 1, 2 and 3 by the first argument, and their text
                    // comes from the consecutive ids 2131755372 to 2131755374.
                    ItemComposables.NumberedStep(1, P2.g_2.Y(2131755372, $composer), $composer, 6);
                    ItemComposables.NumberedStep(2, P2.g_2.Y(2131755373, $composer), $composer, 6);
                    ItemComposables.NumberedStep(3, P2.g_2.Y(2131755374, $composer), $composer, 6);
                    // The first p(true) closes the steps row, and the second closes the enclosing
                    // second column.
                    $composer.p(true);
                    $composer.p(true);
                }
                return unit;
            }
            case 12: {
                A.B_2 $this$RulesSection = (A.B_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$RulesSection, "$this$RulesSection");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    // A column with spacing A.i.g(12) holds one ColorTileRow per ColorTile entry,
                    // in ENTRIES order. With no entries, the column is still emitted, empty.
                    A.A_2 columnPolicy = A.y_2.a(A.i.g(12), o0.c_2.w, $composer, 6);
                    int compositeKeyHash = Long.hashCode($composer.T);
                    a0.n0_2 localMap = $composer.l();
                    o0.p_2 modifier = o0.a_2.d($composer, companion);
                    O0.f.b.getClass();
                    O0.z_2 constructor = O0.e_2.b;
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.n0();
                    }
                    a0.r_2.A($composer, columnPolicy, O0.e_2.e);
                    a0.r_2.A($composer, localMap, O0.e_2.d);
                    a0.r_2.s($composer, compositeKeyHash, O0.e_2.f);
                    a0.r_2.w($composer, O0.e_2.g);
                    a0.r_2.A($composer, modifier, O0.e_2.c);
                    // Keyed group 1324251952 wraps the loop and is closed by the p(false) right
                    // after it, before the column's p(true).
                    $composer.a0(1324251952);
                    Iterator iterator = ColorTile.ENTRIES.iterator();
                    while (iterator.hasNext()) {
                        ItemComposables.ColorTileRow((ColorTile) iterator.next(), $composer, 0);
                    }
                    $composer.p(false);
                    $composer.p(true);
                }
                return unit;
            }
            case 13: {
                A.B_2 $this$RulesSection = (A.B_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$RulesSection, "$this$RulesSection");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    // Four SymbolRule rows each take two texts from P2.g_2.Y, AppColors.Accent,
                    // one literal symbol ("+", "S", "B" or "H") and the mask 3072.
                    String stringResource = P2.g_2.Y(2131755344, $composer);
                    String stringResource2 = P2.g_2.Y(2131755415, $composer);
                    long accent = AppColors.Accent;
                    ItemComposables.SymbolRule(stringResource, stringResource2, accent, "+", $composer, 3072);
                    ItemComposables.SymbolRule(P2.g_2.Y(2131755345, $composer), P2.g_2.Y(2131755416, $composer), accent, "S", $composer, 3072);
                    ItemComposables.SymbolRule(P2.g_2.Y(2131755343, $composer), P2.g_2.Y(2131755414, $composer), accent, "B", $composer, 3072);
                    ItemComposables.SymbolRule(P2.g_2.Y(2131755346, $composer), P2.g_2.Y(2131755417, $composer), accent, "H", $composer, 3072);
                }
                return unit;
            }
            case 14: {
                A.B_2 $this$RulesSection = (A.B_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$RulesSection, "$this$RulesSection");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    // Seven RuleLine rows use the consecutive ids 2131755376 to 2131755382, in id
                    // order.
                    ItemComposables.RuleLine(P2.g_2.Y(2131755376, $composer), $composer, 0);
                    ItemComposables.RuleLine(P2.g_2.Y(2131755377, $composer), $composer, 0);
                    ItemComposables.RuleLine(P2.g_2.Y(2131755378, $composer), $composer, 0);
                    ItemComposables.RuleLine(P2.g_2.Y(2131755379, $composer), $composer, 0);
                    ItemComposables.RuleLine(P2.g_2.Y(2131755380, $composer), $composer, 0);
                    ItemComposables.RuleLine(P2.g_2.Y(2131755381, $composer), $composer, 0);
                    ItemComposables.RuleLine(P2.g_2.Y(2131755382, $composer), $composer, 0);
                }
                return unit;
            }
            case 15: {
                C.c_2 $this$item = (C.c_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$item, "$this$item");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    ItemComposables.RulesOverviewSection(0, $composer);
                }
                return unit;
            }
            case 16: {
                C.c_2 $this$item = (C.c_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$item, "$this$item");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    ItemComposables.RulesTurnSection(0, $composer);
                }
                return unit;
            }
            case 17: {
                C.c_2 $this$item = (C.c_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$item, "$this$item");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    ItemComposables.RulesScoringSection(0, $composer);
                }
                return unit;
            }
            case 18: {
                C.c_2 $this$item = (C.c_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$item, "$this$item");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    ItemComposables.RulesColorSection(0, $composer);
                }
                return unit;
            }
            case 19: {
                C.c_2 $this$item = (C.c_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$item, "$this$item");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    ItemComposables.RulesTilesSection(0, $composer);
                }
                return unit;
            }
            case 20: {
                C.c_2 $this$item = (C.c_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$item, "$this$item");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    ItemComposables.RulesEndSection(0, $composer);
                }
                return unit;
            }
            case 21: {
                C.c_2 $this$item = (C.c_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$item, "$this$item");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    // This is the only case with neither a section nor a label: A.c_2.d receives
                    // companion passed through A.i0_2.d with 24.
                    A.c_2.d($composer, A.i0_2.d(companion, 24));
                }
                return unit;
            }
            case 22: {
                A.g0_2 $this$TextButton = (A.g0_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    // Text from id 2131755068 is drawn in AppColors.Accent. Case 23 is the same
                    // call with id 2131755069 and AppColors.TextMuted, and both pass 0 as the
                    // first mask.
                    X.u0_2.b(P2.g_2.Y(2131755068, $composer), null, AppColors.Accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 0, 0, 262138);
                }
                return unit;
            }
            case 23: {
                A.g0_2 $this$TextButton = (A.g0_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    X.u0_2.b(P2.g_2.Y(2131755069, $composer), null, AppColors.TextMuted, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 0, 0, 262138);
                }
                return unit;
            }
            // Reached by index 24 and by any index without a case. It draws text from id
            // 2131755420 with default styling, like cases 2 to 6 but with mask 0 instead of 6.
            default: {
                A.g0_2 $this$Button = (A.g0_2) p0;
                a0.q_2 $composer = (a0.q_2) p1;
                int $changed = ((Number) p2).intValue();
                w4.i.e($this$Button, "$this$Button");
                if (($changed & 17) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    X.u0_2.b(P2.g_2.Y(2131755420, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, $composer, 0, 0, 262142);
                }
                return unit;
            }
        }
    }
}
