/*
 * Draws its fixed text with one of two styles chosen by kind; UpdateBanner uses kind 0 for release
 * notes. Both branches skip through composer.V() when the low two flag bits equal 2 and
 * composer.E() is true. For example flags 6 (6 and 3 give 2) may skip, while 3 always draws.
 */
package app.screens;

import app.theme.AppColors;
import com.google.android.gms.internal.measurement.d2_2;

public final class TextLabel implements v4.e_2 {
    public final int kind;
    public final String text;

    public TextLabel(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                final a0.q_2 composer = (a0.q_2)p1;
                if ((((Number)p2).intValue() & 0x3) == 0x2 && composer.E()) {
                    composer.V();
                }
                else {
                    final long onSurface = AppColors.onSurface;
                    final long a = d2_2.A(13);
                    final o0.p_2 paddingAll = A.c_2.m(o0.m_2.a, 12);
                    final int n = 24624;
                    // Kind 0 colours the text with AppColors.onSurface, passes d2_2.A(13) and
                    // d2_2.A(18), and sends 48 as the second flag argument, unlike the other
                    // branch.
                    X.u0_2.b(text, A.i0_2.c(paddingAll, 1.0f), onSurface, a, null, null, null, 0L, null, new k1.k_2(5), d2_2.A(18), 0, false, 0, 0, null, null, composer, n, 48, 259048);
                }
                return i4.z_2.a;
            }
            default: {
                final a0.q_2 composer2 = (a0.q_2)p1;
                if ((((Number)p2).intValue() & 0x3) == 0x2 && composer2.E()) {
                    composer2.V();
                }
                else {
                    // Any kind other than 0 uses AppColors.primary, d2_2.A(22) and d1.k_2.s, with
                    // 1597488 as the flag argument.
                    X.u0_2.b(text, A.c_2.n(o0.m_2.a, 24, 12), AppColors.primary, d2_2.A(22), null, d1.k_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597488, 0, 262056);
                }
                return i4.z_2.a;
            }
        }
    }
}
