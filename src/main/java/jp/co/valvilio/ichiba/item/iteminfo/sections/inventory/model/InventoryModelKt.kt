/*
 * Turns item detail data into an InventoryModel for the inventory section. createInventoryModel
 * builds the cross row model and hands it to buildInventoryModel. That function resolves the title
 * and SKU display type only for SKU inventories, takes the delivery caption from the selected
 * variant and copies its back-order flag. Axis titles come from the selector-based helpers, and
 * the remaining extensions answer related SKU and variant questions.
 */
@file:JvmName("InventoryModelKt")

package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model

import android.content.Context
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfoData
import jp.co.valvilio.ichiba.bff.itemx.features.item.variants.VariantsItem
import jp.co.valvilio.ichiba.bff.itemx.type.InventoryDisplayType
import jp.co.valvilio.ichiba.bff.itemx.type.InventoryType
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.InventoryRowModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.InventoryRowType
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.buildRowModel

internal fun ItemDetailInfoHolder.createInventoryModel(
    context: Context,
    selectedVariant: VariantsItem?
): InventoryModel? {
    // A missing cart section counts as a hidden normal cart button, which later leaves the
    // delivery date null.
    val normalCartButtonVisible = cartData?.displayNormalCartButton ?: false
    // Without item info data no model is returned and the row model is never built.
    return itemInfoData?.let {
        val inventoryRowModel = buildRowModel(context, selectedVariant, InventoryRowType.RowCross)

        buildInventoryModel(
            itemInfoData = it,
            context = context,
            displayNormalCartButton = normalCartButtonVisible,
            inventoryRowModel = inventoryRowModel,
            selectedVariant = selectedVariant
        )
    }
}

private fun buildInventoryModel(
    itemInfoData: ItemInfoData,
    context: Context,
    displayNormalCartButton: Boolean,
    inventoryRowModel: InventoryRowModel?,
    selectedVariant: VariantsItem?
): InventoryModel {
    // Missing features fall back to HiddenStock, which toSkuDisplayType maps to SoldOutOnly.
    val inventoryDisplayType = itemInfoData.features?.inventoryDisplayType
        ?: InventoryDisplayType.HiddenStock
    // Title and SKU display type are only resolved for SKU inventories.
    var skuDisplayType: SkuDisplayType = SkuDisplayType.None
    // The let block sets skuDisplayType as a side effect, so a non-SKU item keeps None and gets a
    // null title.
    val inventoryTitle = itemInfoData.takeIf { it.isSkuInventory() }?.let {
        skuDisplayType = toSkuDisplayType(inventoryDisplayType)
        it.getInventoryAxisName(context)
    }
    return InventoryModel(
        inventoryTitle = inventoryTitle,
        inventoryRowModel = inventoryRowModel,
        deliveryDate = if (displayNormalCartButton) selectedVariant?.getDeliveryCaption() else null,
        skuDisplayType = skuDisplayType,
        shouldShowSkuRegion = itemInfoData.isSkuInventory(),
        isBackOrderEnabled = selectedVariant?.backOrderFlag ?: false
    )
}

internal fun ItemInfoData.getInventoryAxisName(
    context: Context
): String? {
    return if (this.isMultiDimension()) {
        this.getMultiSelectableInventoryTitle(context)
    } else {
        this.getHorizontalAxisName()
    }
}

internal fun ItemInfoData.hasCustomizationOptions(): Boolean =
    if (isSkuInventory()) true else customizationOptions?.isNotEmpty() == true

internal fun ItemInfoData.isSkuInventory(): Boolean =
    inventoryType() == InventoryType.Sku

internal fun toSkuDisplayType(inventoryDisplayType: InventoryDisplayType?): SkuDisplayType = when (inventoryDisplayType) {
    InventoryDisplayType.DisplayLowStock -> SkuDisplayType.SoldOutAndFewStock
    else -> SkuDisplayType.SoldOutOnly
}

internal fun VariantsItem.getDeliveryCaption(): String? {
    // Null quantity counts as zero: quantity 0 with a back-order caption returns that caption,
    // quantity 3 returns the normal caption, and an empty caption in either case gives null.
    val stock = quantity ?: 0
    return when {
        stock == 0 &&
            !backOrderDeliveryCaption.isNullOrEmpty() ->
            backOrderDeliveryCaption
        stock > 0 &&
            !normalDeliveryCaption.isNullOrEmpty() -> normalDeliveryCaption
        else -> null
    }
}

internal fun ItemInfoData.getFirstVariant(): VariantsItem? =
    if (isSkuInventory()) null else variants?.firstOrNull()
