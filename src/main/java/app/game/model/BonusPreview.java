/*
 * Pairs a bonus effect with the set of positions it would reach, as a value compared by both
 * parts.
 */
package app.game.model;

import java.util.LinkedHashSet;

public final class BonusPreview {
    public final BonusEffect effectType;
    /**
     * Insertion order shows in toString, but set equality ignores order, so two previews holding
     * the same positions in a different order are equal.
     */
    public final LinkedHashSet targetPositions;

    public BonusPreview(BonusEffect effectType, LinkedHashSet targetPositions) {
        this.effectType = effectType;
        this.targetPositions = targetPositions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BonusPreview)) {
            return false;
        }
        BonusPreview bonusPreview = (BonusPreview) obj;
        if (!this.effectType.equals(bonusPreview.effectType)) {
            return false;
        }
        if (!this.targetPositions.equals(bonusPreview.targetPositions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Yields 31 × effect hash + set hash; the added 0 changes nothing.
        return this.targetPositions.hashCode() + ((this.effectType.hashCode() + 0) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BonusPreview(effectType=");
        sb.append(this.effectType);
        sb.append(", targetPositions=");
        sb.append(this.targetPositions);
        sb.append(")");
        return sb.toString();
    }
}
