/*
 * A single-axis inventory section that wraps exactly one row model along with the restock
 * notification flag.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview

import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.InventoryRowModel

internal class SingleDimensionSectionItem(
    isRestockNotification: Boolean,
    val singleDataModel: InventoryRowModel?
) : SkuOptionSectionItem(isRestockNotification)
