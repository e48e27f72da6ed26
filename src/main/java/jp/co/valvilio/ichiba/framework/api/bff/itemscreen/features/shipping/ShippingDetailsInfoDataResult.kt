/*
 * Null-safe tag checks on one shipping result: a null result, null tags or a missing
 * ShippingMethodTag value all give false.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping

val ShippingDetailsInfoDataResult?.isRemoteAreaSurcharges: Boolean
    get() = this?.tags?.contains(ShippingMethodTag.ShopRemoteAreaSurcharges.value) ?: false

val ShippingDetailsInfoDataResult?.isSupportedShippingMethod: Boolean
    get() = this?.tags?.contains(ShippingMethodTag.AsurakuMethod.value) ?: false
