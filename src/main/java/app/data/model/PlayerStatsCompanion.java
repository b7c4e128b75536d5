/*
 * Hands out the shared PlayerStatsSerializer instance for PlayerStats values.
 */
package app.data.model;

public final class PlayerStatsCompanion {
    public final Q4.a_2 serializer() {
        return PlayerStatsSerializer.INSTANCE;
    }
}
