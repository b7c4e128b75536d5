/*
 * Draws the level-failed card: a full-width gradient column with title, level and score lines,
 * then a tinted inner column of revive options, then a primary and a secondary button. Both
 * columns are emitted by the same node sequence. It starts with d0, creates the node through k or
 * continues through n0 depending on composer.S, applies measure policy, context, key hash, extra
 * setter and modifier, and closes with p(true). All displayed numbers and choices come from the
 * final fields set by the constructor.
 */
package app.animation;

import X.u0_2;

import app.theme.Palette;

import com.google.android.gms.internal.measurement.d2_2;

public final class LevelFailedContent implements v4.e_2 {
    public final int level;
    public final int score;
    /**
     * Called by the full-width primary button whose content is ScreenLambdas.RetryLambda, the
     * Retry label with its icon.
     */
    public final v4.a_2 onPrimaryClick;
    public final v4.a_2 onSecondaryClick;
    /**
     * Only this callback is null-checked: null hides the watch-ad option, while the other options
     * are driven by the two booleans.
     */
    public final v4.a_2 onWatchAdClick;
    public final boolean hasExtraMovesItem;
    public final v4.a_2 onUseItemClick;
    public final boolean canBuyMoves;
    public final int coins;
    public final v4.a_2 onBuyClick;

