/*
 * Holds an immutable set of game statistics: seventeen int counters and a list of strings, all
 * public final fields. Instances come from three constructors. One fills fields missing from a
 * presence bitmask with defaults, a no-argument one produces those same defaults, and a plain one
 * stores its arguments as given. Changes are made by building a new instance through the static
 * copy method, which uses a second bitmask to choose, field by field, between the source object
 * and the supplied values. All eighteen fields take part in equals, hashCode and toString, in
 * declaration order.
 */
package app.data.model;

import Q4.a_2;
import U4.c0_2;
import U4.c_2;
import j4.u_2;
import java.util.List;
import w4.i;

public final class PlayerStats {
    public static final PlayerStatsCompanion Companion = new PlayerStatsCompanion();
    /**
     * There is one slot per field in declaration order, so index 17 lines up with
     * unlockedAchievements. Every int slot is null and only that list slot holds an object.
     */
    public static final a_2[] $childSerializers = {
            null, null,
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null,
            new c_2(c0_2.a)
    };

    /**
     * Counting from 0 at levelsCompleted, field k owns bit 1 << k in both the constructor's
     * seenMask and copy's mask. So levelsCompleted is bit 1, maxMovesLeftOnWin is bit 65536 (1 <<
     * 16), and unlockedAchievements, the eighteenth field, is bit 131072 (1 << 17).
     */
    public final int levelsCompleted;
    public final int totalStars;
    public final int totalBlocksCleared;
    public final int totalChainReactions;
    public final int totalBigCombos;
    public final int maxSingleMerge;
    /**
     * This is the only counter whose default is 1 rather than 0, both in the mask constructor and
     * in the no-argument constructor.
     */
    public final int highestColorReached;
    public final int totalRainbowBombs;
    public final int totalMultiBombs;
    /**
     * Bits 512, 1024 and 2048 cover this field and the next two in the mask constructor. Copy
     * never reads those bits and always carries these three values over from its source object.
     */
    public final int totalIceMelted;
    public final int totalChainsUnlocked;
    public final int totalStonesDestroyed;
    public final int totalTimerLevelsCleared;
    public final int totalColorBombsUsed;
    public final int totalUpgradeHammersUsed;
    public final int totalShufflesUsed;
    public final int maxMovesLeftOnWin;
    /**
     * Held by reference: every constructor stores the list object it is handed, and copy may pass
     * the source's list object on to the new instance.
     */
    public final List<String> unlockedAchievements;

    // Deserialization constructor: each bit of seenMask marks a field that was present; absent fields get their defaults.
    public PlayerStats(int seenMask, int levelsCompleted, int totalStars, int totalBlocksCleared, int totalChainReactions, int totalBigCombos, int maxSingleMerge, int highestColorReached, int totalRainbowBombs, int totalMultiBombs, int totalIceMelted, int totalChainsUnlocked, int totalStonesDestroyed, int totalTimerLevelsCleared, int totalColorBombsUsed, int totalUpgradeHammersUsed, int totalShufflesUsed, int maxMovesLeftOnWin, List<String> unlockedAchievements) {
        // Worked example: seenMask 5 (bits 1 and 4) keeps the passed levelsCompleted and
        // totalBlocksCleared but sets totalStars to 0 even if a nonzero value was passed. Because
        // bit 64 is clear, it also sets highestColorReached to 1. Arguments for absent fields are
        // ignored entirely.
        if ((seenMask & 1) == 0) {
            this.levelsCompleted = 0;
        } else {
            this.levelsCompleted = levelsCompleted;
        }
        if ((seenMask & 2) == 0) {
            this.totalStars = 0;
        } else {
            this.totalStars = totalStars;
        }
        if ((seenMask & 4) == 0) {
            this.totalBlocksCleared = 0;
        } else {
            this.totalBlocksCleared = totalBlocksCleared;
        }
        if ((seenMask & 8) == 0) {
            this.totalChainReactions = 0;
        } else {
            this.totalChainReactions = totalChainReactions;
        }
        if ((seenMask & 16) == 0) {
            this.totalBigCombos = 0;
        } else {
            this.totalBigCombos = totalBigCombos;
        }
        if ((seenMask & 32) == 0) {
            this.maxSingleMerge = 0;
        } else {
            this.maxSingleMerge = maxSingleMerge;
        }
        if ((seenMask & 64) == 0) {
            this.highestColorReached = 1;
        } else {
            this.highestColorReached = highestColorReached;
        }
        if ((seenMask & 128) == 0) {
            this.totalRainbowBombs = 0;
        } else {
            this.totalRainbowBombs = totalRainbowBombs;
        }
        if ((seenMask & 256) == 0) {
            this.totalMultiBombs = 0;
        } else {
            this.totalMultiBombs = totalMultiBombs;
        }
        if ((seenMask & 512) == 0) {
            this.totalIceMelted = 0;
        } else {
            this.totalIceMelted = totalIceMelted;
        }
        if ((seenMask & 1024) == 0) {
            this.totalChainsUnlocked = 0;
        } else {
            this.totalChainsUnlocked = totalChainsUnlocked;
        }
        if ((seenMask & 2048) == 0) {
            this.totalStonesDestroyed = 0;
        } else {
            this.totalStonesDestroyed = totalStonesDestroyed;
        }
        if ((seenMask & 4096) == 0) {
            this.totalTimerLevelsCleared = 0;
        } else {
            this.totalTimerLevelsCleared = totalTimerLevelsCleared;
        }
        if ((seenMask & 8192) == 0) {
            this.totalColorBombsUsed = 0;
        } else {
            this.totalColorBombsUsed = totalColorBombsUsed;
        }
        if ((seenMask & 16384) == 0) {
            this.totalUpgradeHammersUsed = 0;
        } else {
            this.totalUpgradeHammersUsed = totalUpgradeHammersUsed;
        }
        if ((32768 & seenMask) == 0) {
            this.totalShufflesUsed = 0;
        } else {
            this.totalShufflesUsed = totalShufflesUsed;
        }
        if ((65536 & seenMask) == 0) {
            this.maxMovesLeftOnWin = 0;
        } else {
            this.maxMovesLeftOnWin = maxMovesLeftOnWin;
        }
        if ((131072 & seenMask) == 0) {
            // With bit 131072 clear, the passed list is discarded and u_2.l is stored instead, the
            // same value the no-argument constructor supplies.
            this.unlockedAchievements = u_2.l;
        } else {
            this.unlockedAchievements = unlockedAchievements;
        }
    }

