/*
 * Renders two pieces of a name-entry screen from one shared a0.X_2 state, chosen by kind. Kind 0
 * draws a caption whose string resource depends on the state read as a Boolean. Any other kind
 * decorates a text field by first showing a placeholder when the state holds an empty String, then
 * running the inner content it was given. Because the state is cast to Boolean in one branch and
 * String in the other, building an instance with the wrong kind for its state throws
 * ClassCastException.
 */
package app.screens;

import app.theme.AppColors;
import com.google.android.gms.internal.measurement.d2_2;

public final class NameFieldContent implements v4.f {
    public final int kind;
    /**
     * Shared with whatever else reads it; its value type must match the kind, Boolean for 0 and
     * String for others.
     */
    public final a0.X_2 state;

    public NameFieldContent(a0.X_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                final String label;
                C.c_2 item;
                o0.p_2 modifier;
                int n;
                item = (C.c_2)p1;
                final a0.q_2 composer = (a0.q_2)p2;
                final int intValue = ((Number)p3).intValue();
                w4.i.e(item, "$this$item");
                // Skips the body through composer.V() only when the flag bits under 0x11 equal
                // exactly 0x10 and composer.E() is true; for example flags 0x10 may skip, while
                // 0x11 or 0x01 always draw.
                if ((intValue & 0x11) == 0x10 && composer.E()) {
                    composer.V();
                }
                else {
                    A.c_2.d(composer, A.i0_2.d(o0.m_2.a, (float)12));
                    // True selects the first resource and false the second; each lookup is wrapped
                    // in its own a0/p(false) pair with a distinct integer.
                    if ((boolean)state.getValue()) {
                        composer.a0(1064018935);
                        label = P2.g_2.Y(2131755136, composer);
                        composer.p(false);
                    }
                    else {
                        composer.a0(1064021407);
                        label = P2.g_2.Y(2131755137, composer);
                        composer.p(false);
                    }
                    final long copyAlpha = v0.r_2.c(0.7f, AppColors.onSurface);
                    final long a = d2_2.A(12);
                    modifier = A.c_2.p(A.i0_2.c(o0.m_2.a, (float)1), (float)0, (float)0, (float)12, 7);
                    n = 24624;
                    X.u0_2.b(label, modifier, copyAlpha, a, null, null, null, 0L, null, new k1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, n, 0, 261096);
                }
                return i4.z_2.a;
            }
            default: {
                final v4.e_2 binaryBlock = (v4.e_2)p1;
                final a0.q_2 composer2 = (a0.q_2)p2;
                final int intValue2 = ((Number)p3).intValue();
                w4.i.e(binaryBlock, "inner");
                int n2;
                // When bits 0x6 are clear, 4 or 2 is or-ed in depending on
                // composer.h(binaryBlock); for example flags 0 become 4 when h returns true and 2
                // when it returns false.
                if ((intValue2 & 0x6) == 0x0) {
                    n2 = (intValue2 | (composer2.h(binaryBlock) ? 4 : 2));
                }
                else {
                    n2 = intValue2;
                }
                // With n2 = 0x12 the body may be skipped when composer.E() is true, while n2 = 2
                // gives 0x2 after masking and always draws.
                if ((n2 & 0x13) == 0x12 && composer2.E()) {
                    composer2.V();
                }
                else {
                    composer2.a0(1898808026);
                    // Placeholder shown while the name is still empty
                    if (((String)state.getValue()).length() == 0) {
                        final long onSurface = AppColors.onSurface;
                        final long a2 = d2_2.A(16);
                        final int n3 = 24582;
                        X.u0_2.b("Enter name...", null, onSurface, a2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, n3, 0, 262122);
                    }
                    // Closes the group opened before the check whether or not the placeholder was
                    // drawn, keeping a0 and p balanced.
                    composer2.p(false);
                    // The inner block runs every time this branch draws, after the placeholder,
                    // and receives only bits 0xE of the flags; for example 0x16 becomes 0x6.
                    binaryBlock.g(composer2, (n2 & 0xE) | 0x0);
                }
                return i4.z_2.a;
            }
        }
    }
}
