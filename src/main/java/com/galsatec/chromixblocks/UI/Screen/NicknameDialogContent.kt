/*
 * Renders the nickname-picking dialog body as a composable function object whose state lives in
 * MutableState holders supplied by the caller. Each edit or dice roll writes the new text into
 * name and passes it, with the shared available, errorMsg, checking and checkJob holders, to
 * validateNickname. The border colour, status line and confirm button then recompose from whatever
 * those holders contain. Confirming hands the trimmed name to onConfirm, and a Cancel action
 * calling onDismiss appears only when service.hasSetName is true.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galsatec.chromixblocks.Service.LeaderboardService
import com.galsatec.chromixblocks.UI.Theme.AppColors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class NicknameDialogContent(
    private val onConfirm: (String) -> Unit,
    private val service: LeaderboardService,
    private val onDismiss: () -> Unit,
    private val available: MutableState<Boolean?>,
    private val scope: CoroutineScope,
    private val name: MutableState<String>,
    private val errorMsg: MutableState<String?>,
    private val checking: MutableState<Boolean>,
    private val checkJob: MutableState<Job?>,
) : @Composable () -> Unit
{
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("👤", fontSize = 36.sp)
            Spacer(Modifier.height(8.dp))
            Text("Choose Your Name", color = AppColors.text, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(4.dp))
            Text("This name will appear on the leaderboard", color = AppColors.textMuted, fontSize = 13.sp)
            Spacer(Modifier.height(20.dp))

            // available is tri-state: null means no result yet and leaves the border transparent,
            // true gives the green border and can enable confirm, and false gives the red border.
            val isTaken = available.value
            val borderColor = when (isTaken) {
                true -> Color(0xFF66BB6A)
                false -> Color(0xFFEF5350)
                else -> Color.Transparent
            }
            val fieldModifier = Modifier
                .fillMaxWidth()
                .background(AppColors.darkSurface, RoundedCornerShape(12.dp))
                .border(1.dp, borderColor, RoundedCornerShape(12.dp))
                .padding(horizontal = 14.dp, vertical = 4.dp)

            Row(modifier = fieldModifier, verticalAlignment = Alignment.CenterVertically) {
                // The text field reads only name.value, so the dice button's assignment to name
                // shows up here on the next recomposition.
                BasicTextField(
                    value = name.value,
                    onValueChange = { v ->
                        // Names are capped at 20 characters
                        val next = v.take(20)
                        name.value = next
                        validateNickname(scope, available, errorMsg, checking, checkJob, service, next)
                    },
                    modifier = Modifier.weight(1f).padding(vertical = 10.dp),
                    textStyle = TextStyle(color = AppColors.text, fontSize = 16.sp, fontWeight = FontWeight.Medium),
                    cursorBrush = SolidColor(AppColors.accentGold),
                    singleLine = true,
                    decorationBox = NicknameFieldDecoration(name)
                )
                // The dice button replaces the whole name and runs the same validation call as
                // typing, so its result drives the same status line and confirm checks.
                IconButton(onClick = {
                    name.value = LeaderboardService.generateRandomName()
                    validateNickname(scope, available, errorMsg, checking, checkJob, service, name.value)
                }) {
                    Text("🎲")
                }
            }

            Spacer(Modifier.height(6.dp))
            Row(modifier = Modifier.fillMaxWidth().height(20.dp), verticalAlignment = Alignment.CenterVertically) {
                // Branch order sets priority: while checking is true the spinner hides any earlier
                // error or success text, and an error message shows ahead of the available message
                // even when available is true. When no branch matches, the fixed 20.dp row height
                // keeps its space, so the button below does not shift.
                when {
                    checking.value -> {
                        CircularProgressIndicator(
                            modifier = Modifier.size(14.dp),
                            color = AppColors.accentGold,
                            strokeWidth = 2.dp
                        )
                        Spacer(Modifier.width(6.dp))
                        Text("Checking...", color = AppColors.textMuted, fontSize = 12.sp)
                    }
                    errorMsg.value != null -> Text("✗ ${errorMsg.value}", color = Color(0xFFEF5350), fontSize = 12.sp)
                    isTaken == true -> Text("✓ Name available", color = Color(0xFF66BB6A), fontSize = 12.sp)
                }
            }

            Spacer(Modifier.height(16.dp))
            // Confirm is enabled only when available is exactly true and no check is running, so a
            // null or false result or a pending check keeps it disabled. onConfirm gets the
            // trimmed text while the field keeps the untrimmed text; for example " Blue " is
            // confirmed as "Blue".
            Button(
                onClick = { onConfirm(name.value.trim()) },
                modifier = Modifier.fillMaxWidth(),
                enabled = isTaken == true && !checking.value,
                shape = RoundedCornerShape(999.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                ),
                content = NicknameConfirmButtonContent(available, checking)
            )

            // Cancel is offered only when service.hasSetName is true; otherwise this content gives
            // no way to call onDismiss.
            if (service.hasSetName) {
                Spacer(Modifier.height(4.dp))
                Surface(onClick = onDismiss, color = Color.Transparent) {
                    Text("Cancel", color = AppColors.textMuted)
                }
            }
        }
    }
}
