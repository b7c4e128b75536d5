/*
 * Holds a player's leaderboard rank, the total count and an optional player entry.
 * RankResponseSerializer builds it by passing a mask of the fields it saw; rank and total are
 * required, and player falls back to null.
 */
package app.api.model;

import U4.P_2;
import util.InterpolationMath;

public final class RankResponse {
  public static final RankResponseCompanion Companion = new RankResponseCompanion();

  public final int rank;

  public final int total;

  public final LeaderboardEntry player;

  /** Deserialization constructor; the bits of {@code seenMask} mark the fields that were present. */
  public RankResponse(int seenMask, int rank, int total, LeaderboardEntry player) {
    // Bit values 1 and 2 mark rank and total; for example mask 5 (rank and player only) gives 5 &
    // 3 = 1, so construction does not complete.
    if (3 != (seenMask & 3)) {
      P_2.e(seenMask, 3, RankResponseSerializer.INSTANCE.d());
      throw null;
    }
    this.rank = rank;
    this.total = total;
    // Bit value 4 marks player; with mask 3 the field is null whatever argument was passed.
    if ((seenMask & 4) == 0) {
      this.player = null;
    } else {
      this.player = player;
    }
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RankResponse)) return false;
    RankResponse that = (RankResponse) other;
    if (!(this.rank == that.rank)) return false;
    if (!(this.total == that.total)) return false;
    if (!w4.i.a(this.player, that.player)) return false;
    return true;
  }

  public int hashCode() {
    int result = Integer.hashCode(this.rank) * 31;
    result = InterpolationMath.hashInt(this.total, result, 31);
    // A null player adds 0 to the hash.
    result += (this.player == null ? 0 : this.player.hashCode());
    return result;
  }

  public String toString() {
    return ((("RankResponse(rank=" + this.rank) + ", total=" + this.total) + ", player=" + this.player) + ")";
  }
}
