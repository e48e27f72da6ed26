/*
 * Maps a nullable inventory display string onto one of three stock display modes.
 */
package jp.co.valvilio.ichiba.bff.itemx.type

sealed class InventoryDisplayType(val type: String) {
    object DisplayAbsoluteStockCount : InventoryDisplayType("DISPLAY_ABSOLUTE_STOCK_COUNT")
    object HiddenStock : InventoryDisplayType("HIDDEN_STOCK")
    object DisplayLowStock : InventoryDisplayType("DISPLAY_LOW_STOCK")

    companion object {
        /**
         * Null or unrecognised strings fall back to DisplayAbsoluteStockCount rather than to a
         * separate unknown object, so a bad value cannot be told apart from an explicit
         * DISPLAY_ABSOLUTE_STOCK_COUNT.
         */
        fun parse(type: String?): InventoryDisplayType {
            return when (type) {
                DisplayAbsoluteStockCount.type -> DisplayAbsoluteStockCount
                HiddenStock.type -> HiddenStock
                DisplayLowStock.type -> DisplayLowStock
                else -> DisplayAbsoluteStockCount
            }
        }
    }
}
