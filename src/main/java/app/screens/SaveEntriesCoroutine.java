/*
 * Coroutine body with two arguments. invoke makes a fresh copy bound to the given continuation
 * through create and runs it with Unit as the resumed value. invokeSuspend rethrows a failed
 * result, reads the current name from nameState and passes the scope, the four states, the client
 * and that name to B1_2.e. It then completes with Unit without suspending. The captured states are
 * shared with the caller, so the values read are the ones current when the body runs.
 */
package app.screens;

import app.api.model.ApiClient;
import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;
import app.coroutines.scope.CoroutineScope;
import app.functions.BinaryBlock;
import app.lang.ExceptionUtils;
import app.lang.Unit;
import app.runtime.MutableState;
import com.google.android.gms.internal.measurement.B1_2;

public final class SaveEntriesCoroutine extends ContinuationImpl implements BinaryBlock {
    public final MutableState nameState;
    public final CoroutineScope scope;
    public final MutableState rankState;
    public final MutableState scoreState;
    public final MutableState localState;
    public final MutableState entriesState;
    /**
     * ApiClient passed unchanged to the call in invokeSuspend.
     */
    public final ApiClient coroutineContext;

    public SaveEntriesCoroutine(MutableState nameState,
                                CoroutineScope scope,
                                MutableState rankState,
                                MutableState scoreState,
                                MutableState localState,
                                MutableState entriesState,
                                ApiClient coroutineContext,
                                Continuation completion) {
        // Arity 2 matches the two arguments of invoke.
        super(2, completion);
        this.nameState = nameState;
        this.scope = scope;
        this.rankState = rankState;
        this.scoreState = scoreState;
        this.localState = localState;
        this.entriesState = entriesState;
        this.coroutineContext = coroutineContext;
    }


    @Override
    public final Object invoke(Object o, Object p2) {

        // create ignores its value argument, so the first argument o has no effect on the run.
        return ((SaveEntriesCoroutine) create(o, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState entriesState = this.entriesState;
        ApiClient coroutineContext = this.coroutineContext;
        return new SaveEntriesCoroutine(this.nameState , this.scope,
                this.rankState,this.scoreState,this.localState,entriesState,coroutineContext, completion);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj carries a failure. When started from invoke, obj is Unit.
        ExceptionUtils.throwOnFailure(obj);

        // The name is read when the body runs, not when the coroutine is built, so later edits to
        // nameState are seen.
        String nameValue = (String)this.nameState.getValue();
        B1_2.e(this.scope, this.rankState, this.scoreState, this.localState, this.entriesState, this.coroutineContext, nameValue);

        return Unit.INSTANCE;
    }
}
