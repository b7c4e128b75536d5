/*
 * One static f holder, created when the class loads, wraps ContentLambda.DefaultLambda.
 */
package app.screens;

import i0.f;

public abstract class ComposableCache {
    public static final f defaultLambda = new f(-605900874, false, ContentLambda.DefaultLambda);
}
