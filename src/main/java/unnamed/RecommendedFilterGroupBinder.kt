package unnamed

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.recommendfilters.recyclerview.SearchResultRecommendedFilterAdapterItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The recommended filters row: one option button per filter in a horizontal list; a tap is
 * tracked and opens the filter's options.
 */
class RecommendedFilterGroupBinder : ImpressionTracker<ItemSearchResultRecommendedFilterGroupBinding>() {

    private val adapter = RecommendedFilterAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindTracking(
        binding: ItemSearchResultRecommendedFilterGroupBinding,
        parentRect: Rect,
        trackingSet: MutableSet<String>
    ) {
        super.bindTracking(binding, parentRect, trackingSet)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onTrack(
        binding: ItemSearchResultRecommendedFilterGroupBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        if (data !is SearchResultItem.RecommendedFilter) return
        adapter.setItems(data.filters)
        // Replaced on every bind, so taps go to the latest listener.
        adapter.itemClickListener = BaseAdapter.ItemClickListener<SearchResultRecommendedFilterAdapterItem> { item ->
            listener?.onEvent(Event.TrackRecommendedFilter(item.filter))
            listener?.onEvent(Event.OpenFilterOptions(item))
        }
    }
}
