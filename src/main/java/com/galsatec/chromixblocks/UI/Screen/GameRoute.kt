/*
 * Renders the game screen for one back-stack entry. It reads the level number from the entry's
 * arguments and builds two callbacks: back pops the stack, and next-level opens another game
 * route. Each callback is kept in the composer's slot table inside its own replace group and is
 * rebuilt only when the navController instance changes or the slot is still empty. Both callbacks
 * go with the repository to GameView, whose third argument is false here.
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

// Game destination; a missing or non-numeric levelId falls back to level 1.
@Suppress("UNCHECKED_CAST")
internal class GameRoute(
    private val repository: GameRepository,
    private val navController: NavHostController
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * Runs each time the navigation host composes this entry. The changed bits are only forwarded
     * to the trace start and are not used to skip any work.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Trace markers are emitted only while a trace is recording, and this start pairs with the
        // end after GameView is called.
        if (isTraceInProgress()) {
            traceEventStart(
                1373817941,
                changed,
                -1,
                "com.galsatec.chromixblocks.UI.Screen.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContentView.kt:123)"
            )
        }
        // This is read on every composition, so a new argument takes effect at once while the
        // callbacks stay remembered; for example the string "12" gives 12.
        val levelId = backStackEntry.arguments?.getString("levelId")?.toIntOrNull() ?: 1
        composer.startReplaceGroup(848129481)
        val changedBack = composer.changedInstance(navController)
        var onBack = composer.rememberedValue()
        if (changedBack || onBack == Composer.Empty) {
            onBack = fun() {
                navController.popBackStack()
            }
            composer.updateRememberedValue(onBack)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(848131663)
        val changedGame = composer.changedInstance(navController)
        var onGame = composer.rememberedValue()
        if (changedGame || onGame == Composer.Empty) {
            // Builds the route by concatenation, so level 4 becomes "game/4", and navigate pushes
            // that entry above the current one.
            onGame = fun(nextLevelId: Int) {
                navController.navigate("game/" + nextLevelId.toString())
            }
            composer.updateRememberedValue(onGame)
        }
        composer.endReplaceGroup()
        (@Composable { GameView(
            levelId,
            repository,
            false,
            onBack as () -> Unit,
            onGame as (Int) -> Unit,
        ) } as (Composer, Int) -> Unit)(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
