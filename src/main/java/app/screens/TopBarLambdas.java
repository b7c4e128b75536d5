/*
 * Holds one shared composable with a fixed key, wrapping ContentLambda.TitledIconLambda.
 */
package app.screens;

public abstract class TopBarLambdas {
    public static final i0.f composable = new i0.f(1152173690, false, ContentLambda.TitledIconLambda);
}
