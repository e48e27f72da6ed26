/*
 * Ties each stock status to a drawable resource; StatusNormal holds -1 rather than a drawable id.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row

import androidx.annotation.DrawableRes
import jp.co.valvilio.android.R

sealed class InventoryStatusIconType(@DrawableRes val resId: Int) {
    object StatusNormal : InventoryStatusIconType(-1)

    object StatusSoldOut : InventoryStatusIconType(R.drawable.item_detail_icon_sku_soldout)

    object StatusFew : InventoryStatusIconType(R.drawable.item_detail_icon_sku_fewleft)
}
