/*
 * Maps an integer mode to a single navigation action on the stored navigator. Modes 0 to 5 call
 * l2.t_2.a with a fixed route string. Modes 6 to 16 all call navigator.b(). Mode 17 recomputes
 * whether the navigator's back callback is enabled. Any other mode returns a new l2.u_2, while
 * every other mode returns i4.z_2.a.
 */
package app.screens;

import java.util.Iterator;

public final class NavigationActions implements v4.a_2 {
    public final int mode;
    public final l2.t_2 navigator;

    public NavigationActions(l2.t_2 t_22, int n) {
        this.mode = n;
        this.navigator = t_22;
    }

    @Override
    public final Object a() {
        // The mode never changes after construction, so one instance always performs the same
        // action.
        switch (this.mode) {
            case 0:
                l2.t_2.a(this.navigator, "levels");
                return i4.z_2.a;
            case 1:
                l2.t_2.a(this.navigator, "shop");
                return i4.z_2.a;
            case 2:
                l2.t_2.a(this.navigator, "settings");
                return i4.z_2.a;
            case 3:
                l2.t_2.a(this.navigator, "achievements");
                return i4.z_2.a;
            case 4:
                l2.t_2.a(this.navigator, "rules");
                return i4.z_2.a;
            case 5:
                l2.t_2.a(this.navigator, "leaderboard");
                return i4.z_2.a;
            // Modes 6 through 16 behave identically; several callers use different numbers for the
            // same navigator.b() call.
            case 6:
                this.navigator.b();
                return i4.z_2.a;
            case 7:
                this.navigator.b();
                return i4.z_2.a;
            case 8:
                this.navigator.b();
                return i4.z_2.a;
            case 9:
                this.navigator.b();
                return i4.z_2.a;
            case 10:
                this.navigator.b();
                return i4.z_2.a;
            case 11:
                this.navigator.b();
                return i4.z_2.a;
            case 12:
                this.navigator.b();
                return i4.z_2.a;
            case 13:
                this.navigator.b();
                return i4.z_2.a;
            case 14:
                this.navigator.b();
                return i4.z_2.a;
            case 15:
                this.navigator.b();
                return i4.z_2.a;
            case 16:
                this.navigator.b();
                return i4.z_2.a;
            case 17:
                {
                    l2.t_2 navigator = this.navigator;
                    // The result is written to navigator.f. It can only be true when navigator.g
                    // is set; if that flag is false, enabled stays false without the back stack
                    // being read.
                    b.t_2 backCallback = navigator.f;
                    boolean enabledFlag = navigator.g;
                    boolean enabled = false;
                    if (enabledFlag) {
                        j4.k_2 backStack = navigator.b.f;
                        int count;
                        // An empty back stack gives a count of 0.
                        if (backStack != null && backStack.isEmpty()) {
                            count = 0;
                        } else {
                            Iterator iterator = backStack.iterator();
                            count = 0;
                            while (iterator.hasNext()) {
                                // Only entries whose m is not an l2.q_2 are counted. If ++count
                                // wraps past Integer.MAX_VALUE to a negative value, an
                                // ArithmeticException is thrown instead of returning a wrong
                                // count.
                                if (!(((l2.d_2) iterator.next()).m instanceof l2.q_2) && ++count < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        // only enabled when more than one regular entry is on the back stack
                        if (count > 1) {
                            enabled = true;
                        }
                    }
                    // The new state is stored first and then c is run if it is present. With two
                    // counted entries, enabled becomes true; with one, it becomes false.
                    backCallback.a = enabled;
                    w4.g_2 onEnabledChanged = backCallback.c;
                    if (onEnabledChanged != null) {
                        ((v4.a_2) onEnabledChanged).a();
                    }
                    return i4.z_2.a;
                }
            default:
                {
                    // Every mode above 17 lands here and behaves the same way.
                    l2.t_2 navigator = this.navigator;
                    navigator.getClass();
                    l2.A_2 provider = navigator.b.s;
                    // The navigator's a and the provider taken from navigator.b.s are passed by
                    // name to w4.i.e before a fresh l2.u_2 is returned.
                    w4.i.e(navigator.a, "context");
                    w4.i.e(provider, "navigatorProvider");
                    return new l2.u_2();
                }
        }
    }
}
