/*
 * Builds the home screen from a StatsViewModel and the repository: the highest completed level,
 * totals, coins and daily-reward state are read once per composition and turned into a stats card,
 * a Play button, an optional treasure button or hint, a daily-reward card and six navigation
 * tiles. Nothing is navigated here; every tap is handed to one of the callbacks passed in by the
 * caller. The daily claim is the one action that stays on this screen and goes to the view model.
 * Three private helpers give the cards, the stat columns and the menu tiles a shared look.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.Leaderboard
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.game.StatsViewModel
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Domain.Engine.ScoreCalculator
import com.galsatec.chromixblocks.R
import com.galsatec.chromixblocks.UI.Theme.AppColors

/**
 * The hub: the player's figures, Play for the next level, an open treasure, the daily reward and
 * the way to every other screen.
 */
@Composable
fun HomeView(
    repository: GameRepository,
    onGame: (Int) -> Unit,
    onTreasure: (Int) -> Unit,
    onLevels: () -> Unit,
    onShop: () -> Unit,
    onSettings: () -> Unit,
    onAchievements: () -> Unit,
    onRules: () -> Unit,
    onLeaderboard: () -> Unit
) {
    // The Android context is taken from the composition so it can be passed to the view model
    // built on the next lines.
    val context = LocalContext.current
    // Built again each time home enters the composition, so the figures are fresh after a game.
    val viewModel = remember { StatsViewModel(repository, context) }
    // The highest completed level drives three things below: the Level stat, the Play target (one
    // higher) and the treasure threshold; with 0 completed, Play reads "Play Level 1".
    val maxCompleted = viewModel.currentLevel.value
    val daily = viewModel.dailyRewardState.value
    // A treasure opens once its level is completed and stays until it is played.
    val openTreasure = ScoreCalculator.treasureLevels.firstOrNull { it <= maxCompleted && !repository.isTreasureClaimed(it) }

    Box(
        modifier = Modifier.screenBackground()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .widthIn(max = 500.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(stringResource(R.string.app_name), color = AppColors.accentGold, fontSize = 30.sp, fontWeight = FontWeight.Bold)

            // The four totals are spread evenly across one full-width row inside the card.
            HomeCard {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    HomeStat("Level", maxCompleted)
                    HomeStat("Stars", viewModel.totalStars.value)
                    HomeStat("Score", viewModel.totalScore.value)
                    HomeStat("Coins", viewModel.coins.value)
                }
            }

            // Play always asks for the level after the highest completed one, e.g. 12 completed
            // gives onGame(13); no upper bound is checked here.
            Button(
                onClick = { onGame(maxCompleted + 1) },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(999.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.accentGold, contentColor = AppColors.darkBackground)
            ) {
                Text("Play Level ${maxCompleted + 1}", fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = 6.dp))
            }

            // An open treasure takes priority over the hint; when there is no open treasure and
            // nextLevel is null, neither the button nor the hint is shown.
            if (openTreasure != null) {
                // The level captured in openTreasure is what gets passed on, so the button opens
                // the same treasure its label names.
                Button(
                    onClick = { onTreasure(openTreasure) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(999.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.accentPurple)
                ) { Text("Open Treasure (Level $openTreasure)", fontWeight = FontWeight.Bold) }
            } else if (viewModel.nextLevel.value != null) {
                Text("Next treasure after level ${viewModel.nextLevel.value}", color = AppColors.textMuted, fontSize = 13.sp)
            }

            HomeCard {
                Text("Daily Reward", color = AppColors.text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Row(modifier = Modifier.padding(vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // There is one numbered circle per entry in claimedDays, counting from 1; a
                    // claimed day is filled gold with dark text, an unclaimed one is dark with
                    // muted text.
                    daily.claimedDays.forEachIndexed { index, claimed ->
                        Surface(shape = CircleShape, color = if (claimed) AppColors.accentGold else AppColors.darkSurface, modifier = Modifier.size(30.dp)) {
                            Box(contentAlignment = Alignment.Center) {
                                Text("${index + 1}", color = if (claimed) AppColors.darkBackground else AppColors.textMuted, fontSize = 12.sp)
                            }
                        }
                    }
                }
                // Copied into a local val so the null check on the next line smart-casts it for
                // use inside the button's content lambda.
                val reward = daily.reward
                if (daily.canClaimToday && reward != null) {
                    // The suffix is empty when the reward has no power-up; otherwise it adds the
                    // count and display name, e.g. a count of 2 gives " + 2 " followed by the
                    // name.
                    val powerUp = reward.powerUp?.let { " + ${reward.powerUpCount} ${it.displayName}" } ?: ""
                    // The claim goes straight to the view model; this screen passes no level or
                    // day and does no navigation.
                    Button(
                        onClick = viewModel::claimDailyReward,
                        shape = RoundedCornerShape(999.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.accentPurple)
                    ) { Text("Claim Day ${reward.day}: ${reward.coins} coins$powerUp") }
                } else {
                    // This branch covers both an already-claimed day and a missing reward, so both
                    // show the streak text.
                    Text("Streak ${daily.streak} · come back tomorrow", color = AppColors.textMuted, fontSize = 13.sp)
                }
            }

            // The six tiles are split into two rows of three, and each tile takes weight 1f, so
            // tiles in a row share its width equally.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                HomeMenuButton("Levels", Icons.Filled.GridView, onLevels)
                HomeMenuButton("Shop", Icons.Filled.ShoppingCart, onShop)
                HomeMenuButton("Leaderboard", Icons.Filled.Leaderboard, onLeaderboard)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                HomeMenuButton("Achievements", Icons.Filled.EmojiEvents, onAchievements)
                HomeMenuButton("Rules", Icons.AutoMirrored.Filled.MenuBook, onRules)
                HomeMenuButton("Settings", Icons.Filled.Settings, onSettings)
            }
        }
    }
}

/**
 * This is the shared card shell; children are stacked in a centered, padded column, so callers
 * pass plain content without their own layout.
 */
@Composable
private fun HomeCard(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.darkCard)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            content()
        }
    }
}

/**
 * Shows the number in gold above a smaller muted label.
 */
@Composable
private fun HomeStat(label: String, value: Int) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value.toString(), color = AppColors.accentGold, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(label, color = AppColors.textMuted, fontSize = 12.sp)
    }
}

/**
 * The RowScope receiver is what allows Modifier.weight, so this tile can only be placed inside a
 * Row.
 */
@Composable
private fun RowScope.HomeMenuButton(label: String, icon: ImageVector, onClick: () -> Unit) {
    // The clickable Surface overload makes the whole tile the tap target, not just the icon.
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(16.dp),
        color = AppColors.darkCard,
        modifier = Modifier.weight(1f)
    ) {
        Column(modifier = Modifier.padding(vertical = 14.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // contentDescription is null because the label text right below already names the
            // tile.
            Icon(icon, contentDescription = null, tint = AppColors.accentGold, modifier = Modifier.size(24.dp))
            Text(label, color = AppColors.text, fontSize = 12.sp)
        }
    }
}
