/*
 * Supplies the label of a next-level button: after the usual skip test on the changed flags, f
 * draws one text chosen from the two stored booleans.
 */
package app.animation;

import X.u0_2;

public final class NextLevelButtonContent implements v4.f {
    public final boolean isContinue;
    public final boolean isFinish;

    public NextLevelButtonContent(boolean isContinue, boolean isFinish) {
        this.isContinue = isContinue;
        this.isFinish = isFinish;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object flagsArg) {
        // $this$Button, composer, changed
        A.g0_2 scope = (A.g0_2) scopeArg;
        a0.q_2 composer = (a0.q_2) composerArg;
        int flags = ((Number) flagsArg).intValue();
        w4.i.e(scope, "$this$Button");
        if ((flags & 0x11) == 16 && composer.E()) {
            composer.V();
        } else {
            // isContinue wins over isFinish: (true, true) gives Continue, (false, true) gives
            // Finish, and (false, false) gives Next Level.
            u0_2.b(isContinue ? "Continue" : isFinish ? "Finish" : "Next Level", null, 0L, 0L, null, d1.k_2.q, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
        }
        return i4.z_2.a;
    }
}
