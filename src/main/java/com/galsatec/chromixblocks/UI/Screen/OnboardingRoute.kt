/*
 * Renders the onboarding screen, whose only input is a callback that pops the back stack. That
 * callback is kept in the composer's slot table inside one replace group. It is rebuilt only when
 * a different navController instance arrives or the slot is still empty, so OnboardingView
 * receives the same lambda across recompositions.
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

// Onboarding destination: the back callback is remembered per navController instance.
@Suppress("UNCHECKED_CAST")
internal class OnboardingRoute(
    private val navController: NavHostController
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * Runs on each composition of the onboarding entry. The entry and scope are not consulted.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // The trace start fires only while a trace is recording.
        if (isTraceInProgress()) {
            traceEventStart(
                -1786188439,
                changed,
                -1,
                "com.galsatec.chromixblocks.UI.Screen.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContentView.kt:120)"
            )
        }
        composer.startReplaceGroup(848117065)
        // changedInstance also records the current navController, so the next composition compares
        // against this instance.
        val changedBack = composer.changedInstance(navController)
        var onBack = composer.rememberedValue()
        if (changedBack || onBack == Composer.Empty) {
            onBack = fun() {
                // Pops the current entry, returning to whatever screen opened onboarding.
                navController.popBackStack()
            }
            composer.updateRememberedValue(onBack)
        }
        composer.endReplaceGroup()
        (@Composable { OnboardingView(onBack as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
