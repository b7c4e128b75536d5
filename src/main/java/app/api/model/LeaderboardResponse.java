/*
 * Holds one board's leaderboard: its id and its list of entries. Both fields are required, and the
 * constructor rejects any seen mask without bits 1 and 2, with the same check as LeaderboardEntry.
 */
package app.api.model;

import U4.P_2;

import java.util.List;

public final class LeaderboardResponse {

    public static final LeaderboardResponseCompanion Companion = new LeaderboardResponseCompanion();
    /**
     * Index 1 wraps the entry serializer in U4.c_2 for the entries list. Index 0 is null, and the
     * serializer's a() supplies c0_2.a for that slot instead.
     */
    public static final Q4.a_2[] childSerializers = new Q4.a_2[]{null, new U4.c_2(LeaderboardEntrySerializer.INSTANCE)};
    public final String board;
    public final List entries;

    public LeaderboardResponse(int seen1, String board, List entries) {
        // both fields are required
        if (3 != (seen1 & 3)) {
            P_2.e(seen1, 3, LeaderboardResponseSerializer.INSTANCE.d());
            throw null;
        } else {
            this.board = board;
            this.entries = entries;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LeaderboardResponse)) return false;
        LeaderboardResponse that = (LeaderboardResponse) other;
        if (!w4.i.a(board, that.board)) return false;
        if (!w4.i.a(entries, that.entries)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so board and entries must be non-null.
        return board.hashCode() * 31 + entries.hashCode();
    }

    @Override
    public final String toString() {
        return "LeaderboardResponse("
            + "board="
            + board
            + ", entries="
            + entries
            + ')';
    }
}
