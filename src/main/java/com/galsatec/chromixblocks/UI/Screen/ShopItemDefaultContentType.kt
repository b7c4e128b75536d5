package com.galsatec.chromixblocks.UI.Screen

import com.galsatec.chromixblocks.Domain.Model.ShopItem

// Default contentType of items(list): every shop item has the same (null) content type.
object ShopItemDefaultContentType : Function1<ShopItem, Any?> {
    /**
     * Every card shares the null type, so the lazy list can reuse any card's composition for
     * another.
     */
    override fun invoke(item: ShopItem): Any? = null
}
