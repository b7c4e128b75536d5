/*
 * Supplies the shared SpecialBlockConfigSerializer instance used for SpecialBlockConfig values.
 */
package app.game.model;

public final class SpecialBlockConfigCompanion {
    public final Q4.a_2 serializer() {
        return SpecialBlockConfigSerializer.INSTANCE;
    }
}
