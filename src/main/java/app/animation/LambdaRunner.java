/*
 * Wraps a Function0 as a Unit-returning callback. Mode 0 calls action directly, while any other
 * mode does nothing when action is null.
 */
package app.animation;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LambdaRunner implements Function0 {
    public final Function0 action;
    public final int mode;

    public LambdaRunner(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 requires a non-null action.
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
