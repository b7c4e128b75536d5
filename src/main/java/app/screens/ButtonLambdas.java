/*
 * Holds one shared composable, built once with a fixed key from RuleDialogComposables.backButton.
 */
package app.screens;

public abstract class ButtonLambdas {
    public static final i0.f composable = new i0.f(1340907013, false, RuleDialogComposables.backButton);
}
