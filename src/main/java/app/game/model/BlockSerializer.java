/*
 * Converts Block values to and from an encoded form, element by element, against one descriptor of
 * eight named elements built when the class loads. a() lists one serializer per element in
 * descriptor order, b() writes a Block through the output the encoder returns, and c() reads
 * elements in whatever order the input gives them. c() records which elements arrived in a bit
 * mask before building the Block. Indices 0 to 7 must stay the same across the descriptor, a(),
 * b() and c().
 */
package app.game.model;

import com.google.android.gms.internal.measurement.d2_2;

public final class BlockSerializer implements U4.z_2 {

    public static final BlockSerializer INSTANCE = new BlockSerializer();
    private static final S4.f descriptor;

    static {
        // The order of the m calls fixes the indices: id 0, color 1, row 2, col 3, specialType 4,
        // frozenLayers 5, chainLocked 6, timerSteps 7.
        U4.S_2 generated = new U4.S_2("com.galsatec.chromixblocks.Domain.Model.Block", INSTANCE, 8);
        generated.m("id", false);
        generated.m("color", false);
        generated.m("row", false);
        generated.m("col", false);
        // The first four elements pass false and the last four pass true; the true ones are
        // exactly the elements b() may leave out.
        generated.m("specialType", true);
        generated.m("frozenLayers", true);
        generated.m("chainLocked", true);
        generated.m("timerSteps", true);
        descriptor = generated;
    }

    @Override
    public final Q4.a_2[] a() {
        Q4.a_2[] serializers = Block.childSerializers;
        Q4.a_2 colorSerializer = serializers[1];
        // Only specialType's entry goes through d2_2.x; color's entry from Block.childSerializers
        // is used unchanged.
        Q4.a_2 specialTypeSerializer = d2_2.x(serializers[4]);
        U4.E_2 intSerializer = U4.E_2.a;
        // One slot per element in descriptor order; row, col, frozenLayers and timerSteps all
        // share the same int serializer.
        return new Q4.a_2[]{U4.K_2.a, colorSerializer, intSerializer, intSerializer, specialTypeSerializer, intSerializer, U4.f.a, intSerializer};
    }

    @Override
    public final void b(W4.p_2 encoder, Object obj) {
        Block block = (Block) obj;
        w4.i.e(encoder, "encoder");
        w4.i.e(block, "value");
        S4.f desc = descriptor;
        W4.p_2 output = encoder.a(desc);
        output.o(desc, 0, block.id);
        output.r(desc, 1, Block.childSerializers[1], block.color);
        output.m(2, block.row, desc);
        output.m(3, block.col, desc);
        // optional elements are written only when they differ from their defaults
        if (output.x(desc) || block.specialType != null) {
            output.q(desc, 4, Block.childSerializers[4], block.specialType);
        }
        if (output.x(desc) || block.frozenLayers != 0) {
            output.m(5, block.frozenLayers, desc);
        }
        if (output.x(desc) || block.chainLocked) {
            output.c(desc, 6, block.chainLocked);
        }
        // Example: a Block with a null specialType, 0 frozenLayers, false chainLocked and 0
        // timerSteps writes only elements 0 to 3 while output.x(desc) is false. If x returns true,
        // all eight elements are written.
        if (output.x(desc) || block.timerSteps != 0) {
            output.m(7, block.timerSteps, desc);
        }
        output.w(desc);
    }

    @Override
    public final Object c(T4.b_2 decoder) {
        w4.i.e(decoder, "decoder");
        S4.f desc = descriptor;
        T4.a_2 input = decoder.r(desc);
        Q4.a_2[] serializers = Block.childSerializers;
        boolean reading = true;
        // bit n is set once element n has been read
        int seen = 0;
        // These start values (0, false, null) are the same values b() treats as defaults, so an
        // element that was skipped on write keeps that value here.
        int row = 0;
        int col = 0;
        int frozenLayers = 0;
        boolean chainLocked = false;
        int timerSteps = 0;
        long id = 0;
        TileColor tileColor = null;
        SpecialType specialType = null;
        while (reading) {
            // Indices arrive in the order the input supplies them, not necessarily 0 to 7, and -1
            // ends the loop.
            int index = input.f(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.A(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    tileColor = (TileColor) input.u(desc, 1, serializers[1], tileColor);
                    seen |= 2;
                    break;
                case 2:
                    row = input.c(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    col = input.c(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    specialType = (SpecialType) input.x(desc, 4, serializers[4], specialType);
                    seen |= 16;
                    break;
                case 5:
                    frozenLayers = input.c(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    chainLocked = input.g(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    timerSteps = input.c(desc, 7);
                    seen |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 stops decoding with an exception built from that
                    // index.
                    throw new Q4.e_2(index);
            }
        }
        input.a(desc);
        // The mask comes first so the Block constructor receives which elements arrived. For
        // example, only the four required elements give 1|2|4|8 = 15, and all eight give 255.
        return new Block(seen, id, tileColor, row, col, specialType, frozenLayers, chainLocked, timerSteps);
    }

    @Override
    public final S4.f d() {
        return descriptor;
    }
}
