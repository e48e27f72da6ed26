/*
 * Binds the summary section of a shop's reviews tab: filter button state and click, star rating,
 * rating text and review count. bindCommonParts delegates to the base binder without expansion
 * callbacks and then wires the filter button. bindData acts only on SummaryItem data and returns
 * for anything else.
 */
package unnamed

import android.view.View
import jp.co.valvilio.ichiba.feature.shop.tab.review.ReviewEvent
import jp.co.valvilio.ichiba.feature.shop.tab.review.recyclerview.ReviewSectionAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.review.recyclerview.SectionItem
import jp.co.valvilio.ichiba.framework.ui.widget.FilterButton
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopReviewDelegate : ReviewItemBinder<SummaryBinding>() {

    override fun bindCommonParts(
        binding: SummaryBinding,
        eventTriggerListener: ReviewSectionAdapter.ReviewEventListener,
        onUserReviewExpanded: (() -> Unit)?,
        onShopReplyExpanded: (() -> Unit)?
    ) {
        // Both expansion callbacks are replaced with null, so whatever the caller passes is not
        // handed to the base binder for this section.
        super.bindCommonParts(binding, eventTriggerListener, null, null)

        // A filter button click reaches the listener as a ReviewEvent.Retry event.
        binding.filterButton.setOnClickListener { onFilterClick(eventTriggerListener, it) }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: SummaryBinding,
        eventTriggerListener: ReviewSectionAdapter.ReviewEventListener,
        data: SectionItem?,
        isUserReviewExpanded: Boolean,
        isShopReplyExpanded: Boolean
    ) {
        if (data !is SectionItem.SummaryItem) {
            return
        }

        // Active or inactive follows the item's filter flag directly.
        binding.filterButton.state = (
            when (data.isActiveFilter) {
                true -> FilterButton.State.Active
                false -> FilterButton.State.Inactive
            }
        )

        // Both values are passed straight into the format strings below, and the average also sets
        // the star rating.
        val initialReviewCountStr = data.initialReviewCount
        val initialReviewAverageStr = data.initialReviewAverage

        // When the display-requirements flag is null, the rating bar and both texts are left as
        // they were.
        data.didMeetDisplayRequirements?.also { didMeetDisplayRequirements ->
            if (didMeetDisplayRequirements) {
                binding.ratingBar.rating = initialReviewAverageStr.toFloat()
                binding.ratingText.text = binding.root.context.getString(
                    StringResources11.shop_reviews_rating_format,
                    initialReviewAverageStr
                )
                binding.reviewCountText.text = binding.root.context.getString(
                    StringResources11.shop_reviews_count_format,
                    initialReviewCountStr
                )
            } else {
                // Below the requirements, placeholder texts replace the rating and count, and the
                // bar is reset to zero stars.
                binding.ratingText.text =
                    binding.root.context.getString(StringResources11.review_no_rating)
                binding.ratingBar.rating = 0f
                binding.reviewCountText.text =
                    binding.root.context.getString(StringResources11.review_not_enough_review)
            }
        }
    }

    companion object {
        /**
         * Sends Retry to the listener for the clicked button.
         */
        private fun onFilterClick(eventTriggerListener: ReviewSectionAdapter.ReviewEventListener, view: View) {
            eventTriggerListener.onReviewEvent(ReviewEvent.Retry)
        }
    }
}
