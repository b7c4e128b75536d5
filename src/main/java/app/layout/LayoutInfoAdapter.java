/*
 * Adapts a LazyLayoutState to the W_2 interface by reading its measured layout and scroll position
 * and by forwarding scroll requests. Positions are estimated as the first visible index times 500
 * plus the offset within that item. f hands a SizeSuspendLambda to the state's d method with the
 * Default mode.
 */
package app.layout;

import E.W_2;
import E.a0_2;

import u.i0_2;

import w.n0_2;

public final class LayoutInfoAdapter implements W_2 {
    public final LazyLayoutState state;

    public LayoutInfoAdapter(final LazyLayoutState state) {
        this.state = state;
    }

    @Override
    public final int a() {
        final LazyLayoutState a = this.state;
        // The size is packed into one long: vertical layouts take the low 32 bits and others the
        // high 32. For example, (100 << 32) | 200 gives 200 when vertical and 100 otherwise.
        return (int)((a.g().r == n0_2.Vertical) ? (a.g().g() & 0xFFFFFFFFL) : (a.g().g() >> 32));
    }

    @Override
    public final float b() {
        final LazyLayoutState a = this.state;
        return a.d.b.g() * 500 + a.d.c.g();
    }

    @Override
    public final int c() {
        final LazyLayoutState a = this.state;
        return -a.g().n + a.g().s;
    }

    @Override
    public final W0.c_2 d() {
        return new W0.c_2(-1, -1);
    }

    @Override
    public final float e() {
        final LazyLayoutState a = this.state;
        final int g = a.d.b.g();
        final int g2 = a.d.c.g();
        if (a.a()) {
            // When a() holds, the estimate is padded by 100. Index 2 at offset 30 then gives 1130
            // instead of 1030.
            return (float)(g * 500 + g2) + 100;
        }
        return g * 500 + g2;
    }

    @Override
    public final Object f(final int n, final a0_2 a0_2) {
        final Z1.a_2 sharedValue = LazyLayoutState.w_3;
        final LazyLayoutState a = this.state;
        a.getClass();
        final SizeSuspendLambda sizeSuspendLambda = new SizeSuspendLambda(a, n, 0, null);
        Object result = a.d(i0_2.Default, sizeSuspendLambda, a0_2);
        final n4.a_2 coroutineSuspended = n4.a_2.COROUTINE_SUSPENDED;
        final i4.z_2 unit = i4.z_2.a;
        // Any result other than the suspension marker becomes unit, so only the marker passes back
        // to the caller.
        if (result != coroutineSuspended) {
            result = unit;
        }
        if (result == coroutineSuspended) {
            return result;
        }
        return unit;
    }
}
