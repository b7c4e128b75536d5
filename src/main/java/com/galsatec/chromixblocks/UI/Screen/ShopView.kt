/*
 * Builds the shop screen: a header with an animated coin balance, a rewarded-ad card, one purchase
 * card per power-up item, a timed purchase toast and a reward popup. ShopView owns a single
 * ShopViewModel and reads all screen state from it. Two LaunchedEffect timers drive its cooldown
 * countdown and toast dismissal. User actions flow back to it through method references and
 * lambdas. The card, header and popup composables below are stateless: they only render their
 * parameters and report taps through callbacks, and the power-up helpers map each PowerUpType to
 * its title, description and emoji.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.PlayCircleFilled
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galsatec.chromixblocks.R
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import com.galsatec.chromixblocks.Domain.Model.ShopItem
import com.galsatec.chromixblocks.UI.Theme.AppColors
import com.galsatec.chromixblocks.UI.ViewModel.ShopViewModel

import kotlinx.coroutines.delay

@Composable
fun ShopView(
    repository: GameRepository,
    onBack: () -> Unit
) {
    // remember has no keys, so the first ShopViewModel is kept across recompositions and is only
    // rebuilt when ShopView leaves and re-enters composition; passing a different repository later
    // does not replace it.
    val viewModel = remember { ShopViewModel(repository) }

    // Keyed on Unit, so this runs once per entry into composition and not on recomposition;
    // refresh is awaited before onOpenShop is called.
    LaunchedEffect(Unit) {
        viewModel.refresh()
        viewModel.onOpenShop()
    }

    // Restarts on every change of the remaining time, so it ticks once per second
    LaunchedEffect(viewModel.shopAdCooldownRemaining) {
        // When the value is zero or below, no delay is scheduled and the countdown stops. The loop
        // also continues only while each tick actually changes the value, because an unchanged key
        // does not restart the effect.
        if (viewModel.shopAdCooldownRemaining > 0) {
            delay(1000)
            viewModel.tickAdCooldown()
        }
    }

    // A non-null message is cleared after two seconds. A different message arriving during that
    // wait restarts the timer, but setting the same value again does not. The effect's re-run on
    // null does nothing.
    LaunchedEffect(viewModel.purchaseMessage) {
        if (viewModel.purchaseMessage != null) {
            delay(2000)
            viewModel.dismissPurchaseMessage()
        }
    }

    // Children of this Box are layered in order: the scrolling content first, then the toast
    // anchored at the bottom, then the reward popup, which is drawn last and so covers everything
    // else.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(AppColors.darkBackground, AppColors.darkSurface, AppColors.darkBackground)
                )
            )
    ) {
        // Insets padding keeps the header and list clear of the status bar and navigation bar. The
        // gradient behind them still fills the whole screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            ShopHeader(
                coins = viewModel.coins,
                onBack = onBack,
                onCoinsClick = viewModel::showCoinShopMessage
            )

            Text(
                text = stringResource(R.string.shop_subtitle),
                color = AppColors.textMuted,
                fontSize = 13.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .widthIn(max = 500.dp),
                contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The ad reward card is always the first list entry, above every shop item.
                item(content = AdRewardCardItem(viewModel) as @Composable LazyItemScope.() -> Unit)

                val shopItems = viewModel.items
                // One entry per shop item, looked up by index. With key set to null, the lazy list
                // identifies entries by position, so reordering the items list reuses slots by
                // index.
                items(
                    count = shopItems.size,
                    key = null,
                    contentType = ShopItemContentTypeAt(
                        ShopItemDefaultContentType,
                        shopItems
                    ),
                    itemContent = ShopItemCardItem(
                        shopItems,
                        viewModel
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }

        // The toast stays visible while purchaseMessage is non-null and animates out once the
        // timer above clears it.
        AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 20.dp),
            visible = viewModel.purchaseMessage != null
        ) {
            Surface(
                shape = RoundedCornerShape(12.dp),
                color = AppColors.darkCard,
                content = PurchaseMessageContent(viewModel) as @Composable () -> Unit
            )
        }

        // The popup is composed only while the view model flags it. Its usage line reports
        // shopAdUsedToday against shopAdDailyLimit, and both the scrim and its OK button call
        // dismissAdRewardPopup.
        if (viewModel.showAdRewardPopup) {
            AdRewardPopup(
                rewardAmount = viewModel.adRewardAmount,
                usedCount = viewModel.shopAdUsedToday,
                maxCount = viewModel.shopAdDailyLimit,
                onDismiss = viewModel::dismissAdRewardPopup
            )
        }
    }
}

/**
 * Top bar with a round back button, the shop title and a pill showing the coin balance. The pill
 * pulses between 100% and 105% size over 1400 ms each way, repeating in reverse forever.
 */
