package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.galsatec.chromixblocks.UI.ViewModel.ShopViewModel

// First item of the shop's lazy list: the ad reward card. A video can be watched only while today's
// count is under the daily limit and the cooldown has reached zero; the two flags after it let the
// card show which of these two limits applies.
class AdRewardCardItem(
    private val viewModel: ShopViewModel,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (@Composable {
            val used = viewModel.shopAdUsedToday
            val max = viewModel.shopAdDailyLimit
            val cooldown = viewModel.shopAdCooldownRemaining
            AdRewardCard(viewModel::watchAdForCoins, used < max && cooldown <= 0, used >= max, cooldown > 0, cooldown, used, max, viewModel.adReward)
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
