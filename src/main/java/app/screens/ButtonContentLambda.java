/*
 * Draws a button's contents: a clipped box with a two-colour gradient background, and inside it a
 * centred column. The column holds a label chosen by finished and, only while finished is false, a
 * smaller detail line formatted with current. The box is opened first and the column second, and
 * the two p(true) calls at the end close them in reverse order.
 */
package app.screens;

import com.google.android.gms.internal.measurement.d2_2;

public final class ButtonContentLambda implements v4.f {
    public final boolean finished;
    public final int current;

    /**
     * Note the argument order: current comes before finished.
     */
    public ButtonContentLambda(int current, boolean finished) {
        this.finished = finished;
        this.current = current;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        A.g0_2 rowScope = (A.g0_2) obj;
        a0.q_2 composer = (a0.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        w4.i.e(rowScope, "$this$Button");
        // The body is skipped only when intValue & 17 equals 16 and composer.E() is true; for
        // example, 16 with E() true skips it, while 17 or 0 runs it.
        if ((intValue & 17) != 16 || !composer.E()) {
            o0.m_2 modifierCompanion = o0.m_2.a;
            // Clipping with the H.e_2.a(999) shape happens before the gradient is applied, so the
            // background follows that shape.
            o0.p_2 clipped = s0.g_2.b(A.i0_2.c, H.e_2.a(999));
            v0.r_2[] gradientColors = new v0.r_2[2];
            long startColor = f4.a_2.b;
            gradientColors[0] = new v0.r_2(startColor);
            long endColor = v0.x.d(4292886779L);
            gradientColors[1] = new v0.r_2(endColor);
            // The gradient runs from f4.a_2.b to the fixed colour built by v0.x.d.
            o0.p_2 background = u.v_2.d(clipped, W2.y_2.g(j4.n_2.f0(gradientColors)), null, 6);
            M0.N_2 boxPolicy = A.q_2.d(o0.c_2.p, false);
            int boxKeyHash = Long.hashCode(composer.T);
            a0.n0_2 boxLocalMap = composer.l();
            o0.p_2 boxModifier = o0.a_2.d(composer, background);
            O0.f.b.getClass();
            O0.z_2 factory = O0.e_2.b;
            // emit the box holding the gradient background
            composer.d0();
            // When S is set the box node comes from factory, otherwise n0 is called; the column
            // below follows the same pattern.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            O0.d_2 setMeasurePolicy = O0.e_2.e;
            a0.r_2.A(composer, boxPolicy, setMeasurePolicy);
            O0.d_2 setLocalMap = O0.e_2.d;
            a0.r_2.A(composer, boxLocalMap, setLocalMap);
            Integer keyHash = boxKeyHash;
            O0.d_2 setKeyHash = O0.e_2.f;
            a0.r_2.s(composer, keyHash, setKeyHash);
            O0.c_2 applyUpdates = O0.e_2.g;
            a0.r_2.w(composer, applyUpdates);
            O0.d_2 setModifier = O0.e_2.c;
            a0.r_2.A(composer, boxModifier, setModifier);
            o0.f centerHorizontally = o0.c_2.x;
            A.A_2 columnPolicy = A.y_2.a(A.i.c, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            a0.n0_2 columnLocalMap = composer.l();
            o0.p_2 columnModifier = o0.a_2.d(composer, modifierCompanion);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            a0.r_2.A(composer, columnPolicy, setMeasurePolicy);
            a0.r_2.A(composer, columnLocalMap, setLocalMap);
            // q2.a_2.t takes over the key hash and update step that the box set with separate s
            // and w calls.
            q2.a_2.t(columnKeyHash, composer, setKeyHash, composer, applyUpdates);
            a0.r_2.A(composer, columnModifier, setModifier);
            boolean finished = this.finished;
            int labelRes;
            // Each branch opens its own group with a distinct key before reading the resource; the
            // p(false) after the lookup closes whichever group was opened.
            if (finished) {
                composer.a0(452315959);
                labelRes = 2131755124;
            } else {
                composer.a0(452317274);
                labelRes = 2131755114;
            }
            String label = P2.g_2.Y(labelRes, composer);
            composer.p(false);
            long textColor = f4.a_2.g;
            d1.k_2 fontWeight = d1.k_2.s;
            long textSize = d2_2.A(22);
            X.u0_2.b(label, null, textColor, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            composer.a0(452324193);
            // The detail line appears only while finished is false. It sits in its own group,
            // which the p(false) below closes even when nothing was emitted.
            if (!finished) {
                // current is passed as the only format argument.
                String detail = P2.g_2.Z(2131755117, new Object[]{this.current}, composer);
                // The label's colour is passed through v0.r_2.c with 0.8f, and the text is drawn
                // at size 14.
                long detailColor = v0.r_2.c(0.8f, textColor);
                d1.k_2 detailWeight = d1.k_2.o;
                X.u0_2.b(detail, null, detailColor, d2_2.A(14), null, detailWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            }
            composer.p(false);
            // Closes the column first, then the box.
            composer.p(true);
            composer.p(true);
        } else {
            // Skip path: no node or text is emitted.
            composer.V();
        }
        return i4.z_2.a;
    }
}
