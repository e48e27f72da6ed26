/*
 * Shows the title and message of a search error item in the result list. `update` writes both
 * texts only for `SearchError` data and does no tracking.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.exception

import jp.co.valvilio.android.databinding.ItemSearchResultSearchErrorBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapter
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapterItem
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ItemTrackingInfo
import jp.co.valvilio.ichiba.search.result.sub.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu

class SearchResultErrorViewHelper :
    BaseViewHelper<ItemSearchResultSearchErrorBinding>() {

    override fun update(
        binding: ItemSearchResultSearchErrorBinding,
        ratTracker: RatTracker?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.EventTriggerListener?,
        commonPopupMenu: CommonPopupMenu?,
        dispatcher: StoreDispatcher?,
        data: SearchResultAdapterItem
    ) {
        // Unlike the banner helpers, other data types return without hiding the view, so it keeps
        // whatever state it already had.
        if (data !is SearchResultAdapterItem.SearchError) {
            return
        }
        binding.apply {
            // title and message are string resource ids, resolved by the text view.
            errorTitle.setText(data.title)
            errorMessage.setText(data.message)
        }
    }
}
