/*
 * Single shared object that BoardScreen passes to j.w on each call.
 */
package app.game.ui2;

public final class ScopeHolder {
    public static final ScopeHolder INSTANCE = new ScopeHolder();
}
