/*
 * Review filter that chooses between all reviews and only reviews with media, stored as a
 * parcelable singleton with its numeric API value.
 */
package jp.co.valvilio.ichiba.bff.review.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReviewMediaFlag(val apiValue: Int) : Parcelable {

    @Parcelize
    object AllReview : ReviewMediaFlag(0)

    @Parcelize
    object RequiredMedia : ReviewMediaFlag(1)

    companion object {
        @JvmStatic
        fun parse(value: Int): ReviewMediaFlag? {
            // Any value other than 0 or 1 gives null.
            return when (value) {
                AllReview.apiValue -> AllReview
                RequiredMedia.apiValue -> RequiredMedia
                else -> null
            }
        }
    }
}
