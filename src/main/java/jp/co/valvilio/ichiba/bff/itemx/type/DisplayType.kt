/*
 * Maps a nullable price display string onto reference price, shop setting or open price, with
 * Unknown for null or unrecognised input.
 */
package jp.co.valvilio.ichiba.bff.itemx.type

sealed class DisplayType(val type: String) {
    object ReferencePrice : DisplayType("REFERENCE_PRICE")
    object ShopSetting : DisplayType("SHOP_SETTING")
    object OpenPrice : DisplayType("OPEN_PRICE")
    object Unknown : DisplayType("UNKNOWN")

    companion object {
        /**
         * Matching is exact and case-sensitive, so "open_price" yields Unknown; the literal
         * "UNKNOWN" also falls to else.
         */
        fun parse(type: String?): DisplayType {
            return when (type) {
                DisplayType.ReferencePrice.type -> DisplayType.ReferencePrice
                DisplayType.OpenPrice.type -> DisplayType.OpenPrice
                DisplayType.ShopSetting.type -> DisplayType.ShopSetting
                else -> DisplayType.Unknown
            }
        }
    }
}
