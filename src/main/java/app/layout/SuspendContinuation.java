/*
 * A continuation frame for LazyLayoutState.d: n saves the resumed result, sets the sign bit of
 * label and calls d again, passing null for both arguments and this frame as the continuation.
 */
package app.layout;

import u.i0_2;

public final class SuspendContinuation extends o4.c_2 {
    public Object result;

    public i0_2 mode;

    public v4.e_2 block;

    public int label;

    public final LazyLayoutState state;

    public SuspendContinuation(final LazyLayoutState lazyLayoutState, final o4.c_2 completion) {
        super(completion);
        this.state = lazyLayoutState;
    }

    @Override
    public final Object n(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.state.d(null, null, this);
    }
}
