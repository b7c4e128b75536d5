/*
 * Returns the Goal serializer as the value of Goal.$cachedSerializer$delegate, read through
 * i4.g_2.
 */
package app.game.model;

public final class GoalTypeCompanion {
    public final Q4.a_2 serializer() {
        return (Q4.a_2) ((i4.g_2) Goal.$cachedSerializer$delegate).getValue();
    }
}
