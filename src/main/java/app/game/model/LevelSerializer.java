/*
 * Converts Level objects to and from a twelve-element serial form. Encoding always writes levelId,
 * maxMoves, targetScore and colorCount. Each other element is written only when
 * output.x(descriptor) returns true or its value differs from a default. Decoding takes elements
 * in whatever order the input gives, sets one mask bit per element index, and passes the mask with
 * the values to Level. The descriptor, a(), b and c all share the numbering 0 to 11, so reordering
 * one breaks the others.
 */
package app.game.model;

import app.game.ui.GameUiUtils;
import java.util.List;
import java.util.Map;

public final class LevelSerializer implements U4.z_2 {
    public static final LevelSerializer INSTANCE;
    private static final S4.f descriptor;

    static {
        LevelSerializer levelSerializer = new LevelSerializer();
        INSTANCE = levelSerializer;
        U4.S_2 pluginGeneratedSerialDescriptor = new U4.S_2("com.galsatec.chromixblocks.Domain.Model.Level", levelSerializer, 12);
        // The second argument is false exactly for the four elements b writes unconditionally, and
        // true for the eight it may omit.
        pluginGeneratedSerialDescriptor.m("levelId", false);
        pluginGeneratedSerialDescriptor.m("gridRows", true);
        pluginGeneratedSerialDescriptor.m("gridCols", true);
        pluginGeneratedSerialDescriptor.m("maxMoves", false);
        pluginGeneratedSerialDescriptor.m("targetScore", false);
        pluginGeneratedSerialDescriptor.m("colorCount", false);
        pluginGeneratedSerialDescriptor.m("specialBlocks", true);
        pluginGeneratedSerialDescriptor.m("colorWeights", true);
        pluginGeneratedSerialDescriptor.m("isRewardLevel", true);
        pluginGeneratedSerialDescriptor.m("timeLimitSeconds", true);
        pluginGeneratedSerialDescriptor.m("goals", true);
        pluginGeneratedSerialDescriptor.m("scoreMultiplier", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Q4.a_2[] a() {
        // Slots 6, 7 and 10 reuse Level's own serializers for the list, map and goals, while each
        // int element shares intSerializer.
        Q4.a_2[] serializers = Level.serializers;
        Q4.a_2 specialBlocksSerializer = serializers[6];
        Q4.a_2 colorWeightsSerializer = serializers[7];
        Q4.a_2 goalsSerializer = serializers[10];
        U4.E_2 intSerializer = U4.E_2.a;
        return new Q4.a_2[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, specialBlocksSerializer, colorWeightsSerializer, U4.f.a, intSerializer, goalsSerializer, U4.q_2.a};
    }

    @Override
    public final void b(W4.p_2 encoder, Object obj) {
        Level level = (Level) obj;
        w4.i.e(encoder, "encoder");
        w4.i.e(level, "value");
        S4.f serialDescriptor = descriptor;
        W4.p_2 output = encoder.a(serialDescriptor);
        output.m(0, level.levelId, serialDescriptor);
        // Optional defaults are: gridRows and gridCols 8, specialBlocks j4.u_2.l, colorWeights
        // j4.v_2.l, isRewardLevel false, timeLimitSeconds 0 and scoreMultiplier 1.0. A level with
        // 8 rows and 10 columns writes element 2 but not element 1.
        if (output.x(serialDescriptor) || level.gridRows != 8) {
            output.m(1, level.gridRows, serialDescriptor);
        }
        if (output.x(serialDescriptor) || level.gridCols != 8) {
            output.m(2, level.gridCols, serialDescriptor);
        }
        output.m(3, level.maxMoves, serialDescriptor);
        // Kept in a local because the goals default below is built from it.
        int targetScore = level.targetScore;
        output.m(4, targetScore, serialDescriptor);
        output.m(5, level.colorCount, serialDescriptor);
        if (output.x(serialDescriptor) || !w4.i.a(level.specialBlocks, j4.u_2.l)) {
            output.r(serialDescriptor, 6, Level.serializers[6], level.specialBlocks);
        }
        if (output.x(serialDescriptor) || !w4.i.a(level.colorWeights, j4.v_2.l)) {
            output.r(serialDescriptor, 7, Level.serializers[7], level.colorWeights);
        }
        if (output.x(serialDescriptor) || level.isRewardLevel) {
            output.c(serialDescriptor, 8, level.isRewardLevel);
        }
        if (output.x(serialDescriptor) || level.timeLimitSeconds != 0) {
            output.m(9, level.timeLimitSeconds, serialDescriptor);
        }
        if (output.x(serialDescriptor)) {
            output.r(serialDescriptor, 10, Level.serializers[10], level.goals);
        } else {
            // Goals equal to the default single goal for the target score are not written.
            Object levelGoalCompanion = LevelGoal.Companion;
            GoalTypeCompanion goalTypeCompanion = GoalType.Companion;
            // With a target score of 500, a goals list equal to a single LevelGoal(500) is
            // skipped, and any other list is written.
            if (!w4.i.a(level.goals, GameUiUtils.singletonListOf(new LevelGoal(targetScore)))) {
                output.r(serialDescriptor, 10, Level.serializers[10], level.goals);
            }
        }
        // Double.compare treats a NaN multiplier as different from 1.0, so a NaN value is written.
        if (output.x(serialDescriptor) || Double.compare(level.scoreMultiplier, 1.0) != 0) {
            output.g(serialDescriptor, 11, level.scoreMultiplier);
        }
        output.w(serialDescriptor);
    }

    @Override
    public final Object c(T4.b_2 decoder) {
        w4.i.e(decoder, "decoder");
        S4.f serialDescriptor = descriptor;
        T4.a_2 input = decoder.r(serialDescriptor);
        // Every element starts at zero, false or null; an element missing from the input keeps
        // that value and its mask bit stays clear.
        List specialBlocks = null;
        Map colorWeights = null;
        List goals = null;
        boolean isRewardLevel = false;
        double scoreMultiplier = 0.0d;
        boolean readMore = true;
        int levelId = 0;
        int gridRows = 0;
        int gridCols = 0;
        int maxMoves = 0;
        int targetScore = 0;
        int colorCount = 0;
        int timeLimitSeconds = 0;
        // Element index i sets bit 1 << i. Reading only levelId, maxMoves, targetScore and
        // colorCount gives 1 + 8 + 16 + 32 = 57.
        int seenMask = 0;
        while (readMore) {
            int index = input.f(serialDescriptor);
            switch (index) {
                // An index of -1 from f ends the read loop.
                case -1:
                    readMore = false;
                    break;
                case 0:
                    levelId = input.c(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    gridRows = input.c(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    gridCols = input.c(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    maxMoves = input.c(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    targetScore = input.c(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    colorCount = input.c(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    specialBlocks = (List) input.u(serialDescriptor, 6, Level.serializers[6], specialBlocks);
                    seenMask |= 64;
                    break;
                case 7:
                    colorWeights = (Map) input.u(serialDescriptor, 7, Level.serializers[7], colorWeights);
                    seenMask |= 128;
                    break;
                case 8:
                    isRewardLevel = input.g(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    timeLimitSeconds = input.c(serialDescriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    goals = (List) input.u(serialDescriptor, 10, Level.serializers[10], goals);
                    seenMask |= 1024;
                    break;
                case 11:
                    scoreMultiplier = input.e(serialDescriptor, 11);
                    seenMask |= 2048;
                    break;
                // Any index outside 0 to 11, other than -1, aborts decoding with Q4.e_2 carrying
                // that index.
                default:
                    throw new Q4.e_2(index);
            }
        }
        input.a(serialDescriptor);
        // seenMask goes in first, beside the raw values, so the constructor receives which
        // elements were actually read.
        return new Level(seenMask, levelId, gridRows, gridCols, maxMoves, targetScore, colorCount, specialBlocks, colorWeights, isRewardLevel, timeLimitSeconds, goals, scoreMultiplier);
    }

    @Override
    public final S4.f d() {
        return descriptor;
    }
}
