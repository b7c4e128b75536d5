/*
 * Holds one leaderboard row: a player id and name plus three counters. The constructor takes a bit
 * mask of the fields that were read. Bits 1 and 2 stand for id and name, and bits 4, 8 and 16 for
 * total stars, high score and max level. Counters whose bit is missing become 0, and equals,
 * hashCode and toString all cover the same five fields.
 */
package app.api.model;

import U4.P_2;

public final class LeaderboardEntry {

    public static final LeaderboardEntryCompanion Companion = new LeaderboardEntryCompanion();
    public final String playerId;
    public final String playerName;
    public final int totalStars;
    public final int highScore;
    public final int maxLevel;


    /**
     * If seen1 lacks bit 1 or bit 2, construction does not finish: P_2.e is called with the mask
     * and the descriptor, and if that returns, throw null ends the call with a
     * NullPointerException.
     */
    public LeaderboardEntry(int seen1, String playerId, String playerName, int totalStars, int highScore,
                            int maxLevel) {
        // player_id and player_name are required
        if (3 != (seen1 & 3)) {
            P_2.e(seen1, 3, LeaderboardEntrySerializer.INSTANCE.d());
            throw null;
        }


        this.playerId = playerId;
        this.playerName = playerName;
        // Example: seen1 = 11 (1+2+8) keeps the id, the name and highScore from the arguments, and
        // sets totalStars and maxLevel to 0 whatever values were passed.
        if ((seen1 & 4) == 0) {
            this.totalStars = 0;
        } else {
            this.totalStars = totalStars;
        }
        if ((seen1 & 8) == 0) {
            this.highScore = 0;
        } else {
            this.highScore = highScore;
        }
        if ((seen1 & 16) == 0) {
            this.maxLevel = 0;
        } else {
            this.maxLevel = maxLevel;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LeaderboardEntry)) return false;
        LeaderboardEntry that = (LeaderboardEntry) other;
        if (!w4.i.a(playerId, that.playerId)) return false;
        if (!w4.i.a(playerName, that.playerName)) return false;
        if (totalStars != that.totalStars) return false;
        if (highScore != that.highScore) return false;
        if (maxLevel != that.maxLevel) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with the multiply-by-31 pattern;
        // playerId.hashCode and playerName.hashCode are called directly, so both must be non-null.
        int result = playerId.hashCode() * 31;
        result = (playerName.hashCode() + result) * 31;
        result = p1.a_2.c(totalStars, result, 31);
        result = p1.a_2.c(highScore, result, 31);
        return Integer.hashCode(maxLevel) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder()
            .append("LeaderboardEntry(")
            .append("player_id=")
            .append(playerId)
            .append(", player_name=")
            .append(playerName)
            .append(", total_stars=")
            .append(totalStars)
            .append(", high_score=")
            .append(highScore)
            .append(", max_level=")
            .append(maxLevel)
            .append(')');
        return sb.toString();
    }
}
