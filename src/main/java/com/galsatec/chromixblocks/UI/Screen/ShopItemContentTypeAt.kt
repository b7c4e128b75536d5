package com.galsatec.chromixblocks.UI.Screen

import com.galsatec.chromixblocks.Domain.Model.ShopItem

// contentType of the shop's lazy list by index: the item's content type from the given lambda.
class ShopItemContentTypeAt(
    private val contentType: (ShopItem) -> Any?,
    private val items: List<ShopItem>,
) : Function1<Int, Any?> {
    /**
     * index must lie within items; an index out of range throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
