/*
 * Read-only view over a PersistentHashMap. Kind 0 behaves as its entry set, and any other kind as
 * its key set. Size comes from the map's size field, and membership goes through the map's get and
 * containsKey. Iteration builds a MapIterator from the map's root with eight KindIterators whose
 * kind matches the view.
 */
package app.maps;

import java.util.Iterator;
import java.util.Map;

import app.game.ui3.i;

public final class MapView extends i {
    public final int kind;
    public final PersistentHashMap map;

    public MapView(PersistentHashMap persistentHashMap, int kind) {
        super();
        this.kind = kind;
        this.map = persistentHashMap;
    }

    @Override
    public final int b() {
        switch (this.kind) {
            case 0:
                PersistentHashMap persistentHashMap = this.map;
                // getClass() makes a null map fail with NullPointerException here, before size is
                // read.
                persistentHashMap.getClass();
                return persistentHashMap.size;
            default:
                PersistentHashMap persistentHashMap2 = this.map;
                persistentHashMap2.getClass();
                return persistentHashMap2.size;
        }
    }

    @Override // java.util.Collection
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    if (entry != null) {
                        Object key = entry.getKey();
                        PersistentHashMap persistentHashMap = this.map;
                        Object value = persistentHashMap.get(key);
                        // A non-null stored value settles membership by equals against the entry's
                        // value.
                        if (value != null) {
                            return value.equals(entry.getValue());
                        }
                        // get returns null both for a missing key and for a key mapped to null. So
                        // a null-valued entry counts only when containsKey confirms the key
                        // exists.
                        if (entry.getValue() == null && persistentHashMap.containsKey(entry.getKey())) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            default:
                return this.map.containsKey(element);
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                PersistentHashMap persistentHashMap = this.map;
                // Every one of the eight slot iterators is a KindIterator(0), so the trie walk
                // yields MapEntry objects rather than keys.
                SlotIterator[] slotIteratorArr = new SlotIterator[8];
                for (int i = 0; i < 8; i++) {
                    slotIteratorArr[i] = new KindIterator(0);
                }
                BitmapNode bitmapNode = persistentHashMap.root;
                return new MapIterator(bitmapNode, slotIteratorArr);
            default:
                PersistentHashMap persistentHashMap2 = this.map;
                SlotIterator[] slotIteratorArr2 = new SlotIterator[8];
                for (int i = 0; i < 8; i++) {
                    // KindIterator(1) makes this view iterate keys only.
                    slotIteratorArr2[i] = new KindIterator(1);
                }
                BitmapNode bitmapNode2 = persistentHashMap2.root;
                return new MapIterator(bitmapNode2, slotIteratorArr2);
        }
    }
}
