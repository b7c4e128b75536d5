/*
 * Base for iterators over one flat slot array. reset points it at an array with a start index and
 * an exclusive limit, and hasNext stays true while index is below limit.
 */
package app.maps;

import java.util.Iterator;

public abstract class SlotIterator implements Iterator, x4.a_2 {
    public int limit;
    public int index;
    /**
     * Starts on BitmapNode.EMPTY's buffer with limit and index 0, so hasNext is false until reset
     * is called.
     */
    public Object[] array = BitmapNode.EMPTY.buffer;

    public final void reset(Object[] array, int limit, int index) {
        this.array = array;
        this.limit = limit;
        this.index = index;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return index < limit;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Iteration is read-only, so removal always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
