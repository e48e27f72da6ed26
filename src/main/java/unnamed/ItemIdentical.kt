package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

fun ItemState.isIdenticalPriceVisible(): Boolean {
    // For-sale items check the for-sale variants; with no variants the price shows.
    val identicalVariant = if (isForSale) sku.forSaleVariants else sku.variants
    return identicalVariant?.run {
        // A null identical flag counts as identical.
        firstPrice?.identical != false &&
            basePrice?.identical != false &&
            ItemDeliveryRules.isNoneIdenticalForDelivery(this@isIdenticalPriceVisible, isForSale)
    } ?: true
}

fun ItemState.isStandardPriceAllowed(): Boolean {
    return sku.variants?.run {
        standardPrice?.identical != false &&
            ItemDeliveryRules.isNoneIdenticalForDelivery(this@isStandardPriceAllowed, false)
    } ?: true
}

fun ItemState.isIdenticalSectionVisible(): Boolean {
    // The section shows if either price may be displayed.
    return isStandardPriceAllowed() || isIdenticalPriceVisible()
}
