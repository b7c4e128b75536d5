/*
 * Draws a daily gift panel as one padded column. It holds an animated gift emoji, a title and
 * subtitle chosen by claimed, a card showing reward, a streak row when it applies, a full-width
 * button, and the rewards list for the current streak at the end. claimed and streak, fixed at
 * construction, decide which texts and rows appear. animation supplies the emoji's changing value,
 * and onClick is only handed to the button.
 */
package app.screens;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.y1_2;

import java.util.List;

public final class GiftScreenContent implements v4.e_2 {
    public final boolean claimed;
    public final int streak;
    public final v4.a_2 onClick;
    public final List rewards;
    public final s.E_2 animation;
    public final app.rewards.DailyReward reward;

    public GiftScreenContent(boolean claimed, int streak, v4.a_2 onClick, List rewards, s.E_2 animation, app.rewards.DailyReward reward) {
        this.claimed = claimed;
        this.streak = streak;
        this.onClick = onClick;
        this.rewards = rewards;
        this.animation = animation;
        this.reward = reward;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        a0.q_2 composer = (a0.q_2) obj;
        // Skipped only when the flags masked with 3 equal 2 and composer.E() is true; for example,
        // 2 with E() true skips it, while 0 or 3 runs the body.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
            o0.m_2 modifierCompanion = o0.m_2.a;
            o0.p_2 padded = A.c_2.m(modifierCompanion, 28);
            o0.f horizontalAlignment = o0.c_2.x;
            A.A_2 columnPolicy = A.y_2.a(A.i.c, horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            a0.n0_2 localMap = composer.l();
            o0.p_2 materialized = o0.a_2.d(composer, padded);
            O0.f.b.getClass();
            O0.z_2 factory = O0.e_2.b;
            // emit the column layout node
            composer.d0();
            // This d0 opens the column that the final p(true) closes; the streak row below opens
            // and closes its own node inside it.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            O0.d_2 setMeasurePolicy = O0.e_2.e;
            a0.r_2.A(composer, columnPolicy, setMeasurePolicy);
            O0.d_2 setLocalMap = O0.e_2.d;
            a0.r_2.A(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            O0.d_2 setKeyHash = O0.e_2.f;
            a0.r_2.s(composer, keyHash, setKeyHash);
            O0.c_2 applyUpdates = O0.e_2.g;
            a0.r_2.w(composer, applyUpdates);
            O0.d_2 setModifier = O0.e_2.c;
            a0.r_2.A(composer, materialized, setModifier);
            long emojiSize = d2_2.A(42);
            // animation.n is read here, so the emoji modifier follows the animation's current
            // value each time this panel composes.
            X.u0_2.b("\ud83c\udf81", s0.g_2.h(modifierCompanion, ((Number) this.animation.n.getValue()).floatValue()), 0L, emojiSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262124);
            float largeGap = 16;
            A.c_2.d(composer, A.i0_2.d(modifierCompanion, largeGap));
            boolean claimed = this.claimed;
            String title;
            // Each branch opens its own keyed group, which the p(false) after it closes.
            if (claimed) {
                composer.a0(1603070114);
                title = P2.g_2.Y(2131755096, composer);
            } else {
                composer.a0(1603071527);
                title = P2.g_2.Y(2131755097, composer);
            }
            composer.p(false);
            long titleColor = f4.a_2.g;
            d1.k_2 titleWeight = d1.k_2.r;
            X.u0_2.b(title, null, titleColor, d2_2.A(24), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            float smallGap = 4;
            A.c_2.d(composer, A.i0_2.d(modifierCompanion, smallGap));
            int streak = this.streak;
            String subtitle;
            if (claimed) {
                composer.a0(-1844068371);
                subtitle = P2.g_2.Y(2131755092, composer);
                composer.p(false);
            } else {
                composer.a0(-1843973480);
                // For a non-negative streak this gives 1 to 7: streak 0 gives 1, 6 gives 7, 7
                // wraps back to 1, and 9 gives 3. Java's % keeps the sign, so a streak of -1 gives
                // 0.
                subtitle = P2.g_2.Z(2131755095, new Object[]{streak % 7 + 1}, composer);
                composer.p(false);
            }
            X.u0_2.b(subtitle, null, f4.a_2.h, d2_2.A(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            float sectionGap = 20;
            A.c_2.d(composer, A.i0_2.d(modifierCompanion, sectionGap));
            long cardColor = v0.r_2.c(0.6f, f4.a_2.d);
            H.d_2 cardShape = H.e_2.a(14);
            // The card fills the width and uses a 0.6f variant of f4.a_2.d and the shape
            // H.e_2.a(14); its content is an X.C_2 built with 3 and reward.
            X.p0_2.a(A.i0_2.c(modifierCompanion, 1.0f), cardShape, cardColor, 0L, 0.0f, 0.0f, null, i0.k_2.c(-798277292, new X.C_2(3, this.reward), composer), composer, 12582918, 120);
            composer.a0(1603147124);
            // The row appears only while the gift is unclaimed and streak is positive; the group
            // opened by a0 above is closed by p(false) in both cases.
            if (!claimed && streak > 0) {
                A.c_2.d(composer, A.i0_2.d(modifierCompanion, 12));
                A.f0_2 rowPolicy = A.d0_2.a(A.i.g(smallGap), o0.c_2.v, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                a0.n0_2 rowLocalMap = composer.l();
                o0.p_2 rowModifier = o0.a_2.d(composer, modifierCompanion);
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                a0.r_2.A(composer, rowPolicy, setMeasurePolicy);
                a0.r_2.A(composer, rowLocalMap, setLocalMap);
                q2.a_2.t(rowKeyHash, composer, setKeyHash, composer, applyUpdates);
                a0.r_2.A(composer, rowModifier, setModifier);
                String streakLabel = P2.g_2.Y(2131755093, composer);
                long streakColor = v0.x.d(4294944550L);
                long streakSize = d2_2.A(13);
                d1.k_2 streakWeight = d1.k_2.p;
                Object[] formatArgs = new Object[1];
                // formatArgs is created before this call but filled only afterwards; its first use
                // is the Z lookup in the next call.
                X.u0_2.b(streakLabel, null, streakColor, streakSize, null, streakWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                formatArgs[0] = streak;
                // Both texts use the same colour value, size 13 and weight, and the count comes
                // from streak.
                X.u0_2.b(P2.g_2.Z(2131755094, formatArgs, composer), null, v0.x.d(4294944550L), d2_2.A(13), null, streakWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                // Closes the streak row node, returning to the column.
                composer.p(true);
            }
            composer.p(false);
            A.c_2.d(composer, A.i0_2.d(modifierCompanion, sectionGap));
            o0.p_2 buttonModifier = A.i0_2.c(modifierCompanion, 1.0f);
            A.Z_2 defaultPadding = X.m_2.a;
            X.l_2 buttonColors = X.m_2.a(v0.r_2.k, 0L, composer, 14);
            float zero = 0;
            A.Z_2 noPadding = new A.Z_2(zero, zero, zero, zero);
            // The label content is built from the same claimed flag as the title, so the button
            // text and the title switch together.
            i0.f buttonContent = i0.k_2.c(421877225, new ButtonLabelLambda(claimed), composer);
            X.g0_2.b(this.onClick, buttonModifier, false, null, buttonColors, null, null, noPadding, null, buttonContent, composer, 817889328, 364);
            A.c_2.d(composer, A.i0_2.d(modifierCompanion, largeGap));
            // Placed last in the column, after a gap of 16, and given streak together with the
            // rewards list.
            y1_2.B(streak, this.rewards, composer, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        return i4.z_2.a;
    }
}
