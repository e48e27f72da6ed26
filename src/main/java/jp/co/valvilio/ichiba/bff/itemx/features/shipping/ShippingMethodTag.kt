/*
 * Sealed set of six singleton shipping-method tags, each holding a fixed uppercase string in
 * value, so a when over the tags can be exhaustive.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shipping

sealed class ShippingMethodTag(val value: String) {
    object OneTariffCompatible: ShippingMethodTag("ONE_TARIFF_COMPATIBLE")
    object Cheapest: ShippingMethodTag("CHEAPEST")
    object ShopRemoteAreaSurcharges: ShippingMethodTag("SHOP_REMOTE_AREA_SURCHARGES")
    object DeliveryDateFallback: ShippingMethodTag("DELIVERY_DATE_FALLBACK")
    object DataMissing: ShippingMethodTag("DATA_MISSING")
    object AsurakuMethod: ShippingMethodTag("ASURAKU_METHOD")
}
