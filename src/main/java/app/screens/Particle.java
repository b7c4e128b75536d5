/*
 * Immutable value that holds an id and an x/y position. Equality, hashing and the text form all
 * use all three fields.
 */
package app.screens;

public final class Particle {
    public final int particleId;
    public final float posX;
    public final float posY;

    public Particle(float posX, float posY, int particleId) {
        this.particleId = particleId;
        this.posX = posX;
        this.posY = posY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Particle)) {
            return false;
        }
        Particle particle = (Particle) obj;
        if (this.particleId != particle.particleId) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f. That
        // matches Float.hashCode, so equal particles always hash the same.
        return Float.compare(this.posX, particle.posX) == 0 && Float.compare(this.posY, particle.posY) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (id*31 + hash(x))*31 + hash(y). For example, id 1 at (0,0) gives
        // (31+0)*31+0 = 961.
        return Float.hashCode(this.posY) + (Integer.hashCode(this.particleId) * 31 + Float.hashCode(this.posX)) * 31;
    }

    @Override
    public final String toString() {
        return "Particle(id=" + this.particleId + ", x=" + this.posX + ", y=" + this.posY + ")";
    }
}
