/*
 * Applied to a PlayerStats value, it returns a copy with completed levels and total stars lifted
 * to two fixed minimums.
 */
package app.rewards;

import app.data.model.PlayerStats;

import v4.Function1;

import w4.Intrinsics;

// Raises completed levels and total stars to at least the given values.
public final class StatsFloor implements Function1 {
    public final int floorA;
    public final int floorB;

    public StatsFloor(int floorA, int floorB) {
        this.floorA = floorA;
        this.floorB = floorB;
    }

    @Override
    public final Object invoke(Object o) {
        PlayerStats stats = (PlayerStats) o;
        Intrinsics.checkNotNullParameter(stats, "stats");
        // Only the first two fields receive new values. For example, 5 levels with floorA 8
        // becomes 8, while 20 stars with floorB 12 stays 20.
        return PlayerStats.copy$default(stats, Math.max(stats.levelsCompleted, this.floorA), Math.max(stats.totalStars, this.floorB), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, 262140);
    }
}
