/*
 * Composes a ThemedContentSpec inside a restartable group: the spec is wrapped in a remembered
 * kind 0 ComposableContent, which B1_2.a receives along with the spec's theme and theme factory.
 */
package app.ui;

import com.google.android.gms.internal.measurement.B1_2;

import app.composable.ComposableLambda;
import app.composable.ComposableLambdas;
import app.restart.RestartBlock;
import app.runtime.Composer;
import app.runtime.RecomposeScope;
import app.theme.ThemedContentSpec;
import app.themeadapter.ThemeParameters;
import v4.NullaryBlock;

public final class ThemedContent {
    public static final ThemedContent Instance = new ThemedContent();

    public final void Content(ThemedContentSpec spec, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1565826668);
        // When the caller leaves the spec's change bits unset, they are filled from
        // composer.changed: 4 if the spec changed, 2 if not.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(spec) ? 4 : 2);
        } else {
            i2 = i;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // The lambda is remembered under a fixed key, so the same wrapper is reused across
            // recompositions.
            ComposableLambda content = ComposableLambdas.remember(1163527043, new ComposableContent(0, spec), composer);
            ThemeParameters theme = (ThemeParameters) spec.theme;
            B1_2.a((NullaryBlock) spec.themeFactory, theme, content, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        // When a restart scope exists, it stores a RestartBlock carrying the original flags and
        // this spec, so the group can recompose on its own.
        if (scope != null) {
            scope.block = new RestartBlock(i, 3, this, spec);
        }
    }
}
