/*
 * A suspendable block that writes true into a captured state holder. g makes a fresh copy through
 * l, bound to the given continuation, and runs n on that copy at once.
 */
package app.screens;

public final class EnableFlagContinuation extends o4.i implements v4.e_2 {
    public final a0.X_2 stateValue;

    public EnableFlagContinuation(a0.X_2 state, m4.c_2 continuation) {
        super(2, continuation);
        this.stateValue = state;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        ((EnableFlagContinuation) l((H4.w_2) scope, (m4.c_2) continuation)).n(i4.z_2.a);
        return i4.z_2.a;
    }

    @Override
    public final m4.c_2 l(Object obj, m4.c_2 continuation) {
        // The copy shares the same state holder, so the write always lands on the holder captured
        // at construction.
        return new EnableFlagContinuation(this.stateValue, continuation);
    }

    // Coroutine body: sets the captured flag to true.
    @Override
    public final Object n(Object obj) {
        i4.a_2.e(obj);
        this.stateValue.setValue(Boolean.TRUE);
        return i4.z_2.a;
    }
}
