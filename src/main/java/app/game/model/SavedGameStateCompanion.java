/*
 * Supplies the shared SavedGameStateSerializer instance used for SavedGameState values.
 */
package app.game.model;

public final class SavedGameStateCompanion {
    public final Q4.a_2 serializer() {
        return SavedGameStateSerializer.INSTANCE;
    }
}
