/*
 * Passes a root BitmapNode and an array of slot iterators unchanged to TrieBaseIterator.
 */
package app.maps;

public final class MapIterator extends TrieBaseIterator {
    public MapIterator(BitmapNode bitmapNode, SlotIterator[] slotIteratorArr) {
        super(bitmapNode, slotIteratorArr);
    }
}
