/*
 * Encodes and decodes RankResponse with a three-element descriptor. Encoding writes the fields by
 * index; decoding loops over the indexes the decoder reports and records each one in a bit mask.
 * It then passes that mask to RankResponse's constructor, which rejects input lacking rank or
 * total.
 */
package app.api.model;

import U4.E_2;
import U4.S_2;
import com.google.android.gms.internal.measurement.d2_2;

/** Serializer for {@link RankResponse}. */
public final class RankResponseSerializer implements U4.z_2 {
  public static final RankResponseSerializer INSTANCE = new RankResponseSerializer();

  private static final S4.f descriptor;

  static {
    // Element indexes follow registration order: rank 0, total 1, player 2. The array in a(), the
    // writes in b() and the switch in c() all depend on this order.
    S_2 serialDescriptor = new S_2("com.galsatec.chromixblocks.Service.RankResponse", INSTANCE, 3);
    serialDescriptor.m("rank", false);
    serialDescriptor.m("total", false);
    serialDescriptor.m("player", true);
    descriptor = serialDescriptor;
  }

  @Override
  public Q4.a_2[] a() {
    // Child serializers are listed in the same index order as the descriptor.
    return new Q4.a_2[] {E_2.a, E_2.a, d2_2.x(LeaderboardEntrySerializer.INSTANCE)};
  }

  @Override
  public void b(W4.p_2 encoder, Object value) {
    RankResponse response = (RankResponse) value;
    S4.f desc = descriptor;
    W4.p_2 de = encoder.a(desc);
    de.m(0, response.rank, desc);
    de.m(1, response.total, desc);
    // player is written only when the encoder call returns true or player is non-null; otherwise a
    // null player is left out of the output.
    if (de.x(desc) || response.player != null) de.q(desc, 2, LeaderboardEntrySerializer.INSTANCE, response.player);
    de.w(desc);
  }

  @Override
  public Object c(T4.b_2 decoder) {
    S4.f desc = descriptor;
    T4.a_2 cd = decoder.r(desc);
    int decoding = 1;
    int rank = 0;
    int total = 0;
    int mask = 0;
    LeaderboardEntry player = null;
    while (decoding != 0) {
      // -1 ends the loop, and any index outside 0..2 throws, so unknown elements never reach the
      // constructor.
      int index = cd.f(desc);
      switch (index) {
        case -1:
          decoding = 0;
          break;
        case 0:
          rank = cd.c(desc, 0);
          mask |= 1;
          break;
        case 1:
          total = cd.c(desc, 1);
          mask |= 2;
          break;
        case 2:
          // The previous player value is passed back in, and bit 4 is set even when the decoded
          // player is null.
          player = (LeaderboardEntry) cd.x(desc, 2, LeaderboardEntrySerializer.INSTANCE, player);
          mask |= 4;
          break;
        default:
          throw new Q4.e_2(index);
      }
    }
    cd.a(desc);
    // If rank or total was never seen, bit 1 or 2 stays clear and the constructor rejects the
    // mask.
    return new RankResponse(mask, rank, total, player);
  }

  @Override
  public S4.f d() {
    return descriptor;
  }
}
