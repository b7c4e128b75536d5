/*
 * Supplies the inner content of eight game buttons as one callable. f reads the stored index and
 * runs the matching branch, which casts its three arguments to the button scope, composer and
 * changed flags, then either skips or emits label text and, for some buttons, an icon. The static
 * constants are the only instances made here, and ButtonLambdas and ScreenLambdas wrap them in
 * i0.f holders. The play-arrow and replay icons are built on first use and cached in static fields
 * held by other classes, so later calls reuse the same vector.
 */
package app.animation;

import X.u0_2;

import app.theme.Palette;

import com.google.android.gms.internal.measurement.I1_2;

import java.util.ArrayList;

public final class ButtonContents implements v4.f {
    /**
     * Selects the branch in f: 0 to 6 have their own cases, while 7 and any other value, including
     * negatives, fall to the default Start label.
     */
    public final int index;

    public static final ButtonContents ResourceButton = new ButtonContents(0);
    public static final ButtonContents ResourceLabelButton = new ButtonContents(1);
    public static final ButtonContents WatchAdButton = new ButtonContents(2);
    public static final ButtonContents ShareButton = new ButtonContents(3);
    public static final ButtonContents BackButton = new ButtonContents(4);
    public static final ButtonContents RetryButton = new ButtonContents(5);
    public static final ButtonContents SecondBackButton = new ButtonContents(6);
    public static final ButtonContents StartButton = new ButtonContents(7);

