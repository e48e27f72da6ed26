/*
 * Extension helpers that set a multi-dimension section's expand or collapse status and test
 * whether its options contain a given SKU.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview

import jp.co.valvilio.ichiba.api.common.kotlin.equalsIgnoreCase

internal fun MultipleDimensionSectionItem.expandSection() {
    selectionStatus = SkuSectionStatus.Expand
}

internal fun MultipleDimensionSectionItem.collapseSection() {
    selectionStatus = SkuSectionStatus.Collapse
}

/**
 * @return true if the options list of [this] contains [lastSelectedSku], false otherwise.
 */
internal fun MultipleDimensionSectionItem.containsSku(lastSelectedSku: String?): Boolean {
    return options?.let {
        if (it.isEmpty()) {
            false
        } else {
            // Only a true result from equalsIgnoreCase counts, so options with a null sku never
            // match. Null options also give false.
            it.any { option -> option?.sku?.equalsIgnoreCase(lastSelectedSku) == true }
        }
    } ?: false
}
