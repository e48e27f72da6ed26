/*
 * Gives each review row kind a fixed integer used as the RecyclerView view type, and converts
 * integers back to a kind; each kind is Parcelable via Parcelize.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.review.recyclerview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReviewSectionViewType(val value: Int) : Parcelable {

    @Parcelize
    data object Summary : ReviewSectionViewType(0)

    @Parcelize
    data object Review : ReviewSectionViewType(1)

    @Parcelize
    data object NoReviews : ReviewSectionViewType(2)

    /**
     * The value -1 does not collide with any real row type.
     */
    @Parcelize
    data object Empty : ReviewSectionViewType(-1)

    companion object {
        // Unknown values fall back to Empty
        fun fromValue(value: Int): ReviewSectionViewType = when (value) {
            Summary.value -> Summary
            Review.value -> Review
            NoReviews.value -> NoReviews
            else -> Empty
        }
    }
}
