/*
 * Draws a row of pill-shaped chips, one per level goal except score goals. Each chip shows a done
 * or pending icon, an emoji for the goal type, the progress count against the target, and an
 * optional target name. Progress is read from the map using the goal's position in the list, so
 * the map keys must be list indices.
 */
package com.galsatec.chromixblocks.UI.Components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galsatec.chromixblocks.Domain.Model.LevelGoal
import com.galsatec.chromixblocks.Domain.Model.LevelGoalType
import com.galsatec.chromixblocks.UI.Theme.AppColors

@Composable
fun GoalProgressBar(goals: List<LevelGoal>, progress: Map<Int, Int>, score: Int) {
    Row(
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The index counts every goal, skipped score goals included, so progress keys stay aligned
        // with positions in goals.
        goals.forEachIndexed { index, goal ->
            // Score goals get no chip here
            if (goal.type == LevelGoalType.SCORE) return@forEachIndexed
            // A goal with no entry in progress counts as zero progress.
            val current = progress[index] ?: 0
            val target = goal.count
            // A target of zero or less counts as done at once, even with no progress entry.
            val done = current >= target
            val label = when (goal.type) {
                LevelGoalType.SCORE -> "🎯"
                LevelGoalType.COLLECT -> "🟦"
                LevelGoalType.CLEAR_OBSTACLES -> "🔨"
            }
            val tag = when (goal.type) {
                // A null target color or obstacle gives a null tag, so no tag text is drawn for
                // that chip.
                LevelGoalType.COLLECT -> goal.targetColor?.replaceFirstChar { it.uppercase() }
                LevelGoalType.CLEAR_OBSTACLES -> goal.targetObstacle?.replaceFirstChar { it.uppercase() }
                else -> null
            }
            Row(
                modifier = Modifier
                    .background(
                        if (done) Color(0x26388E3C) else AppColors.darkCard.copy(alpha = 0.6f),
                        RoundedCornerShape(999.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(if (done) "✅" else "🎁", fontSize = 10.sp)
                Text(label, fontSize = 12.sp)
                Text(
                    "${minOf(current, target)}/$target",
                    color = if (done) Color(0xFF4CAF50) else Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
                if (tag != null) {
                    Text(tag, color = AppColors.textMuted, fontSize = 10.sp)
                }
            }
        }
    }
}
