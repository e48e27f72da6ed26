/*
 * Groups Google ad unit enums; each entry pairs a label with a unit path.
 */
package jp.co.valvilio.ichiba.ads.google

class GoogleAdsUnit {
    enum class TopMakerichioshi(val label: String, val value: String) {
        PROD("PROD", "/0000/ExampleShop/SP/Top/AppFooterBanner");

        companion object
    }
}
