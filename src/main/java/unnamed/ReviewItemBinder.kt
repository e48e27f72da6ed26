/*
 * Base binder for review section rows. Subclasses must fill a binding from a SectionItem. They may
 * also override a hook for shared parts, which does nothing by default.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.shop.tab.review.recyclerview.ReviewSectionAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.review.recyclerview.SectionItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
abstract class ReviewItemBinder<Binding : ViewBinding> {

    open fun bindCommonParts(
        binding: Binding,
        eventTriggerListener: ReviewSectionAdapter.ReviewEventListener,
        onUserReviewExpanded: (() -> Unit)?,
        onShopReplyExpanded: (() -> Unit)?
    ) {
        // Does nothing by default.
    }

    /**
     * data may be null, and the two flags carry the current expanded state of the user review and
     * the shop reply.
     */
    abstract fun bindData(
        binding: Binding,
        eventTriggerListener: ReviewSectionAdapter.ReviewEventListener,
        data: SectionItem?,
        isUserReviewExpanded: Boolean,
        isShopReplyExpanded: Boolean
    )
}
