/*
 * Draws the game's level-result dialogs and the treasure-level intro and rules panels in Jetpack
 * Compose. WinDialog runs two coroutine loops that step star and coin counters upward, and its
 * star icons and coin text redraw from those counters. LoseDialog lists revive actions. Both
 * result dialogs and the intro sit inside ResultDialogScaffold, which dims the screen behind them.
 * Every button hands its tap to a caller-supplied lambda, so the composables keep only animation
 * and scroll state and never change game data themselves.
 */
package com.galsatec.chromixblocks.UI.Components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galsatec.chromixblocks.Domain.Engine.PerformanceBonus
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import com.galsatec.chromixblocks.UI.Theme.AppColors

import kotlinx.coroutines.delay
import kotlin.math.max
import kotlin.math.min

/**
 * Win screen for both normal and treasure levels: isRewardLevel picks the treasure layout, and
 * isLastLevel only changes the title, a subtitle and the main button label on normal levels. A
 * nullable callback left as null hides its button.
 */
@Composable
fun WinDialog(
    isRewardLevel: Boolean,
    levelId: Int,
    score: Int,
    stars: Int,
    coinsEarned: Int,
    treasureCoinsEarned: Int,
    treasurePowerUps: List<PowerUpType>,
    onNext: () -> Unit,
    onBack: () -> Unit,
    silverStars: Boolean = false,
    performanceBonus: PerformanceBonus? = null,
    onWatchAdForDouble: (() -> Unit)? = null,
    onShare: (() -> Unit)? = null,
    bonusGoalReward: BonusGoalReward? = null,
    isLastLevel: Boolean = false
) {
    // --- Pacing Animation states ---
    var animatedStars by remember(levelId, stars) { mutableIntStateOf(0) }
    // The remember keys reset the counter to zero whenever the level or either coin amount
    // changes, so a new result never starts from the previous count.
    var animatedCoins by remember(levelId, coinsEarned, treasureCoinsEarned) { mutableIntStateOf(0) }

    // Keyed on levelId and stars, so a change to either cancels the running loop and starts
    // counting again from zero. With stars = 3 the counter reads 1, 2 and 3 at about 120, 240 and
    // 360 ms. A stars value of zero or less runs no steps.
    LaunchedEffect(levelId, stars) {
        animatedStars = 0
        repeat(stars) {
            delay(120)
            animatedStars++
        }
    }

    LaunchedEffect(levelId, coinsEarned, treasureCoinsEarned, isRewardLevel) {
        // A treasure level counts up its treasure coins and a normal level counts up its regular
        // coins. This effect also restarts when isRewardLevel flips.
        val target = if (isRewardLevel) treasureCoinsEarned else coinsEarned
        animatedCoins = 0
        // A target of zero or less skips the loop, so the counter stays at 0.
        if (target > 0) {
            // Aims for about twelve steps. For target 100 the increment is 8, giving 8, 16 … 96,
            // and then min clamps the last step to 100, which is 13 ticks or roughly 455 ms. For
            // target 5, 5 / 12 is 0, so max raises the increment to 1 and the count takes five
            // ticks.
            val increment = max(1, target / 12)
            while (animatedCoins < target) {
                delay(35)
                // min keeps the counter from going past the target, so the loop stops on exactly
                // the earned amount.
                animatedCoins = min(target, animatedCoins + increment)
            }
        }
    }

    // The scaffold supplies the dimmed backdrop and side margins; this Column is only the card.
    ResultDialogScaffold {
        // verticalScroll comes before the inner padding, so the padding scrolls with the content.
        // A long treasure power-up list or the bonus section can then still reach the buttons on
        // short screens.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(listOf(Color(0xEE7A2CC4), Color(0xEE261B42))),
                    RoundedCornerShape(26.dp)
                )
                .verticalScroll(rememberScrollState())
                .padding(28.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title priority: the treasure title wins over the last-level title, which wins over
            // the normal title.
            Text(
                text = if (isRewardLevel) "TREASURE COMPLETE" else if (isLastLevel) "CONGRATULATIONS!" else "LEVEL COMPLETE",
                color = AppColors.accentGold, fontSize = 28.sp, fontWeight = FontWeight.Black
            )
            // The extra line appears only on the last normal level, never on a treasure level,
            // matching the title choice above.
            if (isLastLevel && !isRewardLevel) {
                Text("You've beaten every level!", modifier = Modifier.padding(top = 4.dp), color = AppColors.text, fontSize = 14.sp)
            }
            Spacer(modifier = Modifier.height(14.dp))
            
            // Show stars animated drop bounce
            if (!isRewardLevel && stars > 0) {
                // Silver mode swaps the earned-star colour and uses a fainter dim colour for
                // unearned slots.
                val starColor = if (silverStars) Color(0xFFC0C0C0) else AppColors.accentGold
                val dimStarColor = if (silverStars) Color.White.copy(alpha = 0.10f) else Color.White.copy(alpha = 0.18f)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Three slots are always drawn. A slot animates once animatedStars passes its
                    // index, and its tint depends on the final stars value. Because animatedStars
                    // stops at stars, unearned slots stay dim at 0.2 scale. Values above three
                    // still show only three icons.
                    repeat(3) { index ->
                        val starVisible = index < animatedStars
                        // The medium-bouncy, low-stiffness spring overshoots 1f before settling,
                        // which gives the drop-bounce effect. The per-index label keeps each
                        // slot's animation separate in tooling.
                        val scale by animateFloatAsState(
                            targetValue = if (starVisible) 1f else 0.2f,
                            animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessLow),
                            label = "starScale$index"
                        )
                        // Moving the target from 0 to 360 degrees spins the star one full turn as
                        // it appears, with the same bouncy spring so the spin and the scale settle
                        // together.
                        val rotation by animateFloatAsState(
                            targetValue = if (starVisible) 360f else 0f,
                            animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessLow),
                            label = "starRotation$index"
                        )

                        Icon(
                            imageVector = Icons.Filled.Star, contentDescription = null,
                            modifier = Modifier.size(30.dp).graphicsLayer {
                                // graphicsLayer applies scale and rotation at draw time, so each
                                // icon keeps its 30 dp layout size and neighbouring stars never
                                // shift while they bounce.
                                this.scaleX = scale
                                this.scaleY = scale
                                this.rotationZ = rotation
                            },
                            tint = if (index < stars) starColor else dimStarColor
                        )
                    }
                }
            }

            Text("Level $levelId", modifier = Modifier.padding(top = 12.dp), color = AppColors.textMuted, fontSize = 15.sp)
            Text("Score $score", modifier = Modifier.padding(top = 4.dp), color = AppColors.text, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)

            // Performance Bonus section (standard levels only)
            if (!isRewardLevel && performanceBonus != null && performanceBonus.total > 0) {
                // Shown only on normal levels, and only when the bonus total is positive, so a
                // zero bonus leaves no empty panel.
                PerformanceBonusSection(
                    bonus = performanceBonus,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }

            // The normal title states the star count as a number even though the icons above cap
            // at three.
            val rewardTitle = if (isRewardLevel) "Treasure Rewards" else "$stars Stars Earned"
            // On treasure levels each entry in treasurePowerUps becomes its own "+1" line, so two
            // copies of the same type produce two identical lines. An empty list leaves only the
            // coins line.
            val rewardLines = if (isRewardLevel) {
                buildList {
                    add("+$treasureCoinsEarned Coins")
                    treasurePowerUps.forEach { powerUp ->
                        add("+1 ${powerUp.displayName}")
                    }
                }
            } else {
                listOf("+$coinsEarned Coins")
            }
            // RewardBlock prints the final amounts at once, while the counter row below animates
            // the same coin total.
            RewardBlock(modifier = Modifier.padding(top = 18.dp), title = rewardTitle, lines = rewardLines)

            // The bonus-goal block has no level-type check, so it can show on both normal and
            // treasure wins.
            if (bonusGoalReward != null) {
                BonusGoalRewardBlock(bonusGoalReward, modifier = Modifier.padding(top = 12.dp))
            }

            // Large pacing bounce counter text
            if (!isRewardLevel && coinsEarned > 0) {
                // Counter row for normal levels. Its text reads animatedCoins, which the effect
                // above steps toward coinsEarned here.
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .background(AppColors.accentGold.copy(alpha = 0.14f), RoundedCornerShape(16.dp))
                        .padding(horizontal = 18.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(Icons.Filled.Diamond, contentDescription = null, tint = AppColors.accentGold)
                    Text(
                        text = "+$animatedCoins",
                        color = AppColors.accentGold,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                }
            }

            // Treasure version of the same row. Its condition and the one above can never both be
            // true, so at most one counter shows, and animatedCoins targets treasureCoinsEarned in
            // this case.
            if (isRewardLevel && treasureCoinsEarned > 0) {
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .background(AppColors.accentGold.copy(alpha = 0.14f), RoundedCornerShape(16.dp))
                        .padding(horizontal = 18.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(Icons.Filled.Diamond, contentDescription = null, tint = AppColors.accentGold)
                    Text(
                        text = "+$animatedCoins",
                        color = AppColors.accentGold,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                }
            }

            // Watch Ad to Double coins
            if (onWatchAdForDouble != null) {
                // The button passes the callback straight through. Any doubling happens in the
                // caller; this dialog's counts stay the same.
                Button(
                    onClick = onWatchAdForDouble,
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF43A047))
                ) {
                    Text("Watch Ad to Double Coins", fontWeight = FontWeight.Bold)
                }
            }

            // The top gap shrinks from 24 to 10 dp when the ad button sits directly above, keeping
            // the button stack evenly spaced.
            Button(
                onClick = onNext, modifier = Modifier.fillMaxWidth().padding(top = if (onWatchAdForDouble != null) 10.dp else 24.dp),
                shape = RoundedCornerShape(16.dp), colors = ButtonDefaults.buttonColors(containerColor = AppColors.accentPurple)
            ) {
                // Only the label changes on the last level; the same onNext callback runs either
                // way.
                Text(if (isLastLevel && !isRewardLevel) "Restart Campaign" else "Next Level", fontWeight = FontWeight.Bold)
            }

            // Share button
            if (onShare != null) {
                OutlinedButton(
                    onClick = onShare,
                    modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                    shape = RoundedCornerShape(16.dp)
                ) {
                    // The fixed 6 dp spacer separates the icon from the label inside the button's
                    // row content.
                    Icon(Icons.Filled.Share, contentDescription = null, modifier = Modifier.size(16.dp))
                    Spacer(modifier = Modifier.width(6.dp))
                    Text("Share Result", fontWeight = FontWeight.SemiBold)
                }
            }

            // Always shown, so the player can leave whatever optional buttons are present.
            OutlinedButton(
                onClick = onBack, modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                shape = RoundedCornerShape(16.dp)
            ) {
                Text("Back to Map", fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/**
 * Displays the performance bonus breakdown with animated progress bars.
 */
@Composable
private fun PerformanceBonusSection(bonus: PerformanceBonus, modifier: Modifier = Modifier) {
    // Draws the four bars in a fixed order under one heading, then a divider and the total taken
    // directly from bonus.total.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = 0.06f), RoundedCornerShape(18.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text("Performance Bonus", color = AppColors.accentGold, fontSize = 16.sp, fontWeight = FontWeight.Bold)

        // The delays rise by 200 ms per row (300, 500, 700, 900), so the bars fill one after
        // another. Each progress value is converted to Float because the bar width uses a float
        // fraction.
        BonusProgressBar("Efficiency", bonus.efficiencyProgress.toFloat(), bonus.efficiencyBonus, 300)
        BonusProgressBar("Big Clear", bonus.bigClearProgress.toFloat(), bonus.bigClearBonus, 500)
        BonusProgressBar("Combo", bonus.comboProgress.toFloat(), bonus.comboBonus, 700)
        BonusProgressBar("Pure Play", bonus.purePlayProgress.toFloat(), bonus.purePlayBonus, 900)

        HorizontalDivider(color = Color.White.copy(alpha = 0.10f))

        // Top alignment keeps the label and the total on the same baseline row even if one wraps.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            Text("Total Bonus", color = AppColors.text, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text("+${bonus.total}", color = AppColors.accentGold, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * A single animated progress bar row showing bonus stat.
 */
@Composable
private fun BonusProgressBar(label: String, progress: Float, bonusValue: Int, delayMs: Int) {
    // Created once per bar with no key, so recompositions keep the current value. The effect below
    // restarts the animation when needed.
    val animatedProgress = remember { Animatable(0f) }
    // When progress changes, the bar snaps back to empty, waits its stagger delay, then grows over
    // 600 ms. Without the snap, a changed value would animate from the old width instead of
    // refilling.
    LaunchedEffect(progress) {
        animatedProgress.snapTo(0f)
        delay(delayMs.toLong())
        animatedProgress.animateTo(progress, tween(600))
    }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.width(70.dp), color = AppColors.textMuted, fontSize = 12.sp)
        // weight(1f) gives the track whatever width is left after the 70 dp label and the 48 dp
        // value column.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(8.dp)
                .background(Color.White.copy(alpha = 0.08f), RoundedCornerShape(4.dp))
        ) {
            // The gold fill's width is the animated fraction of the track; fillMaxWidth expects a
            // fraction between 0 and 1, where 1 means a full bar.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(animatedProgress.value)
                    .background(AppColors.accentGold, RoundedCornerShape(4.dp))
            )
        }
        // A fixed width with end alignment lines the bonus numbers up in a right-hand column
        // across all four rows.
        Text("+$bonusValue", modifier = Modifier.width(48.dp), color = AppColors.accentGold, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.End)
    }
}

