/*
 * Holds one level's final settings (grid size, moves, score target, color setup, special blocks,
 * goals and score multiplier) and derives values from them. A Level comes from the deserializing
 * constructor, which fills absent fields from the seen bitmask; from the plain or masked
 * constructor; or from copy. The color helpers read colorWeights first and fall back to
 * colorCount. getTheme maps the id onto a cycling world theme. scaleScoreMultiplier returns an
 * adjusted copy. $childSerializers lines up with the field order used by the serialization code.
 */
package app.game.model;

import U4.c0_2;

import W2.T0_2;

import app.game.ui.GameUiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Represents a single level configuration.
 */
public final class Level {
    public static final LevelFactory Companion = new LevelFactory();
    /**
     * One slot per constructor field, in declaration order, for 12 slots.
     */
    public static final Q4.a_2[] $childSerializers;

    public final int levelId;
    public final int gridRows;
    public final int gridCols;
    public final int maxMoves;
    public final int targetScore;

    /** Number of distinct colors to use when no color weights are set */
    public final int colorCount;

    /** Special blocks of this level */
    public final List<SpecialBlockConfig> specialBlocks;

    /** Weighted color distribution (overrides colorCount if set) */
    public final Map<String, Double> colorWeights;
    /** Whether this is a reward level */
    public final boolean isRewardLevel;
    /** Time limit in seconds (0 by default) */
    public final int timeLimitSeconds;
    /** Level goals */
    public final List<LevelGoal> goals;
    /** Score multiplier for this level */
    public final double scoreMultiplier;

    static {
        SpecialBlockConfigSerializer specialBlockSerializer = SpecialBlockConfigSerializer.INSTANCE;
        U4.c_2 specialBlocksSerializer = new U4.c_2(specialBlockSerializer);
        c0_2 stringSerializer = c0_2.a;
        U4.q_2 doubleSerializer = U4.q_2.a;
        U4.G_2 colorWeightsSerializer = new U4.G_2(doubleSerializer);
        LevelGoalSerializer goalSerializer = LevelGoalSerializer.INSTANCE;
        // Only index 6 (specialBlocks), 7 (colorWeights) and 10 (goals) get serializers, each
        // wrapping the element serializer built above; the number and boolean slots stay null.
        $childSerializers = new Q4.a_2[]{null, null, null, null, null, null, specialBlocksSerializer,
                colorWeightsSerializer, null, null, new U4.c_2(goalSerializer), null};
    }

    /** Deserialization constructor; the bits of seen mark which fields were present. */
    public Level(int seen, int levelId, int gridRows, int gridCols, int maxMoves, int targetScore, int colorCount, List specialBlocks, Map colorWeights, boolean isRewardLevel, int timeLimitSeconds, List goals, double scoreMultiplier) {
        // Each field owns a bit in declaration order: levelId 0x1, gridRows 0x2, gridCols 0x4,
        // maxMoves 0x8, targetScore 0x10, colorCount 0x20, and so on up to scoreMultiplier 0x800.
        // The mask 0x39 requires levelId, maxMoves, targetScore and colorCount. If any of them is
        // missing, U4.P_2.e gets the seen bits, the mask and the descriptor, and the throw keeps
        // the constructor from returning.
        if (57 != (seen & 0x39)) {
            U4.P_2.e(seen, 57, LevelSerializer.INSTANCE.d());
            throw null;
        }
        this.levelId = levelId;
        // Absent grid dimensions default to 8, so input with seen 0x39 yields an 8 by 8 grid.
        this.gridRows = (seen & 2) == 0 ? 8 : gridRows;
        this.gridCols = (seen & 4) == 0 ? 8 : gridCols;
        this.maxMoves = maxMoves;
        this.targetScore = targetScore;
        this.colorCount = colorCount;
        this.specialBlocks = (seen & 0x40) == 0 ? j4.u_2.l : specialBlocks;
        this.colorWeights = (seen & 0x80) == 0 ? j4.v_2.l : colorWeights;
        this.isRewardLevel = (seen & 0x100) == 0 ? false : isRewardLevel;
        this.timeLimitSeconds = (seen & 0x200) == 0 ? 0 : timeLimitSeconds;
        // Without goals the level gets one score goal for its own targetScore, which is always
        // present because of the mask check; targetScore 5000 gives a SCORE goal with count 5000.
        this.goals = (seen & 0x400) == 0 ? GameUiUtils.singletonListOf(new LevelGoal(targetScore)) : goals;
        this.scoreMultiplier = (seen & 0x800) == 0 ? 1.0 : scoreMultiplier;
    }