    public ButtonContents(int index) {
        this.index = index;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object flagsArg) {
        // receiver scope, composer, changed
        o0.m_2 companion = o0.m_2.a;
        i4.z_2 unit = i4.z_2.a;
        switch (this.index) {
            case 0: {
                A.g0_2 scope = (A.g0_2) scopeArg;
                a0.q_2 composer = (a0.q_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                w4.i.e(scope, "$this$Button");
                // The skip test keeps only bits 0x10 and 0x01. Flags 16 give 16, and if
                // composer.E() is true only composer.V() runs and nothing is emitted. Flags 17
                // give 17, so the content is always emitted. Every branch repeats this test.
                if ((flags & 0x11) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // Unlike the hard-coded strings of the other branches, this label comes from
                    // P2.g_2.Y with a numeric id and the composer. It is drawn in the fixed color
                    // v0.r_2.e with the weight d1.k_2.q.
                    String text = P2.g_2.Y(2131755460, composer);
                    d1.k_2 weight = d1.k_2.q;
                    long color = v0.r_2.e;
                    u0_2.b(text, A.c_2.o(companion, 0.0F, 4, 1), color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 1573296, 0, 262072);
                }
                return unit;
            }
            case 1: {
                A.g0_2 scope = (A.g0_2) scopeArg;
                a0.q_2 composer = (a0.q_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                w4.i.e(scope, "$this$Button");
                if ((flags & 0x11) == 16 && composer.E()) {
                    composer.V();
                } else {
                    u0_2.b(P2.g_2.Y(2131755035, composer), null, 0L, 0L, null, d1.k_2.q, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 1572864, 0, 262078);
                }
                return unit;
            }
            case 2: {
                A.g0_2 scope = (A.g0_2) scopeArg;
                a0.q_2 composer = (a0.q_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                w4.i.e(scope, "$this$Button");
                if ((flags & 0x11) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // The icon is cached in a.a_2.d: when that field is null the vector is built
                    // once and stored, so every later render reads the stored value instead of
                    // rebuilding it.
                    B0.g_2 icon = a.a_2.d;
                    if (icon == null) {
                        B0.f builder = new B0.f("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultTint = B0.I_2.a;
                        v0.O_2 brush = new v0.O_2(v0.r_2.b);
                        // The path nodes are collected in order into this list, which is then
                        // handed to the builder together with a solid brush before build is
                        // called.
                        ArrayList list = new ArrayList<>(32);
                        list.add(new B0.o_2(8.0F, 5.0F));
                        list.add(new B0.A_2(14.0F));
                        list.add(new B0.v_2(11.0F, -7.0F));
                        list.add(B0.k_2.c);
                        B0.f.a(builder, list, brush);
                        icon = a.a_2.d = builder.b();
                    }
                    X.N_2.a(icon, null, A.c_2.p(companion, 0.0F, 6, 0.0F, 11), 0L, composer, 432, 8);
                    u0_2.b("Watch Ad for 2\u00d7 Coins", null, 0L, 0L, null, d1.k_2.q, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 1572870, 0, 262078);
                }
                return unit;
            }
            case 3: {
                A.g0_2 scope = (A.g0_2) scopeArg;
                a0.q_2 composer = (a0.q_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                w4.i.e(scope, "$this$OutlinedButton");
                if ((flags & 0x11) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // The share icon comes ready-made from D3.b_2.M(), so this branch builds no
                    // path itself.
                    B0.g_2 shareIcon = D3.b_2.M();
                    o0.p_2 modifier = A.c_2.p(companion, 0.0F, 6, 0.0F, 11);
                    long tint;
                    // One color is read once and used both as the icon tint and as the label
                    // color, so the two always match.
                    long color = tint = Palette.textPrimary;
                    X.N_2.a(shareIcon, null, modifier, tint, composer, 432, 0);
                    u0_2.b("Share", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262138);
                }
                return unit;
            }
            case 4: {
                A.g0_2 scope = (A.g0_2) scopeArg;
                a0.q_2 composer = (a0.q_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                w4.i.e(scope, "$this$OutlinedButton");
                if ((flags & 0x11) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // Cases 4 and 6 emit the same plain Back label; they differ only in which i0.f
                    // holder wraps them.
                    u0_2.b("Back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                }
                return unit;
            }
            case 5: {
                A.g0_2 scope = (A.g0_2) scopeArg;
                a0.q_2 composer = (a0.q_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                w4.i.e(scope, "$this$Button");
                if ((flags & 0x11) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // Like the play-arrow icon, the replay vector is built only while I1_2.e is
                    // null and is then stored there for reuse.
                    B0.g_2 retryIcon = I1_2.e;
                    if (retryIcon == null) {
                        B0.f builder = new B0.f("Filled.Replay", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultTint = B0.I_2.a;
                        v0.O_2 brush = new v0.O_2(v0.r_2.b);
                        // This path builder accumulates nodes in its field b. After the last call,
                        // q(), that field is cast to ArrayList and passed to the vector builder.
                        U3.c_2 pathBuilder = new U3.c_2(1);
                        pathBuilder.B(12.0F, 5.0F);
                        pathBuilder.N(1.0F);
                        pathBuilder.z(7.0F, 6.0F);
                        pathBuilder.A(5.0F, 5.0F);
                        pathBuilder.N(7.0F);
                        pathBuilder.t(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                        pathBuilder.H(-2.69F, 6.0F, -6.0F, 6.0F);
                        pathBuilder.H(-6.0F, -2.69F, -6.0F, -6.0F);
                        pathBuilder.x(4.0F);
                        pathBuilder.t(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                        pathBuilder.H(8.0F, -3.58F, 8.0F, -8.0F);
                        pathBuilder.H(-3.58F, -8.0F, -8.0F, -8.0F);
                        pathBuilder.q();
                        B0.f.a(builder, (ArrayList) pathBuilder.b, brush);
                        retryIcon = I1_2.e = builder.b();
                    }
                    X.N_2.a(retryIcon, null, A.c_2.p(companion, 0.0F, 6, 0.0F, 11), 0L, composer, 432, 8);
                    u0_2.b("Retry", null, 0L, 0L, null, d1.k_2.q, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 1572870, 0, 262078);
                }
                return unit;
            }
            case 6: {
                A.g0_2 scope = (A.g0_2) scopeArg;
                a0.q_2 composer = (a0.q_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                w4.i.e(scope, "$this$OutlinedButton");
                if ((flags & 0x11) == 16 && composer.E()) {
                    composer.V();
                } else {
                    u0_2.b("Back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                }
                return unit;
            }
            // Handles index 7 and every value not matched above, drawing the Start label with the
            // same weight and flags as Retry.
            default: {
                A.g0_2 scope = (A.g0_2) scopeArg;
                a0.q_2 composer = (a0.q_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                w4.i.e(scope, "$this$Button");
                if ((flags & 0x11) == 16 && composer.E()) {
                    composer.V();
                } else {
                    u0_2.b("Start", null, 0L, 0L, null, d1.k_2.q, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 1572870, 0, 262078);
                }
                return unit;
            }
        }
    }
}
