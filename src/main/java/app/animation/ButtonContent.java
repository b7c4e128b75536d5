/*
 * Supplies the body of a button in one of two forms chosen by kind. Kind 0 reads first and second
 * as Strings and stacks them in a column, with the second at font size 12. Any other kind reads
 * first and second as a0.X_2 holders of Booleans and draws a full-width box with a gradient, where
 * the pair picks the colors, and the text "Confirm" at size 16. Both forms skip drawing by calling
 * V() when (changed & 17) == 16 and composer.E() is true, and both close the node they opened with
 * p(true).
 */
package app.animation;

import app.theme.AppColors;

import com.google.android.gms.internal.measurement.d2_2;

public final class ButtonContent implements v4.f {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The types of first and second must match kind: Strings for 0, a0.X_2 otherwise; a mismatch
     * fails at the casts inside f.
     */
    public ButtonContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object boxScope, Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                A.g0_2 this$Button = (A.g0_2) boxScope;
                a0.q_2 composer = (a0.q_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                w4.i.e(this$Button, "$this$Button");
                // Example: changed 16 gives 16 & 17 = 16, so drawing is skipped if E() is true;
                // changed 17 gives 17, so the column is always drawn.
                if ((changed & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // The column uses alignment o0.c_2.x; the node opened by d0 below stays open
                    // until p(true) after both texts.
                    o0.f alignment = o0.c_2.x;
                    o0.m_2 modifier = o0.m_2.a;
                    A.A_2 column = A.y_2.a(A.i.c, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    a0.n0_2 localMap = composer.l();
                    o0.p_2 materialized = o0.a_2.d(composer, modifier);
                    O0.z_2 factory = O0.e_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    a0.r_2.A(composer, column, O0.e_2.e);
                    a0.r_2.A(composer, localMap, O0.e_2.d);
                    a0.r_2.s(composer, hashCode, O0.e_2.f);
                    a0.r_2.w(composer, O0.e_2.g);
                    a0.r_2.A(composer, materialized, O0.e_2.c);
                    d1.k_2 fontWeight = d1.k_2.q;
                    X.u0_2.b((String) first, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1572864, 0, 262078);
                    long fontSize = d2_2.A(12);
                    X.u0_2.b((String) second, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 24576, 0, 262126);
                    // Closes the column node opened by d0, after both text calls have been made
                    // inside it.
                    composer.p(true);
                }
                return i4.z_2.a;
            }
            default: {
                A.g0_2 this$Button = (A.g0_2) boxScope;
                a0.q_2 composer = (a0.q_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                w4.i.e(this$Button, "$this$Button");
                if ((changed & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    o0.p_2 modifier = A.i0_2.c(o0.m_2.a, 1.0F);
                    v0.B_2 gradient;
                    // The AppColors.buttonGradientStart gradient is used only when first holds
                    // TRUE and second holds false; every other combination gets the v0.r_2.d to
                    // v0.r_2.c pair.
                    if (w4.i.a((Boolean) ((a0.X_2) first).getValue(), Boolean.TRUE)
                            && !(Boolean) ((a0.X_2) second).getValue()) {
                        v0.r_2[] colors = new v0.r_2[2];
                        long startColor = AppColors.buttonGradientStart;
                        colors[0] = new v0.r_2(startColor);
                        long endColor = v0.x.d(4292886779L);
                        colors[1] = new v0.r_2(endColor);
                        gradient = W2.y_2.g(j4.n_2.f0(colors));
                    } else {
                        v0.r_2[] colors = new v0.r_2[2];
                        long startColor = v0.r_2.d;
                        colors[0] = new v0.r_2(startColor);
                        long endColor = v0.r_2.c;
                        colors[1] = new v0.r_2(endColor);
                        gradient = W2.y_2.g(j4.n_2.f0(colors));
                    }
                    // The gradient box is built on the full-width modifier from above, and its
                    // result becomes the modifier for the box node.
                    o0.p_2 background = A.c_2.o(u.v_2.d(modifier, gradient, H.e_2.a(999), 4), 0.0F, 10, 1);

                    // Box
                    M0.N_2 box = A.q_2.d(o0.c_2.p, false);
                    int hashCode = Long.hashCode(composer.T);
                    a0.n0_2 localMap = composer.l();
                    o0.p_2 materialized = o0.a_2.d(composer, background);
                    O0.z_2 factory = O0.e_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    a0.r_2.A(composer, box, O0.e_2.e);
                    a0.r_2.A(composer, localMap, O0.e_2.d);
                    a0.r_2.s(composer, hashCode, O0.e_2.f);
                    a0.r_2.w(composer, O0.e_2.g);
                    a0.r_2.A(composer, materialized, O0.e_2.c);
                    long text = v0.r_2.e;
                    d1.k_2 fontWeight = d1.k_2.q;
                    // The label is fixed to "Confirm" and does not read first or second.
                    X.u0_2.b("Confirm", null, text, d2_2.A(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 1597830, 0, 262058);
                    // Closes the box node opened by d0 above.
                    composer.p(true);
                }
                return i4.z_2.a;
            }
        }
    }
}
