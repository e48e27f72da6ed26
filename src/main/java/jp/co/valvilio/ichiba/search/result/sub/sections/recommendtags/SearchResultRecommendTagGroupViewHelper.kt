/*
 * Shows recommended tag groups as a horizontal strip inside a search result row, and turns taps on
 * them into filter changes, screen events and tracking events. setParentView attaches the single
 * adapter, its layout and its spacing. update runs on each bind: it refills the adapter and
 * replaces both of its listeners. The new listeners capture that bind's dispatcher and event
 * listener, so taps always go to the most recent ones. A null dispatcher or null listener means
 * that action is simply not sent.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.recommendtags

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchResultTagGroupBinding
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.search.filter.sections.brandfilter.BrandFilterActions
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.SearchTagActions
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.TagGroupOption
import jp.co.valvilio.ichiba.search.filter.sections.shippingfee.ShippingFeeActions
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.result.sub.Event
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapter
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapterItem
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ItemTrackingInfo
import jp.co.valvilio.ichiba.search.result.sub.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.result.sub.sections.recommendtags.recyclerview.SearchResultRecommendTagGroupAdapter
import jp.co.valvilio.ichiba.search.result.sub.sections.recommendtags.recyclerview.SearchResultRecommendTagGroupAdapterItem
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class SearchResultRecommendTagGroupViewHelper :
    BaseViewHelper<ItemSearchResultTagGroupBinding>() {

    /**
     * One adapter per helper, shared by setParentView and every update, so update only needs to
     * swap its items and listeners.
     */
    private val adapter = SearchResultRecommendTagGroupAdapter()

    override fun setParentView(binding: ItemSearchResultTagGroupBinding, parentView: ViewGroup?) {
        super.setParentView(binding, parentView)

        binding.apply {
            val ctx = root.context
            recyclerView.apply {
                // Horizontal and not reversed, so groups run left to right in adapter order.
                layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
                adapter = this@SearchResultRecommendTagGroupViewHelper.adapter
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // The inset goes on both sides of every item, so neighbours sit two insets
                        // apart while the ends get one; for example, 8px gives 16px gaps and 8px
                        // edges.
                        val inset = ctx.resources.getDimensionPixelSize(R.dimen.spacing_small)
                        outRect.left = inset
                        outRect.right = inset
                    }
                })
            }
        }
    }

    override fun update(
        binding: ItemSearchResultTagGroupBinding,
        ratTracker: RatTracker?,
        itemTrackingInfo: ItemTrackingInfo,
        eventTriggerListener: SearchResultAdapter.EventTriggerListener?,
        popupMenu: CommonPopupMenu?,
        dispatcher: StoreDispatcher?,
        data: SearchResultAdapterItem
    ) {
        // Other row types leave the adapter's current items and listeners unchanged.
        if (data !is SearchResultAdapterItem.TagGroup) {
            return
        }
        // Passes a fresh ArrayList copy of the row's groups rather than the row's own collection.
        adapter.setItems(ArrayList(data.tagGroups))
        adapter.setClickListener(object :
            BaseAdapter.ItemClickListener<SearchResultRecommendTagGroupAdapterItem> {
            override fun onItemClick(item: SearchResultRecommendTagGroupAdapterItem) {
                when (item) {
                    is SearchResultRecommendTagGroupAdapterItem.BrandFilter -> {
                        val brand = item.data
                        // Brand acts as a toggle: an already selected brand dispatches an empty
                        // list to clear it, otherwise all its tags are selected, and null tags
                        // become an empty selection.
                        val selections = if (item.selected) emptyList() else brand.brandTags?.toList() ?: listOf()
                        dispatcher?.dispatch(BrandFilterActions.SingleSelect(selections))
                        val ratValue =
                            SearchResultRecommendRatTagGroup.BrandFilter(brand.brandId)
                        eventTriggerListener?.onEvent(Event.TrackRecommendTagGroup(ratValue))
                    }
                    is SearchResultRecommendTagGroupAdapterItem.ShippingFeeFilter -> {
                        val fee = item.data
                        // Takes the first filter whose id is exactly "shipping-fee-filter". If
                        // there is none, or filters is null, the opened group gets a null id and
                        // name.
                        val filters = fee.filters?.toList()?.firstOrNull { it?.id == "shipping-fee-filter" }
                        val okoge = DataTag(tagGroupId = filters?.id, tagGroupName = filters?.title)
                        // Shipping fee is never toggled inline; a tap always opens the group
                        // through this event.
                        eventTriggerListener?.onEvent(Event.OpenTagGroup(okoge))
                        val ratValue =
                            SearchResultRecommendRatTagGroup.ShippingFeeFilter(filters?.id)
                        eventTriggerListener?.onEvent(Event.TrackRecommendTagGroup(ratValue))
                    }
                    is SearchResultRecommendTagGroupAdapterItem.TagGroup -> {
                        // Single-tag groups toggle in place. With no current selection all
                        // non-null tags are selected, otherwise an empty list deselects them.
                        if (item.hasSingleTag()) {
                            val tags = item.data.tags?.filterNotNull() ?: listOf()
                            val tag = if (item.selections.isEmpty()) tags else emptyList()
                            val groupId = item.data.tagGroupId
                            // With a null group id nothing is dispatched, but the tracking event
                            // below is still sent.
                            groupId?.let {
                                dispatcher?.dispatch(
                                    SearchTagActions.SingleSelect(TagGroupOption(it, tag))
                                )
                            }
                        } else {
                            // Groups with several tags open a chooser instead of changing the
                            // filter directly.
                            eventTriggerListener?.onEvent(Event.OpenTagGroup(item.data))
                        }
                        // Every tapped kind sends one tracking event after its action, built from
                        // the group's id even when that id is null.
                        val ratValue = SearchResultRecommendRatTagGroup.TagGroup(item.data.tagGroupId)
                        eventTriggerListener?.onEvent(Event.TrackRecommendTagGroup(ratValue))
                    }
                }
            }
        })

        // Clearing dispatches the matching clear action for each kind. Brand and shipping fee send
        // their actions with no arguments.
        adapter.clearSelectionListener = (object :
            SearchResultRecommendTagGroupAdapter.ClearSelectionListener {
            override fun onSelectionCleared(tagGroup: SearchResultRecommendTagGroupAdapterItem) {
                when (tagGroup) {
                    is SearchResultRecommendTagGroupAdapterItem.BrandFilter -> {
                        dispatcher?.dispatch(BrandFilterActions.SingleSelect())
                    }
                    is SearchResultRecommendTagGroupAdapterItem.ShippingFeeFilter -> {
                        dispatcher?.dispatch(ShippingFeeActions.Selection())
                    }
                    is SearchResultRecommendTagGroupAdapterItem.TagGroup -> {
                        // Returns with nothing dispatched when the group has no id, since the
                        // clear option needs one.
                        val groupId = tagGroup.data.tagGroupId ?: return
                        val option = TagGroupOption(groupId)
                        dispatcher?.dispatch(SearchTagActions.ClearSelection(option))
                    }
                }
            }
        })
    }
}
