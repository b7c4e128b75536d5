/*
 * Supplies the shared BlockSerializer instance used for Block values.
 */
package app.game.model;

public final class BlockCompanion {
    public final Q4.a_2 serializer() {
        return BlockSerializer.INSTANCE;
    }
}