/**
 * Displays the reward earned from completing a bonus goal,
 * shown below the normal star rating in the win dialog.
 */
@Composable
private fun BonusGoalRewardBlock(reward: BonusGoalReward, modifier: Modifier = Modifier) {
    // The coins line appears only when coins is positive and the power-up line only when powerUp
    // is non-null, so a reward with neither shows just the heading.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(listOf(Color(0xCC2A1F0A), Color(0xCC151729))),
                RoundedCornerShape(18.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text("Bonus Goal Complete!", color = AppColors.accentGold, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        if (reward.coins > 0) {
            Text("+${reward.coins} Coins", color = AppColors.accentGold, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
        reward.powerUp?.let {
            Text("+1 ${it.displayName}", color = AppColors.accentGold, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * Failure screen. The revive options depend on two flags and an optional ad callback, and Retry
 * and Back to Map are always present.
 */
@Composable
fun LoseDialog(
    levelId: Int,
    score: Int,
    canUseItem: Boolean,
    canBuyMoves: Boolean,
    buyCost: Int,
    onUseItem: () -> Unit,
    onBuyMoves: () -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onWatchAdForMoves: (() -> Unit)? = null
) {
    ResultDialogScaffold {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(listOf(Color(0xEE342A4F), Color(0xEE171424))),
                    RoundedCornerShape(26.dp)
                )
                .padding(28.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("LEVEL FAILED", color = AppColors.text, fontSize = 28.sp, fontWeight = FontWeight.Black)
            Text("Level $levelId", modifier = Modifier.padding(top = 10.dp), color = AppColors.textMuted, fontSize = 15.sp)
            Text("Score $score", modifier = Modifier.padding(top = 4.dp), color = AppColors.text, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)

            Column(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth()
                    .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(18.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The ad option depends only on the callback being supplied and is independent of
                // the two flags below.
                if (onWatchAdForMoves != null) {
                    ActionCta(
                        title = "Watch Ad for +5 Moves",
                        subtitle = "Continue playing for free",
                        color = Color(0xFF66BB6A),
                        onClick = onWatchAdForMoves
                    )
                }
                if (canUseItem) {
                    // Consumes an inventory item through onUseItem; this dialog only decides
                    // visibility from canUseItem.
                    ActionCta(
                        title = "Use Extra Moves",
                        subtitle = "Spend one inventory item to continue",
                        color = AppColors.accentGold,
                        onClick = onUseItem
                    )
                }
                if (canBuyMoves) {
                    // The subtitle shows the cost the caller passes in; the dialog does not check
                    // whether the player can afford it.
                    ActionCta(
                        title = "Buy 5 Moves",
                        subtitle = "$buyCost coins",
                        color = Color(0xFF43A047),
                        onClick = onBuyMoves
                    )
                }
                // Checks only the item and purchase flags, so this notice can appear together with
                // the ad button.
                if (!canUseItem && !canBuyMoves) {
                    Text(
                        "No revive options left for this run.",
                        color = AppColors.textMuted,
                        fontSize = 12.sp
                    )
                }
            }

            // Retry is always offered, whatever revive options exist.
            Button(
                onClick = onRetry,
                modifier = Modifier.fillMaxWidth().padding(top = 22.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.accentPurple)
            ) {
                Text("Retry", fontWeight = FontWeight.Bold)
            }

            OutlinedButton(
                onClick = onBack,
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                shape = RoundedCornerShape(16.dp)
            ) {
                Text("Back to Map", fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/**
 * Single-action card shown before a treasure level, with only the Start button to dismiss it.
 */
@Composable
fun TreasureIntroDialog(onStart: () -> Unit) {
    ResultDialogScaffold {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(listOf(Color(0xEE493018), Color(0xEE171423))),
                    RoundedCornerShape(24.dp)
                )
                .padding(26.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("TREASURE LEVEL", color = AppColors.accentGold, fontSize = 28.sp, fontWeight = FontWeight.Black)
            Text(
                "Beat the timer and claim bonus coins plus random power-ups.",
                modifier = Modifier.padding(top = 12.dp),
                color = AppColors.text,
                fontSize = 15.sp
            )
            Button(
                onClick = onStart,
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.accentPurple)
            ) {
                Text("Start Treasure", fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * Static rules panel that is not wrapped in ResultDialogScaffold, so it lays out inline wherever
 * its caller places it. The transparent Surface clips the content to the rounded shape, and the
 * translucent gradient behind the text provides the visible background.
 */
@Composable
fun TreasureRulesCard() {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = Color.Transparent
    ) {
        Column(
            modifier = Modifier
                .background(
                    Brush.verticalGradient(listOf(Color(0x332A2050), Color(0x33101A3A))),
                    RoundedCornerShape(20.dp)
                )
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Text("Reward Rules", color = AppColors.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text("- Clear everything before time runs out", color = AppColors.textMuted, fontSize = 13.sp)
            Text("- Earn bonus coins scaled by your leftover timer", color = AppColors.textMuted, fontSize = 13.sp)
            Text("- Complete the treasure to unlock 1 random power-up", color = AppColors.textMuted, fontSize = 13.sp)
        }
    }
}

/**
 * Shared backdrop for the dialogs. A full-screen Box dims everything behind it to 58 % black and
 * centres the card.
 */
@Composable
private fun ResultDialogScaffold(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.58f)),
        contentAlignment = Alignment.Center
    ) {
        // The inner Box adds 26 dp side margins and spans the remaining width, so each card's
        // fillMaxWidth stops short of the screen edges.
        Box(
            modifier = Modifier
                .padding(horizontal = 26.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

/**
 * Draws the title in the body text colour and each line below it in gold, in list order. An empty
 * list leaves only the title.
 */
@Composable
private fun RewardBlock(
    modifier: Modifier = Modifier,
    title: String,
    lines: List<String>
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(listOf(Color(0xCC151729), Color(0xCC0E1320))),
                RoundedCornerShape(18.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(title, color = AppColors.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        lines.forEach { line ->
            Text(line, color = AppColors.accentGold, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * Full-width revive button with a bold title over a smaller subtitle. The colour argument sets the
 * button's container colour, and each option uses its own shade.
 */
@Composable
private fun ActionCta(title: String, subtitle: String, color: Color, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, fontWeight = FontWeight.Bold)
            Text(subtitle, fontSize = 12.sp)
        }
    }
}
