package com.galsatec.chromixblocks.UI.Screen

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Domain.Model.BonusEffectType
import com.galsatec.chromixblocks.Domain.Model.GameStatus
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import com.galsatec.chromixblocks.Domain.Model.PreLevelBoostType
import com.galsatec.chromixblocks.UI.Components.BonusGoalReward
import com.galsatec.chromixblocks.UI.Components.ColorUpgradeBar
import com.galsatec.chromixblocks.UI.Components.GameBoardView
import com.galsatec.chromixblocks.UI.Components.GoalProgressBar
import com.galsatec.chromixblocks.UI.Components.LoseDialog
import com.galsatec.chromixblocks.UI.Components.ScoreBarView
import com.galsatec.chromixblocks.UI.Components.TreasureIntroDialog
import com.galsatec.chromixblocks.UI.Components.WinDialog
import com.galsatec.chromixblocks.UI.Theme.AppColors
import com.galsatec.chromixblocks.UI.ViewModel.GameViewModel
import kotlinx.coroutines.delay
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * One level (or, with isRewardLevel, the treasure after levelId): bars, board, power-ups and every
 * overlay the view model raises. Its view model lives as long as the route's back stack entry.
 */
@Composable
fun GameView(
    levelId: Int,
    repository: GameRepository,
    isRewardLevel: Boolean,
    onBack: () -> Unit,
    onNextLevel: (Int) -> Unit
) {
    val viewModel: GameViewModel = viewModel(key = "game_$levelId") { GameViewModel(levelId, isRewardLevel, repository) }
    val context = LocalContext.current
    // Stored by the settings screen under "settings"; read when the level opens.
    val colorBlindMode = remember { context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("color_blind_mode", false) }
    var confirmRestart by remember { mutableStateOf(false) }
    val level = viewModel.level
    val playerData = repository.playerData
    val lost = viewModel.status == GameStatus.LOST
    // While any of these covers the screen the board takes no taps.
    val overlayOpen = viewModel.showPreLevelBoostSheet || viewModel.showTreasureIntro || viewModel.pendingTutorialType != null ||
        viewModel.newlyUnlockedAchievement != null || viewModel.showWinDialog || lost || confirmRestart

    Box(
        modifier = Modifier.screenBackground()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                BackButton(onBack)
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    if (isRewardLevel) "Treasure" else "Level $levelId",
                    color = AppColors.text, fontSize = 22.sp, fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.weight(1f))
                Text("💰 ${viewModel.coins}", color = AppColors.accentGold, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.width(8.dp))
                Surface(
                    shape = CircleShape,
                    color = AppColors.darkCard,
                    modifier = Modifier
                        .size(40.dp)
                        .clickable {
                            if (viewModel.shouldConfirmRestart) confirmRestart = true else viewModel.restart()
                        }
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Icon(Icons.Filled.Refresh, contentDescription = "Restart", modifier = Modifier.size(20.dp), tint = AppColors.textMuted)
                    }
                }
            }

            if (level != null) {
                ScoreBarView(
                    score = viewModel.score,
                    target = level.targetScore,
                    moves = viewModel.movesLeft,
                    level = levelId,
                    pulse = viewModel.orbPulse,
                    timed = level.isTimeBased,
                    timeLeft = viewModel.timeRemaining,
                    maxMoves = level.maxMoves,
                    bonusRound = viewModel.isBonusRound
                )
                GoalProgressBar(level.goals, viewModel.goalProgress, viewModel.score)
                ColorUpgradeBar(level.availableColors, level.scoreMultiplier)
            }

            Box(modifier = Modifier.weight(1f).fillMaxWidth().testTag("game_board")) {
                GameBoardView(
                    board = viewModel.board,
                    highlightedCells = viewModel.highlightedCells,
                    previewCells = viewModel.previewCells + viewModel.guidanceHighlightCells + viewModel.bonusHighlightCells,
                    floatingScore = viewModel.floatingScore,
                    clearParticles = viewModel.clearParticles,
                    explosions = viewModel.explosions,
                    boardFlashActive = viewModel.boardFlashActive,
                    fallingFromRows = viewModel.fallingFromRows,
                    colorBlindMode = colorBlindMode,
                    upgradeBlockId = viewModel.upgradeBlockId,
                    onBlockClick = { row, col -> if (!overlayOpen) viewModel.onBlockClick(row, col) }
                )
                GameBanners(viewModel, Modifier.align(Alignment.Center))
                // Above the grid, in the space GameBoardView leaves over its first row.
                viewModel.guidanceText?.let { text ->
                    GuidanceCard(text, viewModel::dismissGuidance, Modifier.align(Alignment.TopCenter))
                }
            }

            PowerUpBar(
                stock = mapOf(
                    PowerUpType.SHUFFLE to playerData.shuffles,
                    PowerUpType.COLOR_BOMB to playerData.colorBombs,
                    PowerUpType.UPGRADE_HAMMER to playerData.upgradeHammers,
                    PowerUpType.EXTRA_MOVES to playerData.extraMoves
                ),
                viewModel = viewModel
            )
            Text(
                viewModel.lastActionSummary,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.textMuted,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }

        viewModel.toastMessage?.let { message ->
            LaunchedEffect(message) {
                delay(2000)
                viewModel.dismissToast()
            }
            // A plain box, not a Surface, so taps under it still reach the board.
            Text(
                message,
                color = AppColors.text,
                fontSize = 14.sp,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 120.dp)
                    .background(AppColors.darkCard.copy(alpha = 0.92f), RoundedCornerShape(999.dp))
                    .padding(horizontal = 18.dp, vertical = 10.dp)
            )
        }

        if (viewModel.showCelebration) {
            CelebrationFireworks()
        }

        if (viewModel.showTreasureIntro) {
            TreasureIntroDialog(onStart = viewModel::dismissTreasureIntro)
        }
        viewModel.pendingTutorialType?.let { type ->
            SpecialBlockTutorial(type, viewModel::dismissTutorial)
        }
        // Over the tutorial: the boosts are chosen before the level starts.
        if (viewModel.showPreLevelBoostSheet) {
            PreLevelBoostSheet(viewModel, playerData.totalCoins)
        }
        viewModel.newlyUnlockedAchievement?.let { achievement ->
            AchievementPopup(achievement.icon, achievement.name, achievement.description, achievement.coinReward, viewModel::dismissAchievement)
        }
        if (viewModel.showWinDialog) {
            WinDialog(
                isRewardLevel = isRewardLevel,
                levelId = levelId,
                score = viewModel.score,
                stars = viewModel.stars,
                coinsEarned = viewModel.coinsEarned,
                treasureCoinsEarned = viewModel.treasureCoinsEarned,
                treasurePowerUps = viewModel.treasurePowerUps,
                onNext = { onNextLevel(levelId + 1) },
                onBack = onBack,
                performanceBonus = viewModel.performanceBonus,
                bonusGoalReward = if (viewModel.bonusGoalRewardCoins > 0) BonusGoalReward(viewModel.bonusGoalRewardCoins) else null
            )
        }
        if (lost) {
            LoseDialog(
                levelId = levelId,
                score = viewModel.score,
                canUseItem = viewModel.canUseExtraMovesFromLoseDialog(),
                canBuyMoves = viewModel.canBuyExtraMovesFromLoseDialog(),
                buyCost = viewModel.currentLoseDialogExtraMovesCost(),
                onUseItem = viewModel::useExtraMovesFromLoseDialog,
                onBuyMoves = viewModel::buyExtraMovesFromLoseDialog,
                onRetry = viewModel::restart,
                onBack = onBack
            )
        }
        if (confirmRestart) {
            AlertDialog(
                onDismissRequest = { confirmRestart = false },
                title = { Text("Restart level?") },
                text = { Text("This run will start over.") },
                confirmButton = {
                    Button(onClick = {
                        confirmRestart = false
                        viewModel.restart()
                    }) { Text("Restart") }
                },
                dismissButton = { OutlinedButton(onClick = { confirmRestart = false }) { Text("Cancel") } }
            )
        }
    }
}

