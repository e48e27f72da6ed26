/*
 * A section of a two-axis inventory: one header value with its option rows, and a mutable expand
 * state that starts as Unknown.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview

import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.InventoryRowModel

internal class MultipleDimensionSectionItem(
    isRestockNotification: Boolean,
    var selectionStatus: SkuSectionStatus = SkuSectionStatus.Unknown,
    val sectionHeader: SectionHeader? = null,
    val options: List<InventoryRowModel?>? = null,
) : SkuOptionSectionItem(isRestockNotification)
