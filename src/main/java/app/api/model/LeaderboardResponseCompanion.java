package app.api.model;

/**
 * Returns the shared LeaderboardResponseSerializer, the same object held in its INSTANCE field.
 */
public final class LeaderboardResponseCompanion {
    public final Q4.a_2 serializer() {
        return LeaderboardResponseSerializer.INSTANCE;
    }
}
