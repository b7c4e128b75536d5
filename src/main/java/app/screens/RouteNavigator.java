/*
 * Turns an integer id into a route and sends it to the stored navigator through l2.t_2.a. Modes 0,
 * 2, 3 and 4 use the "game/" prefix, while mode 1 and every other mode use "treasure/". The route
 * is built by q2.a_2.l from the prefix and the id.
 */
package app.screens;

public final class RouteNavigator implements v4.c_2 {
    public final int mode;
    public final l2.t_2 navigator;

    public RouteNavigator(l2.t_2 t_22, int n) {
        this.mode = n;
        this.navigator = t_22;
    }

    @Override
    public final Object i(Object object) {
        int mode = this.mode;
        // The argument is cast to Integer and unboxed, so null throws NullPointerException before
        // any navigation happens.
        int id = (Integer) object;
        switch (mode) {
            case 0:
                {
                    // The local mode shadows the field only within this switch. Navigation goes
                    // through the navigator field.
                    String route = q2.a_2.l("game/", id);
                    l2.t_2.a(navigator, route);
                    return i4.z_2.a;
                }
            case 1:
                {
                    String route = q2.a_2.l("treasure/", id);
                    l2.t_2.a(navigator, route);
                    return i4.z_2.a;
                }
            case 2:
                {
                    String route = q2.a_2.l("game/", id);
                    l2.t_2.a(navigator, route);
                    return i4.z_2.a;
                }
            case 3:
                {
                    String route = q2.a_2.l("game/", id);
                    l2.t_2.a(navigator, route);
                    return i4.z_2.a;
                }
            case 4:
                {
                    String route = q2.a_2.l("game/", id);
                    l2.t_2.a(navigator, route);
                    return i4.z_2.a;
                }
            // Every mode other than 0 to 4, negative values included, uses the "treasure/" prefix,
            // the same as mode 1.
            default:
                {
                    String route = q2.a_2.l("treasure/", id);
                    l2.t_2.a(navigator, route);
                    return i4.z_2.a;
                }
        }
    }
}
