package app.reader

import D.t_2
import W2.U

class ReadElementLambda(val reader: U) : suspend (i4.b_2<i4.z_2, V4.l_2>, i4.z_2) -> V4.l_2 {

    override suspend fun invoke(scope: i4.b_2<i4.z_2, V4.l_2>, unit: i4.z_2): V4.l_2 {
        // Pick the element kind from the code of the next token
        return when ((reader.d as t_2).x().toInt()) {
            // Token code 6 hands both the reader and the coroutine scope to U.a, unlike the other
            // branches, which use only the reader.
            6 -> U.a(reader, scope)

            8 -> reader.c()

            // Codes 1 and 0 share one reader call and differ only in the boolean passed, true for
            // 1 and false for 0.
            1 -> reader.d(true)
            0 -> reader.d(false)
            else -> (reader.d as t_2).n("Can't begin reading element, unexpected token")
        }
    }

}
