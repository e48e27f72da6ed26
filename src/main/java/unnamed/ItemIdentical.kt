/*
 * Decides whether identical-variant price information should be shown, using identical flags on
 * the SKU's variants.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

fun ItemState.isIdenticalPriceVisible(): Boolean {
    // Items for sale read the subscription variants instead of the regular ones.
    val identicalVariant = if (isForSale) sku.subscriptionIdenticalVariants else sku.identicalVariants
    return identicalVariant?.run {
        // A null flag counts as identical, and missing variant data makes the result true.
        firstPrice?.identical != false &&
            basePrice?.identical != false &&
            with(VariantParamBuilder) { this@isIdenticalPriceVisible.isNoneIdenticalForDelivery(isForSale) }
    } ?: true
}

fun ItemState.isStandardPriceAllowed(): Boolean {
    return sku.identicalVariants?.run {
        standardPrice?.identical != false &&
            with(VariantParamBuilder) { this@isStandardPriceAllowed.isNoneIdenticalForDelivery(false) }
    } ?: true
}

fun ItemState.isIdenticalSectionVisible(): Boolean {
    // The section shows if either check passes.
    return isStandardPriceAllowed() || isIdenticalPriceVisible()
}
