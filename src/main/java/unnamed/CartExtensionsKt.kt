/*
 * Turns an item screen's state into add-to-cart request models and form bodies. The ItemState
 * extensions read the SKU, customization and quantity selections to build single or bulk cart
 * actions, and buildAddToCartBody serialises a single action into form-encoded bytes. The
 * remaining extensions pick the cart type from either the state or the raw screen response, and
 * decide whether checkout needs an extra confirmation.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.cart.type.CartType
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.BasketWrapperConst
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperActionAddToCartBulkItems
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperActionAddToCartItem
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperAddToCartItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import okhttp3.FormBody
import okio.Buffer

/**
 * Adds the field only when the value is non-null and returns the same builder, so calls can be
 * chained.
 */
fun FormBody.Builder.putIfNotNull(name: String, value: String?): FormBody.Builder =
    apply { value?.let { add(name, it) } }

/**
 * Returns null instead of throwing if building or writing the body fails. Fields keep the order in
 * which they are added, and each non-null entry of choiceList adds another repeated choice field.
 */
fun buildAddToCartBody(
    addItemModel: BasketWrapperActionAddToCartItem,
    inventoryFlag: Int,
    inventoryId: String? = null,
    isHanpukaiOrSubSelected: Boolean = false,
): ByteArray? = runCatching {
    FormBody.Builder().apply {
        add("notEncodedContents", "true")
        putIfNotNull("__event", "ES01_003_001")
        putIfNotNull("shop_bid", addItemModel.shopId)
        putIfNotNull("item_id", addItemModel.itemId)
        putIfNotNull("inventory_flag", "$inventoryFlag")

        // At most one of inventory_id or variant_id is sent. inventory_id wins when the flag is
        // set; otherwise variant_id is sent only for SKU inventory. For example, with the flag
        // false, inventoryFlag equal to the SKU type and variantId "12", variant_id=12 is added;
        // with any other inventoryFlag, neither field is added.
        if (isHanpukaiOrSubSelected)
            putIfNotNull("inventory_id", inventoryId)
        else
            if (inventoryFlag == InventoryType.Sku.type)
                putIfNotNull("variant_id", addItemModel.variantId)

        addItemModel.choiceList?.forEach { choice ->
            choice?.let { putIfNotNull("choice", it) }
        }
        putIfNotNull("units", addItemModel.units.toString())
    }.build().let { Buffer().run { it.writeTo(this); readByteArray() } }
}.getOrNull()

/**
 * The current selection becomes the single required item with one unit. Each id in optionalItems
 * becomes an optional item with inventoryId 0, the default variant and one unit.
 */
fun ItemState.toBulkAddToCartItem(optionalItems: List<Int>): BasketWrapperActionAddToCartBulkItems {
    val isSku = itemResponse.inventoryType is InventoryType.Sku
    val resultingAddToCart: BasketWrapperAddToCartItem? = let {
        val buyNowChoice = it.customization.sortedSelectedKeys
        // For SKU items the selected SKU string also becomes the numeric inventory id: "42" gives
        // 42, while a non-numeric or missing SKU gives null. Non-SKU items always use 0.
        val variantId =
                when (isSku) {
                    true -> it.sku.selectedSku?.toIntOrNull()
                    false -> 0
                }
        val itemVariantId =
                if (isSku) {
                    it.sku.selectedSku
                } else {
                    BasketWrapperConst.DEFAULT_VARIANT_ID
                }

        BasketWrapperAddToCartItem(
                itemId = it.itemResponse.itemId?.toString(),
                inventoryId = variantId,
                variantId = itemVariantId,
                units = 1,
                choiceList = buyNowChoice,
        )
    }

    val result = optionalItems.map {
        BasketWrapperAddToCartItem(
                itemId = it.toString(),
                inventoryId = 0,
                variantId = BasketWrapperConst.DEFAULT_VARIANT_ID,
                units = 1,
                choiceList = null,
        )
    }

    return BasketWrapperActionAddToCartBulkItems(
            shopId = shop.shopId?.toString(),
            itemId = itemResponse.itemId?.toString(),
            optionalItems = result,
            requiredItems = resultingAddToCart?.let { listOf(it) },
    )
}

fun ItemState.toAddToCartItem(): BasketWrapperActionAddToCartItem {
    val isSku = itemResponse.inventoryType is InventoryType.Sku
    val buyNowChoice = customization.sortedSelectedKeys
    val variantId =
            when (isSku) {
                true -> sku.selectedSku?.toIntOrNull()
                false -> 0
            }
    // Unlike the bulk version, units comes from the selected quantity instead of being fixed at 1.
    val units = quantity.selectedQuantity
    val itemVariantId =
            if (isSku) sku.selectedSku else BasketWrapperConst.DEFAULT_VARIANT_ID

    return BasketWrapperActionAddToCartItem(
            shopId = shop.shopId?.toString(),
            itemId = itemResponse.itemId?.toString(),
            inventoryId = variantId,
            variantId = itemVariantId,
            units = units,
            choiceList = buyNowChoice,
    )
}

fun ItemState.cartTypeFromState(): CartType =
        CartType.fromButtonType(cartButtonType = itemResponse.cartInfo?.cartButtonType)

fun ItemScreenResponse.cartTypeFromResponse(): CartType =
        CartType.fromButtonType(cartButtonType = cart?.data?.cartButtonType)

/**
 * Medicine and liquor genres always need confirmation. Otherwise only an explicit true flag does,
 * so a missing cartInfo or flag counts as false.
 */
fun ItemState.requiresCheckoutConfirmation(): Boolean =
        itemResponse.isMedicineGenre
                || itemResponse.isLiquorGenre
                || itemResponse.cartInfo?.isCheckoutConfirmationRequired == true
