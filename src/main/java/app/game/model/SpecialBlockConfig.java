/*
 * Describes how one kind of special block is configured: a type name as text, a spawn chance and
 * an initial count. The constructor that takes a mask is for the decoder and needs all three
 * elements. The plain constructor stores its arguments without checks. toSpecialType() maps the
 * stored name onto SpecialType.
 */
package app.game.model;

import java.util.Locale;

public final class SpecialBlockConfig {
    public static final SpecialBlockConfigCompanion Companion = new SpecialBlockConfigCompanion();
    public final String type;
    public final double spawnChance;
    public final int initialCount;

    public SpecialBlockConfig(int seen, String type, double spawnChance, int initialCount) {
        // all three fields are required
        if (7 != (seen & 7)) {
            U4.P_2.e(seen, 7, SpecialBlockConfigSerializer.INSTANCE.d());
            throw null;
        }
        this.type = type;
        this.spawnChance = spawnChance;
        this.initialCount = initialCount;
    }

    /**
     * Unlike the mask constructor, this one accepts any values, including a null type or a
     * negative count.
     */
    public SpecialBlockConfig(String type, double spawnChance, int initialCount) {
        this.type = type;
        this.spawnChance = spawnChance;
        this.initialCount = initialCount;
    }

    // null when the type name matches no SpecialType constant
    public final SpecialType toSpecialType() {
        Object result;
        try {
            // Locale.ROOT keeps upper-casing independent of the device locale, so letters such as
            // "i" do not turn into locale-specific forms.
            String upperCase = this.type.toUpperCase(Locale.ROOT);
            w4.i.d(upperCase, "toUpperCase(...)");
            result = SpecialType.valueOf(upperCase);
        } catch (Throwable th) {
            result = i4.a_2.b(th);
        }
        // Any result that is an i4.l_2 is replaced by null before the cast, so the cast only ever
        // sees a SpecialType or null.
        if (result instanceof i4.l_2) {
            result = null;
        }
        return (SpecialType) result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialBlockConfig)) {
            return false;
        }
        SpecialBlockConfig specialBlockConfig = (SpecialBlockConfig) obj;
        if (!w4.i.a(this.type, specialBlockConfig.type)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.spawnChance, specialBlockConfig.spawnChance) != 0) {
            return false;
        }
        return this.initialCount == specialBlockConfig.initialCount;
    }

    @Override
    public int hashCode() {
        // Double.hashCode matches Double.compare, so values that equals accepts as equal also hash
        // alike; a null type throws NullPointerException here.
        return Integer.hashCode(this.initialCount) + ((Double.hashCode(this.spawnChance) + (this.type.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        String typeValue = this.type;
        double spawnChanceValue = this.spawnChance;
        int initialCountValue = this.initialCount;
        return "SpecialBlockConfig(type=" + typeValue + ", spawnChance=" + spawnChanceValue + ", initialCount=" + initialCountValue + ")";
    }
}
