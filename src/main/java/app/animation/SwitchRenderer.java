/*
 * kind picks one of seven calls that each receive content, the composer from g's first argument
 * and $changed with its lowest bit set, passed through a0.r_2.C. The calls are: 0 to j4.z_2.A, 1
 * to d2_2.h, 2 to GameUiUtils.DrawPrivacyPolicyScreen, 3 to j4.z_2.t, 4 to j4.z_2.r, 5 to
 * ScreenComposables.CallbackScreen, and any other value to y1_2.C. g returns i4.z_2.a and never
 * reads its second argument.
 */
package app.animation;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.y1_2;

import app.game.ui.GameUiUtils;
import app.screens.ScreenComposables;

public final class SwitchRenderer implements v4.e_2 {
    public final int kind;
    public final v4.a_2 content;
    public final int $changed;

    /**
     * kind is the last constructor argument. Any value outside 0 to 5, negatives included, reaches
     * the default branch.
     */
    public SwitchRenderer(v4.a_2 content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.$changed = changed;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        i4.z_2 unit;
        // Every branch computes the same flag word; only the called target differs.
        switch (kind) {
            case 0: {
                int i = a0.r_2.C($changed | 1);
                j4.z_2.A(content, (a0.q_2) composerObj, i);
                unit = i4.z_2.a;
                break;
            }
            case 1: {
                int i2 = a0.r_2.C($changed | 1);
                d2_2.h(content, (a0.q_2) composerObj, i2);
                unit = i4.z_2.a;
                break;
            }
            case 2: {
                int i3 = a0.r_2.C($changed | 1);
                GameUiUtils.DrawPrivacyPolicyScreen(content, (a0.q_2) composerObj, i3);
                unit = i4.z_2.a;
                break;
            }
            case 3: {
                int i8 = a0.r_2.C($changed | 1);
                j4.z_2.t(content, (a0.q_2) composerObj, i8);
                unit = i4.z_2.a;
                break;
            }
            case 4: {
                int i5 = a0.r_2.C($changed | 1);
                j4.z_2.r(content, (a0.q_2) composerObj, i5);
                unit = i4.z_2.a;
                break;
            }
            case 5: {
                int i6 = a0.r_2.C($changed | 1);
                ScreenComposables.CallbackScreen(content, (a0.q_2) composerObj, i6);
                unit = i4.z_2.a;
                break;
            }
            default: {
                int i7 = a0.r_2.C($changed | 1);
                y1_2.C(content, (a0.q_2) composerObj, i7);
                unit = i4.z_2.a;
                break;
            }
        }
        return unit;
    }
}