@Composable
private fun ShopHeader(
    coins: Int,
    onBack: () -> Unit,
    onCoinsClick: () -> Unit
) {
    val coinsPulse = rememberInfiniteTransition(label = "shop-coins").animateFloat(
        initialValue = 1f,
        targetValue = 1.05f,
        animationSpec = infiniteRepeatable(
            animation = tween(1400, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "shop-coins-scale"
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Surface(
            shape = CircleShape,
            color = AppColors.darkCard,
            modifier = Modifier
                .size(40.dp)
                .clickable(onClick = onBack)
        ) {
            Box(contentAlignment = Alignment.Center) {
                // The back button's accessibility label is a literal string, unlike the visible
                // texts, which come from string resources.
                Icon(Icons.Filled.ArrowBack, contentDescription = "Retour", modifier = Modifier.size(20.dp), tint = AppColors.textMuted)
            }
        }

        Spacer(modifier = Modifier.width(12.dp))

        Icon(Icons.Filled.ShoppingCart, contentDescription = null, modifier = Modifier.size(24.dp), tint = AppColors.accentGold)

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = stringResource(R.string.shop_title),
            color = AppColors.text,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )

        // The weighted spacer takes all the leftover width, pushing the coin pill to the far right
        // of the row.
        Spacer(modifier = Modifier.weight(1f))

        Surface(
            shape = RoundedCornerShape(999.dp),
            color = AppColors.darkCard,
            modifier = Modifier.scale(coinsPulse.value)
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text("💰", fontSize = 16.sp)
                Text(
                    text = coins.toString(),
                    color = AppColors.accentGold,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Renders the rewarded-ad card in one of three states chosen by the flags, with precedence
 * exhausted, then on cooldown, then available. The watch button is controlled separately by
 * isReady.
 */
@Composable
internal fun AdRewardCard(
    onWatch: () -> Unit,
    isReady: Boolean,
    isExhausted: Boolean,
    isOnCooldown: Boolean,
    seconds: Int,
    usedCount: Int,
    maxCount: Int,
    rewardAmount: Int
) {
    // Minutes and zero-padded seconds, for example 125 seconds becomes 2:05 and 9 seconds becomes
    // 0:09.
    val cooldownText = "%d:%02d".format(seconds / 60, seconds % 60)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                when {
                    isExhausted -> Modifier
                    isOnCooldown -> Modifier.border(1.dp, AppColors.textMuted.copy(alpha = 0.3f), RoundedCornerShape(16.dp))
                    else -> Modifier.border(1.dp, AppColors.accentGold.copy(alpha = 0.5f), RoundedCornerShape(16.dp))
                }
            ),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.darkCard)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(
                        color = if (isExhausted) AppColors.textMuted.copy(alpha = 0.15f) else Color(0xFF43A047).copy(alpha = 0.3f),
                        shape = RoundedCornerShape(12.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    if (isExhausted) Icons.Filled.Schedule else Icons.Filled.PlayCircleFilled,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = if (isExhausted) AppColors.textMuted else Color(0xFF66BB6A)
                )
            }

            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // Uses the same precedence as the border, so the text always agrees with the
                // card's outline.
                when {
                    isExhausted -> {
                        Text(
                            text = stringResource(R.string.shop_tomorrow),
                            color = AppColors.textMuted,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        // maxCount fills both format arguments, for example 5 and 5, since
                        // reaching the limit means every daily view is used.
                        Text(
                            text = stringResource(R.string.shop_limit_reached, maxCount, maxCount),
                            color = AppColors.textMuted.copy(alpha = 0.6f),
                            fontSize = 12.sp
                        )
                    }
                    // Shows the remaining wait, built from cooldownText, under the same heading as
                    // the available state.
                    isOnCooldown -> {
                        Text(
                            text = stringResource(R.string.shop_free_coins),
                            color = AppColors.text,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            Icon(Icons.Filled.Schedule, contentDescription = null, modifier = Modifier.size(11.dp), tint = AppColors.accentGold.copy(alpha = 0.8f))
                            Text(
                                text = stringResource(R.string.shop_available_in, cooldownText),
                                color = AppColors.accentGold.copy(alpha = 0.8f),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                    else -> {
                        Text(
                            text = stringResource(R.string.shop_free_coins),
                            color = AppColors.text,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        // Shows progress against the daily limit, for example usedCount 2 and
                        // maxCount 5.
                        Text(
                            text = stringResource(R.string.shop_watch_video, usedCount, maxCount),
                            color = AppColors.textMuted,
                            fontSize = 12.sp
                        )
                    }
                }
            }

            // The button depends only on isReady, so the caller decides when watching is allowed.
            // Without it the row holds just the icon and the texts.
            if (isReady) {
                Button(
                    onClick = onWatch,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF43A047)
                    ),
                    content = AdRewardWatchButtonContent(rewardAmount) as @Composable RowScope.() -> Unit
                )
            }
        }
    }
}

/**
 * Shows one power-up with its emoji, title, owned count and description, and a buy button enabled
 * only when the balance covers the item's cost.
 */
@Composable
internal fun ShopItemCard(
    item: ShopItem,
    coins: Int,
    onPurchase: () -> Unit
) {
    // An exactly equal balance counts as affordable. For example, 150 coins against a cost of 150
    // gives true, and 120 against 150 gives false.
    val canBuy = coins >= item.type.cost

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.darkCard)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(AppColors.accentPurple.copy(alpha = 0.3f), RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = powerUpIcon(item.type),
                    color = AppColors.accentGold,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = powerUpTitle(item.type),
                        color = AppColors.text,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // The owned badge appears only for a positive count, for example "x3". Zero or
                    // negative counts show nothing.
                    if (item.owned > 0) {
                        Text(
                            text = "x${item.owned}",
                            color = AppColors.accentGold,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                Text(
                    text = powerUpDescription(item.type),
                    color = AppColors.textMuted,
                    fontSize = 13.sp
                )
            }

            // When canBuy is false the button is disabled, so the disabled colour applies. Setting
            // both colours to darkSurface makes an unaffordable item look the same either way.
            Button(
                onClick = onPurchase,
                enabled = canBuy,
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (canBuy) AppColors.accentPurple else AppColors.darkSurface,
                    disabledContainerColor = AppColors.darkSurface
                ),
                content = ShopItemBuyButtonContent(item, canBuy) as @Composable RowScope.() -> Unit
            )
        }
    }
}

/**
 * Full-screen modal shown after an ad reward. It dims the screen and shows the amount earned and
 * daily usage, and both tapping the backdrop and the OK button call onDismiss.
 */
@Composable
private fun AdRewardPopup(
    rewardAmount: Int,
    usedCount: Int,
    maxCount: Int,
    onDismiss: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.55f))
            .clickable(onClick = onDismiss),
        contentAlignment = Alignment.Center
    ) {
        // The card is 24 dp inside the screen edges and at most 380 dp wide, so it stays compact
        // on wide screens.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)
                .widthIn(max = 380.dp),
            shape = RoundedCornerShape(20.dp),
            color = AppColors.darkCard
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text("💰", fontSize = 42.sp)
                Text(
                    text = stringResource(R.string.shop_reward_popup_title),
                    color = AppColors.accentGold,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(R.string.shop_reward_popup_body, rewardAmount),
                    color = AppColors.text,
                    fontSize = 16.sp
                )
                Text(
                    text = stringResource(R.string.shop_reward_popup_usage, usedCount, maxCount),
                    color = AppColors.textMuted,
                    fontSize = 13.sp
                )
                Button(onClick = onDismiss) {
                    Text(stringResource(R.string.action_ok))
                }
            }
        }
    }
}

