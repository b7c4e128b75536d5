/*
 * Entry handed out during entry iteration whose setValue writes through to the builder without
 * breaking the iteration. It keeps its own currentValue, so getValue, and with it MapEntry's
 * equals, hashCode and toString, show the written value. When the key is still in the builder,
 * setValue puts the new value and repositions the owning iterator on its upcoming key if one
 * remains. It then copies the builder's modCount back so the iterator's next call does not throw.
 */
package app.maps;

import app.common.EntryIterator;
import app.maps.builder.PersistentHashMapBuilder;
import java.util.NoSuchElementException;

public final class MutableMapEntry extends MapEntry {
    public final EntryIterator owner;
    /**
     * Latest value for this entry. It starts as the constructor value and is replaced by each
     * setValue.
     */
    public Object currentValue;

    public MutableMapEntry(EntryIterator owner, Object key, Object value) {

        super(0 , key , value);
        this.owner = owner;
        this.currentValue = value;
    }

    @Override
    public final Object getValue() {
        return this.currentValue;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.currentValue;
        this.currentValue = newValue;

        // The owner's iterator must be a MapBuilderIterator, because its stack and builder are
        // used directly.
        MapBuilderIterator iter =
                (MapBuilderIterator) this.owner.iterator;
        PersistentHashMapBuilder builder = iter.builder;

        // If the key has already left the builder, only the local value changes, and neither the
        // builder nor the iterator is touched.
        if (builder.containsKey(this.key)) {
            boolean hasNext = iter.hasNext;
            if (hasNext) {
                if (!hasNext) {
                    throw new NoSuchElementException();
                }

                SlotIterator cur = iter.nodes[iter.currentIndex];
                // The upcoming key is read before put, because put may replace trie nodes and
                // leave the stack pointing at old arrays.
                Object prevKey = cur.array[cur.index];

                builder.put(this.key, newValue);

                int rehashKey = prevKey != null ? prevKey.hashCode() : 0;
                iter.seekPath(rehashKey, builder.root, prevKey, 0);
            } else {

                builder.put(this.key, newValue);
            }

            // The write bumps the builder's count, so the iterator's copy is aligned to keep the
            // iteration valid.
            iter.modCount = builder.modCount;
        }

        return oldValue;
    }
}
