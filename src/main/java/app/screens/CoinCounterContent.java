/*
 * Draws a coin counter row: a fixed glyph at size 16 followed by the stored amount as text at size
 * 15 in theme.AppColors.coinText with weight d1.k_2.q. The two switch branches emit the same row,
 * so mode only picks between identical code paths. Each call either takes the composer.V() branch
 * or opens a row node, writes its settings in a fixed order, adds both texts, and ends with
 * composer.p(true). It returns i4.z_2.a in every case.
 */
package app.screens;

import com.google.android.gms.internal.measurement.d2_2;

public final class CoinCounterContent implements v4.e_2 {
    public final int mode;
    public final int amount;

    /**
     * Arguments arrive in swapped order: the first becomes amount and the second becomes mode, so
     * new CoinCounterContent(250, 0) shows 250 in mode 0.
     */
    public CoinCounterContent(int n2, int n) {
        this.mode = n;
        this.amount = n2;
    }

    @Override
    public final Object g(Object object, Object object2) {
        switch (this.mode) {
            case 0:
                {
                    a0.q_2 composer = (a0.q_2) object;
                    // Only the low two bits of the second argument are tested. For example, 6 & 3
                    // == 2, so the row is left out only when those bits equal 2 and composer.E()
                    // also returns true. With 7 (7 & 3 == 3) the row is always drawn.
                    if ((((Number) object2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // Passes 14 and 8 as the two padding values on the base modifier o0.m_2.a.
                        o0.p_2 paddingModifier = A.c_2.n(o0.m_2.a, 14, 8);
                        o0.g_2 verticalAlignment = o0.c_2.v;
                        // The row arrangement comes from A.i.g(6) and the vertical alignment
                        // o0.c_2.v.
                        A.f0_2 rowPolicy = A.d0_2.a(A.i.g(6), verticalAlignment, composer, 54);
                        // The hash and locals are read before composer.d0() so they describe the
                        // position where the node is about to be inserted.
                        int hash = Long.hashCode(composer.T);
                        a0.n0_2 locals = composer.l();
                        o0.p_2 materialized = o0.a_2.d(composer, paddingModifier);
                        O0.f.b.getClass();
                        O0.z_2 nodeFactory = O0.e_2.b;
                        composer.d0();
                        // When composer.S is true the node is created through nodeFactory;
                        // otherwise composer.n0() is called on the existing node.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        // Settings are written in a fixed order: policy, locals, hash (plus the g
                        // update), then the materialized modifier.
                        a0.r_2.A(composer, rowPolicy, O0.e_2.e);
                        a0.r_2.A(composer, locals, O0.e_2.d);
                        a0.r_2.s(composer, hash, O0.e_2.f);
                        a0.r_2.w(composer, O0.e_2.g);
                        a0.r_2.A(composer, materialized, O0.e_2.c);
                        X.u0_2.b("\ud83d\udcb0", null, 0L, d2_2.A(16), null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 24582, 0, 262126);
                        // The amount is shown in plain decimal with no grouping or abbreviation,
                        // for example 1500 becomes "1500".
                        String amountText = String.valueOf(amount);
                        long textColor = theme.AppColors.coinText;
                        d1.k_2 fontWeight = d1.k_2.q;
                        X.u0_2.b(amountText, null, textColor, d2_2.A(15), null, fontWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        // Matches the composer.d0() call that opened this row.
                        composer.p(true);
                    }
                    return i4.z_2.a;
                }
            // Every mode other than 0 lands here and draws the same row as case 0.
            default:
                {
                    a0.q_2 composer = (a0.q_2) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        o0.p_2 paddingModifier = A.c_2.n(o0.m_2.a, 14, 8);
                        o0.g_2 verticalAlignment = o0.c_2.v;
                        A.f0_2 rowPolicy = A.d0_2.a(A.i.g(6), verticalAlignment, composer, 54);
                        int hash = Long.hashCode(composer.T);
                        a0.n0_2 locals = composer.l();
                        o0.p_2 materialized = o0.a_2.d(composer, paddingModifier);
                        O0.f.b.getClass();
                        O0.z_2 nodeFactory = O0.e_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        a0.r_2.A(composer, rowPolicy, O0.e_2.e);
                        a0.r_2.A(composer, locals, O0.e_2.d);
                        a0.r_2.s(composer, hash, O0.e_2.f);
                        a0.r_2.w(composer, O0.e_2.g);
                        a0.r_2.A(composer, materialized, O0.e_2.c);
                        X.u0_2.b("\ud83d\udcb0", null, 0L, d2_2.A(16), null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 24582, 0, 262126);
                        X.u0_2.b(String.valueOf(amount), null, theme.AppColors.coinText, d2_2.A(15), null, d1.k_2.q,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        composer.p(true);
                    }
                    return i4.z_2.a;
                }
        }
    }
}
