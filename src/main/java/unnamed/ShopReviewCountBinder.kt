/*
 * Binds a shop review section's count block. For a NoReviewsItem it toggles the count and info
 * views on whether the total is positive, then fills the count text with the formatted total.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.shop.tab.review.recyclerview.ReviewSectionAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.review.recyclerview.SectionItem
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.NumberUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopReviewCountBinder : ReviewItemBinder<NoReviewsBinding>() {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: NoReviewsBinding,
        eventTriggerListener: ReviewSectionAdapter.ReviewEventListener,
        data: SectionItem?,
        isUserReviewExpanded: Boolean,
        isShopReplyExpanded: Boolean
    ) = with(binding) {
        // Any other section item, or null, leaves the binding untouched.
        if (data !is SectionItem.NoReviewsItem) return@with
        val hasReviews = hasReviews(data.totalReviewCount)
        reviewEmptyCount.visibleElseGone(hasReviews)
        reviewEmptyInfo.visibleElseGone(hasReviews)
        // The text is set whatever the visibility, so a total of 0 is still formatted into it.
        reviewEmptyCount.text = root.context.getString(
            R.string.shop_reviews_count_empty,
            NumberUtil.formatNumber(root.context, data.totalReviewCount, true)
        )
    }

    @VisibleForTesting
    fun hasReviews(totalReviewCount: Int) = totalReviewCount > 0
}
