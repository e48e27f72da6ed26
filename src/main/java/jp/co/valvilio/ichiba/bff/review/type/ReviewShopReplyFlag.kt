/*
 * Parcelable flag that says whether shop replies are included, with API values 0 and 1.
 */
package jp.co.valvilio.ichiba.bff.review.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReviewShopReplyFlag(val apiValue: Int) : Parcelable {

    @Parcelize
    object NotIncluded : ReviewShopReplyFlag(0)

    @Parcelize
    object Included : ReviewShopReplyFlag(1)

    companion object {
        @JvmStatic
        fun parse(value: Int?): ReviewShopReplyFlag? {
            // A null input, or any value other than 0 or 1, gives null.
            return when (value) {
                NotIncluded.apiValue -> NotIncluded
                Included.apiValue -> Included
                else -> null
            }
        }
    }
}
