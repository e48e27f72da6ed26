/*
 * Parcelable, all-optional parameters for a shop topics query, compared by identity as a plain
 * class.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.topics.param

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ShopTopicsParam(
    val shopId: Long? = null,
    val layoutId: String? = null,
    val status: String? = null,
    val hits: Int = DEFAULT_SHOP_TOPICS_COUNT
) : Parcelable {

    companion object {
        /**
         * Default for hits when a caller passes no count.
         */
        private const val DEFAULT_SHOP_TOPICS_COUNT = 1000
    }
}
