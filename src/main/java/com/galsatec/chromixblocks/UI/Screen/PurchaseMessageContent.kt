/*
 * Shows the shop view model's purchase message as one padded Text, reading purchaseMessage at each
 * invoke and drawing an empty string while it is null.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galsatec.chromixblocks.UI.Theme.AppColors
import com.galsatec.chromixblocks.UI.ViewModel.ShopViewModel

// Content of the purchase message surface: the message text, empty while it slides out after being
// cleared.
class PurchaseMessageContent(
    private val viewModel: ShopViewModel,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable {
            // The padding applies even to the empty string, so an empty message still takes 24 dp
            // of height plus one text line.
            Text(
                text = viewModel.purchaseMessage ?: "",
                color = AppColors.text,
                fontSize = 14.sp,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp)
            )
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
