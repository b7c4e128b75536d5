/*
 * Suspended state for GameViewModel2.continueSet, keeping a pending count, a set of keys and an
 * index across suspensions. On resume it records the result, sets resumeFlags' top bit and calls
 * continueSet with 0 and itself.
 */
package app.game;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetContinuation extends ContinuationImpl {
    public GameViewModel2 receiver;

    public final GameViewModel2 stateHolder;

    public int pending;

    public Set keys;

    public int index;

    public Object argument;

    public int resumeFlags;

    public SetContinuation(GameViewModel2 stateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.argument = object;
        this.resumeFlags |= Integer.MIN_VALUE;
        return GameViewModel2.continueSet(this.stateHolder, 0, this);
    }
}
