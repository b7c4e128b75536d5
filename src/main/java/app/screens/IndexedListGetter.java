/*
 * A one-argument function that indexes items with its Number argument and discards the element;
 * all three kind branches do the same thing. The only visible effects are an
 * IndexOutOfBoundsException for an index outside 0 to size minus 1, or a ClassCastException for a
 * non-Number argument.
 */
package app.screens;

import java.util.List;

public final class IndexedListGetter implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final List items;

    public IndexedListGetter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    // Looks the index up in the list and always yields null
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                this.items.get(((Number)o).intValue());
                return null;
            }
            case 1: {
                this.items.get(((Number)o).intValue());
                return null;
            }
            default: {
                this.items.get(((Number)o).intValue());
                return null;
            }
        }
    }
}
