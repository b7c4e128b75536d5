package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.galsatec.chromixblocks.Domain.Model.ShopItem
import com.galsatec.chromixblocks.UI.Theme.AppColors

// Buy button content: a coin glyph followed by the price, muted when the player cannot buy.
class ShopItemBuyButtonContent(
    private val item: ShopItem,
    private val canBuy: Boolean,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (@Composable {
            // The price is shown even when the player cannot afford it. Only the colour changes,
            // muted when canBuy is false.
            CoinAmountLabel(item.type.cost.toString(), if (canBuy) AppColors.text else AppColors.textMuted)
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
