/*
 * Wraps ButtonContents indices 2 to 7 and the shared RulesContent instance in i0.f holders, each
 * with its own fixed integer key and a false flag, built once during static initialization.
 * LevelFailedContent reads RetryLambda and SecondBackLambda, and TreasureContent reads
 * StartLambda, as button contents.
 */
package app.animation;

public abstract class ScreenLambdas {
    public static final i0.f WatchAdLambda;
    public static final i0.f ShareLambda;
    public static final i0.f BackLambda;
    public static final i0.f RetryLambda;
    public static final i0.f SecondBackLambda;
    /**
     * StartLambda wraps index 7, which ButtonContents handles in its default branch.
     */
    public static final i0.f StartLambda;
    public static final i0.f RulesLambda;

    static {
        ButtonContents watchAdButton = ButtonContents.WatchAdButton;
        WatchAdLambda = new i0.f(1693099124, false, watchAdButton);
        ButtonContents shareButton = ButtonContents.ShareButton;
        ShareLambda = new i0.f(-1434987183, false, shareButton);
        ButtonContents backButton = ButtonContents.BackButton;
        BackLambda = new i0.f(1107940009, false, backButton);
        ButtonContents retryButton = ButtonContents.RetryButton;
        RetryLambda = new i0.f(835841606, false, retryButton);
        ButtonContents secondBackButton = ButtonContents.SecondBackButton;
        SecondBackLambda = new i0.f(-1881599544, false, secondBackButton);
        ButtonContents startButton = ButtonContents.StartButton;
        StartLambda = new i0.f(635867215, false, startButton);
        RulesContent rules = RulesContent.instance;
        RulesLambda = new i0.f(-973091583, false, rules);
    }
}
