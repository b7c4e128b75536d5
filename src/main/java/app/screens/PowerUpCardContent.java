/*
 * Draws one power-up card: an outer node holding an icon box, a weighted node with the title and
 * description texts, and a trailing marker. The marker is a check mark when selected and a price
 * badge built from ReviewRowContent otherwise. Each node repeats the same composer sequence: take
 * the Long hash of composer.T and composer.l(), build the modifier with o0.a_2.d, call d0, then
 * k(factory) or n0, write policy, locals, hash and modifier through the O0.e_2 setters, and close
 * with p(true).
 */
package app.screens;

import app.common.Helpers;
import app.game.model.PowerUpType;
import app.ui.theme.AppColors;
import com.google.android.gms.internal.measurement.d2_2;

public final class PowerUpCardContent implements v4.e_2 {
    public final boolean selected;
    public final PowerUpType powerUp;
    public final boolean highlighted;

    public PowerUpCardContent(boolean selected, PowerUpType powerUp, boolean highlighted) {
        this.selected = selected;
        this.powerUp = powerUp;
        this.highlighted = highlighted;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        a0.q_2 composer = (a0.q_2) composerArg;
        // If the low two bits of changedArg equal 2 and composer.E() returns true, only
        // composer.V() runs and no content is emitted. Any other value, e.g. 0 or 3, builds the
        // whole card.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            o0.m_2 modifierCompanion = o0.m_2.a;
            o0.p_2 rowModifier = A.c_2.m(modifierCompanion, 14);
            A.f0_2 rowPolicy = A.d0_2.a(A.i.a, o0.c_2.v, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            a0.n0_2 locals = composer.l();
            o0.p_2 rowMaterialized = o0.a_2.d(composer, rowModifier);
            O0.f.b.getClass();
            O0.z_2 factory = O0.e_2.b;
            composer.d0();
            // composer.S picks between k(factory) and n0. Every nested node below repeats this
            // choice with the same factory.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            a0.r_2.A(composer, rowPolicy, O0.e_2.e);
            a0.r_2.A(composer, locals, O0.e_2.d);
            Integer hashKey = Integer.valueOf(hashCode);
            O0.d_2 setHash = O0.e_2.f;
            // setHash and applyHash are kept in locals because each nested node passes this same
            // pair, along with its own hash, to q2.a_2.t.
            a0.r_2.s(composer, hashKey, setHash);
            O0.c_2 applyHash = O0.e_2.g;
            a0.r_2.w(composer, applyHash);
            O0.d_2 setModifier = O0.e_2.c;
            a0.r_2.A(composer, rowMaterialized, setModifier);
            o0.p_2 iconSize = A.i0_2.i(modifierCompanion, 44);
            boolean selected = this.selected;
            // A selected card's icon box uses AppColors.primary passed through v0.r_2.c with 0.2.
            // An unselected card uses AppColors.surface unchanged.
            long iconBackground = selected ? v0.r_2.c(0.2F, AppColors.primary) : AppColors.surface;
            // The value 12 feeds both the icon box's H.e_2.a shape and the spacer after the box,
            // so changing it moves both.
            float mediumSpacing = 12;
            o0.p_2 iconModifier = u.v_2.e(iconSize, iconBackground, H.e_2.a(mediumSpacing));
            o0.h_2 center = o0.c_2.p;
            M0.N_2 iconPolicy = A.q_2.d(center, false);
            int iconHash = Long.hashCode(composer.T);
            a0.n0_2 iconLocals = composer.l();
            o0.p_2 iconMaterialized = o0.a_2.d(composer, iconModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            a0.r_2.A(composer, iconPolicy, O0.e_2.e);
            a0.r_2.A(composer, iconLocals, O0.e_2.d);
            q2.a_2.t(iconHash, composer, setHash, composer, applyHash);
            a0.r_2.A(composer, iconMaterialized, setModifier);
            PowerUpType powerUpType = this.powerUp;
            X.u0_2.b(powerUpType.icon, null, 0L, d2_2.A(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
            composer.p(true);
            A.c_2.d(composer, A.i0_2.l(modifierCompanion, mediumSpacing));
            if (1.0f <= 0.0d) {
                B.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight is the constant 1.0. It passes the greater-than-zero check above and
            // stays 1.0 after coerceAtMost against Float.MAX_VALUE.
            A.Q_2 weightModifier = new A.Q_2(Helpers.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            A.A_2 columnPolicy = A.y_2.a(A.i.c, o0.c_2.w, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            a0.n0_2 columnLocals = composer.l();
            o0.p_2 columnMaterialized = o0.a_2.d(composer, weightModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            a0.r_2.A(composer, columnPolicy, O0.e_2.e);
            a0.r_2.A(composer, columnLocals, O0.e_2.d);
            q2.a_2.t(columnHash, composer, setHash, composer, applyHash);
            a0.r_2.A(composer, columnMaterialized, setModifier);
            // A selected title uses textPrimary directly, while an unselected one uses textPrimary
            // passed through v0.r_2.c with 0.9.
            long titleColor = selected ? AppColors.textPrimary : v0.r_2.c(0.9f, AppColors.textPrimary);
            long titleSize = d2_2.A(15);
            d1.k_2 titleWeight = d1.k_2.p;
            X.u0_2.b(powerUpType.title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            long descriptionColor = AppColors.textSecondary;
            long descriptionSize = d2_2.A(12);
            X.u0_2.b(powerUpType.description, null, descriptionColor, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            composer.p(true);
            float smallSpacing = 8;
            A.c_2.d(composer, A.i0_2.l(modifierCompanion, smallSpacing));
            // Each branch opens with its own a0 key and ends with p(false), and only then does the
            // final p(true) close the outer node.
            if (selected) {
                composer.a0(-684953723);
                o0.p_2 checkModifier = u.v_2.e(A.i0_2.i(modifierCompanion, 26), AppColors.primary, H.e_2.a);
                M0.N_2 checkPolicy = A.q_2.d(center, false);
                int checkHash = Long.hashCode(composer.T);
                a0.n0_2 checkLocals = composer.l();
                o0.p_2 checkMaterialized = o0.a_2.d(composer, checkModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                a0.r_2.A(composer, checkPolicy, O0.e_2.e);
                a0.r_2.A(composer, checkLocals, O0.e_2.d);
                q2.a_2.t(checkHash, composer, setHash, composer, applyHash);
                a0.r_2.A(composer, checkMaterialized, setModifier);
                X.u0_2.b("✓", null, v0.r_2.e, d2_2.A(14), null, d1.k_2.q, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-684554846);
                // The badge content is ReviewRowContent branch 0, which requires a PowerUpType. It
                // receives highlighted, not selected, as the flag that picks the price colour.
                X.p0_2.a(null, H.e_2.a(smallSpacing), v0.r_2.c(0.8f, AppColors.surface), 0L, 0.0f, 0.0f, null, i0.k_2.c(-1300198823, new ReviewRowContent(powerUpType, this.highlighted, 0), composer), composer, 12582912, 121);
                composer.p(false);
            }
            composer.p(true);
        }
        return i4.z_2.a;
    }

}
