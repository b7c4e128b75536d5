/*
 * Renders one of two treasure screens chosen by mode. Mode 0 draws a full-width gradient card with
 * title, description and a Start button; any other value draws only a button with the dialog
 * content from app.screens.DialogLambdas. Both paths run the same changed-flag skip test and wire
 * onStartClick to their button. The card path emits its column node with the same d0,
 * create-or-n0, setter and p(true) sequence used by the other cards.
 */
package app.animation;

import X.u0_2;

import app.theme.Palette;

import com.google.android.gms.internal.measurement.d2_2;

public final class TreasureContent implements v4.e_2 {
    /**
     * Only 0 is matched; 1, -1 or any other value takes the dialog-button path.
     */
    public final int mode;
    public final v4.a_2 onStartClick;

    /**
     * The constructor takes the callback first and the mode second, the reverse of the field
     * order, so call sites must pass them in that order.
     */
    public TreasureContent(v4.a_2 onStartClick, int mode) {
        this.mode = mode;
        this.onStartClick = onStartClick;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        // composer, changed
        i4.z_2 unit = i4.z_2.a;
        switch (this.mode) {
            case 0: {
                a0.q_2 composer = (a0.q_2) composerArg;
                // A changed value of 2 with composer.E() true only calls composer.V(); otherwise
                // the card is drawn.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    o0.m_2 companion = o0.m_2.a;
                    o0.p_2 fillModifier = A.i0_2.c(companion, 1.0F);
                    v0.r_2[] gradientColors = new v0.r_2[2];
                    long color1 = v0.x.d(3997773848L);
                    gradientColors[0] = new v0.r_2(color1);
                    long color2 = v0.x.d(3994489891L);
                    gradientColors[1] = new v0.r_2(color2);
                    o0.p_2 bannerModifier = A.c_2.m(u.v_2.d(fillModifier, W2.y_2.j(j4.n_2.f0(gradientColors), 0.0F, 0.0F, 14), H.e_2.a(24), 4), 26);
                    o0.f horizontalAlignment = o0.c_2.x;
                    A.A_2 columnPolicy = A.y_2.a(A.i.c, horizontalAlignment, composer, 48);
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
                    u0_2.b("TREASURE LEVEL", null, Palette.accent, d2_2.A(28), null, d1.k_2.s, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                    long bodyColor = Palette.textPrimary;
                    long bodySize = d2_2.A(15);
                    u0_2.b("Beat the timer and claim bonus coins plus random power-ups.",
                            A.c_2.p(companion, 12, 0.0F, 0.0F, 13), bodyColor, bodySize, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 24630, 0, 262120);
                    o0.p_2 buttonModifier = A.c_2.p(A.i0_2.c(companion, 1.0F), 20, 0.0F, 0.0F, 13);
                    A.Z_2 contentPadding = X.m_2.a;
                    X.l_2 buttonColors = X.m_2.a(Palette.buttonPrimary, 0L, composer, 14);
                    H.d_2 buttonShape = H.e_2.a(16);
                    // StartLambda wraps ButtonContents index 7, so the button shows the Start
                    // label from that class's default branch.
                    i0.f startIcon = ScreenLambdas.StartLambda;
                    X.g0_2.b(this.onStartClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, null, startIcon, composer, 805306416, 484);
                    // Closes the column node opened by d0 above; the button is its last child.
                    composer.p(true);
                }
                return unit;
            }
            default: {
                a0.q_2 composer = (a0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    i0.f dialogIcon = app.screens.DialogLambdas.dialogButtonContent;
                    // Only the callback, content, composer and flags are given; the other eight
                    // arguments are null or false.
                    X.g0_2.i(this.onStartClick, null, false, null, null, null, null, null, null, dialogIcon, composer, 805306368);
                }
                return unit;
            }
        }
    }
}
