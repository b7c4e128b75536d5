/*
 * Draws one of two small rows chosen by branch: 0 shows a coin emoji and the PowerUpType price,
 * and any other value shows an IconOption's icon and a label picked by its ordinal. The selected
 * flag switches the text colour, and in the icon row the icon tint, between AppColors.highlight
 * and AppColors.textSecondary. Each branch opens one node with the same composer sequence and
 * closes it with p(true).
 */
package app.screens;

import app.game.model.PowerUpType;
import app.ui.theme.AppColors;
import com.google.android.gms.internal.measurement.d2_2;

public final class ReviewRowContent implements v4.e_2 {
    public final int branch;
    /**
     * The enum must match branch. Branch 0 casts it to PowerUpType and any other branch casts it
     * to IconOption, so a mismatch throws ClassCastException when g runs.
     */
    public final Enum rating;
    public final boolean selected;

    public ReviewRowContent(Enum rating, boolean selected, int branch) {
        this.branch = branch;
        this.rating = rating;
        this.selected = selected;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (this.branch) {
            case 0:
                a0.q_2 composer = (a0.q_2) composerArg;
                // If the low two bits of changedArg equal 2 and composer.E() returns true, only
                // composer.V() runs. Otherwise the row is built.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // This row uses the values 8 and 4 with A.i.g(3). The other branch uses 12, 10
                    // and A.i.g(6).
                    o0.p_2 rowModifier = A.c_2.n(o0.m_2.a, 8, 4);
                    A.f0_2 rowPolicy = A.d0_2.a(A.i.g(3), o0.c_2.v, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    a0.n0_2 locals = composer.l();
                    o0.p_2 materialized = o0.a_2.d(composer, rowModifier);
                    O0.f.b.getClass();
                    O0.z_2 factory = O0.e_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    a0.r_2.A(composer, rowPolicy, O0.e_2.e);
                    a0.r_2.A(composer, locals, O0.e_2.d);
                    a0.r_2.s(composer, Integer.valueOf(hashCode), O0.e_2.f);
                    a0.r_2.w(composer, O0.e_2.g);
                    a0.r_2.A(composer, materialized, O0.e_2.c);
                    X.u0_2.b("💰", null, 0L, d2_2.A(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                    // The price appears as its plain decimal string, e.g. 150 becomes "150".
                    X.u0_2.b(String.valueOf(((PowerUpType) this.rating).price), null, this.selected ? AppColors.highlight : AppColors.textSecondary, d2_2.A(13), null, d1.k_2.q, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                    composer.p(true);
                }
                return i4.z_2.a;
            default:
                a0.q_2 composer2 = (a0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    o0.m_2 modifierCompanion = o0.m_2.a;
                    o0.p_2 rowModifier2 = A.c_2.n(modifierCompanion, 12, 10);
                    A.f0_2 rowPolicy2 = A.d0_2.a(A.i.g(6), o0.c_2.v, composer2, 54);
                    int hashCode2 = Long.hashCode(composer2.T);
                    a0.n0_2 locals2 = composer2.l();
                    o0.p_2 materialized2 = o0.a_2.d(composer2, rowModifier2);
                    O0.f.b.getClass();
                    O0.z_2 factory2 = O0.e_2.b;
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(factory2);
                    } else {
                        composer2.n0();
                    }
                    a0.r_2.A(composer2, rowPolicy2, O0.e_2.e);
                    a0.r_2.A(composer2, locals2, O0.e_2.d);
                    a0.r_2.s(composer2, Integer.valueOf(hashCode2), O0.e_2.f);
                    a0.r_2.w(composer2, O0.e_2.g);
                    a0.r_2.A(composer2, materialized2, O0.e_2.c);
                    IconOption option = (IconOption) this.rating;
                    B0.g_2 icon = option.icon;
                    long iconTint = this.selected ? AppColors.highlight : AppColors.textSecondary;
                    X.N_2.a(icon, null, A.i0_2.i(modifierCompanion, 14), iconTint, composer2, 432, 0);
                    // Opened here and closed by the p(false) that follows the ordinal switch.
                    composer2.a0(143393401);
                    int ordinal = option.ordinal();
                    String label;
                    // Ordinals 0, 1 and 2 each load a different label through q2.a_2.k, each with
                    // its own key and resource number. A further ordinal throws H4.q_2.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                composer2.a0(1711141639);
                                composer2.p(false);
                                throw new H4.q_2(0);
                            }
                            label = q2.a_2.k(composer2, 1711147155, 2131755133, composer2, false);
                        } else {
                            label = q2.a_2.k(composer2, 1711144883, 2131755134, composer2, false);
                        }
                    } else {
                        label = q2.a_2.k(composer2, 1711142611, 2131755135, composer2, false);
                    }
                    composer2.p(false);
                    // The label uses weight d1.k_2.p, while the price text in branch 0 uses
                    // d1.k_2.q.
                    X.u0_2.b(label, null, this.selected ? AppColors.highlight : AppColors.textSecondary, d2_2.A(13), null, d1.k_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597440, 0, 262058);
                    composer2.p(true);
                }
                return i4.z_2.a;
        }
    }

}
