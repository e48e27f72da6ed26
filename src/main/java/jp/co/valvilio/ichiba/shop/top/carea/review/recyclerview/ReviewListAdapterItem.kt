/*
 * Models each row of the shop review list as one sealed subtype that passes its fixed
 * ReviewViewType to the base class, so the adapter can pick a layout from the item alone. Filter
 * is a single shared object.
 */
package jp.co.valvilio.ichiba.shop.top.carea.review.recyclerview

import jp.co.valvilio.ichiba.bff.shop.features.review.ShopReview

sealed class ReviewListAdapterItem(val viewType: ReviewViewType) {

    object Filter : ReviewListAdapterItem(ReviewViewType.Filter)

    data class Summary(
        val initialReviewCount: Int,
        val initialReviewAverage: Double,
        val didMeetDisplayRequirements: Boolean?
    ) : ReviewListAdapterItem(ReviewViewType.Summary)

    data class Review(val review: ShopReview) : ReviewListAdapterItem(ReviewViewType.Review)

    data class NoReviews(
        val totalReviewCount: Int
    ) : ReviewListAdapterItem(ReviewViewType.NoReviews)
}
