/*
 * Bundles many small, unrelated actions into one no-argument function object, where the
 * constructor fixes `kind` and `target` and each call runs one branch. Every branch casts `target`
 * to the type it expects, so a target of another type throws `ClassCastException`. Kind 20 claims
 * the daily reward and grants it, and kind 26 hands off to `flushAll`, which drains an observer's
 * pending records under its lock.
 */
package app.dispatch

import C.C_2
import I.D0_2
import I.c0_2
import J1.r0_2
import U4.O_2
import U4.P_2
import a0.c1_2
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.K_2
import androidx.lifecycle.W_2
import app.game.StatsViewModel
import app.rewards.DailyRewardManager
import app.rewards.DailyRewardState
import com.google.android.gms.internal.measurement.B1_2
import java.time.LocalDate
import w.n0_2

/** Zero-argument function that runs the action selected by [kind] on [target]. */
class ActionRouter(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
  /**
   * Each call evaluates its branch again, so the result type depends on `kind`. Any `kind` outside
   * 0 to 28 falls through to the final branch.
   */
  @Suppress("CyclomaticComplexMethod", "LongMethod", "LoopWithTooManyJumpStatements")
  override fun invoke(): Any? = when (kind) {
    0 -> (target as C_2).g().n
    // Kind 1 returns the target itself without casting it.
    1 -> target
    2 -> target as u0.d_2
    3 -> (target as G.g_2).run { Y.i(!X) }
    4 -> (target as c0_2).d()
    5 -> D0_2(target as n0_2, 0.0f)
    6 -> (target as P.e_2).l0()
    7 -> (target as L.g_2).close()
    8 -> (target as RemoteAction).run {
      // Only the API 34 branch passes an options bundle, and only it catches a cancelled intent
      // and logs it.
      if (Build.VERSION.SDK_INT >= 34) {
        try {
          actionIntent.send(
            r0_2.g(ActivityOptions.makeBasic()).toBundle(),
          )
        } catch (e: PendingIntent.CanceledException) {
          Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
        }
      } else {
        actionIntent.send()
      }
      // Makes the branch yield `Unit` whichever send path ran.
      Unit
    }

    9 -> (target as O.l_2).run { if (y) O.i.b(this) else L.c_2.b }
    10 -> ((target as R.p_2).c as View).context
      .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    11 -> BaseInputConnection((target as R.x).a, false)
    // Clears the field before the three `O0.j` calls and always returns true.
    12 -> (target as S.i).run { O = null; O0.j.l(this); O0.j.k(this); O0.j.j(this); true }
    13 -> (target as S.m_2).run { K = null; O0.j.l(this); O0.j.k(this); O0.j.j(this); true }
    14 -> (target as S4.g_2).run { P_2.d(this, j) }
    15 -> { T.S_2.a; u0.c_2(((target as c1_2).value as u0.c_2).a) }
    16 -> P2.g_2.o("kotlin.Unit", S4.j.i, arrayOf<S4.f>(), CallbackRouter(21, target as O_2))
    17 -> O0.j.j(target as W.a_2)
    18 -> K_2.f(target as W_2)
    19 -> (target as AssetManager).open("levels.json")
    20 -> {
      val vm = target as StatsViewModel
      // Sample: with a stored streak of 3 and `canClaimToday` true, the streak becomes 4, and
      // today's epoch day and 4 are written with `apply()`, which returns before the disk write
      // finishes.
      var st = vm.dailyRewardManager.loadState()
      var claimed = false
      st.reward?.let {
        if (st.canClaimToday) {
          val streak = st.streak + 1
          val editor = vm.dailyRewardManager.prefs.edit()
          editor.putLong("last_claim_day", LocalDate.now(vm.dailyRewardManager.zone).toEpochDay())
          editor.putInt("streak", streak)
          editor.apply()
          claimed = true
          // The new state passes the loaded reward as its last argument, so the grant below still
          // sees a non-null reward.
          st = DailyRewardState(streak, false, DailyRewardManager.rewardFor(streak, false), false, it)
        }
      }
      // Coins and power-ups are granted only when today's claim was recorded above.
      st.reward?.takeIf { claimed }?.let { rw ->
        with(vm.repository) {
          // A reward of zero coins skips `addCoins`, but any power-up is still added.
          if (rw.coins > 0) addCoins(rw.coins)
          rw.powerUp?.let { addPowerUp(it, rw.powerUpCount) }
        }
        // Reads the balance back from the repository so the observed coins match the stored
        // wallet.
        vm.coins.value = vm.repository.wallet.coins
        vm.dailyRewardState.value = st
        P2.g_2.I("daily_reward_claim", mapOf(
          "day" to st.streak, "coins" to rw.coins))
        P2.g_2.W(vm.coins.value)
      }
      Unit
    }
    // Returns null when the value equals the sentinel constant or `u0.h_2.c` accepts it.
    21 -> (target as j1.b_2).run { if (c.value.a != 0x7FC000007FC00000L && !u0.h_2.c(c.value.a)) a.b(c.value.a) else null }
    22 -> (target as Array<*>).iterator()
    23 -> (target as l0.b_2).run {
      // If `o` is null this throws `IllegalArgumentException` with the given message.
      l.a(this, requireNotNull(o) { "Value should be initialized" })
    }
    24 -> (target as l0.i).run {
      n?.let {
        val bundle = y4.a_2.z(*arrayOf<Pair<String, Any?>>())
        it.L(bundle)
        // An empty bundle is reported as null rather than returned.
        if (!bundle.isEmpty) bundle else null
      }
    }
    25 -> (target as l2.d_2).s.run {
      // Access needs the entry to be on the back stack and not destroyed, and these checks throw
      // `IllegalStateException` in that order.
      if (!i_2) {
        throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
      }
      if (j.c == androidx.lifecycle.p_2.DESTROYED) {
        throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
      }
      val provider = W2.A_2.b(a, m.value as androidx.lifecycle.S_2, 4)
      val modelClass = o2.b_2::class
      // The model class name becomes part of the default key, so the same entry always maps to the
      // same stored model.
      val name = B1_2.p(modelClass)
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
      ((provider.a as B2.u_2).t("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass) as o2.b_2).b
    }
    26 -> flushAll(target as m0.s_2)
    27 -> l2.l_2(target as String)
    28 -> s.d_2.j((target as H4.w_2).m())
    else -> (target as s.d0_2).run { q = p?.let { (it.l.value as Number).toLong() } ?: 0L }
  }

  /**
   * Repeats whole passes while `observer.b()` returns true. The flag `c`, which is read and set
   * under the lock on `g`, stops a nested call from starting a second pass, and `finally` resets
   * it even when a callback throws.
   */
  private fun flushAll(observer: m0.s_2) {
    do {
      synchronized(observer.g) {
        if (!observer.c) {
          observer.c = true
          try {
            val vector = observer.f_2
            val content = vector.l
            val size = vector.n
            for (index in 0 until size) {
              val record = content[index] as m0.r_2
              val set = record.g
              val elements = set.b
              val metadata = set.a
              val lastIndex = metadata.size - 2
              if (lastIndex >= 0) {
                var i = 0
                while (true) {
                  var slot = metadata[i]
                  // Skip groups that hold no full slot
                  if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Sample: in an earlier group `i - lastIndex` is negative, so the shift gives
                    // 0 and count is 8. In the last group it is 0, so the shift gives 1 and count
                    // is 7.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                      // A slot byte below 0x80 marks a full slot, whose element goes to
                      // `record.a.i`.
                      if ((slot and 0xFFL) < 0x80L) {
                        record.a.i(elements[(i shl 3) + j])
                      }
                      slot = slot shr 8
                    }
                    // A partial count only happens in the last group, so scanning stops there.
                    if (count != 8) break
                  }
                  if (i == lastIndex) break
                  i++
                }
              }
              // Runs after every element of this record's set has been passed on.
              set.b()
            }
          } finally {
            observer.c = false
          }
        }
      }
    } while (observer.b())
  }
}
