/*
 * Collects unrelated helpers in one abstract class: view transition-alpha and visibility
 * fallbacks, range checks, a component dependency cycle check, trace filtering, text width
 * constraints, cached vector icons, coroutine and text-editing conversions, Bundle building, and
 * Compose functions that draw the special-tile tutorial. The companion fields hold shared state:
 * flags that one failure turns off for every later call, and icon caches filled on first use.
 * specialTutorialDialog picks accent, icon and text by SpecialType ordinal and passes its demo
 * area to specialDemo, which calls one of ten demos built from demoTile and specialTile. Each demo
 * keeps its step and cleared-tile state in composer slots that are handed to an effect object.
 */
package game.board

import a0.X_2
import a0.c1_2
import a0.e0_2
import a0.q_2
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.InputDevice
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.game.model.AchievementDef
import app.game.model.SpecialType
import app.restart.RestartLambda
import app.screens.ButtonLambdas
import app.theme.AppColors
import app.tutorial.AchievementPopupEffect
import app.tutorial.BombDemoEffect
import app.tutorial.ChainDemoEffect
import app.tutorial.CrossDemoEffect
import app.tutorial.DemoTileRestart
import app.tutorial.DismissClick
import app.tutorial.DoubleDemoEffect
import app.tutorial.IceDemoEffect
import app.tutorial.IceTileRestart
import app.tutorial.LightningDemoEffect
import app.tutorial.MagnetDemoEffect
import app.tutorial.ScaleLayerBlock
import app.tutorial.SpecialDemoRestart
import app.tutorial.SpecialTileRestart
import app.tutorial.StoneDemoEffect
import app.tutorial.TileLayerBlock
import app.tutorial.TimerDemoEffect
import app.tutorial.TutorialIntroEffect
import app.tutorial.TutorialLambdas
import app.tutorial.WildDemoEffect
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.gms.internal.measurement.d2_2
import com.google.android.gms.internal.measurement.y1_2
import java.io.Serializable
import java.lang.reflect.Field
import java.util.Arrays
import v0.r_2

abstract class BoardUtils : N1.f {

	/**
	 * The three abstract cas methods, and putNext and putThread below, have no body here; each
	 * subclass decides how the listener, value and waiter fields of a p1.i, or the links of a
	 * p1.h_2 waiter, are exchanged, and what the Boolean result reports.
	 */
	abstract fun casListeners(future: p1.i, expect: p1.e_2?, update: p1.e_2?): Boolean

	abstract fun casValue(future: p1.i, expect: Any?, update: Any?): Boolean

	abstract fun casWaiters(future: p1.i, expect: p1.h_2?, update: p1.h_2?): Boolean

	/**
	 * Reads the view's transition alpha while the platform method exists. The first
	 * NoSuchMethodError clears the shared transitionAlphaAvailable flag, so this call and every
	 * later call on any instance fall back to plain view.alpha without trying the method again.
	 */
	open fun getTransitionAlpha(view: View): Float {
		if (transitionAlphaAvailable) {
			try {
				return view.transitionAlpha
			} catch (e: NoSuchMethodError) {
				transitionAlphaAvailable = false
			}
		}
		return view.alpha
	}

	/**
	 * Abstract callbacks: a subclass receives either an Int reason code or the loaded Typeface
	 * together with the fromCache flag.
	 */
	abstract fun onFontRetrievalFailed(reason: Int)

	abstract fun onFontRetrieved(typeface: Typeface, fromCache: Boolean)

	abstract fun putNext(waiter: p1.h_2, next: p1.h_2?)

	abstract fun putThread(waiter: p1.h_2, thread: Thread?)

	/**
	 * Same fallback as getTransitionAlpha, for writing: after the flag is cleared only view.alpha
	 * is written.
	 */
	open fun setTransitionAlpha(view: View, alpha: Float) {
		if (transitionAlphaAvailable) {
			try {
				view.transitionAlpha = alpha
				// Without this return a successful transitionAlpha write would be followed by a
				// view.alpha write as well.
				return
			} catch (e: NoSuchMethodError) {
				transitionAlphaAvailable = false
			}
		}
		view.alpha = alpha
	}

	/**
	 * Writes the visibility straight into View's private mViewFlags field through reflection. The
	 * field is looked up once per process; viewFlagsFieldFetched is set even when the lookup
	 * fails, so a missing field is logged a single time and every later call leaves the view
	 * unchanged.
	 */
	open fun setTransitionVisibility(view: View, visibility: Int) {
		if (!viewFlagsFieldFetched) {
			try {
				val field = View::class.java.getDeclaredField("mViewFlags")
				viewFlagsField = field
				field.isAccessible = true
			} catch (e: NoSuchFieldException) {
				Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
			}
			// Set on both paths, so a failed lookup is not retried; viewFlagsField then stays null
			// and the block below is skipped.
			viewFlagsFieldFetched = true
		}
		val field = viewFlagsField
		if (field != null) {
			try {
				val flags = field.getInt(view)
				// The mask 0xc covers bits 2 and 3, matching View.INVISIBLE (4) and View.GONE (8);
				// those bits are cleared and the new visibility is ORed in, and every other flag
				// bit is kept. Example: flags 0x400C with visibility 0 gives 0x4000, with
				// visibility 4 gives 0x4004.
				viewFlagsField!!.setInt(view, visibility or (flags and 0xc.inv()))
			} catch (e: IllegalAccessException) {
				// the view keeps its current visibility flags
			}
		}
	}

