/*
 * Five static f holders are created when the class loads. Each wraps one ContentLambda instance,
 * for variants 9 to 13, together with a fixed int and false, so callers share one object per
 * variant.
 */
package app.screens;

import i0.f;

public abstract class OptionLambdas {
    public static final f editIconLambda = new f(2044180896, false, ContentLambda.EditIconLambda);
    public static final f refreshIconLambda = new f(-393141673, false, ContentLambda.RefreshIconLambda);
    public static final f placeholderIconLambda = new f(-787545512, false, ContentLambda.PlaceholderIconLambda);
    public static final f casinoIconLambda = new f(2013357154, false, ContentLambda.CasinoIconLambda);
    public static final f cancelLambda = new f(-725536698, false, ContentLambda.CancelLambda);
}
