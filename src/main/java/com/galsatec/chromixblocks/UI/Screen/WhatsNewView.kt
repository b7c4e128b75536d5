/*
 * Renders the What's New screen through PlaceholderScreen, passing fixed title and message strings
 * plus the caller's onBack.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.runtime.Composable

@Composable
fun WhatsNewView(onBack: () -> Unit) {
    PlaceholderScreen(
        title = "What's New",
        onBack = onBack,
        message = "This screen is present so the Android tree mirrors the iOS feature map.",
    )
}
