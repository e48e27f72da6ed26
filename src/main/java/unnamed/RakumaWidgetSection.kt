/*
 * Binds a search-result widget that shows a horizontal list of Rakuma items and reports its
 * appearance for tracking. onTrack fills the inner adapter, title, icon and label from
 * RakumaWidget data, wires item clicks to open a web view, and then calls scheduleTracking.
 * getTrackingViews supplies a position tracker only when the content has a position. shouldTrack
 * launches the send on scope, using the parameters built by createTrackingParam. bindTracking
 * attaches the shared rakumaAdapter to the inner list.
 */
package unnamed

import android.graphics.Rect
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.rakuma.SearchResultRakumaAdapterItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch
import android.net.Uri

class RakumaWidgetSection : BaseViewBinder<RakumaWidgetBinding>() {
    companion object {
        /**
         * Target element placed in every appear event that createTrackingParam builds.
         */
        private const val TARGET_ELEMENT_FULL = "rakuma_widget.Appear"
    }

    /**
     * One adapter per section instance, reused across binds; onTrack replaces its items each time.
     */
    private val rakumaAdapter = RakumaItemAdapter()

    /**
     * Returns true only with a repository, a SearchResultItem.RakumaWidget and a position tracker. The send runs
     * later in scope, so true does not mean it was sent.
     */
    override fun shouldTrack(
        viewTracking: ViewTrackable,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        data: SearchResultItem
    ): Boolean {
        return when {
            trackingRepository == null -> false
            data !is SearchResultItem.RakumaWidget -> false
            viewTracking !is ViewTrackable.ItemTracker.PositionItemTracker -> false
            else -> {
                // The parameters are built inside the coroutine from the trackingInfo and data
                // captured at launch, so shouldTrack returns before they exist.
                scope.launch {
                    val trackingParam = createTrackingParam(trackingInfo, data)
                    trackingRepository.sendTrackingCatching(trackingParam)
                }
                true
            }
        }
    }

    @VisibleForTesting
    fun createTrackingParam(trackingInfo: ItemTrackingInfo, data: SearchResultItem.RakumaWidget): TrackingParam {
        // Page and section both take trackingInfo.pageName, so page, section, pageType and both
        // referrer inputs come from that one value. aid is fixed at 4.
        val page = trackingInfo.pageName
        val section = trackingInfo.pageName
        return trackingParam {
            eventType = EventType.Appear
            aid = 4
            this.page = page
            this.section = section
            pageType = page
            referrer = TrackingUtil.createReferrer(section, page)
            targetElement = TARGET_ELEMENT_FULL
            // Copied from the content and may be null; getTrackingViews yields a tracker only when
            // it is set.
            contentPosition = data.rakumaContent.position
        }
    }

    /**
     * A null position yields an empty list. For example, position 2 gives one PositionItemTracker
     * over binding.root with index 2.
     */
    override fun getTrackingViews(binding: RakumaWidgetBinding, data: SearchResultItem) = when (data) {
        is SearchResultItem.RakumaWidget -> data.rakumaContent.position?.let { positionIndex ->
            listOf(ViewTrackable.ItemTracker.PositionItemTracker(binding.root, positionIndex))
        } ?: emptyList()
        else -> emptyList()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindTracking(
        binding: RakumaWidgetBinding,
        parentRect: Rect,
        trackingSet: MutableSet<String>
    ) {
        // Base tracking setup runs first; then the inner list gets a horizontal, non-reversed
        // layout and the shared adapter.
        super.bindTracking(binding, parentRect, trackingSet)
        val context = binding.root.context
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = rakumaAdapter
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onTrack(
        binding: RakumaWidgetBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        menu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        // Only RakumaWidget data is bound. If its items list is null, nothing below runs,
        // including scheduleTracking. Null entries are dropped, so [a, null, b] yields two adapter
        // items.
        when (data) {
            is SearchResultItem.RakumaWidget -> data.rakumaContent.items?.mapNotNull { item ->
                item?.let { SearchResultRakumaAdapterItem(it) }
            }?.let { adapterItems ->
                rakumaAdapter.setItems(adapterItems)
                with(binding.title) {
                    // The title format takes the result's search text as its argument.
                    text = context.getString(
                        StringResourceIds17.search_result_rakuma_title_format_text,
                        data.searchText
                    )
                }
                binding.icon.setImageUrl(data.rakumaContent.iconUrl)
                binding.promotionLabel.showTextElseGone(data.rakumaContent.promotionLabel)
                // A new listener is set on each bind, so item clicks reach the listener passed to
                // the latest onTrack.
                rakumaAdapter.itemClickListener = RakumaItemClickListener(listener)

                // Runs only after the list and header views are filled.
                scheduleTracking(binding, trackingRepository, trackingInfo, listener, data)
            }
            else -> {}
        }
    }

    /**
     * Turns a clicked Rakuma item into an OpenWebview event for the search listener.
     */
    class RakumaItemClickListener constructor(private val listener: SearchResultAdapter.SearchEventListener?) :
        BaseAdapter.ItemClickListener<SearchResultRakumaAdapterItem> {

        override fun onItemClick(item: SearchResultRakumaAdapterItem) {
            // Items without a url do nothing on click.
            item.item.url?.let { url ->
                val uriBuilder = Uri.parse(url).buildUpon()
                // Sets the fixed scid query parameter, replacing any existing one, before the url
                // is sent; a null listener drops the event.
                val urlWithScid = uriBuilder.appendOrReplaceScid("wi_ich_androidapp_rakuma_search_rakumaitem").build().toString()
                listener?.onEvent(Event.OpenWebview(urlWithScid))
            }
        }
    }
}
