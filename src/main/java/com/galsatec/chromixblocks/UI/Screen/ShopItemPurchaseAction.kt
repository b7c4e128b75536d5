package com.galsatec.chromixblocks.UI.Screen

import com.galsatec.chromixblocks.Domain.Model.ShopItem
import com.galsatec.chromixblocks.UI.ViewModel.ShopViewModel

// Click action of one shop item card: buys one of the item's power-up.
class ShopItemPurchaseAction(
    private val viewModel: ShopViewModel,
    private val item: ShopItem,
) : Function0<Unit> {
    override fun invoke() {
        // Every tap calls purchase. This class makes no affordability check of its own.
        viewModel.purchase(item)
    }
}
