/*
 * Maps the integer media flag, 0 or 1, to one of two Parcelable singletons, and back through
 * apiValue.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReviewMediaFlag(val apiValue: Int) : Parcelable {
    @Parcelize
    object AllReview : ReviewMediaFlag(0)

    @Parcelize
    object RequiredMedia : ReviewMediaFlag(1)

    companion object {
        /**
         * Returns null for any integer other than 0 or 1, so callers must handle unknown values.
         */
        fun parse(value: Int): ReviewMediaFlag? {
            return when (value) {
                AllReview.apiValue -> AllReview
                RequiredMedia.apiValue -> RequiredMedia
                else -> null
            }
        }
    }
}
