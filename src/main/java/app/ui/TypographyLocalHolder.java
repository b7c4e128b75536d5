/*
 * Declares a dynamic composition local, defaulting to LocalDefaultFactory.defaultValue, that
 * treats structurally equal values as unchanged.
 */
package app.ui;

import app.runtime.DynamicCompositionLocal;
import app.runtime.SnapshotPolicy;

public abstract class TypographyLocalHolder {
    public static final DynamicCompositionLocal LocalTypography = new DynamicCompositionLocal(SnapshotPolicy.structural, LocalDefaultFactory.defaultValue);
}
