/*
 * Holds two display switches for MedamaItemAdapter, both off by default.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.medama.recyclerview

internal data class MedamaItemFlags(
    val displayItemFlag: Boolean = false,
    val displayPriceFlag: Boolean = false,
)
