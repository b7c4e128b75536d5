/*
 * Holds thirty text styles: fifteen base roles (display, headline, title, body and label, each in
 * large, medium and small) plus an emphasized counterpart for each. The no-argument constructor
 * fills the base roles from TypographyTokens and sets every emphasized field to the same style
 * reference as its base role. equals, hashCode and toString all cover the thirty fields in
 * declaration order, so two instances are equal exactly when every pair of styles is equal.
 * TypographyStyles selects these fields by key ordinal, and ComposableContent reads bodyLarge.
 */
package app.ui;

import app.codec.TextStyle;
import app.lang.Intrinsics;
import app.tokens.TypographyTokens;
import app.util.UiHelpers;

public final class Typography {
    /**
     * Base display roles; like every base field, each holds the TypographyTokens entry of the same
     * name.
     */
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    /**
     * The style that kind 1 of ComposableContent provides as the body text style.
     */
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    /**
     * Emphasized roles; the shown constructor gives each the same reference as its base role, so
     * the two sets match until some other code assigns different styles.
     */
    public final TextStyle displayLargeEmphasized;
    public final TextStyle displayMediumEmphasized;
    public final TextStyle displaySmallEmphasized;
    public final TextStyle headlineLargeEmphasized;
    public final TextStyle headlineMediumEmphasized;
    public final TextStyle headlineSmallEmphasized;
    public final TextStyle titleLargeEmphasized;
    public final TextStyle titleMediumEmphasized;
    public final TextStyle titleSmallEmphasized;
    public final TextStyle bodyLargeEmphasized;
    public final TextStyle bodyMediumEmphasized;
    public final TextStyle bodySmallEmphasized;
    public final TextStyle labelLargeEmphasized;
    public final TextStyle labelMediumEmphasized;
    public final TextStyle labelSmallEmphasized;

