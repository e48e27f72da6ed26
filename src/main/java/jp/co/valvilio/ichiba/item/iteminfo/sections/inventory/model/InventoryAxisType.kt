/*
 * Closed set of inventory axis layouts, each with the selector count that getInventoryAxisType
 * matches.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model

internal sealed class InventoryAxisType(val numOfAxis: Int) {

    internal object Unknown : InventoryAxisType(0)

    internal object SingleDimension : InventoryAxisType(1)

    internal object MultiDimension : InventoryAxisType(2)
}
