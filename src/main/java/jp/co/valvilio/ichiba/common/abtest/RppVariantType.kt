/*
 * Lists the RPP display variants, each with the string that identifies it, and maps such strings
 * back to their constants.
 */
package jp.co.valvilio.ichiba.common.abtest

enum class RppVariantType(val value: String) {
    Off("Off"),
    RppContentsControlType("rpp_contents_control"),
    RppContentsAType("rpp_contents_a"),
    RppContentsBType("rpp_contents_b"),
    RppContentsCType("rpp_contents_c"),
    RppContentsDType("rpp_contents_d"),
    RppContentsEType("rpp_contents_e");

    companion object {
        @JvmStatic
        fun parse(variant: String): RppVariantType {
            // Compares each constant's value exactly and case-sensitively, so "rpp_contents_b"
            // gives RppContentsBType and any unmatched string falls back to Off.
            val rpVariantType = values()
            for (rpVariantTypeItem in rpVariantType) {
                if (rpVariantTypeItem.value == variant) return rpVariantTypeItem
            }
            return Off
        }
    }
}
