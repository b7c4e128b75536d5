/*
 * Describes one level goal: a Goal type, an optional target color or obstacle name, and a count,
 * which holds the target score for score goals. The deserializing constructor validates the seen
 * mask from LevelGoalSerializer, and the int constructor builds the default score goal that Level
 * falls back on.
 */
package app.game.model;

public final class LevelGoal {
    public static final LevelGoalCompanion Companion = new LevelGoalCompanion();
    /**
     * Only the type slot has a serializer; the strings and the count are written directly by
     * LevelGoalSerializer.
     */
    public static final Q4.a_2[] $childSerializers = {Goal.Companion.serializer(), null, null, null};

    public final Goal type;

    public final String targetColor;

    public final String targetObstacle;

    public final int count;

    /** Deserialization constructor; the bits of seen mark which fields were present. */
    public LevelGoal(int seen, Goal type, String targetColor, String targetObstacle, int count) {
        // The bits are type 0x1, targetColor 0x2, targetObstacle 0x4 and count 0x8. The value 9
        // requires type and count, so seen 0x9 passes and seen 0x1 fails; absent strings become
        // null.
        if (9 != (seen & 9)) {
            U4.P_2.e(seen, 9, LevelGoalSerializer.INSTANCE.d());
            throw null;
        }
        this.type = type;
        this.targetColor = (seen & 2) == 0 ? null : targetColor;
        this.targetObstacle = (seen & 4) == 0 ? null : targetObstacle;
        this.count = count;
    }

    public LevelGoal(int targetScore) {
        this.type = Goal.SCORE;
        this.targetColor = null;
        this.targetObstacle = null;
        this.count = targetScore;
    }

    @Override
    public String toString() {
        return "LevelGoal(type=" + this.type + ", targetColor=" + this.targetColor + ", targetObstacle=" + this.targetObstacle + ", count=" + this.count + ")";
    }

    @Override
    public int hashCode() {
        int result = this.type.hashCode() * 31;
        // Null strings hash as 0, matching equals, which treats two nulls as equal.
        result = (result + (this.targetColor == null ? 0 : this.targetColor.hashCode())) * 31;
        result = (result + (this.targetObstacle == null ? 0 : this.targetObstacle.hashCode())) * 31;
        return result + Integer.hashCode(this.count);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LevelGoal) {
                LevelGoal goal = (LevelGoal) other;
                if (this.type == goal.type && w4.i.a(this.targetColor, goal.targetColor) && w4.i.a(this.targetObstacle, goal.targetObstacle) && this.count == goal.count) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
