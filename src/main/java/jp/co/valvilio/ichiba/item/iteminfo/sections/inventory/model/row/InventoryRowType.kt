/*
 * Row layouts that decide which selector value getInventoryName shows for a variant.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row

sealed class InventoryRowType {
    object Rowhorizontal : InventoryRowType()
    object RowVertical : InventoryRowType()
    object RowCross : InventoryRowType()
}
