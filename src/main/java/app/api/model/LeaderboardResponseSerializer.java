/*
 * Encodes and decodes a LeaderboardResponse as a two-element structure, with board at index 0 and
 * entries at index 1. The entries element reuses LeaderboardResponse.childSerializers[1], so the
 * list items go through LeaderboardEntrySerializer. c gathers the fields in whatever order f
 * reports them and passes the mask of seen fields to the constructor, which requires both.
 */
package app.api.model;

import U4.S_2;
import U4.c0_2;

import java.util.List;

public final class LeaderboardResponseSerializer implements U4.z_2 {
    public static final LeaderboardResponseSerializer INSTANCE;
    private static final S4.f descriptor;

    static {
        LeaderboardResponseSerializer serializer = new LeaderboardResponseSerializer();
        INSTANCE = serializer;
        // The element count 2 matches the two names registered below; both are given false,
        // matching the two required bits in the constructor.
        S_2 classDescriptor = new S_2("com.galsatec.chromixblocks.Service.LeaderboardResponse", serializer, 2);
        classDescriptor.m("board", false);
        classDescriptor.m("entries", false);
        descriptor = classDescriptor;
    }

    @Override
    public final Q4.a_2[] a() {
        return new Q4.a_2[]{
            c0_2.a, LeaderboardResponse.childSerializers[1]
        };
    }

    @Override
    public final void b(W4.p_2 encoder, Object o) {
        LeaderboardResponse value = (LeaderboardResponse) o;
        w4.i.e(encoder, "encoder");
        w4.i.e(value, "value");
        S4.f serialDesc = descriptor;
        W4.p_2 structure = encoder.a(serialDesc);
        structure.v(serialDesc, 0, value.board);
        // Both elements are written unconditionally, unlike the optional counters in
        // LeaderboardEntrySerializer; the list goes through r with the child serializer.
        structure.r(serialDesc, 1, LeaderboardResponse.childSerializers[1], value.entries);
        structure.w(serialDesc);
    }

    @Override
    public final Object c(T4.b_2 decoder) {
        w4.i.e(decoder, "decoder");
        S4.f serialDesc = descriptor;
        T4.a_2 composite = decoder.r(serialDesc);
        Q4.a_2[] childSerializers = LeaderboardResponse.childSerializers;
        boolean reading = true;
        // bit mask of the fields present in the input
        int seen = 0;
        String board = null;
        List entries = null;
        while (reading) {
            int elementIndex = composite.f(serialDesc);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    board = composite.p(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The entries value read so far, which is null the first time, is passed to u
                    // along with the child serializer, and u's result replaces it.
                    entries = (List) composite.u(serialDesc, 1, childSerializers[1], entries);
                    seen |= 2;
                    break;
                default:
                    throw new Q4.e_2(elementIndex);
            }
        }
        composite.a(serialDesc);
        // An input without board or without entries leaves seen below 3, and the constructor then
        // stops through P_2.e.
        return new LeaderboardResponse(seen, board, entries);
    }

    @Override
    public final S4.f d() {
        return descriptor;
    }
}
