/*
 * Resolves a tile color from text and hands out the tile color serializer.
 */
package app.game.model;

import java.util.Locale;

public final class ColorLookup {
    /**
     * Lowercases name with Locale.ROOT so the result does not depend on the default locale, then
     * returns the first entry whose key equals it, or null. Keys are compared unchanged, so only
     * lowercase keys can ever match.
     */
    public static TileColor findByName(String name) {
        w4.i.e(name, "name");
        S4.h_2 it = new S4.h_2(5, TileColor.entries);
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                String colorKey = ((TileColor) next).key;
                String lowerCase = name.toLowerCase(Locale.ROOT);
                w4.i.d(lowerCase, "toLowerCase(...)");
                if (colorKey.equals(lowerCase)) {
                    return (TileColor) next;
                }
            } else {
                return null;
            }
        }
    }

    public final Q4.a_2 serializer() {
        return (Q4.a_2) ((i4.g_2) TileColor.lazySerializer).getValue();
    }
}
