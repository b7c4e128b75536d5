/*
 * Immutable value describing one clear particle: its id, grid row and column, tile color, and
 * whether it sits on the tapped cell. equals compares all five fields, hashCode mixes the same
 * fields in the same order with factor 31, and toString lists them.
 */
package app.game;

import app.game.model.TileColor;
import app.util.InterpolationMath;

public final class ClearParticleUi {
    /**
     * Two particles on the same cell with the same color stay distinct as long as their ids
     * differ.
     */
    public final long id;
    public final int row;
    public final int col;
    public final TileColor color;
    public final boolean isTapOrigin;

    public ClearParticleUi(long id, int row, int col, TileColor color, boolean isTapOrigin) {
        this.id = id;
        this.row = row;
        this.col = col;
        this.color = color;
        this.isTapOrigin = isTapOrigin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClearParticleUi)) {
            return false;
        } else {
            ClearParticleUi that = (ClearParticleUi) other;
            if (this.id != that.id) {
                return false;
            } else if (this.row != that.row) {
                return false;
            } else if (this.col != that.col) {
                return false;
            } else if (this.color != that.color) {
                return false;
            } else {
                return this.isTapOrigin == that.isTapOrigin;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each field is folded in the order equals checks them, so objects that are equal also
        // hash equally.
        int result = Long.hashCode(this.id);
        result *= 31;
        result = InterpolationMath.hashCombine(this.row, result, 31);
        result = InterpolationMath.hashCombine(this.col, result, 31);
        result = (result + this.color.hashCode()) * 31;
        return result + java.lang.Boolean.hashCode(this.isTapOrigin);
    }

    @Override
    public final String toString() {
        return "ClearParticleUi(id=" + this.id + ", row=" + this.row + ", col=" + this.col + ", color=" + this.color + ", isTapOrigin=" + this.isTapOrigin + ")";
    }
}
