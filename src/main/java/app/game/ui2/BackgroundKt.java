/*
 * Provides a color and a merged style to the given content inside a composition. It skips that
 * work when none of its three inputs has changed.
 */
package app.game.ui2;

import X.A_2;
import X.u0_2;

import Z0.M_2;
import Z0.v_2;
import Z0.w_2;

import a0.B_2;
import a0.q_2;
import a0.r0_2;
import a0.s0_2;

import v0.r_2;

public abstract class BackgroundKt {
    public static final w_2 defaultTheme = new w_2(new v_2());

    public static final void ColoredBackground(long color, M_2 style, i0.f content, q_2 composer, int i) {
        composer.b0(-684938728);
        // dirty collects which arguments changed; i itself is handed on unchanged for recomposition
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.e(color) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.f(style) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // Example: with i at 0 and nothing changed, dirty is 2|16|128 = 146, so dirty & 147 equals
        // 146 and composer.S gets false. A changed color gives 148, and 148 & 147 = 144, so it
        // gets true.
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            r0_2[] provided = new r0_2[2];
            B_2 styleLocal = u0_2.a;
            M_2 resolvedStyle = ((M_2) composer.j(styleLocal)).d(style);
            provided[0] = A_2.a.a(new r_2(color));
            provided[1] = styleLocal.a(resolvedStyle);
            // Shifting right by 3 moves content's 256/128 bits down to 32/16 for the second
            // argument of b.
            a0.r_2.b(provided, content, composer, ((dirty >> 3) & 112) | 8);
        } else {
            composer.V();
        }
        s0_2 scope = composer.t();
        if (scope == null) {
            return;
        }
        scope.d = new I.b_2(color, style, content, i);
    }
}
