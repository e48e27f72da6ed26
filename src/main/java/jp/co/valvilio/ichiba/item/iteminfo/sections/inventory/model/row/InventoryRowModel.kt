/*
 * Display state for one inventory row; the defaults describe a normal icon with no message,
 * quantity, SKU or delivery date.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row

data class InventoryRowModel(
    val inventoryStatusIconType: InventoryStatusIconType = InventoryStatusIconType.StatusNormal,
    val inventoryName: String? = null,
    val orderMessageType: OrderMessageType = OrderMessageType.None,
    val displayQuantity: Int? = null,
    val sku: String? = null,
    val deliveryDate: String? = null
)
