/*
 * Null-safe tag checks: each is true only if the receiver and its tags are non-null and contain
 * the given ShopShippingTag value.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping

val ShippingDetailsInfoData?.isSupportedDestination: Boolean
    get() = this?.tags?.contains(ShopShippingTag.AsurakuArea.value) ?: false

val ShippingDetailsInfoData?.isSupportedItem: Boolean
    get() = this?.tags?.contains(ShopShippingTag.AsurakuItems.value) ?: false
