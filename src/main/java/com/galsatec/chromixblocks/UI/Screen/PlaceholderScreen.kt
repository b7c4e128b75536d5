/*
 * Holds the shared frame of the hub screens and a simple placeholder built on it. HubScreen stacks
 * the back button and title over whatever content a screen passes, inside a full-screen box
 * painted by screenBackground. PlaceholderScreen fills that slot with one muted message card, and
 * BackButton is the header's only control, calling onBack.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galsatec.chromixblocks.UI.Theme.AppColors

/**
 * A screen with only a header (back button and title) and one message card.
 */
@Composable
fun PlaceholderScreen(title: String, onBack: () -> Unit, message: String) {
    HubScreen(title, onBack) {
        Surface(shape = RoundedCornerShape(16.dp), color = AppColors.darkCard, modifier = Modifier.fillMaxWidth()) {
            // The 16 dp padding sits on the text inside the card, so the card's rounded shape
            // wraps the padded text.
            Text(text = message, color = AppColors.textMuted, fontSize = 14.sp, modifier = Modifier.padding(16.dp))
        }
    }
}

/**
 * The frame of the screens reached from home: the dark gradient, a header (back button and
 * title) and the screen's content below it.
 */
@Composable
internal fun HubScreen(title: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Box(
        modifier = Modifier.screenBackground()
    ) {
        // Status and navigation bar insets come first, then 16 dp more, so the header never sits
        // under the system bars.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                BackButton(onBack)
                Spacer(modifier = Modifier.width(12.dp))
                Text(text = title, color = AppColors.text, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            }
            // A Spacer with only 12 dp of top padding takes 12 dp of height, the gap between
            // header and content.
            Spacer(modifier = Modifier.padding(top = 12.dp))
            // Content runs in this non-scrolling Column, so screens that can outgrow it bring
            // their own scroll or lazy list, as the rules and settings screens do.
            content()
        }
    }
}

/** The screens' dark gradient, filling the screen. */
internal fun Modifier.screenBackground(): Modifier =
    fillMaxSize().background(Brush.verticalGradient(listOf(AppColors.darkBackground, AppColors.darkSurface, AppColors.darkBackground)))

/**
 * The round back arrow of the screen headers.
 */
@Composable
internal fun BackButton(onBack: () -> Unit) {
    // clickable comes after size, so the touch area is the whole 40 dp box.
    Surface(
        shape = CircleShape,
        color = AppColors.darkCard,
        modifier = Modifier
            .size(40.dp)
            .clickable(onClick = onBack)
    ) {
        Box(contentAlignment = Alignment.Center) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", modifier = Modifier.size(20.dp), tint = AppColors.textMuted)
        }
    }
}
