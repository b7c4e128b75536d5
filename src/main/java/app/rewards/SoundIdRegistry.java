/*
 * Holds one static, initially empty set of integer ids that keeps insertion order.
 */
package app.rewards;

import java.util.LinkedHashSet;

public abstract class SoundIdRegistry {

    public static final LinkedHashSet<Integer> ids = new LinkedHashSet<>();
}
