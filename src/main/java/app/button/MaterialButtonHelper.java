/*
 * Builds and updates a button's background as a RippleDrawable. Its content layer is an
 * InsetDrawable around a two-layer LayerDrawable, with the stroke shape first and the background
 * shape second, and a separate shape serves as the ripple mask. rebuildBackground creates this
 * stack from the fields and hands it to the button. getMaterialShape and getRippleShape dig the
 * shapes back out, so updateShapeAppearance and updateTints change the existing layers in place.
 * updateInsets rebuilds only while insetsApplied is false, and it shifts the padding by the inset
 * change.
 */
package app.button;

import J1.N_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import java.util.WeakHashMap;

import u3.f;

public final class MaterialButtonHelper {
    public int cornerRadius;
    public int iconSize;
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;
    public MaterialShapeDrawable rippleMask;
    public ShapeAppearanceModel shapeModel;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public boolean useThemeStroke = false;

    public boolean checkable;
    /**
     * When true, updateInsets stores the new insets and adjusts padding but leaves the current
     * background, built with the old insets, in place.
     */
    public boolean insetsApplied = false;
    public boolean elevated = false;
    public boolean drawBackground = true;

    public final MaterialButton button;
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeModel) {
        this.button = button;
        this.shapeModel = shapeModel;
    }

    /**
     * Returns the RippleDrawable's layer 2 when it has more than two layers, otherwise layer 1.
     * The stack built by rebuildBackground has two layers, content and mask, so this yields
     * rippleMask. Returns null before a background is built.
     */
    public final Shapeable getRippleShape() {
        if (this.rippleDrawable == null || this.rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.rippleDrawable.getNumberOfLayers() > 2) {
            return (Shapeable) this.rippleDrawable.getDrawable(2);
        }
        return (Shapeable) this.rippleDrawable.getDrawable(1);
    }

    /**
     * Walks layer 0, the InsetDrawable, to its LayerDrawable. Passing false gives index 1, the
     * background shape, and true gives index 0, the stroke shape. Returns null before
     * rebuildBackground has run.
     */
    public final MaterialShapeDrawable getMaterialShape(boolean state) {
        if (this.rippleDrawable == null || this.rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (MaterialShapeDrawable) ((LayerDrawable) (((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable())).getDrawable(!state ? 1 : 0);
    }

    /**
     * The model is stored first so a later rebuildBackground also uses it; any layer not yet
     * present is skipped.
     */
    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeModel = shapeAppearance;
        if (getMaterialShape(false) != null) {
            getMaterialShape(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getMaterialShape(true) != null) {
            getMaterialShape(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getRippleShape() != null) {
            getRippleShape().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void updateInsets(int top, int bottom) {
        WeakHashMap weakHashMap = N_2.a;
        View view = this.button;
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        int insetOldTop = this.insetTop;
        int insetOldBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.insetsApplied) {
            rebuildBackground();
        }
        // Padding moves by the inset change alone: top padding 10 with old inset 4 and new inset 6
        // becomes 10 + 6 - 4 = 12.
        view.setPaddingRelative(paddingStart, (paddingTop + top) - insetOldTop, paddingEnd, (paddingBottom + bottom) - insetOldBottom);
    }

    public final void rebuildBackground() {
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(this.shapeModel);
        backgroundDrawable.initializeElevationOverlay(button.getContext());
        backgroundDrawable.setTintList(this.backgroundTint);
        PorterDuff.Mode backgroundTintMode = this.tintMode;
        if (backgroundTintMode != null) {
            backgroundDrawable.setTintMode(backgroundTintMode);
        }
        float cornerSize = this.cornerRadius;
        ColorStateList rippleColorStateList = this.rippleColor;
        // The corner value and rippleColor go into the shape's state object. The color list is
        // compared by reference, so onStateChange runs only when a different list object is set.
        f state = backgroundDrawable.l;
        state.j = cornerSize;
        backgroundDrawable.invalidateSelf();
        if (state.d != rippleColorStateList) {
            state.d = rippleColorStateList;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }
        MaterialShapeDrawable strokeDrawable = new MaterialShapeDrawable(this.shapeModel);
        // The stroke shape is tinted 0, which is transparent. Its color list comes from d2_2.t
        // when useThemeStroke is set, otherwise 0.
        strokeDrawable.setTint(0);
        float cornerSize2 = this.cornerRadius;
        int strokeColor = this.useThemeStroke ? d2_2.t(button, 2130903315) : 0;
        state = strokeDrawable.l;
        state.j = cornerSize2;
        strokeDrawable.invalidateSelf();
        ColorStateList strokeColorStateList = ColorStateList.valueOf(strokeColor);
        if (state.d != strokeColorStateList) {
            state.d = strokeColorStateList;
            strokeDrawable.onStateChange(strokeDrawable.getState());
        }
        this.rippleMask = new MaterialShapeDrawable(this.shapeModel);
        this.rippleMask.setTint(-1);
        // strokeColor, not rippleColor, becomes the ripple's color; a null strokeColor gives a
        // transparent ripple.
        ColorStateList rippleColorStateList2 = this.strokeColor == null ? ColorStateList.valueOf(0) : this.strokeColor;
        LayerDrawable foregroundHintLayerDrawable = new LayerDrawable(new Drawable[]{strokeDrawable, backgroundDrawable});
        // The insets are read here, so updateInsets must set the fields before it calls this
        // method.
        InsetDrawable insetBackground = new InsetDrawable((Drawable) foregroundHintLayerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        this.rippleDrawable = new RippleDrawable(rippleColorStateList2, insetBackground, this.rippleMask);
        button.setInternalBackground(this.rippleDrawable);
        // This is the same backgroundDrawable built above; it gets strokeWidth through i and the
        // button's current drawable state.
        MaterialShapeDrawable background = getMaterialShape(false);
        if (background != null) {
            background.i(this.strokeWidth);
            background.setState(button.getDrawableState());
        }
    }

    /**
     * Repeats the color and corner steps of rebuildBackground on the existing shapes without
     * creating new drawables. Nothing happens before a background exists, and the stroke shape is
     * updated only when the background shape is found.
     */
    public final void updateTints() {
        MaterialShapeDrawable backgroundDrawable = getMaterialShape(false);
        MaterialShapeDrawable foregroundHintDrawable = getMaterialShape(true);
        if (backgroundDrawable != null) {
            float cornerSize = this.cornerRadius;
            ColorStateList colorStateList = this.rippleColor;
            f state = backgroundDrawable.l;
            state.j = cornerSize;
            backgroundDrawable.invalidateSelf();
            if (state.d != colorStateList) {
                state.d = colorStateList;
                backgroundDrawable.onStateChange(backgroundDrawable.getState());
            }
            if (foregroundHintDrawable != null) {
                float cornerSize2 = this.cornerRadius;
                int strokeColor = this.useThemeStroke ? d2_2.t(button, 2130903315) : 0;
                state = foregroundHintDrawable.l;
                state.j = cornerSize2;
                foregroundHintDrawable.invalidateSelf();
                ColorStateList strokeColorStateList = ColorStateList.valueOf(strokeColor);
                if (state.d != strokeColorStateList) {
                    state.d = strokeColorStateList;
                    foregroundHintDrawable.onStateChange(foregroundHintDrawable.getState());
                }
            }
        }
    }
}
