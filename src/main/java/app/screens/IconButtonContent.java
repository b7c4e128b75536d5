/*
 * Lets a composable be called again later: it holds the arguments given to P2.g_2.l and replays
 * them with the given composer.
 */
package app.screens;

public final class IconButtonContent implements v4.e_2 {
    public final String label;
    public final String description;
    public final boolean enabled;
    public final v4.a_2 onClick;
    public final v4.a_2 onLongClick;
    public final int changedFlags;

    public IconButtonContent(int n, String string2, String string3, v4.a_2 g_22, v4.a_2 g_23, boolean bl) {
        this.label = string2;
        this.description = string3;
        this.enabled = bl;
        this.onClick = g_22;
        this.onLongClick = g_23;
        this.changedFlags = n;
    }

    @Override
    public final Object g(Object object, Object object2) {
        a0.q_2 composer = (a0.q_2) object;
        ((Integer) object2).intValue();
        // Bit 0 is set before conversion, so changedFlags 4 is passed to a0.r_2.C as 5, and 5
        // stays 5.
        int flags = a0.r_2.C(this.changedFlags | 1);
        P2.g_2.l(this.label, this.description, this.enabled, this.onClick, this.onLongClick, composer, flags);
        return i4.z_2.a;
    }
}
