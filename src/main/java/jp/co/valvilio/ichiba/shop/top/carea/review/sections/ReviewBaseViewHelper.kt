/*
 * Base for the helpers that bind one section row of the review list onto its data binding.
 * Subclasses must implement bind, while bindExpand does nothing unless a subclass overrides it to
 * wire expand handling.
 */
package jp.co.valvilio.ichiba.shop.top.carea.review.sections

import androidx.databinding.ViewDataBinding
import jp.co.valvilio.ichiba.shop.top.carea.review.recyclerview.ReviewListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.review.recyclerview.ReviewSectionsAdapter

abstract class ReviewBaseViewHelper<Binding : ViewDataBinding> {

    abstract fun bind(
        binding: Binding,
        eventTriggerListener: ReviewSectionsAdapter.EventTriggerListener,
        data: ReviewListAdapterItem,
        isReviewExpandable: Boolean,
        isShopReplyExpandable: Boolean
    )

    open fun bindExpand(
        binding: Binding,
        onReviewExpandable: () -> Unit,
        onShopReplyExpandable: () -> Unit
    ) { }
}
