/*
 * Describes a bonus effect tied to one tile color. equals compares the color by reference and the
 * hash comes from the color alone, so two color bombs of the same color are equal.
 */
package app.game.model;

public final class ColorBomb extends BonusEffect {
    public final TileColor color;

    public ColorBomb(TileColor tileColor) {
        this.color = tileColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorBomb)) {
            return false;
        }
        ColorBomb colorBomb = (ColorBomb) obj;
        if (this.color != colorBomb.color) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.color.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ColorBomb(color=");
        sb.append(this.color);
        sb.append(")");
        return sb.toString();
    }
}