    public PlayerStats() {
        // The seventh argument is the 1 for highestColorReached, so this matches field for field
        // the values the mask constructor assigns when seenMask is 0.
        this(0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, u_2.l);
    }

    public PlayerStats(int levelsCompleted, int totalStars, int totalBlocksCleared, int totalChainReactions, int totalBigCombos, int maxSingleMerge, int highestColorReached, int totalRainbowBombs, int totalMultiBombs, int totalIceMelted, int totalChainsUnlocked, int totalStonesDestroyed, int totalTimerLevelsCleared, int totalColorBombsUsed, int totalUpgradeHammersUsed, int totalShufflesUsed, int maxMovesLeftOnWin, List<String> unlockedAchievements) {
        i.e(unlockedAchievements, "unlockedAchievements");
        // Ints are stored without any check, so negative or wrapped-around counts pass through
        // unchanged, and unlike the mask constructor no defaults are applied here.
        this.levelsCompleted = levelsCompleted;
        this.totalStars = totalStars;
        this.totalBlocksCleared = totalBlocksCleared;
        this.totalChainReactions = totalChainReactions;
        this.totalBigCombos = totalBigCombos;
        this.maxSingleMerge = maxSingleMerge;
        this.highestColorReached = highestColorReached;
        this.totalRainbowBombs = totalRainbowBombs;
        this.totalMultiBombs = totalMultiBombs;
        this.totalIceMelted = totalIceMelted;
        this.totalChainsUnlocked = totalChainsUnlocked;
        this.totalStonesDestroyed = totalStonesDestroyed;
        this.totalTimerLevelsCleared = totalTimerLevelsCleared;
        this.totalColorBombsUsed = totalColorBombsUsed;
        this.totalUpgradeHammersUsed = totalUpgradeHammersUsed;
        this.totalShufflesUsed = totalShufflesUsed;
        this.maxMovesLeftOnWin = maxMovesLeftOnWin;
        this.unlockedAchievements = unlockedAchievements;
    }

