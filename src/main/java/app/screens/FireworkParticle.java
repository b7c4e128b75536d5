/*
 * Immutable description of one firework particle: which burst it belongs to, the burst centre, its
 * direction angle, speed, size, packed color and start delay. equals compares every field, and
 * hashCode combines the same fields with multiplier 31, in the same order. Floats are compared
 * with Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches Float.hashCode.
 * toString prints the color through ColorValue.colorToString rather than as a raw long.
 */
package app.screens;

import app.graphics.ColorValue;

public final class FireworkParticle {
    public final int burstIndex;
    public final float centerX;
    public final float centerY;
    public final float angle;
    public final float speed;
    public final float size;
    public final long color;
    public final float delay;

    public FireworkParticle(int burstIndex,
                            float centerX,
                            float centerY,
                            float angle,
                            float speed,
                            float size,
                            long color,
                            float delay) {

        this.burstIndex = burstIndex;
        this.centerX = centerX;
        this.centerY = centerY;
        this.angle = angle;
        this.speed = speed;
        this.size = size;
        this.color = color;
        this.delay = delay;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other)
            return true;
        if(!(other instanceof FireworkParticle))
            return false;
        FireworkParticle _other = (FireworkParticle)other;
        if(burstIndex != _other.burstIndex)
            return false;
        // Float.compare rather than == keeps equals consistent with Float.hashCode for NaN and
        // signed zero.
        if(Float.compare(centerX, _other.centerX) != 0)
            return false;
        if(Float.compare(centerY, _other.centerY) != 0)
            return false;
        if(Float.compare(angle, _other.angle) != 0)
            return false;
        if(Float.compare(speed, _other.speed) != 0)
            return false;
        if(Float.compare(size, _other.size) != 0)
            return false;
        // The color is compared with ColorValue.colorEquals rather than ==.
        if(!ColorValue.colorEquals(color, _other.color))
            return false;
        if(Float.compare(delay, _other.delay) != 0)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(burstIndex);
        result = 31 * result + (Float.hashCode(centerX));
        result = 31 * result + (Float.hashCode(centerY));
        result = 31 * result + (Float.hashCode(angle));
        result = 31 * result + (Float.hashCode(speed));
        result = 31 * result + (Float.hashCode(size));
        // The color is hashed from its raw long value.
        result = 31 * result + (Long.hashCode(color));
        result = 31 * result + (Float.hashCode(delay));
        return result;
    }

    @Override
    public final String toString() {
        String colorString = ColorValue.colorToString(color);
        return "FireworkParticle(burstIndex=" + burstIndex + ", centerX=" + centerX + ", centerY=" + centerY + ", angle=" + angle + ", speed=" + speed + ", size=" + size + ", color=" + colorString + ", delay=" + delay + ")";
    }
}
