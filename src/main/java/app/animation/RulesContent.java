/*
 * Draws the static treasure-rules card: a gradient-backed column holding a title, a one-line hint
 * and a tier line. The column node is emitted with the same d0, create-or-n0 and setter sequence
 * as the other cards. The class has no fields, so every call draws the same content; ScreenLambdas
 * wraps the shared instance as RulesLambda.
 */
package app.animation;

import X.u0_2;

import app.theme.Palette;

import com.google.android.gms.internal.measurement.d2_2;

public final class RulesContent implements v4.e_2 {
    /**
     * The single shared instance; nothing here creates another.
     */
    public static final RulesContent instance = new RulesContent();

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        // composer, changed
        a0.q_2 composer = (a0.q_2) composerArg;
        // A changed value of 2 with composer.E() true only calls composer.V(); any other
        // low-two-bit value draws the card.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            o0.m_2 companion = o0.m_2.a;
            v0.r_2[] gradientColors = new v0.r_2[2];
            long color1 = v0.x.d(3424917005L);
            gradientColors[0] = new v0.r_2(color1);
            long color2 = v0.x.d(3424000551L);
            gradientColors[1] = new v0.r_2(color2);
            o0.p_2 bannerModifier = A.c_2.m(u.v_2.d(companion, W2.y_2.j(j4.n_2.f0(gradientColors), 0.0F, 0.0F, 14), H.e_2.a(20), 4), 16);
            A.A_2 columnPolicy = A.y_2.a(A.i.g(6), o0.c_2.w, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            a0.n0_2 compositeContext = composer.l();
            o0.p_2 contentModifier = o0.a_2.d(composer, bannerModifier);
            O0.f.b.getClass();
            O0.z_2 constructor = O0.e_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            a0.r_2.A(composer, columnPolicy, O0.e_2.e);
            a0.r_2.A(composer, compositeContext, O0.e_2.d);
            a0.r_2.s(composer, keyHash, O0.e_2.f);
            a0.r_2.w(composer, O0.e_2.g);
            a0.r_2.A(composer, contentModifier, O0.e_2.c);
            u0_2.b("Treasure Rules", null, Palette.accent, d2_2.A(18), null, d1.k_2.q, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1597446, 0, 262058);
            u0_2.b("Clear fast for better rewards.", null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 6, 0, 262138);
            // The coin tiers are fixed display text; no thresholds are computed or checked here.
            u0_2.b("Bronze: 80+ coins, Silver: 150+ coins, Gold: 300+ coins", null, Palette.textSecondary, d2_2.A(12), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
            // Closes the column node opened by d0 above.
            composer.p(true);
        }
        return i4.z_2.a;
    }
}
