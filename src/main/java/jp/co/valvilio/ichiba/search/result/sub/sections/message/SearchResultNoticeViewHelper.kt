/*
 * Binds a search-result row of the Notice kind. The item is passed, with the binding's root,
 * messageView and arrowView, to an owned SearchResultMessageViewHelper, which sets the text, the
 * background color and the arrow visibility.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.message

import jp.co.valvilio.android.databinding.ItemSearchResultNoticeBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapter
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapterItem
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ItemTrackingInfo
import jp.co.valvilio.ichiba.search.result.sub.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu

class SearchResultNoticeViewHelper : BaseViewHelper<ItemSearchResultNoticeBinding>() {

    /**
     * The message helper holds no state, so one instance per view helper is reused for every
     * Notice row.
     */
    private val messageHelper = SearchResultMessageViewHelper()

    override fun update(
        binding: ItemSearchResultNoticeBinding,
        ratTracker: RatTracker?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.EventTriggerListener?,
        commonPopupMenu: CommonPopupMenu?,
        dispatcher: StoreDispatcher?,
        data: SearchResultAdapterItem
    ) {
        // Items of any other kind leave the row untouched.
        if (data !is SearchResultAdapterItem.Notice) return
        messageHelper.bindMessage(binding.root, binding.messageView, binding.arrowView, listener, data)
    }
}
