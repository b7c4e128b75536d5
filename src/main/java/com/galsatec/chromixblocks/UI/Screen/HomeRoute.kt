/*
 * Renders the home screen by building eight navigation callbacks and passing them with the
 * repository to HomeView. Two of the callbacks take a level number and six take none. Every
 * callback follows the same steps: open a replace group, check navController with changedInstance,
 * read the remembered slot, write a new lambda only when the check fires or the slot is empty,
 * then close the group. Because each callback has its own group, a block can be added or removed
 * without a neighbouring block reading another callback from its slot.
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

// Home destination: every callback is remembered per navController instance.
@Suppress("UNCHECKED_CAST")
internal class HomeRoute(
    private val repository: GameRepository,
    private val navController: NavHostController
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * Called on each composition of the home entry. The entry's arguments are not read, since none
     * of the routes opened from here depend on them.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // The trace start is guarded by the recording check and pairs with the guarded end after
        // HomeView.
        if (isTraceInProgress()) {
            traceEventStart(
                -1870909654,
                changed,
                -1,
                "com.galsatec.chromixblocks.UI.Screen.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContentView.kt:78)"
            )
        }
        // Opens the group for the game callback. Every group below is closed before the next one
        // opens, so the groups never nest.
        composer.startReplaceGroup(848053103)
        val changedGame = composer.changedInstance(navController)
        var onGame = composer.rememberedValue()
        // On first composition rememberedValue returns Composer.Empty, so the lambda is built
        // once; after that it is rebuilt only when a different navController instance is passed
        // in.
        if (changedGame || onGame == Composer.Empty) {
            // For level 3 this navigates to "game/3".
            onGame = fun(levelId: Int) {
                navController.navigate("game/" + levelId.toString())
            }
            composer.updateRememberedValue(onGame)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(848055731)
        val changedTreasure = composer.changedInstance(navController)
        var onTreasure = composer.rememberedValue()
        if (changedTreasure || onTreasure == Composer.Empty) {
            // Same shape as the game callback but targets the treasure route, so level 3 opens
            // "treasure/3".
            onTreasure = fun(levelId: Int) {
                navController.navigate("treasure/" + levelId.toString())
            }
            composer.updateRememberedValue(onTreasure)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(848058253)
        val changedLevels = composer.changedInstance(navController)
        var onLevels = composer.rememberedValue()
        if (changedLevels || onLevels == Composer.Empty) {
            // This callback and the five after it take no argument and differ only in the fixed
            // route string they navigate to.
            onLevels = fun() {
                navController.navigate("levels")
            }
            composer.updateRememberedValue(onLevels)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(848060523)
        val changedShop = composer.changedInstance(navController)
        var onShop = composer.rememberedValue()
        if (changedShop || onShop == Composer.Empty) {
            onShop = fun() {
                navController.navigate("shop")
            }
            composer.updateRememberedValue(onShop)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(848062863)
        val changedSettings = composer.changedInstance(navController)
        var onSettings = composer.rememberedValue()
        if (changedSettings || onSettings == Composer.Empty) {
            onSettings = fun() {
                navController.navigate("settings")
            }
            composer.updateRememberedValue(onSettings)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(848065459)
        val changedAchievements = composer.changedInstance(navController)
        var onAchievements = composer.rememberedValue()
        if (changedAchievements || onAchievements == Composer.Empty) {
            onAchievements = fun() {
                navController.navigate("achievements")
            }
            composer.updateRememberedValue(onAchievements)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(848067948)
        val changedRules = composer.changedInstance(navController)
        var onRules = composer.rememberedValue()
        if (changedRules || onRules == Composer.Empty) {
            onRules = fun() {
                navController.navigate("rules")
            }
            composer.updateRememberedValue(onRules)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(848070418)
        val changedLeaderboard = composer.changedInstance(navController)
        var onLeaderboard = composer.rememberedValue()
        if (changedLeaderboard || onLeaderboard == Composer.Empty) {
            onLeaderboard = fun() {
                navController.navigate("leaderboard")
            }
            composer.updateRememberedValue(onLeaderboard)
        }
        composer.endReplaceGroup()
        (@Composable { HomeView(
            repository,
            onGame as (Int) -> Unit,
            onTreasure as (Int) -> Unit,
            onLevels as () -> Unit,
            onShop as () -> Unit,
            onSettings as () -> Unit,
            onAchievements as () -> Unit,
            onRules as () -> Unit,
            onLeaderboard as () -> Unit,
        ) } as (Composer, Int) -> Unit)(composer, 0)
        // Closes the trace section only if a trace is recording at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
