/*
 * Renders one list entry by index, in one of two entry kinds fixed by the kind field at
 * construction. Kind 0 reads an AchievementDef from items, casts host to PlayerStats and draws it
 * with ItemComposables.AchievementItem. Any other kind reads a ShopItem, casts host to
 * GameViewModel and draws a ShopComposables.ShopItemRow with the model's coin count and a
 * PurchaseAction. Because of these casts, the contents of items and host must match the chosen
 * kind.
 */
package app.screens;

import achievements.ItemComposables;
import app.data.model.PlayerStats;
import app.game.GameViewModel;
import app.game.model.AchievementDef;
import app.game.model.ShopItem;
import components.ShopComposables;

import java.util.List;

public final class BoostListItem implements v4.g_2 {

    /**
     * Only 0 selects the achievement branch; every other value selects the shop branch.
     */
    public final int kind;
    public final List items;
    public final Object host;

    public BoostListItem(List items, Object host, int kind) {
        this.kind = kind;
        this.items = items;
        this.host = host;
    }

    @Override
    public final Object e(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                C.c_2 itemScope = (C.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                a0.q_2 composer = (a0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                // When mask 6 (bits 1 and 2) of changed is zero, those bits are filled in from f
                // on the scope as 4 or 2. Mask 48 (bits 4 and 5) is handled the same way for the
                // index, with 32 or 16.
                if ((changed & 6) == 0) {
                    dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // Mask 147 keeps bits 0, 1, 4 and 7, so this test is false only when those bits
                // equal 146 (128+16+2). That result and the low bit decide between drawing the
                // entry and calling V().
                if (composer.S(dirty & 1, (dirty & 147) != 146)) {
                    AchievementDef achievement = (AchievementDef) this.items.get(index);
                    composer.a0(740465623);
                    ItemComposables.AchievementItem(achievement, (PlayerStats) this.host, composer, 0);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return i4.z_2.a;
            default:
                C.c_2 shopScope = (C.c_2) scopeArg;
                int shopIndex = ((Number) indexArg).intValue();
                a0.q_2 shopComposer = (a0.q_2) composerArg;
                int shopChanged = ((Number) changedArg).intValue();
                int shopDirty = shopChanged;
                if ((shopChanged & 6) == 0) {
                    shopDirty = (shopComposer.f(shopScope) ? 4 : 2) | shopChanged;
                }
                if ((shopChanged & 48) == 0) {
                    shopDirty |= shopComposer.d(shopIndex) ? 32 : 16;
                }
                if (shopComposer.S(shopDirty & 1, (shopDirty & 147) != 146)) {
                    ShopItem shopItem = (ShopItem) this.items.get(shopIndex);
                    shopComposer.a0(-430836585);
                    GameViewModel gameViewModel = (GameViewModel) this.host;
                    int coins = gameViewModel.coins.g();
                    shopComposer.a0(-1676461716);
                    // The PurchaseAction is rebuilt and passed to k0 only when h or f reports true
                    // for either input, or when P returns a0.l_2.a. Otherwise the object from P is
                    // reused as onBuy.
                    boolean inputsChanged = shopComposer.h(gameViewModel) | shopComposer.f(shopItem);
                    Object purchase = shopComposer.P();
                    if (inputsChanged || purchase == a0.l_2.a) {
                        purchase = new PurchaseAction(1, gameViewModel, shopItem);
                        shopComposer.k0(purchase);
                    }
                    v4.a_2 onBuy = (v4.a_2) purchase;
                    shopComposer.p(false);
                    ShopComposables.ShopItemRow(shopItem, coins, onBuy, shopComposer, 0);
                    shopComposer.p(false);
                } else {
                    shopComposer.V();
                }
                return i4.z_2.a;
        }
    }
}