/**
 * Shuffle, colour bomb, hammer and extra moves: the stock on hand, else the in-game price while one
 * can be bought; the armed one is outlined.
 */
@Composable
private fun PowerUpBar(stock: Map<PowerUpType, Int>, viewModel: GameViewModel) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        PowerUpButton("🔀", PowerUpType.SHUFFLE, stock, viewModel, viewModel::useShuffle)
        PowerUpButton("💣", PowerUpType.COLOR_BOMB, stock, viewModel, viewModel::activateColorBomb)
        PowerUpButton("🔨", PowerUpType.UPGRADE_HAMMER, stock, viewModel, viewModel::activateUpgradeHammer)
        PowerUpButton("➕", PowerUpType.EXTRA_MOVES, stock, viewModel, viewModel::useExtraMoves)
    }
}

@Composable
private fun RowScope.PowerUpButton(icon: String, type: PowerUpType, stock: Map<PowerUpType, Int>, viewModel: GameViewModel, onClick: () -> Unit) {
    val count = stock[type] ?: 0
    val armed = viewModel.activePowerUp == type
    val detail = when {
        count > 0 -> "×$count"
        viewModel.canBuyInGame(type) -> "💰 ${viewModel.currentInGameCost(type)}"
        else -> "×0"
    }
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(14.dp),
        color = if (armed) AppColors.accentPurple.copy(alpha = 0.45f) else AppColors.darkCard,
        border = if (armed) BorderStroke(2.dp, AppColors.accentGold) else null,
        modifier = Modifier.weight(1f)
    ) {
        Column(modifier = Modifier.padding(vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(icon, fontSize = 20.sp)
            Text(type.displayName, color = AppColors.text, fontSize = 10.sp, maxLines = 1)
            Text(detail, color = if (count > 0) AppColors.text else AppColors.accentGold, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * The boosts offered before a level that was failed last time; each can be picked once, and the
 * start button takes the coins for the picked ones.
 */
@Composable
private fun PreLevelBoostSheet(viewModel: GameViewModel, coins: Int) {
    val selected = viewModel.selectedPreLevelBoosts
    val total = selected.sumOf { it.cost }
    val affordable = viewModel.canAffordSelectedPreLevelBoosts()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.58f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.darkCard, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .navigationBarsPadding()
                .padding(20.dp)
        ) {
            Text("Pre-Level Boosts", color = AppColors.text, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(4.dp))
            Text("💰 $coins coins available", color = AppColors.textMuted, fontSize = 14.sp)
            Spacer(modifier = Modifier.height(16.dp))
            PreLevelBoostType.entries.forEach { boost ->
                val picked = boost in selected
                Surface(
                    onClick = { viewModel.togglePreLevelBoost(boost) },
                    shape = RoundedCornerShape(14.dp),
                    color = if (picked) AppColors.accentPurple.copy(alpha = 0.35f) else AppColors.darkSurface,
                    border = if (picked) BorderStroke(2.dp, AppColors.accentGold) else null,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(boost.iconSymbol, fontSize = 24.sp)
                        Spacer(modifier = Modifier.width(12.dp))
                        Column(modifier = Modifier.weight(1f)) {
                            Text(boost.displayName, color = AppColors.text, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                            Text(boost.description, color = AppColors.textMuted, fontSize = 12.sp)
                        }
                        Text("💰 ${boost.cost}", color = AppColors.accentGold, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
            }
            if (selected.isNotEmpty()) {
                Text(
                    "💰 Total: $total coins",
                    color = if (affordable) Color(0xFF4CAF50) else Color(0xFFEF5350),
                    fontSize = 16.sp, fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
            Button(
                onClick = viewModel::confirmPreLevelBoosts,
                enabled = affordable,
                modifier = Modifier.fillMaxWidth().height(50.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.accentPurple, disabledContainerColor = AppColors.accentPurple.copy(alpha = 0.4f))
            ) {
                Text(if (selected.isEmpty()) "Start without Boosts" else "Start", fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * The short-lived banners: chain, bonus round and its steps, earthquake, rainbow bomb, boost cue
 * and added moves.
 */
@Composable
private fun GameBanners(viewModel: GameViewModel, modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        val chainBanner = viewModel.chainBanner
        if (viewModel.showChainOverlay && chainBanner != null) {
            GameBanner(chainBanner, if (viewModel.chainComplete) null else "${viewModel.chainCharges}/${viewModel.chainChargesTotal}", AppColors.AccentBlue)
        }
        if (viewModel.bonusBanner) {
            GameBanner("BONUS ROUND!", null, AppColors.accentGold)
        }
        viewModel.bonusAnnouncement?.let { effect ->
            val name = when (effect) {
                is BonusEffectType.Bomb -> "💥 Bomb"
                is BonusEffectType.Lightning -> "⚡ Lightning"
                is BonusEffectType.ColorBomb -> "🎨 Color Bomb"
                is BonusEffectType.Cross -> "✚ Cross"
            }
            GameBanner(name, null, AppColors.accentGold)
        }
        viewModel.bonusSummaryScore?.let { GameBanner("+$it", null, AppColors.accentGold) }
        if (viewModel.showEarthquake) {
            GameBanner("⚠ EARTHQUAKE!", null, Color(0xFFFF8A65))
        }
        if (viewModel.showRainbowBomb) {
            val color = viewModel.rainbowBombColor
            GameBanner("🌈 RAINBOW BOMB!", if (color != null) "${color.internalName} +${viewModel.rainbowBombScore}" else null, color?.primary ?: AppColors.accentGold)
        }
        if (viewModel.showBoostCue) {
            GameBanner("${viewModel.boostCueIcon ?: ""} ${viewModel.boostCueTitle ?: ""}", viewModel.boostCueSubtitle, AppColors.accentGold)
        }
        if (viewModel.showExtraMovesEffect) {
            GameBanner("+5 Moves", null, Color(0xFF66BB6A))
        }
    }
}

@Composable
private fun GameBanner(title: String, subtitle: String?, color: Color) {
    // Drawn without a Surface, so the banner takes no taps from the board under it.
    Column(
        modifier = Modifier
            .background(AppColors.darkBackground.copy(alpha = 0.88f), RoundedCornerShape(16.dp))
            .border(1.dp, color.copy(alpha = 0.6f), RoundedCornerShape(16.dp))
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(title, color = color, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold)
        if (subtitle != null) {
            Text(subtitle, color = AppColors.text, fontSize = 13.sp)
        }
    }
}

@Composable
private fun GuidanceCard(text: String, onDismiss: () -> Unit, modifier: Modifier) {
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = AppColors.darkCard.copy(alpha = 0.95f),
        border = BorderStroke(1.dp, AppColors.accentGold.copy(alpha = 0.5f)),
        modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp)
    ) {
        Row(modifier = Modifier.padding(start = 14.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("👆 $text", color = AppColors.text, fontSize = 13.sp, modifier = Modifier.weight(1f))
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, contentDescription = "Close hint", tint = AppColors.accentGold)
            }
        }
    }
}

/**
 * The unlocked achievement's card over a half-dark scrim; it fades in from half opacity.
 */
@Composable
private fun AchievementPopup(icon: String, name: String, description: String, coinReward: Int, onDismiss: () -> Unit) {
    var visible by remember(name) { mutableStateOf(false) }
    LaunchedEffect(name) { visible = true }
    val alpha by animateFloatAsState(if (visible) 1f else 0.5f, tween(300), label = "achievementAlpha")
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
            .padding(horizontal = 28.dp),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = AppColors.darkCard,
            modifier = Modifier.fillMaxWidth().alpha(alpha).border(1.dp, AppColors.accentGold.copy(alpha = 0.5f), RoundedCornerShape(20.dp))
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(icon, fontSize = 44.sp)
                Text(name, color = AppColors.accentGold, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp))
                Text(description, color = AppColors.textMuted, fontSize = 14.sp, textAlign = TextAlign.Center, modifier = Modifier.padding(top = 4.dp))
                Text("+$coinReward coins", color = AppColors.text, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 12.dp))
                Button(
                    onClick = onDismiss,
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.accentPurple)
                ) { Text("OK", fontWeight = FontWeight.Bold) }
            }
        }
    }
}

/**
 * Bursts of particles over the screen while the level's win is celebrated.
 */
@Composable
private fun CelebrationFireworks() {
    val particles = remember {
        val colors = listOf(Color(0xFFFFD700), Color(0xFFE040FB), Color(0xFF4FC3F7), Color(0xFFFF6B35), Color(0xFF66BB6A))
        (0 until 5).flatMap { burst ->
            val centerX = Random.nextFloat() * 0.6f + 0.2f
            val centerY = Random.nextFloat() * 0.4f + 0.15f
            (0 until 24).map { index ->
                FireworkParticle(burst, centerX, centerY, index * 15f, Random.nextFloat() * 0.15f + 0.1f, Random.nextFloat() * 4f + 3f, colors[burst], burst * 0.15f)
            }
        }
    }
    val progress = remember { Animatable(0f) }
    LaunchedEffect(Unit) { progress.animateTo(1f, tween(2000, easing = LinearEasing)) }
    Canvas(modifier = Modifier.fillMaxSize()) {
        particles.forEach { particle ->
            // Each burst starts after its delay and spreads for the rest of the run.
            val local = ((progress.value - particle.delay) / (1f - particle.delay)).coerceIn(0f, 1f)
            if (local <= 0f) return@forEach
            val radians = Math.toRadians(particle.angle.toDouble())
            val distance = particle.speed * size.minDimension * local
            val center = Offset(
                particle.centerX * size.width + (cos(radians) * distance).toFloat(),
                particle.centerY * size.height + (sin(radians) * distance).toFloat()
            )
            drawCircle(particle.color.copy(alpha = 1f - local), particle.size.dp.toPx(), center)
        }
    }
}
