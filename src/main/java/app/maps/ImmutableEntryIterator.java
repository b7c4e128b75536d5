/*
 * Walks a flat array of alternating keys and values two slots at a time, yielding a
 * MutableMapEntry bound to map for each pair.
 */
package app.maps;

import B0.G_2;

public final class ImmutableEntryIterator extends SlotIterator {
    public final G_2 map;

    public ImmutableEntryIterator(G_2 map) {
        this.map = map;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int position = index;
        index = position + 2;
        Object[] keyValues = array;
        return new MutableMapEntry(this.map, keyValues[position], keyValues[position + 1]);
    }
}
