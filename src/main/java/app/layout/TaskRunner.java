/*
 * Packs many small deferred actions into one function object. Each instance stores a case number
 * and two untyped operands, and a() dispatches on the number to a private runN method that casts
 * the operands to the types that case needs. Most cases perform a side effect, such as setting
 * state, sending an intent or invoking a callback, and return the constant i4.z_2.a; the others
 * build and return a value. Any throwable from a case is rethrown as is through sneakyThrow. The
 * caller must pair caseIndex with operands of the matching types, or the casts fail with
 * ClassCastException.
 */
package app.layout;

import app.api.model.ApiClient;
import app.game.model.Level;
import app.game.model.PowerUpType;
import app.screens.DisplayMode;

import E.e0_2;

import I.F0_2;
import I.P_2;
import I.c0_2;

import J1.r0_2;

import M0.Z_2;

import O0.I_2;

import T.i0_2;
import T.k0_2;
import T.n0_2;

import U4.S_2;

import Z0.J_2;
import Z0.L_2;

import a0.B_2;
import a0.E0_2;
import a0.E_2;
import a0.J0_2;
import a0.K0;
import a0.M0_2;
import a0.X_2;
import a0.t0_2;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.y1_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import v0.M_2;

public final class TaskRunner implements v4.a_2 {
    public final int caseIndex;
    public final Object target;
    public final Object data;

