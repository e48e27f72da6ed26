/*
 * Groups ad spot identifiers by placement, with one enum per placement. Each enum has only a PROD
 * entry that carries a label and a string value.
 */
package jp.co.valvilio.ichiba.ads.runa

class RunaAdsSpotId {
    enum class TopMakerichioshiSP(val label: String, val value: String) {
        PROD("PROD", "412");

        /**
         * The empty companion object lets companion extension functions be declared on this enum
         * elsewhere.
         */
        companion object
    }

    enum class TopMakerichioshiTablet(val label: String, val value: String) {
        PROD("PROD", "413");

        companion object
    }

    enum class TopSubFestivalBannerB(val label: String, val value: String) {
        PROD("PROD", "414");

        companion object
    }

    enum class Ranking(val label: String, val value: String) {
        PROD("PROD", "415");

        companion object
    }

    enum class Others(val label: String, val value: String) {
        PROD("PROD", "416");

        companion object
    }
}
