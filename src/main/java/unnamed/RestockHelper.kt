package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType

/**
 * The item page's restock-notification row (ItemActionBinder), as the older item page's ReStockUtil
 * decides it: an item without SKU inventory whose variant is sold out and takes restock
 * notifications.
 */
object RestockHelper {

    fun isRestockAvailable(state: ItemState): Boolean {
        if (state.itemResponse.inventoryType is InventoryType.Sku) return false
        val variant = state.sku.selectedVariant() ?: state.sku.firstVariant(false) ?: return false
        return variant.features?.isRestockNotification == true && !SkuAvailabilityChecker.isAvailable(variant)
    }
}
