/*
 * Measures one item by index. measure looks up the item's key and a second per-index value from
 * layoutInput, gets its placeables through the inherited j method, and reads a size from the given
 * constraints. It bundles these with the settings fixed at construction into an o_2.
 * TextLineBuilder calls measure once per item of a line, supplying the column offset, span and
 * trailing spacing.
 */
package app.layout;

import E.I_2;
import E.K_2;

import java.util.List;

public final class ItemMeasurer extends K_2 {
    public final I_2 scope;
    public final x state;
    public final boolean reversed;
    public final int maxLines;
    public final int minLines;
    public final long placementOffset;
    public final h_2 layoutInput;
    public final I_2 density;
    public final int constraints;

    public ItemMeasurer(
            final h_2 layoutInput,
            final I_2 density,
            final int constraints,
            final x state,
            final boolean reversed,
            final int maxLines,
            final int minLines,
            final long placementOffset
    ) {
        super(0);
        // scope and density hold the same argument; measure reads the layout direction from scope
        // and hands density to j.
        this.scope = density;
        this.state = state;
        this.reversed = reversed;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placementOffset = placementOffset;
        this.layoutInput = layoutInput;
        this.density = density;
        this.constraints = constraints;
    }

    public final o_2 measure(final int index, final long itemConstraints, final int lane, final int span, final int overflow) {
        h_2 input = layoutInput;
        Object key = input.c(index);
        Object getter = input.b.j(index);
        List placeables = j(density, index, itemConstraints);
        int fixedHeightPx;
        // If the constraints fail check f, check e must hold or the 'does not have fixed height'
        // report is made, and the size then comes from i instead of j.
        if (l1.a_2.f(itemConstraints)) {
            fixedHeightPx = l1.a_2.j(itemConstraints);
        } else {
            if (!l1.a_2.e(itemConstraints)) {
                z.b_2.a("does not have fixed height");
            }
            fixedHeightPx = l1.a_2.i(itemConstraints);
        }
        l1.m_2 layoutDirection = scope.m.getLayoutDirection();
        E.x itemState = state.m;
        return new o_2(index, key, fixedHeightPx, overflow, reversed, layoutDirection, maxLines, minLines, placeables, placementOffset, getter, itemState, itemConstraints, lane, span);
    }
}
