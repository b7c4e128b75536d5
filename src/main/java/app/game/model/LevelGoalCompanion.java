/*
 * Hands out the single LevelGoalSerializer instance as LevelGoal's serializer.
 */
package app.game.model;

public final class LevelGoalCompanion {
    public final Q4.a_2 serializer() {
        return LevelGoalSerializer.INSTANCE;
    }
}
