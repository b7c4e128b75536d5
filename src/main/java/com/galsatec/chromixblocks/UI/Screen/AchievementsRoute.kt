/*
 * Shows the achievements screen as a navigation destination, passing it the shared repository. Its
 * back action pops the navigation stack; the animation scope and back-stack entry are not read.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.galsatec.chromixblocks.Data.GameRepository
import kotlin.jvm.functions.Function4

/**
 * ContentView 中成就页面的路由内容，返回时弹出导航栈
 */
internal class AchievementsRoute(
    internal val repository: GameRepository,
    internal val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * The incoming flag i is ignored, and the wrapped content is always called with 0 as its
     * change flags.
     */
    override fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer, i: Int) {
        (@Composable { AchievementsView(repository, { navController.popBackStack() }) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
