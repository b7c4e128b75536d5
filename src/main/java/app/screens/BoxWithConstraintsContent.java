/*
 * Lays out a stats screen inside a width-constrained box. It emits an outer column, then a centred
 * inner column whose width is capped. The inner column holds, top to bottom, a header fed by
 * headerStat, two fixed sections, an optional stats block, a selector and a list of item
 * callbacks; a footer then follows in the outer column. The captured fields and the view model's
 * observable values read during f drive all of it; the callbacks are only passed on, and the two
 * small actions built here are cached across recompositions.
 */
package app.screens;

import android.content.Context;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.y1_2;

public final class BoxWithConstraintsContent implements v4.f {
    public final app.game.StatsViewModel viewModel;
    public final v4.a_2 onPrimary;
    /**
     * Handed both to the header and to the item list, so one handler serves both places.
     */
    public final v4.a_2 onSecondary;
    public final Context context;
    /**
     * When true the stats block is left out; the same flag also goes to the selector call.
     */
    public final boolean finished;
    /**
     * Shown by the selector and also used as a key of the cached selection action, so a new value
     * rebuilds that action.
     */
    public final int current;
    public final v4.c_2 onSelect;
    public final v4.a_2 onFirstItem;
    public final v4.a_2 onSecondItem;
    public final v4.a_2 onThirdItem;
    public final v4.a_2 onFourthItem;

