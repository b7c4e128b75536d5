/*
 * Applied to a PlayerStats value, it returns a copy with two fields updated from a finished level.
 */
package app.rewards;

import app.data.model.PlayerStats;

import v4.Function1;

import w4.Intrinsics;

// Raises the best moves-left record and counts a bonus clear.
public final class StatsLevelUpdate implements Function1 {
    public final int level;
    public final boolean bonus;

    public StatsLevelUpdate(int level, boolean bonus) {
        this.level = level;
        this.bonus = bonus;
    }

    @Override
    public final Object invoke(Object o) {
        PlayerStats stats = (PlayerStats) o;
        Intrinsics.checkNotNullParameter(stats, "stats");
        // The record only rises. For example, a stored 3 with level 5 becomes 5, while a stored 7
        // stays 7.
        int max = Math.max(stats.maxMovesLeftOnWin, this.level);
        // bonus adds exactly one to totalTimerLevelsCleared, and false leaves it unchanged.
        return PlayerStats.copy$default(stats, 0, 0, 0, 0, 0, 0, 0, 0, 0, stats.totalTimerLevelsCleared + (this.bonus ? 1 : 0), 0, 0, 0, max, null, 192511);
    }
}
