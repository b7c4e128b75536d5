/*
 * Implements a one-argument function whose body is chosen by kind. The bodies sum an item's
 * main-axis size, register a managed region, keep a capped set of names in a W1.b_2 bundle, apply
 * animated values to a graphics layer, delegate to a handler, or run per-frame animation and
 * scroll steps. The four captures are stored untyped and cast inside each case, so the objects
 * passed in must match the chosen kind or i throws ClassCastException. Each case returns i4.z_2.a,
 * null or a new F_2.
 */
package app.layout;

import E.j0_2;

import I.F_2;
import I.c0_2;
import I.m0_2;

import M0.k0_2;

import a0.H_2;
import a0.X_2;
import a0.c1_2;
import a0.h0_2;

import android.os.Bundle;

import e1.A_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s.E_2;

import v0.J_2;

import w.M0_2;
import w.O0_2;
import w.b0_2;
import w.n0_2;

// Holds the captured values of several lambdas; kind selects which body runs.
public final class MultiLambda implements v4.c_2 {
    /**
     * Values 0 through 7 each have their own case, and any other value runs the default case.
     */
    public final int kind;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    public MultiLambda(Object a, Object b, Object c, Object d, int kind) {
        this.kind = kind;
        this.firstCapture = a;
        this.secondCapture = b;
        this.thirdCapture = c;
        this.fourthCapture = d;
    }

