package app.animation;

import v4.NullaryBlock;

import i4.Unit;

/**
 * Runs the wrapped action. Mode 0 calls it directly, while every other mode skips a null action.
 */
public final class LambdaRunner implements NullaryBlock {
    public final NullaryBlock action;
    public final int mode;

    public LambdaRunner(NullaryBlock action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override // v4.NullaryBlock
    public final Object a() {
        switch (this.mode) {
            case 0:
                // In mode 0 a null action throws NullPointerException.
                this.action.a();
                return Unit.INSTANCE;
            default:
                NullaryBlock action = this.action;
                if (action != null) {
                    action.a();
                }
                return Unit.INSTANCE;
        }
    }
}
