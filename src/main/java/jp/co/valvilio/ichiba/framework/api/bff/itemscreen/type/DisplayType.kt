/*
 * Classifies how a price is displayed by matching a raw type string to one of four singletons,
 * falling back to Unknown.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type

sealed class DisplayType(val type: String) {
    object ReferencePrice : DisplayType("REFERENCE_PRICE")
    object ShopSetting : DisplayType("SHOP_SETTING")
    object OpenPrice : DisplayType("OPEN_PRICE")
    object Unknown : DisplayType("UNKNOWN")

    companion object {
        /**
         * Null, any unlisted string and the literal "UNKNOWN" all reach the else branch; matching
         * is exact and case-sensitive.
         */
        fun parse(type: String?): DisplayType {
            return when (type) {
                ReferencePrice.type -> {
                    ReferencePrice
                }
                ShopSetting.type -> {
                    ShopSetting
                }
                OpenPrice.type -> {
                    OpenPrice
                }
                else -> {
                    Unknown
                }
            }
        }
    }
}
