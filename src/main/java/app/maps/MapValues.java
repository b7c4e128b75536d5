/*
 * Collection view of values over one of two backings, chosen by the constructor: a
 * PersistentHashMapBuilder (kind 0) or a BuilderList (kind 1). Every method switches on kind and
 * casts backing to match. add always throws, while size, contains and clear go straight to the
 * backing. Removal mostly uses AbstractCollection's iterator-based versions, which end in the
 * iterator's own remove. The list form checks mutability first and removes by index. For the
 * builder, iteration uses a MapBuilderIteratorImpl with eight KindIterator(2) levels. For the
 * list, it uses a BuilderListIterator.
 */
package app.maps;

import app.collections.BuilderList;
import app.collections.BuilderListIterator;
import app.intrinsics.Intrinsics;
import app.maps.builder.PersistentHashMapBuilder;
import app.markers.CollectionMarker;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValues extends AbstractCollection implements Collection, CollectionMarker {

    /**
     * 0 means builder and 1 means list. Most switches send every value other than 1 to the builder
     * branch.
     */
    public final int kind;
    public final Object backing;

    public MapValues(PersistentHashMapBuilder backing) {
        super();
        this.kind=0;
        this.backing = backing;
    }
    public MapValues(BuilderList backing) {
        super();
        this.kind=1;
        // Only the list constructor rejects a null backing.
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public final boolean add(Object element) {
        switch (kind){
            case 0:
            throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();

        }

    }

    @Override
    public boolean addAll(Collection elements) {
        switch (kind){
            case 0x1:
                Intrinsics.checkNotNullParameter(elements, "elements");
                throw new UnsupportedOperationException();
            default:
                return super.addAll(elements);

        }

    }

    @Override
    public final void clear() {
        switch(kind){
            default:
                ((PersistentHashMapBuilder)backing).clear();
                return;
            case 0x1:
                ((BuilderList)backing).clear();
                return;

        }
    }

    @Override
    public final boolean contains(Object element) {

        switch(kind){
            default:
                return ((PersistentHashMapBuilder)backing).containsValue(element);
            case 0x1:
                return ((BuilderList)backing).containsValue(element);
        }
    }

    @Override
    public boolean isEmpty() {
        switch(kind){
            default:
                return super.isEmpty();
            case 0x1:
                return ((BuilderList)backing).isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch(kind){
            default:
                    // Eight level iterators cover levels 0 to 7, which matches how deep seekPath
                    // descends before it reaches its linear-scan case. The key set builds the same
                    // stack with argument 1 instead of 2.
                    SlotIterator[] iters = new SlotIterator[8];
                    int i = 0;
                    for(int j=i ;i<8 ;j=i){
                        iters[j] = new KindIterator(2);
                        i = j+1;

                    }
                    return new MapBuilderIteratorImpl((PersistentHashMapBuilder) backing, iters);
            case 0x1:
                return new BuilderListIterator((BuilderList)backing, 2);
        }
    }

    @Override
    public boolean remove(Object element) {
        switch(kind){
            default:
                // For the builder, AbstractCollection.remove walks the iterator and deletes the
                // first equal value through MapBuilderIterator.remove.
                return super.remove(element);
            case 0x1:
                BuilderList delegate = (BuilderList)backing;
                // Mutability is checked before the lookup, so a locked list throws even when the
                // element is absent.
                delegate.checkMutable();
                int status;
                // A negative index means the value is absent, and the list is left unchanged.
                if((status = delegate.indexOf(element)) < 0){

                    return false;
                }else{

                delegate.removeAt(status);
                return true;
                }
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        switch (kind){
            default :   return super.removeAll(elements);
            case 0x1:
                Intrinsics.checkNotNullParameter(elements,"elements");
                ((BuilderList)backing).checkMutable();
                return super.removeAll(elements);
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        switch(kind){
            default:
                return super.retainAll(elements);
            case 0x1:
                Intrinsics.checkNotNullParameter(elements, "elements");
                ((BuilderList)this.backing).checkMutable();
                return super.retainAll(elements);
        }
    }

    @Override
    public final int size() {
        switch(kind){
            default:
                // Reads the backing's size field directly rather than counting elements.
                return ((PersistentHashMapBuilder)backing).size;
            case 0x1:
                return ((BuilderList)backing).size;
        }
    }
}
