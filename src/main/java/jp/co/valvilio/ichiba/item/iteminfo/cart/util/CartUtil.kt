/*
 * Turns item-detail data into add-to-cart requests and into the intents that open the cart, a
 * purchase overlay or an item page. An ItemDetailStore supplies the sku and count for the request
 * builders. The cart button type in ItemDetailInfoHolder selects the branch in
 * createCartTypeIntent. For the add-to-cart branch, createCartIntentOrOverlay opens the purchase
 * overlay when the item has customization options, and otherwise posts a one-unit request to the
 * cart domain. Overlay intents carry a startActivityForResult flag that isStartActivityForResult
 * reads back.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.util

import android.content.Context
import android.content.Intent
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.basketwrapper.action.BasketWrapperActionAddToCartBulkItems
import jp.co.valvilio.ichiba.bff.basketwrapper.action.BasketWrapperActionAddToCartItem
import jp.co.valvilio.ichiba.bff.basketwrapper.action.BasketWrapperAddToCartItem
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartSourceType
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartType
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.hasCustomizationOptions
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.purchaseoverlay.PurchaseOverlayActivity
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.item.store.sortedCustomizationKeys
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

/**
 * Return add to cart intent
 * @return startActivity Intent to add item to cart
 */
internal fun buildAddToCartIntent(
    context: Context,
    cartItem: BasketWrapperActionAddToCartItem,
    data: ItemDetailInfoHolder
): Intent? {
    val cart = data.cartData
    val item = data.itemInfoData

    // A null units count is treated as 0, so null or zero units skip the request and yield the
    // purchase-again error intent with the units hint text.
    return if ((cartItem.units ?: 0) > 0) {
        // Returns null from the whole function when cart data or its domain is missing; the path
        // is appended with no separator, so the domain must already end with one.
        val url = (cart?.cartDomain ?: return null) + "rms/mall/bss/cartadd/set"
        val body = WebViewHelper.buildAddToCartBody(cartItem, item?.inventoryType ?: -1)
        data.cartType.buildIntent(context, url, body)
    } else {
        val message = context.getString(R.string.item_units_hint)
        createPurchaseAgainErrorIntent(message)
    }
}

/**
 * Action to add to cart all.
 *
 * @param optionalItems list of optional item ids.
 * @return basket wrapper action for bulk add to cart all items.
 */
internal fun ItemDetailStore.createBulkAddToCartAction(
    data: ItemDetailInfoHolder,
    optionalItems: List<Int>
): BasketWrapperActionAddToCartBulkItems {
    val itemInfo = data.itemInfoData
    val shopInfo = data.shopInfoData

    /**
     * Params for ADD_TO_CART_BULK action.
     */
    val mainItemInfo = BasketWrapperAddToCartItem(
        itemId = itemInfo?.itemId?.toLong()?.toString(),
        inventoryId = sku,
        units = 1,
        choiceList = sortedCustomizationKeys(data)
    ).let { listOf(it) }

    // Each optional id becomes its own entry with inventory id "-1", one unit and no choice list,
    // in the given order; an empty list yields no optional entries.
    val cartItems = optionalItems.map { it ->
        BasketWrapperAddToCartItem(
            itemId = it.toString(),
            inventoryId = "-1",
            units = 1,
            choiceList = null
        )
    }

    return BasketWrapperActionAddToCartBulkItems(
        shopId = shopInfo?.shopId?.toString(),
        itemId = itemInfo?.itemId?.toLong()?.toString(),
        optionalItems = cartItems,
        requiredItems = mainItemInfo,
    )
}

/**
 * Action to add the item to cart.
 *
 * @return basket wrapper action for items to add to cart.
 */
internal fun ItemDetailStore.createAddToCartItem(
    data: ItemDetailInfoHolder
): BasketWrapperActionAddToCartItem {
    val itemInfo = data.itemInfoData
    val shopInfo = data.shopInfoData

    // Unlike the bulk action, units come from the store's count, so a store built with count 1
    // requests exactly one unit.
    return BasketWrapperActionAddToCartItem(
        shopId = shopInfo?.shopId?.toLong()?.toString(),
        itemId = itemInfo?.itemId?.toLong()?.toString(),
        inventoryId = sku,
        units = count,
        choiceList = sortedCustomizationKeys(data)
    )
}

/**
 * PurchaseAgain Error for add to cart.
 */
internal fun createPurchaseAgainErrorIntent(errorMessage: String): Intent {
    return Intent("jp.co.valvilio.intent.action.PURCHASE_AGAIN_ERROR", null).apply {
        putExtra("error", errorMessage)
    }
}

