/*
 * Renders onboarding by passing PlaceholderScreen a fixed title, a fixed message and the caller's
 * onBack callback.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.runtime.Composable

@Composable
fun OnboardingView(onBack: () -> Unit) {
    PlaceholderScreen(
        title = "Welcome",
        onBack = onBack,
        message = "Onboarding flow placeholder for the Android port.",
    )
}