    /**
     * Each token is read once into a local and assigned to two fields, the base role and its
     * emphasized counterpart.
     */
    public Typography() {
        TextStyle displayLarge = TypographyTokens.displayLarge;
        TextStyle displayMedium = TypographyTokens.displayMedium;
        TextStyle displaySmall = TypographyTokens.displaySmall;
        TextStyle headlineLarge = TypographyTokens.headlineLarge;
        TextStyle headlineMedium = TypographyTokens.headlineMedium;
        TextStyle headlineSmall = TypographyTokens.headlineSmall;
        TextStyle titleLarge = TypographyTokens.titleLarge;
        TextStyle titleMedium = TypographyTokens.titleMedium;
        TextStyle titleSmall = TypographyTokens.titleSmall;
        TextStyle bodyLarge = TypographyTokens.bodyLarge;
        TextStyle bodyMedium = TypographyTokens.bodyMedium;
        TextStyle bodySmall = TypographyTokens.bodySmall;
        TextStyle labelLarge = TypographyTokens.labelLarge;
        TextStyle labelMedium = TypographyTokens.labelMedium;
        TextStyle labelSmall = TypographyTokens.labelSmall;
        // Base fields take the tokens one to one.
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        // The emphasized fields reuse the base references; no separate emphasized tokens are read.
        this.displayLargeEmphasized = displayLarge;
        this.displayMediumEmphasized = displayMedium;
        this.displaySmallEmphasized = displaySmall;
        this.headlineLargeEmphasized = headlineLarge;
        this.headlineMediumEmphasized = headlineMedium;
        this.headlineSmallEmphasized = headlineSmall;
        this.titleLargeEmphasized = titleLarge;
        this.titleMediumEmphasized = titleMedium;
        this.titleSmallEmphasized = titleSmall;
        this.bodyLargeEmphasized = bodyLarge;
        this.bodyMediumEmphasized = bodyMedium;
        this.bodySmallEmphasized = bodySmall;
        this.labelLargeEmphasized = labelLarge;
        this.labelMediumEmphasized = labelMedium;
        this.labelSmallEmphasized = labelSmall;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) obj;
        // Field pairs are compared with Intrinsics.areEqual in declaration order, and the first
        // unequal pair returns false.
        if (!Intrinsics.areEqual(this.displayLarge, typography.displayLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayMedium, typography.displayMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displaySmall, typography.displaySmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineLarge, typography.headlineLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineMedium, typography.headlineMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineSmall, typography.headlineSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleLarge, typography.titleLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleMedium, typography.titleMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleSmall, typography.titleSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyLarge, typography.bodyLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyMedium, typography.bodyMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodySmall, typography.bodySmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelLarge, typography.labelLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelMedium, typography.labelMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelSmall, typography.labelSmall)) {
            return false;
        }
        // The emphasized fields are compared as well, so an instance whose emphasized styles were
        // set apart from its base styles is not equal to one built by the no-argument constructor.
        if (!Intrinsics.areEqual(this.displayLargeEmphasized, typography.displayLargeEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayMediumEmphasized, typography.displayMediumEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displaySmallEmphasized, typography.displaySmallEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineLargeEmphasized, typography.headlineLargeEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineMediumEmphasized, typography.headlineMediumEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineSmallEmphasized, typography.headlineSmallEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleLargeEmphasized, typography.titleLargeEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleMediumEmphasized, typography.titleMediumEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleSmallEmphasized, typography.titleSmallEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyLargeEmphasized, typography.bodyLargeEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyMediumEmphasized, typography.bodyMediumEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodySmallEmphasized, typography.bodySmallEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelLargeEmphasized, typography.labelLargeEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelMediumEmphasized, typography.labelMediumEmphasized)) {
            return false;
        }
        // The last pair's result is returned directly: true only if all thirty pairs matched.
        return Intrinsics.areEqual(this.labelSmallEmphasized, typography.labelSmallEmphasized);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The innermost call starts from displayLarge.hashCode() * 31, and each hashStep takes the
        // running value, the multiplier 31 and the next field, up to labelMediumEmphasized.
        int hash = UiHelpers.hashStep(UiHelpers.hashStep(UiHelpers.hashStep(UiHelpers.hashStep(
                UiHelpers.hashStep(UiHelpers.hashStep(UiHelpers.hashStep(UiHelpers.hashStep(
                UiHelpers.hashStep(UiHelpers.hashStep(UiHelpers.hashStep(UiHelpers.hashStep(
                UiHelpers.hashStep(UiHelpers.hashStep(UiHelpers.hashStep(UiHelpers.hashStep(
                UiHelpers.hashStep(UiHelpers.hashStep(UiHelpers.hashStep(UiHelpers.hashStep(
                UiHelpers.hashStep(UiHelpers.hashStep(UiHelpers.hashStep(UiHelpers.hashStep(
                UiHelpers.hashStep(UiHelpers.hashStep(UiHelpers.hashStep(UiHelpers.hashStep(
                this.displayLarge.hashCode() * 31, 31, this.displayMedium), 31, this.displaySmall), 31, this.headlineLarge),
                31, this.headlineMedium), 31, this.headlineSmall), 31, this.titleLarge), 31, this.titleMedium),
                31, this.titleSmall), 31, this.bodyLarge), 31, this.bodyMedium), 31, this.bodySmall),
                31, this.labelLarge), 31, this.labelMedium), 31, this.labelSmall), 31, this.displayLargeEmphasized),
                31, this.displayMediumEmphasized), 31, this.displaySmallEmphasized), 31, this.headlineLargeEmphasized),
                31, this.headlineMediumEmphasized), 31, this.headlineSmallEmphasized), 31, this.titleLargeEmphasized),
                31, this.titleMediumEmphasized), 31, this.titleSmallEmphasized), 31, this.bodyLargeEmphasized),
                31, this.bodyMediumEmphasized), 31, this.bodySmallEmphasized), 31, this.labelLargeEmphasized),
                31, this.labelMediumEmphasized);
        // labelSmallEmphasized is added after the chain without a further multiplier, so all
        // thirty fields that equals compares feed the hash and equal instances hash alike.
        return this.labelSmallEmphasized.hashCode() + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists every field as name=value in declaration order inside Typography(...), using each
        // style's own toString.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
