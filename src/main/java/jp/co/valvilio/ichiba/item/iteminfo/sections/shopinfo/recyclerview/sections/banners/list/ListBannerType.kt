/*
 * Maps adapter view-type integers to banner row kinds: 3 is the small banner, and any other value
 * becomes Empty.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.list

/**
 * View types for Banner section.
 */
sealed class ListBannerType(val value: Int) {
    companion object {
        @JvmStatic
        fun fromValue(value: Int): ListBannerType = when (value) {
            SmallBanner.value -> SmallBanner
            else -> Empty
        }
    }

    object Empty : ListBannerType(-1)

    object SmallBanner : ListBannerType(3)
}
