/*
 * Maps the shop reply flag, 0 or 1, to one of two Parcelable singletons, and back through
 * apiValue.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReviewShopReplyFlag(val apiValue: Int) : Parcelable {
    @Parcelize
    object NotIncluded : ReviewShopReplyFlag(0)

    @Parcelize
    object Included : ReviewShopReplyFlag(1)

    companion object {
        /**
         * A null input matches no branch, just like any integer other than 0 or 1, so both return
         * null.
         */
        fun parse(value: Int?): ReviewShopReplyFlag? {
            return when (value) {
                NotIncluded.apiValue -> NotIncluded
                Included.apiValue -> Included
                else -> null
            }
        }
    }
}
