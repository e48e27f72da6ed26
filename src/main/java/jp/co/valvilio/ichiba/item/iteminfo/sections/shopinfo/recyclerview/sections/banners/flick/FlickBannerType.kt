/*
 * Maps adapter view-type integers to banner kinds; only 3 is recognised, and every other value
 * becomes Empty.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.flick

sealed class FlickBannerType(val value: Int) {
    object SmallBanner : FlickBannerType(value = 3)
    object Empty : FlickBannerType(-1)

    companion object {
        @JvmStatic
        fun fromValue(value: Int): FlickBannerType = when (value) {
            SmallBanner.value -> SmallBanner
            else -> Empty
        }
    }
}
