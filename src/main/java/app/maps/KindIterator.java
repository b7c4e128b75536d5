/*
 * Walks a flat array of alternating keys and values, advancing index by 2 per call. Kind 0 yields
 * a MapEntry, kind 1 the key, and any other kind the value.
 */
package app.maps;

public final class KindIterator extends SlotIterator {
    public final int kind;

    public KindIterator(int kind) {
        super();
        this.kind = kind;
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                int entryStart = index;
                index = entryStart + 2;
                Object[] keyValues = array;
                // Example: with index 4, the key is read from slot 4, the value from slot 5, and
                // the next call starts at 6.
                return new MapEntry(0, keyValues[entryStart], keyValues[entryStart + 1]);
            case 1:
                int keyStart = index;
                index = keyStart + 2;
                return array[keyStart];
            default:
                int pairStart = index;
                index = pairStart + 2;
                return array[pairStart + 1];
        }
    }
}
