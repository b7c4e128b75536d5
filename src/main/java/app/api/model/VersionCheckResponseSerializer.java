/*
 * Encodes and decodes VersionCheckResponse with three elements: update_available, force_update and
 * latest at indexes 0 to 2. Encoding skips a field equal to its default unless the encoder call
 * returns true. Decoding records each element seen in a bit mask, so the constructor can supply
 * defaults for the rest.
 */
package app.api.model;

import U4.S_2;

/** Serializer for {@link VersionCheckResponse}. */
public final class VersionCheckResponseSerializer implements U4.z_2 {
  public static final VersionCheckResponseSerializer INSTANCE = new VersionCheckResponseSerializer();

  private static final S4.f descriptor;

  static {
    // Index order update_available 0, force_update 1, latest 2 must match the serializer array,
    // the encode calls and the decode switch.
    S_2 serialDescriptor = new S_2("com.galsatec.chromixblocks.Service.VersionCheckResponse", INSTANCE, 3);
    serialDescriptor.m("update_available", true);
    serialDescriptor.m("force_update", true);
    serialDescriptor.m("latest", true);
    descriptor = serialDescriptor;
  }

  @Override
  public Q4.a_2[] a() {
    return new Q4.a_2[] {U4.f.a, U4.f.a, VersionLatestSerializer.INSTANCE};
  }

  @Override
  public void b(W4.p_2 encoder, Object value) {
    VersionCheckResponse response = (VersionCheckResponse) value;
    S4.f desc = descriptor;
    W4.p_2 de = encoder.a(desc);
    // false is the default for both flags, so a false flag is written only when the encoder call
    // returns true.
    if (de.x(desc) || response.updateAvailable) de.c(desc, 0, response.updateAvailable);
    if (de.x(desc) || response.forceUpdate) de.c(desc, 1, response.forceUpdate);
    // latest is compared with a newly built VersionLatest, so a latest equal to that default is
    // omitted and is rebuilt by the constructor on decoding.
    if (de.x(desc) || !w4.i.a(response.latest, new VersionLatest()))
      de.r(desc, 2, VersionLatestSerializer.INSTANCE, response.latest);
    de.w(desc);
  }

  @Override
  public Object c(T4.b_2 decoder) {
    S4.f desc = descriptor;
    T4.a_2 cd = decoder.r(desc);
    int decoding = 1;
    boolean updateAvailable = false;
    boolean forceUpdate = false;
    int mask = 0;
    VersionLatest latest = null;
    while (decoding != 0) {
      // If the decoder reports -1 at once, mask stays 0 and the constructor fills in every
      // default; indexes above 2 throw.
      int index = cd.f(desc);
      switch (index) {
        case -1:
          decoding = 0;
          break;
        case 0:
          updateAvailable = cd.g(desc, 0);
          mask |= 1;
          break;
        case 1:
          forceUpdate = cd.g(desc, 1);
          mask |= 2;
          break;
        case 2:
          // The previously decoded latest is passed back in, so a repeated element is handled with
          // the earlier value available.
          latest = (VersionLatest) cd.u(desc, 2, VersionLatestSerializer.INSTANCE, latest);
          mask |= 4;
          break;
        default:
          throw new Q4.e_2(index);
      }
    }
    cd.a(desc);
    return new VersionCheckResponse(mask, updateAvailable, forceUpdate, latest);
  }

  @Override
  public S4.f d() {
    return descriptor;
  }
}
