/*
 * Holds two shared composables with fixed keys, wrapping ContentLambda.MenuContentLambda and
 * RuleDialogComposables.defaultButton.
 */
package app.screens;

public abstract class TitleLambdas {
    public static final i0.f titleLambda1 = new i0.f(-1943634895, false, ContentLambda.MenuContentLambda);
    public static final i0.f titleLambda2 = new i0.f(-597051168, false, RuleDialogComposables.defaultButton);
}
