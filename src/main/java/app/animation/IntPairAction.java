/*
 * Binds two ints to a two-argument block so it can run with no arguments. Each invoke boxes first
 * and second, passes them to action in that order, discards action's result and returns Unit.
 */
package app.animation;

import app.core.Unit;
import app.functions.BinaryBlock;
import app.functions.NullaryBlock;

public final class IntPairAction implements NullaryBlock {
    public final BinaryBlock action;
    public final int first;
    public final int second;

    public IntPairAction(int first, int second, BinaryBlock action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Integer num1 = first;
        Integer num2 = second;
        action.invoke(num1, num2);
        return Unit.INSTANCE;
    }
}
