/*
 * Suspendable block that records whether a FloatingScoreUi is present: it writes true into the
 * shared MutableState when the item is non-null and false when it is null.
 */
package app.animation;

import app.continuations.Continuation;
import app.core.ResultChecks;
import app.core.Unit;
import app.coroutines.CoroutineScope;
import app.functions.BinaryBlock;
import app.game.FloatingScoreUi;
import app.runtime.MutableState;
import app.suspend.SuspendBlock;

public final class SelectionStateCoroutine extends SuspendBlock implements BinaryBlock {
    public final FloatingScoreUi item;
    public final MutableState state;

    public SelectionStateCoroutine(FloatingScoreUi floatingScoreUi, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.item = floatingScoreUi;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once with Unit as the incoming result; the scope argument is only cast.
        return ((SelectionStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectionStateCoroutine(this.item, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        this.state.setValue(Boolean.valueOf(this.item != null));
        return Unit.INSTANCE;
    }
}