    /**
     * General form: the caller picks the case and must supply a target and data of the types that
     * case casts them to.
     */
    public TaskRunner(final int caseIndex, final Object target, final Object data) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.data = data;
    }

    /**
     * Fixes case 8, which starts the given block as a job in the given scope.
     */
    public TaskRunner(final H4.w_2 target, final v4.c_2 block) {
        this.caseIndex = 8;
        this.target = target;
        this.data = (o4.i) block;
    }

    /**
     * Fixes case 18, which trims the store's list back to just before the given entry.
     */
    public TaskRunner(final l2.f target, final l2.d_2 data, final boolean ignored) {
        this.caseIndex = 18;
        this.target = target;
        this.data = data;
    }

    @Override
    public final Object a() {
        try {
            switch (caseIndex) {
                case 0 -> {
                    return run0();
                }
                case 1 -> {
                    return run1();
                }
                case 2 -> {
                    return run2();
                }
                case 3 -> {
                    return run3();
                }
                case 4 -> {
                    return run4();
                }
                case 5 -> {
                    return run5();
                }
                case 6 -> {
                    return run6();
                }
                case 7 -> {
                    return run7();
                }
                case 8 -> {
                    return run8();
                }
                case 9 -> {
                    return run9();
                }
                case 10 -> {
                    return run10();
                }
                case 11 -> {
                    return run11();
                }
                case 12 -> {
                    return run12();
                }
                case 13 -> {
                    return run13();
                }
                case 14 -> {
                    return run14();
                }
                case 15 -> {
                    return run15();
                }
                case 16 -> {
                    return run16();
                }
                case 17 -> {
                    return run17();
                }
                case 18 -> {
                    return run18();
                }
                case 19 -> {
                    return run19();
                }
                case 20 -> {
                    return run20();
                }
                case 21 -> {
                    return run21();
                }
                case 22 -> {
                    return run22();
                }
                default -> {
                    return run23();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the very throwable caught, so callers see the case's own exception type,
            // checked ones included, rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the current content from the target and the state's current d.f value, and pairs them
     * in an A1.d_2 next to the state.
     */
    private h_2 run0() {
        g_2 content = (g_2) ((E_2) this.target).getValue();
        x state = (x) this.data;
        B4.d_2 stateValue = (B4.d_2) state.d.f.getValue();
        A1.d_2 pair = new A1.d_2(stateValue, content);
        return new h_2(state, content, pair);
    }

    /**
     * Builds an e0_2 from the owner, the entry and the shared j4.v_2.l instance.
     */
    private e0_2 run1() {
        j4.v_2 emptyMap = j4.v_2.l;
        l0.f owner = (l0.f) this.target;
        l0.e_2 entry = (l0.e_2) this.data;
        return new e0_2(owner, emptyMap, entry);
    }

    /**
     * Writes the text into the state only when something differs: if the selections (field b)
     * match by L_2.b, the compositions (field c) are compared too; if the selections differ, the
     * text is written directly. When both match, no write happens.
     */
    private Object run2() {
        final e1.u_2 text = (e1.u_2) this.target;
        final X_2 state = (X_2) this.data;
        long selection = ((e1.u_2) state.getValue()).b;
        boolean sameSelection = L_2.b(text.b, selection);
        if (sameSelection) {
            L_2 composition = ((e1.u_2) state.getValue()).c;
            if (!w4.i.a(text.c, composition)) {
                state.setValue(text);
            }
        } else {
            state.setValue(text);
        }
        return i4.z_2.a;
    }

    /**
     * Evaluates the function in data at call time and stores its result in the target holder's
     * field l.
     */
    private Object run3() {
        Object obj = ((v4.a_2) this.data).a();
        ((w4.t_2) this.target).l = obj;
        return i4.z_2.a;
    }

    private l1.j run4() {
        // The coordinates are fetched from the data function on each call, passed through the
        // target's h0, and converted by y1_2.n0 into the packed value for l1.j.
        M0.u_2 coordinates = (M0.u_2) ((v4.a_2) this.data).a();
        long rounded = y1_2.n0(((P.e_2) this.target).h0(coordinates));
        return new l1.j(rounded);
    }

    private Object run5() {
        ((L.d_2) this.target).d.i((L.g_2) this.data);
        return i4.z_2.a;
    }

    private Object run6() throws PendingIntent.CanceledException {
        // The request code is the hash of the classified text, or 0 when the text is null, so
        // different texts get different PendingIntents.
        TextClassification textClassification = (TextClassification) this.data;
        String text = textClassification.getText();
        int hash = text != null ? text.hashCode() : 0;

        final Context ctx = (Context) this.target;
        final PendingIntent pendingIntent = PendingIntent.getActivity(ctx, hash, textClassification.getIntent(), 201326592);
        // On API 34 and above the send carries options built from makeBasic through r0_2.g, and a
        // CanceledException is only logged; below 34 a CanceledException propagates out and is
        // rethrown by a().
        if (Build.VERSION.SDK_INT >= 34) {
            final ActivityOptions options = ActivityOptions.makeBasic();
            try {
                pendingIntent.send(r0_2.g(options).toBundle());
            } catch (final PendingIntent.CanceledException e) {
                Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
            }
        } else {
            pendingIntent.send();
        }
        return i4.z_2.a;
    }

    private u0.c_2 run7() {
        long positionOnScreen = ((l1.l_2) ((X_2) this.data).getValue()).a;

        final i0_2 manager = (i0_2) this.target;
        // Every early return in this method yields the same packed no-position value described
        // above.
        u0.c_2 currentOffset = manager.i();
        if (currentOffset == null) {
            // 9205357640488583168L packs two NaN coordinates, i.e. no position
            return new u0.c_2(9205357640488583168L);
        }
        Z0.g_2 text = manager.m();
        if (text == null || text.m.length() == 0) {
            return new u0.c_2(9205357640488583168L);
        }
        int ordinal;
        P_2 handle = (P_2) manager.q.getValue();
        if (handle == null) {
            ordinal = -1;
        } else {
            ordinal = k0_2.$SwitchMap$I$P_2[handle.ordinal()];
        }
        final int offset;
        // Ordinal -1 (no handle value) returns no position; any ordinal other than -1, 1, 2 or 3
        // throws H4.q_2.
        switch (ordinal) {
            case -1:
                return new u0.c_2(9205357640488583168L);
            case 1:
            case 2:
                // Cases 1 and 2 take the high 32 bits of n().b and case 3 takes the low 32 bits;
                // for b = (5L << 32) | 9 that gives 5 and 9.
                offset = (int) (manager.n().b >> 32);
                break;
            case 3:
                offset = (int) (manager.n().b & 0xffffffffL);
                break;
            default:
                throw new H4.q_2(0);
        }

        c0_2 fieldState = manager.d;
        if (fieldState == null) {
            return new u0.c_2(9205357640488583168L);
        }
        F0_2 layoutResult = fieldState.d();
        if (layoutResult == null) {
            return new u0.c_2(9205357640488583168L);
        }
        c0_2 currentState = manager.d;
        if (currentState == null) {
            return new u0.c_2(9205357640488583168L);
        }
        Z0.g_2 stateText = currentState.a.a;
        if (stateText == null) {
            return new u0.c_2(9205357640488583168L);
        }
        manager.b.a(offset);
        // Clamps the offset to 0..text length so the line lookup gets a valid index; offset 12 in
        // a 10-character text becomes 10.
        int clampedOffset = P2.g_2.u(offset, 0, stateText.m.length());
        long localPosition = layoutResult.d(currentOffset.a);
        // The local position holds x as float bits in its high 32 bits.
        float intBits = Float.intBitsToFloat((int) (localPosition >> 32));
        J_2 layout = layoutResult.a;
        Z0.o_2 paragraphs = layout.b;
        int lineForOffset = paragraphs.d(clampedOffset);
        float lineLeft = layout.d(lineForOffset);
        float lineRight = layout.e(lineForOffset);
        // Keeps x within the line's horizontal extent; min and max allow for lineLeft being
        // greater than lineRight.
        float rangeCoerceIn = P2.g_2.t(intBits, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
        // A zero value skips the distance check. Otherwise its high 32 bits give a width, and if x
        // had to move more than half of it, no position is returned. With width 200, an x of 150
        // clamped to 40 moves 110, which exceeds 100, so the result is none.
        if (!l1.l_2.a(positionOnScreen, 0L)) {
            int availableWidth = (int) (positionOnScreen >> 32);
            if (Math.abs(intBits - rangeCoerceIn) > availableWidth / 2) {
                return new u0.c_2(9205357640488583168L);
            }
        }
        float lineTop = paragraphs.f(lineForOffset);
        // Vertical centre of the line: its top plus half of the bottom minus top.
        float centerY = lineTop + (paragraphs.b(lineForOffset) - lineTop) / 2;
        // Packs x into the high 32 bits and y into the low 32 bits; the mask keeps y's sign from
        // spreading into x's half.
        return new u0.c_2(((long) Float.floatToRawIntBits(centerY)) & 0xffffffffL | ((long) Float.floatToRawIntBits(rangeCoerceIn) << 32));
    }

    private Object run8() {
        H4.w_2 scope = (H4.w_2) this.target;
        o4.i block = (o4.i) this.data;
        // The block is wrapped in an n0_2 job and started in the scope through H4.z_2.u with
        // H4.x.UNDISPATCHED.
        n0_2 job = new n0_2((v4.c_2) block, null);
        H4.z_2.u(scope, null, H4.x.UNDISPATCHED, job, 1);
        return i4.z_2.a;
    }

    private S_2 run9() {
        U4.v_2 serializer = (U4.v_2) this.target;
        S_2 descriptor = serializer.b;
        // A cached descriptor in b is returned as is; otherwise one is built, named by data, with
        // one element per enum constant in the order of array a.
        if (descriptor == null) {
            Enum[] enumValues = serializer.a;
            int length = enumValues.length;
            String serialName = (String) this.data;
            U4.u_2 created = new U4.u_2(serialName, length);
            for (int i = 0; i < length; i++) {
                created.m(enumValues[i].name(), false);
            }
            descriptor = created;
        }
        return descriptor;
    }

    /**
     * Builds a map from extra element names to element indices for the descriptor in target, using
     * settings from the json in data; each insertion goes through W4.k_2.c.
     */
    private Object run10() {
        Map map = new LinkedHashMap();
        final V4.c_2 json = (V4.c_2) this.data;
        boolean ignoreCase = json.a.m;
        S4.f descriptor = (S4.f) this.target;
        // Lower-casing applies only when the json's m flag is set and the descriptor's kind i()
        // equals S4.i.g; otherwise names are added as written.
        boolean convertToLowerCase = ignoreCase && w4.i.a(descriptor.i(), S4.i.g);
        W4.k_2.l(descriptor, json);
        int elementCount = descriptor.l();
        for (int i = 0; i < elementCount; i++) {
            Iterable annotations = descriptor.g(i);
            ArrayList matching = new ArrayList();
            for (Object annotation : annotations) {
                if (annotation instanceof V4.t_2) {
                    matching.add(annotation);
                }
            }

            // Alternative names are read only when exactly one V4.t_2 annotation is present; with
            // none or several, no alternative names are added for that element.
            V4.t_2 annotationValue = matching.size() == 1 ? (V4.t_2) matching.get(0) : null;
            if (annotationValue != null) {
                String[] names = annotationValue.names();
                if (names != null) {
                    for (String name : names) {
                        if (convertToLowerCase) {
                            name = name.toLowerCase(Locale.ROOT);
                        }
                        W4.k_2.c(map, descriptor, name, i);
                    }
                }
            }
            String lowerName;
            if (convertToLowerCase) {
                lowerName = descriptor.a(i).toLowerCase(Locale.ROOT);
            } else {
                lowerName = null;
            }
            // In lower-case mode each element's own name is also added in lower case: an element
            // named 'Red' gets the key 'red'. Locale.ROOT keeps the result the same under every
            // device locale.
            if (lowerName != null) {
                W4.k_2.c(map, descriptor, lowerName, i);
            }
        }

        // An empty result is replaced by the shared j4.v_2.l instance.
        if (map.isEmpty()) {
            return j4.v_2.l;
        }
        return map;
    }

    private Object run11() {
        // Runs the action in data only when the counter in the target's m_3 reads 0.
        if (((i0.a_2) ((A3.b_2) this.target).m_3).get() == 0) {
            ((t0_2) this.data).a();
        }
        return i4.z_2.a;
    }

    private Object run12() {
        final p.J_2 set = (p.J_2) this.target;

        // Visits every occupied slot of the set's table and passes its key to A on data. Each long
        // of metadata packs eight one-byte slot states. A byte below 128 (high bit clear) marks a
        // slot that holds a key, and that slot's index is i * 8 + j.
        final Object[] keys = set.b;
        final long[] metadata = set.a;
        final int lastIndex = metadata.length - 2;
        // A negative lastIndex means fewer than two metadata longs, so there is nothing to visit.
        if (lastIndex < 0) return i4.z_2.a;
        int i = 0;
        while (true) {
            long group = metadata[i];
            // Skips a group when every byte has its high bit set and its low bit clear, so that
            // none holds a key; shifting the complement left by 7 moves each byte's bit 0 under
            // its bit 7 for this test.
            if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                // Gives 8 for every group before lastIndex and 7 for the group at lastIndex: at i
                // == lastIndex, ~0 is -1, and its top bit yields 1.
                int bitCount = 8 - ((~(i - lastIndex)) >>> 31);
                for (int j = 0; j < bitCount; j++) {
                    if ((group & 0xFF) < 128) {
                        int index = (i << 3) + j;
                        Object key = keys[index];
                        ((a0.x) this.data).A(key);
                    }
                    group >>= 8;
                }
                // A count below 8 means the group at lastIndex was just scanned, so the loop ends.
                if (bitCount != 8) break;
            }
            if (i == lastIndex) break;
            i++;
        }
        return i4.z_2.a;
    }

    private Object run13() {
        // Passes the level id plus one to the callback; level 3 yields 4.
        Level level = (Level) this.data;
        Integer deltaInt = 1;
        Integer okInt = level.levelId + deltaInt;

        final v4.c_2 callback = (v4.c_2) this.target;
        callback.i(okInt);
        return i4.z_2.a;
    }

    private Object run14() {
        ((X_2) this.data).setValue(Boolean.FALSE);
        ((v4.a_2) this.target).a();
        return i4.z_2.a;
    }

    private Object run15() {
        v4.c_2 callback = (v4.c_2) this.target;
        PowerUpType powerUpType = (PowerUpType) this.data;
        callback.i(powerUpType);
        return i4.z_2.a;
    }

    private Object run16() {
        DisplayMode displayMode = (DisplayMode) this.target;
        ((X_2) this.data).setValue(displayMode);
        return i4.z_2.a;
    }

    private Object run17() {
        ApiClient apiClient = (ApiClient) this.target;
        // Clears the flag only when the client reports a player name; otherwise the flag is left
        // as it is.
        if (apiClient.hasPlayerName()) {
            ((X_2) this.data).setValue(Boolean.FALSE);
        }
        return i4.z_2.a;
    }

    private Object run18() {
        l2.f store = (l2.f) this.target;
        l2.d_2 entry = (l2.d_2) this.data;
        // Holding lock a keeps the read of the list and the write through j from interleaving with
        // other code that locks the same object.
        synchronized (store.a) {
            K4.S_2 stateFlow = store.b;
            Iterable current = (Iterable) stateFlow.getValue();
            ArrayList kept = new ArrayList();
            // keep the entries that come before the given one
            for (Object item : current) {
                // Stops at the first equal item, so the match and everything after it are dropped:
                // [A, B, C] with entry B becomes [A], and with no match the list is copied whole.
                if (w4.i.a(item, entry)) {
                    break;
                }
                kept.add(item);
            }
            stateFlow.j(null, kept);
        }
        return i4.z_2.a;
    }

    private Object run19() {
        m2.p_2 navigator = (m2.p_2) this.target;
        l2.d_2 entry = (l2.d_2) this.data;
        // Passes false as the second argument to the navigator's e.
        navigator.e(entry, false);
        return i4.z_2.a;
    }

    private n0.a_2 run20() {
        a0.q_2 composition = ((n0.d_2) this.target).l;
        K0 slotTable = composition.c;
        Object key = this.data;
        // The reader is closed in the finally block even if the search throws.
        J0_2 reader = slotTable.d();
        n0.i foundIndex = null;
        try {
            // find the first group whose node or one of whose slots holds the key
            int group = 0;
            search:
            while (group < slotTable.m) {
                if (reader.l(group)) {
                    Object node = reader.n(group);
                    // Matches by identity, either on the node itself or, for an E0_2 wrapper, on
                    // its field a.
                    if (node == key || (node instanceof E0_2 ? ((E0_2) node).a : null) == key) {
                        foundIndex = new n0.i(group, null);
                        break;
                    }
                }
                int[] groups = reader.b;
                int slotStart = M0_2.c(groups, group);
                int nextGroup = group + 1;
                // The slot count is the next group's slot start (stored at groups[nextGroup * 5 +
                // 4]), or reader.e for the last group, minus this group's start; starts 10 and 14
                // give slots 0 to 3.
                int slotCount = (nextGroup < reader.c ? groups[nextGroup * 5 + 4] : reader.e) - slotStart;
                for (int slot = 0; slot < slotCount; slot++) {
                    Object value = reader.h(group, slot);
                    if (value == key || (value instanceof E0_2 ? ((E0_2) value).a : null) == key) {
                        Integer slotIndex = slot;
                        foundIndex = new n0.i(group, slotIndex);
                        break search;
                    }
                }
                group = nextGroup;
            }
        } finally {
            reader.c();
        }
        List result;
        if (foundIndex != null) {
            int index = foundIndex.a;
            Integer scopeIndex = foundIndex.b;
            J0_2 pathReader = slotTable.d();
            ArrayList path;
            try {
                // The path is built from the found group and, when the match was in a slot, its
                // slot index; a second reader is opened and closed for it.
                path = d2_2.Q(pathReader, index, scopeIndex);
            } finally {
                pathReader.c();
            }
            // Combines the path with composition.I() through j4.m_2.G0; with no match the shared
            // j4.u_2.l list is used.
            result = j4.m_2.G0(path, composition.I());
        } else {
            result = j4.u_2.l;
        }
        return new n0.a_2(result);
    }

    private Object run21() {
        J4.h_2 channel = (J4.h_2) this.target;
        // Passes data unchanged to the channel's l.
        channel.l(this.data);
        return i4.z_2.a;
    }

    private Object run22() {
        final u.w_2 modifierNode = (u.w_2) this.target;
        M_2 shape = modifierNode.C;
        I_2 layoutNode = (I_2) this.data;
        // Recomputes H from shape C using the node's l.c() value and layout direction, with the
        // node itself as the third argument.
        modifierNode.H = shape.a(layoutNode.l.c(), layoutNode.getLayoutDirection(), layoutNode);
        return i4.z_2.a;
    }

    private Object run23() {
        u.S_2 node = (u.S_2) this.data;
        B_2 compositionLocal = Z_2.a;
        // Reads the composition local Z_2.a at the node through O0.j.h and stores it into the
        // target holder's field l.
        Object obj = O0.j.h(node, compositionLocal);
        ((w4.t_2) this.target).l = obj;
        return i4.z_2.a;
    }

    // rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it does no check at runtime and any Throwable passes; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
