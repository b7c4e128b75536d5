/*
 * Registers ContentView's route classes in a NavHost of its own and drives it with navigate calls,
 * so the test controls navigation directly. For each of the three routes it checks the screen's
 * title and that the Back button returns to home. Each route object is cast to the content lambda
 * type that composable() takes; the class-level suppression covers these casts.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.galsatec.chromixblocks.Data.GameRepository
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Nothing in the UI navigates to privacy, whats_new or onboarding (GAPS 5.4), and ContentView keeps
 * its NavController to itself: this host registers those routes with ContentView's route classes
 * and navigates to them directly.
 */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class ContentViewRoutesTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun placeholderRoutesShowTheirScreenAndBackReturnsHome() {
        // The repository sits on the application context; only HomeRoute is given it.
        val repository = GameRepository(ApplicationProvider.getApplicationContext())
        // It is assigned during composition, so it is used only after setContent has run.
        lateinit var navController: NavHostController
        rule.setContent {
            navController = rememberNavController()
            NavHost(navController = navController, startDestination = "home") {
                composable("home", content = HomeRoute(repository, navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                composable("privacy", content = PrivacyPolicyRoute(navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                composable("whats_new", content = WhatsNewRoute(navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                composable("onboarding", content = OnboardingRoute(navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            }
        }

        // Each pair is a route and the title its screen must show.
        for ((route, title) in listOf("privacy" to "Privacy Policy", "whats_new" to "What's New", "onboarding" to "Welcome")) {
            // runOnIdle waits until composition is settled and then navigates on the UI thread.
            rule.runOnIdle { navController.navigate(route) }
            rule.onNodeWithText(title).assertIsDisplayed()
            rule.onNodeWithContentDescription("Back").performClick()
            // "Play Level 1" marks the home screen; with no saved progress the next level to play
            // is 1.
            rule.onNodeWithText("Play Level 1").assertIsDisplayed()
        }
    }
}