    /**
     * Stores every argument as given, with no defaults or checks; lists and maps are kept by
     * reference.
     */
    public Level(int levelId, int gridRows, int gridCols, int maxMoves, int targetScore, int colorCount, List specialBlocks, Map colorWeights, boolean isRewardLevel, int timeLimitSeconds, List goals, double scoreMultiplier) {
        this.levelId = levelId;
        this.gridRows = gridRows;
        this.gridCols = gridCols;
        this.maxMoves = maxMoves;
        this.targetScore = targetScore;
        this.colorCount = colorCount;
        this.specialBlocks = specialBlocks;
        this.colorWeights = colorWeights;
        this.isRewardLevel = isRewardLevel;
        this.timeLimitSeconds = timeLimitSeconds;
        this.goals = goals;
        this.scoreMultiplier = scoreMultiplier;
    }

    /** Constructor with defaults; the bits of mask select which arguments are replaced by their default. */
    public Level(int levelId, int gridRows, int gridCols, int maxMoves, int targetScore, int colorCount, List specialBlocks, Map colorWeights, boolean isRewardLevel, int timeLimitSeconds, double scoreMultiplier, int mask) {
        // Only mask bits 0x40, 0x100 and 0x200 matter here; they replace specialBlocks,
        // isRewardLevel and timeLimitSeconds with j4.u_2.l, false and 0. colorWeights, the grid
        // values and scoreMultiplier pass through whatever the mask, and goals are always one
        // score goal for targetScore.
        this(levelId, gridRows, gridCols, maxMoves, targetScore, colorCount,
                (mask & 0x40) != 0 ? j4.u_2.l : specialBlocks,
                colorWeights,
                (mask & 0x100) != 0 ? false : isRewardLevel,
                (mask & 0x200) != 0 ? 0 : timeLimitSeconds,
                GameUiUtils.singletonListOf(new LevelGoal(targetScore)),
                scoreMultiplier);
    }

    /** Copies the level; the bits of mask select which of the given values are taken from the level instead. */
    public static Level copy(Level level, int levelId, int targetScore, ArrayList goals, double scoreMultiplier, int mask) {
        // A set bit keeps the level's own value: 0x1 for levelId, 0x10 for targetScore, 0x400 for
        // goals. Every other field is copied from the level, and scoreMultiplier always comes from
        // the argument, whatever the mask.
        int newLevelId = (mask & 1) != 0 ? level.levelId : levelId;
        int newTargetScore = (mask & 0x10) != 0 ? level.targetScore : targetScore;
        List newGoals = (mask & 0x400) != 0 ? level.goals : goals;
        return new Level(newLevelId, level.gridRows, level.gridCols, level.maxMoves, newTargetScore, level.colorCount, level.specialBlocks, level.colorWeights, level.isRewardLevel, level.timeLimitSeconds, newGoals, scoreMultiplier);
    }

    /** Returns the list of colors available for this level */
    public final List<TileColor> getColors() {
        // With weights, the colors are the weight keys that TileColorCompanion.findByName
        // resolves; unknown names are dropped, so the list can be shorter than the map, or empty.
        if (!this.colorWeights.isEmpty()) {
            ArrayList<TileColor> colors = new ArrayList<>();
            for (String name : this.colorWeights.keySet()) {
                TileColor color = TileColorCompanion.findByName(name);
                if (color != null) {
                    colors.add(color);
                }
            }
            return j4.m_2.K0(colors, new T0_2(3));
        }
        p4.b_2 entries = TileColor.ENTRIES;
        return j4.m_2.L0(P2.g_2.u(this.colorCount, 1, entries.b()), entries);
    }

    public final int getGridCols() {
        return this.gridCols;
    }

    public final int getGridRows() {
        return this.gridRows;
    }

    /** Returns whether this level has a goal other than reaching a score */
    public final boolean hasNonScoreGoal() {
        // An empty goal list reports false, and so does a level built with default goals, since
        // those hold only a SCORE goal.
        if (this.goals.isEmpty()) return false;
        return this.goals.stream().anyMatch((goal) -> goal.type != Goal.SCORE);
    }

    public final int getLevelId() {
        return this.levelId;
    }

    /**
     * Returns the campaign world theme for this level.
     * Each world spans 20 levels, cycling through six themes.
     */
    public final WorldTheme getTheme() {
        // Integer division groups ids into blocks of 20 and % 6 cycles through the themes. Ids 1
        // to 20 give index 0; id 45 gives 44/20 = 2; id 121 gives 120/20 = 6, and 6 % 6 = 0.
        int index = (this.levelId - 1) / 20 % 6;
        // Index 0 is MYSTIC, 1 FROST, 2 EMBER, 3 NATURE and 4 STORM; any other value gives ABYSS.
        // That includes negative remainders: levelId -19 gives (-20/20) % 6 = -1.
        return index != 0
                ? index != 1 ? index != 2 ? index != 3 ? index != 4 ? WorldTheme.ABYSS : WorldTheme.STORM : WorldTheme.NATURE : WorldTheme.EMBER : WorldTheme.FROST
                : WorldTheme.MYSTIC;
    }

