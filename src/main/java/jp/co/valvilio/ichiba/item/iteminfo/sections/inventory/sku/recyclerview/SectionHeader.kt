/*
 * The header of a multi-dimension section, titled with one first-axis value.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview

internal data class SectionHeader(
    val title: String?
)
