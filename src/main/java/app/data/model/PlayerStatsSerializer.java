/*
 * Reads and writes PlayerStats as an eighteen-element structure: seventeen int counters followed
 * by a list of unlocked achievements at index 17. All elements are registered as optional. The
 * encoder writes them in index order but leaves out any value equal to its skip value unless x
 * reports true for the descriptor. The skip value is 0 for most counters, 1 for
 * highestColorReached, and for the list, a match with u_2.l. The decoder reads whatever indices
 * arrive, marks each one in an 18-bit mask and leaves the unread ones to the PlayerStats mask
 * constructor.
 */
package app.data.model;

import U4.E_2;
import U4.S_2;
import U4.z_2;

import W4.p_2;

import j4.u_2;

import java.util.List;

/**
 * Holds no state apart from the static descriptor, so the single INSTANCE can be shared by every
 * caller.
 */
public final class PlayerStatsSerializer implements z_2 {
    /**
     * Declared before the static block, so S_2 below receives this instance rather than null.
     */
    public static final PlayerStatsSerializer INSTANCE = new PlayerStatsSerializer();
    private static final S4.f descriptor;

    static {
        // The element count 18 must equal the number of m calls and the length of the array that
        // a() returns. Registration order fixes each name's index, from levelsCompleted at 0 to
        // unlockedAchievements at 17.
        S_2 generatedDescriptor = new S_2("com.galsatec.chromixblocks.Data.Model.PlayerStats", INSTANCE, 18);
        generatedDescriptor.m("levelsCompleted", true);
        generatedDescriptor.m("totalStars", true);
        generatedDescriptor.m("totalBlocksCleared", true);
        generatedDescriptor.m("totalChainReactions", true);
        generatedDescriptor.m("totalBigCombos", true);
        generatedDescriptor.m("maxSingleMerge", true);
        generatedDescriptor.m("highestColorReached", true);
        generatedDescriptor.m("totalRainbowBombs", true);
        generatedDescriptor.m("totalMultiBombs", true);
        generatedDescriptor.m("totalIceMelted", true);
        generatedDescriptor.m("totalChainsUnlocked", true);
        generatedDescriptor.m("totalStonesDestroyed", true);
        generatedDescriptor.m("totalTimerLevelsCleared", true);
        generatedDescriptor.m("totalColorBombsUsed", true);
        generatedDescriptor.m("totalUpgradeHammersUsed", true);
        generatedDescriptor.m("totalShufflesUsed", true);
        generatedDescriptor.m("maxMovesLeftOnWin", true);
        generatedDescriptor.m("unlockedAchievements", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final S4.f d() {
        return descriptor;
    }

    @Override
    public final Q4.a_2[] a() {
        // Only slot 17 needs PlayerStats' own serializer table; the seventeen counters all use the
        // int serializer E_2.a.
        Q4.a_2[] childSerializers = PlayerStats.childSerializers;
        Q4.a_2 achievementsSerializer = childSerializers[17];
        E_2 intSerializer = E_2.a;
        return new Q4.a_2[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, achievementsSerializer};
    }

    @Override
    public final void b(p_2 encoder, Object obj) {
        PlayerStats playerStats = (PlayerStats) obj;
        w4.i.e(encoder, "encoder");
        w4.i.e(playerStats, "value");
        S4.f descriptor2 = descriptor;
        p_2 output = encoder.a(descriptor2);
        PlayerStatsCompanion companion = PlayerStats.Companion;
        // Each counter follows one pattern: element index n is written with m when x is true or
        // the value differs from its skip value.
        if (output.x(descriptor2) || playerStats.levelsCompleted != 0) {
            output.m(0, playerStats.levelsCompleted, descriptor2);
        }
        if (output.x(descriptor2) || playerStats.totalStars != 0) {
            output.m(1, playerStats.totalStars, descriptor2);
        }
        if (output.x(descriptor2) || playerStats.totalBlocksCleared != 0) {
            output.m(2, playerStats.totalBlocksCleared, descriptor2);
        }
        if (output.x(descriptor2) || playerStats.totalChainReactions != 0) {
            output.m(3, playerStats.totalChainReactions, descriptor2);
        }
        if (output.x(descriptor2) || playerStats.totalBigCombos != 0) {
            output.m(4, playerStats.totalBigCombos, descriptor2);
        }
        if (output.x(descriptor2) || playerStats.maxSingleMerge != 0) {
            output.m(5, playerStats.maxSingleMerge, descriptor2);
        }
        // highestColorReached is the one counter whose skip value is 1, so a stored 0 is written
        // while a stored 1 is left out.
        if (output.x(descriptor2) || playerStats.highestColorReached != 1) {
            output.m(6, playerStats.highestColorReached, descriptor2);
        }
        if (output.x(descriptor2) || playerStats.totalRainbowBombs != 0) {
            output.m(7, playerStats.totalRainbowBombs, descriptor2);
        }
        if (output.x(descriptor2) || playerStats.totalMultiBombs != 0) {
            output.m(8, playerStats.totalMultiBombs, descriptor2);
        }
        if (output.x(descriptor2) || playerStats.totalIceMelted != 0) {
            output.m(9, playerStats.totalIceMelted, descriptor2);
        }
        if (output.x(descriptor2) || playerStats.totalChainsUnlocked != 0) {
            output.m(10, playerStats.totalChainsUnlocked, descriptor2);
        }
        if (output.x(descriptor2) || playerStats.totalStonesDestroyed != 0) {
            output.m(11, playerStats.totalStonesDestroyed, descriptor2);
        }
        if (output.x(descriptor2) || playerStats.totalTimerLevelsCleared != 0) {
            output.m(12, playerStats.totalTimerLevelsCleared, descriptor2);
        }
        if (output.x(descriptor2) || playerStats.totalColorBombsUsed != 0) {
            output.m(13, playerStats.totalColorBombsUsed, descriptor2);
        }
        if (output.x(descriptor2) || playerStats.totalUpgradeHammersUsed != 0) {
            output.m(14, playerStats.totalUpgradeHammersUsed, descriptor2);
        }
        if (output.x(descriptor2) || playerStats.totalShufflesUsed != 0) {
            output.m(15, playerStats.totalShufflesUsed, descriptor2);
        }
        if (output.x(descriptor2) || playerStats.maxMovesLeftOnWin != 0) {
            output.m(16, playerStats.maxMovesLeftOnWin, descriptor2);
        }
        // Here x is read once into encodeAll instead of inline. The list is written with r, using
        // the same child serializer the decoder reads with, unless w4.i.a reports a match with
        // u_2.l.
        boolean encodeAll = output.x(descriptor2);
        List unlockedAchievements = playerStats.unlockedAchievements;
        if (encodeAll || !w4.i.a(unlockedAchievements, u_2.l)) {
            output.r(descriptor2, 17, PlayerStats.childSerializers[17], unlockedAchievements);
        }
        output.w(descriptor2);
    }

    @Override
    public final Object c(T4.b_2 decoder) {
        w4.i.e(decoder, "decoder");
        S4.f descriptor2 = descriptor;
        T4.a_2 input = decoder.r(descriptor2);
        // This is the same childSerializers table the encoder uses, so index 17 is read and
        // written by one serializer.
        Q4.a_2[] childSerializers = PlayerStats.childSerializers;
        // Starts as null and is passed back into input.u, so if index 17 arrives twice, the second
        // call receives the first result.
        List unlockedAchievements = null;
        int levelsCompleted = 0;
        int totalStars = 0;
        int totalBlocksCleared = 0;
        int totalChainReactions = 0;
        int totalBigCombos = 0;
        int maxSingleMerge = 0;
        // Every counter starts at 0, including highestColorReached, whose skip value on write is
        // 1. The mask, not this local, tells the constructor whether it was read.
        int highestColorReached = 0;
        int totalRainbowBombs = 0;
        int totalMultiBombs = 0;
        int totalIceMelted = 0;
        int totalChainsUnlocked = 0;
        int totalStonesDestroyed = 0;
        int totalTimerLevelsCleared = 0;
        int totalColorBombsUsed = 0;
        int totalUpgradeHammersUsed = 0;
        int totalShufflesUsed = 0;
        int maxMovesLeftOnWin = 0;
        // The bit for index n is 1 << n: index 6 sets 64, index 16 sets 65536 and index 17 sets
        // 131072. A payload holding only levelsCompleted and the list gives 1 | 131072 = 131073.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = input.f(descriptor2);
            // Indices arrive in whatever order the input yields them. Each case stores its value
            // and sets its bit, and a repeated index overwrites the earlier value.
            switch (index) {
                // Reaching -1 is the only normal exit from the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    levelsCompleted = input.c(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    totalStars = input.c(descriptor2, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    totalBlocksCleared = input.c(descriptor2, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    totalChainReactions = input.c(descriptor2, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    totalBigCombos = input.c(descriptor2, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    maxSingleMerge = input.c(descriptor2, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    highestColorReached = input.c(descriptor2, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    totalRainbowBombs = input.c(descriptor2, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    totalMultiBombs = input.c(descriptor2, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    totalIceMelted = input.c(descriptor2, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    totalChainsUnlocked = input.c(descriptor2, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    totalStonesDestroyed = input.c(descriptor2, 11);
                    seenMask |= 2048;
                    break;
                case 12:
                    totalTimerLevelsCleared = input.c(descriptor2, 12);
                    seenMask |= 4096;
                    break;
                case 13:
                    totalColorBombsUsed = input.c(descriptor2, 13);
                    seenMask |= 8192;
                    break;
                case 14:
                    totalUpgradeHammersUsed = input.c(descriptor2, 14);
                    seenMask |= 16384;
                    break;
                case 15:
                    totalShufflesUsed = input.c(descriptor2, 15);
                    seenMask |= 32768;
                    break;
                case 16:
                    maxMovesLeftOnWin = input.c(descriptor2, 16);
                    seenMask |= 65536;
                    break;
                case 17:
                    // Unlike the counters, the list is read through input.u with its own child
                    // serializer, and the result is cast to List.
                    unlockedAchievements = (List) input.u(descriptor2, 17, childSerializers[17], unlockedAchievements);
                    seenMask |= 131072;
                    break;
                // Any index outside -1 to 17 throws Q4.e_2 carrying that index, so the call on
                // input below never runs for such a payload.
                default:
                    throw new Q4.e_2(index);
            }
        }
        input.a(descriptor2);
        // After the mask, the argument order mirrors descriptor indices 0 to 17, so reordering the
        // descriptor needs the same change here and in a().
        return new PlayerStats(seenMask, levelsCompleted, totalStars, totalBlocksCleared, totalChainReactions, totalBigCombos, maxSingleMerge, highestColorReached, totalRainbowBombs, totalMultiBombs, totalIceMelted, totalChainsUnlocked, totalStonesDestroyed, totalTimerLevelsCleared, totalColorBombsUsed, totalUpgradeHammersUsed, totalShufflesUsed, maxMovesLeftOnWin, unlockedAchievements);
    }
}
