/*
 * Coroutine body that sets a shared MutableState to true. It runs without suspending, so one call
 * to invoke finishes the work and returns Unit. Setting the state again when it is already true
 * leaves it true.
 */
package app.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class SetStateTrueEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;

    public SetStateTrueEffect(MutableState mutableState, Continuation continuation) {
        // Arity 2: a scope and a completion continuation.
        super(2, continuation);
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance tied to the given continuation and runs its body directly. This
        // instance's own state is never changed.
        SetStateTrueEffect setStateTrueEffect = (SetStateTrueEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        setStateTrueEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance shares the same state reference, so any copy writes to the same
        // MutableState.
        return new SetStateTrueEffect(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one, so the state is set only on
        // a normal resume.
        ResultKt.throwOnFailure(result);
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
