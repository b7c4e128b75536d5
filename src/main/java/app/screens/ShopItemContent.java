/*
 * Keeps all fourteen arguments of one Components.ShopItemCard call and repeats that call from g
 * with the composer it is given. The arguments are passed in the same order as the fields are
 * declared.
 */
package app.screens;

import app.game.model.Booster;
import app.ui.Components;

// Restarts the shop item card with the captured arguments.
public final class ShopItemContent implements v4.e_2 {
    public final int coinCost;
    public final int itemId;
    public final int itemLevel;
    public final int itemFlags;
    public final Booster itemPrice;
    public final boolean isOwned;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final v4.a_2 onClick;
    public final v4.a_2 onLongClick;
    public final v4.a_2 onDismiss;
    public final v4.a_2 onConfirm;
    public final int changedBits;
    /**
     * Second changed-bits value. g forwards it through a0.r_2.C without setting bit 0, while
     * changedBits gets bit 0 forced on; e.g. 8 and 8 go in as 9 and 8.
     */
    public final int changedBits2;

    public ShopItemContent(int coinCost, int itemId, int itemLevel, int itemFlags, Booster itemPrice, boolean isOwned, boolean isSelected, boolean isEnabled, v4.a_2 onClick, v4.a_2 onLongClick, v4.a_2 onDismiss, v4.a_2 onConfirm, int changedBits, int changedBits2) {
        this.coinCost = coinCost;
        this.itemId = itemId;
        this.itemLevel = itemLevel;
        this.itemFlags = itemFlags;
        this.itemPrice = itemPrice;
        this.isOwned = isOwned;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        a0.q_2 composer = (a0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only checked with getClass, and neither forwarded value depends on it.
        int changed = a0.r_2.C(this.changedBits | 1);
        int changed2 = a0.r_2.C(this.changedBits2);
        Components.ShopItemCard(this.coinCost, this.itemId, this.itemLevel, this.itemFlags, this.itemPrice, this.isOwned, this.isSelected, this.isEnabled, this.onClick, this.onLongClick, this.onDismiss, this.onConfirm, composer, changed, changed2);
        return i4.z_2.a;
    }

}
