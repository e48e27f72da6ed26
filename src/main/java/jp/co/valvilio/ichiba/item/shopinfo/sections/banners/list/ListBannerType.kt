/*
 * Maps integer view types for list banners: 3 is SmallBanner, and any other value becomes Empty.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.banners.list

import kotlin.jvm.JvmStatic

sealed class ListBannerType(val value: Int) {

    object Empty : ListBannerType(-1)

    object SmallBanner : ListBannerType(3)

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            SmallBanner.value -> SmallBanner
            else -> Empty
        }
    }
}
