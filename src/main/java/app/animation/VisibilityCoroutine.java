/*
 * Suspendable block that sets a shared MutableState to true when run.
 */
package app.animation;

import app.continuations.Continuation;
import app.core.ResultChecks;
import app.core.Unit;
import app.coroutines.CoroutineScope;
import app.functions.BinaryBlock;
import app.runtime.MutableState;
import app.suspend.SuspendBlock;

public final class VisibilityCoroutine extends SuspendBlock implements BinaryBlock {
    public final MutableState visibleState;

    public VisibilityCoroutine(MutableState visibleState, Continuation continuation) {
        super(2, continuation);
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance bound to the passed continuation and runs it at once with Unit;
        // the body has no suspension point, so the state is written before invoke returns.
        return ((VisibilityCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VisibilityCoroutine(this.visibleState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes through ResultChecks.throwOnFailure first, so the state is
        // written only if that call returns normally.
        ResultChecks.throwOnFailure(obj);
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
