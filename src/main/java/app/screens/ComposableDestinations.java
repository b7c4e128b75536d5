/*
 * Picks one navigation destination by kind and renders it through the composer passed in. Each
 * branch casts its four arguments to a scope, a back-stack entry, a composer and a Number. It then
 * builds or reuses NavigationActions and RouteNavigator objects, all bound to the one shared
 * navController, and hands them with the shared GameRepository to a per-destination function.
 * Kinds 0 and 1 also read a levelId string from the entry's bundle, and kinds 1 to 5 and the
 * default branch each call a different target. Every branch returns i4.z_2.a.
 */
package app.screens;

import android.os.BaseBundle;

import app.data.GameRepository;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.y1_2;

public final class ComposableDestinations implements v4.g_2 {
    /**
     * Fixed at construction, so one instance always takes the same branch; 0 through 5 have their
     * own cases and any other value, negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * Passed unchanged as the first or only repository argument to every destination function
     * below.
     */
    public final GameRepository actions;
    /**
     * The only source of navigation: every NavigationActions and RouteNavigator built here
     * receives this controller.
     */
    public final l2.t_2 navController;

    public ComposableDestinations(GameRepository actions, l2.t_2 navController, int kind) {
        this.kind = kind;
        this.actions = actions;
        this.navController = navController;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3, Object p4) {
        // The seven branches differ only in which callback codes they build and which function
        // they call.
        switch (this.kind) {
            case 0: {
                final r.k_2 composableScope = (r.k_2)p1;
                final l2.d_2 navBackStackEntry = (l2.d_2)p2;
                final a0.q_2 composer = (a0.q_2)p3;
                ((Number)p4).intValue();
                w4.i.e(composableScope, "$this$composable");
                w4.i.e(navBackStackEntry, "backStackEntry");
                // Reading the arguments starts from the entry's field s; when its a() yields no
                // bundle the level stays at 1.
                final BaseBundle bundle = navBackStackEntry.s.a();
                // Level 1 unless the route carries a numeric levelId
                int intValue;
                if (bundle != null) {
                    final String string = bundle.getString("levelId");
                    if (string != null) {
                        // A null from E4.t_2.M0 is treated the same as a missing key, so a levelId
                        // present but not accepted there also gives level 1.
                        final Integer parse = E4.t_2.M0(string);
                        if (parse != null) {
                            intValue = parse;
                        }
                        else {
                            intValue = 1;
                        }
                    }
                    else {
                        intValue = 1;
                    }
                }
                else {
                    intValue = 1;
                }
                // Each lookup sits between a composer.a0 call and a composer.p(false) call, and
                // each a0 gets its own distinct integer, so the pairs must stay balanced and in
                // this order.
                composer.a0(848129481);
                final l2.t_2 navController = this.navController;
                final boolean changed = composer.h(navController);
                Object o = composer.P();
                final a0.e_2 value = a0.l_2.a;
                // A new object is built only when composer.h(navController) returns true or
                // composer.P() returns the a0.l_2.a marker; otherwise the object from P() is used
                // unchanged and then cast.
                if (changed || o == value) {
                    // The integer selects the NavigationActions code; for the matching slot kind 0
                    // passes 7 while kind 1 passes 8.
                    o = new NavigationActions(navController, 7);
                    // Handing the fresh object to composer.k0 is what lets a later pass find it
                    // through composer.P() instead of building another.
                    composer.k0(o);
                }
                final v4.a_2 nullaryBlock = (v4.a_2)o;
                composer.p(false);
                composer.a0(848131663);
                final l2.t_2 navController2 = this.navController;
                final boolean changed2 = composer.h(navController2);
                Object o2 = composer.P();
                if (changed2 || o2 == value) {
                    // Kind 0 uses RouteNavigator code 2 here; kind 1 uses 3 in the same position.
                    o2 = new RouteNavigator(navController2, 2);
                    composer.k0(o2);
                }
                final v4.c_2 gameState = (v4.c_2)o2;
                composer.p(false);
                // Argument order is level, repository, a false flag, the NavigationActions object,
                // then the RouteNavigator object, with 384 as the last argument; kind 1 makes the
                // same call with true as the third argument.
                a.a_2.m(intValue, actions, false, nullaryBlock, gameState, composer, 384);
                return i4.z_2.a;
            }
            // Mirrors kind 0 step for step: same levelId fallback to 1, but codes 8 and 3 and a
            // true flag in the final call.
            case 1: {
                final r.k_2 composableScope2 = (r.k_2)p1;
                final l2.d_2 navBackStackEntry2 = (l2.d_2)p2;
                final a0.q_2 composer2 = (a0.q_2)p3;
                ((Number)p4).intValue();
                w4.i.e(composableScope2, "$this$composable");
                w4.i.e(navBackStackEntry2, "backStackEntry");
                final BaseBundle bundle2 = navBackStackEntry2.s.a();
                int intValue2;
                if (bundle2 != null) {
                    final String string2 = bundle2.getString("levelId");
                    if (string2 != null) {
                        final Integer parse2 = E4.t_2.M0(string2);
                        if (parse2 != null) {
                            intValue2 = parse2;
                        }
                        else {
                            intValue2 = 1;
                        }
                    }
                    else {
                        intValue2 = 1;
                    }
                }
                else {
                    intValue2 = 1;
                }
                // This branch passes its own a0 integers, distinct from kind 0's, even though the
                // structure is identical.
                composer2.a0(848144937);
                final l2.t_2 navController3 = this.navController;
                final boolean changed3 = composer2.h(navController3);
                Object o3 = composer2.P();
                final a0.e_2 value2 = a0.l_2.a;
                if (changed3 || o3 == value2) {
                    o3 = new NavigationActions(navController3, 8);
                    composer2.k0(o3);
                }
                final v4.a_2 nullaryBlock2 = (v4.a_2)o3;
                composer2.p(false);
                composer2.a0(848147119);
                final l2.t_2 navController4 = this.navController;
                final boolean changed4 = composer2.h(navController4);
                Object o4 = composer2.P();
                if (changed4 || o4 == value2) {
                    o4 = new RouteNavigator(navController4, 3);
                    composer2.k0(o4);
                }
                final v4.c_2 gameState2 = (v4.c_2)o4;
                composer2.p(false);
                // The only difference from kind 0's call is the third argument, true instead of
                // false.
                a.a_2.m(intValue2, actions, true, nullaryBlock2, gameState2, composer2, 384);
                return i4.z_2.a;
            }
            // Builds eight callbacks, RouteNavigator codes 0 and 1 then NavigationActions codes 0
            // to 5, each in its own a0/p(false) pair, and passes them in that order after the
            // repository.
            case 2: {
                final r.k_2 composableScope3 = (r.k_2)p1;
                final l2.d_2 navBackStackEntry3 = (l2.d_2)p2;
                final a0.q_2 composer3 = (a0.q_2)p3;
                ((Number)p4).intValue();
                w4.i.e(composableScope3, "$this$composable");
                // The entry is named it and is not read after this check, so this destination
                // takes no route arguments.
                w4.i.e(navBackStackEntry3, "it");
                composer3.a0(848053103);
                final l2.t_2 navController5 = this.navController;
                final boolean changed5 = composer3.h(navController5);
                Object o5 = composer3.P();
                // One marker reference serves all eight lookups in this branch.
                final a0.e_2 value3 = a0.l_2.a;
                if (changed5 || o5 == value3) {
                    o5 = new RouteNavigator(navController5, 0);
                    composer3.k0(o5);
                }
                final v4.c_2 gameState3 = (v4.c_2)o5;
                composer3.p(false);
                composer3.a0(848055731);
                final l2.t_2 navController6 = this.navController;
                final boolean changed6 = composer3.h(navController6);
                Object o6 = composer3.P();
                if (changed6 || o6 == value3) {
                    o6 = new RouteNavigator(navController6, 1);
                    composer3.k0(o6);
                }
                final v4.c_2 gameState4 = (v4.c_2)o6;
                composer3.p(false);
                composer3.a0(848058253);
                final l2.t_2 navController7 = this.navController;
                final boolean changed7 = composer3.h(navController7);
                Object o7 = composer3.P();
                if (changed7 || o7 == value3) {
                    o7 = new NavigationActions(navController7, 0);
                    composer3.k0(o7);
                }
                final v4.a_2 nullaryBlock3 = (v4.a_2)o7;
                composer3.p(false);
                composer3.a0(848060523);
                final l2.t_2 navController8 = this.navController;
                final boolean changed8 = composer3.h(navController8);
                Object o8 = composer3.P();
                if (changed8 || o8 == value3) {
                    o8 = new NavigationActions(navController8, 1);
                    composer3.k0(o8);
                }
                final v4.a_2 nullaryBlock4 = (v4.a_2)o8;
                composer3.p(false);
                composer3.a0(848062863);
                final l2.t_2 navController9 = this.navController;
                final boolean changed9 = composer3.h(navController9);
                Object o9 = composer3.P();
                if (changed9 || o9 == value3) {
                    o9 = new NavigationActions(navController9, 2);
                    composer3.k0(o9);
                }
                final v4.a_2 nullaryBlock5 = (v4.a_2)o9;
                composer3.p(false);
                composer3.a0(848065459);
                final l2.t_2 navController10 = this.navController;
                final boolean changed10 = composer3.h(navController10);
                Object o10 = composer3.P();
                if (changed10 || o10 == value3) {
                    o10 = new NavigationActions(navController10, 3);
                    composer3.k0(o10);
                }
                final v4.a_2 nullaryBlock6 = (v4.a_2)o10;
                composer3.p(false);
                composer3.a0(848067948);
                final l2.t_2 navController11 = this.navController;
                final boolean changed11 = composer3.h(navController11);
                Object o11 = composer3.P();
                if (changed11 || o11 == value3) {
                    o11 = new NavigationActions(navController11, 4);
                    composer3.k0(o11);
                }
                final v4.a_2 nullaryBlock7 = (v4.a_2)o11;
                composer3.p(false);
                composer3.a0(848070418);
                final l2.t_2 navController12 = this.navController;
                final boolean changed12 = composer3.h(navController12);
                Object o12 = composer3.P();
                if (changed12 || o12 == value3) {
                    o12 = new NavigationActions(navController12, 5);
                    composer3.k0(o12);
                }
                final v4.a_2 nullaryBlock8 = (v4.a_2)o12;
                composer3.p(false);
                // Position matters: the two RouteNavigator objects come right after actions,
                // followed by the six NavigationActions objects in code order 0 to 5.
                y1_2.n(actions, gameState3, gameState4, nullaryBlock3, nullaryBlock4, nullaryBlock5, nullaryBlock6, nullaryBlock7, nullaryBlock8, composer3, 0);
                return i4.z_2.a;
            }
            // Three callbacks, NavigationActions code 9 then RouteNavigator codes 4 and 5, built
            // in that order and passed in that order after the repository.
            case 3: {
                final r.k_2 composableScope4 = (r.k_2)p1;
                final l2.d_2 navBackStackEntry4 = (l2.d_2)p2;
                final a0.q_2 composer4 = (a0.q_2)p3;
                ((Number)p4).intValue();
                w4.i.e(composableScope4, "$this$composable");
                w4.i.e(navBackStackEntry4, "it");
                composer4.a0(848077193);
                final l2.t_2 navController13 = this.navController;
                final boolean changed13 = composer4.h(navController13);
                Object o13 = composer4.P();
                final a0.e_2 value4 = a0.l_2.a;
                if (changed13 || o13 == value4) {
                    o13 = new NavigationActions(navController13, 9);
                    composer4.k0(o13);
                }
                final v4.a_2 nullaryBlock9 = (v4.a_2)o13;
                composer4.p(false);
                composer4.a0(848079375);
                final l2.t_2 navController14 = this.navController;
                final boolean changed14 = composer4.h(navController14);
                Object o14 = composer4.P();
                if (changed14 || o14 == value4) {
                    o14 = new RouteNavigator(navController14, 4);
                    composer4.k0(o14);
                }
                final v4.c_2 gameState5 = (v4.c_2)o14;
                composer4.p(false);
                composer4.a0(848082003);
                final l2.t_2 navController15 = this.navController;
                final boolean changed15 = composer4.h(navController15);
                Object o15 = composer4.P();
                if (changed15 || o15 == value4) {
                    o15 = new RouteNavigator(navController15, 5);
                    composer4.k0(o15);
                }
                final v4.c_2 gameState6 = (v4.c_2)o15;
                composer4.p(false);
                // Argument order is repository, NavigationActions code 9, RouteNavigator code 4,
                // RouteNavigator code 5.
                I1_2.H(actions, nullaryBlock9, gameState5, gameState6, composer4, 0);
                return i4.z_2.a;
            }
            // Single callback, NavigationActions code 10, passed after the repository to a.a_2.D.
            case 4: {
                final r.k_2 composableScope5 = (r.k_2)p1;
                final l2.d_2 navBackStackEntry5 = (l2.d_2)p2;
                final a0.q_2 composer5 = (a0.q_2)p3;
                ((Number)p4).intValue();
                w4.i.e(composableScope5, "$this$composable");
                w4.i.e(navBackStackEntry5, "it");
                composer5.a0(848087369);
                final l2.t_2 navController16 = this.navController;
                final boolean changed16 = composer5.h(navController16);
                Object o16 = composer5.P();
                // Compares with a0.l_2.a directly rather than through a local, with the same
                // rebuild rule as the branches above.
                if (changed16 || o16 == a0.l_2.a) {
                    o16 = new NavigationActions(navController16, 10);
                    composer5.k0(o16);
                }
                final v4.a_2 nullaryBlock10 = (v4.a_2)o16;
                composer5.p(false);
                a.a_2.D(actions, nullaryBlock10, composer5, 0);
                return i4.z_2.a;
            }
            // Single callback, NavigationActions code 12, passed to j4.z_2.b.
            case 5: {
                final r.k_2 composableScope6 = (r.k_2)p1;
                final l2.d_2 navBackStackEntry6 = (l2.d_2)p2;
                final a0.q_2 composer6 = (a0.q_2)p3;
                ((Number)p4).intValue();
                w4.i.e(composableScope6, "$this$composable");
                w4.i.e(navBackStackEntry6, "it");
                composer6.a0(848096297);
                final l2.t_2 navController17 = this.navController;
                final boolean changed17 = composer6.h(navController17);
                Object o17 = composer6.P();
                if (changed17 || o17 == a0.l_2.a) {
                    o17 = new NavigationActions(navController17, 12);
                    composer6.k0(o17);
                }
                final v4.a_2 nullaryBlock11 = (v4.a_2)o17;
                composer6.p(false);
                j4.z_2.b(actions, nullaryBlock11, composer6, 0);
                return i4.z_2.a;
            }
            // Reached for every kind outside 0 to 5; builds NavigationActions code 14 and passes
            // it to B1_2.b.
            default: {
                final r.k_2 composableScope7 = (r.k_2)p1;
                final l2.d_2 navBackStackEntry7 = (l2.d_2)p2;
                final a0.q_2 composer7 = (a0.q_2)p3;
                ((Number)p4).intValue();
                w4.i.e(composableScope7, "$this$composable");
                w4.i.e(navBackStackEntry7, "it");
                composer7.a0(848104969);
                final l2.t_2 navController18 = this.navController;
                final boolean changed18 = composer7.h(navController18);
                Object o18 = composer7.P();
                if (changed18 || o18 == a0.l_2.a) {
                    o18 = new NavigationActions(navController18, 14);
                    composer7.k0(o18);
                }
                final v4.a_2 nullaryBlock12 = (v4.a_2)o18;
                composer7.p(false);
                B1_2.b(actions, nullaryBlock12, composer7, 0);
                return i4.z_2.a;
            }
        }
    }
}
