/*
 * Renders the settings screen with one back callback that pops the stack. The callback lives in a
 * single replace group, and on later compositions it is reused from the slot table. A new lambda
 * is stored only when navController is a different instance or the slot is empty on first
 * composition. SettingsView then receives the remembered lambda.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

// Settings destination: the back callback is remembered per navController instance.
@Suppress("UNCHECKED_CAST")
internal class SettingsRoute(
    private val navController: NavHostController
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * Called each time the host composes the settings entry. Only navController is used.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Tracing work happens only while a trace is recording.
        if (isTraceInProgress()) {
            traceEventStart(
                1656822243,
                changed,
                -1,
                "com.galsatec.chromixblocks.UI.Screen.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContentView.kt:102)"
            )
        }
        composer.startReplaceGroup(848091305)
        val changedBack = composer.changedInstance(navController)
        var onBack = composer.rememberedValue()
        // Either the first composition or a replaced navController makes this branch build and
        // store a new lambda.
        if (changedBack || onBack == Composer.Empty) {
            onBack = fun() {
                navController.popBackStack()
            }
            composer.updateRememberedValue(onBack)
        }
        composer.endReplaceGroup()
        (@Composable { SettingsView(onBack as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
        // Ends the trace section only when a trace is recording.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
