package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.AcUnit
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Whatshot
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Data.Model.PlayerStats
import com.galsatec.chromixblocks.Domain.Model.AchievementCategory
import com.galsatec.chromixblocks.Domain.Model.AchievementDef
import com.galsatec.chromixblocks.UI.Theme.AppColors
import com.galsatec.chromixblocks.Util.AchievementManager

/**
 * Every achievement by category, with the player's progress on its stat against its target;
 * unlocked ones are marked.
 */
@Composable
fun AchievementsView(repository: GameRepository, onBack: () -> Unit) {
    val stats = remember { repository.playerStats }
    val sections = remember { AchievementDef.byCategory() }

    HubScreen("Achievements", onBack) {
        Text(
            "${stats.unlockedAchievements.size} / ${AchievementDef.all.size} unlocked",
            color = AppColors.textMuted,
            fontSize = 13.sp
        )
        LazyColumn(
            contentPadding = PaddingValues(top = 12.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            sections.forEach { (category, achievements) ->
                item(key = category.name) { AchievementCategoryHeader(category) }
                items(achievements, key = { it.id }) { AchievementItem(it, stats) }
            }
        }
    }
}

@Composable
private fun AchievementCategoryHeader(category: AchievementCategory) {
    val (icon, label) = when (category) {
        AchievementCategory.PROGRESSION -> Icons.Filled.Flag to "Progression"
        AchievementCategory.STARS -> Icons.Filled.Star to "Stars"
        AchievementCategory.PERFORMANCE -> Icons.Filled.Whatshot to "Performance"
        AchievementCategory.SPECIAL_BLOCKS -> Icons.Filled.AcUnit to "Special Blocks"
        AchievementCategory.POWER_UPS -> Icons.Filled.Bolt to "Power-Ups"
        AchievementCategory.CHAPTERS -> Icons.AutoMirrored.Filled.MenuBook to "Chapters"
    }
    Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = AppColors.accentGold, modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text(label, color = AppColors.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
private fun AchievementItem(achievement: AchievementDef, stats: PlayerStats) {
    val unlocked = achievement.id in stats.unlockedAchievements
    // A stat past the target shows the target; an unknown statKey counts as no progress.
    val value = (AchievementManager.statValue(stats, achievement.statKey) ?: 0).coerceAtMost(achievement.target)
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = if (unlocked) AppColors.accentGold.copy(alpha = 0.18f) else AppColors.darkCard,
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(achievement.icon, fontSize = 26.sp)
            Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(achievement.name, color = AppColors.text, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text(achievement.description, color = AppColors.textMuted, fontSize = 12.sp)
                if (!unlocked) {
                    LinearProgressIndicator(
                        progress = { value.toFloat() / achievement.target },
                        modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                        color = AppColors.accentPurple,
                        trackColor = AppColors.darkSurface
                    )
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    if (unlocked) "Unlocked" else "$value / ${achievement.target}",
                    color = if (unlocked) AppColors.accentGold else AppColors.textMuted,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                Text("+${achievement.coinReward} coins", color = AppColors.textMuted, fontSize = 11.sp)
            }
        }
    }
}
