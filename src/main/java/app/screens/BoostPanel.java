/*
 * Builds the pre-level boost panel as one column node. It holds a title, a coin row, one
 * PowerUpItem for each PowerUpType entry, an optional total row, a buy button and a confirm
 * button. Each item's enabled state comes from coins, balance and whether the selected set holds
 * that type. Its click handler is a SelectionCallback carrying onItemSelected and the type. Each
 * d0 is matched by a later p(true), and each a0 by a later p(false), in nested order, so adding or
 * removing a block must keep those pairs together.
 */
package app.screens;

import app.game.actions.SelectionLabel;
import app.game.model.PowerUpType;
import callbacks.SelectionCallback;
import com.google.android.gms.internal.measurement.d2_2;
import components.ShopComposables;
import theme.AppColors;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class BoostPanel implements v4.e_2 {

    public final Set selected;
    public final v4.a_2 onBuy;
    public final boolean highlighted;
    public final v4.a_2 onConfirm;
    /**
     * Shown in the "coins available" line and compared against balance plus or minus each boost's
     * cost.
     */
    public final int coins;
    /**
     * Shown as the "Total" amount, and it is the base that each boost's cost is added to or taken
     * from.
     */
    public final int balance;
    public final v4.c_2 onItemSelected;

    public BoostPanel(Set selected, v4.a_2 onBuy, boolean highlighted, v4.a_2 onConfirm, int coins, int balance, v4.c_2 onItemSelected) {
        this.selected = selected;
        this.onBuy = onBuy;
        this.highlighted = highlighted;
        this.onConfirm = onConfirm;
        this.coins = coins;
        this.balance = balance;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        a0.q_2 composer = (a0.q_2) composerArg;
        // Only the low two bits of changed are kept. A value of 2 together with E() returning true
        // ends the call early through V(), without drawing anything.
        int changed = ((Number) changedArg).intValue() & 3;
        i4.z_2 unit = i4.z_2.a;
        if (changed == 2 && composer.E()) {
            composer.V();
            return unit;
        }
        o0.m_2 modifier = o0.m_2.a;
        o0.p_2 scrollModifier = u.v_2.p(A.c_2.n(modifier, 20, 24), u.v_2.m(composer));
        o0.f horizontalAlignment = o0.c_2.x;
        A.A_2 columnPolicy = A.y_2.a(A.i.c, horizontalAlignment, composer, 48);
        // Every layout node here follows the same order: key from composer.T, locals, and
        // modifier. Then d0 runs, followed by k(nodeFactory) or n0() depending on composer.S, and
        // then the setters for policy, locals, key and modifier.
        int columnKey = Long.hashCode(composer.T);
        a0.n0_2 columnLocals = composer.l();
        o0.p_2 columnModifier = o0.a_2.d(composer, scrollModifier);
        O0.f.b.getClass();
        O0.z_2 nodeFactory = O0.e_2.b;
        composer.d0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.n0();
        }
        a0.r_2.A(composer, columnPolicy, O0.e_2.e);
        a0.r_2.A(composer, columnLocals, O0.e_2.d);
        O0.d_2 setKey = O0.e_2.f;
        a0.r_2.s(composer, columnKey, setKey);
        O0.c_2 keyHashUpdate = O0.e_2.g;
        a0.r_2.w(composer, keyHashUpdate);
        O0.d_2 setModifier = O0.e_2.c;
        a0.r_2.A(composer, columnModifier, setModifier);
        long titleSize = d2_2.A(24);
        d1.k_2 titleWeight = d1.k_2.q;
        X.u0_2.b("Pre-Level Boosts", null, AppColors.TextPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
        A.c_2.d(composer, A.i0_2.d(modifier, 4.0F));
        A.f0_2 rowPolicy = A.d0_2.a(A.i.g(4.0F), o0.c_2.v, composer, 54);
        int rowKey = Long.hashCode(composer.T);
        a0.n0_2 rowLocals = composer.l();
        o0.p_2 rowModifier = o0.a_2.d(composer, modifier);
        composer.d0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.n0();
        }
        a0.r_2.A(composer, rowPolicy, O0.e_2.e);
        a0.r_2.A(composer, rowLocals, O0.e_2.d);
        // This row sets key and key hash in a single q2.a_2.t call, using the same setKey and
        // keyHashUpdate as the column.
        q2.a_2.t(rowKey, composer, setKey, composer, keyHashUpdate);
        a0.r_2.A(composer, rowModifier, setModifier);
        X.u0_2.b("\ud83d\udcb0", null, 0L, d2_2.A(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
        StringBuilder sb = new StringBuilder();
        int coins = this.coins;
        sb.append(coins);
        sb.append(" coins available");
        X.u0_2.b(sb.toString(), null, AppColors.TextSecondary, d2_2.A(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
        composer.p(true);
        A.c_2.d(composer, A.i0_2.d(modifier, 16.0F));
        composer.a0(-1940689073);
        Iterator iterator = PowerUpType.entries.iterator();
        while (iterator.hasNext()) {
            PowerUpType powerUpType = (PowerUpType) iterator.next();
            // Example: with coins 100 and balance 80, an unselected boost costing 30 needs 110 and
            // is marked unaffordable. One costing 20 needs exactly 100 and passes.
            boolean contains = this.selected.contains(powerUpType);
            // A selected boost stays enabled; any other one needs enough coins for the new total
            boolean affordable = coins >= (contains ? this.balance - powerUpType.cost : this.balance + powerUpType.cost) || contains;
            composer.a0(1854685117);
            v4.c_2 onItemSelected = this.onItemSelected;
            // As with the purchase action, the SelectionCallback is rebuilt and passed to k0 only
            // when f reports a change or P returns a0.l_2.a.
            boolean inputsChanged = composer.f(onItemSelected) | composer.f(powerUpType);
            Object callback = composer.P();
            if (inputsChanged || callback == a0.l_2.a) {
                callback = new SelectionCallback(15, onItemSelected, powerUpType);
                composer.k0(callback);
            }
            v4.a_2 onClick = (v4.a_2) callback;
            composer.p(false);
            ShopComposables.PowerUpItem(powerUpType, contains, affordable, onClick, composer, 0);
            A.c_2.d(composer, A.i0_2.d(modifier, 10));
        }
        composer.p(false);
        A.c_2.d(composer, A.i0_2.d(modifier, 6.0F));
        composer.a0(-1940667844);
        Set selected = this.selected;
        // The total row is drawn only when at least one boost is selected. The a0/p(false) pair
        // around it stays balanced whether the row is drawn or not.
        boolean empty = ((Collection) selected).isEmpty();
        boolean highlighted = this.highlighted;
        if (!empty) {
            o0.p_2 totalRowModifier = A.i0_2.c(modifier, 1.0f);
            A.f0_2 totalRowPolicy = A.d0_2.a(A.i.d, o0.c_2.v, composer, 54);
            int totalRowKey = Long.hashCode(composer.T);
            a0.n0_2 totalRowLocals = composer.l();
            o0.p_2 totalRowNodeModifier = o0.a_2.d(composer, totalRowModifier);
            O0.f.b.getClass();
            O0.z_2 totalRowFactory = O0.e_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(totalRowFactory);
            } else {
                composer.n0();
            }
            a0.r_2.A(composer, totalRowPolicy, O0.e_2.e);
            a0.r_2.A(composer, totalRowLocals, O0.e_2.d);
            a0.r_2.s(composer, totalRowKey, O0.e_2.f);
            a0.r_2.w(composer, O0.e_2.g);
            a0.r_2.A(composer, totalRowNodeModifier, O0.e_2.c);
            X.u0_2.b("\ud83d\udcb0", null, 0L, d2_2.A(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
            A.c_2.d(composer, A.i0_2.l(modifier, 6.0F));
            // When highlighted is true, the total text uses AppColors.Success; otherwise it uses
            // the fixed colour built by v0.x.d.
            X.u0_2.b("Total: " + this.balance + " coins", null, highlighted ? AppColors.Success : v0.x.d(4293874512L), d2_2.A(16), null, d1.k_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            composer.p(true);
            A.c_2.d(composer, A.i0_2.d(modifier, 12));
        }
        composer.p(false);
        o0.p_2 buttonModifier = A.i0_2.d(A.i0_2.c(modifier, 1.0f), 50);
        H.d_2 buttonShape = H.e_2.a(16.0F);
        A.Z_2 contentPadding = X.m_2.a;
        long buttonColor = AppColors.Primary;
        X.l_2 buttonColors = X.m_2.a(buttonColor, v0.r_2.c(0.4f, buttonColor), composer, 10);
        // The buy button's label is a SelectionLabel built over the selected set.
        i0.f buttonContent = i0.k_2.c(-1076604426, new SelectionLabel(4, selected), composer);
        // The highlighted flag is passed as the third argument of the buy button call.
        X.g0_2.b(this.onBuy, buttonModifier, highlighted, buttonShape, buttonColors, null, null, null, null, buttonContent, composer, 805306416, 480);
        A.c_2.d(composer, A.i0_2.d(modifier, 8));
        // The confirm button runs onConfirm and takes its content from
        // ScreenLambdas.confirmButtonContent.
        X.p0_2.b(this.onConfirm, null, false, H.e_2.a(12), v0.r_2.k, 0L, 0.0f, null, null, ScreenLambdas.confirmButtonContent, composer, 24576, 998);
        composer.p(true);
        return unit;
    }
}
