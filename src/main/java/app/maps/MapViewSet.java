/*
 * Set view over a PersistentHashMapBuilder. Kind 0 acts as the entry set, and any other kind acts
 * as the key set. Both kinds report the builder's size, clear the builder and refuse add. contains
 * and remove match on both key and value for entries, but only on the key for keys. Entry
 * iteration uses an EntryIterator. Key iteration uses a MapBuilderIteratorImpl with eight
 * KindIterator(1) levels, so removals through either iterator reach the builder.
 */
package app.maps;

import app.common.EntryIterator;
import app.game.ui3.AbstractMutableSet;
import app.maps.builder.PersistentHashMapBuilder;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends  AbstractMutableSet {

    public final int kind;
    public final PersistentHashMapBuilder backing;

    public MapViewSet(int kind, PersistentHashMapBuilder backing) {

        super();
        this.kind=kind;
        this.backing = backing;
    }

    @Override
    public final int getSize() {
        return this.backing.size;
    }

    @Override
    public final boolean add(Object element) {
        switch (kind){
            case 0: {
                Map.Entry e = (Map.Entry) element;
                throw new UnsupportedOperationException();
            }
            default:
                throw new UnsupportedOperationException();

        }

    }

    @Override
    public final void clear() {
        switch (kind){
            case 0 :
                backing.clear();
                return;
            default :
                backing.clear();
                return;
        }

    }

    @Override
    public final boolean contains(Object element) {
        switch (kind){
            case 0:{
                if (!(element instanceof Map.Entry)) return false;
                else {
                    Map.Entry e = (Map.Entry) element;
                    if ((e != null ? e : (Map.Entry) null) != null)   {
                        Object k = e.getKey();
                        Object v1 = backing.get(k);
                        // A null result from get cannot tell a missing key from a key mapped to
                        // null. When the entry's value is null, a match therefore also needs
                        // containsKey, so (k, null) matches only if k is present.
                        return (v1 != null) ? v1.equals(e.getValue()) : e.getValue() == null && backing.containsKey(e.getKey());
                    }
                    else {
                        return false;
                    }
                }
            }
            default:
                return backing.containsKey(element);
        }

    }

    @Override
    public final Iterator iterator() {
        switch (kind){
            case 0: return new EntryIterator(this.backing);
            default:
                // Eight per-level iterators, the same depth the values view uses.
                SlotIterator[] iters= new SlotIterator[8];
                int i, j = 0;
                for(i= j; j < 8; i= ++j) {
                    iters[i] = new KindIterator(1);
                }
                return new MapBuilderIteratorImpl(this.backing,iters);


        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (kind){
            case 0:{
                if (!(element instanceof Map.Entry)) {
                    return false;
                } else {
                    Map.Entry e = (Map.Entry) element;
                    if ((Map.Entry) e != null) {
                        Object k = e.getKey();
                        Object v = e.getValue();
                        // Returns the builder's two-argument remove result, where both key and
                        // value take part.
                        return this.backing.remove(k, v);
                    } else {
                        return false;
                    }
                }
            }
            default:{
                // Presence is checked first, so the result is true even for a key mapped to null.
                // The return value of remove alone could not show that.
                if (this.backing.containsKey(element)) {
                    this.backing.remove(element);
                    return true;
                } else {
                    return false;
                }
            }

        }
    }
}
