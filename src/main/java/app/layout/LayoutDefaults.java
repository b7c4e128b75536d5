/*
 * Builds one shared LayoutConfig once, in a static initializer, with vertical orientation, an
 * empty map, zero or false in most numeric and flag slots, a default density and a coroutine
 * scope.
 */
package app.layout;

import A.s0_2;

import C.E_2;

import w.n0_2;

public abstract class LayoutDefaults {
    public static final LayoutConfig DEFAULT_CONFIG;

    static {
        final E_2 defaultItem = new E_2(1);
        final j4.u_2 emptyMap = j4.u_2.l;
        final n0_2 orientation = n0_2.Vertical;
        final l1.d_2 defaultDensity = P2.g_2.e();
        final M4.d_2 coroutineScope = H4.z_2.b(m4.i.l);
        DEFAULT_CONFIG = new LayoutConfig(null, 0, false, 0.0f, defaultItem, 0.0f, false, coroutineScope, defaultDensity, 0, new s0_2(4), new s0_2(5), emptyMap, 0, 0, 0, false, orientation, 0, 0);
    }
}
