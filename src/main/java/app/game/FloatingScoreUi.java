/*
 * Immutable value for a score popup at a grid cell, holding row, column and points. Equality and
 * hashing cover all three fields in the same order, and toString prints them.
 */
package app.game;

import app.util.InterpolationMath;
import app.util.StringBuilderUtils;

public final class FloatingScoreUi {
    /**
     * There is no id, so two popups with the same cell and score are equal and hash alike.
     */
    public final int row;
    public final int col;
    public final int score;

    public FloatingScoreUi(int row, int col, int score) {
        this.row = row;
        this.col = col;
        this.score = score;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FloatingScoreUi)) {
            return false;
        } else {
            FloatingScoreUi that = (FloatingScoreUi) other;
            if (this.row != that.row) {
                return false;
            } else if (this.col != that.col) {
                return false;
            } else {
                return this.score == that.score;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.row);
        result *= 31;
        result = InterpolationMath.hashCombine(this.col, result, 31);
        // score is added last without a further multiply by 31.
        return result + Integer.hashCode(this.score);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FloatingScoreUi(row=").append(this.row).append(", col=").append(this.col).append(", score=");
        return StringBuilderUtils.appendSuffix(builder, this.score, ")");
    }
}
