package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galsatec.chromixblocks.Domain.Model.ShopItem
import com.galsatec.chromixblocks.UI.Theme.AppColors

// Buy button content: a coin glyph followed by the price, muted when the player cannot buy.
class ShopViewShopItemCardClosure1x1x3(
    private val item: ShopItem,
    private val canBuy: Boolean,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (@Composable {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("💰", fontSize = 12.sp)
                Text(item.type.cost.toString(), color = if (canBuy) AppColors.text else AppColors.textMuted, fontSize = 14.sp)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
