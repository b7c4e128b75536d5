package com.galsatec.chromixblocks.UI.ViewModel;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.galsatec.chromixblocks.Data.GameRepository;
import com.galsatec.chromixblocks.Data.Model.PlayerData;
import com.galsatec.chromixblocks.Domain.Model.PowerUpType;
import com.galsatec.chromixblocks.Domain.Model.ShopItem;
import com.galsatec.chromixblocks.Util.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the shop's counters; coins start from the wallet balance at construction and follow refresh,
 * purchases and video rewards. The videos watched and the cooldown live as long as this view model.
 */
public final class ShopViewModel extends ViewModel {
    public final GameRepository repository;
    private final MutableIntState coins;
    private final MutableState<List<ShopItem>> items = SnapshotStateKt.mutableStateOf(new ArrayList<ShopItem>(), SnapshotStateKt.structuralEqualityPolicy());
    /**
     * A null value means no message is showing, and dismissPurchaseMessage returns it to null.
     */
    private final MutableState<String> purchaseMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState<Boolean> showAdRewardPopup = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableIntState adRewardAmount = SnapshotIntStateKt.mutableIntStateOf(0);
    private final MutableIntState shopAdUsedToday = SnapshotIntStateKt.mutableIntStateOf(0);
    private final MutableIntState shopAdCooldownRemaining = SnapshotIntStateKt.mutableIntStateOf(0);
    /**
     * Fixed shop constants: 3 videos a day and 100 coins per video.
     */
    public final int shopAdDailyLimit = 3;
    public final int adReward = 100;
    public boolean shopOpenLogged;

    public ShopViewModel(GameRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // Coins are read from the repository once here. After that they change only when refresh,
        // watchAdForCoins or purchase reads the stored total again.
        this.coins = SnapshotIntStateKt.mutableIntStateOf(repository.getPlayerData().getTotalCoins());
    }

    public final int getCoins() {
        return coins.getIntValue();
    }

    public final List<ShopItem> getItems() {
        return items.getValue();
    }

    public final String getPurchaseMessage() {
        return purchaseMessage.getValue();
    }

    public final boolean getShowAdRewardPopup() {
        return showAdRewardPopup.getValue();
    }

    public final int getAdRewardAmount() {
        return adRewardAmount.getIntValue();
    }

    public final int getShopAdUsedToday() {
        return shopAdUsedToday.getIntValue();
    }

    public final int getShopAdCooldownRemaining() {
        return shopAdCooldownRemaining.getIntValue();
    }

    /**
     * Reloads the coins and one item per power-up type with the stock the player owns.
     */
    public final void refresh() {
        PlayerData playerData = repository.getPlayerData();
        coins.setIntValue(playerData.getTotalCoins());
        List<ShopItem> list = new ArrayList<>();
        // This builds one item per enum value, in declaration order. Any value other than the
        // three named cases reads the hammer count.
        for (PowerUpType type : PowerUpType.values()) {
            int owned;
            switch (type) {
                case EXTRA_MOVES: owned = playerData.getExtraMoves(); break;
                case COLOR_BOMB: owned = playerData.getColorBombs(); break;
                case SHUFFLE: owned = playerData.getShuffles(); break;
                default: owned = playerData.getUpgradeHammers(); break;
            }
            list.add(new ShopItem(type, owned));
        }
        items.setValue(list);
    }

    /**
     * Logs "shop_open" at most once per view model; the flag is set before the event is logged.
     */
    public final void onOpenShop() {
        if (!shopOpenLogged) {
            shopOpenLogged = true;
            AnalyticsManager.INSTANCE.logShopOpen();
        }
    }

    public final void dismissPurchaseMessage() {
        purchaseMessage.setValue(null);
    }

    /**
     * Each call takes one off the cooldown and stops at 0, so extra ticks never make it negative.
     */
    public final void tickAdCooldown() {
        if (shopAdCooldownRemaining.getIntValue() > 0) {
            shopAdCooldownRemaining.setIntValue(shopAdCooldownRemaining.getIntValue() - 1);
        }
    }

    public final void showCoinShopMessage() {
        AnalyticsManager.INSTANCE.logCoinShopOpen("shop_header");
        purchaseMessage.setValue("Coin shop is not ported yet");
    }

    /**
     * Grants the video reward; no ad is shown. The reward is given only while the count is under the
     * limit and the cooldown is at or below 0.
     */
    public final void watchAdForCoins() {
        if (shopAdUsedToday.getIntValue() < shopAdDailyLimit && shopAdCooldownRemaining.getIntValue() <= 0) {
            repository.addCoins(adReward);
            // The balance is reread from the repository after adding, so the shown coins match the
            // stored total rather than a local sum.
            coins.setIntValue(repository.getPlayerData().getTotalCoins());
            adRewardAmount.setIntValue(adReward);
            showAdRewardPopup.setValue(Boolean.TRUE);
            // The count goes 1, 2, 3. After the third reward the check above fails for good, since
            // nothing in this class resets it.
            shopAdUsedToday.setIntValue(shopAdUsedToday.getIntValue() + 1);
            // After a reward, a 90 s cooldown is set only while more rewards remain. The final one
            // sets 0.
            shopAdCooldownRemaining.setIntValue(shopAdUsedToday.getIntValue() < shopAdDailyLimit ? 90 : 0);
            AnalyticsManager.INSTANCE.logAdWatched("shop", "coins_" + adReward);
            AnalyticsManager.INSTANCE.setTotalCoins(coins.getIntValue());
        }
    }

    public final void dismissAdRewardPopup() {
        showAdRewardPopup.setValue(Boolean.FALSE);
    }

    /**
     * Buys one of the item's power-up; a balance exactly equal to the price is enough. The result
     * text goes out on both the success and the failure path.
     */
    public final void purchase(ShopItem item) {
        PowerUpType type = item.getType();
        // The balance is read before buying so the analytics event can carry both the before and
        // after totals.
        int coinsBefore = repository.getPlayerData().getTotalCoins();
        String message;
        // Any false result shows "Not enough coins", whatever the repository's reason for
        // refusing.
        if (!repository.purchasePowerUp(type)) {
            message = "Not enough coins";
        } else {
            AnalyticsManager.INSTANCE.logPowerUpBuy(type.name().toLowerCase(Locale.ROOT), type.getCost(), "shop", null, coinsBefore, repository.getPlayerData().getTotalCoins());
            message = "Purchase successful";
        }
        purchaseMessage.setValue(message);
        // This reloads coins and owned counts from the repository after both success and failure.
        refresh();
    }
}
