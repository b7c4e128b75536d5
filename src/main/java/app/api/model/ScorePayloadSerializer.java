/*
 * Encodes and decodes ScorePayload using a seven-element descriptor whose element names are the
 * snake_case keys. Encoding writes every field at indexes 0 to 6 and never omits one. Decoding
 * accepts elements in whatever order the decoder reports them and sets one mask bit per element.
 * It then hands the mask to ScorePayload's checking constructor, which refuses anything short of
 * all seven.
 */
package app.api.model;

import U4.E_2;
import U4.K_2;
import U4.S_2;
import U4.c0_2;

/** Serializer for {@link ScorePayload}. */
public final class ScorePayloadSerializer implements U4.z_2 {
  public static final ScorePayloadSerializer INSTANCE = new ScorePayloadSerializer();

  private static final S4.f descriptor;

  static {
    // Index order is player_id 0, player_name 1, total_stars 2, high_score 3, max_level 4,
    // timestamp 5, signature 6; the serializer array, the encode calls and the decode switch all
    // rely on it.
    S_2 serialDescriptor = new S_2("com.galsatec.chromixblocks.Service.ScorePayload", INSTANCE, 7);
    serialDescriptor.m("player_id", false);
    serialDescriptor.m("player_name", false);
    serialDescriptor.m("total_stars", false);
    serialDescriptor.m("high_score", false);
    serialDescriptor.m("max_level", false);
    serialDescriptor.m("timestamp", false);
    serialDescriptor.m("signature", false);
    descriptor = serialDescriptor;
  }

  @Override
  public Q4.a_2[] a() {
    // Entries line up with the descriptor: the string positions 0, 1 and 6 share one serializer,
    // the int positions 2 to 4 share another, and the long at 5 has its own.
    return new Q4.a_2[] {c0_2.a, c0_2.a, E_2.a, E_2.a, E_2.a, K_2.a, c0_2.a};
  }

  @Override
  public void b(W4.p_2 encoder, Object value) {
    ScorePayload payload = (ScorePayload) value;
    S4.f desc = descriptor;
    W4.p_2 de = encoder.a(desc);
    de.v(desc, 0, payload.playerId);
    de.v(desc, 1, payload.playerName);
    de.m(2, payload.totalStars, desc);
    de.m(3, payload.highScore, desc);
    de.m(4, payload.maxLevel, desc);
    de.o(desc, 5, payload.timestamp);
    de.v(desc, 6, payload.signature);
    de.w(desc);
  }

  @Override
  public Object c(T4.b_2 decoder) {
    S4.f desc = descriptor;
    T4.a_2 cd = decoder.r(desc);
    int decoding = 1;
    String playerId = null;
    String playerName = null;
    int mask = 0;
    int totalStars = 0;
    int highScore = 0;
    int maxLevel = 0;
    long timestamp = 0L;
    String signature = null;
    while (decoding != 0) {
      // Each case ORs in its own bit (1, 2, 4 … 64), so a repeated element overwrites the value
      // without changing the mask.
      int index = cd.f(desc);
      switch (index) {
        case -1:
          decoding = 0;
          break;
        case 0:
          playerId = cd.p(desc, 0);
          mask |= 1;
          break;
        case 1:
          playerName = cd.p(desc, 1);
          mask |= 2;
          break;
        case 2:
          totalStars = cd.c(desc, 2);
          mask |= 4;
          break;
        case 3:
          highScore = cd.c(desc, 3);
          mask |= 8;
          break;
        case 4:
          maxLevel = cd.c(desc, 4);
          mask |= 16;
          break;
        case 5:
          timestamp = cd.A(desc, 5);
          mask |= 32;
          break;
        case 6:
          signature = cd.p(desc, 6);
          mask |= 64;
          break;
        default:
          // Indexes beyond 6 throw instead of being skipped.
          throw new Q4.e_2(index);
      }
    }
    cd.a(desc);
    // Example: input lacking signature yields mask 63, and the constructor rejects it because 63 ≠
    // 127.
    return new ScorePayload(mask, playerId, playerName, totalStars, highScore, maxLevel, timestamp, signature);
  }

  @Override
  public S4.f d() {
    return descriptor;
  }
}
