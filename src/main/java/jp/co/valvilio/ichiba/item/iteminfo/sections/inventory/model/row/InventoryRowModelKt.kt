/*
 * Builds the InventoryRowModel for a selected variant from item-level settings, and derives the
 * status icon for the item's first variant. When features are missing, the display type defaults
 * to HiddenStock and the low-stock threshold to 0. With no selected variant, the row carries only
 * a prompt naming the inventory axis.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row

import android.content.Context
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.itemx.features.item.variants.VariantsItem
import jp.co.valvilio.ichiba.bff.itemx.type.InventoryDisplayType
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.selectorKeys
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.getDeliveryCaption
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.getFirstVariant
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.getInventoryAxisName

/**
 * Returns null when item info or its first variant is absent; otherwise the icon uses the same
 * defaults as buildRowModel.
 */
internal fun ItemDetailInfoHolder.getSelectedStatusIconType(): InventoryStatusIconType? {
    itemInfoData?.getFirstVariant()?.let { variant ->
        val inventoryDisplayType =
            itemInfoData?.features?.inventoryDisplayType ?: InventoryDisplayType.HiddenStock
        val lowStockQuantity = itemInfoData?.features?.lowStockThreshold ?: 0
        return variant.getStatusIconType(inventoryDisplayType, lowStockQuantity)
    } ?: return null
}

internal fun ItemDetailInfoHolder.buildRowModel(
    context: Context,
    selectedVariant: VariantsItem?,
    rowType: InventoryRowType
): InventoryRowModel {
    val inventoryDisplayType =
        itemInfoData?.features?.inventoryDisplayType ?: InventoryDisplayType.HiddenStock
    val lowStockQuantity = itemInfoData?.features?.lowStockThreshold ?: 0
    // A missing cart counts as no normal cart button, which keeps the order message at None.
    val displayNormalCartButton = cartData?.displayNormalCartButton ?: false
    val selectorKeys = selectorKeys()
    return selectedVariant?.let { variant ->
        InventoryRowModel(
            inventoryStatusIconType = variant.getStatusIconType(inventoryDisplayType, lowStockQuantity),
            inventoryName = variant.getInventoryName(context, rowType, selectorKeys),
            orderMessageType = variant.getOrderMessageType(displayNormalCartButton),
            displayQuantity = variant.getDisplayedQuantity(inventoryDisplayType),
            sku = variant.sku,
            deliveryDate = variant.getDeliveryCaption()
        )
    } ?: InventoryRowModel(
        inventoryName = context.getString(
            R.string.item_multi_selectable_inventory_unselected,
            itemInfoData?.getInventoryAxisName(context)
        )
    )
}

private fun VariantsItem.getDisplayedQuantity(inventoryDisplayType: InventoryDisplayType): Int? {
    return if (shouldShowQuantity(inventoryDisplayType)) this.quantity else null
}

private fun VariantsItem.shouldShowQuantity(
    inventoryDisplayType: InventoryDisplayType
): Boolean {
    // For example, quantity 5 under DisplayAbsoluteStockCount shows 5, while quantity 0 or any
    // other display type shows nothing.
    return inventoryDisplayType == InventoryDisplayType.DisplayAbsoluteStockCount &&
        quantity != 0
}
