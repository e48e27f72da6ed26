/*
 * Lists a closed set of shipping-method tags, each a singleton holding a fixed uppercase string,
 * so a when over the type can be exhaustive.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping

/**
 * The class offers no lookup from a string back to an object.
 */
sealed class ShippingMethodTag(val value: String) {
    object Cheapest : ShippingMethodTag("CHEAPEST")

    object DataMissing : ShippingMethodTag("DATA_MISSING")

    object DeliveryDateFallback : ShippingMethodTag("DELIVERY_DATE_FALLBACK")

    object OneTariffCompatible : ShippingMethodTag("ONE_TARIFF_COMPATIBLE")

    /**
     * Nested here and typed as a [ShippingMethodTag].
     */
    object RmsV1Calculation : ShippingMethodTag("RMS_V1_CALCULATION")

    object ShopRemoteAreaSurcharges : ShippingMethodTag("SHOP_REMOTE_AREA_SURCHARGES")

    object AsurakuMethod : ShippingMethodTag("ASURAKU_METHOD")
}
