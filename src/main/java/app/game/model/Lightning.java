/*
 * Describes a lightning bonus effect by a line index and an isRow flag; equality and hash use
 * both.
 */
package app.game.model;

public final class Lightning extends BonusEffect {
    public final int index;
    public final boolean isRow;

    /**
     * Arguments are index then isRow, the reverse of how equals and toString list them.
     */
    public Lightning(int index, boolean isRow) {
        this.isRow = isRow;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Lightning)) {
            return false;
        }
        Lightning lightning = (Lightning) obj;
        if (this.isRow != lightning.isRow) {
            return false;
        }
        if (this.index != lightning.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true, so Lightning(3, true) hashes to 1231 × 31 + 3 =
        // 38164.
        return Integer.hashCode(this.index) + Boolean.hashCode(this.isRow) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Lightning(isRow=");
        sb.append(this.isRow);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(")");
        return sb.toString();
    }
}
