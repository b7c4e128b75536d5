/*
 * Renders the level list with three callbacks and the repository passed to LevelsView. Back pops
 * the stack, and the other two open a game route or a treasure route for the level the view
 * reports. Each callback is stored in the composer's slot table inside its own replace group. It
 * is rebuilt only when navController changes identity or nothing has been stored yet, so
 * recomposing the list hands LevelsView the same lambda objects.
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

// Levels destination: every callback is remembered per navController instance.
@Suppress("UNCHECKED_CAST")
internal class LevelsRoute(
    private val repository: GameRepository,
    private val navController: NavHostController
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * Called each time the host composes the levels entry. No route arguments are read here.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Emits a trace start only while recording, matched by the guarded end below.
        if (isTraceInProgress()) {
            traceEventStart(
                1372836705,
                changed,
                -1,
                "com.galsatec.chromixblocks.UI.Screen.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContentView.kt:91)"
            )
        }
        // Three groups open and close in sequence, keeping the back, game and treasure callbacks
        // in separate slots.
        composer.startReplaceGroup(848077193)
        val changedBack = composer.changedInstance(navController)
        var onBack = composer.rememberedValue()
        // An empty slot on first composition, or a new navController, forces a fresh lambda;
        // otherwise the stored one is reused.
        if (changedBack || onBack == Composer.Empty) {
            onBack = fun() {
                // Returns to whichever entry lies below the levels screen. The Boolean from
                // popBackStack is dropped because the lambda body returns Unit.
                navController.popBackStack()
            }
            composer.updateRememberedValue(onBack)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(848079375)
        val changedGame = composer.changedInstance(navController)
        var onGame = composer.rememberedValue()
        if (changedGame || onGame == Composer.Empty) {
            // Level 7 becomes "game/7".
            onGame = fun(levelId: Int) {
                navController.navigate("game/" + levelId.toString())
            }
            composer.updateRememberedValue(onGame)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(848082003)
        val changedTreasure = composer.changedInstance(navController)
        var onTreasure = composer.rememberedValue()
        if (changedTreasure || onTreasure == Composer.Empty) {
            // Level 7 becomes "treasure/7", the same number on a different route prefix.
            onTreasure = fun(levelId: Int) {
                navController.navigate("treasure/" + levelId.toString())
            }
            composer.updateRememberedValue(onTreasure)
        }
        composer.endReplaceGroup()
        (@Composable { LevelsView(
            repository,
            onBack as () -> Unit,
            onGame as (Int) -> Unit,
            onTreasure as (Int) -> Unit,
        ) } as (Composer, Int) -> Unit)(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
