/*
 * Immutable holder for the player's coin total and four counters. Coins default to 500 and every
 * counter to 0, both in the no-argument constructor and in the mask constructor that
 * PlayerDataSerializer uses for fields it did not read. copy builds a modified value by choosing,
 * field by field, between the source and a given number.
 */
package app.data.model;

public final class PlayerData {
    public static final PlayerDataCompanion Companion = new PlayerDataCompanion();
    public final int colorBombs;
    public final int extraMoves;
    public final int shuffles;
    public final int totalCoins;
    public final int upgradeHammers;

    public PlayerData() {
        // Delegates to the five-int constructor rather than the mask one, so these defaults must
        // stay in step with the mask constructor and with the serializer's check against 500.
        this(500, 0, 0, 0, 0);
    }

    // Used when deserializing: fields whose bit in seenMask is clear get their defaults.
    public PlayerData(int seenMask, int totalCoins, int extraMoves, int colorBombs, int shuffles, int upgradeHammers) {
        // No bit is required here, so seenMask 0 gives the same values as PlayerData(). Example:
        // seenMask 6 keeps extraMoves and colorBombs as read, sets totalCoins to 500, and sets
        // shuffles and upgradeHammers to 0.
        if ((seenMask & 1) == 0) {
            this.totalCoins = 500;
        } else {
            this.totalCoins = totalCoins;
        }
        if ((seenMask & 2) == 0) {
            this.extraMoves = 0;
        } else {
            this.extraMoves = extraMoves;
        }
        if ((seenMask & 4) == 0) {
            this.colorBombs = 0;
        } else {
            this.colorBombs = colorBombs;
        }
        if ((seenMask & 8) == 0) {
            this.shuffles = 0;
        } else {
            this.shuffles = shuffles;
        }
        if ((seenMask & 16) == 0) {
            this.upgradeHammers = 0;
        } else {
            this.upgradeHammers = upgradeHammers;
        }
    }

    /**
     * Stores the values exactly as given, with no range check, so negative counts are accepted.
     */
    public PlayerData(int totalCoins, int extraMoves, int colorBombs, int shuffles, int upgradeHammers) {
        this.totalCoins = totalCoins;
        this.extraMoves = extraMoves;
        this.colorBombs = colorBombs;
        this.shuffles = shuffles;
        this.upgradeHammers = upgradeHammers;
    }

    // Each set bit of keepMask keeps the source's value instead of the given one.
    public static PlayerData copy(PlayerData source, int totalCoins, int extraMoves, int colorBombs, int shuffles, int upgradeHammers, int keepMask) {
        // Example: keepMask 30 takes totalCoins from the argument and keeps the other four fields
        // from source. keepMask 0 ignores source entirely, and keepMask 31 returns a new object
        // equal to source.
        int newTotalCoins = (keepMask & 1) != 0 ? source.totalCoins : totalCoins;
        int newExtraMoves = (keepMask & 2) != 0 ? source.extraMoves : extraMoves;
        int newColorBombs = (keepMask & 4) != 0 ? source.colorBombs : colorBombs;
        int newShuffles = (keepMask & 8) != 0 ? source.shuffles : shuffles;
        int newUpgradeHammers = (keepMask & 16) != 0 ? source.upgradeHammers : upgradeHammers;
        return new PlayerData(newTotalCoins, newExtraMoves, newColorBombs, newShuffles, newUpgradeHammers);
    }

    public final int getColorBombs() {
        return this.colorBombs;
    }

    public final int getExtraMoves() {
        return this.extraMoves;
    }

    public final int getShuffles() {
        return this.shuffles;
    }

    public final int getUpgradeHammers() {
        return this.upgradeHammers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PlayerData)) {
                return false;
            }
            PlayerData playerData = (PlayerData) obj;
            return this.totalCoins == playerData.totalCoins && this.extraMoves == playerData.extraMoves && this.colorBombs == playerData.colorBombs && this.shuffles == playerData.shuffles && this.upgradeHammers == playerData.upgradeHammers;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields that equals compares, so equal values hash alike.
        return Integer.hashCode(this.upgradeHammers) + p1.a_2.c(this.shuffles, p1.a_2.c(this.colorBombs, p1.a_2.c(this.extraMoves, Integer.hashCode(this.totalCoins) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return q2.a_2.p(new StringBuilder("PlayerData(totalCoins=").append(this.totalCoins).append(", extraMoves=").append(this.extraMoves)
                .append(", colorBombs=").append(this.colorBombs).append(", shuffles=").append(this.shuffles).append(", upgradeHammers="), this.upgradeHammers, ")");
    }
}
