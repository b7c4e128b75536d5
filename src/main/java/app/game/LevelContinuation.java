/*
 * Holds GameViewModel2.continueLevel's suspended state. On resume it saves the result in argument,
 * sets label's top bit and calls continueLevel again with itself.
 */
package app.game;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LevelContinuation extends ContinuationImpl {
    public GameViewModel2 receiver;

    public Object argument;

    public int label;

    public final GameViewModel2 owner;

    public LevelContinuation(GameViewModel2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.argument = result;
        this.label |= Integer.MIN_VALUE;
        return owner.continueLevel(this);
    }
}
