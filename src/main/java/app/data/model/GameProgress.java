/*
 * Immutable per-level progress record with a required level id and four optional fields: a
 * completion flag, a high score, a star count and a pure-clear flag. There are two ways to build
 * one. GameProgressSerializer calls the mask constructor after reading, and it fills any unread
 * optional field with false or 0. The plain constructor builds values in code. Equality, hashing
 * and the string form all use the same five fields.
 */
package app.data.model;

import U4.P_2;

public final class GameProgress {
    public static final GameProgressCompanion Companion = new GameProgressCompanion();
    public final boolean completed;
    public final int highScore;
    public final int levelId;
    public final boolean pureCleared;
    public final int stars;

    // Used when deserializing: each bit of seenMask tells whether the matching field was read.
    public GameProgress(int seenMask, int levelId, boolean completed, int highScore, int stars, boolean pureCleared) {
        // Bit 1 stands for levelId, so without it the record cannot be built. P_2.e is handed the
        // mask, the expected mask 1 and the descriptor, and the throw that follows stops
        // construction either way.
        if (1 != (seenMask & 1)) {
            P_2.e(seenMask, 1, GameProgressSerializer.INSTANCE.d());
            throw null;
        }
        this.levelId = levelId;
        // Example: seenMask 5 (bits 1 and 4) keeps levelId and highScore, while completed, stars
        // and pureCleared fall back to false, 0 and false.
        if ((seenMask & 2) == 0) {
            this.completed = false;
        } else {
            this.completed = completed;
        }
        if ((seenMask & 4) == 0) {
            this.highScore = 0;
        } else {
            this.highScore = highScore;
        }
        if ((seenMask & 8) == 0) {
            this.stars = 0;
        } else {
            this.stars = stars;
        }
        if ((seenMask & 16) == 0) {
            this.pureCleared = false;
        } else {
            this.pureCleared = pureCleared;
        }
    }

    /**
     * The argument order differs from the mask constructor: the three ints come first, then the
     * two flags.
     */
    public GameProgress(int levelId, int highScore, int stars, boolean completed, boolean pureCleared) {
        this.levelId = levelId;
        this.completed = completed;
        this.highScore = highScore;
        this.stars = stars;
        this.pureCleared = pureCleared;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GameProgress)) {
                return false;
            }
            GameProgress gameProgress = (GameProgress) obj;
            return this.levelId == gameProgress.levelId && this.completed == gameProgress.completed && this.highScore == gameProgress.highScore && this.stars == gameProgress.stars && this.pureCleared == gameProgress.pureCleared;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.pureCleared) + p1.a_2.c(this.stars, p1.a_2.c(this.highScore, p1.a_2.e(Integer.hashCode(this.levelId) * 31, 31, this.completed), 31), 31);
    }

    @Override
    public final String toString() {
        return "GameProgress(levelId=" + this.levelId + ", completed=" + this.completed + ", highScore=" + this.highScore + ", stars=" + this.stars + ", pureCleared=" + this.pureCleared + ")";
    }
}
