/*
 * Holds eleven values given at construction and, each time g runs, passes the first ten of them,
 * the composer given as g's first argument and a flag word built from $changed to j4.z_2.j, then
 * returns i4.z_2.a. The second argument of g is never read.
 */
package app.animation;

public final class ActionButtonRenderer implements v4.e_2 {
    public final int index;
    public final int count;
    public final boolean enabled;
    public final boolean selected;
    public final int style;
    public final v4.a_2 onDismiss;
    public final v4.a_2 onConfirm;
    public final v4.a_2 content;
    public final v4.a_2 icon;
    public final v4.a_2 trailing;
    /**
     * Flag bits fixed at construction; g only reads them and never changes them.
     */
    public final int $changed;

    public ActionButtonRenderer(
            int index, int count, boolean enabled, boolean selected, int style,
            v4.a_2 onDismiss, v4.a_2 onConfirm, v4.a_2 content,
            v4.a_2 icon, v4.a_2 trailing, int changed) {
        this.index = index;
        this.count = count;
        this.enabled = enabled;
        this.selected = selected;
        this.style = style;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.content = content;
        this.icon = icon;
        this.trailing = trailing;
        this.$changed = changed;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        // OR-ing with 1 sets the lowest bit before the value goes through a0.r_2.C; for example, a
        // stored 6 becomes 7 and a stored 7 stays 7.
        int ii = a0.r_2.C($changed | 1);
        j4.z_2.j(
                index,
                count,
                enabled,
                selected,
                style,
                onDismiss,
                onConfirm,
                content,
                icon,
                trailing,
                (a0.q_2) composerObj,
                ii);
        return i4.z_2.a;
    }
}
