/*
 * Immutable view state for the inventory section; with every default, no title, row or delivery
 * date is set and the SKU region stays hidden.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model

import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.InventoryRowModel

data class InventoryModel(
    val inventoryTitle: String? = null,
    val inventoryRowModel: InventoryRowModel? = null,
    val deliveryDate: String? = null,
    val skuDisplayType: SkuDisplayType = SkuDisplayType.Unknown,
    val shouldShowSkuRegion: Boolean = false,
    val isBackOrderEnabled: Boolean = false
)
