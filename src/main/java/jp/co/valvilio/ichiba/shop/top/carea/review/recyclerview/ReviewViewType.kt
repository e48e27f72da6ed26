/*
 * Lists the review list's row kinds as parcelable singletons, each holding the int RecyclerView
 * uses as a view type; fromValue turns such an int back into its object.
 */
package jp.co.valvilio.ichiba.shop.top.carea.review.recyclerview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReviewViewType(val value: Int) : Parcelable {

    companion object {

        // Unknown values fall back to Empty
        @JvmStatic
        fun fromValue(value: Int): ReviewViewType = when (value) {
            Filter.value -> Filter
            Summary.value -> Summary
            Review.value -> Review
            NoReviews.value -> NoReviews
            else -> Empty
        }
    }

    /**
     * -1 lies outside the 0 to 3 used by real rows, so it cannot collide with them.
     */
    @Parcelize
    object Empty : ReviewViewType(-1)

    @Parcelize
    object Filter : ReviewViewType(0)

    @Parcelize
    object Summary : ReviewViewType(1)

    @Parcelize
    object Review : ReviewViewType(2)

    @Parcelize
    object NoReviews : ReviewViewType(3)
}
