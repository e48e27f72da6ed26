/*
 * Lists a closed set of shop-level shipping tags, each a data object that holds its fixed string
 * in value.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping

sealed class ShopShippingTag(val value: String) {

    /**
     * As data objects, these print their object name, such as AsurakuArea, from toString rather
     * than value.
     */
    data object AsurakuArea : ShopShippingTag("ASURAKU_AREA")
    data object WarehouseOutOfService : ShopShippingTag("WAREHOUSE_OUT_OF_SERVICE")
    data object RbicSddArea : ShopShippingTag("RBIC_SDD_AREA")
    data object RslSddArea : ShopShippingTag("RSL_SDD_AREA")
    /**
     * A Kotlin name cannot start with a digit, so the "39_SHOP" string sits under Shop39.
     */
    data object Shop39 : ShopShippingTag("39_SHOP")
    data object RslFulfilled : ShopShippingTag("RSL_FULFILLED")
    data object AsurakuItems : ShopShippingTag("ASURAKU_ITEMS")
}
