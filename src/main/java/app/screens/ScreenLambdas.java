/*
 * Twelve static f holders are created when the class loads. Each pairs a fixed int and false with
 * one prebuilt content object, so every caller gets the same instance. Eight wrap ContentLambda
 * variants 1 to 8, and four wrap quitButton, continueButton, restartButton and cancelButton from
 * RuleDialogComposables.
 */
package app.screens;

import i0.f;

public abstract class ScreenLambdas {
    /**
     * Every one of the twelve fields uses a different int.
     */
    public static final f goBackLambda = new f(-1127739337, false, ContentLambda.GoBackLambda);
    public static final f bonusRoundLambda = new f(1359839572, false, ContentLambda.BonusRoundLambda);
    public static final f earthquakeLambda = new f(-47886378, false, ContentLambda.EarthquakeLambda);
    public static final f quitButtonLambda = new f(-1484829641, false, RuleDialogComposables.quitButton);
    public static final f continueButtonLambda = new f(1783370043, false, RuleDialogComposables.continueButton);
    public static final f quitLambda = new f(766342731, false, ContentLambda.QuitLambda);
    public static final f lostProgressLambda = new f(2051405260, false, ContentLambda.LostProgressLambda);
    public static final f restartButtonLambda = new f(2106274680, false, RuleDialogComposables.restartButton);
    public static final f cancelButtonLambda = new f(1079507068, false, RuleDialogComposables.cancelButton);
    public static final f restartLambda = new f(62479756, false, ContentLambda.RestartLambda);
    public static final f startOverLambda = new f(1347542285, false, ContentLambda.StartOverLambda);
    public static final f shopLambda = new f(823256849, false, ContentLambda.ShopLambda);
}
