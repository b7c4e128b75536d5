/*
 * Suspended state for GameViewModel2.continueScore; its fields keep the ids, counters, set, result
 * and index that the calculation needs across suspensions. On resume it stores the result, sets
 * resumeFlags' top bit and re-enters continueScore with 0 and itself.
 */
package app.game;

import java.util.Set;

import app.board.RainbowBombResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScoreContinuation extends ContinuationImpl {
    public GameViewModel2 receiver;

    public final GameViewModel2 stateHolder;

    public long endId;

    public int counter;

    public Set keys;

    public RainbowBombResult iterator;

    public int position;

    public int size;

    public long startId;

    public Object argument;

    public int resumeFlags;

    public ScoreContinuation(GameViewModel2 stateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.argument = object;
        this.resumeFlags |= Integer.MIN_VALUE;
        return GameViewModel2.continueScore(this.stateHolder, 0, this);
    }
}
