/*
 * Creates one shared instance, INSTANCE, when the class first initializes.
 */
package app.layout;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE;

    static {
        INSTANCE = new EmptyHolder();
    }
}
