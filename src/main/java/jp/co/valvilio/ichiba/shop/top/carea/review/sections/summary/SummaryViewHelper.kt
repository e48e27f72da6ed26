/*
 * Fills a review summary row from a Summary item. When the item's display flag is true, it shows
 * the average as stars and text along with the review count. Otherwise it shows placeholder texts
 * and zero stars.
 */
package jp.co.valvilio.ichiba.shop.top.carea.review.sections.summary

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopReviewSummaryBinding
import jp.co.valvilio.ichiba.shop.top.carea.review.recyclerview.ReviewListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.review.recyclerview.ReviewSectionsAdapter
import jp.co.valvilio.ichiba.shop.top.carea.review.sections.ReviewBaseViewHelper

class SummaryViewHelper : ReviewBaseViewHelper<ItemShopReviewSummaryBinding>() {
    override fun bind(
        binding: ItemShopReviewSummaryBinding,
        eventTriggerListener: ReviewSectionsAdapter.EventTriggerListener,
        data: ReviewListAdapterItem,
        isReviewExpandable: Boolean,
        isShopReplyExpandable: Boolean
    ) {
        // Items of any other type return at once, so the binding keeps whatever it showed before.
        if (data !is ReviewListAdapterItem.Summary) {
            return
        }
        val reviewCount = data.initialReviewCount
        val reviewAverage = data.initialReviewAverage
        // The flag is compared with true, so a null flag takes the not-enough branch just as false
        // does.
        if (data.didMeetDisplayRequirements == true) {
            binding.ratingStars.rating = reviewAverage.toFloat()
            binding.averageText.text =
                binding.root.context.getString(R.string.reviews_rating_text, reviewAverage)
            binding.countText.text =
                binding.root.context.getString(R.string.review_count_format_mid, reviewCount)
        } else {
            binding.averageText.text =
                binding.root.context.getString(R.string.review_value_not_enough)
            // The rating is set to zero explicitly so that no earlier rating is left on the stars
            // when the requirements are not met.
            binding.ratingStars.rating = 0f
            binding.countText.text = binding.root.context.getString(R.string.review_count_not_enough)
        }
    }
}
