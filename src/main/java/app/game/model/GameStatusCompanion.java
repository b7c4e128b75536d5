/*
 * Hands out the GameStatus serializer held in GameStatus.lazySerializer.
 */
package app.game.model;

public final class GameStatusCompanion {
    public final Q4.a_2 serializer() {
        return (Q4.a_2) ((i4.g_2) GameStatus.lazySerializer).getValue();
    }
}
