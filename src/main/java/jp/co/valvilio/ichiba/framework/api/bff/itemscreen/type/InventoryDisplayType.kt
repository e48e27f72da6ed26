/*
 * Maps a backend inventory display string to one of three singleton display modes, each holding
 * the string it is matched against.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type

sealed class InventoryDisplayType(
    val type: String
) {
    object DisplayLowStock: InventoryDisplayType("DISPLAY_LOW_STOCK")
    object DisplayAbsoluteStockCount: InventoryDisplayType("DISPLAY_ABSOLUTE_STOCK_COUNT")
    object HiddenStock: InventoryDisplayType("HIDDEN_STOCK")

    companion object{
        /**
         * Matching is exact and case-sensitive; null or any other string, e.g.
         * "display_low_stock", yields DisplayAbsoluteStockCount.
         */
        fun parse(type: String?):InventoryDisplayType = when (type) {
            DisplayLowStock.type -> DisplayLowStock
            DisplayAbsoluteStockCount.type -> DisplayAbsoluteStockCount
            HiddenStock.type -> HiddenStock
            else -> DisplayAbsoluteStockCount
        }
    }
}
