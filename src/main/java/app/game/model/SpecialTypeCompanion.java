/*
 * Returns the serializer held in SpecialType.cachedSerializer, cast to Q4.a_2.
 */
package app.game.model;

public final class SpecialTypeCompanion {
    public final Q4.a_2 serializer() {
        return (Q4.a_2) SpecialType.cachedSerializer.getValue();
    }
}