/**
 * Create appropriate cart intent depending on item type.
 *
 * @return intent for open link in new activity.
 */
internal fun createCartIntent(
    context: Context,
    data: ItemDetailInfoHolder,
    transitionTrackerParam: TransitionTrackerParam
): Intent? {
    // Delegates directly, so the result ignores the cart type; createCartTypeIntent is the variant
    // that branches on it.
    return createCartIntentOrOverlay(context, data, transitionTrackerParam)
}

/**
 * Recomputed from cartData on each access; missing cart data passes null to
 * CartType.fromCartButtonType.
 */
internal val ItemDetailInfoHolder.cartType: CartType
    get() = CartType.fromCartButtonType(cartData?.cartButtonType)

/**
 * Create appropriate cart intent depending on the cart type.
 *
 * @return intent for open link in new activity.
 *
 */
internal fun createCartTypeIntent(
    context: Context,
    data: ItemDetailInfoHolder,
    transitionTrackerParam: TransitionTrackerParam
): Intent? {
    val cartType = data.cartType
    // Only the add-to-cart branch is shown able to yield null, in which case no cart type extra is
    // attached.
    val intent = when (cartType) {
        is CartType.AddToCart -> {
            createCartIntentOrOverlay(context, data, transitionTrackerParam)
        }
        is CartType.ItemWebPage,
        is CartType.RequestDocument,
        is CartType.Reservation -> {
            // These types open the item's own URL with a null body; a missing item URL is passed
            // on as null.
            cartType.buildIntent(context, data.itemInfoData?.itemUrl, null)
        }
        is CartType.OutOfStock,
        is CartType.BeforeSalePeriod,
        is CartType.AfterSalePeriod -> {
            val itemInfo = data.itemInfoData
            val shopInfo = data.shopInfoData

            // Items that cannot be bought now reopen the item detail screen, built from shop and
            // item fields that may each be null.
            ItemDetailBuilder()
                .setShopId(shopInfo?.shopId?.toLong())
                .setItemId(itemInfo?.itemId?.toLong())
                .setItemUrl(itemInfo?.itemUrl)
                .setItemCode(itemInfo?.itemCode)
                .setShopName(shopInfo?.shopName)
                .setManagementNumber(itemInfo?.manageNumber)
                .setItemName(itemInfo?.itemTitle)
                .setSearchFrom(11)
                .buildIntent(context)
                .apply {
                    putExtra("start_with_item_laucher", true)
                }
        }
    }

    // The resolved cart type is attached to every non-null result, whichever branch produced it.
    intent?.putExtra("cartType", cartType)

    return intent
}

/**
 * Create appropriate cart intent depending on item add to cart use cases/options.
 *
 * @return intent for open link in new activity.
 */
private fun createCartIntentOrOverlay(
    context: Context,
    data: ItemDetailInfoHolder,
    transitionTrackerParam: TransitionTrackerParam
): Intent? {
    val itemInfo = data.itemInfoData
    // A fresh store with count 1 fixes the quantity at one unit, which also passes the
    // positive-units check in buildAddToCartIntent.
    val intent = ItemDetailStore(count = 1).run {
        val addToCartItem = createAddToCartItem(data)
        when {
            // With customization options, the overlay receives the whole store and the request
            // built above goes unused.
            itemInfo != null && itemInfo.hasCustomizationOptions() -> {
                PurchaseOverlayActivity.createIntent(
                    context,
                    data,
                    this,
                    CartSourceType.PurchaseHistory,
                    transitionTrackerParam
                ).apply { putExtra("startActivityForResult", true) }
            }
            else -> {
                // Without options the request goes straight to the cart, and this may be null when
                // cart data is missing.
                buildAddToCartIntent(context, addToCartItem, data)
            }
        }
    }
    return intent
}

/**
 * Missing item or cart data makes its part false, so the result is true only on a confirmed
 * medicine, liquor or checkout-confirmation flag.
 */
internal val ItemDetailInfoHolder.isConfirmationRequired: Boolean
    get() = itemInfoData?.isMedicine() == true ||
            itemInfoData?.isLiquor() == true ||
            cartData?.isCheckoutConfirmationRequired == true

/**
 * Extension to check if intent is startActivityForResult type.
 */
internal fun Intent?.isStartActivityForResult(): Boolean {
    // A null intent, or one without the flag, reads as false.
    return this?.getBooleanExtra("startActivityForResult", false) ?: false
}
