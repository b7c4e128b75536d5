/*
 * Immutable row for the level list: a level plus its lock state, stars, best score and pure-clear
 * flag. equals checks the level first, null-safely, then the four values. hashCode folds the same
 * fields in the same order with factor 31, and toString prints them all.
 */
package app.game;

import com.galsatec.chromixblocks.Domain.Model.Level;

import kotlin.jvm.internal.Intrinsics;

public final class LevelInfo {
    public final Level level;
    /**
     * LevelSelectViewModel sets this true when the level id is at most one above the highest
     * completed level.
     */
    public final boolean isUnlocked;
    /**
     * Stars, highScore and pureCleared are 0, 0 and false for a level without saved progress.
     */
    public final int stars;
    public final int highScore;
    public final boolean pureCleared;

    public LevelInfo(Level level, boolean isUnlocked, int stars, int highScore, boolean pureCleared) {
        this.level = level;
        this.isUnlocked = isUnlocked;
        this.stars = stars;
        this.highScore = highScore;
        this.pureCleared = pureCleared;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LevelInfo)) {
            return false;
        } else {
            LevelInfo that = (LevelInfo) other;
            if (!Intrinsics.areEqual(this.level, that.level)) {
                return false;
            } else if (this.isUnlocked != that.isUnlocked) {
                return false;
            } else if (this.stars != that.stars) {
                return false;
            } else if (this.highScore != that.highScore) {
                return false;
            } else {
                return this.pureCleared == that.pureCleared;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.level.hashCode();
        // Stars and highScore are added as their raw values, and the two flags go through
        // Boolean.hashCode.
        result = (result * 31 + java.lang.Boolean.hashCode(this.isUnlocked)) * 31;
        result = (result + this.stars) * 31;
        result = (result + this.highScore) * 31;
        return result + java.lang.Boolean.hashCode(this.pureCleared);
    }

    @Override
    public final String toString() {
        return "LevelInfo(level=" + this.level + ", isUnlocked=" + this.isUnlocked + ", stars=" + this.stars + ", highScore=" + this.highScore + ", pureCleared=" + this.pureCleared + ")";
    }
}
