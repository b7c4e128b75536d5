/*
 * Holds sixteen shared composables, each created once with a fixed key. All but one wrap a rule
 * item or rules section from RuleDialogComposables; giftLambda9 wraps
 * ContentLambda.ShiftedIconLambda. Field numbers do not follow the wrapped names: giftLambda1 to 8
 * wrap rule items one to eight, giftLambda10 to 14 wrap sections one to five, giftLambda15 wraps
 * the colour rules section and giftLambda16 wraps section seven.
 */
package app.screens;

public abstract class GiftLambdas {
    public static final i0.f giftLambda1 = new i0.f(-757918328, false, RuleDialogComposables.ruleItemOne);
    public static final i0.f giftLambda10 = new i0.f(1612967755, false, RuleDialogComposables.rulesSectionOne);
    public static final i0.f giftLambda11 = new i0.f(-1963651717, false, RuleDialogComposables.rulesSectionTwo);
    public static final i0.f giftLambda12 = new i0.f(331922314, false, RuleDialogComposables.rulesSectionThree);
    public static final i0.f giftLambda13 = new i0.f(606335973, false, RuleDialogComposables.rulesSectionFour);
    public static final i0.f giftLambda14 = new i0.f(-137342699, false, RuleDialogComposables.rulesSectionFive);
    public static final i0.f giftLambda15 = new i0.f(45303041, false, RuleDialogComposables.colorRulesSection);
    public static final i0.f giftLambda16 = new i0.f(-1685948708, false, RuleDialogComposables.rulesSectionSeven);
    public static final i0.f giftLambda2 = new i0.f(-1145752783, false, RuleDialogComposables.ruleItemTwo);
    public static final i0.f giftLambda3 = new i0.f(-895651504, false, RuleDialogComposables.ruleItemThree);
    public static final i0.f giftLambda4 = new i0.f(-645550225, false, RuleDialogComposables.ruleItemFour);
    public static final i0.f giftLambda5 = new i0.f(-395448946, false, RuleDialogComposables.ruleItemFive);
    public static final i0.f giftLambda6 = new i0.f(-145347667, false, RuleDialogComposables.ruleItemSix);
    public static final i0.f giftLambda7 = new i0.f(104753612, false, RuleDialogComposables.ruleItemSeven);
    public static final i0.f giftLambda8 = new i0.f(354854891, false, RuleDialogComposables.ruleItemEight);
    public static final i0.f giftLambda9 = new i0.f(2122095106, false, ContentLambda.ShiftedIconLambda);
}
