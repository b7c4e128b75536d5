/*
 * Draws a button label: a full-width box clipped to the H.e_2.a(999) shape, with a gradient from
 * f4.a_2.a to a 0.8f variant of it, holding a single text whose resource depends on claimed.
 */
package app.screens;

import com.google.android.gms.internal.measurement.d2_2;

public final class ButtonLabelLambda implements v4.f {
    public final boolean claimed;

    public ButtonLabelLambda(boolean claimed) {
        this.claimed = claimed;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        A.g0_2 rowScope = (A.g0_2) obj;
        a0.q_2 composer = (a0.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        w4.i.e(rowScope, "$this$Button");
        // Skipped only when intValue & 17 is 16 and composer.E() is true; any other combination
        // draws the label.
        if ((intValue & 17) != 16 || !composer.E()) {
            // The 1.0f width fraction is applied before clipping and the background, so the
            // gradient spans the full width.
            o0.p_2 clipped = s0.g_2.b(A.i0_2.c(o0.m_2.a, 1.0f), H.e_2.a(999));
            v0.r_2[] gradientColors = new v0.r_2[2];
            long baseColor = f4.a_2.a;
            gradientColors[0] = new v0.r_2(baseColor);
            long fadedColor = v0.r_2.c(0.8f, baseColor);
            gradientColors[1] = new v0.r_2(fadedColor);
            o0.p_2 background = A.c_2.o(u.v_2.d(clipped, W2.y_2.g(j4.n_2.f0(gradientColors)), null, 6), 0.0f, 14, 1);
            M0.N_2 measurePolicy = A.q_2.d(o0.c_2.p, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            a0.n0_2 localMap = composer.l();
            o0.p_2 materialized = o0.a_2.d(composer, background);
            O0.f.b.getClass();
            O0.z_2 factory = O0.e_2.b;
            // emit the layout node that holds the gradient background
            composer.d0();
            // Only one node is emitted here, so the single p(true) at the end closes it.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            a0.r_2.A(composer, measurePolicy, O0.e_2.e);
            a0.r_2.A(composer, localMap, O0.e_2.d);
            a0.r_2.s(composer, compositeKeyHash, O0.e_2.f);
            a0.r_2.w(composer, O0.e_2.g);
            a0.r_2.A(composer, materialized, O0.e_2.c);
            String label;
            // Each branch opens a group with its own key, and the p(false) that follows closes it,
            // whichever branch ran.
            if (this.claimed) {
                composer.a0(1224976291);
                label = P2.g_2.Y(2131755088, composer);
            } else {
                composer.a0(1224977797);
                label = P2.g_2.Y(2131755089, composer);
            }
            composer.p(false);
            long textColor = v0.r_2.b;
            d1.k_2 fontWeight = d1.k_2.q;
            // The same colour, size and weight are used for both the claimed and the unclaimed
            // text.
            X.u0_2.b(label, null, textColor, d2_2.A(17), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.p(true);
        } else {
            composer.V();
        }
        return i4.z_2.a;
    }
}
