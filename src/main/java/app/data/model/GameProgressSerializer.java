/*
 * Reads and writes GameProgress as a five-element structure described by a static descriptor. The
 * encoder always writes levelId. It writes each other field only when x reports true for the
 * descriptor or the value differs from the default the mask constructor would restore. The decoder
 * loops over element indices, records each read in a bit mask and passes that mask to
 * GameProgress, so unread fields get their defaults.
 */
package app.data.model;

import U4.E_2;
import U4.S_2;
import U4.z_2;

import W4.p_2;

public final class GameProgressSerializer implements z_2 {
    public static final GameProgressSerializer INSTANCE = new GameProgressSerializer();
    private static final S4.f descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when handed to S_2. Names
        // are registered in index order 0 to 4, and only levelId is marked false, matching the one
        // bit the mask constructor requires.
        S_2 generatedDescriptor = new S_2("com.galsatec.chromixblocks.Data.Model.GameProgress", INSTANCE, 5);
        generatedDescriptor.m("levelId", false);
        generatedDescriptor.m("completed", true);
        generatedDescriptor.m("highScore", true);
        generatedDescriptor.m("stars", true);
        generatedDescriptor.m("pureCleared", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final S4.f d() {
        return descriptor;
    }

    @Override
    public final Q4.a_2[] a() {
        E_2 intSerializer = E_2.a;
        // The order follows the descriptor indices: E_2.a fills the int slots and U4.f.a fills the
        // two boolean slots, completed and pureCleared.
        return new Q4.a_2[]{intSerializer, U4.f.a, intSerializer, intSerializer, U4.f.a};
    }

    @Override
    public final void b(p_2 encoder, Object obj) {
        GameProgress gameProgress = (GameProgress) obj;
        w4.i.e(encoder, "encoder");
        w4.i.e(gameProgress, "value");
        S4.f descriptor2 = descriptor;
        p_2 output = encoder.a(descriptor2);
        output.m(0, gameProgress.levelId, descriptor2);
        if (output.x(descriptor2) || gameProgress.completed) {
            output.c(descriptor2, 1, gameProgress.completed);
        }
        if (output.x(descriptor2) || gameProgress.highScore != 0) {
            output.m(2, gameProgress.highScore, descriptor2);
        }
        if (output.x(descriptor2) || gameProgress.stars != 0) {
            output.m(3, gameProgress.stars, descriptor2);
        }
        if (output.x(descriptor2) || gameProgress.pureCleared) {
            output.c(descriptor2, 4, gameProgress.pureCleared);
        }
        output.w(descriptor2);
    }

    @Override
    public final Object c(T4.b_2 decoder) {
        w4.i.e(decoder, "decoder");
        S4.f descriptor2 = descriptor;
        T4.a_2 input = decoder.r(descriptor2);
        boolean reading = true;
        int levelId = 0;
        int highScore = 0;
        int stars = 0;
        boolean completed = false;
        boolean pureCleared = false;
        int seenMask = 0;
        while (reading) {
            // An index of -1 ends the loop. Indices 0 to 4 set bits 1, 2, 4, 8 and 16, and any
            // other index throws Q4.e_2 before the call on input after the loop.
            int index = input.f(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                levelId = input.c(descriptor2, 0);
                seenMask |= 1;
            } else if (index == 1) {
                completed = input.g(descriptor2, 1);
                seenMask |= 2;
            } else if (index == 2) {
                highScore = input.c(descriptor2, 2);
                seenMask |= 4;
            } else if (index == 3) {
                stars = input.c(descriptor2, 3);
                seenMask |= 8;
            } else if (index != 4) {
                throw new Q4.e_2(index);
            } else {
                pureCleared = input.g(descriptor2, 4);
                seenMask |= 16;
            }
        }
        input.a(descriptor2);
        return new GameProgress(seenMask, levelId, completed, highScore, stars, pureCleared);
    }
}
