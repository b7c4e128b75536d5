/*
 * Draws the body of an update prompt as a centered column: an emoji, a title, the version prefixed
 * with "v", optional release notes, a full-width update button and, depending on forceUpdate,
 * either a Later button or a notice. The caller supplies both callbacks, and this content only
 * invokes them from button clicks. It holds no state of its own.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galsatec.chromixblocks.UI.Theme.AppColors
import kotlin.jvm.functions.Function2

/**
 * 更新对话框的内容：版本信息、更新说明与操作按钮
 */
internal class UpdateDialogContent(
    internal val versionName: String,
    internal val releaseNotes: String,
    internal val onUpdate: () -> Unit,
    internal val forceUpdate: Boolean,
    internal val onDismiss: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Recomposition is skipped only when the low two bits of i equal 2 and the composer allows
        // skipping. For example, i = 6 gives 6 and 3 = 2, so the previous UI is kept.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // These are built before the column: 24dp padding on every side and horizontal
            // centering for each child.
            val modifier = Modifier.padding(24.dp)
            val centerHorizontally = Alignment.Companion.CenterHorizontally
            (@Composable { Column(
                modifier,
                Arrangement.Top,
                centerHorizontally
            ) {
                Text("🎉", fontSize = 40.sp)
                Spacer(Modifier.height(12.dp))
                Text("New Version Available", color = AppColors.text, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(4.dp))
                // A versionName of "1.2.0" is shown as "v1.2.0".
                Text("v" + versionName, color = AppColors.accentGold, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                // Blank notes, such as an empty string or only spaces, drop both the 16dp spacer
                // and the notes box. The update button then follows the version line after 20dp.
                if (!releaseNotes.isBlank()) {
                    Spacer(Modifier.height(16.dp))
                    Surface(shape = RoundedCornerShape(12.dp), color = AppColors.darkSurface) {
                        Text(
                            releaseNotes,
                            modifier = Modifier.padding(12.dp).fillMaxWidth(),
                            textAlign = TextAlign.Start,
                            color = AppColors.textMuted,
                            fontSize = 13.sp,
                            lineHeight = 18.sp
                        )
                    }
                }
                Spacer(Modifier.height(20.dp))
                // A 999dp corner radius is larger than half of any button height, so the shape is
                // clamped into fully rounded ends.
                Button(
                    onUpdate,
                    Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(999.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Companion.Transparent)
                ) { Text("Update Now") }
                // 强制更新时不提供关闭按钮，只显示提示
                if (!forceUpdate) {
                    TextButton(onDismiss) { Text("Later", color = AppColors.textMuted) }
                } else {
                    // In this branch onDismiss is not used. The notice is drawn in the muted color
                    // with its alpha set to 0.7.
                    Spacer(Modifier.height(8.dp))
                    Text("This update is required to continue playing.", color = AppColors.textMuted.copy(alpha = 0.7f), fontSize = 11.sp, textAlign = TextAlign.Center)
                }
            } } as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
