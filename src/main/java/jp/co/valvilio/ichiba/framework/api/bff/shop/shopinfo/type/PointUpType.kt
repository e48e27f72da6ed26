/*
 * Maps a point-up type string to one of four singletons, each reusing the string resource of the
 * matching DetailSellType.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.type

import androidx.annotation.StringRes

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType

sealed class PointUpType(val type: String, @StringRes val stringId: Int) {
    object Normal : PointUpType("normal", DetailSellType.Normal.stringid)
    object Subscription : PointUpType("subscription", DetailSellType.Subscription.stringid)
    object Hanpukai : PointUpType("hanpukai", DetailSellType.Hanpukai.stringid)
    object Preorder : PointUpType("reservation", DetailSellType.Preorder.stringid)

    companion object {
        /**
         * Matches the exact, case-sensitive type string. Null or unknown input yields null, and
         * Preorder matches "reservation", so "preorder" gives null.
         */
        fun parse(type: String?) =
            when (type) {
                Preorder.type -> Preorder
                Hanpukai.type -> Hanpukai
                Subscription.type -> Subscription
                Normal.type -> Normal
                else -> null
            }
    }
}
