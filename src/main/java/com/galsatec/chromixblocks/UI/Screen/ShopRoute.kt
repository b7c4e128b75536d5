/*
 * Renders the shop screen by passing the repository and a back callback to ShopView. The callback
 * pops the back stack and is remembered inside one replace group. It is rebuilt only when a
 * different navController instance is supplied or nothing has been stored yet. The repository is
 * passed straight through on every composition and is not part of the remembered value.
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
import com.galsatec.chromixblocks.Data.GameRepository

// Shop destination: the back callback is remembered per navController instance.
@Suppress("UNCHECKED_CAST")
internal class ShopRoute(
    private val repository: GameRepository,
    private val navController: NavHostController
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * Runs on each composition of the shop entry. No route arguments are read.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // The trace start is emitted only while a trace is recording.
        if (isTraceInProgress()) {
            traceEventStart(
                -632654174,
                changed,
                -1,
                "com.galsatec.chromixblocks.UI.Screen.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContentView.kt:99)"
            )
        }
        composer.startReplaceGroup(848087369)
        // Compares navController by identity against the value recorded on the previous pass and
        // records the new one.
        val changedBack = composer.changedInstance(navController)
        var onBack = composer.rememberedValue()
        if (changedBack || onBack == Composer.Empty) {
            onBack = fun() {
                // Leaves the shop by removing its entry from the back stack.
                navController.popBackStack()
            }
            composer.updateRememberedValue(onBack)
        }
        composer.endReplaceGroup()
        (@Composable { ShopView(
            repository,
            onBack as () -> Unit,
        ) } as (Composer, Int) -> Unit)(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
