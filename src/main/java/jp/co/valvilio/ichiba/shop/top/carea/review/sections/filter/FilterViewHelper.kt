/*
 * Binds the review filter row. A tap on its filter button sends ShowFilterFragment to the
 * adapter's event listener, and setActive switches the button between its Active and InActive
 * states. FilterStateContract declares a matching active-state setter for implementers.
 */
package jp.co.valvilio.ichiba.shop.top.carea.review.sections.filter

import android.view.View
import jp.co.valvilio.android.databinding.ItemShopReviewFilterBinding
import jp.co.valvilio.ichiba.shop.top.carea.review.ReviewEvent
import jp.co.valvilio.ichiba.shop.top.carea.review.recyclerview.ReviewListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.review.recyclerview.ReviewSectionsAdapter
import jp.co.valvilio.ichiba.shop.top.carea.review.sections.ReviewBaseViewHelper
import jp.co.valvilio.ichiba.widget.button.FilterButton

class FilterViewHelper : ReviewBaseViewHelper<ItemShopReviewFilterBinding>() {

    override fun bind(
        binding: ItemShopReviewFilterBinding,
        eventTriggerListener: ReviewSectionsAdapter.EventTriggerListener,
        data: ReviewListAdapterItem,
        isReviewExpandable: Boolean,
        isShopReplyExpandable: Boolean
    ) {
        // Only the click is wired here; the data and expand flags do not affect this row.
        binding.filterButton.setOnClickListener {
            onFilterClick(eventTriggerListener, it)
        }
    }

    fun setActive(binding: ItemShopReviewFilterBinding, isActive: Boolean) {
        // Works on the binding alone, so the state can be changed at any time after the row is
        // inflated, separately from bind.
        binding.filterButton.state = if (isActive) FilterButton.State.Active else FilterButton.State.InActive
    }

    private companion object {
        /**
         * The clicked view is not consulted, so every tap sends the same event.
         */
        private fun onFilterClick(eventTriggerListener: ReviewSectionsAdapter.EventTriggerListener, view: View) {
            eventTriggerListener.onEvent(ReviewEvent.ShowFilterFragment)
        }
    }

    interface FilterStateContract {

        fun setActive(isActive: Boolean)
    }
}
