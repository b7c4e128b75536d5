/*
 * Draws one scoreboard row with three cells: level, stars and score. Each cell gets its own label
 * from a resource and a shared alignment. The row fills the full width with padding 16 on both
 * axes. Each cell opens a node, writes policy, locals, hash and modifier in the same order as the
 * row, adds one text through y1_2.y, and closes the node. Large scores are shortened to a
 * one-decimal K or M form.
 */
package app.screens;

import com.google.android.gms.internal.measurement.y1_2;

import java.util.Arrays;

public final class ScoreBoardContent implements v4.e_2 {
    public final int level;
    public final int stars;
    public final int score;

    /**
     * The arguments are stored in order: level, stars, score.
     */
    public ScoreBoardContent(int n, int n2, int n3) {
        this.level = n;
        this.stars = n2;
        this.score = n3;
    }

    @Override
    public final Object g(Object object, Object object2) {
        a0.q_2 composer = (a0.q_2) object;
        // The row is left out only when the low two bits of the second argument equal 2 (for
        // example 6) and composer.E() is true.
        if ((((Number) object2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            // A.i0_2.c is given 1.0F, a fraction of one. The same padding of 16 is then used for
            // both padding arguments.
            o0.p_2 fillModifier = A.i0_2.c(o0.m_2.a, 1.0F);
            float padding = 16;
            o0.p_2 rowModifier = A.c_2.n(fillModifier, padding, padding);
            o0.g_2 verticalAlignment = o0.c_2.v;
            // The row uses arrangement A.i.a and alignment o0.c_2.v, with 48 as the flags.
            A.f0_2 rowPolicy = A.d0_2.a(A.i.a, verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            a0.n0_2 rowLocals = composer.l();
            o0.p_2 rowMaterialized = o0.a_2.d(composer, rowModifier);
            O0.f.b.getClass();
            O0.z_2 nodeFactory = O0.e_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            // These setter handles are kept in locals because the three cells below reuse them in
            // the same order.
            O0.d_2 setPolicy = O0.e_2.e;
            a0.r_2.A(composer, rowPolicy, setPolicy);
            O0.d_2 setLocals = O0.e_2.d;
            a0.r_2.A(composer, rowLocals, setLocals);
            Integer rowHashBoxed = rowHash;
            O0.d_2 setHash = O0.e_2.f;
            a0.r_2.s(composer, rowHashBoxed, setHash);
            O0.c_2 hashUpdate = O0.e_2.g;
            a0.r_2.w(composer, hashUpdate);
            O0.d_2 setModifier = O0.e_2.c;
            a0.r_2.A(composer, rowMaterialized, setModifier);

            // level cell
            o0.p_2 levelCell = A.g0_2.a();
            // All three cells share o0.c_2.l as their alignment and pass false to A.q_2.d.
            o0.h_2 cellAlignment = o0.c_2.l;
            M0.N_2 levelPolicy = A.q_2.d(cellAlignment, false);
            int levelHash = Long.hashCode(composer.T);
            a0.n0_2 levelLocals = composer.l();
            o0.p_2 levelMaterialized = o0.a_2.d(composer, levelCell);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            a0.r_2.A(composer, levelPolicy, setPolicy);
            a0.r_2.A(composer, levelLocals, setLocals);
            // Inside the cells, the hash setter and the g update are handled by one q2.a_2.t call
            // instead of the separate s and w calls used for the row.
            q2.a_2.t(levelHash, composer, setHash, composer, hashUpdate);
            a0.r_2.A(composer, levelMaterialized, setModifier);
            // The level is shown in plain decimal. The final arguments 0 and 4 differ from the
            // stars cell, which passes a.a_2.X() and 0.
            y1_2.y(String.valueOf(this.level), P2.g_2.Y(2131755113, composer), null, composer, 0, 4);
            composer.p(true);
            // y1_2.h(0, composer) runs after the level cell and after the stars cell, but not
            // after the score cell.
            y1_2.h(0, composer);

            // stars cell
            o0.p_2 starsCell = A.g0_2.a();
            M0.N_2 starsPolicy = A.q_2.d(cellAlignment, false);
            int starsHash = Long.hashCode(composer.T);
            a0.n0_2 starsLocals = composer.l();
            o0.p_2 starsMaterialized = o0.a_2.d(composer, starsCell);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            a0.r_2.A(composer, starsPolicy, setPolicy);
            a0.r_2.A(composer, starsLocals, setLocals);
            q2.a_2.t(starsHash, composer, setHash, composer, hashUpdate);
            a0.r_2.A(composer, starsMaterialized, setModifier);
            y1_2.y(String.valueOf(stars), P2.g_2.Y(2131755123, composer), a.a_2.X(), composer, 0, 0);
            composer.p(true);
            y1_2.h(0, composer);

            // score cell
            o0.p_2 scoreCell = A.g0_2.a();
            M0.N_2 scorePolicy = A.q_2.d(cellAlignment, false);
            int scoreHash = Long.hashCode(composer.T);
            a0.n0_2 scoreLocals = composer.l();
            o0.p_2 scoreMaterialized = o0.a_2.d(composer, scoreCell);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            a0.r_2.A(composer, scorePolicy, setPolicy);
            a0.r_2.A(composer, scoreLocals, setLocals);
            q2.a_2.t(scoreHash, composer, setHash, composer, hashUpdate);
            a0.r_2.A(composer, scoreMaterialized, setModifier);
            int score = this.score;
            // Scores of at least 1,000,000 are divided by 1E6, so 2,345,678 shows as "2.3M".
            // Scores of at least 10,000 are divided by 1000, so 12,345 shows as "12.3K" and
            // 999,999 shows as "1000.0K". Smaller or negative scores stay plain, for example
            // 9,999. String.format follows the default locale, so the decimal separator may be a
            // comma.
            y1_2.y(score >= 1000000 ? String.format("%.1fM", Arrays.copyOf(new Object[]{Double.valueOf(score / 1E06)}, 1))
                    : score >= 10000 ? String.format("%.1fK", Arrays.copyOf(new Object[]{Double.valueOf(score / 1000.0)}, 1))
                    : String.valueOf(score), P2.g_2.Y(2131755120, composer), null, composer, 0, 4);
            // The first p(true) ends the score cell and the second ends the row opened at the top.
            composer.p(true);
            composer.p(true);
        }
        return i4.z_2.a;
    }
}