    public LevelFailedContent(int level, int score, v4.a_2 onPrimaryClick, v4.a_2 onSecondaryClick, v4.a_2 onWatchAdClick, boolean hasExtraMovesItem, v4.a_2 onUseItemClick, boolean canBuyMoves, int coins, v4.a_2 onBuyClick) {
        this.level = level;
        this.score = score;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onWatchAdClick = onWatchAdClick;
        this.hasExtraMovesItem = hasExtraMovesItem;
        this.onUseItemClick = onUseItemClick;
        this.canBuyMoves = canBuyMoves;
        this.coins = coins;
        this.onBuyClick = onBuyClick;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        a0.q_2 composer = (a0.q_2) composerArg;
        // The low two bits of the changed value decide skipping. A value of 2 with composer.E()
        // true runs only composer.V(); 0, 1 or 3 always draw the card.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            o0.m_2 companion = o0.m_2.a;
            o0.p_2 fillModifier = A.i0_2.c(companion, 1.0F);
            v0.r_2[] gradientColors = new v0.r_2[2];
            long color1 = v0.x.d(3996396111L);
            gradientColors[0] = new v0.r_2(color1);
            long color2 = v0.x.d(3994489892L);
            gradientColors[1] = new v0.r_2(color2);
            o0.p_2 bannerModifier = A.c_2.m(u.v_2.d(fillModifier, W2.y_2.j(j4.n_2.f0(gradientColors), 0.0F, 0.0F, 14), H.e_2.a(26), 4), 28);
            o0.f horizontalAlignment = o0.c_2.x;
            A.A_2 columnPolicy = A.y_2.a(A.i.c, horizontalAlignment, composer, 48);
            // The composer's T value is folded to an int key hash here, before the node starts,
            // and applied to the node below through setIntKey.
            int keyHash = Long.hashCode(composer.T);
            a0.n0_2 compositeContext = composer.l();
            o0.p_2 contentModifier = o0.a_2.d(composer, bannerModifier);
            O0.f.b.getClass();
            O0.z_2 constructor = O0.e_2.b;
            composer.d0();
            // When composer.S is true the node is created with constructor through k; otherwise n0
            // is called and no constructor is passed.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            O0.d_2 setMeasurePolicy = O0.e_2.e;
            // The five setters are applied in a fixed order and are reused for the inner column,
            // so both nodes receive the same kinds of properties.
            a0.r_2.A(composer, columnPolicy, setMeasurePolicy);
            O0.d_2 setDensity = O0.e_2.d;
            a0.r_2.A(composer, compositeContext, setDensity);
            Integer keyHashBoxed = keyHash;
            O0.d_2 setIntKey = O0.e_2.f;
            a0.r_2.s(composer, keyHashBoxed, setIntKey);
            O0.c_2 setExtra = O0.e_2.g;
            a0.r_2.w(composer, setExtra);
            O0.d_2 setModifier = O0.e_2.c;
            a0.r_2.A(composer, contentModifier, setModifier);
            long titleColor = Palette.textPrimary;
            u0_2.b("LEVEL FAILED", null, titleColor, d2_2.A(28), null, d1.k_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597446, 0, 262058);
            String levelText = "Level " + this.level;
            long subtitleColor = Palette.textSecondary;
            long levelSize = d2_2.A(15);
            // smallSpace is reused for the level line modifier, the inner column spacing through
            // A.i.g and the secondary button modifier, so changing it moves all three.
            float smallSpace = 10;
            u0_2.b(levelText, A.c_2.p(companion, smallSpace, 0.0F, 0.0F, 13), subtitleColor, levelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 24624, 0, 262120);
            String scoreText = "Score " + this.score;
            long scoreSize = d2_2.A(20);
            d1.k_2 scoreWeight = d1.k_2.p;
            u0_2.b(scoreText, A.c_2.p(companion, 4, 0.0F, 0.0F, 13), titleColor, scoreSize, null, scoreWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597488, 0, 262056);
            // mediumSpace is used twice, in the pill's offset modifier and as the shape size
            // passed to H.e_2.a, so the two change together.
            float mediumSpace = 18;
            o0.p_2 pillBackground = u.v_2.e(A.i0_2.c(A.c_2.p(companion, mediumSpace, 0.0F, 0.0F, 13), 1.0F), v0.r_2.c(0.05F, v0.r_2.e),
                    H.e_2.a(mediumSpace));
            float largeSpace = 16;
            o0.p_2 pillModifier = A.c_2.m(pillBackground, largeSpace);
            A.A_2 columnPolicy2 = A.y_2.a(A.i.g(smallSpace), o0.c_2.w, composer, 6);
            int keyHash2 = Long.hashCode(composer.T);
            a0.n0_2 compositeContext2 = composer.l();
            o0.p_2 buttonRowModifier = o0.a_2.d(composer, pillModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            a0.r_2.A(composer, columnPolicy2, setMeasurePolicy);
            a0.r_2.A(composer, compositeContext2, setDensity);
            // This helper receives the same key hash and setters that a0.r_2.s and a0.r_2.w took
            // for the outer column.
            q2.a_2.t(keyHash2, composer, setIntKey, composer, setExtra);
            a0.r_2.A(composer, buttonRowModifier, setModifier);
            // revive options, each in its own replaceable group
            composer.a0(-68041560);
            v4.a_2 watchAdAction = this.onWatchAdClick;
            if (watchAdAction != null) {
                // Shown whenever the callback is non-null, independent of the two flags below.
                j4.z_2.c("Watch Ad for +5 Moves", "Continue playing for free", v0.x.d(4284922730L), watchAdAction, composer, 438);
            }
            composer.p(false);
            composer.a0(-68030567);
            boolean hasExtraMoves = this.hasExtraMovesItem;
            if (hasExtraMoves) {
                j4.z_2.c("Use Extra Moves", "Spend one inventory item to continue", Palette.accent, this.onUseItemClick, composer, 54);
            }
            composer.p(false);
            composer.a0(-68020066);
            boolean canBuy = this.canBuyMoves;
            if (canBuy) {
                j4.z_2.c("Buy 5 Moves", q2.a_2.p(new StringBuilder(), this.coins, " coins"), v0.x.d(4282622023L), this.onBuyClick, composer, 390);
            }
            composer.p(false);
            composer.a0(-68010421);
            // The fallback message depends only on the two flags, not on the watch-ad option. With
            // onWatchAdClick set and both flags false, the watch-ad row and this message appear
            // together.
            if (!hasExtraMoves && !canBuy) {
                u0_2.b("No revive options left for this run.", null, subtitleColor, d2_2.A(12), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
            }
            composer.p(false);
            // Closes the inner options column; the outer column stays open for the two buttons and
            // closes at the end.
            composer.p(true);
            o0.p_2 backButtonModifier = A.c_2.p(A.i0_2.c(companion, 1.0F), 22, 0.0F, 0.0F, 13);
            A.Z_2 contentPadding = X.m_2.a;
            X.l_2 buttonColors = X.m_2.a(Palette.buttonPrimary, 0L, composer, 14);
            H.d_2 buttonShape = H.e_2.a(largeSpace);
            i0.f retryIcon = ScreenLambdas.RetryLambda;
            X.g0_2.b(this.onPrimaryClick, backButtonModifier, false, buttonShape, buttonColors, null, null, null, null, retryIcon, composer, 805306416, 484);
            o0.p_2 secondaryModifier = A.c_2.p(A.i0_2.c(companion, 1.0F), smallSpace, 0.0F, 0.0F, 13);
            H.d_2 secondaryShape = H.e_2.a(largeSpace);
            i0.f secondaryIcon = ScreenLambdas.SecondBackLambda;
            // The secondary button uses SecondBackLambda, whose content is the plain Back label of
            // ButtonContents case 6.
            X.g0_2.h(this.onSecondaryClick, secondaryModifier, false, secondaryShape, null, null, null, null, null, secondaryIcon, composer, 805306416, 500);
            composer.p(true);
        }
        return i4.z_2.a;
    }
}
