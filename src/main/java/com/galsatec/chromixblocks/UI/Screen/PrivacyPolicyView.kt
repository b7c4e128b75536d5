/*
 * Renders the privacy policy screen as a PlaceholderScreen with fixed title and message texts,
 * forwarding onBack unchanged.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.runtime.Composable

@Composable
fun PrivacyPolicyView(onBack: () -> Unit) {
    PlaceholderScreen(
        title = "Privacy Policy",
        onBack = onBack,
        message = "Link this screen to the existing docs/privacy.html publication.",
    )
}
