/*
 * Supplies the body for a single navigation destination; mode selects which screen function runs
 * and which NavigationActions back-action it gets. Modes 0 to 3 pair with NavigationActions modes
 * 11, 6, 13 and 15 (not in that order), and any other mode pairs with 16. All of those
 * NavigationActions modes just call navigator.b(). Each branch checks its arguments by name, opens
 * a group under its own fixed key, keeps one NavigationActions in the composer for as long as the
 * navigator is unchanged, closes the group, and then calls the screen function with that callback
 * and 0.
 */
package app.screens;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.y1_2;

public final class ComposableRoute implements v4.g_2 {
    public final int mode;
    public final l2.t_2 navigator;

    /**
     * The navigator is shared by every branch; mode is fixed when the object is built and decides
     * which branch runs on every call.
     */
    public ComposableRoute(l2.t_2 t_22, int n) {
        this.mode = n;
        this.navigator = t_22;
    }

    @Override
    public final Object e(Object object, Object object2, Object object3, Object object4) {
        // Each case uses its own integer key in composer.a0. If two destinations used the same
        // key, their remembered callbacks could be mixed up.
        switch (this.mode) {
            case 0:
                {
                    r.k_2 scope = (r.k_2) object;
                    l2.d_2 entry = (l2.d_2) object2;
                    a0.q_2 composer = (a0.q_2) object3;
                    ((Number) object4).intValue();
                    // Both the scope and the back-stack entry go through w4.i.e together with
                    // their parameter names. Neither value is used after that.
                    w4.i.e(scope, "$this$composable");
                    w4.i.e(entry, "it");
                    composer.a0(848117065);
                    l2.t_2 navigator = this.navigator;
                    // A new NavigationActions(navigator, 6) is built only when composer.h reports
                    // the navigator changed or the stored slot still holds the sentinel a0.l_2.a.
                    // Otherwise the stored instance is reused across recompositions.
                    boolean changed = composer.h(navigator);
                    Object remembered = composer.P();
                    if (changed || remembered == a0.l_2.a) {
                        remembered = new NavigationActions(navigator, 6);
                        composer.k0(remembered);
                    }
                    v4.a_2 onBack = (v4.a_2) remembered;
                    // Closes the group opened by composer.a0 before the screen function is called,
                    // so the remembered slot sits inside the keyed group.
                    composer.p(false);
                    // Case 0 passes its back callback to d2_2.h.
                    d2_2.h(onBack, composer, 0);
                    return i4.z_2.a;
                }
            case 1:
                {
                    r.k_2 scope = (r.k_2) object;
                    l2.d_2 entry = (l2.d_2) object2;
                    a0.q_2 composer = (a0.q_2) object3;
                    ((Number) object4).intValue();
                    w4.i.e(scope, "$this$composable");
                    w4.i.e(entry, "it");
                    composer.a0(848091305);
                    l2.t_2 navigator = this.navigator;
                    boolean changed = composer.h(navigator);
                    Object remembered = composer.P();
                    if (changed || remembered == a0.l_2.a) {
                        // Case 1 stores mode 11 and hands the callback to P2.g_2.j.
                        remembered = new NavigationActions(navigator, 11);
                        composer.k0(remembered);
                    }
                    v4.a_2 onBack = (v4.a_2) remembered;
                    composer.p(false);
                    P2.g_2.j(onBack, composer, 0);
                    return i4.z_2.a;
                }
            case 2:
                {
                    r.k_2 scope = (r.k_2) object;
                    l2.d_2 entry = (l2.d_2) object2;
                    a0.q_2 composer = (a0.q_2) object3;
                    ((Number) object4).intValue();
                    w4.i.e(scope, "$this$composable");
                    w4.i.e(entry, "it");
                    composer.a0(848100041);
                    l2.t_2 navigator = this.navigator;
                    boolean changed = composer.h(navigator);
                    Object remembered = composer.P();
                    if (changed || remembered == a0.l_2.a) {
                        // Case 2 stores mode 13 and hands the callback to j4.z_2.t.
                        remembered = new NavigationActions(navigator, 13);
                        composer.k0(remembered);
                    }
                    v4.a_2 onBack = (v4.a_2) remembered;
                    composer.p(false);
                    j4.z_2.t(onBack, composer, 0);
                    return i4.z_2.a;
                }
            case 3:
                {
                    r.k_2 scope = (r.k_2) object;
                    l2.d_2 entry = (l2.d_2) object2;
                    a0.q_2 composer = (a0.q_2) object3;
                    ((Number) object4).intValue();
                    w4.i.e(scope, "$this$composable");
                    w4.i.e(entry, "it");
                    composer.a0(848109033);
                    l2.t_2 navigator = this.navigator;
                    boolean changed = composer.h(navigator);
                    Object remembered = composer.P();
                    if (changed || remembered == a0.l_2.a) {
                        // Case 3 stores mode 15 and hands the callback to D3.b_2.m.
                        remembered = new NavigationActions(navigator, 15);
                        composer.k0(remembered);
                    }
                    v4.a_2 onBack = (v4.a_2) remembered;
                    composer.p(false);
                    D3.b_2.m(onBack, composer, 0);
                    return i4.z_2.a;
                }
            // Any mode outside 0 to 3, including negative values, lands here and uses
            // NavigationActions mode 16 with y1_2.C.
            default:
                {
                    r.k_2 scope = (r.k_2) object;
                    l2.d_2 entry = (l2.d_2) object2;
                    a0.q_2 composer = (a0.q_2) object3;
                    ((Number) object4).intValue();
                    w4.i.e(scope, "$this$composable");
                    w4.i.e(entry, "it");
                    composer.a0(848113001);
                    l2.t_2 navigator = this.navigator;
                    boolean changed = composer.h(navigator);
                    Object remembered = composer.P();
                    if (changed || remembered == a0.l_2.a) {
                        remembered = new NavigationActions(navigator, 16);
                        composer.k0(remembered);
                    }
                    v4.a_2 onBack = (v4.a_2) remembered;
                    composer.p(false);
                    y1_2.C(onBack, composer, 0);
                    return i4.z_2.a;
                }
        }
    }
}
