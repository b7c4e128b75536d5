/*
 * A suspend block that moves a LazyLayoutState to a given item index and scroll offset. l copies
 * the block with a new completion, and g builds such a copy and runs n on it directly. n does the
 * work: it resets state.m when the target differs from the current position, then stores the new
 * position, clears its e field and asks state.j, if set, to run k().
 */
package app.layout;

import O0.G_2;

import w.r0_2;

public final class SizeSuspendLambda extends o4.i implements v4.e_2 {
    public final LazyLayoutState state;

    public final int index;

    public final int scrollOffset;

    public SizeSuspendLambda(final LazyLayoutState state, final int index, final int scrollOffset, final m4.c_2 completion) {
        super(2, completion);
        this.state = state;
        this.index = index;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final Object g(final Object o, final Object o2) {
        final SizeSuspendLambda sizeSuspendLambda = (SizeSuspendLambda) this.l((r0_2) o, (m4.c_2) o2);
        final i4.z_2 unit = i4.z_2.a;
        // g discards n's result and always returns unit.
        sizeSuspendLambda.n(unit);
        return unit;
    }

    @Override
    public final m4.c_2 l(final Object o, final m4.c_2 completion) {
        final LazyLayoutState state = this.state;
        final int index = this.index;
        final int scrollOffset = this.scrollOffset;
        return new SizeSuspendLambda(state, index, scrollOffset, completion);
    }

    @Override
    public final Object n(final Object o) {
        i4.a_2.e(o);
        final LazyLayoutState state = this.state;
        final C.x scrollPosition = state.d;
        final int currentIndex = scrollPosition.b.g();
        final int index = this.index;
        final int scrollOffset = this.scrollOffset;
        // The cache is only reset when the index or the offset differs. Scrolling to the current
        // position keeps it.
        if (currentIndex != index || scrollPosition.c.g() != scrollOffset) {
            final E.x cachedState = state.m;
            cachedState.d();
            cachedState.b = null;
        }
        scrollPosition.a(index, scrollOffset);
        scrollPosition.e = null;
        final G_2 measureTarget = state.j;
        // When j is null, the position is still stored but no k() call happens.
        if (measureTarget != null) {
            measureTarget.k();
        }
        return i4.z_2.a;
    }
}
