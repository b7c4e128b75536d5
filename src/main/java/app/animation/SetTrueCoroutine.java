/*
 * A coroutine body that sets the given MutableState to true and finishes without suspending. g
 * calls create to get a fresh instance bound to the supplied continuation, runs invokeSuspend on
 * it once and returns Unit.
 */
package app.animation;

import a0.MutableState;

import H4.CoroutineScope;

import m4.Continuation;

import o4.ContinuationImpl;

import v4.BinaryBlock;

import i4.ExceptionUtils;
import i4.Unit;

public final class SetTrueCoroutine extends ContinuationImpl implements BinaryBlock {
    public final MutableState state;

    public SetTrueCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override // v4.BinaryBlock
    public final Object g(Object scope, Object continuation) {
        SetTrueCoroutine setTrueCoroutine = (SetTrueCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setTrueCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetTrueCoroutine(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the state is touched, so the state stays unchanged on
        // failure.
        ExceptionUtils.throwOnFailure(result);
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
