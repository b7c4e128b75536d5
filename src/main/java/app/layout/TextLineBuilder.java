/*
 * Builds one line of items. createLine asks lineProvider for the line's first item index and its
 * item spans, then computes each item's constraints from the per-column arrays in textSource. Each
 * item is measured through ItemMeasurer, and the results are wrapped in a p_2. lineConstraints
 * passes the computed width twice, with 0 and Integer.MAX_VALUE, to l1.b_2.h.
 */
package app.layout;

import java.util.List;

public final class TextLineBuilder {
    public final q_2 text;
    public final q_2 textSource;
    public final int width;
    public final int spacing;
    public final ItemMeasurer itemMeasurer;
    public final t_2 lineProvider;

    public TextLineBuilder(final q_2 text, final int width, final int spacing, final ItemMeasurer itemMeasurer, final t_2 lineProvider) {
        this.text = text;
        // Both fields hold the same q_2; lineConstraints reads textSource, while the built line
        // carries text.
        textSource = text;
        this.width = width;
        this.spacing = spacing;
        this.itemMeasurer = itemMeasurer;
        this.lineProvider = lineProvider;
    }

    /**
     * Width of count columns from start: one column uses a[start]; several use a[last] + b[last] -
     * b[start]. With a = [100,100,100], b = [0,110,220], start 0 and count 3, the width is 100 +
     * 220 - 0 = 320.
     */
    public final long lineConstraints(final int start, final int count) {
        q_2 source = textSource;
        final int[] startWidth = source.a;
        int lineWidth;
        if (count == 1) {
            lineWidth = startWidth[start];
        } else {
            int endWidth = count + start - 1;
            int[] endCols = source.b;
            lineWidth = startWidth[endWidth] + endCols[endWidth] - endCols[start];
        }
        // Negative widths become 0 before the constraints are built.
        if (lineWidth < 0) {
            lineWidth = 0;
        }
        if (lineWidth < 0) {
            l1.i.a("width must be >= 0");
        }
        return l1.b_2.h(lineWidth, lineWidth, 0, Integer.MAX_VALUE);
    }

    public final p_2 createLine(final int index) {
        s_2 lineData = lineProvider.s(index);

        List items = (List) lineData.n;
        int itemCount = items.size();
        int first = lineData.m;

        int overflow;

        // the last line gets no trailing spacing
        if (itemCount != 0) {
            // With width 4 and a first index of 2, two items reach 4, so overflow is 0; starting
            // at 0, they get the spacing instead.
            overflow = (first + itemCount != width) ? this.spacing : 0;
        } else {
            overflow = 0;
        }

        o_2[] measuredItems = new o_2[itemCount];
        int offset = 0;

        for (int i = 0; i < itemCount; i++) {
            int span = (int) ((b_2) items.get(i)).a;

            // offset is the running column where the item starts: spans 2 then 1 give offsets 0
            // and 2, and the item index is first + i.
            long constraints = this.lineConstraints(offset, span);
            o_2 measured = itemMeasurer.measure(
                    first + i,
                    constraints,
                    offset,
                    span,
                    overflow
            );

            offset += span;
            measuredItems[i] = measured;
        }

        return new p_2(
                index,
                measuredItems,
                this.text,
                items,
                overflow
        );
    }
}
