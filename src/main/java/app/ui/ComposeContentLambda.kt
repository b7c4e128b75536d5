/*
 * Renders one of eleven bodies, chosen by the constructor's kind: 0 to 9, plus an else branch for
 * any other value, each taking the composer and a changed-bits number. Because payload and state
 * are untyped, each kind relies on its caller passing objects of the types that branch casts to,
 * and a mismatch throws ClassCastException at the cast. Branches 0, 1, 2, 5 and 7 open nodes with
 * d0, fill them through a0.r_2 and the O0.e_2 setters, and close each with p(true). Branches 3, 4,
 * 6 and 7 keep click actions in the composer's slots and rebuild them only when their inputs
 * change.
 */
package app.ui

import X.N_2
import X.e0_2
import X.g0_2
import X.j
import X.m_2
import X.u0_2
import app.animation.ButtonLambdas
import com.google.android.gms.internal.measurement.d2_2
import app.game.GameViewModel2
import model.StoreItem
import screens.CallbackAction
import app.screens.DialogLambdas
import app.screens.ScreenLambdas
import screens.SelectIdAction
import screens.ViewModelAction
import theme.AppColors

/**
 * The kinds expect these payload/state pairs: 0 nullable v4.e_2/v4.e_2, 1 A.Z_2/v4.f, 2
 * StoreItem/v4.a_2, 3 v4.a_2/a0.X_2, 4 GameViewModel2/a0.X_2, 5 B0.g_2/String, 6 v4.c_2/a0.X_2, 7
 * List of i4.j/a0.X_2, 8 m2.o_2/l2.d_2, 9 l0.e_2/i0.f, and any other kind l2.d_2/r.k_2.
 */
