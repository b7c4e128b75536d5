/*
 * Carries a score submission: player id and name, total stars, high score, max level, a long
 * timestamp and a signature string. Callers building a payload in code use the plain constructor.
 * ScorePayloadSerializer uses the mask constructor, which demands that all seven fields were seen.
 * equals compares every field, hashCode combines them in declaration order, and toString labels
 * them with the snake_case wire names.
 */
package app.api.model;

import U4.P_2;
import text.StringBuilders;
import util.InterpolationMath;

public final class ScorePayload {
  public static final ScorePayloadCompanion Companion = new ScorePayloadCompanion();

  public final String playerId;

  public final String playerName;

  public final int totalStars;

  public final int highScore;

  public final int maxLevel;

  public final long timestamp;

  public final String signature;

  /** Deserialization constructor; all seven fields are required. */
  public ScorePayload(int seenMask, String playerId, String playerName, int totalStars, int highScore, int maxLevel, long timestamp, String signature) {
    // 0x7f is 127, one bit per field in descriptor order (1 for player_id up to 64 for signature);
    // for example mask 126, missing player_id, gives 126 ≠ 127 and construction does not complete.
    if (127 != (seenMask & 0x7f)) {
      P_2.e(seenMask, 127, ScorePayloadSerializer.INSTANCE.d());
      throw null;
    }
    this.playerId = playerId;
    this.playerName = playerName;
    this.totalStars = totalStars;
    this.highScore = highScore;
    this.maxLevel = maxLevel;
    this.timestamp = timestamp;
    this.signature = signature;
  }

  /**
   * Builds a payload directly with no mask check; every value is taken as given.
   */
  public ScorePayload(String playerId, String playerName, int totalStars, int highScore, int maxLevel, long timestamp, String signature) {
    super();
    this.playerId = playerId;
    this.playerName = playerName;
    this.totalStars = totalStars;
    this.highScore = highScore;
    this.maxLevel = maxLevel;
    this.timestamp = timestamp;
    this.signature = signature;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ScorePayload)) return false;
    ScorePayload that = (ScorePayload) other;
    if (!w4.i.a(this.playerId, that.playerId)) return false;
    if (!w4.i.a(this.playerName, that.playerName)) return false;
    if (!(this.totalStars == that.totalStars)) return false;
    if (!(this.highScore == that.highScore)) return false;
    if (!(this.maxLevel == that.maxLevel)) return false;
    if (!(this.timestamp == that.timestamp)) return false;
    if (!w4.i.a(this.signature, that.signature)) return false;
    return true;
  }

  public int hashCode() {
    // playerId, playerName and signature are dereferenced directly, so hashCode requires all three
    // non-null. The numeric fields go through the InterpolationMath helpers in field order, and
    // signature's hash is added last.
    int result = this.playerId.hashCode() * 31;
    result = (this.playerName.hashCode() + result) * 31;
    result = InterpolationMath.hashInt(this.totalStars, result, 31);
    result = InterpolationMath.hashInt(this.highScore, result, 31);
    result = InterpolationMath.hashLong(InterpolationMath.hashInt(this.maxLevel, result, 31), 31, this.timestamp);
    return this.signature.hashCode() + result;
  }

  public String toString() {
    // Labels use the descriptor's wire names, such as player_id, not the Java field names.
    return StringBuilders.finish(new StringBuilder("ScorePayload(player_id=").append(this.playerId).append(", player_name=").append(this.playerName)
        .append(", total_stars=").append(this.totalStars).append(", high_score=").append(this.highScore).append(", max_level=").append(this.maxLevel)
        .append(", timestamp=").append(this.timestamp).append(", signature="), this.signature, ")");
  }
}
