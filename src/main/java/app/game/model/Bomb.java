/*
 * Describes a bomb bonus effect at one board position. Equality and hash depend on that position
 * alone, so two bombs at the same position are interchangeable as set or map keys.
 */
package app.game.model;

public final class Bomb extends BonusEffect {
    public final Position position;

    public Bomb(Position position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bomb)) {
            return false;
        }
        Bomb bomb = (Bomb) obj;
        if (!w4.i.a(this.position, bomb.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which compares only position.
        return this.position.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Bomb(pos=");
        sb.append(this.position);
        sb.append(")");
        return sb.toString();
    }
}