	companion object {
		/**
		 * Process-wide switches shared by the transition-alpha and visibility methods; each moves
		 * away from its start value at most once, after the first failure or lookup.
		 */
		@JvmField var transitionAlphaAvailable = true
		@JvmField var viewFlagsField: Field? = null
		@JvmField var viewFlagsFieldFetched = false
		@JvmField var cachedIconD: B0.g_2? = null
		@JvmField var cachedIconE: B0.g_2? = null
		/**
		 * Filled by getEmojiEventsIcon on its first call and returned unchanged on later calls.
		 */
		@JvmField var cachedEmojiEventsIcon: B0.g_2? = null
		@JvmField var cachedIconG: B0.g_2? = null
		/**
		 * Filled by the SettingsIcon getter on first access.
		 */
		@JvmField var cachedSettingsIcon: B0.g_2? = null

		/**
		 * Rejects a window of byteCount bytes starting at offset inside a buffer of length size.
		 * ORing offset and byteCount gives a negative number whenever either one is negative, and
		 * size - offset < byteCount avoids the overflow that offset + byteCount could hit.
		 * Example: size 10, offset 4, byteCount 7 throws because 6 < 7; byteCount 6 passes.
		 */
		@JvmStatic
		fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
			if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
				throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
			}
		}

		/**
		 * Checks only the upper bound: toIndex equal to size passes, and a negative toIndex is not
		 * rejected here.
		 */
		@JvmStatic
		fun checkToIndex(toIndex: Int, size: Int) {
			if (toIndex > size) {
				throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
			}
		}

		/**
		 * Builds a dependency graph over I3.c_2 components and throws when some of them depend on
		 * each other in a loop. One node is made per component and registered under a key for
		 * every qualified type in its b set. Dependency edges are recorded on both ends: node.b
		 * holds what a node needs, provider.c holds who needs that provider. Nodes nobody depends
		 * on are peeled off repeatedly, and whatever cannot be peeled is reported.
		 */
		@JvmStatic
		fun detectCycles(components: ArrayList<*>) {
			val size = components.size
			val nodesByKey = HashMap<I3.j, MutableSet<I3.i>>(size)
			for (item in components) {
				val component = item as I3.c_2
				val node = I3.i(component)
				for (qualified in component.b as Set<I3.s_2>) {
					// Components whose e is 0 are keyed with false as the second argument and all
					// others with true, so the two kinds never share a key. Only the e == 0 kind
					// is limited to one provider per qualified type; a second such component
					// throws "Multiple components provide".
					val isValue = component.e == 0
					val key = I3.j(qualified, !isValue)
					if (!nodesByKey.containsKey(key)) {
						nodesByKey[key] = HashSet()
					}
					val nodes = nodesByKey[key]!!
					if (!nodes.isEmpty() && isValue) {
						throw IllegalArgumentException("Multiple components provide $qualified.")
					}
					nodes.add(node)
				}
			}
			for (nodes in nodesByKey.values) {
				for (node in nodes) {
					for (dependency in node.a.c as Set<I3.k_2>) {
						// Only dependencies whose c is 0 become edges. The lookup key uses
						// dependency.b == 2 as its flag, matching the !isValue flag used when
						// providers were registered; a dependency with no registered provider is
						// skipped here rather than reported.
						if (dependency.c == 0) {
							val isSet = dependency.b == 2
							val providers = nodesByKey[I3.j(dependency.a, isSet)] ?: continue
							for (provider in providers) {
								node.b.add(provider)
								provider.c.add(node)
							}
						}
					}
				}
			}
			val allNodes = HashSet<I3.i>()
			for (nodes in nodesByKey.values) {
				allNodes.addAll(nodes)
			}
			val roots = HashSet<I3.i>()
			for (node in allNodes) {
				// Peeling starts from nodes that no other node depends on.
				if (node.c.isEmpty()) {
					roots.add(node)
				}
			}
			// Remove nodes nothing depends on until only cycles are left
			var processed = 0
			while (!roots.isEmpty()) {
				val node = roots.iterator().next()
				roots.remove(node)
				processed++
				for (provider in node.b) {
					// Each removed node stops counting as a dependent of its providers, and a
					// provider whose last dependent goes becomes removable itself. Example: A
					// needs B, B needs C, nothing needs A; A is peeled, then B, then C, and
					// processed reaches 3.
					provider.c.remove(node)
					if (provider.c.isEmpty()) {
						roots.add(provider)
					}
				}
			}
			// Every component peeled means there is no cycle. If A needs B and B needs A, neither
			// ever loses its last dependent, processed stays at 0 and the report below is built.
			if (processed == components.size) {
				return
			}
			val cycle = ArrayList<Any?>()
			for (node in allNodes) {
				// Every leftover node still has dependents; the b check drops those that depend on
				// nothing themselves, such as a provider that only a cycle needs, so the message
				// lists the nodes on or between cycles.
				if (!node.c.isEmpty() && !node.b.isEmpty()) {
					cycle.add(node.a)
				}
			}
			throw I3.l_2("Dependency cycle detected: " + Arrays.toString(cycle.toArray()))
		}

		/**
		 * Copies entries of source.a into a new list, passing over those for which
		 * j4.l_2.Z(ignored, code) is true. An entry with code 100 is never copied: when the entry
		 * two places after it has code 1000, the list gathered so far is returned at once, and
		 * otherwise j4.s_2.p0 is applied to the result list. Example, with no code caught by the Z
		 * check: codes 5, 100, 7, 1000 return [5] as soon as index 1 is reached.
		 */
		@JvmStatic
		fun filterTraceEntries(source: n0.a_2): ArrayList<n0.b_2> {
			val ignored = intArrayOf(201, 202, 204, 206, 207, 125, -127, 126665345, 200)
			val size = (source.a as List<*>).size
			val result = ArrayList<n0.b_2>()
			var index = 0
			while (index < size) {
				val next = index + 1
				val entries = source.a as List<*>
				val entry = entries[index] as n0.b_2
				if (!j4.l_2.Z(ignored, entry.a)) {
					if (entry.a == 100) {
						val target = index + 2
						// target is compared with size first, so a code 100 among the last two
						// entries does not index past the list and falls through to the p0 call.
						if (target < size && (entries[target] as n0.b_2).a == 1000) {
							return result
						}
						j4.s_2.p0(result)
					} else {
						result.add(entry)
					}
				}
				index = next
			}
			return result
		}

		@JvmStatic
		fun textConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
			// maxWidth is Int.MAX_VALUE when l1.a_2.d(constraints) is false, or when softWrap is
			// false and I1_2.e0(overflow, n) is false for every n of 2, 4 and 5; otherwise it is
			// l1.a_2.h(constraints).
			val maxWidth = if (!softWrap && !I1_2.e0(overflow, 2) && !I1_2.e0(overflow, 4) && !I1_2.e0(overflow, 5) || !l1.a_2.d(constraints)) {
				Int.MAX_VALUE
			} else {
				l1.a_2.h(constraints)
			}
			// The second argument is maxWidth itself when l1.a_2.j(constraints) already equals it;
			// otherwise P2.g_2.u receives the I.Z_2.j value of maxIntrinsicWidth together with
			// j(constraints) and maxWidth. The first and third arguments are fixed at 0 and the
			// fourth is l1.a_2.g(constraints).
			return j4.z_2.P(
				0,
				if (l1.a_2.j(constraints) != maxWidth) P2.g_2.u(I.Z_2.j(maxIntrinsicWidth), l1.a_2.j(constraints), maxWidth) else maxWidth,
				0,
				l1.a_2.g(constraints)
			)
		}

		/**
		 * Returns the cached icon when one exists; otherwise builds it once on a 24-by-24 viewport
		 * named "Filled.EmojiEvents", stores it in cachedEmojiEventsIcon and returns it, so
		 * callers get the same object on every later call.
		 */
		@JvmStatic
		fun getEmojiEventsIcon(): B0.g_2 {
			cachedEmojiEventsIcon?.let { return it }
			val builder = B0.f("Filled.EmojiEvents", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
			B0.I_2.a
			val fill = v0.O_2(r_2.b)
			// Each path.B call starts a section and each path.q call ends one, three sections
			// here; the numbers are coordinates in the 24-unit viewport and the commands keep the
			// order in which they are called.
			val path = U3.c_2(1)
			path.B(19.0f, 5.0f)
			path.y(-2.0f)
			path.N(3.0f)
			path.x(7.0f)
			path.O(2.0f)
			path.x(5.0f)
			path.s(3.9f, 5.0f, 3.0f, 5.9f, 3.0f, 7.0f)
			path.O(1.0f)
			path.t(0.0f, 2.55f, 1.92f, 4.63f, 4.39f, 4.94f)
			path.t(0.63f, 1.5f, 1.98f, 2.63f, 3.61f, 2.96f)
			path.N(19.0f)
			path.x(7.0f)
			path.O(2.0f)
			path.y(10.0f)
			path.O(-2.0f)
			path.y(-4.0f)
			path.O(-3.1f)
			path.t(1.63f, -0.33f, 2.98f, -1.46f, 3.61f, -2.96f)
			path.s(19.08f, 12.63f, 21.0f, 10.55f, 21.0f, 8.0f)
			path.N(7.0f)
			path.s(21.0f, 5.9f, 20.1f, 5.0f, 19.0f, 5.0f)
			path.q()
			path.B(5.0f, 8.0f)
			path.N(7.0f)
			path.y(2.0f)
			path.O(3.82f)
			path.s(5.84f, 10.4f, 5.0f, 9.3f, 5.0f, 8.0f)
			path.q()
			path.B(19.0f, 8.0f)
			path.t(0.0f, 1.3f, -0.84f, 2.4f, -2.0f, 2.82f)
			path.N(7.0f)
			path.y(2.0f)
			path.N(8.0f)
			path.q()
			// The path list read from path.b goes to the builder with the fill made from r_2.b,
			// and builder.b() produces the object that is cached and returned.
			B0.f.a(builder, path.b as ArrayList<*>, fill)
			return builder.b().also { cachedEmojiEventsIcon = it }
		}

		/** Built on first access and cached afterwards. */
		val SettingsIcon: B0.g_2
			/**
			 * Same build-once pattern as getEmojiEventsIcon, for "Filled.Settings": the first
			 * access builds two path sections and stores the result in cachedSettingsIcon, later
			 * accesses return that object.
			 */
			@JvmStatic get() {
				cachedSettingsIcon?.let { return it }
				val builder = B0.f("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
				B0.I_2.a
				val fill = v0.O_2(r_2.b)
				val path = U3.c_2(1)
				path.B(19.14f, 12.94f)
				path.t(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
				path.t(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
				path.A(2.03f, -1.58f)
				path.t(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
				path.A(-1.92f, -3.32f)
				path.t(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
				path.A(-2.39f, 0.96f)
				path.t(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
				path.z(14.4f, 2.81f)
				path.t(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
				path.y(-3.84f)
				path.t(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
				path.z(9.25f, 5.35f)
				path.s(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
				path.z(5.24f, 5.33f)
				path.t(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
				path.z(2.74f, 8.87f)
				path.s(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
				path.A(2.03f, 1.58f)
				path.s(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
				path.H(0.02f, 0.64f, 0.07f, 0.94f)
				path.A(-2.03f, 1.58f)
				path.t(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
				path.A(1.92f, 3.32f)
				path.t(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
				path.A(2.39f, -0.96f)
				path.t(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
				path.A(0.36f, 2.54f)
				path.t(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
				path.y(3.84f)
				path.t(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
				path.A(0.36f, -2.54f)
				path.t(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
				path.A(2.39f, 0.96f)
				path.t(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
				path.A(1.92f, -3.32f)
				path.t(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
				path.z(19.14f, 12.94f)
				path.q()
				path.B(12.0f, 15.6f)
				path.t(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
				path.H(1.62f, -3.6f, 3.6f, -3.6f)
				path.H(3.6f, 1.62f, 3.6f, 3.6f)
				path.G(13.98f, 15.6f, 12.0f, 15.6f)
				path.q()
				B0.f.a(builder, path.b as ArrayList<*>, fill)
				return builder.b().also { cachedSettingsIcon = it }
			}

		/**
		 * Returns false only when the first pointer change for which I0.B_2.a(change.i, 2) is
		 * false comes with a platform event that is from neither SOURCE_MOUSE nor SOURCE_TOUCHPAD.
		 * Changes passing that test are skipped; when all are skipped, or the list is empty, the
		 * result is true. Only that first non-skipped change decides, since the loop breaks right
		 * after checking it.
		 */
		@JvmStatic
		fun isMouseOrTouchpadEvent(pointerEvent: I0.l_2): Boolean {
			val changes = pointerEvent.a as List<*>
			val size = changes.size
			var index = 0
			while (index < size) {
				if (I0.B_2.a((changes[index] as I0.u_2).i, 2)) {
					index++
					continue
				}
				// pointerEvent.a() is asked once per source check; a null result counts as not
				// coming from that source.
				val event = pointerEvent.a()
				if (event == null || !event.isFromSource(InputDevice.SOURCE_MOUSE)) {
					val touchpadEvent = pointerEvent.a()
					if (touchpadEvent == null || !touchpadEvent.isFromSource(InputDevice.SOURCE_TOUCHPAD)) {
						return false
					}
				}
				break
			}
			return true
		}

		/**
		 * Sets array[fromIndex] through array[toIndex - 1] to null. fromIndex equal to or above
		 * toIndex leaves the array untouched, and an index outside the array throws
		 * ArrayIndexOutOfBoundsException at the first bad write, after earlier slots were already
		 * cleared.
		 */
		@JvmStatic
		fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
			for (index in fromIndex until toIndex) {
				array[index] = null
			}
		}

		/**
		 * Without the NaN check Math.round would return 0. Otherwise Java rounding applies: halves
		 * go up, so 2.5f gives 3 and -2.5f gives -2, and values past the Int range, infinities
		 * included, clamp to Int.MIN_VALUE or Int.MAX_VALUE.
		 */
		@JvmStatic
		fun roundToInt(value: Float): Int {
			if (value.isNaN()) {
				throw IllegalArgumentException("Cannot round NaN value.")
			}
			return Math.round(value)
		}

		/**
		 * Double counterpart of roundToInt with the same NaN rule; results clamp to the Long
		 * range, so 1e30 gives Long.MAX_VALUE and -0.5 gives 0.
		 */
		@JvmStatic
		fun roundToLong(value: Double): Long {
			if (value.isNaN()) {
				throw IllegalArgumentException("Cannot round NaN value.")
			}
			return Math.round(value)
		}

		/**
		 * Calls block at once with receiver and coroutine and turns its outcome into a return
		 * value. A block that is not an o4.a_2 runs through y1_2.s0; an o4.a_2 is invoked through
		 * its own g. COROUTINE_SUSPENDED from the block, or H4.z_2.e from coroutine.T, returns the
		 * suspended marker; any other result goes to coroutine.T, whose state decides between
		 * returning a value and throwing.
		 */
		@JvmStatic
		fun startUndispatched(coroutine: M4.r_2, alwaysRethrow: Boolean, receiver: M4.r_2, block: v4.e_2): Any? {
			var result: Any?
			try {
				result = if (block !is o4.a_2) {
					y1_2.s0(block, receiver, coroutine)
				} else {
					block.g(receiver, coroutine)
				}
			} catch (e: H4.F_2) {
				// An H4.F_2 is reported to coroutine.S wrapped in H4.p_2 and its cause l is
				// rethrown at once; every other Throwable becomes an H4.p_2 result and goes
				// through the state handling below instead of leaving from this catch.
				val cause = e.l
				coroutine.S(H4.p_2(cause, false))
				throw cause
			} catch (e: Throwable) {
				result = H4.p_2(e, false)
			}
			val suspended = n4.a_2.COROUTINE_SUSPENDED
			if (result === suspended) {
				return suspended
			}
			val state = coroutine.T(result)
			if (state === H4.z_2.e) {
				return suspended
			}
			// coroutine.i0() runs only after T returned something other than H4.z_2.e, so never on
			// the suspended path.
			coroutine.i0()
			if (state is H4.p_2) {
				// The special case below is only considered when alwaysRethrow is false; with it
				// true, every failure state throws state.a.
				if (!alwaysRethrow) {
					val cause = state.a
					// a timeout of this very coroutine hands back the block's own result
					if (cause is H4.u0_2 && cause.l === coroutine) {
						if (result is H4.p_2) {
							throw result.a
						}
						return result
					}
				}
				throw state.a
			}
			// A non-failure state is passed through H4.z_2.A and that value is returned.
			return H4.z_2.A(state)
		}

		/**
		 * Reports the whole text: startOffset 0, partialStartOffset -1 and partialEndOffset equal
		 * to the length tell the input method the full content is given, not a changed slice.
		 * flags becomes 1, the value of ExtractedText.FLAG_SINGLE_LINE, when E4.m_2.O0 returns
		 * false for the text and '\n', and 0 otherwise. The selection ends come from Z0.L_2.f and
		 * Z0.L_2.e of value.b.
		 */
		@JvmStatic
		fun toExtractedText(value: e1.u_2): ExtractedText {
			val extracted = ExtractedText()
			val text = value.a.m
			extracted.text = text
			extracted.startOffset = 0
			extracted.partialEndOffset = text.length
			extracted.partialStartOffset = -1
			val selection = value.b
			extracted.selectionStart = Z0.L_2.f(selection)
			extracted.selectionEnd = Z0.L_2.e(selection)
			extracted.flags = if (!E4.m_2.O0(value.a.m, '\n')) 1 else 0
			return extracted
		}

		/**
		 * Hands a diagnostic Throwable, together with throwable, to i4.a_2.a unless one of
		 * throwable's suppressed throwables is already an n0.f. A non-empty trace from
		 * traceProvider is wrapped in a new n0.f; if traceProvider throws, that Throwable becomes
		 * the diagnostic instead. The result is true only when a non-empty trace was wrapped, so a
		 * failing provider returns false even though its exception is still passed on.
		 */
		@JvmStatic
		fun attachCompositionTrace(throwable: Throwable, traceProvider: v4.a_2): Boolean {
			val sdkInt = r4.a_2.a
			var diagnostic: Throwable? = null
			val suppressed: List<*>
			// r4.a_2.a may be null; only a non-null value below 19 selects the reflective path
			// through q4.a_2.b, and a null method or null result there counts as no suppressed
			// throwables.
			if (sdkInt != null && sdkInt < 19) {
				val getSuppressed = q4.a_2.b
				if (getSuppressed != null) {
					val value = getSuppressed.invoke(throwable)
					suppressed = if (value != null) Arrays.asList(*(value as Array<Throwable>)) else j4.u_2.l
				} else {
					suppressed = j4.u_2.l
				}
			} else {
				suppressed = Arrays.asList(*throwable.suppressed)
			}
			var attached = false
			for (index in 0 until suppressed.size) {
				if (suppressed[index] is n0.f) {
					// Returning here keeps a second n0.f from being added; attached is still false
					// at this point, so the result is false.
					return attached
				}
			}
			try {
				// A null or empty trace leaves attached false and diagnostic null, so nothing is
				// passed on and false is returned.
				val trace = traceProvider.a() as n0.a_2?
				if (trace != null && !(trace.a as Collection<*>).isEmpty()) {
					attached = true
				}
				if (attached) {
					diagnostic = n0.f(trace!!)
				}
			} catch (e: Throwable) {
				diagnostic = e
			}
			if (diagnostic != null) {
				i4.a_2.a(throwable, diagnostic)
			}
			return attached
		}

		/**
		 * Walks the semantics tree below node with an explicit stack and hands each scrollable
		 * descendant to collector.i as a V0.k_2 carrying its depth, bounds and coordinator. A node
		 * counts as scrollable when it has the W0.k_2.e action and a W0.s_2.v range whose b value
		 * is above 0. Other visible nodes with non-empty bounds have their children added to the
		 * stack. Nodes matching W0.r_2.e, carrying W0.s_2.i, or having empty bounds are dropped
		 * together with their whole subtree.
		 */
		@JvmStatic
		fun collectScrollableNodes(node: W0.o_2, depth: Int, collector: V0.j) {
			val stack = c0.e_2(arrayOfNulls<W0.o_2>(16))
			var children: List<*> = node.i(false, false, false)
			while (true) {
				stack.d(stack.n, children)
				while (true) {
					val count = stack.n
					if (count == 0) {
						return
					}
					val current = stack.l(count - 1) as W0.o_2
					if (W0.r_2.e(current)) {
						continue
					}
					val invisible = W0.s_2.i
					val config = current.d
					val properties = config.l
					if (properties.c(invisible)) {
						continue
					}
					// A semantics node that reaches this point without a coordinator throws
					// instead of being skipped.
					val coordinator = current.d() ?: throw q2.a_2.h("Expected semantics node to have a coordinator.")
					val bounds = B1_2.C(M0.y_2.f(coordinator, true))
					// Example: bounds with a = c = 10 have zero width, so the node is neither
					// reported nor expanded and its subtree is never visited.
					if (bounds.a < bounds.c && bounds.b < bounds.d) {
						// A missing action or range, or a range whose b value is 0, sends the node
						// down the non-scrollable path: its children are added and the walk
						// continues below it.
						val scrollAction = config.l.g(W0.k_2.e) as v4.e_2?
						val scrollRange = properties.g(W0.s_2.v) as W0.i?
						if (scrollAction != null && scrollRange != null && (scrollRange.b.a() as Number).toFloat() > 0.0f) {
							val childDepth = 1 + depth
							collector.i(V0.k_2(current, childDepth, bounds, coordinator))
							// The recursive call keeps its own stack and starts at childDepth, so
							// a scrollable nested in another is reported at depth 2 when the outer
							// one is at depth 1; continue then takes the next entry without adding
							// this node's children here.
							collectScrollableNodes(current, childDepth, collector)
							continue
						}
						children = current.i(false, false, false)
						break
					}
				}
			}
		}

		/**
		 * Shows an achievement card over a full-size overlay. The visible holder is re-created
		 * whenever achievement.id changes, and AchievementPopupEffect, rebuilt when that holder
		 * changes, is passed to a0.r_2.e with the id as key, so each new achievement starts from a
		 * fresh false holder. The card gets alpha 1.0 while visible holds true and hiddenAlpha
		 * otherwise; its content comes from X.e_2 with the achievement and onDismiss.
		 */
		@JvmStatic
		fun achievementPopup(achievement: AchievementDef, onDismiss: v4.a_2, composer: q_2, changed: Int) {
			composer.b0(1324073224)
			val dirty = if ((changed and 6) == 0) (if (composer.f(achievement)) 4 else 2) or changed else changed
			// The changed mask gives each parameter its own bits: 0x6 for achievement and 0x30 for
			// onDismiss, filled with the 4-pattern when composer.f or composer.h reports a change
			// and the 2-pattern otherwise, unless the caller already set them. Example: changed 0
			// with nothing changed gives 2 | 16 = 18, and 18 and 0x13 is 18, so composer.E() is
			// consulted; a changed achievement gives 4 | 16 = 20, which fails the test and the
			// body runs.
			if (((if ((changed and 0x30) == 0) dirty or (if (composer.h(onDismiss)) 32 else 16) else dirty) and 0x13) == 18 && composer.E()) {
				composer.V()
			} else {
				composer.a0(1784626838)
				val id = achievement.id
				val idChanged = composer.f(id)
				// Slot pattern used throughout this class: a value from composer.P() identical to
				// the a0.l_2.a sentinel means nothing is stored yet, so the value is created and
				// handed to composer.k0; flags such as idChanged force the same re-creation on
				// later passes.
				var visibleSlot = composer.P()
				val empty = a0.l_2.a
				if (idChanged || visibleSlot === empty) {
					visibleSlot = a0.r_2.u(false)
					composer.k0(visibleSlot)
				}
				val visible = visibleSlot as X_2
				composer.p(false)
				composer.a0(1784629570)
				val visibleChanged = composer.f(visible)
				var effectSlot = composer.P()
				if (visibleChanged || effectSlot === empty) {
					effectSlot = AchievementPopupEffect(visible, null)
					composer.k0(effectSlot)
				}
				val effect = effectSlot as v4.e_2
				composer.p(false)
				a0.r_2.e(composer, id, effect)
				val modifier = o0.m_2.a
				val fillMaxSize = A.i0_2.c
				val black = r_2.b
				val hiddenAlpha = 0.5f
				val overlay = A.c_2.o(u.v_2.e(fillMaxSize, r_2.c(0.5f, black), v0.x.b), 28f, 0.0f, 2)
				val box = A.q_2.d(o0.c_2.p, false)
				// The box below follows the sequence every layout node in this class uses: key
				// hash, locals and materialized modifier, then composer.d0, then
				// composer.k(constructor) when composer.S is true or composer.n0 otherwise, then
				// the five a0.r_2 setter calls; the matching composer.p(true) comes after the
				// node's children.
				val keyHash = java.lang.Long.hashCode(composer.T)
				val locals = composer.l()
				val materialized = o0.a_2.d(composer, overlay)
				val constructor = O0.e_2.b
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, box, O0.e_2.e)
				a0.r_2.A(composer, locals, O0.e_2.d)
				a0.r_2.s(composer, keyHash, O0.e_2.f)
				a0.r_2.w(composer, O0.e_2.g)
				a0.r_2.A(composer, materialized, O0.e_2.c)
				X.p0_2.a(
					s0.g_2.h(modifier, if (visible.value as Boolean) 1.0f else hiddenAlpha), H.e_2.a(20f), AppColors.cardSurface, 0L, 0,
					0.0f, null, i0.k_2.c(134423657, X.e_2(2, achievement, onDismiss), composer), composer, 12607488, 104
				)
				composer.p(true)
			}
			val scope = composer.t()
			if (scope != null) {
				// When composer.t() returns a scope, its d gets an E.B_2 built from the caller's
				// original changed value and both arguments, not from the computed dirty mask;
				// every function in this class ends this way with its own object.
				scope.d = E.B_2(changed, 7, achievement, onDismiss)
			}
		}

		/**
		 * Draws a 5-by-5 grid whose cells are numbered row * 5 + col, with the special tile at
		 * index 12 (row 2, column 2) and ordinary tiles coloured from colors. BombDemoEffect
		 * receives the blast cells, the step counter and the cleared holder; tiles whose index is
		 * in cleared are drawn with alpha 0 and scale 0.3.
		 */
		@JvmStatic
		fun bombDemo(changed: Int, composer: q_2) {
			composer.b0(-1665004992)
			// The demo functions have no parameter besides changed, so with changed 0 composer.E()
			// alone decides whether the body is skipped; every caller in this class passes 0.
			if (changed == 0 && composer.E()) {
				composer.V()
			} else {
				val blue = r_2.h
				val green = r_2.g
				val red = r_2.f
				// 25 colours, one per cell in row-major order; the entry at index 12 is never
				// read, because that cell is drawn by specialTile.
				val colors = j4.n_2.f0(
					*arrayOf(
						r_2(blue), r_2(green), r_2(red), r_2(v0.x.d(4288423856L)), r_2(blue),
						r_2(green), r_2(red), r_2(blue), r_2(green), r_2(red),
						r_2(v0.x.d(4288423856L)), r_2(blue), r_2(v0.x.d(4294940672L)), r_2(green), r_2(v0.x.d(4288423856L)),
						r_2(red), r_2(green), r_2(blue), r_2(red), r_2(blue),
						r_2(blue), r_2(v0.x.d(4288423856L)), r_2(green), r_2(red), r_2(green)
					)
				) as List<*>
				composer.a0(-775626521)
				var cellsSlot = composer.P()
				val empty = a0.l_2.a
				if (cellsSlot === empty) {
					// diamond of radius 2 around the center cell
					val cells = LinkedHashSet<Int>()
					for (row in 0 until 5) {
						for (col in 0 until 5) {
							val rowDistance = Math.abs(row - 2)
							// Manhattan distance from (2, 2) of at most 2 gives 1 + 3 + 5 + 3 + 1
							// = 13 cells. Example: (0, 2) is at distance 2 and adds index 2, (1,
							// 1) adds 6, and (0, 1) is at distance 3 and is left out.
							if (Math.abs(col - 2) + rowDistance <= 2) {
								cells.add(row * 5 + col)
							}
						}
					}
					// The set is built on the first pass only and read back from the slot
					// afterwards.
					cellsSlot = j4.m_2.S0(cells)
					composer.k0(cellsSlot)
				}
				val blastCells = cellsSlot as Set<*>
				var stepSlot = q2.a_2.i(composer, false, -775619463)
				if (stepSlot === empty) {
					stepSlot = e0_2(0)
					composer.k0(stepSlot)
				}
				val step = stepSlot as e0_2
				var clearedSlot = q2.a_2.i(composer, false, -775617564)
				if (clearedSlot === empty) {
					clearedSlot = a0.r_2.u(j4.w_2.l)
					composer.k0(clearedSlot)
				}
				val cleared = clearedSlot as X_2
				composer.p(false)
				val unit = i4.z_2.a
				composer.a0(-775615080)
				val cellsChanged = composer.h(blastCells)
				var effectSlot = composer.P()
				// The effect is re-created on the first pass or when composer.h(blastCells)
				// reports a change, and is passed to a0.r_2.e keyed on i4.z_2.a, the same object
				// on every pass.
				if (cellsChanged || effectSlot === empty) {
					effectSlot = BombDemoEffect(blastCells, step, cleared, null)
					composer.k0(effectSlot)
				}
				val effect = effectSlot as v4.e_2
				composer.p(false)
				a0.r_2.e(composer, unit, effect)
				val spacing = 2f
				val arrangement = A.i.g(spacing)
				val centerHorizontally = o0.c_2.x
				val modifier = o0.m_2.a
				val column = A.y_2.a(arrangement, centerHorizontally, composer, 54)
				val keyHash = java.lang.Long.hashCode(composer.T)
				val locals = composer.l()
				val materialized = o0.a_2.d(composer, modifier)
				val constructor = O0.e_2.b
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, column, O0.e_2.e)
				a0.r_2.A(composer, locals, O0.e_2.d)
				a0.r_2.s(composer, keyHash, O0.e_2.f)
				a0.r_2.w(composer, O0.e_2.g)
				a0.r_2.A(composer, materialized, O0.e_2.c)
				composer.a0(-504599104)
				// Each of the 5 rows opens its own row node with spacing 2 and the plain modifier,
				// and closes it with composer.p(true) after its 5 cells.
				for (row in 0 until 5) {
					val rowPolicy = A.d0_2.a(A.i.g(spacing), o0.c_2.u, composer, 6)
					val rowKeyHash = java.lang.Long.hashCode(composer.T)
					val rowLocals = composer.l()
					val rowModifier = o0.a_2.d(composer, modifier)
					val rowConstructor = O0.e_2.b
					composer.d0()
					if (composer.S) {
						composer.k(rowConstructor)
					} else {
						composer.n0()
					}
					a0.r_2.A(composer, rowPolicy, O0.e_2.e)
					a0.r_2.A(composer, rowLocals, O0.e_2.d)
					a0.r_2.s(composer, rowKeyHash, O0.e_2.f)
					a0.r_2.w(composer, O0.e_2.g)
					a0.r_2.A(composer, rowModifier, O0.e_2.c)
					composer.a0(-1942248808)
					for (col in 0 until 5) {
						val index = row * 5 + col
						val isCleared = (cleared.value as Set<Int>).contains(index)
						var scale = 1.0f
						if (index == 12) {
							composer.a0(-80017824)
							val bombColor = v0.x.d(4294929205L)
							// Centre tile scale: 1.0 at step 0, 1.15 once step reaches 1 while not
							// cleared, 0.3 once cleared; cleared wins because the first branch
							// requires !isCleared.
							if (step.g() >= 1 && !isCleared) {
								scale = 1.15f
							} else if (isCleared) {
								scale = 0.3f
							}
							// defaults 4 marks size as defaulted in specialTile, so the 0 passed
							// for size becomes 22 there.
							specialTile(bombColor, "\ud83d\udca5", 0, scale, composer, 54, 4)
							composer.p(false)
						} else {
							composer.a0(-79714985)
							val color = (colors[index] as r_2).a
							val alpha = if (isCleared) 0.0f else 1.0f
							if (isCleared) {
								scale = 0.3f
							}
							// defaults 2 marks size as defaulted in demoTile, so this 0 also
							// becomes 22, while alpha and scale are used as passed.
							demoTile(color, 0, alpha, scale, composer, 0, 2)
							composer.p(false)
						}
					}
					composer.p(false)
					composer.p(true)
				}
				composer.p(false)
				composer.p(true)
			}
			val scope = composer.t()
			if (scope != null) {
				// Each demo passes its own number here: magnetDemo 1, bombDemo 2, wildDemo 3,
				// chainDemo 4, iceDemo 5, crossDemo 6, timerDemo 7, doubleDemo 8, stoneDemo 9,
				// lightningDemo 10; no two share one.
				scope.d = RestartLambda(changed, 2)
			}
		}

		/**
		 * Shows a chained tile and its unlocked state. locked starts true and step at 0, both
		 * handed to ChainDemoEffect. While locked is true the 40-unit tile gets an overlay from
		 * r_2.c(0.3f, r_2.b) and a glyph; step 1 adds an arrow column with the word "adjacent",
		 * step 2 adds a second tile with a glyph, and the caption below depends only on locked.
		 */
		@JvmStatic
		fun chainDemo(changed: Int, composer: q_2) {
			composer.b0(7123075)
			if (changed == 0 && composer.E()) {
				composer.V()
			} else {
				composer.a0(-627461784)
				var lockedSlot = composer.P()
				val empty = a0.l_2.a
				if (lockedSlot === empty) {
					lockedSlot = a0.r_2.u(true)
					composer.k0(lockedSlot)
				}
				val locked = lockedSlot as X_2
				var stepSlot = q2.a_2.i(composer, false, -627460152)
				if (stepSlot === empty) {
					stepSlot = e0_2(0)
					composer.k0(stepSlot)
				}
				val step = stepSlot as e0_2
				composer.p(false)
				val unit = i4.z_2.a
				composer.a0(-627458013)
				var effectSlot = composer.P()
				if (effectSlot === empty) {
					effectSlot = ChainDemoEffect(locked, step, null)
					composer.k0(effectSlot)
				}
				val effect = effectSlot as v4.e_2
				composer.p(false)
				a0.r_2.e(composer, unit, effect)
				val centerHorizontally = o0.c_2.x
				val arrangement = A.i.g(8f)
				val modifier = o0.m_2.a
				val column = A.y_2.a(arrangement, centerHorizontally, composer, 54)
				val keyHash = java.lang.Long.hashCode(composer.T)
				val locals = composer.l()
				val materialized = o0.a_2.d(composer, modifier)
				val constructor = O0.e_2.b
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				// The setters are held in locals so the nested row, tile, arrow and unlocked nodes
				// reuse the same five objects.
				val setPolicy = O0.e_2.e
				a0.r_2.A(composer, column, setPolicy)
				val setLocals = O0.e_2.d
				a0.r_2.A(composer, locals, setLocals)
				val setKeyHash = O0.e_2.f
				a0.r_2.s(composer, keyHash, setKeyHash)
				val applyNode = O0.e_2.g
				a0.r_2.w(composer, applyNode)
				val setModifier = O0.e_2.c
				a0.r_2.A(composer, materialized, setModifier)
				val centerVertically = o0.c_2.v
				val row = A.d0_2.a(A.i.g(12f), centerVertically, composer, 54)
				val rowKeyHash = java.lang.Long.hashCode(composer.T)
				val rowLocals = composer.l()
				val rowModifier = o0.a_2.d(composer, modifier)
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, row, setPolicy)
				a0.r_2.A(composer, rowLocals, setLocals)
				// p1.a_2.i receives the key hash together with the setKeyHash and applyNode
				// setters that the outer column passed to a0.r_2.s and a0.r_2.w, and takes their
				// place for every nested node in this function.
				p1.a_2.i(rowKeyHash, composer, setKeyHash, composer, applyNode)
				a0.r_2.A(composer, rowModifier, setModifier)
				val tileSize = 40f
				val sized = A.i0_2.i(modifier, tileSize)
				val corner = 4f
				val clipped = s0.g_2.b(sized, H.e_2.a(corner))
				val blue = r_2.h
				val rectangle = v0.x.b
				val tile = u.v_2.e(clipped, blue, rectangle)
				val topStart = o0.c_2.p
				val box = A.q_2.d(topStart, false)
				val boxKeyHash = java.lang.Long.hashCode(composer.T)
				val boxLocals = composer.l()
				val boxModifier = o0.a_2.d(composer, tile)
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, box, setPolicy)
				a0.r_2.A(composer, boxLocals, setLocals)
				p1.a_2.i(boxKeyHash, composer, setKeyHash, composer, applyNode)
				a0.r_2.A(composer, boxModifier, setModifier)
				val boxScope = A.u_2.b
				composer.a0(-469415609)
				// The overlay and glyph sit inside group -469415609, which is closed by the
				// p(false) after the if, so the group is present even when locked is false.
				if (locked.value as Boolean) {
					A.q_2.a(u.v_2.e(boxScope.f(), r_2.c(0.3f, r_2.b), rectangle), composer, 0)
					val fontSize = d2_2.A(18)
					X.u0_2.b(
						"\ud83d\udd17", null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
						composer, 24582, 0, 262126
					)
				}
				composer.p(false)
				composer.p(true)
				composer.a0(-684097894)
				// step.g() is read on each pass; the arrow shows from step 1 on and the second
				// tile from step 2 on, always after the locked tile in the row.
				if (step.g() >= 1) {
					val arrowColumn = A.y_2.a(A.i.c, centerHorizontally, composer, 48)
					val arrowKeyHash = java.lang.Long.hashCode(composer.T)
					val arrowLocals = composer.l()
					val arrowModifier = o0.a_2.d(composer, modifier)
					composer.d0()
					if (composer.S) {
						composer.k(constructor)
					} else {
						composer.n0()
					}
					a0.r_2.A(composer, arrowColumn, setPolicy)
					a0.r_2.A(composer, arrowLocals, setLocals)
					p1.a_2.i(arrowKeyHash, composer, setKeyHash, composer, applyNode)
					a0.r_2.A(composer, arrowModifier, setModifier)
					val white = r_2.e
					X.u0_2.b(
						"\u2192", null, r_2.c(0.6f, white), d2_2.A(14), null, null, null, 0L, null, null, 0L, 0, false, 0,
						0, null, null, composer, 24966, 0, 262122
					)
					X.u0_2.b(
						"adjacent", null, r_2.c(0.5f, white), d2_2.A(10), null, null, null, 0L, null, null, 0L, 0, false,
						0, 0, null, null, composer, 24966, 0, 262122
					)
					composer.p(true)
				}
				composer.p(false)
				composer.a0(-684087471)
				if (step.g() >= 2) {
					val unlockedTile = u.v_2.e(s0.g_2.b(A.i0_2.i(modifier, tileSize), H.e_2.a(corner)), blue, rectangle)
					val unlockedBox = A.q_2.d(topStart, false)
					val unlockedKeyHash = java.lang.Long.hashCode(composer.T)
					val unlockedLocals = composer.l()
					val unlockedModifier = o0.a_2.d(composer, unlockedTile)
					composer.d0()
					if (composer.S) {
						composer.k(constructor)
					} else {
						composer.n0()
					}
					a0.r_2.A(composer, unlockedBox, setPolicy)
					a0.r_2.A(composer, unlockedLocals, setLocals)
					p1.a_2.i(unlockedKeyHash, composer, setKeyHash, composer, applyNode)
					a0.r_2.A(composer, unlockedModifier, setModifier)
					val fontSize = d2_2.A(16)
					val bold = d1.k_2.q
					X.u0_2.b(
						"\u2713", null, r_2.e, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
						1597830, 0, 262058
					)
					composer.p(true)
				}
				composer.p(false)
				composer.p(true)
				// The caption reads locked directly, so it can switch without step moving.
				X.u0_2.b(
					if (locked.value as Boolean) "Locked \u2013 can't merge" else "Unlocked!", null,
					r_2.c(0.7f, r_2.e), d2_2.A(12), null, d1.k_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					null, composer, 1597824, 0, 262058
				)
				composer.p(true)
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = RestartLambda(changed, 4)
			}
		}

		/**
		 * Same 5-by-5 layout, index numbering and cleared rules as bombDemo, with a cross-shaped
		 * area, CrossDemoEffect, and the special tile drawn in r_2.j at index 12.
		 */
		@JvmStatic
		fun crossDemo(changed: Int, composer: q_2) {
			composer.b0(-294371134)
			if (changed == 0 && composer.E()) {
				composer.V()
			} else {
				val green = r_2.g
				val red = r_2.f
				val blue = r_2.h
				val cyan = r_2.j
				val colors = j4.n_2.f0(
					*arrayOf(
						r_2(green), r_2(red), r_2(blue), r_2(green), r_2(red),
						r_2(blue), r_2(green), r_2(red), r_2(green), r_2(blue),
						r_2(red), r_2(blue), r_2(cyan), r_2(red), r_2(green),
						r_2(green), r_2(red), r_2(blue), r_2(green), r_2(red),
						r_2(blue), r_2(green), r_2(red), r_2(blue), r_2(green)
					)
				) as List<*>
				composer.a0(833745420)
				var cellsSlot = composer.P()
				val empty = a0.l_2.a
				if (cellsSlot === empty) {
					// middle row and middle column
					val cells = LinkedHashSet<Int>()
					for (index in 0 until 5) {
						// Row 2 adds 10 to 14 and column 2 adds 2, 7, 12, 17 and 22; index 12
						// comes up twice and the set keeps it once, for 9 cells in all.
						cells.add(index + 10)
					}
					for (index in 0 until 5) {
						cells.add(index * 5 + 2)
					}
					cellsSlot = j4.m_2.S0(cells)
					composer.k0(cellsSlot)
				}
				val crossCells = cellsSlot as Set<*>
				var stepSlot = q2.a_2.i(composer, false, 833752137)
				if (stepSlot === empty) {
					stepSlot = e0_2(0)
					composer.k0(stepSlot)
				}
				val step = stepSlot as e0_2
				var clearedSlot = q2.a_2.i(composer, false, 833754004)
				if (clearedSlot === empty) {
					clearedSlot = a0.r_2.u(j4.w_2.l)
					composer.k0(clearedSlot)
				}
				val cleared = clearedSlot as X_2
				composer.p(false)
				val unit = i4.z_2.a
				composer.a0(833756462)
				val cellsChanged = composer.h(crossCells)
				var effectSlot = composer.P()
				if (cellsChanged || effectSlot === empty) {
					effectSlot = CrossDemoEffect(crossCells, step, cleared, null)
					composer.k0(effectSlot)
				}
				val effect = effectSlot as v4.e_2
				composer.p(false)
				a0.r_2.e(composer, unit, effect)
				val spacing = 2f
				val arrangement = A.i.g(spacing)
				val centerHorizontally = o0.c_2.x
				val modifier = o0.m_2.a
				val column = A.y_2.a(arrangement, centerHorizontally, composer, 54)
				val keyHash = java.lang.Long.hashCode(composer.T)
				val locals = composer.l()
				val materialized = o0.a_2.d(composer, modifier)
				val constructor = O0.e_2.b
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, column, O0.e_2.e)
				a0.r_2.A(composer, locals, O0.e_2.d)
				a0.r_2.s(composer, keyHash, O0.e_2.f)
				a0.r_2.w(composer, O0.e_2.g)
				a0.r_2.A(composer, materialized, O0.e_2.c)
				composer.a0(-72080862)
				for (row in 0 until 5) {
					val rowPolicy = A.d0_2.a(A.i.g(spacing), o0.c_2.u, composer, 6)
					val rowKeyHash = java.lang.Long.hashCode(composer.T)
					val rowLocals = composer.l()
					val rowModifier = o0.a_2.d(composer, modifier)
					val rowConstructor = O0.e_2.b
					composer.d0()
					if (composer.S) {
						composer.k(rowConstructor)
					} else {
						composer.n0()
					}
					a0.r_2.A(composer, rowPolicy, O0.e_2.e)
					a0.r_2.A(composer, rowLocals, O0.e_2.d)
					a0.r_2.s(composer, rowKeyHash, O0.e_2.f)
					a0.r_2.w(composer, O0.e_2.g)
					a0.r_2.A(composer, rowModifier, O0.e_2.c)
					composer.a0(1696726778)
					for (col in 0 until 5) {
						val index = row * 5 + col
						val isCleared = (cleared.value as Set<Int>).contains(index)
						var scale = 1.0f
						if (index == 12) {
							composer.a0(1059073786)
							val crossColor = r_2.j
							if (step.g() >= 1 && !isCleared) {
								scale = 1.15f
							} else if (isCleared) {
								scale = 0.3f
							}
							specialTile(crossColor, "\u271a", 0, scale, composer, 54, 4)
							composer.p(false)
						} else {
							composer.a0(1059366953)
							val color = (colors[index] as r_2).a
							val alpha = if (isCleared) 0.0f else 1.0f
							if (isCleared) {
								scale = 0.3f
							}
							demoTile(color, 0, alpha, scale, composer, 0, 2)
							composer.p(false)
						}
					}
					composer.p(false)
					composer.p(true)
				}
				composer.p(false)
				composer.p(true)
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = RestartLambda(changed, 6)
			}
		}

		/**
		 * Shows one dialog per back stack entry whose s.j.c compares at or above
		 * androidx.lifecycle.p_2.STARTED, or per entry when the P0.A0_2.a local is true. The
		 * filtered list is rebuilt whenever the back stack value changes and is handed, with the
		 * raw back stack, to populateVisibleList. Each listed entry is drawn through B1_2.a with a
		 * dismiss action from D.i(19, navigator, entry), and an m2.n_2 effect is tied to the
		 * transitioning set.
		 */
		@JvmStatic
		fun dialogHost(navigator: m2.p_2, composer: q_2, changed: Int) {
			composer.b0(294589392)
			// The test is written the other way round from most functions here: the body runs when
			// navigator's field (bits 0x6) is not 2 or when composer.E() is false, and
			// composer.V() is called otherwise.
			if (((if ((changed and 6) == 0) (if (composer.h(navigator)) 4 else 2) or changed else changed) and 3) != 2 || !composer.E()) {
				val saveableStateHolder = l0.k_2.e(composer)
				val backStackState = a0.r_2.k(navigator.b().e, composer)
				val backStack = backStackState.value as Iterable<*>
				val inInspection = composer.j(P0.A0_2.a) as Boolean
				val backStackChanged = composer.f(backStack)
				var visibleSlot = composer.P()
				val empty = a0.l_2.a
				if (backStackChanged || visibleSlot === empty) {
					val visibleEntries = m0.p_2()
					visibleSlot = visibleEntries
					val started = ArrayList<Any?>()
					for (item in backStack) {
						val entry = item as l2.d_2
						if (inInspection || entry.s.j.c.compareTo(androidx.lifecycle.p_2.STARTED) >= 0) {
							started.add(item)
						}
					}
					visibleEntries.addAll(started)
					composer.k0(visibleSlot)
				}
				val dialogEntries = visibleSlot as m0.p_2
				populateVisibleList(dialogEntries, backStackState.value as List<*>, composer, 0)
				val transitionsState = a0.r_2.k(navigator.b().f, composer)
				var transitionSlot = composer.P()
				if (transitionSlot === empty) {
					transitionSlot = m0.p_2()
					composer.k0(transitionSlot)
				}
				val transitionsInProgress = transitionSlot as m0.p_2
				composer.a0(-367418626)
				// The loop iterates dialogEntries, the stored list, not backStack, so only entries
				// still in that list are drawn on this pass.
				val iterator = dialogEntries.listIterator()
				while (true) {
					val entries = iterator as O0.n_2
					if (!entries.hasNext()) {
						break
					}
					val entry = entries.next() as l2.d_2
					val destination = entry.m as m2.o_2
					val entryChanged = composer.h(navigator) or composer.h(entry)
					var dismissSlot = composer.P()
					if (entryChanged || dismissSlot === empty) {
						dismissSlot = D.i(19, navigator, entry)
						composer.k0(dismissSlot)
					}
					val onDismiss = dismissSlot as v4.a_2
					val content = i0.k_2.c(1129586364, m2.m_2(entry, navigator, saveableStateHolder, transitionsInProgress, destination), composer)
					B1_2.a(onDismiss, destination.q, content, composer, 384)
				}
				composer.p(false)
				val transitioning = transitionsState.value as Set<*>
				val stateChanged = composer.f(transitionsState) or composer.h(navigator)
				var effectSlot = composer.P()
				// The effect object is rebuilt when transitionsState or navigator changes, and
				// a0.r_2.f receives the current transitioning set and transitionsInProgress as its
				// keys.
				if (stateChanged || effectSlot === empty) {
					effectSlot = m2.n_2(transitionsState, navigator, transitionsInProgress, null)
					composer.k0(effectSlot)
				}
				a0.r_2.f(transitioning, transitionsInProgress, effectSlot as v4.e_2, composer)
			} else {
				composer.V()
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = A.o_2(changed, 9, navigator)
			}
		}

		/**
		 * Shows two plain tiles, a tile with a label, and one more plain tile, plus the score text
		 * while scoreShown holds true. Each demoTile call here passes defaults 12, which marks
		 * alpha and scale as defaulted, so the 0.0 values given are replaced by 1.0 and only the
		 * size 30 is used.
		 */
		@JvmStatic
		fun doubleDemo(changed: Int, composer: q_2) {
			composer.b0(-774430033)
			if (changed == 0 && composer.E()) {
				composer.V()
			} else {
				composer.a0(698601771)
				var shownSlot = composer.P()
				val empty = a0.l_2.a
				if (shownSlot === empty) {
					shownSlot = a0.r_2.u(false)
					composer.k0(shownSlot)
				}
				val scoreShown = shownSlot as X_2
				var textSlot = q2.a_2.i(composer, false, 698603560)
				if (textSlot === empty) {
					// The score text starts empty but is only drawn while scoreShown is true, so
					// the empty value is never shown.
					textSlot = a0.r_2.u("")
					composer.k0(textSlot)
				}
				val scoreText = textSlot as X_2
				composer.p(false)
				val unit = i4.z_2.a
				composer.a0(698605654)
				var effectSlot = composer.P()
				if (effectSlot === empty) {
					effectSlot = DoubleDemoEffect(scoreText, scoreShown, null)
					composer.k0(effectSlot)
				}
				val effect = effectSlot as v4.e_2
				composer.p(false)
				a0.r_2.e(composer, unit, effect)
				val centerHorizontally = o0.c_2.x
				val arrangement = A.i.g(10f)
				val modifier = o0.m_2.a
				val column = A.y_2.a(arrangement, centerHorizontally, composer, 54)
				val keyHash = java.lang.Long.hashCode(composer.T)
				val locals = composer.l()
				val materialized = o0.a_2.d(composer, modifier)
				val constructor = O0.e_2.b
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				val setPolicy = O0.e_2.e
				a0.r_2.A(composer, column, setPolicy)
				val setLocals = O0.e_2.d
				a0.r_2.A(composer, locals, setLocals)
				val setKeyHash = O0.e_2.f
				a0.r_2.s(composer, keyHash, setKeyHash)
				val applyNode = O0.e_2.g
				a0.r_2.w(composer, applyNode)
				val setModifier = O0.e_2.c
				a0.r_2.A(composer, materialized, setModifier)
				val row = A.d0_2.a(A.i.g(3f), o0.c_2.u, composer, 6)
				val rowKeyHash = java.lang.Long.hashCode(composer.T)
				val rowLocals = composer.l()
				val rowModifier = o0.a_2.d(composer, modifier)
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, row, setPolicy)
				a0.r_2.A(composer, rowLocals, setLocals)
				p1.a_2.i(rowKeyHash, composer, setKeyHash, composer, applyNode)
				a0.r_2.A(composer, rowModifier, setModifier)
				val blue = r_2.h
				demoTile(blue, 30, 0.0f, 0.0f, composer, 54, 12)
				demoTile(blue, 30, 0.0f, 0.0f, composer, 54, 12)
				val doubleTile = u.v_2.e(s0.g_2.b(A.i0_2.i(modifier, 30f), H.e_2.a(4f)), blue, v0.x.b)
				val box = A.q_2.d(o0.c_2.p, false)
				val boxKeyHash = java.lang.Long.hashCode(composer.T)
				val boxLocals = composer.l()
				val boxModifier = o0.a_2.d(composer, doubleTile)
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, box, setPolicy)
				a0.r_2.A(composer, boxLocals, setLocals)
				p1.a_2.i(boxKeyHash, composer, setKeyHash, composer, applyNode)
				a0.r_2.A(composer, boxModifier, setModifier)
				val fontSize = d2_2.A(11)
				val extraBold = d1.k_2.s
				X.u0_2.b(
					"\u00d72", null, r_2.i_2, fontSize, null, extraBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
					1597830, 0, 262058
				)
				composer.p(true)
				demoTile(blue, 30, 0.0f, 0.0f, composer, 54, 12)
				composer.p(true)
				composer.a0(-1629550937)
				if (scoreShown.value as Boolean) {
					X.u0_2.b(
						scoreText.value as String, null, AppColors.accent, d2_2.A(18), null, d1.k_2.r, null, 0L, null, null, 0L,
						0, false, 0, 0, null, null, composer, 1597440, 0, 262058
					)
				}
				composer.p(false)
				X.u0_2.b(
					"Double multiplies the score", null, r_2.c(0.7f, r_2.e), d2_2.A(12), null, d1.k_2.o, null, 0L,
					null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058
				)
				composer.p(true)
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = RestartLambda(changed, 8)
			}
		}

		/**
		 * Draws a 40-unit tile with an overlay whose r_2.c alpha argument is 0.5 for two or more
		 * layers and 0.3 for one, plus a glyph; zero or negative layers draw the plain tile alone.
		 */
		@JvmStatic
		fun iceTile(layers: Int, composer: q_2, changed: Int) {
			composer.b0(498584704)
			// Only layers is a parameter. Example: iceDemo passes changed 6, which already fills
			// bits 0x6, so composer.d(layers) is not asked and dirty stays 6; 6 and 3 is 2, so
			// composer.E() decides whether to skip.
			if (((if ((changed and 6) == 0) (if (composer.d(layers)) 4 else 2) or changed else changed) and 3) == 2 && composer.E()) {
				composer.V()
			} else {
				val clipped = s0.g_2.b(A.i0_2.i(o0.m_2.a, 40f), H.e_2.a(4f))
				val green = r_2.g
				val rectangle = v0.x.b
				val tile = u.v_2.e(clipped, green, rectangle)
				val box = A.q_2.d(o0.c_2.p, false)
				val keyHash = java.lang.Long.hashCode(composer.T)
				val locals = composer.l()
				val materialized = o0.a_2.d(composer, tile)
				val constructor = O0.e_2.b
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, box, O0.e_2.e)
				a0.r_2.A(composer, locals, O0.e_2.d)
				a0.r_2.s(composer, keyHash, O0.e_2.f)
				a0.r_2.w(composer, O0.e_2.g)
				a0.r_2.A(composer, materialized, O0.e_2.c)
				val boxScope = A.u_2.b
				composer.a0(-175883592)
				if (layers > 0) {
					A.q_2.a(u.v_2.e(boxScope.f(), r_2.c(if (layers >= 2) 0.5f else 0.3f, r_2.j), rectangle), composer, 0)
					val fontSize = d2_2.A(16)
					X.u0_2.b(
						"\u2744", null, r_2.c(0.8f, r_2.e), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
						null, null, composer, 24966, 0, 262122
					)
				}
				composer.p(false)
				composer.p(true)
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = IceTileRestart(layers, changed, 0)
			}
		}

		/**
		 * Shows ice thawing in steps held in step: 0 draws a two-layer iceTile, 1 adds an arrow
		 * and a one-layer tile, 2 adds another arrow and a plain 40-unit tile. IceDemoEffect is
		 * built once with step and handed to a0.r_2.e.
		 */
		@JvmStatic
		fun iceDemo(changed: Int, composer: q_2) {
			composer.b0(-233125555)
			if (changed == 0 && composer.E()) {
				composer.V()
			} else {
				composer.a0(-1509527842)
				var stepSlot = composer.P()
				val empty = a0.l_2.a
				if (stepSlot === empty) {
					stepSlot = e0_2(0)
					composer.k0(stepSlot)
				}
				val step = stepSlot as e0_2
				composer.p(false)
				val unit = i4.z_2.a
				composer.a0(-1509525778)
				var effectSlot = composer.P()
				if (effectSlot === empty) {
					effectSlot = IceDemoEffect(step, null)
					composer.k0(effectSlot)
				}
				val effect = effectSlot as v4.e_2
				composer.p(false)
				a0.r_2.e(composer, unit, effect)
				val centerHorizontally = o0.c_2.x
				val arrangement = A.i.g(8f)
				val modifier = o0.m_2.a
				val column = A.y_2.a(arrangement, centerHorizontally, composer, 54)
				val keyHash = java.lang.Long.hashCode(composer.T)
				val locals = composer.l()
				val materialized = o0.a_2.d(composer, modifier)
				val constructor = O0.e_2.b
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				val setPolicy = O0.e_2.e
				a0.r_2.A(composer, column, setPolicy)
				val setLocals = O0.e_2.d
				a0.r_2.A(composer, locals, setLocals)
				val setKeyHash = O0.e_2.f
				a0.r_2.s(composer, keyHash, setKeyHash)
				val applyNode = O0.e_2.g
				a0.r_2.w(composer, applyNode)
				val setModifier = O0.e_2.c
				a0.r_2.A(composer, materialized, setModifier)
				val centerVertically = o0.c_2.v
				val row = A.d0_2.a(A.i.g(12f), centerVertically, composer, 54)
				val rowKeyHash = java.lang.Long.hashCode(composer.T)
				val rowLocals = composer.l()
				val rowModifier = o0.a_2.d(composer, modifier)
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, row, setPolicy)
				a0.r_2.A(composer, rowLocals, setLocals)
				p1.a_2.i(rowKeyHash, composer, setKeyHash, composer, applyNode)
				a0.r_2.A(composer, rowModifier, setModifier)
				iceTile(2, composer, 6)
				composer.a0(1703192083)
				if (step.g() >= 1) {
					X.u0_2.b(
						"\u2192", null, r_2.c(0.6f, r_2.e), d2_2.A(18), null, null, null, 0L, null, null, 0L, 0, false,
						0, 0, null, null, composer, 24966, 0, 262122
					)
					iceTile(1, composer, 6)
				}
				composer.p(false)
				composer.a0(1703197378)
				if (step.g() >= 2) {
					X.u0_2.b(
						"\u2192", null, r_2.c(0.6f, r_2.e), d2_2.A(18), null, null, null, 0L, null, null, 0L, 0, false,
						0, 0, null, null, composer, 24966, 0, 262122
					)
					demoTile(r_2.g, 40, 0.0f, 0.0f, composer, 54, 12)
				}
				composer.p(false)
				composer.p(true)
				val currentStep = step.g()
				// Caption by step: 0 gives "2 layers of ice", 1 the "Clear adjacent" text, and any
				// other value, negatives and values above 2 included, "Thawed! Now clearable".
				X.u0_2.b(
					if (currentStep != 0) (if (currentStep != 1) "Thawed! Now clearable" else "Clear adjacent \u2192 1 layer") else "2 layers of ice",
					null, r_2.c(0.7f, r_2.e), d2_2.A(12), null, d1.k_2.o, null, 0L, null, null, 0L, 0, false, 0, 0,
					null, null, composer, 1597824, 0, 262058
				)
				composer.p(true)
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = RestartLambda(changed, 5)
			}
		}

		/**
		 * Builds a vertical lazy grid: items come from content through an item provider, a measure
		 * policy built from columns, padding and arrangements places them, and state supplies
		 * several modifiers and objects. Parameters are packed as fields into the changed and
		 * changed1 masks, and each derived object below sits in a slot and is rebuilt only when a
		 * parameter field it depends on reads as changed.
		 */
		@JvmStatic
		fun lazyGrid(
			modifier: o0.p_2, state: D.x, columns: D.c_2, contentPadding: A.Z_2, reverseLayout: Boolean, flingBehavior: w.k_2,
			userScrollEnabled: Boolean, overscrollEffect: u.q_2, verticalArrangement: A.h_2, horizontalArrangement: A.f,
			content: v4.c_2, composer: q_2, changed: Int, changed1: Int
		) {
			composer.b0(708740370)
			// Field positions: modifier 0x6, state 0x30, columns 0x180, contentPadding 0xc00,
			// reverseLayout 0x6000, a constant true 0x30000, flingBehavior 0x180000,
			// userScrollEnabled 0xc00000, overscrollEffect 0x6000000, verticalArrangement
			// 0x30000000; changed1 holds horizontalArrangement at 0x6 and content at 0x30. A field
			// the caller left at 0 gets its 4-pattern when composer reports a change and its
			// 2-pattern otherwise.
			var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.f(state)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				// Bit 0x200 of changed picks how columns is compared: composer.f when it is clear,
				// composer.h when it is set.
				dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(columns) else composer.h(columns)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composer.f(contentPadding)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composer.g(reverseLayout)) 16384 else 8192)
			}
			if ((changed and 0x30000) == 0) {
				// This field is filled from composer.g(true), a constant, rather than from a
				// parameter.
				dirty = dirty or (if (composer.g(true)) 131072 else 65536)
			}
			if ((changed and 0x180000) == 0) {
				dirty = dirty or (if (composer.f(flingBehavior)) 1048576 else 524288)
			}
			if ((changed and 0xc00000) == 0) {
				dirty = dirty or (if (composer.g(userScrollEnabled)) 8388608 else 4194304)
			}
			if ((changed and 0x6000000) == 0) {
				dirty = dirty or (if (composer.f(overscrollEffect)) 67108864 else 33554432)
			}
			if ((changed and 0x30000000) == 0) {
				dirty = dirty or (if (composer.f(verticalArrangement)) 536870912 else 268435456)
			}
			var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.f(horizontalArrangement)) 4 else 2) else changed1
			if ((changed1 and 0x30) == 0) {
				dirty1 = dirty1 or (if (composer.h(content)) 32 else 16)
			}
			// 0x12492493 keeps bit 0 and the bit each field sets for its 2-pattern; 306783378 is
			// 0x12492492, that bit set in every field with bit 0 clear. Example: nothing changed
			// gives exactly that pattern, and dirty1 of 2 | 16 = 18 matches its own test, so the
			// second argument is false; any field at 4 lacks its bit and makes it true.
			if (composer.S(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
				composer.X()
				if ((changed and 1) != 0 && !composer.B()) {
					composer.V()
				}
				composer.q()
				// shifted moves state's field from 0x30 down to 0xe, and providerBits adds
				// content's field from dirty1, though only the state part is tested below.
				val shifted = dirty shr 3
				val stateBits = shifted and 0xe
				val providerBits = stateBits or (dirty1 and 0x70)
				val latestContent = a0.r_2.y(content, composer)
				// Field test used for every rebuild decision in this function: 4 means changed, 2
				// means unchanged, and a value whose XOR with 6 exceeds 4 falls back to asking
				// composer.f. Example: field 4 gives 4 xor 6 = 2, not above 4, but 4 and 6 is 4,
				// so true; field 2 gives neither, so false; field 0 gives 6 and composer.f(state)
				// decides.
				val providerChanged = ((providerBits and 0xe) xor 6) > 4 && composer.f(state) || (providerBits and 6) == 4
				var providerSlot = composer.P()
				val empty = a0.l_2.a
				if (providerChanged || providerSlot === empty) {
					// content is not a rebuild key: contentLambda captures latestContent, the
					// holder returned by a0.r_2.y, and itemProviderLambda captures contentState
					// and state.
					val contentLambda = C.n_2(latestContent, 1)
					val policy = a0.e_2.p
					a0.T0_2.a
					val stateClass = c1_2::class.java
					val contentState = a0.E_2(contentLambda, policy)
					val itemProviderLambda = D.i(0, contentState, state)
					val itemProviderState = a0.E_2(itemProviderLambda, policy)
					providerSlot = C.p_2(0, 1, stateClass, itemProviderState, "value", "getValue()Ljava/lang/Object;")
					composer.k0(providerSlot)
				}
				val itemProvider = providerSlot as C.p_2
				// dirty shr 9 moves reverseLayout's field from 0x6000 to 0x30, so semanticsBits
				// carries state at 0xe and reverseLayout at 0x30; the D.z_2 object is rebuilt when
				// either reads as changed, though it is built from state alone.
				val semanticsBits = stateBits or ((dirty shr 9) and 0x70)
				val semanticsStateChanged = if (((semanticsBits and 0xe) xor 6) > 4 && composer.f(state) || (semanticsBits and 6) == 4) 1 else 0
				val semanticsChanged = (if (((semanticsBits and 0x70) xor 0x30) > 32 && composer.g(reverseLayout) || (semanticsBits and 0x30) == 32) 1 else 0) or semanticsStateChanged
				var semanticsSlot = composer.P()
				if (semanticsChanged != 0 || semanticsSlot === empty) {
					semanticsSlot = D.z_2(state)
					composer.k0(semanticsSlot)
				}
				val semanticState = semanticsSlot as D.z_2
				// The coroutine scope from a0.r_2.m is created on the first pass only and reused
				// afterwards.
				var scopeSlot = composer.P()
				if (scopeSlot === empty) {
					scopeSlot = a0.r_2.m(composer)
					composer.k0(scopeSlot)
				}
				val coroutineScope = scopeSlot as H4.w_2
				val graphicsContext = composer.j(P0.o0_2.g) as v0.v_2
				// E.p0_2.a is passed to the measure policy only when the P0.o0_2.v local is false;
				// otherwise it receives null.
				val stretchOverscroll = if (!(composer.j(P0.o0_2.v) as Boolean)) E.p0_2.a else null
				// Repacks fields so none overlap: dirty and 0x7fff0 keeps state through the
				// constant-true field, changed1's horizontalArrangement moves from 0xe to 0x380000
				// by shl 18, and verticalArrangement moves from 0x70000000 to 0x1c00000 by shr 6.
				// flingBehavior's bits lie outside 0x7fff0, so they do not collide with the moved
				// field.
				val policyBits = ((dirty shr 6) and 0x1c00000) or ((0x7fff0 and dirty) or ((dirty1 shl 18) and 0x380000))
				val inputsChanged = (((policyBits and 0x70) xor 0x30) > 32 && composer.f(state) || (policyBits and 0x30) == 32) or
					(((policyBits and 0x380) xor 0x180) > 256 && composer.f(columns) || (policyBits and 0x180) == 256) or
					(((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.f(contentPadding) || (policyBits and 0xc00) == 2048) or
					(((0xe000 and policyBits) xor 0x6000) > 16384 && composer.g(reverseLayout) || (policyBits and 0x6000) == 16384) or
					(((0x70000 and policyBits) xor 0x30000) > 131072 && composer.g(true) || (policyBits and 0x30000) == 131072) or
					(((0x380000 and policyBits) xor 0x180000) > 1048576 && composer.f(horizontalArrangement) || (policyBits and 0x180000) == 1048576)
				// composer.f(graphicsContext) is always consulted, so a different P0.o0_2.g local
				// rebuilds the measure policy even when no parameter field changed.
				val policyChanged = (((0x1c00000 and policyBits) xor 0xc00000) > 8388608 && composer.f(verticalArrangement) || (policyBits and 0xc00000) == 8388608) or inputsChanged or
					composer.f(graphicsContext)
				var policySlot = composer.P()
				if (policyChanged || policySlot === empty) {
					val measurePolicy = D.m_2(state, contentPadding, reverseLayout, itemProvider, columns, verticalArrangement, horizontalArrangement, coroutineScope, graphicsContext, stretchOverscroll)
					composer.k0(measurePolicy)
					policySlot = measurePolicy
				}
				val measurePolicy = policySlot as E.H_2
				val orientation = w.n0_2.Vertical
				val beyondBounds: o0.p_2
				// With scrolling disabled the else branch still opens and closes an empty group of
				// its own, and the plain modifier takes the place of the beyond-bounds one.
				if (userScrollEnabled) {
					composer.a0(27281635)
					val beyondBoundsChanged = ((stateBits xor 6) > 4 && composer.f(state)) || (shifted and 6) == 4
					var beyondBoundsSlot = composer.P()
					if (beyondBoundsChanged || beyondBoundsSlot === empty) {
						beyondBoundsSlot = D.d_2(state)
						composer.k0(beyondBoundsSlot)
					}
					// The D.d_2 object is rebuilt only when state's field reads as changed, using
					// the same test as the item provider.
					beyondBounds = E.n_2.m(beyondBoundsSlot as D.d_2, state.n, reverseLayout, orientation)
					composer.p(false)
				} else {
					composer.a0(27577840)
					composer.p(false)
					beyondBounds = o0.m_2.a
				}
				// The modifier chain is applied in the order written: state.k, state.l, the
				// E.n_2.n node with provider and semantics state, beyondBounds, state.m.i_2, and
				// u.v_2.n around all of it with the vertical orientation, overscroll, fling
				// behaviour and state.f.
				E.n_2.a(
					itemProvider,
					u.v_2.n(
						E.n_2.n(modifier.c(state.k).c(state.l), itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout).c(beyondBounds).c(state.m.i_2),
						state, orientation, overscrollEffect, userScrollEnabled, reverseLayout, flingBehavior, state.f
					),
					state.o, measurePolicy, composer, 0
				)
			} else {
				composer.V()
			}
			val scope = composer.t()
			if (scope != null) {
				// Stores a D.e_2 holding every parameter and both original masks.
				scope.d = D.e_2(modifier, state, columns, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, overscrollEffect, verticalArrangement, horizontalArrangement, content, changed, changed1)
			}
		}

		/**
		 * Shows a special tile in the first of four columns of three tiles. Only the r_2.f tiles
		 * (named red here) can vanish: each is tied to one fixed number, 3, 5, 7, 9 or 11, and
		 * gets alpha 0 when that number is in cleared, so these five are the only values this
		 * layout looks up. While flashShown is true a glyph at font size 50 is drawn after the row
		 * inside the outer box.
		 */
		@JvmStatic
		fun lightningDemo(changed: Int, composer: q_2) {
			composer.b0(1559310028)
			if (changed == 0 && composer.E()) {
				composer.V()
			} else {
				composer.a0(-920892481)
				var stepSlot = composer.P()
				val empty = a0.l_2.a
				if (stepSlot === empty) {
					stepSlot = e0_2(0)
					composer.k0(stepSlot)
				}
				val step = stepSlot as e0_2
				var clearedSlot = q2.a_2.i(composer, false, -920890646)
				if (clearedSlot === empty) {
					clearedSlot = a0.r_2.u(j4.w_2.l)
					composer.k0(clearedSlot)
				}
				val cleared = clearedSlot as X_2
				var flashSlot = q2.a_2.i(composer, false, -920888480)
				if (flashSlot === empty) {
					flashSlot = a0.r_2.u(false)
					composer.k0(flashSlot)
				}
				val flashShown = flashSlot as X_2
				composer.p(false)
				val unit = i4.z_2.a
				composer.a0(-920886117)
				var effectSlot = composer.P()
				if (effectSlot === empty) {
					effectSlot = LightningDemoEffect(step, flashShown, cleared, null)
					composer.k0(effectSlot)
				}
				val effect = effectSlot as v4.e_2
				composer.p(false)
				a0.r_2.e(composer, unit, effect)
				val topStart = o0.c_2.p
				val modifier = o0.m_2.a
				val box = A.q_2.d(topStart, false)
				val keyHash = java.lang.Long.hashCode(composer.T)
				val locals = composer.l()
				val materialized = o0.a_2.d(composer, modifier)
				val constructor = O0.e_2.b
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				val setPolicy = O0.e_2.e
				a0.r_2.A(composer, box, setPolicy)
				val setLocals = O0.e_2.d
				a0.r_2.A(composer, locals, setLocals)
				val setKeyHash = O0.e_2.f
				a0.r_2.s(composer, keyHash, setKeyHash)
				val applyNode = O0.e_2.g
				a0.r_2.w(composer, applyNode)
				val setModifier = O0.e_2.c
				a0.r_2.A(composer, materialized, setModifier)
				val row = A.d0_2.a(A.i.g(4f), o0.c_2.u, composer, 6)
				val rowKeyHash = java.lang.Long.hashCode(composer.T)
				val rowLocals = composer.l()
				val rowModifier = o0.a_2.d(composer, modifier)
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, row, setPolicy)
				a0.r_2.A(composer, rowLocals, setLocals)
				p1.a_2.i(rowKeyHash, composer, setKeyHash, composer, applyNode)
				a0.r_2.A(composer, rowModifier, setModifier)
				val spacing = 3f
				val arrangement = A.i.g(spacing)
				val start = o0.c_2.w
				val firstColumn = A.y_2.a(arrangement, start, composer, 6)
				val firstKeyHash = java.lang.Long.hashCode(composer.T)
				val firstLocals = composer.l()
				val firstModifier = o0.a_2.d(composer, modifier)
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, firstColumn, setPolicy)
				a0.r_2.A(composer, firstLocals, setLocals)
				p1.a_2.i(firstKeyHash, composer, setKeyHash, composer, applyNode)
				a0.r_2.A(composer, firstModifier, setModifier)
				// defaults 0 keeps both size 26 and the scale as given: 1.15 from step 1 on, 1.0
				// before.
				specialTile(v0.x.d(4294961979L), "\u26a1", 26, if (step.g() >= 1) 1.15f else 1.0f, composer, 438, 0)
				val blue = r_2.h
				demoTile(blue, 26, 0.0f, 0.0f, composer, 54, 12)
				demoTile(blue, 26, 0.0f, 0.0f, composer, 54, 12)
				composer.p(true)
				val secondColumn = A.y_2.a(A.i.g(spacing), start, composer, 6)
				val secondKeyHash = java.lang.Long.hashCode(composer.T)
				val secondLocals = composer.l()
				val secondModifier = o0.a_2.d(composer, modifier)
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, secondColumn, setPolicy)
				a0.r_2.A(composer, secondLocals, setLocals)
				p1.a_2.i(secondKeyHash, composer, setKeyHash, composer, applyNode)
				a0.r_2.A(composer, secondModifier, setModifier)
				val red = r_2.f
				val firstAlpha = if ((cleared.value as Set<Int>).contains(3)) 0.0f else 1.0f
				// defaults 8 marks only scale as defaulted, so it becomes 1.0 while the alpha
				// computed from cleared is kept; the tiles that never change pass defaults 12 and
				// always draw at alpha 1.0.
				demoTile(red, 26, firstAlpha, 0.0f, composer, 54, 8)
				val green = r_2.g
				demoTile(green, 26, 0.0f, 0.0f, composer, 54, 12)
				demoTile(red, 26, if ((cleared.value as Set<Int>).contains(5)) 0.0f else 1.0f, 0.0f, composer, 54, 8)
				composer.p(true)
				val thirdColumn = A.y_2.a(A.i.g(spacing), start, composer, 6)
				val thirdKeyHash = java.lang.Long.hashCode(composer.T)
				val thirdLocals = composer.l()
				val thirdModifier = o0.a_2.d(composer, modifier)
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, thirdColumn, setPolicy)
				a0.r_2.A(composer, thirdLocals, setLocals)
				p1.a_2.i(thirdKeyHash, composer, setKeyHash, composer, applyNode)
				a0.r_2.A(composer, thirdModifier, setModifier)
				demoTile(green, 26, 0.0f, 0.0f, composer, 54, 12)
				demoTile(red, 26, if ((cleared.value as Set<Int>).contains(7)) 0.0f else 1.0f, 0.0f, composer, 54, 8)
				demoTile(blue, 26, 0.0f, 0.0f, composer, 54, 12)
				composer.p(true)
				val fourthColumn = A.y_2.a(A.i.g(spacing), start, composer, 6)
				val fourthKeyHash = java.lang.Long.hashCode(composer.T)
				val fourthLocals = composer.l()
				val fourthModifier = o0.a_2.d(composer, modifier)
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, fourthColumn, setPolicy)
				a0.r_2.A(composer, fourthLocals, setLocals)
				p1.a_2.i(fourthKeyHash, composer, setKeyHash, composer, applyNode)
				a0.r_2.A(composer, fourthModifier, setModifier)
				demoTile(red, 26, if ((cleared.value as Set<Int>).contains(9)) 0.0f else 1.0f, 0.0f, composer, 54, 8)
				demoTile(blue, 26, 0.0f, 0.0f, composer, 54, 12)
				demoTile(red, 26, if ((cleared.value as Set<Int>).contains(11)) 0.0f else 1.0f, 0.0f, composer, 54, 8)
				composer.p(true)
				composer.p(true)
				composer.a0(-568340568)
				// The glyph gets 0.9 through s0.g_2.a on the plain modifier and is drawn only
				// while flashShown holds true.
				if (flashShown.value as Boolean) {
					val fontSize = d2_2.A(50)
					X.u0_2.b(
						"\u26a1", s0.g_2.a(modifier, 0.9f), 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
						null, null, composer, 24630, 0, 262124
					)
				}
				composer.p(false)
				composer.p(true)
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = RestartLambda(changed, 10)
			}
		}

		/**
		 * Shows a 3-by-3 grid with a special tile in the centre. The four corner tiles never
		 * change; the edge tiles are tied to numbers 1, 3, 5 and 7 and get alpha 0 when their
		 * number is in cleared, and the centre tile uses 4. MagnetDemoEffect is built once with
		 * cleared and step.
		 */
		@JvmStatic
		fun magnetDemo(changed: Int, composer: q_2) {
			composer.b0(-1703127672)
			if (changed == 0 && composer.E()) {
				composer.V()
			} else {
				composer.a0(-359461519)
				var stepSlot = composer.P()
				val empty = a0.l_2.a
				if (stepSlot === empty) {
					stepSlot = e0_2(0)
					composer.k0(stepSlot)
				}
				val step = stepSlot as e0_2
				var clearedSlot = q2.a_2.i(composer, false, -359459780)
				if (clearedSlot === empty) {
					clearedSlot = a0.r_2.u(j4.w_2.l)
					composer.k0(clearedSlot)
				}
				val cleared = clearedSlot as X_2
				composer.p(false)
				val unit = i4.z_2.a
				composer.a0(-359457320)
				var effectSlot = composer.P()
				if (effectSlot === empty) {
					effectSlot = MagnetDemoEffect(cleared, step, null)
					composer.k0(effectSlot)
				}
				val effect = effectSlot as v4.e_2
				composer.p(false)
				a0.r_2.e(composer, unit, effect)
				val spacing = 3f
				val arrangement = A.i.g(spacing)
				val centerHorizontally = o0.c_2.x
				val modifier = o0.m_2.a
				val column = A.y_2.a(arrangement, centerHorizontally, composer, 54)
				val keyHash = java.lang.Long.hashCode(composer.T)
				val locals = composer.l()
				val materialized = o0.a_2.d(composer, modifier)
				val constructor = O0.e_2.b
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				val setPolicy = O0.e_2.e
				a0.r_2.A(composer, column, setPolicy)
				val setLocals = O0.e_2.d
				a0.r_2.A(composer, locals, setLocals)
				val setKeyHash = O0.e_2.f
				a0.r_2.s(composer, keyHash, setKeyHash)
				val applyNode = O0.e_2.g
				a0.r_2.w(composer, applyNode)
				val setModifier = O0.e_2.c
				a0.r_2.A(composer, materialized, setModifier)
				val rowArrangement = A.i.g(spacing)
				val top = o0.c_2.u
				val firstRow = A.d0_2.a(rowArrangement, top, composer, 6)
				val firstKeyHash = java.lang.Long.hashCode(composer.T)
				val firstLocals = composer.l()
				val firstModifier = o0.a_2.d(composer, modifier)
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, firstRow, setPolicy)
				a0.r_2.A(composer, firstLocals, setLocals)
				p1.a_2.i(firstKeyHash, composer, setKeyHash, composer, applyNode)
				a0.r_2.A(composer, firstModifier, setModifier)
				val magenta = r_2.k
				demoTile(magenta, 28, 0.0f, 0.0f, composer, 54, 12)
				demoTile(r_2.g, 28, if ((cleared.value as Set<Int>).contains(1)) 0.0f else 1.0f, 0.0f, composer, 54, 8)
				demoTile(magenta, 28, 0.0f, 0.0f, composer, 54, 12)
				composer.p(true)
				val secondRow = A.d0_2.a(A.i.g(spacing), top, composer, 6)
				val secondKeyHash = java.lang.Long.hashCode(composer.T)
				val secondLocals = composer.l()
				val secondModifier = o0.a_2.d(composer, modifier)
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, secondRow, setPolicy)
				a0.r_2.A(composer, secondLocals, setLocals)
				p1.a_2.i(secondKeyHash, composer, setKeyHash, composer, applyNode)
				a0.r_2.A(composer, secondModifier, setModifier)
				demoTile(r_2.h, 28, if ((cleared.value as Set<Int>).contains(3)) 0.0f else 1.0f, 0.0f, composer, 54, 8)
				// Centre scale: 1.15 from step 1 until 4 is in cleared, 0.0 once it is, 1.0 before
				// step 1. With defaults 0 both the size 28 and this scale are used.
				specialTile(
					r_2.f, "\ud83e\uddf2", 28,
					if (step.g() >= 1 && !(cleared.value as Set<Int>).contains(4)) 1.15f
					else if ((cleared.value as Set<Int>).contains(4)) 0.0f else 1.0f, composer, 438, 0
				)
				demoTile(r_2.i_2, 28, if ((cleared.value as Set<Int>).contains(5)) 0.0f else 1.0f, 0.0f, composer, 54, 8)
				composer.p(true)
				val thirdRow = A.d0_2.a(A.i.g(spacing), top, composer, 6)
				val thirdKeyHash = java.lang.Long.hashCode(composer.T)
				val thirdLocals = composer.l()
				val thirdModifier = o0.a_2.d(composer, modifier)
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, thirdRow, setPolicy)
				a0.r_2.A(composer, thirdLocals, setLocals)
				p1.a_2.i(thirdKeyHash, composer, setKeyHash, composer, applyNode)
				a0.r_2.A(composer, thirdModifier, setModifier)
				demoTile(magenta, 28, 0.0f, 0.0f, composer, 54, 12)
				demoTile(v0.x.d(4288423856L), 28, if ((cleared.value as Set<Int>).contains(7)) 0.0f else 1.0f, 0.0f, composer, 54, 8)
				demoTile(magenta, 28, 0.0f, 0.0f, composer, 54, 12)
				composer.p(true)
				composer.p(true)
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = RestartLambda(changed, 1)
			}
		}

		/**
		 * Draws one rounded square in color. Bits of defaults mark parameters to replace: 2 sets
		 * size to 22, 4 sets alpha to 1.0, 8 sets scale to 1.0; a marked value is ignored and its
		 * dirty field is forced to all-set (0x30, 0x180 or 0xc00) so no comparison is made. Alpha
		 * and scale reach the square through a TileLayerBlock rebuilt only when one of them reads
		 * as changed.
		 */
		@JvmStatic
		fun demoTile(color: Long, size: Int, alpha: Float, scale: Float, composer: q_2, changed: Int, defaults: Int) {
			composer.b0(1540109263)
			var dirty = if ((changed and 6) == 0) (if (composer.e(color)) 4 else 2) or changed else changed
			val sizeDefault = defaults and 2
			if (sizeDefault != 0) {
				dirty = dirty or 0x30
			} else if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.d(size)) 32 else 16)
			}
			val alphaDefault = defaults and 4
			if (alphaDefault != 0) {
				dirty = dirty or 0x180
			} else if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.c(alpha)) 256 else 128)
			}
			val scaleDefault = defaults and 8
			if (scaleDefault != 0) {
				dirty = dirty or 0xc00
			} else if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composer.c(scale)) 2048 else 1024)
			}
			var tileSize = size
			var tileAlpha = alpha
			var tileScale = scale
			// Example: changed 54 (0x36) with defaults 14 gives dirty 54 | 0x180 | 0xc00 = 3510,
			// and 3510 and 0x493 is 1170, so composer.E() decides whether to skip; the size field
			// needs no change because 0x30 is already in 54.
			if ((dirty and 0x493) == 1170 && composer.E()) {
				composer.V()
			} else {
				if (sizeDefault != 0) {
					tileSize = 22
				}
				if (alphaDefault != 0) {
					tileAlpha = 1.0f
				}
				if (scaleDefault != 0) {
					tileScale = 1.0f
				}
				val sized = A.i0_2.i(o0.m_2.a, tileSize.toFloat())
				composer.a0(-1146106007)
				// Example: an alpha field of 256 (changed) rebuilds the block; a defaulted alpha
				// is forced to 0x180, never 256, so then only a scale field of 2048 or the first
				// pass rebuilds it.
				val layerChanged = (if ((dirty and 0x380) == 256) 1 else 0) or (if ((dirty and 0x1c00) != 2048) 0 else 1)
				var layerSlot = composer.P()
				if (layerChanged != 0 || layerSlot === a0.l_2.a) {
					layerSlot = TileLayerBlock(tileAlpha, tileScale)
					composer.k0(layerSlot)
				}
				val layerBlock = layerSlot as v4.c_2
				composer.p(false)
				A.q_2.a(u.v_2.e(s0.g_2.b(v0.x.v(sized, layerBlock), H.e_2.a(4f)), color, v0.x.b), composer, 0)
			}
			val scope = composer.t()
			if (scope != null) {
				// DemoTileRestart receives the resolved size, alpha and scale when the body ran,
				// but the values as passed when it was skipped, together with the original changed
				// and defaults.
				scope.d = DemoTileRestart(color, tileSize, tileAlpha, tileScale, changed, defaults)
			}
		}

		/**
		 * Like demoTile but with a symbol on the square and different default bits: 4 sets size to
		 * 22 and 8 sets scale to 1.0; there is no alpha parameter and bit 2 has no meaning here.
		 * Scale reaches the square through a ScaleLayerBlock rebuilt when scale's field reads as
		 * changed.
		 */
		@JvmStatic
		fun specialTile(color: Long, symbol: String, size: Int, scale: Float, composer: q_2, changed: Int, defaults: Int) {
			composer.b0(1370142501)
			var dirty = if ((changed and 6) == 0) (if (composer.e(color)) 4 else 2) or changed else changed
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.f(symbol)) 32 else 16)
			}
			val sizeDefault = defaults and 4
			if (sizeDefault != 0) {
				dirty = dirty or 0x180
			} else if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.d(size)) 256 else 128)
			}
			val scaleDefault = defaults and 8
			if (scaleDefault != 0) {
				dirty = dirty or 0xc00
			} else if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composer.c(scale)) 2048 else 1024)
			}
			var tileSize = size
			var tileScale = scale
			// Same 1170 test as demoTile. Example: changed 438 (0x1B6) with defaults 0 already
			// fills the color, symbol and size fields, so only composer.c(scale) is asked.
			if ((dirty and 0x493) == 1170 && composer.E()) {
				composer.V()
			} else {
				if (sizeDefault != 0) {
					tileSize = 22
				}
				if (scaleDefault != 0) {
					tileScale = 1.0f
				}
				val modifier = o0.m_2.a
				val sizeDp = tileSize.toFloat()
				val sized = A.i0_2.i(modifier, sizeDp)
				composer.a0(-1513209527)
				// Only the scale field is tested, since size is applied by the A.i0_2.i modifier
				// outside the layer block.
				val scaleChanged = (dirty and 0x1c00) == 2048
				var layerSlot = composer.P()
				if (scaleChanged || layerSlot === a0.l_2.a) {
					layerSlot = ScaleLayerBlock(0, tileScale)
					composer.k0(layerSlot)
				}
				val layerBlock = layerSlot as v4.c_2
				composer.p(false)
				val tile = u.v_2.e(s0.g_2.b(v0.x.v(sized, layerBlock), H.e_2.a(4f)), color, v0.x.b)
				val box = A.q_2.d(o0.c_2.p, false)
				val keyHash = java.lang.Long.hashCode(composer.T)
				val locals = composer.l()
				val materialized = o0.a_2.d(composer, tile)
				val constructor = O0.e_2.b
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, box, O0.e_2.e)
				a0.r_2.A(composer, locals, O0.e_2.d)
				a0.r_2.s(composer, keyHash, O0.e_2.f)
				a0.r_2.w(composer, O0.e_2.g)
				a0.r_2.A(composer, materialized, O0.e_2.c)
				// The symbol's font size is 0.45 times the tile size: 22 gives 9.9 and 36 gives
				// 16.2.
				val fontSize = d2_2.I(sizeDp * 0.45f, 4294967296L)
				val bold = d1.k_2.q
				// (dirty shr 3) and 0xe moves symbol's field from 0x30 into the text call's first
				// field, ORed with the fixed 0x180180.
				X.u0_2.b(
					symbol, null, r_2.e, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
					((dirty shr 3) and 0xe) or 0x180180, 0, 262058
				)
				composer.p(true)
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = SpecialTileRestart(color, symbol, tileSize, tileScale, changed, defaults)
			}
		}

		/**
		 * Draws a column with padding 16 holding a back button, the title styled by the typography
		 * local's f and the subtitle by its j. Fields: title 0x6, onBack 0x30, subtitle 0x180.
		 * Example: all three unchanged gives 2 | 16 | 128 = 146, and 146 and 0x93 is 146, so
		 * composer.E() decides whether to skip.
		 */
		@JvmStatic
		fun screenHeader(title: String, onBack: v4.a_2, subtitle: String, composer: q_2, changed: Int) {
			composer.b0(-854173525)
			var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.h(onBack)) 32 else 16)
			}
			val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.f(subtitle)) 256 else 128) else dirty
			if ((dirtyAll and 0x93) == 146 && composer.E()) {
				composer.V()
			} else {
				val padded = A.c_2.m(A.i0_2.c, 16f)
				val column = A.y_2.a(A.i.g(12f), o0.c_2.w, composer, 6)
				val keyHash = java.lang.Long.hashCode(composer.T)
				val locals = composer.l()
				val materialized = o0.a_2.d(composer, padded)
				val constructor = O0.e_2.b
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, column, O0.e_2.e)
				a0.r_2.A(composer, locals, O0.e_2.d)
				a0.r_2.s(composer, keyHash, O0.e_2.f)
				a0.r_2.w(composer, O0.e_2.g)
				a0.r_2.A(composer, materialized, O0.e_2.c)
				// (dirtyAll shr 3) and 0xe moves onBack's field into the button's first field; the
				// title and subtitle calls get their own fields by the same shifting, by 0 and by
				// 6.
				X.g0_2.b(onBack, null, false, null, null, null, null, null, null, ButtonLambdas.backContent, composer, ((dirtyAll shr 3) and 0xe) or 0x30000000, 510)
				val typography = X.B0_2.a
				X.u0_2.b(
					title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					(composer.j(typography) as X.A0_2).f, composer, dirtyAll and 0xe, 0, 131070
				)
				X.u0_2.b(
					subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					(composer.j(typography) as X.A0_2).j, composer, (dirtyAll shr 6) and 0xe, 0, 131070
				)
				composer.p(true)
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = E.c0_2(title, onBack, subtitle, changed, 9)
			}
		}

		/**
		 * For each back stack entry, passes entry.s.j and an m2.k_2 object holding the entry,
		 * visibleEntries and the inspection flag to a0.r_2.d; the m2.k_2 is rebuilt when the flag,
		 * the list or the entry changes. dialogHost calls this with changed 0, so both fields are
		 * filled by comparison.
		 */
		@JvmStatic
		fun populateVisibleList(visibleEntries: m0.p_2, backStack: List<*>, composer: q_2, changed: Int) {
			composer.b0(1537894851)
			val dirty = if ((changed and 6) == 0) (if (composer.h(visibleEntries)) 4 else 2) or changed else changed
			if (((if ((changed and 0x30) == 0) dirty or (if (composer.h(backStack)) 32 else 16) else dirty) and 0x13) == 18 && composer.E()) {
				composer.V()
			} else {
				val inInspection = composer.j(P0.A0_2.a) as Boolean
				for (item in backStack) {
					val entry = item as l2.d_2
					val lifecycle = entry.s.j
					val inputsChanged = composer.g(inInspection) or composer.h(visibleEntries) or composer.h(entry)
					var observerSlot = composer.P()
					if (inputsChanged || observerSlot === a0.l_2.a) {
						observerSlot = m2.k_2(entry, visibleEntries, inInspection)
						composer.k0(observerSlot)
					}
					a0.r_2.d(lifecycle, observerSlot as v4.c_2, composer)
				}
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = E.B_2(changed, 13, visibleEntries, backStack)
			}
		}

		/**
		 * Connects onBack, through a c.f object created once, to the dispatcher returned by
		 * owner.b(). The c.f keeps the coroutine scope in d and the latest onBack in e, refreshed
		 * whenever either changes. The owner is looked up in order: the c.c_2.a local, then tags
		 * on views walking up from the local view, then the Context chain; with none found an
		 * IllegalStateException is thrown.
		 */
		@JvmStatic
		fun backHandler(enabled: Boolean, onBack: v4.e_2, composer: q_2, changed: Int) {
			composer.b0(-642000585)
			var dirty = if ((changed and 6) == 0) (if (composer.g(enabled)) 4 else 2) or changed else changed
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.h(onBack)) 32 else 16)
			}
			if ((dirty and 0x13) == 18 && composer.E()) {
				composer.V()
			} else {
				// currentOnBack is read both when the callback is first made and when its fields
				// are refreshed below.
				val currentOnBack = a0.r_2.y(onBack, composer)
				var scopeSlot = composer.P()
				val empty = a0.l_2.a
				if (scopeSlot === empty) {
					val coroutineScope = a0.r_2.m(composer)
					val holder = a0.A_2(coroutineScope)
					composer.k0(holder)
					scopeSlot = holder
				}
				val coroutineScope = (scopeSlot as a0.A_2).l
				var callbackSlot = composer.P()
				if (callbackSlot === empty) {
					val handler = currentOnBack.value as v4.e_2
					val newCallback = c.f(enabled)
					callbackSlot = newCallback
					newCallback.d = coroutineScope
					newCallback.e = handler
					composer.k0(callbackSlot)
				}
				val callback = callbackSlot as c.f
				val handlerChanged = composer.f(currentOnBack.value as v4.e_2) or composer.f(coroutineScope)
				val updateSlot = composer.P()
				// composer.k0 stores i4.z_2.a only as a marker for this slot; the value of
				// updateSlot is compared with the sentinel and never used otherwise.
				if (handlerChanged || updateSlot === empty) {
					callback.e = currentOnBack.value as v4.e_2
					callback.d = coroutineScope
					composer.k0(i4.z_2.a)
				}
				val enabledKey: Boolean = enabled
				// enabledChanged is true when enabled's field reads 4 or composer.h(callback)
				// reports a change; the c.g_2 effect is then rebuilt and passed to a0.r_2.e keyed
				// on enabled.
				val enabledChanged = ((dirty and 0xe) == 4) or composer.h(callback)
				var enabledSlot = composer.P()
				var context: Context? = null
				if (enabledChanged || enabledSlot === empty) {
					enabledSlot = c.g_2(callback, enabled, null)
					composer.k0(enabledSlot)
				}
				a0.r_2.e(composer, enabledKey, enabledSlot as v4.e_2)
				var owner = composer.j(c.c_2.a) as b.C_2?
				if (owner == null) {
					composer.a0(544166745)
					var view = composer.j(AndroidCompositionLocals_androidKt.f) as View?
					// walk up the view tree looking for a tagged dispatcher owner
					while (true) {
						if (view != null) {
							// A tag that is not a b.C_2 counts as no owner, and the walk moves on
							// to y1_2.W(view) for as long as that is a View.
							val tag = view.getTag(2131231194)
							owner = if (tag is b.C_2) tag else null
							if (owner == null) {
								val parent = y1_2.W(view)
								view = if (parent is View) parent else null
								continue
							}
						} else {
							owner = null
						}
						// Reached both when a tagged owner is found and when the walk runs out of
						// views; the group is closed once in either case.
						composer.p(false)
						break
					}
				} else {
					composer.a0(544164296)
					composer.p(false)
				}
				if (owner == null) {
					composer.a0(544168748)
					// Only ContextWrapper layers are unwrapped: the loop ends at the first Context
					// that is not one, and context stays null unless some wrapper in the chain is
					// a b.C_2.
					var current = composer.j(AndroidCompositionLocals_androidKt.b) as Context?
					while (current is ContextWrapper) {
						if (current is b.C_2) {
							context = current
							break
						}
						current = current.baseContext
					}
					owner = context as b.C_2?
					composer.p(false)
				} else {
					composer.a0(544164377)
					composer.p(false)
				}
				if (owner == null) {
					throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
				}
				val dispatcher = owner.b()
				val lifecycleOwner = composer.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.u_2
				val observerChanged = composer.h(dispatcher) or composer.h(lifecycleOwner) or composer.h(callback)
				var observerSlot = composer.P()
				if (observerChanged || observerSlot === empty) {
					observerSlot = c.h_2(dispatcher, lifecycleOwner, callback, 0)
					composer.k0(observerSlot)
				}
				// a0.r_2.c takes lifecycleOwner and dispatcher as keys with the c.h_2 observer,
				// which is rebuilt when the dispatcher, the lifecycle owner or the callback
				// changes.
				a0.r_2.c(lifecycleOwner, dispatcher, observerSlot as v4.c_2, composer)
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = c.i(enabled, onBack, changed)
			}
		}

		/**
		 * Maps SpecialType.ordinal to a demo: 0 bomb, 1 cross, 2 lightning, 3 wild, 4 magnet, 5
		 * ice, 6 stone, 7 chain, 8 double, 9 timer, each inside its own keyed group. The four when
		 * blocks in specialTutorialDialog assume the same ordinal order, so reordering SpecialType
		 * changes what every one of them shows.
		 */
		@JvmStatic
		fun specialDemo(special: SpecialType, composer: q_2, changed: Int) {
			composer.b0(1866540885)
			if (((if ((changed and 6) == 0) (if (composer.f(special)) 4 else 2) or changed else changed) and 3) == 2 && composer.E()) {
				composer.V()
			} else {
				when (special.ordinal) {
					0 -> {
						composer.a0(-635583402)
						bombDemo(0, composer)
						composer.p(false)
					}
					1 -> {
						composer.a0(-635581673)
						crossDemo(0, composer)
						composer.p(false)
					}
					2 -> {
						composer.a0(-635579781)
						lightningDemo(0, composer)
						composer.p(false)
					}
					3 -> {
						composer.a0(-635577930)
						wildDemo(0, composer)
						composer.p(false)
					}
					4 -> {
						composer.a0(-635576168)
						magnetDemo(0, composer)
						composer.p(false)
					}
					5 -> {
						composer.a0(-635574443)
						iceDemo(0, composer)
						composer.p(false)
					}
					6 -> {
						composer.a0(-635572745)
						stoneDemo(0, composer)
						composer.p(false)
					}
					7 -> {
						composer.a0(-635570985)
						chainDemo(0, composer)
						composer.p(false)
					}
					8 -> {
						composer.a0(-635569192)
						doubleDemo(0, composer)
						composer.p(false)
					}
					9 -> {
						composer.a0(-635567401)
						timerDemo(0, composer)
						composer.p(false)
					}
					else -> {
						// Any other ordinal still opens and closes a group, like the branches
						// above, before throwing H4.q_2(0).
						composer.a0(-635584352)
						composer.p(false)
						throw H4.q_2(0)
					}
				}
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = SpecialDemoRestart(special, changed, 0)
			}
		}

		/**
		 * Shows a stone tile with a mark and, while bombShown holds true, an arrow and a 36-unit
		 * special tile. StoneDemoEffect is built once with bombShown and stoneIntact, and the
		 * stone's layer block from I.v0_2(stoneIntact, 4) is also built only on the first pass.
		 */
		@JvmStatic
		fun stoneDemo(changed: Int, composer: q_2) {
			composer.b0(-908845273)
			if (changed == 0 && composer.E()) {
				composer.V()
			} else {
				composer.a0(1574801893)
				var bombSlot = composer.P()
				val empty = a0.l_2.a
				if (bombSlot === empty) {
					bombSlot = a0.r_2.u(false)
					composer.k0(bombSlot)
				}
				val bombShown = bombSlot as X_2
				var stoneSlot = q2.a_2.i(composer, false, 1574803780)
				if (stoneSlot === empty) {
					stoneSlot = a0.r_2.u(true)
					composer.k0(stoneSlot)
				}
				val stoneIntact = stoneSlot as X_2
				composer.p(false)
				val unit = i4.z_2.a
				composer.a0(1574805924)
				var effectSlot = composer.P()
				if (effectSlot === empty) {
					effectSlot = StoneDemoEffect(bombShown, stoneIntact, null)
					composer.k0(effectSlot)
				}
				val effect = effectSlot as v4.e_2
				composer.p(false)
				a0.r_2.e(composer, unit, effect)
				val centerHorizontally = o0.c_2.x
				val arrangement = A.i.g(8f)
				val modifier = o0.m_2.a
				val column = A.y_2.a(arrangement, centerHorizontally, composer, 54)
				val keyHash = java.lang.Long.hashCode(composer.T)
				val locals = composer.l()
				val materialized = o0.a_2.d(composer, modifier)
				val constructor = O0.e_2.b
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				val setPolicy = O0.e_2.e
				a0.r_2.A(composer, column, setPolicy)
				val setLocals = O0.e_2.d
				a0.r_2.A(composer, locals, setLocals)
				val setKeyHash = O0.e_2.f
				a0.r_2.s(composer, keyHash, setKeyHash)
				val applyNode = O0.e_2.g
				a0.r_2.w(composer, applyNode)
				val setModifier = O0.e_2.c
				a0.r_2.A(composer, materialized, setModifier)
				val centerVertically = o0.c_2.v
				val row = A.d0_2.a(A.i.g(12f), centerVertically, composer, 54)
				val rowKeyHash = java.lang.Long.hashCode(composer.T)
				val rowLocals = composer.l()
				val rowModifier = o0.a_2.d(composer, modifier)
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, row, setPolicy)
				a0.r_2.A(composer, rowLocals, setLocals)
				p1.a_2.i(rowKeyHash, composer, setKeyHash, composer, applyNode)
				a0.r_2.A(composer, rowModifier, setModifier)
				val sized = A.i0_2.i(modifier, 40f)
				composer.a0(-609463755)
				var layerSlot = composer.P()
				if (layerSlot === empty) {
					layerSlot = I.v0_2(stoneIntact, 4)
					composer.k0(layerSlot)
				}
				val layerBlock = layerSlot as v4.c_2
				composer.p(false)
				val clipped = s0.g_2.b(v0.x.v(sized, layerBlock), H.e_2.a(4f))
				val stoneColors = arrayOf(r_2(v0.x.d(4287466893L)), r_2(v0.x.d(4284243036L)))
				val stoneTile = u.v_2.d(clipped, W2.y_2.j(j4.n_2.f0(*stoneColors), 0.0f, 0.0f, 14), null, 6)
				val box = A.q_2.d(o0.c_2.p, false)
				val boxKeyHash = java.lang.Long.hashCode(composer.T)
				val boxLocals = composer.l()
				val boxModifier = o0.a_2.d(composer, stoneTile)
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, box, setPolicy)
				a0.r_2.A(composer, boxLocals, setLocals)
				p1.a_2.i(boxKeyHash, composer, setKeyHash, composer, applyNode)
				a0.r_2.A(composer, boxModifier, setModifier)
				val fontSize = d2_2.A(14)
				val bold = d1.k_2.q
				val markColor = v0.x.d(4285427310L)
				X.u0_2.b(
					"\u2715", null, markColor, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830,
					0, 262058
				)
				composer.p(true)
				composer.a0(-609442471)
				if (bombShown.value as Boolean) {
					X.u0_2.b(
						"\u2190", null, r_2.c(0.6f, r_2.e), d2_2.A(18), null, null, null, 0L, null, null, 0L, 0, false,
						0, 0, null, null, composer, 24966, 0, 262122
					)
					// defaults 8 replaces the 0.0 scale with 1.0, so the tile is drawn at full
					// scale.
					specialTile(v0.x.d(4294929205L), "\ud83d\udca5", 36, 0.0f, composer, 438, 8)
				}
				composer.p(false)
				composer.p(true)
				// Case order decides: with bombShown true and the stone no longer intact the first
				// case fails and "Stone destroyed!" is shown; "Can't clear normally" appears only
				// while the stone is intact and bombShown is false.
				X.u0_2.b(
					if ((bombShown.value as Boolean) && (stoneIntact.value as Boolean)) "Bomb can break stone!"
					else if (!(stoneIntact.value as Boolean)) "Stone destroyed!" else "Can't clear normally", null,
					r_2.c(0.7f, r_2.e), d2_2.A(12), null, d1.k_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					null, composer, 1597824, 0, 262058
				)
				composer.p(true)
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = RestartLambda(changed, 9)
			}
		}

		/**
		 * Shows a countdown tile that starts at 5 and is swapped for a stone tile once
		 * turnedToStone holds true; TimerDemoEffect receives both holders. At a count of 2 or
		 * below the timer tile gets an extra background from r_2.c(0.2f, r_2.f) and the status
		 * line switches to r_2.f at alpha 0.8.
		 */
		@JvmStatic
		fun timerDemo(changed: Int, composer: q_2) {
			composer.b0(2117977607)
			if (changed == 0 && composer.E()) {
				composer.V()
			} else {
				composer.a0(-2072260380)
				var countdownSlot = composer.P()
				val empty = a0.l_2.a
				if (countdownSlot === empty) {
					countdownSlot = e0_2(5)
					composer.k0(countdownSlot)
				}
				val countdown = countdownSlot as e0_2
				var stoneSlot = q2.a_2.i(composer, false, -2072258683)
				if (stoneSlot === empty) {
					stoneSlot = a0.r_2.u(false)
					composer.k0(stoneSlot)
				}
				val turnedToStone = stoneSlot as X_2
				composer.p(false)
				val unit = i4.z_2.a
				composer.a0(-2072256468)
				var effectSlot = composer.P()
				if (effectSlot === empty) {
					effectSlot = TimerDemoEffect(turnedToStone, countdown, null)
					composer.k0(effectSlot)
				}
				val effect = effectSlot as v4.e_2
				composer.p(false)
				a0.r_2.e(composer, unit, effect)
				val centerHorizontally = o0.c_2.x
				val arrangement = A.i.g(8f)
				val modifier: o0.p_2 = o0.m_2.a
				val column = A.y_2.a(arrangement, centerHorizontally, composer, 54)
				val keyHash = java.lang.Long.hashCode(composer.T)
				val locals = composer.l()
				val materialized = o0.a_2.d(composer, modifier)
				val constructor = O0.e_2.b
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				val setPolicy = O0.e_2.e
				a0.r_2.A(composer, column, setPolicy)
				val setLocals = O0.e_2.d
				a0.r_2.A(composer, locals, setLocals)
				val setKeyHash = O0.e_2.f
				a0.r_2.s(composer, keyHash, setKeyHash)
				val applyNode = O0.e_2.g
				a0.r_2.w(composer, applyNode)
				val setModifier = O0.e_2.c
				a0.r_2.A(composer, materialized, setModifier)
				val isStone = turnedToStone.value as Boolean
				val topStart = o0.c_2.p
				if (isStone) {
					composer.a0(-1328586106)
					val clipped = s0.g_2.b(A.i0_2.i(modifier, 50f), H.e_2.a(6f))
					val stoneColors = arrayOf(r_2(v0.x.d(4287466893L)), r_2(v0.x.d(4284243036L)))
					val stoneTile = u.v_2.d(clipped, W2.y_2.j(j4.n_2.f0(*stoneColors), 0.0f, 0.0f, 14), null, 6)
					val box = A.q_2.d(topStart, false)
					val boxKeyHash = java.lang.Long.hashCode(composer.T)
					val boxLocals = composer.l()
					val boxModifier = o0.a_2.d(composer, stoneTile)
					composer.d0()
					if (composer.S) {
						composer.k(constructor)
					} else {
						composer.n0()
					}
					a0.r_2.A(composer, box, setPolicy)
					a0.r_2.A(composer, boxLocals, setLocals)
					p1.a_2.i(boxKeyHash, composer, setKeyHash, composer, applyNode)
					a0.r_2.A(composer, boxModifier, setModifier)
					val fontSize = d2_2.A(18)
					val bold = d1.k_2.q
					X.u0_2.b(
						"\u2715", null, v0.x.d(4285427310L), fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						null, composer, 1597830, 0, 262058
					)
					composer.p(true)
					composer.p(false)
				} else {
					composer.a0(-1328042149)
					val clipped = s0.g_2.b(A.i0_2.i(modifier, 50f), H.e_2.a(4f))
					val orange = v0.x.d(4294940672L)
					val rectangle = v0.x.b
					// Example: countdown 3 appends the plain modifier, which adds nothing;
					// countdown 2 appends the extra background.
					val timerTile = u.v_2.e(clipped, orange, rectangle).c(if (countdown.g() <= 2) u.v_2.e(modifier, r_2.c(0.2f, r_2.f), rectangle) else modifier)
					val box = A.q_2.d(topStart, false)
					val boxKeyHash = java.lang.Long.hashCode(composer.T)
					val boxLocals = composer.l()
					val boxModifier = o0.a_2.d(composer, timerTile)
					composer.d0()
					if (composer.S) {
						composer.k(constructor)
					} else {
						composer.n0()
					}
					a0.r_2.A(composer, box, setPolicy)
					a0.r_2.A(composer, boxLocals, setLocals)
					p1.a_2.i(boxKeyHash, composer, setKeyHash, composer, applyNode)
					a0.r_2.A(composer, boxModifier, setModifier)
					val countText = countdown.g().toString()
					val fontSize = d2_2.A(22)
					val extraBold = d1.k_2.s
					X.u0_2.b(
						countText, null, r_2.e, fontSize, null, extraBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
						1597824, 0, 262058
					)
					composer.p(true)
					composer.p(false)
				}
				// The status is "Turned to stone!" once stone, otherwise "Countdown: " with the
				// count via q2.a_2.l; a stone tile keeps the r_2.e, 0.7 style even when the count
				// is low.
				val status = if (turnedToStone.value as Boolean) "Turned to stone!" else q2.a_2.l("Countdown: ", countdown.g())
				val statusColor: Long
				val statusAlpha: Float
				if (countdown.g() <= 2 && !(turnedToStone.value as Boolean)) {
					statusColor = r_2.f
					statusAlpha = 0.8f
				} else {
					statusColor = r_2.e
					statusAlpha = 0.7f
				}
				X.u0_2.b(
					status, null, r_2.c(statusAlpha, statusColor), d2_2.A(12), null, d1.k_2.o, null, 0L, null, null, 0L, 0, false, 0, 0,
					null, null, composer, 1597440, 0, 262058
				)
				composer.p(true)
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = RestartLambda(changed, 7)
			}
		}

		/**
		 * Full-screen tutorial card for one SpecialType. Three flags start false and go to
		 * TutorialIntroEffect: contentShown sets the card's scale and alpha targets, demoShown
		 * adds a 140-unit demo area from specialDemo, and hintShown adds a hint line. A click on
		 * the full-size backdrop calls onDismiss through DismissClick; the card has its own click
		 * handler from I.h_2(28), and the bottom button calls onDismiss directly.
		 */
		@JvmStatic
		fun specialTutorialDialog(special: SpecialType, onDismiss: v4.a_2, composer: q_2, changed: Int) {
			composer.b0(-1651151241)
			val dirtySpecial = if ((changed and 6) == 0) (if (composer.f(special)) 4 else 2) or changed else changed
			val dirty = if ((changed and 0x30) == 0) dirtySpecial or (if (composer.h(onDismiss)) 32 else 16) else dirtySpecial
			if ((dirty and 0x13) == 18 && composer.E()) {
				composer.V()
			} else {
				// Accent colour, icon, name, description and hint are each chosen by ordinal 0 to
				// 9, and any other ordinal throws H4.q_2(0); keep these blocks in the same order
				// as specialDemo.
				val accentColor: Long = when (special.ordinal) {
					0 -> v0.x.d(4294929205L)
					1 -> v0.x.d(4283417591L)
					2 -> v0.x.d(4294961979L)
					3 -> v0.x.d(4292886779L)
					4 -> v0.x.d(4293874512L)
					5 -> v0.x.d(4286635754L)
					6 -> v0.x.d(4288585374L)
					7 -> v0.x.d(4290624957L)
					8 -> v0.x.d(4294956864L)
					9 -> v0.x.d(4294937189L)
					else -> throw H4.q_2(0)
				}
				composer.a0(-1645886129)
				var contentSlot = composer.P()
				val empty = a0.l_2.a
				if (contentSlot === empty) {
					contentSlot = a0.r_2.u(false)
					composer.k0(contentSlot)
				}
				val contentShown = contentSlot as X_2
				var demoSlot = q2.a_2.i(composer, false, -1645884369)
				if (demoSlot === empty) {
					demoSlot = a0.r_2.u(false)
					composer.k0(demoSlot)
				}
				val demoShown = demoSlot as X_2
				var hintSlot = q2.a_2.i(composer, false, -1645882609)
				if (hintSlot === empty) {
					hintSlot = a0.r_2.u(false)
					composer.k0(hintSlot)
				}
				val hintShown = hintSlot as X_2
				composer.p(false)
				val unit = i4.z_2.a
				composer.a0(-1645880571)
				var effectSlot = composer.P()
				if (effectSlot === empty) {
					effectSlot = TutorialIntroEffect(contentShown, demoShown, hintShown, null)
					composer.k0(effectSlot)
				}
				val effect = effectSlot as v4.e_2
				composer.p(false)
				a0.r_2.e(composer, unit, effect)
				// Targets follow contentShown: scale 1.0 or 0.8 with s.d_2.m(0.7f, 400.0f), alpha
				// 1.0 or 0.0 with s.d_2.n(400); the card's X.c0_2 layer block is rebuilt when
				// composer.f reports either object changed.
				val contentScale = s.g_2.a(
					if (contentShown.value as Boolean) 1.0f else 0.8f, s.d_2.m(0.7f, 400.0f, null, 4),
					"contentScale", composer, 3120
				)
				val contentAlpha = s.g_2.a(
					if (contentShown.value as Boolean) 1.0f else 0.0f, s.d_2.n(400, 0, null, 6),
					"contentAlpha", composer, 3120
				)
				val modifier = o0.m_2.a
				val fillMaxSize = A.i0_2.c
				val scrimColor = r_2.c(0.6f, r_2.b)
				val rectangle = v0.x.b
				val scrim = u.v_2.e(fillMaxSize, scrimColor, rectangle)
				composer.a0(-1645858220)
				var scrimInteractionSlot = composer.P()
				if (scrimInteractionSlot === empty) {
					scrimInteractionSlot = y.i()
					composer.k0(scrimInteractionSlot)
				}
				val scrimInteraction = scrimInteractionSlot as y.i
				composer.p(false)
				composer.a0(-1645855364)
				// (dirty and 0x70) == 32 means onDismiss's field reads changed, so the
				// DismissClick is rebuilt around the new lambda.
				val dismissChanged = (dirty and 0x70) == 32
				var dismissSlot = composer.P()
				if (dismissChanged || dismissSlot === empty) {
					dismissSlot = DismissClick(onDismiss, 0)
					composer.k0(dismissSlot)
				}
				val onScrimClick = dismissSlot as v4.a_2
				composer.p(false)
				val clickableScrim = u.v_2.i(scrim, scrimInteraction, null, false, null, onScrimClick, 28)
				val topStart = o0.c_2.p
				val scrimBox = A.q_2.d(topStart, false)
				val keyHash = java.lang.Long.hashCode(composer.T)
				val locals = composer.l()
				val materialized = o0.a_2.d(composer, clickableScrim)
				val constructor = O0.e_2.b
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				val setPolicy = O0.e_2.e
				a0.r_2.A(composer, scrimBox, setPolicy)
				val setLocals = O0.e_2.d
				a0.r_2.A(composer, locals, setLocals)
				val setKeyHash = O0.e_2.f
				a0.r_2.s(composer, keyHash, setKeyHash)
				val applyNode = O0.e_2.g
				a0.r_2.w(composer, applyNode)
				val setModifier = O0.e_2.c
				a0.r_2.A(composer, materialized, setModifier)
				val horizontalPadding = A.c_2.o(modifier, 32f, 0.0f, 2)
				composer.a0(979061948)
				val animationChanged = composer.f(contentScale) or composer.f(contentAlpha)
				var cardLayerSlot = composer.P()
				if (animationChanged || cardLayerSlot === empty) {
					cardLayerSlot = X.c0_2(contentScale, contentAlpha, 1)
					composer.k0(cardLayerSlot)
				}
				val cardLayer = cardLayerSlot as v4.c_2
				composer.p(false)
				val layered = v0.x.v(horizontalPadding, cardLayer)
				val cornerRadius = 24f
				val clippedCard = s0.g_2.b(layered, H.e_2.a(cornerRadius))
				// The card background runs from r_2.c(0.15f, accentColor) through the two
				// AppColors surfaces, and the 1-unit border uses r_2.c(0.3f, accentColor) with the
				// same 24 corner radius as the clip.
				val gradientColors = arrayOf(r_2(r_2.c(0.15f, accentColor)), r_2(AppColors.cardSurface), r_2(AppColors.cardSurfaceDark))
				val card = u.v_2.g(
					u.v_2.d(clippedCard, W2.y_2.j(j4.n_2.f0(*gradientColors), 0.0f, 0.0f, 14), null, 6), 1f, r_2.c(0.3f, accentColor),
					H.e_2.a(cornerRadius)
				)
				composer.a0(979083347)
				var cardInteractionSlot = composer.P()
				if (cardInteractionSlot === empty) {
					cardInteractionSlot = y.i()
					composer.k0(cardInteractionSlot)
				}
				val cardInteraction = cardInteractionSlot as y.i
				var consumeSlot = q2.a_2.i(composer, false, 979086446)
				if (consumeSlot === empty) {
					consumeSlot = I.h_2(28)
					composer.k0(consumeSlot)
				}
				val consumeClick = consumeSlot as v4.a_2
				composer.p(false)
				// A.c_2.m wraps the clickable card with cornerRadius, so the number 24 serves both
				// as corner radius and as this padding.
				val cardContent = A.c_2.m(u.v_2.i(card, cardInteraction, null, false, null, consumeClick, 28), cornerRadius)
				val centerHorizontally = o0.c_2.x
				val column = A.y_2.a(A.i.c, centerHorizontally, composer, 48)
				val columnKeyHash = java.lang.Long.hashCode(composer.T)
				val columnLocals = composer.l()
				val columnModifier = o0.a_2.d(composer, cardContent)
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, column, setPolicy)
				a0.r_2.A(composer, columnLocals, setLocals)
				p1.a_2.i(columnKeyHash, composer, setKeyHash, composer, applyNode)
				a0.r_2.A(composer, columnModifier, setModifier)
				X.u0_2.b(
					P2.g_2.Y(2131755462, composer), null, accentColor, d2_2.A(14), null, d1.k_2.p, null, d2_2.A(2), null, null, 0L, 0,
					false, 0, 0, null, null, composer, 102260736, 0, 261802
				)
				val smallGap = 8f
				A.c_2.d(composer, A.i0_2.d(modifier, smallGap))
				val centerVertically = o0.c_2.v
				val titleRow = A.d0_2.a(A.i.a, centerVertically, composer, 48)
				val titleKeyHash = java.lang.Long.hashCode(composer.T)
				val titleLocals = composer.l()
				val titleModifier = o0.a_2.d(composer, modifier)
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, titleRow, setPolicy)
				a0.r_2.A(composer, titleLocals, setLocals)
				p1.a_2.i(titleKeyHash, composer, setKeyHash, composer, applyNode)
				a0.r_2.A(composer, titleModifier, setModifier)
				val icon = when (special.ordinal) {
					0 -> "\ud83d\udd25"
					1 -> "\u271a"
					2 -> "\u26a1"
					3 -> "\u2605"
					4 -> "\ud83e\uddf2"
					5 -> "\u2744"
					6 -> "\u25a0"
					7 -> "\ud83d\udd17"
					8 -> "\u00d72"
					9 -> "\u23f1"
					else -> throw H4.q_2(0)
				}
				X.u0_2.b(
					icon, null, 0L, d2_2.A(28), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
					24576, 0, 262126
				)
				val iconGap = 10f
				A.c_2.d(composer, A.i0_2.l(modifier, iconGap))
				val name = when (special.ordinal) {
					0 -> "Bomb"
					1 -> "Cross"
					2 -> "Lightning"
					3 -> "Wild"
					4 -> "Magnet"
					5 -> "Ice"
					6 -> "Stone"
					7 -> "Chain"
					8 -> "Double"
					9 -> "Timer"
					else -> throw H4.q_2(0)
				}
				val textColor = AppColors.cardText
				X.u0_2.b(
					name, null, textColor, d2_2.A(26), null, d1.k_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
					1597440, 0, 262058
				)
				composer.p(true)
				val sectionGap = 16f
				A.c_2.d(composer, A.i0_2.d(modifier, sectionGap))
				composer.a0(68181930)
				// The s.g_2.a calls for demoAlpha and demoScale exist only while demoShown is
				// true, each targeting 1.0, and feed an X.c0_2 layer block rebuilt when either
				// changes.
				if (demoShown.value as Boolean) {
					val demoAlpha = s.g_2.a(1.0f, s.d_2.n(400, 0, null, 6), "demoAlpha", composer, 3126)
					val demoScale = s.g_2.a(1.0f, s.d_2.m(0.8f, 400.0f, null, 4), "demoScale", composer, 3126)
					val demoArea = A.i0_2.d(A.i0_2.c(modifier, 1.0f), 140f)
					composer.a0(68201778)
					val demoChanged = composer.f(demoScale) or composer.f(demoAlpha)
					var demoLayerSlot = composer.P()
					if (demoChanged || demoLayerSlot === empty) {
						demoLayerSlot = X.c0_2(demoScale, demoAlpha, 2)
						composer.k0(demoLayerSlot)
					}
					val demoLayer = demoLayerSlot as v4.c_2
					composer.p(false)
					val demoBackground = u.v_2.e(s0.g_2.b(v0.x.v(demoArea, demoLayer), H.e_2.a(sectionGap)), r_2.c(0.8f, AppColors.demoBackground), rectangle)
					val demoBox = A.q_2.d(topStart, false)
					val demoKeyHash = java.lang.Long.hashCode(composer.T)
					val demoLocals = composer.l()
					val demoModifier = o0.a_2.d(composer, demoBackground)
					composer.d0()
					if (composer.S) {
						composer.k(constructor)
					} else {
						composer.n0()
					}
					a0.r_2.A(composer, demoBox, setPolicy)
					a0.r_2.A(composer, demoLocals, setLocals)
					p1.a_2.i(demoKeyHash, composer, setKeyHash, composer, applyNode)
					a0.r_2.A(composer, demoModifier, setModifier)
					// dirty and 0xe forwards special's field as specialDemo's changed value.
					specialDemo(special, composer, dirty and 0xe)
					composer.p(true)
				}
				composer.p(false)
				A.c_2.d(composer, A.i0_2.d(modifier, sectionGap))
				composer.a0(-1927591681)
				// Description by ordinal, each from q2.a_2.k with its own pair of numbers; the
				// else branch opens and closes group 115140287 before throwing.
				val description = when (special.ordinal) {
					0 -> q2.a_2.k(composer, 115140892, 2131755434, composer, false)
					1 -> q2.a_2.k(composer, 115143421, 2131755436, composer, false)
					2 -> q2.a_2.k(composer, 115146113, 2131755439, composer, false)
					3 -> q2.a_2.k(composer, 115148764, 2131755443, composer, false)
					4 -> q2.a_2.k(composer, 115151326, 2131755440, composer, false)
					5 -> q2.a_2.k(composer, 115153851, 2131755438, composer, false)
					6 -> q2.a_2.k(composer, 115156349, 2131755441, composer, false)
					7 -> q2.a_2.k(composer, 115158909, 2131755435, composer, false)
					8 -> q2.a_2.k(composer, 115161502, 2131755437, composer, false)
					9 -> q2.a_2.k(composer, 115164093, 2131755442, composer, false)
					else -> {
						composer.a0(115140287)
						composer.p(false)
						throw H4.q_2(0)
					}
				}
				composer.p(false)
				X.u0_2.b(
					description, null, r_2.c(0.9f, textColor), d2_2.A(15), null, d1.k_2.o, null, 0L, null, k1.k_2(3), d2_2.A(22),
					0, false, 0, 0, null, null, composer, 1597440, 48, 258986
				)
				val hintGap = 12f
				A.c_2.d(composer, A.i0_2.d(modifier, hintGap))
				composer.a0(68232593)
				// The hint box exists only while hintShown is true; hintAlpha targets 1.0 with
				// s.d_2.n(300) and feeds a C.t_2 layer block rebuilt when composer.f reports it
				// changed.
				if (hintShown.value as Boolean) {
					val hintAlpha = s.g_2.a(1.0f, s.d_2.n(300, 0, null, 6), "hintAlpha", composer, 3126)
					composer.a0(68241856)
					val hintAlphaChanged = composer.f(hintAlpha)
					var hintLayerSlot = composer.P()
					if (hintAlphaChanged || hintLayerSlot === empty) {
						hintLayerSlot = C.t_2(26, hintAlpha)
						composer.k0(hintLayerSlot)
					}
					val hintLayer = hintLayerSlot as v4.c_2
					composer.p(false)
					val layeredHint = v0.x.v(modifier, hintLayer)
					val accent = AppColors.accent
					val hintBackground = A.c_2.n(u.v_2.e(layeredHint, r_2.c(0.1f, accent), H.e_2.a(iconGap)), hintGap, smallGap)
					val hintBox = A.q_2.d(o0.c_2.l, false)
					val hintKeyHash = java.lang.Long.hashCode(composer.T)
					val hintLocals = composer.l()
					val hintModifier = o0.a_2.d(composer, hintBackground)
					composer.d0()
					if (composer.S) {
						composer.k(constructor)
					} else {
						composer.n0()
					}
					a0.r_2.A(composer, hintBox, setPolicy)
					a0.r_2.A(composer, hintLocals, setLocals)
					p1.a_2.i(hintKeyHash, composer, setKeyHash, composer, applyNode)
					a0.r_2.A(composer, hintModifier, setModifier)
					// Hint texts follow the same ordinal order as the other when blocks.
					val hint = when (special.ordinal) {
						0 -> "\ud83d\udca1 Bomb clears blocks in a diamond area!"
						1 -> "\ud83d\udca1 Cross clears the entire row and column!"
						2 -> "\ud83d\udca1 Lightning zaps random same-colored blocks!"
						3 -> "\ud83d\udca1 Wild matches with any adjacent color!"
						4 -> "\ud83d\udca1 Magnet pulls and absorbs nearby blocks!"
						5 -> "\ud83d\udca1 Clear adjacent blocks to thaw the ice!"
						6 -> "\ud83d\udca1 Only special blocks can destroy stone!"
						7 -> "\ud83d\udca1 Clear next to chain to unlock it!"
						8 -> "\ud83d\udca1 Double scores mean faster level completion!"
						9 -> "\ud83d\udca1 Merge quickly before time runs out!"
						else -> throw H4.q_2(0)
					}
					X.u0_2.b(
						hint, null, r_2.c(0.9f, accent), d2_2.A(13), null, null, null, 0L, null, k1.k_2(3), 0L, 0, false,
						0, 0, null, null, composer, 24576, 0, 261098
					)
					composer.p(true)
				}
				composer.p(false)
				A.c_2.d(composer, A.i0_2.d(modifier, 20f))
				// ((dirty shr 3) and 0xe) moves onDismiss's field into the button's first field;
				// the button fills the width, uses a rounded shape of 16 and colours from
				// X.m_2.a(accentColor).
				X.g0_2.b(
					onDismiss, A.i0_2.c(modifier, 1.0f), false, H.e_2.a(sectionGap), X.m_2.a(accentColor, 0L, composer, 14), null, null, null, null,
					TutorialLambdas.gotItContent, composer, ((dirty shr 3) and 0xe) or 0x30000030, 484
				)
				composer.p(true)
				composer.p(true)
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = E.B_2(changed, 6, special, onDismiss)
			}
		}

		/**
		 * Stores first in the high 32 bits and second in the low 32 bits of one Long, keeping the
		 * raw bit patterns. second is masked with 0xffffffffL because toLong sign-extends a
		 * negative Int. Example: first 1.0f (0x3F800000) and second -0.0f (0x80000000) give
		 * 0x3F80000080000000; without the mask the low value would fill the high half with ones.
		 */
		@JvmStatic
		fun packFloats(first: Float, second: Float): Long {
			val high = java.lang.Float.floatToRawIntBits(first).toLong()
			return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
		}

		/**
		 * A row of five tiles: two r_2.f, the wild tile, two r_2.h. An index in matched adds a
		 * 2-unit r_2.e border around that tile, and the wild tile gets a gradient of four colours
		 * and a glyph. A repeating 0 to 360 transition over 3000 labelled "hue" is started through
		 * s.d_2.e with s.S_2.Restart, and WildDemoEffect is built once with matched.
		 */
		@JvmStatic
		fun wildDemo(changed: Int, composer: q_2) {
			composer.b0(940077416)
			if (changed == 0 && composer.E()) {
				composer.V()
			} else {
				composer.a0(-2016376548)
				var matchedSlot = composer.P()
				val empty = a0.l_2.a
				if (matchedSlot === empty) {
					matchedSlot = a0.r_2.u(j4.w_2.l)
					composer.k0(matchedSlot)
				}
				val matched = matchedSlot as X_2
				composer.p(false)
				s.d_2.e(
					s.d_2.l("wildHue", composer, 0), 0.0f, 360.0f, s.d_2.k(s.d_2.n(3000, 0, s.y_2.b, 2), s.S_2.Restart, 4),
					"hue", composer, 29112, 0
				)
				val unit = i4.z_2.a
				composer.a0(-2016363919)
				var effectSlot = composer.P()
				if (effectSlot === empty) {
					effectSlot = WildDemoEffect(matched, null)
					composer.k0(effectSlot)
				}
				val effect = effectSlot as v4.e_2
				composer.p(false)
				a0.r_2.e(composer, unit, effect)
				val arrangement = A.i.g(3f)
				val centerVertically = o0.c_2.v
				val modifier = o0.m_2.a
				val row = A.d0_2.a(arrangement, centerVertically, composer, 54)
				val keyHash = java.lang.Long.hashCode(composer.T)
				val locals = composer.l()
				val materialized = o0.a_2.d(composer, modifier)
				val constructor = O0.e_2.b
				composer.d0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.n0()
				}
				a0.r_2.A(composer, row, O0.e_2.e)
				a0.r_2.A(composer, locals, O0.e_2.d)
				a0.r_2.s(composer, keyHash, O0.e_2.f)
				a0.r_2.w(composer, O0.e_2.g)
				a0.r_2.A(composer, materialized, O0.e_2.c)
				val red = r_2.f
				val blue = r_2.h
				// the null entry marks the wild tile
				val tiles = j4.n_2.f0(*arrayOf<r_2?>(r_2(red), r_2(red), null, r_2(blue), r_2(blue))) as Iterable<*>
				composer.a0(1296968318)
				// index follows the order of tiles, so the wild tile is number 2 in matched.
				var index = 0
				for (item in tiles) {
					val next = index + 1
					val tileColor = item as r_2?
					val selected = (matched.value as Set<Int>).contains(index)
					val shape = H.e_2.a(4f)
					if (tileColor != null) {
						composer.a0(-1420648477)
						val clipped = s0.g_2.b(A.i0_2.i(modifier, 30f), shape)
						val rectangle = v0.x.b
						A.q_2.a(u.v_2.e(clipped, tileColor.a, rectangle).c(if (selected) u.v_2.g(modifier, 2f, r_2.e, shape) else modifier), composer, 0)
						composer.p(false)
					} else {
						composer.a0(-1420233356)
						val clipped = s0.g_2.b(A.i0_2.i(modifier, 30f), shape)
						val rainbowColors = arrayOf(r_2(r_2.f), r_2(r_2.i_2), r_2(r_2.g), r_2(r_2.h))
						val rainbow = j4.n_2.f0(*rainbowColors)
						val wildTile = u.v_2.d(clipped, v0.B_2(rainbow, 0L, 9187343241974906880L, 0), null, 6)
							.c(if (selected) u.v_2.g(modifier, 2f, r_2.e, shape) else modifier)
						val box = A.q_2.d(o0.c_2.p, false)
						val boxKeyHash = java.lang.Long.hashCode(composer.T)
						val boxLocals = composer.l()
						val boxModifier = o0.a_2.d(composer, wildTile)
						val boxConstructor = O0.e_2.b
						composer.d0()
						if (composer.S) {
							composer.k(boxConstructor)
						} else {
							composer.n0()
						}
						a0.r_2.A(composer, box, O0.e_2.e)
						a0.r_2.A(composer, boxLocals, O0.e_2.d)
						a0.r_2.s(composer, boxKeyHash, O0.e_2.f)
						a0.r_2.w(composer, O0.e_2.g)
						a0.r_2.A(composer, boxModifier, O0.e_2.c)
						val fontSize = d2_2.A(13)
						val bold = d1.k_2.q
						X.u0_2.b(
							"\u2605", null, r_2.e, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
							composer, 1597830, 0, 262058
						)
						composer.p(true)
						composer.p(false)
					}
					index = next
				}
				composer.p(false)
				composer.p(true)
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = RestartLambda(changed, 3)
			}
		}

		/**
		 * True when other has exactly length elements and each equals array[offset + i] under !=,
		 * which calls equals and treats two nulls as equal. Example: length 0 with an empty list
		 * gives true; length 2 against a list of 3 gives false without reading any element.
		 */
		@JvmStatic
		fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
			val size = other.size
			if (length == size) {
				for (index in 0 until length) {
					if (array[offset + index] != other[index]) {
						return false
					}
				}
				return true
			}
			return false
		}

		/**
		 * Prints array[offset] through array[offset + length - 1] as a bracketed, comma-separated
		 * list. Example: length 2 over 1 and 2 gives "[1, 2]"; length 0 gives "[]".
		 */
		@JvmStatic
		fun rangeToString(array: Array<Any?>, offset: Int, length: Int, collection: j4.g_2): String {
			// length * 3 + 2 is a starting capacity for the brackets and separators; the builder
			// grows when elements print longer.
			val builder = StringBuilder(length * 3 + 2)
			builder.append("[")
			for (index in 0 until length) {
				if (index > 0) {
					builder.append(", ")
				}
				val element = array[offset + index]
				// An element that is the collection itself prints as "(this Collection)", so
				// printing does not recurse into itself.
				if (element === collection) {
					builder.append("(this Collection)")
				} else {
					builder.append(element)
				}
			}
			return builder.append("]").toString()
		}

		/**
		 * Compares byteCount bytes starting at aOffset in a and bOffset in b; byteCount 0 or less
		 * returns true, and a range past either array throws ArrayIndexOutOfBoundsException.
		 */
		@JvmStatic
		fun bytesRangeEquals(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
			for (index in 0 until byteCount) {
				if (a[index + aOffset] != b[index + bOffset]) {
					return false
				}
			}
			return true
		}

		/**
		 * Turns pairs, key from pair.l and value from pair.m, into a Bundle sized to the pair
		 * count. Branch order matters: Bundle before Parcelable because a Bundle is Parcelable,
		 * boxed primitives and CharSequence before Serializable so Integer or String never reach
		 * putSerializable, and object arrays before Serializable because Java arrays are
		 * Serializable. Example: ("n", 5) goes to putInt. A later duplicate key overwrites the
		 * earlier value.
		 */
		@JvmStatic
		fun bundleOf(vararg pairs: i4.j<String, Any?>): Bundle {
			val bundle = Bundle(pairs.size)
			for (pair in pairs) {
				val key = pair.l
				val value = pair.m
				if (value == null) {
					// A null value is stored through putString, so the key is present and reads
					// back as null.
					bundle.putString(key, null)
				} else if (value is Boolean) {
					bundle.putBoolean(key, value)
				} else if (value is Byte) {
					bundle.putByte(key, value)
				} else if (value is Char) {
					bundle.putChar(key, value)
				} else if (value is Double) {
					bundle.putDouble(key, value)
				} else if (value is Float) {
					bundle.putFloat(key, value)
				} else if (value is Int) {
					bundle.putInt(key, value)
				} else if (value is Long) {
					bundle.putLong(key, value)
				} else if (value is Short) {
					bundle.putShort(key, value)
				} else if (value is Bundle) {
					bundle.putBundle(key, value)
				} else if (value is CharSequence) {
					bundle.putCharSequence(key, value)
				} else if (value is Parcelable) {
					bundle.putParcelable(key, value)
				} else if (value is BooleanArray) {
					bundle.putBooleanArray(key, value)
				} else if (value is ByteArray) {
					bundle.putByteArray(key, value)
				} else if (value is CharArray) {
					bundle.putCharArray(key, value)
				} else if (value is DoubleArray) {
					bundle.putDoubleArray(key, value)
				} else if (value is FloatArray) {
					bundle.putFloatArray(key, value)
				} else if (value is IntArray) {
					bundle.putIntArray(key, value)
				} else if (value is LongArray) {
					bundle.putLongArray(key, value)
				} else if (value is ShortArray) {
					bundle.putShortArray(key, value)
				} else if (value is Array<*>) {
					// An array class always has a component type. Checks run Parcelable, then
					// String, then CharSequence, with String first so string arrays use
					// putStringArray; any other Serializable component stores the whole array
					// through putSerializable, and anything else throws with the component's
					// canonical name.
					val componentType = value.javaClass.componentType!!
					if (Parcelable::class.java.isAssignableFrom(componentType)) {
						bundle.putParcelableArray(key, value as Array<Parcelable>)
					} else if (String::class.java.isAssignableFrom(componentType)) {
						bundle.putStringArray(key, value as Array<String>)
					} else if (CharSequence::class.java.isAssignableFrom(componentType)) {
						bundle.putCharSequenceArray(key, value as Array<CharSequence>)
					} else {
						if (!Serializable::class.java.isAssignableFrom(componentType)) {
							val canonicalName = componentType.canonicalName
							throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
						}
						bundle.putSerializable(key, value as Serializable)
					}
				} else if (value is Serializable) {
					bundle.putSerializable(key, value)
				} else if (value is IBinder) {
					bundle.putBinder(key, value)
				} else if (value is Size) {
					// Size and SizeF are tested last; a value matching none of the types throws
					// IllegalArgumentException naming its class and key.
					bundle.putSize(key, value)
				} else {
					if (value !is SizeF) {
						val canonicalName = value.javaClass.canonicalName
						throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
					}
					bundle.putSizeF(key, value)
				}
			}
			return bundle
		}
	}
}
