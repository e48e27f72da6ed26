/*
 * SKU stock display modes held by InventoryModel; Unknown is its default.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model

sealed class SkuDisplayType {

    object Unknown : SkuDisplayType()

    object None : SkuDisplayType()

    object SoldOutOnly : SkuDisplayType()

    object SoldOutAndFewStock : SkuDisplayType()
}
