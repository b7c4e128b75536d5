/*
 * Applied to a PlayerStats value, it returns an updated copy. mode picks which counters change,
 * and amount is the value used.
 */
package app.rewards;

import app.data.model.PlayerStats;

import v4.Function1;

import w4.Intrinsics;

// Stats update selected by mode; the last mode rejects an out-of-range index.
public final class StatsIncrement implements Function1 {
    public final int amount;
    public final int mode;

    public StatsIncrement(int amount, int mode) {
        this.amount = amount;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0: {
                PlayerStats stats = (PlayerStats) o;
                Intrinsics.checkNotNullParameter(stats, "stats");
                // Mode 0 lifts highestColorReached to at least amount.
                return PlayerStats.copy$default(stats, 0, 0, 0, 0, 0, 0, Math.max(stats.highestColorReached, this.amount), 0, 0, 0, 0, 0, 0, 0, null, 262079);
            }
            case 1: {
                PlayerStats stats = (PlayerStats) o;
                Intrinsics.checkNotNullParameter(stats, "stats");
                // Mode 1 adds amount to totalBlocksCleared and lifts maxSingleMerge to at least
                // amount. For example, with amount 4, blocks go from 10 to 14 and the merge record
                // goes from 3 to 4.
                return PlayerStats.copy$default(stats, 0, 0, stats.totalBlocksCleared + this.amount, 0, 0, Math.max(stats.maxSingleMerge, this.amount), 0, 0, 0, 0, 0, 0, 0, 0, null, 262107);
            }
            case 2: {
                PlayerStats stats = (PlayerStats) o;
                Intrinsics.checkNotNullParameter(stats, "stats");
                // Mode 2 adds amount to totalChainReactions.
                return PlayerStats.copy$default(stats, 0, 0, 0, stats.totalChainReactions + this.amount, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, 262135);
            }
            default: {
                ((Integer) o).intValue();
                // Any other mode casts the argument to Integer, so a non-Integer argument fails
                // with a ClassCastException. Otherwise it always throws, naming amount as the
                // index.
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.amount + ".");
            }
        }
    }
}