    /** Returns a random color based on weights, or from colorCount */
    public final TileColor randomColor() {
        // Without weights the pick is made by j4.m_2.H0 from getColors(), so the candidates follow
        // colorCount.
        if (this.colorWeights.isEmpty()) {
            return (TileColor) j4.m_2.H0(this.getColors(), z4.d_2.l);
        } else {
            // Weights are summed as a running total in the order K0 returns them; they need not
            // add up to 1.
            List<Map.Entry<String, Double>> weights = j4.m_2.K0(this.colorWeights.entrySet(), new T0_2(4));
            double random = z4.d_2.m.d().nextDouble();
            double cumulative = 0.0;

            for (Map.Entry<String, Double> entry : weights) {
                String name = entry.getKey();
                cumulative += ((Number) entry.getValue()).doubleValue();
                // The first entry whose running total exceeds the draw wins. With weights a=0.5
                // and b=0.3 in that order, a draw of 0.6 passes a's 0.5 and stops at b's total of
                // 0.8.
                if (random < cumulative) {
                    TileColor color = TileColorCompanion.findByName(name);
                    // A name that findByName cannot resolve yields TileColor.RED instead of null.
                    return color == null ? TileColor.RED : color;
                }
            }

            // Reached only when the draw is not below the total, for example 0.9 against a total
            // of 0.8. The entry chosen by j4.m_2.C0 is then used, again with RED for unknown
            // names.
            String name = ((Map.Entry<String, Double>) j4.m_2.C0(weights)).getKey();
            TileColor color = TileColorCompanion.findByName(name);
            return color == null ? TileColor.RED : color;
        }
    }

    /**
     * Returns a copy whose scoreMultiplier is divided by the factor;
     * a factor of 1.0 or below zero returns this level.
     */
    public final Level scaleScoreMultiplier(double factor) {
        // Zero is grouped with the negatives, so the division below never divides by zero.
        if (factor <= 0 || factor == 1.0) return this;
        // Mask 2047 sets every bit from 0x1 to 0x400, so levelId, targetScore and goals come from
        // this level and the zero and null arguments are ignored. For example, multiplier 1.5 with
        // factor 2.0 gives 0.75.
        return copy(this, 0, 0, null, this.scoreMultiplier / factor, 2047);
    }

    @Override
    public String toString() {
        return "Level(levelId=" + this.levelId + ", gridRows=" + this.gridRows + ", gridCols=" + this.gridCols + ", maxMoves=" + this.maxMoves + ", targetScore=" + this.targetScore + ", colorCount=" + this.colorCount + ", specialBlocks=" + this.specialBlocks + ", colorWeights=" + this.colorWeights + ", isRewardLevel=" + this.isRewardLevel + ", timeLimitSeconds=" + this.timeLimitSeconds + ", goals=" + this.goals + ", scoreMultiplier=" + this.scoreMultiplier + ")";
    }

    @Override
    public int hashCode() {
        // Chains every field with the multiply-by-31 pattern, over the same fields equals
        // compares, so equal levels hash alike.
        int result = Integer.hashCode(this.levelId);
        result = result * 31 + Integer.hashCode(this.gridRows);
        result = result * 31 + Integer.hashCode(this.gridCols);
        result = result * 31 + Integer.hashCode(this.maxMoves);
        result = result * 31 + Integer.hashCode(this.targetScore);
        result = result * 31 + Integer.hashCode(this.colorCount);
        result = result * 31 + this.specialBlocks.hashCode();
        result = result * 31 + this.colorWeights.hashCode();
        result = result * 31 + Boolean.hashCode(this.isRewardLevel);
        result = result * 31 + Integer.hashCode(this.timeLimitSeconds);
        result = result * 31 + this.goals.hashCode();
        result = result * 31 + Double.hashCode(this.scoreMultiplier);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Level)) {
            return false;
        } else {
            Level level = (Level) other;
            if (this.levelId != level.levelId) {
                return false;
            } else if (this.gridRows != level.gridRows) {
                return false;
            } else if (this.gridCols != level.gridCols) {
                return false;
            } else if (this.maxMoves != level.maxMoves) {
                return false;
            } else if (this.targetScore != level.targetScore) {
                return false;
            } else if (this.colorCount != level.colorCount) {
                return false;
            } else if (!w4.i.a(this.specialBlocks, level.specialBlocks)) {
                return false;
            } else if (!w4.i.a(this.colorWeights, level.colorWeights)) {
                return false;
            } else if (this.isRewardLevel != level.isRewardLevel) {
                return false;
            } else if (this.timeLimitSeconds != level.timeLimitSeconds) {
                return false;
            } else if (!w4.i.a(this.goals, level.goals)) {
                return false;
            } else {
                // Double.compare counts NaN as equal to itself and 0.0 as different from -0.0, in
                // line with Double.hashCode above.
                return Double.compare(this.scoreMultiplier, level.scoreMultiplier) == 0;
            }
        }
    }
}
