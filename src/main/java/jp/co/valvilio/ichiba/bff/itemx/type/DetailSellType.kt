/*
 * Translates an integer sell type code into a singleton carrying the Android string resource used
 * to label it.
 */
package jp.co.valvilio.ichiba.bff.itemx.type

import androidx.annotation.StringRes
import jp.co.valvilio.api.app.ichiba.R

sealed class DetailSellType(val type: Int, @StringRes val stringid: Int) {
    object Preorder : DetailSellType(3, R.string.item_sell_type_preorder)
    object Hanpukai : DetailSellType(2, R.string.item_sell_type_distribution)
    object Subscription : DetailSellType(1, R.string.item_sell_type_subscription)
    object Normal : DetailSellType(0, R.string.item_type_normal)

    companion object {
        /**
         * There is no fallback object: null or any code outside 0 to 3 returns null, so callers
         * must handle the missing case.
         */
        fun parse(type: Int?): DetailSellType? {
            return when (type) {
                Preorder.type -> Preorder
                Hanpukai.type -> Hanpukai
                Subscription.type -> Subscription
                Normal.type -> Normal
                else -> null
            }
        }
    }
}
