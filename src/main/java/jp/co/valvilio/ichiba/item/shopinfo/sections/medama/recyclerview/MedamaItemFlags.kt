package jp.co.valvilio.ichiba.item.shopinfo.sections.medama.recyclerview

/**
 * Switches that show featured item names and prices, both off by default.
 */
data class MedamaItemFlags(
    val displayItemFlag: Boolean = false,
    val displayPriceFlag: Boolean = false
)
