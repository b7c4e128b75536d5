/*
 * Runs on each node of a tree traversal: mode 0 copies target.A_3 into the node's z, calls I0 only
 * when the value changed, and skips that node's subtree; any other mode copies the node's A_3 into
 * target.z and returns false.
 */
package app.ui.internal

import A.l0_2
import O0.B0_2
import O0.C0_2

class InsetsUpdateFunction(
    val target: l0_2,
    val mode: Int,
) : v4.c_2 {
    override fun i(o: Any?): Any? {
        val node = o as C0_2
        when (mode) {
            0 -> {
                val wrapper = node as l0_2
                val newInsets = target.A_3
                if (wrapper.z != newInsets) {
                    wrapper.z = newInsets
                    wrapper.I0()
                }
                return B0_2.SkipSubtreeAndContinueTraversal
            }
            else -> {
                target.z = (node as l0_2).A_3
                return false
            }
        }
    }
}
