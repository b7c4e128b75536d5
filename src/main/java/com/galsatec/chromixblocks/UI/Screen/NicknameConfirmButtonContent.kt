/*
 * Builds the Confirm button's RowScope body from two shared states, read inside the returned
 * lambda so the colours follow each change of available or checking.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galsatec.chromixblocks.UI.Theme.AppColors

/**
 * Body of the Confirm button: a purple gradient when the name was checked available and no check
 * runs, else grey, as the button's enabled state.
 */
internal fun NicknameConfirmButtonContent(
    available: MutableState<Boolean?>,
    checking: MutableState<Boolean>,
): @Composable RowScope.() -> Unit = {
    val colors = if (available.value == true && !checking.value) {
        // Reached only for available == true with checking false; null and false both fall to
        // grey, and so does true while checking is set.
        listOf(AppColors.accentPurple, Color(0xFFE040FB))
    } else {
        listOf(Color.LightGray, Color.Gray)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(colors), RoundedCornerShape(999.dp))
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        // The label stays white on both gradients; only the background shows the state.
        Text("Confirm", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
