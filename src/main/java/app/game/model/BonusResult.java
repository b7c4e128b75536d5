/*
 * Records what applying a bonus effect produced: the cleared positions, the score gained and the
 * moves left afterwards. It is compared as a value over all four fields.
 */
package app.game.model;

import java.util.LinkedHashSet;
import p1.InterpolationMath;
import q2.StringBuilderUtils;

public final class BonusResult {
    public final BonusEffect effectType;
    public final LinkedHashSet clearedPositions;
    public final int movesRemaining;
    public final int scoreGained;

    /**
     * Score comes before move count here, the reverse of the field declarations, so callers pass
     * scoreGained third and movesRemaining fourth.
     */
    public BonusResult(BonusEffect effectType, LinkedHashSet clearedPositions, int scoreGained, int movesRemaining) {
        this.effectType = effectType;
        this.clearedPositions = clearedPositions;
        this.scoreGained = scoreGained;
        this.movesRemaining = movesRemaining;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BonusResult)) {
            return false;
        }
        BonusResult bonusResult = (BonusResult) obj;
        if (!this.effectType.equals(bonusResult.effectType)) {
            return false;
        }
        if (!this.clearedPositions.equals(bonusResult.clearedPositions)) {
            return false;
        }
        if (this.scoreGained != bonusResult.scoreGained) {
            return false;
        }
        if (this.movesRemaining != bonusResult.movesRemaining) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines effectType, clearedPositions, scoreGained and movesRemaining in that order,
        // matching equals. The set hashes by content, so its insertion order has no effect.
        return Integer.hashCode(this.movesRemaining) + InterpolationMath.mixInt(this.scoreGained, (this.clearedPositions.hashCode() + ((this.effectType.hashCode() + 0) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BonusResult(effectType=");
        sb.append(this.effectType);
        sb.append(", clearedPositions=");
        sb.append(this.clearedPositions);
        sb.append(", scoreGained=");
        sb.append(this.scoreGained);
        sb.append(", movesRemaining=");
        // appendAndBuild receives the builder, the move count and the closing parenthesis, and its
        // result is the returned text.
        return StringBuilderUtils.appendAndBuild(sb, this.movesRemaining, ")");
    }
}
