/*
 * Renders the treasure variant of the game screen. It calls GameView with true as the third
 * argument, otherwise the same way the game route does. The level comes from the entry's arguments
 * and is read on every composition. The back and next-level callbacks are each remembered in their
 * own replace group and rebuilt only when navController changes or the slot is empty. Next-level
 * opens the plain game route, not another treasure route.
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

// Game destination with the flag set; a missing or non-numeric levelId falls back to level 1.
@Suppress("UNCHECKED_CAST")
internal class TreasureRoute(
    private val repository: GameRepository,
    private val navController: NavHostController
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * Called each time the host composes a treasure entry. The changed bits feed only the trace
     * start.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Emits a trace start only while recording, paired with the guarded end after GameView.
        if (isTraceInProgress()) {
            traceEventStart(
                -631672938,
                changed,
                -1,
                "com.galsatec.chromixblocks.UI.Screen.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContentView.kt:133)"
            )
        }
        // The string "9" gives 9, which GameView receives together with the true flag.
        val levelId = backStackEntry.arguments?.getString("levelId")?.toIntOrNull() ?: 1
        composer.startReplaceGroup(848144937)
        val changedBack = composer.changedInstance(navController)
        var onBack = composer.rememberedValue()
        if (changedBack || onBack == Composer.Empty) {
            onBack = fun() {
                // Pops the treasure entry and returns to the screen that opened it.
                navController.popBackStack()
            }
            composer.updateRememberedValue(onBack)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(848147119)
        val changedGame = composer.changedInstance(navController)
        var onGame = composer.rememberedValue()
        if (changedGame || onGame == Composer.Empty) {
            // After a treasure level, level 10 leads to "game/10" rather than "treasure/10".
            onGame = fun(nextLevelId: Int) {
                navController.navigate("game/" + nextLevelId.toString())
            }
            composer.updateRememberedValue(onGame)
        }
        composer.endReplaceGroup()
        (@Composable { GameView(
            levelId,
            repository,
            true,
            onBack as () -> Unit,
            onGame as (Int) -> Unit,
        ) } as (Composer, Int) -> Unit)(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
