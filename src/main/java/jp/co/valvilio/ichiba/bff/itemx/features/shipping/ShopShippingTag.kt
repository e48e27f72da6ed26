/*
 * Sealed set of seven singleton shop-shipping tags, each holding a fixed string in value; Shop39's
 * value starts with a digit, unlike the other six.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shipping

sealed class ShopShippingTag(val value: String) {
    object Shop39: ShopShippingTag("39_SHOP")
    object RbicSddArea: ShopShippingTag("RBIC_SDD_AREA")
    object AsurakuArea: ShopShippingTag("ASURAKU_AREA")
    object RslSddArea: ShopShippingTag("RSL_SDD_AREA")
    object WarehouseOutOfService: ShopShippingTag("WAREHOUSE_OUT_OF_SERVICE")
    object RslFulfilled: ShopShippingTag("RSL_FULFILLED")
    object AsurakuItems: ShopShippingTag("ASURAKU_ITEMS")
}
