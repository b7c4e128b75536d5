/*
 * Two static f holders, built when the class loads, wrap the updateNowButton and laterButton
 * instances of RuleDialogComposables.
 */
package app.screens;

import i0.f;

public abstract class ChoiceLambdas {
    public static final f firstLambda = new f(-370221174, false, RuleDialogComposables.updateNowButton);
    public static final f secondLambda = new f(-231264565, false, RuleDialogComposables.laterButton);
}
