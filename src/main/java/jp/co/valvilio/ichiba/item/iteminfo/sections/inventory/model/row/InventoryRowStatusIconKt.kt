/*
 * Picks a variant's stock icon: sold out is checked before low stock, so a zero-quantity variant
 * never gets the few-left icon.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row

import jp.co.valvilio.ichiba.bff.itemx.features.item.variants.VariantsItem
import jp.co.valvilio.ichiba.bff.itemx.type.InventoryDisplayType

internal fun VariantsItem.getStatusIconType(
    inventoryDisplayType: InventoryDisplayType,
    lowStockThreshold: Int
): InventoryStatusIconType {
    return when {
        isSoldOut() -> InventoryStatusIconType.StatusSoldOut
        isLowStock(inventoryDisplayType, lowStockThreshold) -> InventoryStatusIconType.StatusFew
        else -> InventoryStatusIconType.StatusNormal
    }
}

private fun VariantsItem.isSoldOut(): Boolean {
    // A null quantity is not sold out here, and variants with isShowToriyose or backOrderFlag set
    // stay normal at zero stock.
    return quantity == 0 && !isShowToriyose && !backOrderFlag
}

private fun VariantsItem.isLowStock(
    inventoryDisplayType: InventoryDisplayType,
    lowStockThreshold: Int
): Boolean {
    val quantity = quantity ?: 0
    // With threshold 3, quantity 3 gives StatusFew and quantity 4 gives StatusNormal.
    return inventoryDisplayType == InventoryDisplayType.DisplayLowStock &&
        quantity <= lowStockThreshold &&
        quantity > 0
}
