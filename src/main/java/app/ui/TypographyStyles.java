/*
 * Resolves a TypographyKey to one text style of the Typography provided through a static
 * composition local, whose default comes from a LocalFactory. The key's ordinal alone picks the
 * field, so the order of TypographyKey constants must match the switch below.
 */
package app.ui;

import app.codec.TextStyle;
import app.errors.IllegalStateError;
import app.locals.LocalFactory;
import app.runtime.Composer;
import app.runtime.StaticCompositionLocal;
import app.tokens.TypographyKey;

public abstract class TypographyStyles {
    /**
     * The holder from which textStyleOf reads the current Typography.
     */
    public static final StaticCompositionLocal typographyKey = new StaticCompositionLocal(new LocalFactory(22));

    /**
     * Ordinals 0 to 14 pick base roles grouped body, display, headline, label, title, and 15 to 29
     * pick the emphasized roles in that same order; for example 7 gives headlineMedium and 22
     * gives headlineMediumEmphasized.
     */
    public static final TextStyle textStyleOf(TypographyKey semantic, Composer composer) {
        // The cast requires the value provided for this local to be a Typography.
        Typography typography = (Typography) composer.consume(typographyKey);
        switch (semantic.ordinal()) {
            case 0: return typography.bodyLarge;
            case 1: return typography.bodyMedium;
            case 2: return typography.bodySmall;
            case 3: return typography.displayLarge;
            case 4: return typography.displayMedium;
            case 5: return typography.displaySmall;
            case 6: return typography.headlineLarge;
            case 7: return typography.headlineMedium;
            case 8: return typography.headlineSmall;
            case 9: return typography.labelLarge;
            case 10: return typography.labelMedium;
            case 11: return typography.labelSmall;
            case 12: return typography.titleLarge;
            case 13: return typography.titleMedium;
            case 14: return typography.titleSmall;
            case 15: return typography.bodyLargeEmphasized;
            case 16: return typography.bodyMediumEmphasized;
            case 17: return typography.bodySmallEmphasized;
            case 18: return typography.displayLargeEmphasized;
            case 19: return typography.displayMediumEmphasized;
            case 20: return typography.displaySmallEmphasized;
            case 21: return typography.headlineLargeEmphasized;
            case 22: return typography.headlineMediumEmphasized;
            case 23: return typography.headlineSmallEmphasized;
            case 24: return typography.labelLargeEmphasized;
            case 25: return typography.labelMediumEmphasized;
            case 26: return typography.labelSmallEmphasized;
            case 27: return typography.titleLargeEmphasized;
            case 28: return typography.titleMediumEmphasized;
            case 29: return typography.titleSmallEmphasized;
            // Any ordinal past 29 throws IllegalStateError.
            default: throw new IllegalStateError(0);
        }
    }
}
