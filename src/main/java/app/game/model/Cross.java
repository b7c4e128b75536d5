/*
 * Describes the cross bonus effect at one board position. equals and hashCode use only that
 * position, so crosses at the same spot are equal.
 */
package app.game.model;

public final class Cross extends BonusEffect {
    public final Position position;

    public Cross(Position position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cross)) {
            return false;
        }
        Cross cross = (Cross) obj;
        if (!w4.i.a(this.position, cross.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals by hashing position alone.
        return this.position.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Cross(pos=");
        sb.append(this.position);
        sb.append(")");
        return sb.toString();
    }
}
