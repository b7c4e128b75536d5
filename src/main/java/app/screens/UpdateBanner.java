/*
 * Builds the new-version prompt in two layers. The default kind wraps everything in an X.p0_2.a
 * container coloured AppColors.accent, whose content is a fresh kind-0 UpdateBanner carrying the
 * same values. Kind 0 then emits, inside one node, a heading, the version prefixed with "v",
 * optional release notes, an update button bound to onUpdate, and either a dismiss button bound to
 * onDismiss or, when required, a notice in its place.
 */
package app.screens;

import app.theme.AppColors;
import com.google.android.gms.internal.measurement.d2_2;

public final class UpdateBanner implements v4.e_2 {
    public final int kind;
    public final boolean required;
    public final String version;
    public final String releaseNotes;
    public final v4.a_2 onUpdate;
    public final v4.a_2 onDismiss;

    /**
     * Parameter order differs from field order: onUpdate and onDismiss come before required, so
     * callers must pass the two callbacks in that position.
     */
    public UpdateBanner(int kind, String version, String releaseNotes, v4.a_2 onUpdate, v4.a_2 onDismiss, boolean required) {
        this.kind = kind;
        this.version = version;
        this.releaseNotes = releaseNotes;
        this.onUpdate = onUpdate;
        this.required = required;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        i4.z_2 unit = i4.z_2.a;
        final o0.m_2 modifierCompanion = o0.m_2.a;
        switch (this.kind) {
            case 0: {
                final a0.q_2 composer = (a0.q_2)p1;
                // The low two flag bits equal to 2, together with composer.E() being true, skip
                // the whole body; for example flags 6 may skip and 3 never does.
                if ((3 & ((Number)p2).intValue()) == 2 && composer.E()) {
                    composer.V();
                }
                else {
                    final o0.p_2 paddingAll = A.c_2.m(modifierCompanion, 24);
                    final o0.f center = o0.c_2.x;
                    final A.A_2 rememberMeasurePolicy = A.y_2.a(A.i.c, center, composer, 48);
                    final int hashCode = Long.hashCode(composer.T);
                    final a0.n0_2 currentCompositionLocalMap = composer.l();
                    final o0.p_2 materialize = o0.a_2.d(composer, paddingAll);
                    O0.f.b.getClass();
                    final O0.z_2 __instance = O0.e_2.b;
                    // Column node: created while inserting, reused on recomposition
                    composer.d0();
                    if (composer.S) {
                        composer.k(__instance);
                    }
                    else {
                        composer.n0();
                    }
                    // The five a0.r_2 writes run after the node is created or reused and before
                    // any child is emitted.
                    a0.r_2.A(composer, rememberMeasurePolicy, O0.e_2.e);
                    a0.r_2.A(composer, currentCompositionLocalMap, O0.e_2.d);
                    a0.r_2.s(composer, hashCode, O0.e_2.f);
                    a0.r_2.w(composer, O0.e_2.g);
                    a0.r_2.A(composer, materialize, O0.e_2.c);
                    X.u0_2.b("\ud83c\udf89", null, 0L, d2_2.A(40), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                    A.c_2.d(composer, A.i0_2.d(modifierCompanion, (float)12));
                    X.u0_2.b("New Version Available", null, AppColors.title, d2_2.A(20), null, d1.k_2.q, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                    A.c_2.d(composer, A.i0_2.d(modifierCompanion, 4));
                    // The version is shown as given with only a "v" prefix, so a version already
                    // starting with v would show it twice.
                    X.u0_2.b("v" + this.version, null, AppColors.primary, d2_2.A(15), null, d1.k_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                    // This group is opened and closed whether or not the notes are shown, keeping
                    // a0/p balanced in both cases.
                    composer.a0(-81622515);
                    // The notes container appears only when E4.m_2.W0(releaseNotes) returns false;
                    // the text inside is drawn by TextLabel kind 0.
                    if (!E4.m_2.W0(this.releaseNotes)) {
                        A.c_2.d(composer, A.i0_2.d(modifierCompanion, 16));
                        H.d_2 notesShape = H.e_2.a((float)12);
                        long notesColor = AppColors.surface;
                        X.p0_2.a(null, notesShape, notesColor, 0L, 0.0f, 0.0f, null, i0.k_2.c(1668370692, new TextLabel(this.releaseNotes, 0), composer), composer, 12582912, 121);
                    }
                    composer.p(false);
                    A.c_2.d(composer, A.i0_2.d(modifierCompanion, 20));
                    final o0.p_2 fillMaxWidth = A.i0_2.c(modifierCompanion, 1.0f);
                    final H.d_2 roundedCorners = H.e_2.a(999);

                    final A.Z_2 colors = X.m_2.a;

                    final X.l_2 buttonColors = X.m_2.a(v0.r_2.k, 0L, composer, 14);
                    final i0.f firstLambda = ChoiceLambdas.firstLambda;

                    // The update button is emitted in both cases, whatever required is; its
                    // content comes from ChoiceLambdas.firstLambda.
                    X.g0_2.b(this.onUpdate, fillMaxWidth, false, roundedCorners, buttonColors, null, null, null, null, firstLambda, composer, 805306416, 484);

                    // When required is true, onDismiss is never passed to any button in this
                    // branch, so the prompt offers no dismiss action; the notice text is shown
                    // instead.
                    if (!this.required) {
                        composer.a0(1766542415);
                        final i0.f secondLambda = ChoiceLambdas.secondLambda;

                        X.g0_2.i(this.onDismiss, null, false, null, null, null, null, null, null, secondLambda, composer, 805306368);
                        composer.p(false);
                    }
                    else {
                        composer.a0(1766732755);
                        A.c_2.d(composer, A.i0_2.d(modifierCompanion, 8));
                        X.u0_2.b("This update is required to continue playing.", null, v0.r_2.c(0.7f, AppColors.onSurface), d2_2.A(11), null, null, null, 0L, null, new k1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 261098);
                        composer.p(false);
                    }
                    // Closes the node opened by composer.d0(); it must stay after both required
                    // branches.
                    composer.p(true);
                }
                return unit;
            }
            default: {
                // Reached for every kind other than 0.
                final a0.q_2 composer = (a0.q_2)p1;
                if ((3 & ((Number)p2).intValue()) == 2 && composer.E()) {
                    composer.V();
                }
                else {
                    final H.d_2 shape = H.e_2.a(20);
                    final long color = AppColors.accent;
                    final boolean required = this.required;
                    final v4.a_2 _dismiss = this.onDismiss;
                    // A new kind-0 UpdateBanner is built each time this branch draws, passing kind
                    // 0 explicitly so the inner instance takes the content branch rather than this
                    // one again.
                    X.p0_2.a(null, shape, color, 0L, 0.0f, 0.0f, null, i0.k_2.c(-1270589392, new UpdateBanner(0, this.version, this.releaseNotes, this.onUpdate, _dismiss, required), composer), composer, 12582912, 121);
                }
                return unit;
            }
        }
    }
}
