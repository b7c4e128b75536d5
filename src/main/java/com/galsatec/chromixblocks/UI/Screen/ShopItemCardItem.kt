/*
 * Draws one shop row per index by taking the ShopItem at that index, reading the view model's coin
 * count and drawing a ShopItemCard with a click action. Change flags decide whether the row is
 * redrawn or skipped, and the click action is kept until the view model or item changes. Group
 * start and end calls must stay paired.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.galsatec.chromixblocks.Domain.Model.ShopItem
import com.galsatec.chromixblocks.UI.ViewModel.ShopViewModel

// Item content of the shop's lazy list: shows one ShopItem card with its remembered click action.
class ShopItemCardItem(
    private val items: List<ShopItem>,
    private val viewModel: ShopViewModel,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma")
        var dirty = changed
        // The scope is compared only when the caller left its flag bits unset: an unchanged scope
        // adds 2 and a changed one adds 4.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The row is skipped only when the masked flags equal exactly 146 and the composer allows
        // skipping.
        if ((dirty and 147) != 146 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)",
                )
            }
            // An index outside items throws here.
            val item = items[index]
            composer.startReplaceGroup(-430836585)
            val coins = viewModel.coins
            composer.startReplaceGroup(-1676461716)
            // A new purchase action is built on the first run or when the view model instance or
            // item changes. Otherwise the stored one is reused.
            val invalid = composer.changedInstance(viewModel) or composer.changed(item)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Companion.Empty) {
                val value = ShopItemPurchaseAction(viewModel, item)
                composer.updateRememberedValue(value)
                remembered = value
            }
            val onClick = remembered as Function0<Unit>
            composer.endReplaceGroup()
            (@Composable { ShopItemCard(item, coins, onClick) } as (Composer, Int) -> Unit)(composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
