/*
 * Converts SavedGameState values to and from an encoded form using a five-element descriptor built
 * once when the class loads. Every element is required. b() writes all five unconditionally,
 * unlike BlockSerializer, which skips defaults. c() collects elements in any order into locals and
 * a bit mask, and the SavedGameState constructor rejects any mask other than 31. Element indices
 * must match across the descriptor, a(), b() and c().
 */
package app.game.model;

import java.util.List;

public final class SavedGameStateSerializer implements U4.z_2 {

    public static final SavedGameStateSerializer INSTANCE = new SavedGameStateSerializer();
    private static final S4.f descriptor;

    static {
        // Indices follow this order: levelId 0, board 1, score 2, movesLeft 3, nextBlockId 4;
        // every element passes false.
        U4.S_2 generated = new U4.S_2("com.galsatec.chromixblocks.Domain.Model.SavedGameState", INSTANCE, 5);
        generated.m("levelId", false);
        generated.m("board", false);
        generated.m("score", false);
        generated.m("movesLeft", false);
        generated.m("nextBlockId", false);
        descriptor = generated;
    }

    @Override
    public final Q4.a_2[] a() {
        Q4.a_2[] serializers = SavedGameState.childSerializers;
        // nextBlockId uses U4.K_2.a, the same serializer BlockSerializer uses for a Block's id;
        // the three int elements share U4.E_2.a.
        return new Q4.a_2[]{U4.E_2.a, serializers[1], U4.E_2.a, U4.E_2.a, U4.K_2.a};
    }

    @Override
    public final void b(W4.p_2 encoder, Object obj) {
        SavedGameState savedGameState = (SavedGameState) obj;
        w4.i.e(encoder, "encoder");
        w4.i.e(savedGameState, "value");
        S4.f desc = descriptor;
        W4.p_2 output = encoder.a(desc);
        output.m(0, savedGameState.levelId, desc);
        output.r(desc, 1, SavedGameState.childSerializers[1], savedGameState.board);
        output.m(2, savedGameState.score, desc);
        output.m(3, savedGameState.movesLeft, desc);
        // nextBlockId is written with o, the same call that writes a Block's id.
        output.o(desc, 4, savedGameState.nextBlockId);
        output.w(desc);
    }

    @Override
    public final Object c(T4.b_2 decoder) {
        w4.i.e(decoder, "decoder");
        S4.f desc = descriptor;
        T4.a_2 input = decoder.r(desc);
        Q4.a_2[] serializers = SavedGameState.childSerializers;
        List board = null;
        long nextBlockId = 0;
        int score = 0;
        int levelId = 0;
        int movesLeft = 0;
        // bit n is set once element n has been read
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.f(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                levelId = input.c(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // The previous board value is passed in with the nested serializer from
                // SavedGameState.childSerializers.
                board = (List) input.u(desc, 1, serializers[1], board);
                seen |= 2;
            } else if (index == 2) {
                score = input.c(desc, 2);
                seen |= 4;
            } else if (index == 3) {
                movesLeft = input.c(desc, 3);
                seen |= 8;
            } else if (index == 4) {
                nextBlockId = input.A(desc, 4);
                seen |= 16;
            } else {
                // Any index other than -1 through 4 stops decoding with an exception built from
                // that index.
                throw new Q4.e_2(index);
            }
        }
        input.a(desc);
        // A complete record gives seen = 1|2|4|8|16 = 31, the only value the constructor accepts.
        return new SavedGameState(seen, levelId, board, score, movesLeft, nextBlockId);
    }

    @Override
    public final S4.f d() {
        return descriptor;
    }
}
