/*
 * Shows the privacy policy screen as a navigation destination whose back action pops the
 * navigation stack. It needs no repository and reads neither scope nor entry.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.jvm.functions.Function4

/**
 * ContentView 中隐私政策页面的路由内容，返回时弹出导航栈
 */
internal class PrivacyPolicyRoute(
    internal val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * The flag i is ignored, and the content is always called with 0.
     */
    override fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer, i: Int) {
        (@Composable { PrivacyPolicyView({ navController.popBackStack() }) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