    // Bits set in mask keep the source's value; ice, chain and stone counters are always taken from the source.
    public static PlayerStats copy(PlayerStats playerStats, int levelsCompleted, int totalStars, int totalBlocksCleared, int totalChainReactions, int totalBigCombos, int maxSingleMerge, int highestColorReached, int totalRainbowBombs, int totalMultiBombs, int totalTimerLevelsCleared, int totalColorBombsUsed, int totalUpgradeHammersUsed, int totalShufflesUsed, int maxMovesLeftOnWin, List<String> unlockedAchievements, int mask) {
        // Example: mask 65 (bits 1 and 64) keeps the source's levelsCompleted and
        // highestColorReached and takes every other supplied value. Mask 0 takes the supplied
        // values for all fifteen selectable fields. In both cases ice, chains and stones still
        // come from the source.
        int newLevelsCompleted = (mask & 1) != 0 ? playerStats.levelsCompleted : levelsCompleted;
        int newTotalStars = (mask & 2) != 0 ? playerStats.totalStars : totalStars;
        int newTotalBlocksCleared = (mask & 4) != 0 ? playerStats.totalBlocksCleared : totalBlocksCleared;
        int newTotalChainReactions = (mask & 8) != 0 ? playerStats.totalChainReactions : totalChainReactions;
        int newTotalBigCombos = (mask & 16) != 0 ? playerStats.totalBigCombos : totalBigCombos;
        int newMaxSingleMerge = (mask & 32) != 0 ? playerStats.maxSingleMerge : maxSingleMerge;
        int newHighestColorReached = (mask & 64) != 0 ? playerStats.highestColorReached : highestColorReached;
        int newTotalRainbowBombs = (mask & 128) != 0 ? playerStats.totalRainbowBombs : totalRainbowBombs;
        int newTotalMultiBombs = (mask & 256) != 0 ? playerStats.totalMultiBombs : totalMultiBombs;
        // The signature has no parameters for these three, so a changed value for any of them can
        // only be produced through the plain eighteen-argument constructor.
        int newTotalIceMelted = playerStats.totalIceMelted;
        int newTotalChainsUnlocked = playerStats.totalChainsUnlocked;
        int newTotalStonesDestroyed = playerStats.totalStonesDestroyed;
        // The mask checks jump from 256 to 4096 here because bits 512, 1024 and 2048 belong to the
        // three fixed fields above.
        int newTotalTimerLevelsCleared = (mask & 4096) != 0 ? playerStats.totalTimerLevelsCleared : totalTimerLevelsCleared;
        int newTotalColorBombsUsed = (mask & 8192) != 0 ? playerStats.totalColorBombsUsed : totalColorBombsUsed;
        int newTotalUpgradeHammersUsed = (mask & 16384) != 0 ? playerStats.totalUpgradeHammersUsed : totalUpgradeHammersUsed;
        int newTotalShufflesUsed = (mask & 32768) != 0 ? playerStats.totalShufflesUsed : totalShufflesUsed;
        int newMaxMovesLeftOnWin = (mask & 65536) != 0 ? playerStats.maxMovesLeftOnWin : maxMovesLeftOnWin;
        // The list starts as the supplied one and is replaced by the source's list only when bit
        // 131072 is set. Either way the reference itself is what the new instance receives.
        List<String> newUnlockedAchievements = unlockedAchievements;
        if ((131072 & mask) != 0) {
            newUnlockedAchievements = playerStats.unlockedAchievements;
        }
        playerStats.getClass();
        i.e(newUnlockedAchievements, "unlockedAchievements");
        // A new object is always returned, and playerStats is left as it was since all its fields
        // are final.
        return new PlayerStats(newLevelsCompleted, newTotalStars, newTotalBlocksCleared, newTotalChainReactions, newTotalBigCombos, newMaxSingleMerge, newHighestColorReached, newTotalRainbowBombs, newTotalMultiBombs, newTotalIceMelted, newTotalChainsUnlocked, newTotalStonesDestroyed, newTotalTimerLevelsCleared, newTotalColorBombsUsed, newTotalUpgradeHammersUsed, newTotalShufflesUsed, newMaxMovesLeftOnWin, newUnlockedAchievements);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order and the first mismatch returns false. All ints
        // are compared by value before the list is checked last through i.a.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof PlayerStats)) {
            return false;
        }
        PlayerStats playerStats = (PlayerStats) obj;
        int otherLevelsCompleted = playerStats.levelsCompleted;
        if (this.levelsCompleted != otherLevelsCompleted) {
            return false;
        }
        if (this.totalStars != playerStats.totalStars) {
            return false;
        }
        if (this.totalBlocksCleared != playerStats.totalBlocksCleared) {
            return false;
        }
        if (this.totalChainReactions != playerStats.totalChainReactions) {
            return false;
        }
        if (this.totalBigCombos != playerStats.totalBigCombos) {
            return false;
        }
        if (this.maxSingleMerge != playerStats.maxSingleMerge) {
            return false;
        }
        if (this.highestColorReached != playerStats.highestColorReached) {
            return false;
        }
        if (this.totalRainbowBombs != playerStats.totalRainbowBombs) {
            return false;
        }
        if (this.totalMultiBombs != playerStats.totalMultiBombs) {
            return false;
        }
        if (this.totalIceMelted != playerStats.totalIceMelted) {
            return false;
        }
        if (this.totalChainsUnlocked != playerStats.totalChainsUnlocked) {
            return false;
        }
        if (this.totalStonesDestroyed != playerStats.totalStonesDestroyed) {
            return false;
        }
        if (this.totalTimerLevelsCleared != playerStats.totalTimerLevelsCleared) {
            return false;
        }
        if (this.totalColorBombsUsed != playerStats.totalColorBombsUsed) {
            return false;
        }
        if (this.totalUpgradeHammersUsed != playerStats.totalUpgradeHammersUsed) {
            return false;
        }
        if (this.totalShufflesUsed != playerStats.totalShufflesUsed) {
            return false;
        }
        if (this.maxMovesLeftOnWin != playerStats.maxMovesLeftOnWin) {
            return false;
        }
        if (!i.a(this.unlockedAchievements, playerStats.unlockedAchievements)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from levelsCompleted times 31 (Integer.hashCode returns the int itself, so 2
        // gives 62). Then the running value passes through p1.a_2.c once for each remaining int,
        // always with 31, in the same order that equals checks the fields.
        int hashCode = Integer.hashCode(this.levelsCompleted) * 31;
        int withTotalStars = p1.a_2.c(this.totalStars, hashCode, 31);
        int withTotalBlocksCleared = p1.a_2.c(this.totalBlocksCleared, withTotalStars, 31);
        int withTotalChainReactions = p1.a_2.c(this.totalChainReactions, withTotalBlocksCleared, 31);
        int withTotalBigCombos = p1.a_2.c(this.totalBigCombos, withTotalChainReactions, 31);
        int withMaxSingleMerge = p1.a_2.c(this.maxSingleMerge, withTotalBigCombos, 31);
        int withHighestColorReached = p1.a_2.c(this.highestColorReached, withMaxSingleMerge, 31);
        int withTotalRainbowBombs = p1.a_2.c(this.totalRainbowBombs, withHighestColorReached, 31);
        int withTotalMultiBombs = p1.a_2.c(this.totalMultiBombs, withTotalRainbowBombs, 31);
        int withTotalIceMelted = p1.a_2.c(this.totalIceMelted, withTotalMultiBombs, 31);
        int withTotalChainsUnlocked = p1.a_2.c(this.totalChainsUnlocked, withTotalIceMelted, 31);
        int withTotalStonesDestroyed = p1.a_2.c(this.totalStonesDestroyed, withTotalChainsUnlocked, 31);
        int withTotalTimerLevelsCleared = p1.a_2.c(this.totalTimerLevelsCleared, withTotalStonesDestroyed, 31);
        int withTotalColorBombsUsed = p1.a_2.c(this.totalColorBombsUsed, withTotalTimerLevelsCleared, 31);
        int withTotalUpgradeHammersUsed = p1.a_2.c(this.totalUpgradeHammersUsed, withTotalColorBombsUsed, 31);
        int withTotalShufflesUsed = p1.a_2.c(this.totalShufflesUsed, withTotalUpgradeHammersUsed, 31);
        int withMaxMovesLeftOnWin = p1.a_2.c(this.maxMovesLeftOnWin, withTotalShufflesUsed, 31);
        // The list's own hashCode is added to the result of the last call, so every field that
        // equals compares also feeds into the hash.
        return this.unlockedAchievements.hashCode() + withMaxMovesLeftOnWin;
    }

    @Override
    public final String toString() {
        // Prints all eighteen fields in declaration order as name=value pairs. The list is
        // rendered through its own toString by string concatenation.
        return "PlayerStats(levelsCompleted=" + this.levelsCompleted + ", totalStars=" + this.totalStars + ", totalBlocksCleared=" + this.totalBlocksCleared + ", totalChainReactions=" + this.totalChainReactions + ", totalBigCombos=" + this.totalBigCombos + ", maxSingleMerge=" + this.maxSingleMerge + ", highestColorReached=" + this.highestColorReached + ", totalRainbowBombs=" + this.totalRainbowBombs + ", totalMultiBombs=" + this.totalMultiBombs + ", totalIceMelted=" + this.totalIceMelted + ", totalChainsUnlocked=" + this.totalChainsUnlocked + ", totalStonesDestroyed=" + this.totalStonesDestroyed + ", totalTimerLevelsCleared=" + this.totalTimerLevelsCleared + ", totalColorBombsUsed=" + this.totalColorBombsUsed + ", totalUpgradeHammersUsed=" + this.totalUpgradeHammersUsed + ", totalShufflesUsed=" + this.totalShufflesUsed + ", maxMovesLeftOnWin=" + this.maxMovesLeftOnWin + ", unlockedAchievements=" + this.unlockedAchievements + ")";
    }
}
