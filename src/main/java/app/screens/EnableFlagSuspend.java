/*
 * A suspendable block that stores true in the captured state holder. g builds a new instance
 * through l for the supplied continuation and calls n on it directly.
 */
package app.screens;

public final class EnableFlagSuspend extends o4.i implements v4.e_2 {
    public final a0.X_2 stateValue;

    public EnableFlagSuspend(a0.X_2 state, m4.c_2 continuation) {
        super(2, continuation);
        this.stateValue = state;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        ((EnableFlagSuspend) l((H4.w_2) scope, (m4.c_2) continuation)).n(i4.z_2.a);
        return i4.z_2.a;
    }

    @Override
    public final m4.c_2 l(Object obj, m4.c_2 continuation) {
        // The new instance reuses the captured holder rather than creating its own state.
        return new EnableFlagSuspend(this.stateValue, continuation);
    }

    // Coroutine body: sets the captured flag to true.
    @Override
    public final Object n(Object obj) {
        i4.a_2.e(obj);
        this.stateValue.setValue(Boolean.TRUE);
        return i4.z_2.a;
    }
}
