/*
 * Dispatches on caseId, which is fixed at construction, so one function type serves many unrelated
 * callbacks. Each branch casts the single argument to the type it expects and returns a field, a
 * newly built value, a text span, a list or Unit. A wrong argument type throws ClassCastException.
 * Branches 11 to 16 read the cursor from the low 32 bits of T.X_2.f and return an e1.e_2 holding a
 * count before or after it, or null when no position is found.
 */
package app.ui.internal

import A.r0_2
import I.D0_2

class MultiCaseFunction(val caseId: Int) : v4.c_2 {
    override fun i(o1: Any?): Any? {
        var result: Any? = null
        when (caseId) {
            // Branches 0 and 1 only read a field of r0_2: f for 1 and e for 0.
            1 -> return (o1 as r0_2).f
            0 -> return (o1 as r0_2).e
            2 -> {
                // Both entries go through Number, so any boxed numeric type is accepted and
                // truncated by toInt; a list with fewer than two entries throws
                // IndexOutOfBoundsException.
                val args = o1 as List<*>
                val x = C.C_2.x
                val size = (args[0] as Number).toInt()
                val paddingChars = (args[1] as Number).toInt()
                return C.C_2(size, paddingChars)
            }
            3 -> {
                val args = o1 as List<*>
                val format = D.x.w_3
                // As in branch 2, both entries pass through Number.toInt before D.x is built.
                val precision = (args[0] as Number).toInt()
                val roundingMode = (args[1] as Number).toInt()
                return D.x(precision, roundingMode)
            }
            // The cast only checks that o1 is an Int, throwing otherwise; the value itself is
            // ignored and a fixed result is returned, here and in branch 5.
            4 -> {
                (o1 as Int).javaClass
                D.y_2.a
                return j4.u_2.l
            }
            5 -> {
                (o1 as Int).javaClass
                D.y_2.a
                return -1
            }
            6 -> {
                return e.c_2.m.a()
            }
            7 -> return o1 == null
            // The as? yields null when o1 is not an H4.s_2, but the nullable cast before it still
            // throws for a non-null value that is not an m4.f.
            8 -> return (o1 as m4.f?) as? H4.s_2
            9 -> {
                // Branches 9, 10 and 19 to 21 only check the argument's type by casting and return
                // Unit.
                val receiver = o1 as Z0.J_2
                val value = I.m_2.a_3
                return Unit
            }
            10 -> {
                val receiver = o1 as e1.u_2
                return Unit
            }
            11 -> {
                val signature = o1 as T.X_2

                // Offset of the previous character, falling back to the previous code point
                fun findPrevCharIndex(text: String, index: Int): Int {
                    // A cursor at or before the start has no previous character, so -1 makes the
                    // caller return null.
                    if (index <= 0) return -1
                    // The code point step back is used when q() gives no helper or when its b
                    // lookup from index - 1 returns a negative value.
                    val boundaries = I.Z_2.q()
                        ?: return Character.offsetByCodePoints(text, index, -1)
                    return boundaries.b(text, index - 1).takeIf { it >= 0 }
                        ?: Character.offsetByCodePoints(text, index, -1)
                }

                val text = signature.g.m
                val cursor = signature.f
                Z0.L_2.c
                val cpPos =
                    findPrevCharIndex(text, (cursor and 0xffffffffL).toInt())
                // With cursor 5 and the previous character at 4 this gives e1.e_2(1, 0); a
                // surrogate pair just before the cursor gives 2 as the first argument.
                if (cpPos != -1) result =
                    e1.e_2((signature.f and 0xffffffffL).toInt() - cpPos, 0)
                return result
            }
            12 -> {
                val signature = o1 as T.X_2
                val text = signature.g.m
                val cursor = signature.f
                Z0.L_2.c
                val cpPos =
                    I.Z_2.m(text, (cursor and 0xffffffffL).toInt())
                // Here the count lies after the cursor: cursor 5 and m returning 7 give e1.e_2(0,
                // 2); -1 from m leaves the result null.
                if (cpPos != -1) result =
                    e1.e_2(0, cpPos - (signature.f and 0xffffffffL).toInt())
                return result
            }
            13 -> {
                val signature = o1 as T.X_2
                // For e() and c() the count is cursor minus the returned position and goes in the
                // first argument; for d() and b() it is position minus cursor and goes in the
                // second; a null position returns null.
                val wordPos = signature.e()
                if (wordPos != null) {
                    Z0.L_2.c
                    result = e1.e_2(
                        (signature.f and 0xffffffffL).toInt() - wordPos.toInt(),
                        0
                    )
                }
                return result
            }
            14 -> {
                val signature = o1 as T.X_2
                val wordPos = signature.d()
                if (wordPos != null) {
                    Z0.L_2.c
                    result = e1.e_2(
                        0,
                        wordPos.toInt() - (signature.f and 0xffffffffL).toInt()
                    )
                }
                return result
            }
            15 -> {
                val signature = o1 as T.X_2
                val wordPos = signature.c()
                if (wordPos != null) {
                    Z0.L_2.c
                    result = e1.e_2(
                        (signature.f and 0xffffffffL).toInt() - wordPos.toInt(),
                        0
                    )
                }
                return result
            }
            16 -> {
                val signature = o1 as T.X_2
                val wordPos = signature.b()
                if (wordPos != null) {
                    Z0.L_2.c
                    result = e1.e_2(
                        0,
                        wordPos.toInt() - (signature.f and 0xffffffffL).toInt()
                    )
                }
                return result
            }
            17 -> {
                val args = o1 as List<*>
                val weight = D0_2.g
                val vertical = args[1] as Boolean
                // args[1] picks the orientation, and args[0] must be a boxed Float, since an
                // Integer there throws on the cast.
                val orientation = if (vertical) w.n0_2.Vertical else w.n0_2.Horizontal
                val scale = args[0] as Float
                return D0_2(orientation, scale)
            }
            18 -> {
                val context = o1 as android.content.Context
                val packageManager = context.packageManager
                // Queries activities that answer ACTION_PROCESS_TEXT for plain text, with no query
                // flags.
                val intent = android.content.Intent()
                    .setAction(android.content.Intent.ACTION_PROCESS_TEXT)
                    .setType("text/plain")
                return packageManager
                    .queryIntentActivities(intent, 0)
                    .filter { resolveInfo: android.content.pm.ResolveInfo ->
                        context.packageName == resolveInfo.activityInfo.packageName ||
                                (resolveInfo.activityInfo.exported &&
                                        (resolveInfo.activityInfo.permission == null ||
                                                context.checkSelfPermission(resolveInfo.activityInfo.permission) == android.content.pm.PackageManager.PERMISSION_GRANTED))
                    }
            }
            19 -> {
                (o1 as List<*>)
                return Unit
            }
            20 -> {
                val receiver = o1 as e1.j
                return Unit
            }
            21 -> {
                val receiver = o1 as S4.a_2
                return Unit
            }
            22 -> {
                val richContent = o1 as u0.c_2
                val packed = richContent.a
                // Both halves holding NaN marks the unspecified value
                if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    // The high 32 bits hold the first float and the low 32 bits the second, the
                    // reverse of branch 23.
                    val fst = Float.fromBits((packed shr 32).toInt())
                    val snd = Float.fromBits((richContent.a and 0xffffffff).toInt())
                    return s.o_2(fst, snd)
                }
                return T.S_2.a
            }
            23 -> {
                val p = o1 as s.o_2
                val bits =
                    (p.a.toRawBits().toLong() shl 32) or (p.b.toRawBits().toLong() and 0xffffffff)
                return u0.c_2(bits)
            }
            24 -> {
                val receiver = o1 as S4.a_2
                // Registers five names through the same S4.a_2.a call, each paired with an I.h_2
                // built from ids 6 to 10 in order.
                S4.a_2.a(
                    receiver,
                    "JsonPrimitive",
                    V4.o_2(I.h_2(6))
                )
                S4.a_2.a(
                    receiver,
                    "JsonNull",
                    V4.o_2(I.h_2(7))
                )
                S4.a_2.a(
                    receiver,
                    "JsonLiteral",
                    V4.o_2(I.h_2(8))
                )
                S4.a_2.a(
                    receiver,
                    "JsonObject",
                    V4.o_2(I.h_2(9))
                )
                S4.a_2.a(
                    receiver,
                    "JsonArray",
                    V4.o_2(I.h_2(10))
                )
                return Unit
            }
            25 -> {
                val entry = o1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as V4.l_2
                // Produces the key, a colon, then the value's toString; the key is written through
                // W4.s_2.a instead of being appended directly.
                val sb = StringBuilder()
                W4.s_2.a(sb, key)
                sb.append(':')
                sb.append(value)
                return sb.toString()
            }
            26 -> {
                val variants = o1 as W0.w_2
                W0.u_2.b(variants, 0)
                return Unit
            }
            27 -> {
                val builder = o1 as s.J_2
                // Each float is passed twice, 1200 apart, with 300 between one pair and the next,
                // and the total a matches the last int passed, 6000.
                builder.a = 6000
                // Only the object returned by this first call gets b set.
                builder.a(90.0f, 300).b = Z.m_2.a
                builder.a(90.0f, 1500)
                builder.a(180.0f, 1800)
                builder.a(180.0f, 3000)
                builder.a(270.0f, 3300)
                builder.a(270.0f, 4500)
                builder.a(360.0f, 4800)
                builder.a(360.0f, 6000)
                return Unit
            }
            28 -> {
                val receiver = o1 as W0.w_2
                val properties = W0.u_2.a
                val key = W0.s_2.l
                val property = W0.u_2.a[5]
                receiver.b(key, true)
                return Unit
            }
            else -> {
                // Any caseId outside 0 to 28 reaches this branch, which casts to V4.h_2 and sets
                // its c flag.
                val keyframe = o1 as V4.h_2
                keyframe.c = true
                return Unit
            }
        }
    }
}
