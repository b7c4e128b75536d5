package app.dispatch

import C.c_2
import android.graphics.Typeface

/** Four-argument function that runs the action selected by [kind] on [target]. */
class FunctionRouter(@JvmField val kind: Int, @JvmField val target: Any?) :
  (Any?, Any?, Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
    0 -> {
      val scope = p1 as c_2
      val composer = p3 as a0.q_2
      var changed = p4 as Int
      // Fill in the scope's change bits when the caller left them unset
      if ((changed and 6) == 0) {
        changed = changed or (if (composer.f(scope)) 4 else 2)
      }
      // Composition is skipped only when the masked bits equal 130 and composer.S allows it. In
      // that case composer.V() runs instead.
      if (composer.S(changed and 1, (changed and 0x83) != 130)) {
        (target as i0.f).f(scope, composer, changed and 0xe)
      } else {
        composer.V()
      }
      Unit
    }
    else -> {
      val s = ((target as h1.c_2).e as d1.e_2).b(p1 as d1.q_2, p2 as d1.k_2, (p3 as d1.i).a, (p4 as d1.j).a)
      // When the result is not a d1.s_2, it is wrapped in a tracker built from the previous j_2.
      // The tracker is stored back, so the next call chains from it.
      if (s !is d1.s_2) {
        val tracker = A3.b_2(s, target.j_2)
        target.j_2 = tracker
        @Suppress("UNCHECKED_CAST")
        tracker.o as Typeface
      } else {
        @Suppress("UNCHECKED_CAST")
        s.l as Typeface
      }
    }
  }
}
