/*
 * Places each placeable in order through q_2.b, pairing it with the measurable at the same index
 * and passing the scope's layout direction, both arrangements' l fields and arrangement.a.
 */
package app.ui.internal

import A.q_2
import A.t_2

class PlaceablesPlacer(
    val placeables: Array<M0.b0_2>,
    val measurables: List<*>,
    val scope: M0.P_2,
    val horizontalArrangement: w4.r_2,
    val verticalArrangement: w4.r_2,
    val arrangement: t_2,
) : v4.c_2 {
    override fun i(layoutScope: Any?): Any? {
        val placementScope = layoutScope as M0.a0_2
        var index = 0
        for (placeable in placeables) {
            // A measurables list shorter than placeables throws IndexOutOfBoundsException here.
            val measurable = measurables[index] as M0.M_2
            q_2.b(
                placementScope,
                placeable,
                measurable,
                scope.getLayoutDirection(),
                horizontalArrangement.l,
                verticalArrangement.l,
                arrangement.a,
            )
            index++
        }
        return Unit
    }
}
