/*
 * Holds one fixed kind, chosen at construction, and on each invoke runs the single operation that
 * kind selects on the one argument, keeping no other state between calls. Several kinds rebuild
 * objects from list input: they read fixed positions, turn nested entries into objects through
 * functions held in fields of Z0.C_2, Z0.D_2 or Z0.A_2, and pass the results to a constructor. The
 * other kinds wrap a single value, set flags, apply fixed settings, raise a stats counter, format
 * a byte or unwrap a context.
 */
package app.codec

import android.content.Context
import android.content.ContextWrapper
import app.data.model.PlayerStats
import app.game.LevelInfo
import app.screens.GiftLambdas

/**
 * Zbiór jednoargumentowych lambd; kind wybiera, którą z nich wykonuje invoke().
 */
class ObjectFactory(val kind: Int) : Function1<Any?, Any?> {
    /**
     * The casts to List<Any> and Function1<Any?, Any?> are unchecked against their type arguments,
     * so a wrong element type only fails later, at the point where that element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // A kind outside 0 to 28 falls to the last branch, which casts p1 to h2.c_2 and returns
        // l2.g_2() without using p1; a wrong argument type makes the cast throw
        // ClassCastException.
        return when (kind) {
            // pozycja 0 listy wybiera sposób odtworzenia elementu z pozycji 1
            0 -> { val list = p1 as List<Any>; val type = list[0] as Z0.i; val start = list[2] as Int; val end = list[3] as Int; val tag = list[4] as String; val item = list[1]; when (type.ordinal) { 0 -> Z0.e_2((if (item != false && item != null) (Z0.C_2.g.m as Function1<Any?, Any?>).invoke(item) as Z0.t_2? else null)!!, start, end, tag); 1 -> Z0.e_2((if (item != false && item != null) (Z0.C_2.h.m as Function1<Any?, Any?>).invoke(item) as Z0.E_2? else null)!!, start, end, tag); 2 -> Z0.e_2((if (item != false && item != null) (Z0.C_2.c.m as Function1<Any?, Any?>).invoke(item) as Z0.O_2? else null)!!, start, end, tag); 3 -> Z0.e_2((if (item != false && item != null) (Z0.C_2.d.m as Function1<Any?, Any?>).invoke(item) as Z0.N_2? else null)!!, start, end, tag); 4 -> Z0.e_2((if (item != false && item != null) (Z0.C_2.e.m as Function1<Any?, Any?>).invoke(item) as Z0.l_2? else null)!!, start, end, tag); 5 -> Z0.e_2((if (item != false && item != null) (Z0.C_2.f.m as Function1<Any?, Any?>).invoke(item) as Z0.k_2? else null)!!, start, end, tag); 6 -> Z0.e_2(Z0.G_2((item as String?)!!), start, end, tag); else -> throw NoWhenBranchMatchedException() } }
            // Kinds 1, 7, 8 and 10 hand the Int argument to one constructor each.
            1 -> k1.g_2((p1 as Int))
            // The !! after the String? cast makes a null argument throw NullPointerException.
            2 -> Z0.O_2((p1 as String?)!!)
            3 -> Z0.N_2((p1 as String?)!!)
            // Nine slots: 0, 1, 2 and 7 must be non-null, and slot 6 must be neither null nor
            // false, because its null result hits !!; slots 3, 4, 5 and 8 become null when absent.
            4 -> { val list = p1 as List<Any?>; val first = list[0]?.let { Z0.C_2.q.m.invoke(it) as k1.k_2? }!!; val second = list[1]?.let { Z0.C_2.r.m.invoke(it) as k1.m_2? }!!; val third = list[2]?.let { Z0.C_2.v.m.invoke(it) as l1.o_2? }!!; val fourth = list[3].let { if (it == false || it == null) null else (Z0.C_2.l.m as Function1<Any?, Any?>).invoke(it) as k1.q_2? }; val fifth = list[4].let { if (it == false || it == null) null else (Z0.D_2.a.m as Function1<Any?, Any?>).invoke(it) as Z0.v_2? }; val sixth = list[5].let { if (it == false || it == null) null else (Z0.C_2.A.m as Function1<Any?, Any?>).invoke(it) as k1.i? }; val seventh = list[6].let { if (it == false || it == null) null else (Z0.D_2.c.m as Function1<Any?, Any?>).invoke(it) as k1.e_2? }!!; val eighth = list[7]?.let { Z0.C_2.s.m.invoke(it) as k1.d_2? }!!; val ninth = list[8].let { if (it == false || it == null) null else (Z0.D_2.d.m as Function1<Any?, Any?>).invoke(it) as k1.s_2? }; Z0.t_2(first.a, second.a, third.a, fourth, fifth, sixth, seventh.a_3, eighth.a, ninth) }
            // Fourteen slots, of which slot 5 is never read and null goes in its place; slots 0,
            // 1, 7 and 11 are required, and slot 6 is passed as a raw String?.
            5 -> { val list = p1 as List<Any?>; val first = list[0]?.let { Z0.A_2.l.invoke(it) as v0.r_2? }!!; val second = list[1]?.let { Z0.C_2.v.m.invoke(it) as l1.o_2? }!!; val third = list[2].let { if (it == false || it == null) null else (Z0.C_2.m.m as Function1<Any?, Any?>).invoke(it) as d1.k_2? }; val fourth = list[3].let { if (it == false || it == null) null else (Z0.C_2.t.m as Function1<Any?, Any?>).invoke(it) as d1.i? }; val fifth = list[4].let { if (it == false || it == null) null else (Z0.C_2.u.m as Function1<Any?, Any?>).invoke(it) as d1.j? }; val seventh = list[6] as String?; val eighth = list[7]?.let { Z0.C_2.v.m.invoke(it) as l1.o_2? }!!; val ninth = list[8].let { if (it == false || it == null) null else (Z0.C_2.n.m as Function1<Any?, Any?>).invoke(it) as k1.a_2? }; val tenth = list[9].let { if (it == false || it == null) null else (Z0.C_2.k.m as Function1<Any?, Any?>).invoke(it) as k1.p_2? }; val eleventh = list[10].let { if (it == false || it == null) null else (Z0.C_2.y.m as Function1<Any?, Any?>).invoke(it) as g1.b_2? }; val twelfth = list[11]?.let { Z0.A_2.l.invoke(it) as v0.r_2? }!!; val thirteenth = list[12].let { if (it == false || it == null) null else (Z0.C_2.j.m as Function1<Any?, Any?>).invoke(it) as k1.l_2? }; val fourteenth = list[13].let { if (it == false || it == null) null else (Z0.C_2.o.m as Function1<Any?, Any?>).invoke(it) as v0.L_2? }; Z0.E_2(first.a, second.a, third, fourth, fifth, null, seventh, eighth.a, ninth, tenth, eleventh, twelfth.a, thirteenth, fourteenth, 49184) }
            // The list holds the flag first, but the constructor gets it second; for example
            // [true, x] gives v_2(decoded x's a, true).
            6 -> { val list = p1 as List<Any>; val flag = list[0] as Boolean; val second = list[1].let { if (it == false || it == null) null else (Z0.D_2.b.m as Function1<Any?, Any?>).invoke(it) as Z0.j? }!!; Z0.v_2(second.a, flag) }
            7 -> Z0.j((p1 as Int))
            8 -> k1.e_2((p1 as Int))
            // Here the decoded value comes first and the flag second, the reverse of kind 6's
            // list.
            9 -> { val list = p1 as List<Any>; val first = list[0].let { if (it == false || it == null) null else (Z0.D_2.e.m as Function1<Any?, Any?>).invoke(it) as k1.r_2? }!!; val flag = list[1] as Boolean; k1.s_2(first.a, flag) }
            10 -> k1.r_2((p1 as Int))
            // When holder.a is null the safe call skips a(), and Unit is still returned.
            11 -> { val holder = p1 as a0.Z_2; holder.a?.a(); Unit }
            // Kinds 12, 13 and 15 do the same thing.
            12 -> { val builder = p1 as V4.h_2; builder.c = true; Unit }
            13 -> { val builder = p1 as V4.h_2; builder.c = true; Unit }
            // Byte formatting with %x prints negative values unsigned, so 10 gives "0a" and -1
            // gives "ff".
            14 -> { val value = p1 as Byte; "%02x".format(value) }
            15 -> { val builder = p1 as V4.h_2; builder.c = true; Unit }
            16 -> { val layer = p1 as v0.J_2; layer.u(-60f); layer.w(140f); Unit }
            17 -> { val layer = p1 as v0.J_2; layer.u(180f); layer.w(-120f); Unit }
            // In each call the first argument rises from 0f to 1f while the second rises from 0 to
            // 5300, the same value just assigned to config.a.
            18 -> { val config = p1 as s.J_2; config.a = 5300; config.a(0f,0); config.a(0.08f,400); config.a(0.3f,1400); config.a(0.48f,1900); config.a(0.62f,2200); config.a(0.72f,2600); config.a(0.84f,4100); config.a(1f,5300); Unit }
            19 -> { val layer = p1 as v0.J_2; layer.f(false); Unit }
            20 -> { val levelInfo = p1 as LevelInfo; levelInfo.level.id }
            // Passes g1 through g8 to C.k_2.q in that order, one call each.
            21 -> { val scope = p1 as C.k_2; C.k_2.q(scope, GiftLambdas.g1); C.k_2.q(scope, GiftLambdas.g2); C.k_2.q(scope, GiftLambdas.g3); C.k_2.q(scope, GiftLambdas.g4); C.k_2.q(scope, GiftLambdas.g5); C.k_2.q(scope, GiftLambdas.g6); C.k_2.q(scope, GiftLambdas.g7); C.k_2.q(scope, GiftLambdas.g8); Unit }
            // Kinds 22 to 24 return copy() with one counter raised by one rather than setting the
            // field.
            22 -> { val stats = p1 as PlayerStats; stats.copy(totalRainbowBombs = stats.totalRainbowBombs + 1) }
            23 -> { val stats = p1 as PlayerStats; stats.copy(totalBigCombos = stats.totalBigCombos + 1) }
            24 -> { val stats = p1 as PlayerStats; stats.copy(totalMultiBombs = stats.totalMultiBombs + 1) }
            25 -> { val map = p1 as Map<*,*>; l0.e_2(map) }
            // Returns the argument unchanged.
            26 -> p1
            // Unwraps just one ContextWrapper layer; a Context that is not a wrapper gives null.
            27 -> { val context = p1 as Context; if(context is ContextWrapper) context.baseContext else null }
            28 -> { val context = p1 as Context; if(context is ContextWrapper) context.baseContext else null }
            else -> { p1 as h2.c_2; l2.g_2() }
        }
    }
}