    /**
     * Always sets kind 0, the item-size case; the int argument is not stored.
     */
    public MultiLambda(ArrayList offsets, w4.r_2 sum, List allItems,
                int unused, LayoutConfig config) {
        this.kind = 0;
        this.firstCapture = offsets;
        this.secondCapture = sum;
        this.thirdCapture = allItems;
        this.fourthCapture = config;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object i(Object p0) {
        switch (kind) {
            case 0x0: {
                final j0_2 visibleItemInfo = (j0_2) p0;
                final k0_2 positionedItem = visibleItemInfo.e;
                // A null e gives a size of 0, so the loop is skipped and a total of 0 is recorded.
                final int size = (positionedItem == null) ? 0 : positionedItem.b();
                int mainAxisSize = 0;
                for (int index = 0; index < size; index++) {
                    final boolean vertical = ((LayoutConfig) this.fourthCapture).r == n0_2.Vertical;
                    final k0_2 item = visibleItemInfo.e;
                    final long packedSize = (item == null) ? 0L : item.c(index);
                    // Each packed size holds width in the high 32 bits and height in the low 32.
                    // For example, (40 << 32) | 25 adds 25 when vertical and 40 otherwise.
                    final long extent = vertical ? packedSize & 0xFFFFFFFFL : packedSize >> 32;
                    mainAxisSize += (int) extent;
                }
                final List<Integer> offsets = (ArrayList<Integer>) this.firstCapture;
                // A null offsets list only skips recording the total; the counter below still
                // advances.
                if (offsets != null) {
                    final Integer value = mainAxisSize;
                    offsets.add(value);
                }
                final w4.r_2 sum = (w4.r_2) this.secondCapture;
                final int current = sum.l;
                final int size2 = ((List) this.thirdCapture).size();
                // The counter stops at the list size. With 3 items it goes 0, 1, 2, 3 and then
                // stays at 3.
                if (current != size2) {
                    ++sum.l;
                }
                return i4.z_2.a;
            }
            case 0x1: {
                final H_2 disposable = (H_2) p0;
                final c0_2 managedRegion = (c0_2) this.firstCapture;
                // Registration only runs when b() holds; otherwise nothing is registered, but a
                // fresh F_2 is still returned.
                if (managedRegion.b()) {
                    // owner starts empty and receives the handle only after service.c returns, so
                    // focusHandle holds a reference that is filled in later.
                    final w4.t_2 owner = new w4.t_2();
                    final I.k_2 focusHandle = new I.k_2(managedRegion.d, managedRegion.v, owner, 2);
                    final e1.v_2 listener = (e1.v_2) this.secondCapture;
                    final e1.p_2 service = listener.a;
                    final e1.u_2 transition = (e1.u_2) this.thirdCapture;
                    final e1.k_2 ownerKey = (e1.k_2) this.fourthCapture;
                    service.c(transition, ownerKey, focusHandle, managedRegion.w);
                    final A_2 handle = new A_2(listener, service);
                    // The same handle is stored in three places: the listener's b reference,
                    // owner.l and the region's e field.
                    listener.b.set(handle);
                    owner.l = handle;
                    managedRegion.e = handle;
                }
                return new F_2();
            }
            case 0x2: {
                final N3.g_2 catalog = (N3.g_2) this.firstCapture;
                final String name = (String) this.secondCapture;
                final String expected = (String) this.thirdCapture;
                final W1.d_2 namesKey = (W1.d_2) this.fourthCapture;
                final W1.b_2 bundle = (W1.b_2) p0;
                // The first branch runs when the value stored under key d, read with "" as the
                // default argument, equals name. If c finds no metadata for it, nothing is written
                // and null is returned.
                if (((String) j4.z_2.U(bundle, N3.g_2.d, "")).equals(name)) {
                    final W1.d_2 cacheMetadata = catalog.c(bundle, name);
                    if (cacheMetadata != null) {
                        // When the metadata's a equals expected, the bundle is left unchanged.
                        if (!(!cacheMetadata.a.equals(expected))) {
                            return null;
                        }
                        // Otherwise catalog.d runs and name is added to the namesKey set, both
                        // while holding the catalog's lock.
                        synchronized (catalog) {
                            catalog.d(bundle, name);
                            // The set read from the bundle is copied before adding, so the object
                            // U handed back is not modified; the copy is written back with e.
                            final Set<String> stringSet = new HashSet<String>((Collection<? extends String>) j4.z_2.U(bundle, namesKey, new HashSet<>()));
                            stringSet.add(name);
                            bundle.e(namesKey, stringSet);
                        }
                        return null;
                    }
                }
                else {
                    final W1.d_2 key = N3.g_2.c;
                    long longValue = (Long) j4.z_2.U(bundle, key, 0L);
                    // Eviction only triggers when the count is 29. Then 29 plus 1 equals 30, the
                    // count is lowered to 28 and then stored as 29, so through this path it stays
                    // at 29.
                    if (longValue + 1L == 30L) {
                        synchronized (catalog) {
                            // The count is re-read under the lock, and the decrement starts from
                            // this fresh value. The final store therefore writes back the value
                            // read here.
                            final long longValue2 = (Long) j4.z_2.U(bundle, key, 0L);
                            String value = "";
                            Set<String> set = new HashSet<String>();
                            String smallest = null;
                            // Scans every Set-valued bundle entry for the string that sorts first
                            // by compareTo, keeping that entry's key name and set. On ties the
                            // first one found is kept, because only a strictly greater smallest is
                            // replaced.
                            for (final Map.Entry entry : (Set<Map.Entry>) bundle.a().entrySet()) {
                                if (entry.getValue() instanceof Set) {
                                    final Set<String> stringSet2 = (Set<String>) entry.getValue();
                                    for (final String candidate : stringSet2) {
                                        if (smallest == null || smallest.compareTo(candidate) > 0) {
                                            value = ((W1.d_2) entry.getKey()).a;
                                            smallest = candidate;
                                            set = stringSet2;
                                        }
                                    }
                                }
                            }
                            final HashSet<String> trimmed = new HashSet<String>(set);
                            trimmed.remove(smallest);
                            // The copy without the smallest string is written under a key rebuilt
                            // from the name of the key it was found under.
                            bundle.e(P2.g_2.a0(value), trimmed);
                            final W1.d_2 key2 = N3.g_2.c;
                            longValue = longValue2 - 1L;
                            bundle.d(key2, longValue);
                        }
                    }
                    // name joins the namesKey set, the count rises by one and name is stored under
                    // d, so a later call with the same name takes the first branch.
                    final HashSet<String> updated = new HashSet<String>((Collection<? extends String>) j4.z_2.U(bundle, namesKey, new HashSet<>()));
                    updated.add(name);
                    bundle.e(namesKey, updated);
                    bundle.d(N3.g_2.c, longValue + 1L);
                    bundle.d(N3.g_2.d, name);
                }
                return null;
            }
            case 0x3: {
                final J_2 graphicsLayer = (J_2) p0;
                w4.i.e((Object) graphicsLayer, "$this$graphicsLayer");
                // Each capture is an s.c_2 read through d() as a Number. m and n both receive the
                // second value times the third, so 0.5 and 2 give 1.0 for each.
                final float floatValue = ((Number) ((s.c_2) this.firstCapture).d()).floatValue();
                graphicsLayer.w(graphicsLayer.D.b() * floatValue);
                final float floatValue2 = ((Number) ((s.c_2) this.secondCapture).d()).floatValue();
                final float floatValue3 = ((Number) ((s.c_2) this.thirdCapture).d()).floatValue();
                graphicsLayer.m(floatValue3 * floatValue2);
                final float floatValue4 = ((Number) ((s.c_2) this.secondCapture).d()).floatValue();
                final float floatValue5 = ((Number) ((s.c_2) this.thirdCapture).d()).floatValue();
                graphicsLayer.n(floatValue5 * floatValue4);
                final float floatValue6 = ((Number) ((s.c_2) this.fourthCapture).d()).floatValue();
                graphicsLayer.d(floatValue6);
                return i4.z_2.a;
            }
            case 0x4: {
                final l2.d_2 node = (l2.d_2) p0;
                w4.i.e((Object) node, "it");
                ((w4.p_2) this.firstCapture).l = true;
                final j4.u_2 emptyArguments = j4.u_2.l;
                final o2.h_2 handler = (o2.h_2) this.secondCapture;
                handler.a((l2.o_2) this.thirdCapture, (Bundle) this.fourthCapture, node, emptyArguments);
                return i4.z_2.a;
            }
            case 0x5: {
                final s.k_2 dynamicSystem = (s.k_2) p0;
                final s.c_2 animationState = (s.c_2) this.firstCapture;
                s.d_2.o(dynamicSystem, animationState.c);
                final h0_2 previousState = dynamicSystem.e;
                final Object boundedValue = s.c_2.a(animationState, previousState.getValue());
                // When s.c_2.a returns something other than the system's current value, that
                // result is written to both holders and the callback runs. i is then set to false,
                // d.a() is called and the fourth flag is raised. Otherwise only the callback runs,
                // and the callback may be null.
                if (!w4.i.a(boundedValue, previousState.getValue())) {
                    animationState.c.m.setValue(boundedValue);
                    ((s.m_2) this.secondCapture).m.setValue(boundedValue);
                    final v4.c_2 function1 = (v4.c_2) this.thirdCapture;
                    if (function1 != null) {
                        function1.i(animationState);
                    }
                    dynamicSystem.i.setValue(Boolean.FALSE);
                    dynamicSystem.d.a();
                    ((w4.p_2) this.fourthCapture).l = true;
                }
                else {
                    final v4.c_2 function2 = (v4.c_2) this.thirdCapture;
                    if (function2 != null) {
                        function2.i(animationState);
                    }
                }
                return i4.z_2.a;
            }
            case 0x6: {
                final long frameTime = (Long) p0;
                final c1_2 timeState = (c1_2) ((X_2) this.firstCapture).getValue();
                // When the X_2 holds a non-null state, its value replaces the frame time as play
                // time.
                final long playTime = (timeState != null) ? ((Number) timeState.getValue()).longValue() : frameTime;
                final s.H_2 handle = (s.H_2) this.secondCapture;
                final long startTime = handle.c;
                final c0.e_2 animations = handle.a;
                final w4.q_2 scaleHolder = (w4.q_2) this.thirdCapture;
                final H4.w_2 scope = (H4.w_2) this.fourthCapture;
                // A start of Long.MIN_VALUE, or a scale from the scope that differs from the
                // stored one, resets the start to this frame. Every animation is then flagged to
                // re-base its own start.
                if (startTime == Long.MIN_VALUE || scaleHolder.l != s.d_2.j(scope.m())) {
                    handle.c = frameTime;
                    final Object[] items = animations.l;
                    final int count = animations.n;
                    for (int i = 0; i < count; ++i) {
                        ((E_2) items[i]).q = true;
                    }
                    scaleHolder.l = s.d_2.j(scope.m());
                }
                final float scale = scaleHolder.l;
                // A scale of zero skips timing: each animation is set straight to its o.c value
                // and flagged again, and handle.d is left as it was.
                if (scale == 0.0f) {
                    final Object[] items2 = animations.l;
                    final int count2 = animations.n;
                    for (int j = 0; j < count2; ++j) {
                        final E_2 animation = (E_2) items2[j];
                        final Object target = animation.o.c;
                        animation.n.setValue(target);
                        animation.q = true;
                    }
                }
                else {
                    // Elapsed time is divided by the scale, so 800 units since the start at scale
                    // 2 gives 400. The cast to long truncates any fraction.
                    final long elapsed = (long) ((playTime - handle.c) / scale);
                    final Object[] items3 = animations.l;
                    final int count3 = animations.n;
                    boolean finished = true;
                    for (int k = 0; k < count3; ++k) {
                        final E_2 animation = (E_2) items3[k];
                        if (!animation.p) {
                            animation.s_3.b.setValue(Boolean.FALSE);
                            // A flagged animation takes the current elapsed time as its own start
                            // r, so its local time is 0 on this frame.
                            if (animation.q) {
                                animation.q = false;
                                animation.r = elapsed;
                            }
                            final long localTime = elapsed - animation.r;
                            animation.n.setValue(animation.o.b(localTime));
                            animation.p = animation.o.f(localTime);
                        }
                        // finished stays true only if every animation reports p, including those
                        // already done before this frame. An empty list therefore sets handle.d to
                        // false.
                        finished &= animation.p;
                    }
                    handle.d.setValue(!finished);
                }
                return i4.z_2.a;
            }
            case 0x7: {
                final s.k_2 dynamicSystem2 = (s.k_2) p0;
                final float floatValue7 = ((Number) dynamicSystem2.e.getValue()).floatValue();
                final w4.q_2 velocityTracker = (w4.q_2) this.firstCapture;
                // Only the change since the last call goes to a. Values 10 then 14 give 4; if a
                // returns 3.2, the gap of 0.8 exceeds 0.5, so i is cleared and d.a() runs.
                final float floatValue8 = floatValue7 - velocityTracker.l;
                final float adjusted = ((M0_2) this.secondCapture).a(floatValue8);
                velocityTracker.l = ((Number) dynamicSystem2.e.getValue()).floatValue();
                ((w4.q_2) this.thirdCapture).l = ((Number) dynamicSystem2.a.b.i(dynamicSystem2.f)).floatValue();
                if (Math.abs(floatValue8 - adjusted) > 0.5f) {
                    dynamicSystem2.i.setValue(Boolean.FALSE);
                    dynamicSystem2.d.a();
                }
                ((w.k_2) this.fourthCapture).getClass();
                return i4.z_2.a;
            }
            default: {
                final s.k_2 dynamicSystem3 = (s.k_2) p0;
                final float floatValue9 = ((Number) dynamicSystem3.e.getValue()).floatValue();
                final w4.q_2 animatableState = (w4.q_2) this.firstCapture;
                final float e = floatValue9 - animatableState.l;
                // When b0_2.a rejects the delta, the leftover after t2.b_2.c is tested the same
                // way. If that is also rejected, i is cleared, d.a() runs and the method returns
                // before the predicate. Otherwise the whole delta is added to the running total.
                if (!b0_2.a(e)) {
                    if (!b0_2.a(e - ((t2.b_2) this.secondCapture).c((O0_2) this.thirdCapture, e))) {
                        dynamicSystem3.i.setValue(Boolean.FALSE);
                        dynamicSystem3.d.a();
                        return i4.z_2.a;
                    }
                    animatableState.l += e;
                }
                // The fourth capture is called with the updated total; a true result also clears i
                // and calls d.a().
                if ((Boolean) ((m0_2) this.fourthCapture).i(Float.valueOf(animatableState.l))) {
                    dynamicSystem3.i.setValue(Boolean.FALSE);
                    dynamicSystem3.d.a();
                }
                return i4.z_2.a;
            }
        }
    }
}
