/*
 * Converts LeaderboardEntry objects to and from a structured form, one element at a time. The
 * static block builds one shared instance and a five-element descriptor whose order fixes indices
 * 0 to 4. a() lists one child serializer per index and b writes the fields by index. c reads them
 * back in any order, records each field it sees as a bit and hands the mask to the
 * LeaderboardEntry constructor.
 */
package app.api.model;

import U4.E_2;
import U4.S_2;
import U4.c0_2;

public final class LeaderboardEntrySerializer implements U4.z_2 {
    public static final LeaderboardEntrySerializer INSTANCE;
    private static final S4.f descriptor;

    static {
        LeaderboardEntrySerializer serializer = new LeaderboardEntrySerializer();
        INSTANCE = serializer;
        // The count 5 must match the number of m calls below, and their order fixes the element
        // indices used in a, b and c. The two names given false are exactly the two the
        // constructor requires through bits 1 and 2.
        S_2 classDescriptor = new S_2("com.galsatec.chromixblocks.Service.LeaderboardEntry", serializer, 5);
        classDescriptor.m("player_id", false);
        classDescriptor.m("player_name", false);
        classDescriptor.m("total_stars", true);
        classDescriptor.m("high_score", true);
        classDescriptor.m("max_level", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Q4.a_2[] a() {
        return new Q4.a_2[]{
            c0_2.a, c0_2.a, E_2.a, E_2.a, E_2.a
        };
    }

    @Override
    public final void b(W4.p_2 encoder, Object o) {
        LeaderboardEntry value = (LeaderboardEntry) o;
        w4.i.e(encoder, "encoder");
        w4.i.e(value, "value");
        S4.f serialDesc = descriptor;
        W4.p_2 structure = encoder.a(serialDesc);
        structure.v(serialDesc, 0, value.playerId);
        structure.v(serialDesc, 1, value.playerName);
        // Optional counters are only written when non-zero or when the format asks for defaults
        if (structure.x(serialDesc) || value.totalStars != 0) {
            structure.m(2, value.totalStars, serialDesc);
        }
        if (structure.x(serialDesc) || value.highScore != 0) {
            structure.m(3, value.highScore, serialDesc);
        }
        if (structure.x(serialDesc) || value.maxLevel != 0) {
            structure.m(4, value.maxLevel, serialDesc);
        }
        structure.w(serialDesc);
    }

    @Override
    public final Object c(T4.b_2 decoder) {
        w4.i.e(decoder, "decoder");
        S4.f serialDesc = descriptor;
        T4.a_2 composite = decoder.r(serialDesc);
        boolean reading = true;
        // bit mask of the fields present in the input
        int seen = 0;
        int totalStars = 0;
        int highScore = 0;
        int maxLevel = 0;
        String playerId = null;
        String playerName = null;
        while (reading) {
            // f yields the next element index and -1 ends the loop, so fields may arrive in any
            // order and absent ones just leave their bit unset.
            int elementIndex = composite.f(serialDesc);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    playerId = composite.p(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    playerName = composite.p(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    totalStars = composite.c(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    highScore = composite.c(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    maxLevel = composite.c(serialDesc, 4);
                    seen |= 16;
                    break;
                // Any index outside -1 to 4 stops decoding by throwing Q4.e_2 with that index.
                default:
                    throw new Q4.e_2(elementIndex);
            }
        }
        composite.a(serialDesc);
        // Example: an input with only player_id and total_stars gives seen = 5. Since 5 & 3 = 1,
        // not 3, the constructor's check for player_name fails.
        return new LeaderboardEntry(seen, playerId, playerName, totalStars, highScore, maxLevel);
    }

    @Override
    public final S4.f d() {
        return descriptor;
    }
}
