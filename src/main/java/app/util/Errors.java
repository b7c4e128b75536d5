/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException with the given
 * message and never return normally. Because throwIllegalStateVoid is declared as returning Void,
 * a call to it can stand where a value is expected.
 */
package app.util;

public abstract class Errors {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void throwIllegalStateVoid(String message) {
        throw new IllegalStateException(message);
    }
}
