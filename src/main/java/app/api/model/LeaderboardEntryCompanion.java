/*
 * Returns the shared LeaderboardEntrySerializer instance, so callers need not reach the static
 * field.
 */
package app.api.model;

public final class LeaderboardEntryCompanion {
    public final Q4.a_2 serializer() {
        return LeaderboardEntrySerializer.INSTANCE;
    }
}
