/*
 * Holds four shared dialog composables, each created once with its own fixed key. Two wrap
 * ContentLambda entries and two wrap RuleDialogComposables text buttons.
 */
package app.screens;

public abstract class DialogLambdas {
    public static final i0.f dialogLambda1 = new i0.f(-1803987412, false, ContentLambda.PlainIconLambda);
    public static final i0.f dialogLambda2 = new i0.f(756126482, false, RuleDialogComposables.textButtonAccent);
    public static final i0.f dialogLambda3 = new i0.f(171354832, false, RuleDialogComposables.textButtonPrimary);
    public static final i0.f dialogLambda4 = new i0.f(186935723, false, ContentLambda.ErrorPromptLambda);
}