    public BoxWithConstraintsContent(app.game.StatsViewModel statsViewModel, v4.a_2 onPrimary, v4.a_2 onSecondary, Context context, boolean finished, int current, v4.c_2 onSelect, v4.a_2 onFirstItem, v4.a_2 onSecondItem, v4.a_2 onThirdItem, v4.a_2 onFourthItem) {
        this.viewModel = statsViewModel;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.context = context;
        this.finished = finished;
        this.current = current;
        this.onSelect = onSelect;
        this.onFirstItem = onFirstItem;
        this.onSecondItem = onSecondItem;
        this.onThirdItem = onThirdItem;
        this.onFourthItem = onFourthItem;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        A.x constraintsScope = (A.x) obj;
        a0.q_2 composer = (a0.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        w4.i.e(constraintsScope, "$this$BoxWithConstraints");
        // The body is skipped only when the masked flags equal 18 and composer.E() is true.
        // Example: intValue 0 with composer.f false gives 0 | 2 = 2, and 2 & 19 is 2, which is not
        // 18, so the body runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(constraintsScope) ? 4 : 2) : intValue) & 19) != 18 || !composer.E()) {
            float maxWidth = constraintsScope.a();
            // Example: with maxWidth 360, a negative result from l1.f.a keeps 360; with maxWidth
            // 700 the width becomes 500.
            float widthLimit = 500;
            // content is at most 500dp wide
            float contentWidth = l1.f.a(maxWidth, widthLimit) < 0 ? constraintsScope.a() : widthLimit;
            o0.m_2 modifierCompanion = o0.m_2.a;
            o0.p_2 outerModifier = A.c_2.j(A.c_2.q(A.i0_2.c));
            o0.f centerHorizontally = o0.c_2.x;
            A.d_2 verticalArrangement = A.i.c;
            A.A_2 outerPolicy = A.y_2.a(verticalArrangement, centerHorizontally, composer, 48);
            int outerKeyHash = Long.hashCode(composer.T);
            a0.n0_2 outerLocalMap = composer.l();
            o0.p_2 outerMaterialized = o0.a_2.d(composer, outerModifier);
            O0.f.b.getClass();
            O0.z_2 factory = O0.e_2.b;
            // emit the outer column layout node
            composer.d0();
            // When S is set the node is created from factory, otherwise n0 is called; this d0 is
            // closed by the final p(true), after the inner column's own p(true).
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            O0.d_2 setMeasurePolicy = O0.e_2.e;
            // The node is configured in a fixed order: measure policy, local map, key hash, update
            // step, then modifier. The inner column repeats this order, with q2.a_2.t taking the
            // key hash and the update step.
            a0.r_2.A(composer, outerPolicy, setMeasurePolicy);
            O0.d_2 setLocalMap = O0.e_2.d;
            a0.r_2.A(composer, outerLocalMap, setLocalMap);
            Integer keyHash = outerKeyHash;
            O0.d_2 setKeyHash = O0.e_2.f;
            a0.r_2.s(composer, keyHash, setKeyHash);
            O0.c_2 applyUpdates = O0.e_2.g;
            a0.r_2.w(composer, applyUpdates);
            O0.d_2 setModifier = O0.e_2.c;
            a0.r_2.A(composer, outerMaterialized, setModifier);
            // Only the inner column is given contentWidth, so its children stay within the cap
            // while the outer column is built from A.i0_2.c.
            o0.p_2 innerModifier = A.B_2.b(A.c_2.n(A.i0_2.l(modifierCompanion, contentWidth), 20, 8));
            A.A_2 innerPolicy = A.y_2.a(verticalArrangement, centerHorizontally, composer, 48);
            int innerKeyHash = Long.hashCode(composer.T);
            a0.n0_2 innerLocalMap = composer.l();
            o0.p_2 innerMaterialized = o0.a_2.d(composer, innerModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            a0.r_2.A(composer, innerPolicy, setMeasurePolicy);
            a0.r_2.A(composer, innerLocalMap, setLocalMap);
            q2.a_2.t(innerKeyHash, composer, setKeyHash, composer, applyUpdates);
            a0.r_2.A(composer, innerMaterialized, setModifier);
            app.game.StatsViewModel statsViewModel = this.viewModel;
            // Read during composition, so headerValue reflects the view model's current
            // headerStat.
            int headerValue = ((Number) statsViewModel.headerStat.getValue()).intValue();
            composer.a0(1372933439);
            Context context = this.context;
            boolean contextChanged = composer.h(context);
            Object cachedContextAction = composer.P();
            a0.e_2 emptySlot = a0.l_2.a;
            // The context action is rebuilt only when composer.h reports a changed context or the
            // slot is still empty; otherwise the instance returned by P() is reused.
            if (contextChanged || cachedContextAction == emptySlot) {
                cachedContextAction = new X3.a_2(context, 1);
                composer.k0(cachedContextAction);
            }
            v4.a_2 contextAction = (v4.a_2) cachedContextAction;
            composer.p(false);
            v4.a_2 onPrimary = this.onPrimary;
            v4.a_2 onSecondary = this.onSecondary;
            // onSecondary goes to the header here and again to the item list below.
            y1_2.A(headerValue, onPrimary, onSecondary, contextAction, composer, 0);
            A.c_2.d(composer, A.B_2.b(modifierCompanion));
            y1_2.z(0, composer);
            A.c_2.d(composer, A.i0_2.d(modifierCompanion, 18));
            y1_2.a(0, composer);
            A.c_2.d(composer, A.i0_2.d(modifierCompanion, 24));
            composer.a0(1372956813);
            boolean finished = this.finished;
            // When finished is true, getStats, firstStat and secondStat are not read at all.
            if (!finished) {
                y1_2.s(statsViewModel.getStats(), ((Number) statsViewModel.firstStat.getValue()).intValue(), ((Number) statsViewModel.secondStat.getValue()).intValue(), composer, 0);
            }
            composer.p(false);
            A.c_2.d(composer, A.i0_2.d(modifierCompanion, 32));
            composer.a0(1372974029);
            v4.c_2 onSelect = this.onSelect;
            boolean selectChanged = composer.f(onSelect);
            int current = this.current;
            // Using | instead of || makes both the onSelect check and the current check run.
            boolean inputsChanged = selectChanged | composer.d(current);
            Object cachedSelectAction = composer.P();
            if (inputsChanged || cachedSelectAction == emptySlot) {
                // The action captures both current and onSelect, so it has to be rebuilt whenever
                // either changes, which the check above covers.
                cachedSelectAction = new T.C_2(current, 1, onSelect);
                composer.k0(cachedSelectAction);
            }
            v4.a_2 selectAction = (v4.a_2) cachedSelectAction;
            composer.p(false);
            y1_2.r(finished, current, selectAction, composer, 0);
            A.c_2.d(composer, A.i0_2.d(modifierCompanion, 28));
            // The callbacks are passed in a fixed order, with onSecondary fourth, ahead of
            // onFourthItem.
            y1_2.p(this.onFirstItem, this.onSecondItem, this.onThirdItem, onSecondary, this.onFourthItem, composer, 0);
            A.c_2.d(composer, A.B_2.b(modifierCompanion));
            // Closes the inner column, so the footer below is placed in the outer column, under
            // the inner one.
            composer.p(true);
            String footer = P2.g_2.Y(2131755115, composer);
            long footerColor = v0.r_2.c(0.5f, f4.a_2.h);
            long footerSize = d2_2.A(12);
            // The footer is capped at contentWidth like the inner column and uses a 0.5f variant
            // of f4.a_2.h at size 12.
            X.u0_2.b(footer, A.c_2.p(A.i0_2.l(modifierCompanion, contentWidth), 0.0f, 0.0f, 16, 7), footerColor, footerSize, null, null, null, 0L, null, new k1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261096);
            composer.p(true);
        } else {
            // Taken when the skip check above passes; nothing is emitted.
            composer.V();
        }
        return i4.z_2.a;
    }
}