class ComposeContentLambda(
    val kind: Int,
    val payload: Any?,
    val state: Any?,
) : v4.e_2 {

    /**
     * Casts composerObject to a0.q_2 in every branch and reads changedObject as a Number, so
     * passing anything else fails at the cast. Kinds 2 to 9 and else skip work when (changed and
     * 3) == 2 and composer.E() is true. For example, changed 6 gives 6 and 3 = 2, so they call V,
     * while changed 7 gives 3 and they emit.
     */
    override fun g(composerObject: Any?, changedObject: Any?): Any? {
        // Kinds 3, 4, 6 and 7 compare the value read from composer.P() against this value by
        // identity to spot a slot that has never been filled.
        val empty = a0.l_2.a
        // Used as the starting modifier that size, padding and background calls build on.
        val modifier = o0.m_2.a
        // Returned after every branch, so callers get the same unit value whatever kind ran.
        val unit = i4.z_2.a
        // Each kind renders a different composable body from payload and state
        when (kind) {
            // Puts state's content inside one node whose alignment depends on whether payload is
            // null.
            0 -> {
                val composer = composerObject as a0.q_2
                val changed = (changedObject as Number).toInt()
                // Kinds 0 and 1 pass (changed and 1) and the flag (changed and 3) != 2 to
                // composer.S(...) rather than testing E(). With changed = 2 the flag is false, and
                // when S returns false they call V instead of building.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val padded = A.c_2.l(modifier, j.g)
                    val alignment: o0.f =
                        if ((payload as v4.e_2?) == null) o0.c_2.w else o0.c_2.x
                    val aligned = padded.c(A.H_2(alignment))
                    val boxPolicy = A.q_2.d(o0.c_2.l, false)
                    val hash = composer.T.hashCode()
                    val localMap = composer.l()
                    val boxModifier = o0.a_2.d(composer, aligned)
                    val constructor = O0.e_2.b
                    // d0 must come before the setters below. Every d0 in this method is later
                    // matched by one p(true), and losing either call leaves the nesting
                    // unbalanced.
                    composer.d0()

                    // While composer.S is true the node is created with k(constructor). Otherwise
                    // n0 is called, and the setters that follow run in both cases.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }

                    a0.r_2.A(composer, boxPolicy, O0.e_2.e)
                    a0.r_2.A(composer, localMap, O0.e_2.d)
                    val setHash = O0.e_2.f
                    // The hash is written with k0 and b only when composer.S is true or the stored
                    // value from P() differs from it according to w4.i.a. This avoids rewriting an
                    // unchanged hash.
                    if (composer.S || !w4.i.a(composer.P(), hash)) {
                        composer.k0(hash)
                        composer.b(hash, setHash)
                    }
                    a0.r_2.A(composer, boxModifier, O0.e_2.c)
                    (state as v4.e_2).g(composer, 0)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            // Lays out a row whose padding comes from payload (an A.Z_2) on top of A.i0_2.a(m_2.c,
            // m_2.d), then calls state's v4.f body with A.g0_2.a as its first argument.
            1 -> {
                val composer = composerObject as a0.q_2
                val changed = (changedObject as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val padded = A.c_2.l(A.i0_2.a(m_2.c, m_2.d), payload as A.Z_2)
                    // A.d0_2.a builds the row policy from A.i.d and o0.c_2.v, with the composer
                    // and 54 as extra arguments.
                    val rowPolicy = A.d0_2.a(A.i.d, o0.c_2.v, composer, 54)
                    val hash = composer.T.hashCode()
                    val localMap = composer.l()
                    val rowModifier = o0.a_2.d(composer, padded)
                    val constructor = O0.e_2.b
                    composer.d0()

                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }

                    a0.r_2.A(composer, rowPolicy, O0.e_2.e)
                    a0.r_2.A(composer, localMap, O0.e_2.d)
                    val setHash = O0.e_2.f
                    if (composer.S || !w4.i.a(composer.P(), hash)) {
                        composer.k0(hash)
                        composer.b(hash, setHash)
                    }
                    a0.r_2.A(composer, rowModifier, O0.e_2.c)
                    (state as v4.f).f(A.g0_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            2 -> {
                val composer = composerObject as a0.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val padded = A.c_2.m(modifier, 24f)
                    val centerVertically: o0.f = o0.c_2.x
                    val spacing = 14f
                    val rowPolicy = A.y_2.a(A.i.g(spacing), centerVertically, composer, 54)
                    val hash = composer.T.hashCode()
                    val localMap = composer.l()
                    val rowModifier = o0.a_2.d(composer, padded)
                    val constructor = O0.e_2.b
                    composer.d0()

                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }

                    val setMeasurePolicy = O0.e_2.e
                    a0.r_2.A(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = O0.e_2.d
                    a0.r_2.A(composer, localMap, setLocalMap)
                    val setHash = O0.e_2.f
                    a0.r_2.s(composer, hash, setHash)
                    val applyHash = O0.e_2.g
                    a0.r_2.w(composer, applyHash)
                    val setModifier = O0.e_2.c
                    a0.r_2.A(composer, rowModifier, setModifier)

                    // The badge is 72 square with a background of accent at alpha 0.12, and the
                    // icon inside it is 40 square.
                    val badgeSize = A.i0_2.i(modifier, 72f)
                    val accent = AppColors.accent
                    val badgeModifier = u.v_2.e(badgeSize, v0.r_2.c(0.12f, accent), H.e_2.a)
                    val badgePolicy = A.q_2.d(o0.c_2.p, false)
                    val badgeHash = composer.T.hashCode()
                    val badgeLocalMap = composer.l()
                    val badgeNodeModifier = o0.a_2.d(composer, badgeModifier)
                    composer.d0()

                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }

                    a0.r_2.A(composer, badgePolicy, setMeasurePolicy)
                    a0.r_2.A(composer, badgeLocalMap, setLocalMap)
                    q2.a_2.t(badgeHash, composer, setHash, composer, applyHash)
                    a0.r_2.A(composer, badgeNodeModifier, setModifier)
                    N_2.a(y4.a_2.I(), null, A.i0_2.i(modifier, 40f), accent, composer, 432, 0)
                    // Closes the badge node, so the header and title texts that follow become
                    // siblings of the badge inside the outer node.
                    composer.p(true)

                    // Fetches the header text through P2.g_2.Y with the composer. It is drawn in
                    // textSecondary at size 13.
                    val header = P2.g_2.Y(2131755042, composer)
                    val textSecondary = AppColors.textSecondary
                    u0_2.b(
                        header, null, textSecondary, d2_2.A(13), null, d1.k_2.o, null, d2_2.A(2), null, null,
                        0L, 0, false, 0, 0, null, null, composer, 102260736, 0, 261802
                    )
                    // payload must be a StoreItem, and its title, description and reward supply
                    // the three texts on this card.
                    val storeItem = payload as StoreItem
                    val textPrimary = AppColors.textPrimary
                    val titleSize = d2_2.A(22)
                    val bold = d1.k_2.q
                    u0_2.b(
                        storeItem.title, null, textPrimary, titleSize, null, bold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                    )
                    val descriptionSize = d2_2.A(13)
                    u0_2.b(
                        storeItem.description, null, textSecondary, descriptionSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122
                    )

                    val pillColor = v0.r_2.c(0.12f, accent)
                    val pillCorner = 999f
                    // The background is applied first, then A.c_2.n pads the content by spacing
                    // (14) and 8, so the colored area includes the padding.
                    val pillModifier = A.c_2.n(u.v_2.e(modifier, pillColor, H.e_2.a(pillCorner)), spacing, 8)
                    val pillPolicy = A.q_2.d(o0.c_2.l, false)
                    val pillHash = composer.T.hashCode()
                    val pillLocalMap = composer.l()
                    val pillNodeModifier = o0.a_2.d(composer, pillModifier)
                    composer.d0()

                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }

                    a0.r_2.A(composer, pillPolicy, setMeasurePolicy)
                    a0.r_2.A(composer, pillLocalMap, setLocalMap)
                    q2.a_2.t(pillHash, composer, setHash, composer, applyHash)
                    a0.r_2.A(composer, pillNodeModifier, setModifier)

                    val centerAlign = o0.c_2.v
                    val rewardPolicy = A.d0_2.a(A.i.g(4f), centerAlign, composer, 54)
                    val rewardHash = composer.T.hashCode()
                    val rewardLocalMap = composer.l()
                    val rewardNodeModifier = o0.a_2.d(composer, modifier)
                    composer.d0()

                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }

                    a0.r_2.A(composer, rewardPolicy, setMeasurePolicy)
                    a0.r_2.A(composer, rewardLocalMap, setLocalMap)
                    q2.a_2.t(rewardHash, composer, setHash, composer, applyHash)
                    a0.r_2.A(composer, rewardNodeModifier, setModifier)

                    // Build the icon on first use and cache it
                    var icon = y4.a_2.g
                    if (icon == null) {
                        // The builder is set up with a 24 by 24 size and viewport, and the path
                        // commands that follow are written in that coordinate space.
                        val builder = B0.f("Filled.MonetizationOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = B0.I_2.a
                        val fill = v0.O_2(v0.r_2.b)
                        val path = U3.c_2(1)
                        path.B(12.0f, 2.0f)
                        path.s(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.H(4.48f, 10.0f, 10.0f, 10.0f)
                        path.H(10.0f, -4.48f, 10.0f, -10.0f)
                        path.G(17.52f, 2.0f, 12.0f, 2.0f)
                        path.q()
                        path.B(13.41f, 18.09f)
                        path.z(13.41f, 20.0f)
                        path.y(-2.67f)
                        path.O(-1.93f)
                        path.t(-1.71f, -0.36f, -3.16f, -1.46f, -3.27f, -3.4f)
                        path.y(1.96f)
                        path.t(0.1f, 1.05f, 0.82f, 1.87f, 2.65f, 1.87f)
                        path.t(1.96f, 0.0f, 2.4f, -0.98f, 2.4f, -1.59f)
                        path.t(0.0f, -0.83f, -0.44f, -1.61f, -2.67f, -2.14f)
                        path.t(-2.48f, -0.6f, -4.18f, -1.62f, -4.18f, -3.67f)
                        path.t(0.0f, -1.72f, 1.39f, -2.84f, 3.11f, -3.21f)
                        path.z(10.74f, 4.0f)
                        path.y(2.67f)
                        path.O(1.95f)
                        path.t(1.86f, 0.45f, 2.79f, 1.86f, 2.85f, 3.39f)
                        path.z(14.3f, 9.34f)
                        path.t(-0.05f, -1.11f, -0.64f, -1.87f, -2.22f, -1.87f)
                        path.t(-1.5f, 0.0f, -2.4f, 0.68f, -2.4f, 1.64f)
                        path.t(0.0f, 0.84f, 0.65f, 1.39f, 2.67f, 1.91f)
                        path.H(4.18f, 1.39f, 4.18f, 3.91f)
                        path.t(-0.01f, 1.83f, -1.38f, 2.83f, -3.12f, 3.16f)
                        path.q()
                        // The path's command list path.b is added to the builder together with the
                        // fill, and builder.b() then produces the icon stored back into y4.a_2.g.
                        B0.f.a(builder, path.b as ArrayList<*>, fill)
                        icon = builder.b()
                        y4.a_2.g = icon
                    }
                    val iconSize = A.i0_2.i(modifier, 18f)
                    N_2.a(icon, null, iconSize, accent, composer, 432, 0)
                    // The reward is shown with a leading plus sign through string concatenation,
                    // so a reward of 50 displays as "+50".
                    u0_2.b(
                        "+" + storeItem.reward, null, accent, d2_2.A(18), null, bold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                    )
                    // The first p(true) closes the reward row and the second closes the pill,
                    // leaving the button to be added to the outer node.
                    composer.p(true)
                    composer.p(true)

                    val fullWidth = A.i0_2.c(modifier, 1.0f)
                    val buttonShape = H.e_2.a(pillCorner)
                    val defaultPadding = m_2.a
                    val buttonColors = m_2.a(AppColors.primary, 0L, composer, 14)
                    val buttonContent = ButtonLambdas.storeButtonContent
                    // state is cast to v4.a_2 and passed to the button as its click action. The
                    // button fills the width and uses the pill shape and colors built from
                    // AppColors.primary.
                    g0_2.b(
                        state as v4.a_2, fullWidth, false, buttonShape, buttonColors, null, null, null, null,
                        buttonContent, composer, 805306416, 484
                    )
                    composer.p(true)
                }
            }

            // Shows a button whose click action comes from D.i, built from payload and state and
            // kept in the composer's slot.
            3 -> {
                val composer = composerObject as a0.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    composer.a0(-1902096658)
                    val callback = payload as v4.a_2
                    val callbackChanged = composer.f(callback)
                    var onClick = composer.P()
                    // The action is rebuilt and stored with k0 when composer.f reports that the
                    // callback changed, or when the slot still holds the empty value. Otherwise
                    // the stored action is reused.
                    if (callbackChanged || onClick === empty) {
                        onClick = D.i(14, callback, state as a0.X_2)
                        composer.k0(onClick)
                    }
                    val onClickAction = onClick as v4.a_2
                    composer.p(false)
                    g0_2.b(
                        onClickAction, null, false, null, null, null, null, null, null,
                        ScreenLambdas.callbackButtonContent, composer, 805306368, 510
                    )
                }
            }

            // Same as kind 3, but the action is a ViewModelAction over the GameViewModel2 and the
            // state flag, and change detection uses composer.h.
            4 -> {
                val composer = composerObject as a0.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    composer.a0(-1902075812)
                    val gameViewModel = payload as GameViewModel2
                    val viewModelChanged = composer.h(gameViewModel)
                    var onClick = composer.P()
                    if (viewModelChanged || onClick === empty) {
                        onClick = ViewModelAction(gameViewModel, state as a0.X_2, 2)
                        composer.k0(onClick)
                    }
                    val onClickAction = onClick as v4.a_2
                    composer.p(false)
                    g0_2.b(
                        onClickAction, null, false, null, null, null, null, null, null,
                        ScreenLambdas.viewModelButtonContent, composer, 805306368, 510
                    )
                }
            }

            // Lays out a row holding an icon from payload, a spacer and a label from state.
            5 -> {
                val composer = composerObject as a0.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val fillWidth = A.i0_2.c
                    val centerVertically: o0.f = o0.c_2.x
                    val rowPolicy = A.y_2.a(A.i.d, centerVertically, composer, 54)
                    val hash = composer.T.hashCode()
                    val localMap = composer.l()
                    val rowModifier = o0.a_2.d(composer, fillWidth)
                    val constructor = O0.e_2.b
                    composer.d0()

                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }

                    a0.r_2.A(composer, rowPolicy, O0.e_2.e)
                    a0.r_2.A(composer, localMap, O0.e_2.d)
                    a0.r_2.s(composer, hash, O0.e_2.f)
                    a0.r_2.w(composer, O0.e_2.g)
                    a0.r_2.A(composer, rowModifier, O0.e_2.c)
                    val accent = AppColors.accent
                    val iconSize = A.i0_2.i(modifier, 22f)
                    N_2.a(payload as B0.g_2, null, iconSize, accent, composer, 432, 0)
                    // A.c_2.d adds a 6-unit spacer between the 22-unit icon and the label.
                    A.c_2.d(composer, A.i0_2.d(modifier, 6f))
                    val textSecondary = AppColors.textSecondary
                    val labelSize = d2_2.A(12)
                    val labelWeight = d1.k_2.o
                    u0_2.b(
                        state as String, null, textSecondary, labelSize, null, labelWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                    )
                    composer.p(true)
                }
            }

            // Shows a button from g0_2.i whose CallbackAction is rebuilt when the callback or the
            // flag changes.
            6 -> {
                val composer = composerObject as a0.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    composer.a0(730531597)
                    val callback = payload as v4.c_2
                    val callbackChanged = composer.f(callback)
                    val flag = state as a0.X_2
                    // With Booleans, or does not short-circuit, so composer.f runs for both the
                    // callback and the flag on every pass.
                    val anyChanged = callbackChanged or composer.f(flag)
                    var onClick = composer.P()
                    if (anyChanged || onClick === empty) {
                        onClick = CallbackAction(callback, flag, 1)
                        composer.k0(onClick)
                    }
                    val onClickAction = onClick as v4.a_2
                    composer.p(false)
                    g0_2.i(
                        onClickAction, null, false, null, null, null, null, null, null,
                        DialogLambdas.dialogButtonContent, composer, 805306368
                    )
                }
            }

            // Draws a selectable list. Each option is an i4.j whose l is the id and whose m is the
            // label, and state holds the selected id. An empty list yields only the column node,
            // with no rows.
            7 -> {
                val composer = composerObject as a0.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val spacing = 8f
                    val columnPolicy = A.y_2.a(A.i.g(spacing), o0.c_2.w, composer, 6)
                    val hash = composer.T.hashCode()
                    val localMap = composer.l()
                    val columnModifier = o0.a_2.d(composer, modifier)
                    val constructor = O0.e_2.b
                    composer.d0()

                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }

                    a0.r_2.A(composer, columnPolicy, O0.e_2.e)
                    a0.r_2.A(composer, localMap, O0.e_2.d)
                    a0.r_2.s(composer, hash, O0.e_2.f)
                    a0.r_2.w(composer, O0.e_2.g)
                    a0.r_2.A(composer, columnModifier, O0.e_2.c)
                    composer.a0(1857587477)
                    for (option in payload as List<i4.j<*, *>>) {
                        val optionId = option.l as String
                        val optionLabel = option.m as String
                        val rowWidth = A.i0_2.c(modifier, 1.0f)
                        val selection = state as a0.X_2
                        // selection.value must be a String, and a null value fails this cast. For
                        // example, with options ("a","Apple") and ("b","Banana") and selection
                        // "b", only the second row gets primary at alpha 0.18, and the first gets
                        // v0.r_2.k.
                        val rowColor: Long = if (w4.i.a(selection.value as String, optionId)) {
                            v0.r_2.c(0.18f, AppColors.primary)
                        } else {
                            v0.r_2.k
                        }
                        val rowBackground = u.v_2.e(rowWidth, rowColor, H.e_2.a(12f))
                        composer.a0(1547480967)
                        // The row's click action is keyed on both the selection and the option id,
                        // so each row keeps its own SelectIdAction built with code 0.
                        val rowChanged = composer.f(selection) or composer.f(optionId)
                        var rowClick = composer.P()
                        if (rowChanged || rowClick === empty) {
                            rowClick = SelectIdAction(optionId, selection, 0)
                            composer.k0(rowClick)
                        }
                        val rowClickAction = rowClick as v4.a_2
                        composer.p(false)
                        // The click handler is attached before the padding, so the padded area
                        // also responds to clicks. The background sits beneath both.
                        val rowModifier = A.c_2.n(u.v_2.j(rowBackground, false, null, rowClickAction, 15), spacing, 6)
                        val centerAlign = o0.c_2.v
                        val rowPolicy = A.d0_2.a(A.i.a, centerAlign, composer, 48)
                        val rowHash = composer.T.hashCode()
                        val rowLocalMap = composer.l()
                        val rowNodeModifier = o0.a_2.d(composer, rowModifier)
                        val rowConstructor = O0.e_2.b
                        composer.d0()

                        if (composer.S) {
                            composer.k(rowConstructor)
                        } else {
                            composer.n0()
                        }

                        a0.r_2.A(composer, rowPolicy, O0.e_2.e)
                        a0.r_2.A(composer, rowLocalMap, O0.e_2.d)
                        a0.r_2.s(composer, rowHash, O0.e_2.f)
                        a0.r_2.w(composer, O0.e_2.g)
                        a0.r_2.A(composer, rowNodeModifier, O0.e_2.c)
                        val selected = w4.i.a(selection.value as String, optionId)
                        composer.a0(-814973146)
                        val radioChanged = composer.f(selection) or composer.f(optionId)
                        var radioClick = composer.P()
                        if (radioChanged || radioClick === empty) {
                            // The radio gets a separate SelectIdAction built with code 1, cached
                            // in its own group under a different key from the row's.
                            radioClick = SelectIdAction(optionId, selection, 1)
                            composer.k0(radioClick)
                        }
                        val radioClickAction = radioClick as v4.a_2
                        composer.p(false)
                        e0_2.a(selected, radioClickAction, null, false, null, null, composer, 0)
                        A.c_2.d(composer, A.i0_2.l(modifier, spacing))
                        u0_2.b(
                            optionLabel, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138
                        )
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }

            // Calls the content function r from payload (an m2.o_2) with state as an l2.d_2.
            8 -> {
                val composer = composerObject as a0.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val content = (payload as m2.o_2).r
                    content.f(state as l2.d_2, composer, 0)
                }
            }

            // Forwards payload as an l0.e_2 and state as an i0.f to D3.b_2.o together with the
            // composer.
            9 -> {
                val composer = composerObject as a0.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val content = state as i0.f
                    D3.b_2.o(payload as l0.e_2, content, composer, 0)
                }
            }

            else -> {
                // Covers every kind outside 0 to 9, negative values included. It reads the entry's
                // m, which must be an m2.h_2, and calls that object's q with state and the entry.
                val composer = composerObject as a0.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val entry = payload as l2.d_2
                    val destination = entry.m
                    (destination as m2.h_2)
                        .q
                        .e(state as r.k_2, entry, composer, 0)
                }
            }
        }
        // Every branch falls through to here, including those that only called V.
        return unit
    }
}