/**
 * The when is an expression over the enum, so it must cover every PowerUpType; adding a new type
 * fails to compile until a title branch is added here. The same holds for the description and icon
 * helpers below.
 */
@Composable
private fun powerUpTitle(type: PowerUpType): String {
    return when (type) {
        PowerUpType.EXTRA_MOVES -> stringResource(R.string.powerup_extra_moves)
        PowerUpType.COLOR_BOMB -> stringResource(R.string.powerup_color_bomb)
        PowerUpType.SHUFFLE -> stringResource(R.string.powerup_shuffle)
        PowerUpType.UPGRADE_HAMMER -> stringResource(R.string.powerup_upgrade_hammer)
    }
}

/**
 * Text shown under the title on each shop card, read from string resources in the same way as the
 * titles.
 */
@Composable
private fun powerUpDescription(type: PowerUpType): String {
    return when (type) {
        PowerUpType.EXTRA_MOVES -> stringResource(R.string.shop_item_desc_extra_moves)
        PowerUpType.COLOR_BOMB -> stringResource(R.string.shop_item_desc_color_bomb)
        PowerUpType.SHUFFLE -> stringResource(R.string.shop_item_desc_shuffle)
        PowerUpType.UPGRADE_HAMMER -> stringResource(R.string.shop_item_desc_upgrade_hammer)
    }
}

/**
 * Not composable because it reads no resources; each type maps to a fixed emoji drawn in the
 * card's icon tile.
 */
private fun powerUpIcon(type: PowerUpType): String {
    return when (type) {
        PowerUpType.EXTRA_MOVES -> "➕"
        PowerUpType.COLOR_BOMB -> "💣"
        PowerUpType.SHUFFLE -> "🔀"
        PowerUpType.UPGRADE_HAMMER -> "🔨"
    }
}
