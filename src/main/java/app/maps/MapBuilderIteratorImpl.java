/*
 * Final concrete form of MapBuilderIterator that passes its builder and per-level slot iterators
 * straight to it.
 */
package app.maps;

import app.maps.builder.PersistentHashMapBuilder;

public final class MapBuilderIteratorImpl extends MapBuilderIterator {

    public MapBuilderIteratorImpl(PersistentHashMapBuilder builder, SlotIterator[] nodes) {
        super(builder , nodes);
    }
}
