/*
 * Maps a selling-type string to a DetailSellType that carries the string resource used to label
 * it.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.R

sealed class DetailSellType(val type: String, @StringRes val stringid: Int) {
    object Hanpukai : DetailSellType("BUYING_CLUB", R.string.item_type_hanpukai)
    object Preorder : DetailSellType("PRE_ORDER", R.string.item_type_reserved)
    object Subscription : DetailSellType("SUBSCRIPTION", R.string.item_type_subscribe)
    object Normal : DetailSellType("NORMAL", R.string.item_type_normal)

    companion object {
        /**
         * Returns null rather than Normal for null or unrecognized input, so callers must decide
         * how to label an item with no known type.
         */
        fun parse(type: String?): DetailSellType? = when(type) {
            Preorder.type -> Preorder
            Hanpukai.type -> Hanpukai
            Subscription.type -> Subscription
            Normal.type -> Normal
            else -> null
        }
    }
}
