package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp
import com.galsatec.chromixblocks.UI.Theme.AppColors

/**
 * Decoration of the name field: "Enter name..." under the field while the name is empty.
 */
internal fun NicknameFieldDecoration(
    name: MutableState<String>,
): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    if (name.value.isEmpty()) {
        // Shown only while the name is empty. It disappears with the first typed character and
        // comes back if the field is cleared.
        Text("Enter name...", color = AppColors.textMuted, fontSize = 16.sp)
    }
    innerTextField()
}
