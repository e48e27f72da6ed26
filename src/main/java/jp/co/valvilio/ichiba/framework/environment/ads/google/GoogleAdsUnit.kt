/*
 * Holds ad unit settings for one placement as an enum whose only entry is PROD.
 */
package jp.co.valvilio.ichiba.framework.environment.ads.google

class GoogleAdsUnit {
    enum class TopMakerichioshi(val label: String, val value: String) {
        PROD("PROD", "/0000/AD_UNIT_PATH_PLACEHOLDER");

        companion object {
            /**
             * Returns PROD for any input string.
             */
            fun parse(value: String): TopMakerichioshi {
                return PROD
            }
        }
    }
}
