/*
 * Reads and writes PlayerData as five int elements, each registered as optional. The encoder skips
 * a field whose value equals the default the mask constructor restores (500 for totalCoins, 0 for
 * the rest) unless x reports true for the descriptor. Decoding records each index it reads in a
 * bit mask, so a payload missing some or all fields still yields a full value.
 */
package app.data.model;

import U4.E_2;
import U4.S_2;
import U4.z_2;

import W4.p_2;

public final class PlayerDataSerializer implements z_2 {
    public static final PlayerDataSerializer INSTANCE = new PlayerDataSerializer();
    private static final S4.f descriptor;

    static {
        // INSTANCE is already assigned here because its declaration comes first. The five names go
        // in at indices 0 to 4, the order that a() and both loops rely on.
        S_2 generatedDescriptor = new S_2("com.galsatec.chromixblocks.Data.Model.PlayerData", INSTANCE, 5);
        generatedDescriptor.m("totalCoins", true);
        generatedDescriptor.m("extraMoves", true);
        generatedDescriptor.m("colorBombs", true);
        generatedDescriptor.m("shuffles", true);
        generatedDescriptor.m("upgradeHammers", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final S4.f d() {
        return descriptor;
    }

    @Override
    public final Q4.a_2[] a() {
        E_2 intSerializer = E_2.a;
        return new Q4.a_2[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public final void b(p_2 encoder, Object obj) {
        PlayerData playerData = (PlayerData) obj;
        w4.i.e(encoder, "encoder");
        w4.i.e(playerData, "value");
        S4.f descriptor2 = descriptor;
        p_2 output = encoder.a(descriptor2);
        // Example: with x false, a fresh PlayerData() with 500 coins and no counters writes no
        // elements at all; with 480 coins, only index 0 is written.
        if (output.x(descriptor2) || playerData.totalCoins != 500) {
            output.m(0, playerData.totalCoins, descriptor2);
        }
        if (output.x(descriptor2) || playerData.extraMoves != 0) {
            output.m(1, playerData.extraMoves, descriptor2);
        }
        if (output.x(descriptor2) || playerData.colorBombs != 0) {
            output.m(2, playerData.colorBombs, descriptor2);
        }
        if (output.x(descriptor2) || playerData.shuffles != 0) {
            output.m(3, playerData.shuffles, descriptor2);
        }
        if (output.x(descriptor2) || playerData.upgradeHammers != 0) {
            output.m(4, playerData.upgradeHammers, descriptor2);
        }
        output.w(descriptor2);
    }

    @Override
    public final Object c(T4.b_2 decoder) {
        w4.i.e(decoder, "decoder");
        S4.f descriptor2 = descriptor;
        T4.a_2 input = decoder.r(descriptor2);
        boolean reading = true;
        int seenMask = 0;
        int upgradeHammers = 0;
        int shuffles = 0;
        int colorBombs = 0;
        int extraMoves = 0;
        int totalCoins = 0;
        while (reading) {
            // An index of -1 ends the loop. Indices 0 to 4 set mask bits 1 to 16, and any other
            // index throws Q4.e_2 before the call on input after the loop.
            int index = input.f(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    totalCoins = input.c(descriptor2, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    extraMoves = input.c(descriptor2, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    colorBombs = input.c(descriptor2, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    shuffles = input.c(descriptor2, 3);
                    seenMask |= 8;
                } else if (index != 4) {
                    throw new Q4.e_2(index);
                } else {
                    upgradeHammers = input.c(descriptor2, 4);
                    seenMask |= 16;
                }
            } else {
                reading = false;
            }
        }
        input.a(descriptor2);
        // The locals start at 0, but an unread totalCoins still becomes 500 because its bit stays
        // clear.
        return new PlayerData(seenMask, totalCoins, extraMoves, colorBombs, shuffles, upgradeHammers);
    }
}
