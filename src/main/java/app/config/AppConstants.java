/*
 * Holds one shared static A_2 instance, created once with argument 6.
 */
package app.config;

import W2.A_2;

public abstract class AppConstants {
    public static final A_2 defaults = new A_2(6);
}
