/*
 * Read-only map entry whose kind selects how it compares. Kind 0 follows Map.Entry value equality,
 * hashing and key=value text, and any other kind falls back to Object identity behaviour. getKey
 * and getValue return the stored fields in every kind, and setValue always throws. equals,
 * hashCode and toString read the value through getValue, so a subclass that overrides getValue,
 * such as MutableMapEntry, changes all three.
 */
package app.maps;

import app.intrinsics.Intrinsics;
import app.markers.MapEntryMarker;
import java.util.Map;

public class MapEntry implements Map.Entry, MapEntryMarker {
    /**
     * 0 selects entry value semantics. Every other value keeps Object's equals, hashCode and
     * toString.
     */
    public final int kind;
    public final Object key;
    public final Object value;

    public MapEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        switch (kind) {
            case 0: {
                // Any Map.Entry with an equal key and an equal value matches, whatever its class.
                // Keys and values are compared with a null-aware equality.
                Map.Entry otherEntry = (other instanceof Map.Entry) ? (Map.Entry) other : null;
                return otherEntry != null
                        && Intrinsics.areEqual(otherEntry.getKey(), this.key)
                        && Intrinsics.areEqual(otherEntry.getValue(), this.getValue());
            }
            default:
                return super.equals(other);
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0:
                Object k = this.key;
                // Null keys or values hash as 0, so key "a" (hash 97) with a null value hashes to
                // 97 ^ 0 = 97.
                int keyHash = (k != null) ? k.hashCode() : 0;
                Object v = this.getValue();
                int valHash = (v != null) ? v.hashCode() : 0;
                return keyHash ^ valHash;
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return this.key + "=" + this.getValue();
            default:
                return super.toString();
        }
    }

    @Override
    public final Object getKey() {
        switch (kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    /**
     * Throws whatever the kind, so the entry can never be changed through this type.
     */
    @Override
    public Object setValue(Object newValue) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
