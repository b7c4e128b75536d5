/*
 * Walks the entries of a mutable hash-map builder using the inherited stack of slot iterators, one
 * per trie level, and checks the builder's modification count on every step. next records the key
 * under the cursor before it advances, and remove relies on that key. remove deletes the key
 * through the builder. If more elements remain, seekPath then walks the changed trie from the root
 * to put the stack back on the key that would have come next. Both remove and
 * MutableMapEntry.setValue copy the builder's count back into modCount, so the iterator's own
 * edits do not make the next call to next throw.
 */
package app.maps;

import app.intrinsics.Intrinsics;
import app.intrinsics.TypeIntrinsics;
import app.maps.builder.PersistentHashMapBuilder;
import com.google.android.gms.internal.measurement.I1_2;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public class MapBuilderIterator extends TrieBaseIterator {

    /**
     * Map being iterated. remove and MutableMapEntry.setValue write through it, and its modCount
     * is compared on every call to next.
     */
    public final PersistentHashMapBuilder builder;

    /**
     * Copy of builder.modCount taken at construction and refreshed after each remove. When the two
     * differ, next throws ConcurrentModificationException.
     */
    public int modCount;

    /**
     * Key returned by the last call to next. remove deletes exactly this key and then clears it to
     * null.
     */
    public Object currentKey;

    /**
     * Set by next and cleared by remove, so calling remove before next, or twice in a row, throws
     * IllegalStateException.
     */
    public boolean canRemove;


    /**
     * Starts from the builder's current root. The array supplies one slot iterator per trie level,
     * and both views in this package pass eight of them.
     */
    public MapBuilderIterator(PersistentHashMapBuilder b, SlotIterator[] n) {
        super(b.root, n);
        this.builder = b;
        this.modCount = b.modCount;
    }

    // Positions the iterator stack on the given key, descending through the trie levels
    public final void seekPath(int trieKey, BitmapNode mNode, Object mKey, int mIndex) {


        // Each trie level uses 5 hash bits, so level 2 starts at bit offset 10 and level 6 at 30.
        int shifted = mIndex * 5;
        SlotIterator[] iters = this.nodes;

        // Beyond offset 30 all 32 hash bits are used up (level 7 gives 35), so this node is
        // scanned linearly. The loop steps over key/value pairs two slots at a time until it finds
        // mKey, so mKey must be in this buffer.
        if (shifted > 30) {

            SlotIterator si = iters[mIndex];
            Object[] elements = mNode.buffer;
            si.reset(elements, elements.length, 0);

            while (true) {
                SlotIterator si2 = iters[mIndex];
                Object k = si2.array[si2.index];
                if (!Intrinsics.areEqual(k, mKey)) {
                    iters[mIndex].index += 2;
                } else {

                    break;
                }

            }
            this.currentIndex = mIndex;
            return;
        }
        else {

            // Single-bit mask picked from trieKey at this level's bit offset. It is tested against
            // the node's bitmap in the next step.
            int bitpos = 1 << I1_2.m0(trieKey, shifted);

            // The key is stored directly in this node. The iterator's limit is twice the entry
            // bitmap's bit count because each entry takes a key slot and a value slot, so 3 set
            // bits give a limit of 6.
            if (mNode.hasEntryAt(bitpos)) {

                int valueIdx = mNode.entryIndex(bitpos);

                iters[mIndex].reset(
                        mNode.buffer,
                        Integer.bitCount(mNode.bitmap) * 2,
                        valueIdx);
                this.currentIndex = mIndex;
            }
            else {

                // Otherwise the key lies inside a child node. This level's iterator is pointed at
                // that child's slot, and the search recurses one level deeper with mIndex + 1.
                int childIdx = mNode.nodeIndex(bitpos);
                BitmapNode fallBack = mNode.nodeAt(childIdx);

                iters[mIndex].reset(
                        mNode.buffer,
                        Integer.bitCount(mNode.bitmap) * 2,
                        childIdx);

                this.seekPath(trieKey, fallBack, mKey, mIndex + 1);
            }

        }
    }


    @Override
    public final Object next() {

        int modeTemp= builder.modCount;

        // The modification check runs before the hasNext check, so a concurrent change is reported
        // even at the end of iteration.
        if(modeTemp!=modCount) throw new ConcurrentModificationException();
        if(!hasNext) throw new NoSuchElementException();

        // Reads the key at the deepest active level's cursor before super.next moves past it.
        SlotIterator t_s = nodes[currentIndex];
        Object a_k = t_s.array[t_s.index];
        currentKey = a_k;
        canRemove = true;

        return super.next();
    }


    @Override
    public final void remove() {

        if(!canRemove) throw new IllegalStateException();

        // When elements remain, the upcoming key is read before the removal, because removing can
        // reshape the trie and invalidate the stack. Afterwards seekPath rebuilds the stack from
        // the new root using that key's hash, which is 0 for a null key.
        boolean hasNext = this.hasNext;
        if (hasNext) {

            if (!hasNext) {
                throw new NoSuchElementException();
            }
            SlotIterator iter = this.nodes[this.currentIndex];
            Object nextKey = iter.array[iter.index];

            Object currKey = this.currentKey;
            TypeIntrinsics.asMutableMap(this.builder).remove(currKey);
            int nextHash = nextKey != null ? nextKey.hashCode() : 0;

            seekPath(nextHash, this.builder.root, nextKey, 0);

        } else {

            // When no elements remain, there is nothing to reposition, so only the removal is
            // needed.
            Object temp2Key = currentKey;
            TypeIntrinsics.asMutableMap(this.builder).remove(temp2Key);
        }

        this.currentKey = null;
        this.canRemove = false;
        // Resynchronises with the builder so that this removal does not make the following next
        // throw.
        this.modCount = this.builder.modCount;
    }
}
