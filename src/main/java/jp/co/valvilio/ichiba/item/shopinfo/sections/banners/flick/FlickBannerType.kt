/*
 * Maps integer view-type codes to flick banner kinds: fromValue gives SmallBanner only for 3, and
 * Empty for every other value.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.banners.flick

import kotlin.jvm.JvmStatic

sealed class FlickBannerType(val value: Int) {

    object Empty : FlickBannerType(-1)
    object SmallBanner : FlickBannerType(3)

    companion object {
        @JvmStatic
        fun fromValue(value: Int) =
            when (value) {
                SmallBanner.value -> SmallBanner
                else -> Empty
            }
    }
}
