/*
 * Stock and cart checks on item data; each stock check reads only the first variant's quantity.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory

import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfoData
import jp.co.valvilio.ichiba.bff.itemx.type.InventoryDisplayType
import jp.co.valvilio.ichiba.bff.itemx.type.InventoryType
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartType
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.cartType

fun ItemInfoData.hasRslStock(): Boolean =
    isRslSkuItem && firstVariantQuantity() > 0

/**
 * Null variants or an empty list give 0, which makes hasRslStock false.
 */
fun ItemInfoData.firstVariantQuantity(): Int =
    variants?.firstOrNull()?.quantity ?: 0

/**
 * True only for the four listed cart types; any other cartType gives false.
 */
fun ItemDetailInfoHolder.isCartTypeActionable() = cartType.run {
    listOf(
        CartType.AddToCart,
        CartType.OutOfStock,
        CartType.BeforeSalePeriod,
        CartType.AfterSalePeriod
    ).contains(this)
}

fun ItemInfoData.hasAbsoluteStockCount(): Boolean {
    // Any inventory type other than Normal returns false before the display type is read.
    if (inventoryType() != InventoryType.Normal) {
        return false
    }

    return features?.inventoryDisplayType == InventoryDisplayType.DisplayAbsoluteStockCount &&
        (variants?.firstOrNull()?.quantity ?: 0) > 0
}
