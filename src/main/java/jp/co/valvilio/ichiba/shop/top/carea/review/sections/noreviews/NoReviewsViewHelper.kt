/*
 * Binds the empty-reviews row from a NoReviews item. The count and info views are shown only when
 * the total review count is positive.
 */
package jp.co.valvilio.ichiba.shop.top.carea.review.sections.noreviews

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopReviewNoReviewsBinding
import jp.co.valvilio.ichiba.api.common.utils.NumberUtils
import jp.co.valvilio.ichiba.shop.top.carea.review.recyclerview.ReviewListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.review.recyclerview.ReviewSectionsAdapter
import jp.co.valvilio.ichiba.shop.top.carea.review.sections.ReviewBaseViewHelper
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class NoReviewsViewHelper : ReviewBaseViewHelper<ItemShopReviewNoReviewsBinding>() {

    override fun bind(
        binding: ItemShopReviewNoReviewsBinding,
        eventTriggerListener: ReviewSectionsAdapter.EventTriggerListener,
        data: ReviewListAdapterItem,
        isReviewExpandable: Boolean,
        isShopReplyExpandable: Boolean
    ) {
        // Any other item type returns without touching the views.
        val noReviews = data as? ReviewListAdapterItem.NoReviews ?: return
        val hasReviews = hasReviews(noReviews.totalReviewCount)

        // With a total of 0 both views are gone; with 1234 both are shown.
        binding.reviewEmptyCount.setVisibleOrGone(hasReviews)
        binding.reviewEmptyInfo.setVisibleOrGone(hasReviews)

        val context = binding.root.context
        // The text is filled even while the view is hidden, using the count formatted by
        // NumberUtils.
        binding.reviewEmptyCount.text = context.getString(
            R.string.review_item_count,
            NumberUtils.formatNumber(context, noReviews.totalReviewCount, true)
        )
    }

    private fun hasReviews(totalReviewCount: Int) = totalReviewCount > 0
}
