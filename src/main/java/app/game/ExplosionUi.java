/*
 * Immutable value for one explosion effect at a grid cell: id, row, column, tile color and a large
 * flag. equals compares all five fields, hashCode mixes them in the same order with factor 31, and
 * toString prints each one.
 */
package app.game;

import app.game.model.TileColor;
import app.util.InterpolationMath;

public final class ExplosionUi {
    public final long id;
    public final int row;
    public final int col;
    public final TileColor color;
    /**
     * This flag is part of equality, so a large and a small explosion with the same id and cell
     * are different values.
     */
    public final boolean large;

    public ExplosionUi(long id, int row, int col, TileColor color, boolean large) {
        this.id = id;
        this.row = row;
        this.col = col;
        this.color = color;
        this.large = large;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExplosionUi)) {
            return false;
        } else {
            ExplosionUi that = (ExplosionUi) other;
            if (this.id != that.id) {
                return false;
            } else if (this.row != that.row) {
                return false;
            } else if (this.col != that.col) {
                return false;
            } else if (this.color != that.color) {
                // Colors are compared by identity rather than through equals.
                return false;
            } else {
                return this.large == that.large;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The long id is reduced to an int first; the flag is added last without a further
        // multiply.
        int result = Long.hashCode(this.id);
        result *= 31;
        result = InterpolationMath.hashCombine(this.row, result, 31);
        result = InterpolationMath.hashCombine(this.col, result, 31);
        result = (result + this.color.hashCode()) * 31;
        return result + java.lang.Boolean.hashCode(this.large);
    }

    @Override
    public final String toString() {
        return "ExplosionUi(id=" + this.id + ", row=" + this.row + ", col=" + this.col + ", color=" + this.color + ", large=" + this.large + ")";
    }
}
