/*
 * Immutable hash-trie map made of a root BitmapNode and an entry count. put asks the root for an
 * updated node, starting at bit offset 0 with the key's hash, where a null key hashes to 0. It
 * wraps the result in a new map with the adjusted size, or returns the same instance when the root
 * reports no change. containsKey and get descend from the root using the same hashing. EMPTY is
 * the shared empty instance with size 0.
 */
package app.maps;

import app.game.ui3.AbstractPersistentMap;
import app.layout.NodeResult;
import app.ownership.Updater;

public class PersistentHashMap extends AbstractPersistentMap {

    public static final PersistentHashMap EMPTY = new PersistentHashMap(BitmapNode.EMPTY, 0);

    public final BitmapNode root;
    public final int size;

    public PersistentHashMap(BitmapNode root, int size) {
        this.root = root;
        this.size = size;
    }


    public final PersistentHashMap put(Object key, Updater value) {

        int keyHash = key != null ? key.hashCode() : 0;
        NodeResult updated = root.update(keyHash, 0, key, value);

        // A null result means the trie is unchanged, so the same instance is returned and the size
        // stays the same.
        if(updated == null){
            return this;
        }else{
            // The new size adds the reported change, so size 3 with sizeDelta 1 gives 4.
            return new PersistentHashMap((BitmapNode) updated.node, size + updated.sizeDelta);
        }
    }

    @Override
    public boolean containsKey(Object key) {
        int keyHash = key != null ? key.hashCode() : 0;
        return root.containsKey(keyHash, 0, key);
    }

    @Override
    public Object get(Object key) {
        int keyHash = key != null ? key.hashCode() : 0;
        return root.get(keyHash, 0, key);
    }

}
