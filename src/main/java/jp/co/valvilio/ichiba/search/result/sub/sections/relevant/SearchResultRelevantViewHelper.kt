/*
 * Binds the relevance-sort banner in the search results: update shows the row only for Relevant
 * items whose sortAlternative is "all" or "relevant", sets the matching message and button texts,
 * and wires the button to onRelevantSortClick. The click dispatches a relevance toggle to the
 * store and then sends a tracking event to the listener, skipping each one whose target is null.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.relevant

import android.view.View
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchResultRelevantBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.search.filter.sections.relevance.RelevanceActions
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.result.sub.Event
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapter
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapterItem
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ItemTrackingInfo
import jp.co.valvilio.ichiba.search.result.sub.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu

class SearchResultRelevantViewHelper : BaseViewHelper<ItemSearchResultRelevantBinding>() {

    override fun update(
        binding: ItemSearchResultRelevantBinding,
        ratTracker: RatTracker?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.EventTriggerListener?,
        commonPopupMenu: CommonPopupMenu?,
        dispatcher: StoreDispatcher?,
        data: SearchResultAdapterItem
    ) {
        // Any other item type returns before show, so that row's visibility and texts stay as they
        // were.
        if (data !is SearchResultAdapterItem.Relevant) return

        // The row is shown first so that the else branch below can hide it again for any other
        // sortAlternative value; the click listener is still attached in that case.
        show(binding)

        binding.action.setOnClickListener { onRelevantSortClick(dispatcher, listener, it) }

        when (data.sortAlternative) {
            "all" -> {
                binding.message.setText(R.string.search_result_relevant_enabled)
                binding.action.setText(R.string.search_result_relevant_show_all_item)
            }
            "relevant" -> {
                binding.message.setText(R.string.search_result_relevant_disabled)
                binding.action.setText(R.string.search_result_relevant_show_related_item)
            }
            else -> hide(binding)
        }
    }

    companion object {

        fun onRelevantSortClick(
            dispatcher: StoreDispatcher?,
            listener: SearchResultAdapter.EventTriggerListener?,
            view: View,
        ) {

            // A null dispatcher skips the toggle, but the tracking event below is still sent.
            dispatcher?.dispatch(RelevanceActions.Toggle)

            listener?.onEvent(Event.TrackRelevantSortTap(true))
        }
    }
}
