/*
 * Extension checks on item state for cart and stock display.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.cart.type.CartType
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryDisplayType

/**
 * True when the state's cart type is one of the four listed.
 */
internal fun ItemState.isCartUnavailable(): Boolean {
    return listOf(
        CartType.AddToCart,
        CartType.OutOfStock,
        CartType.BeforeSalePeriod,
        CartType.AfterSalePeriod
    ).contains(this.cartTypeFromState())
}

internal fun ItemState.hasAbsoluteStock(): Boolean {
    // False without item features; otherwise needs absolute-count display and a selected variant
    // quantity above zero, no variant counting as zero.
    return itemResponse.itemFeatures
        ?.let {
            it.inventoryDisplayType == InventoryDisplayType.DisplayAbsoluteStockCount
                    && (sku.selectedVariant()?.quantity ?: 0) > 0
        } ?: false
}
