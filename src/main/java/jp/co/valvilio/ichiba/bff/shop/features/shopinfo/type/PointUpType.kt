/*
 * Ties each point-up kind string to a fixed object that also carries its display string resource,
 * and parse turns a raw string back into that object.
 */
package jp.co.valvilio.ichiba.bff.shop.features.shopinfo.type

import jp.co.valvilio.api.app.ichiba.R

sealed class PointUpType(val type: String, val stringId: Int) {
    object Normal : PointUpType(
        type = "normal",
        stringId = R.string.shop_header_point_up_normal
    )

    object Subscription : PointUpType(
        type = "subscription",
        stringId = R.string.shop_header_point_up_subscribe
    )

    object Hanpukai : PointUpType(
        type = "hanpukai",
        stringId = R.string.shop_header_point_up_hanpukai
    )

    object Reserve : PointUpType(
        type = "reservation",
        stringId = R.string.shop_header_point_up_reserved
    )

    companion object {
        /**
         * Matches the whole string exactly against each object's type, so "reservation" yields
         * Reserve while "reserve", any other text or null yields null.
         */
        fun parse(type: String?): PointUpType? {
            return when (type) {
                Normal.type -> Normal
                Subscription.type -> Subscription
                Hanpukai.type -> Hanpukai
                Reserve.type -> Reserve
                else -> null
            }
        }
    }
}
