package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RebatesData
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RebatesItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch

/**
 * Shows a horizontal strip of rebate items inside one search result row and builds the tracking
 * payloads for the row appearing, the logo being tapped and an item being tapped. Each override
 * returns early or does nothing unless the data is a SearchResultItem.RebatesWidget.
 */
class RebatesWidget : ImpressionTracker<ItemSearchResultRebatesBinding>() {

    /**
     * The same adapter is attached to the recycler view in bindTracking and filled in onTrack.
     * Item click positions are read from its current item list.
     */
    private val adapter = RebatesAdapter()

    override fun getTrackingViews(binding: ItemSearchResultRebatesBinding, data: SearchResultItem): List<ViewTrackable> {
        // Only the rebates variant is tracked. Other result types produce no trackers.
        if (data !is SearchResultItem.RebatesWidget) return emptyList()
        val position = data.rebatesData.position
        // The whole row root is tracked under the position from the response. If the response has
        // no position, the row gets no trackers.
        return if (position != null) {
            listOf(ViewTrackable.ItemTracker.IndexItemTracker(binding.root, position))
        } else {
            emptyList()
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindTracking(binding: ItemSearchResultRebatesBinding, parentRect: Rect, trackingSet: MutableSet<String>) {
        // The base binding runs first. The inner list is then set up with the shared adapter.
        super.bindTracking(binding, parentRect, trackingSet)
        val context = binding.root.context
        binding.recyclerView.apply {
            // Items scroll sideways in normal order (reverseLayout is false).
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@RebatesWidget.adapter
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onTrack(
        binding: ItemSearchResultRebatesBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem,
    ) {
        if (data !is SearchResultItem.RebatesWidget) return
        // If items is null, nothing below runs. The logo, title, click listeners and scheduled
        // tracking are all left untouched.
        data.rebatesData.items?.let { items ->
            adapter.setItems(items.mapNotNull { it?.let { RebatesItemModel(it) } })
            binding.rebatesLogo.setImageUrl(data.rebatesData.logoUrl)
            binding.rebatesLogoContainer.onClick {
                // A logo tap does nothing unless searchResultsUrl is present. Otherwise it opens
                // the web view with a "logo" transition param that has no position.
                val referrerUrl = data.rebatesData.searchResultsUrl ?: return@onClick
                val param = createTransitionParam(trackingInfo, "logo")
                listener?.onEvent(Event.OpenWebview(referrerUrl, param))
            }
            // The title is formatted with the sent keyword. Without a keyword, the search title
            // view is hidden instead.
            if (data.rebatesData.sentKeyword != null) {
                binding.title.text = binding.title.context.getString(R.string.search_result_rebates_title_pre_text, data.rebatesData.sentKeyword)
                binding.searchTitle.visibility = View.VISIBLE
            } else {
                binding.searchTitle.gone()
            }
            adapter.itemClickListener = (object : BaseAdapter.ItemClickListener<RebatesItemModel> {
                override fun onItemClick(item: RebatesItemModel) {
                    val referrerUrl = item.item().url ?: return
                    // Positions are reported 1-based
                    val index = adapter.items.indexOf(item) + 1
                    val param = createTransitionParam(trackingInfo, "item", index)
                    // The click payload is sent in a coroutine on scope and is not awaited. The
                    // web view event below is raised right away. Nothing is sent when
                    // trackingRepository is null.
                    scope.launch {
                        trackingRepository?.sendTrackingCatching(createItemTrackingParam(trackingInfo, item.item(), data.rebatesData, data.requestId))
                    }
                    listener?.onEvent(Event.OpenWebview(referrerUrl, param))
                }
            })
            // This is reached only after the items, logo, title and click listener have all been
            // bound.
            scheduleTracking(binding, trackingRepository, trackingInfo, listener, data)
        }
    }

    override fun shouldTrack(
        viewTracking: ViewTrackable,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        data: SearchResultItem,
    ): Boolean {
        // All three checks must hold. True is returned exactly when the appear payload has been
        // launched, and false in every other case.
        if (trackingRepository != null && data is SearchResultItem.RebatesWidget && viewTracking is ViewTrackable.ItemTracker.IndexItemTracker) {
            scope.launch {
                trackingRepository.sendTrackingCatching(createAppearTrackingParam(trackingInfo, data))
            }
            return true
        }
        return false
    }

    /**
     * Builds the click payload for one item, tied to the whole widget's data and the search
     * request id. Both item and data must come from the same RebatesData for the fields to match.
     */
    fun createItemTrackingParam(trackingInfo: ItemTrackingInfo, item: RebatesItem, data: RebatesData, requestId: String?): TrackingParam {
        val pageName = trackingInfo.pageName
        return trackingParam {
            eventType = EventType.Click
            acc = 1092
            aid = 2
            page = "search"
            pageType = "search"
            section = "search"
            // The same page name is passed as both arguments to the referrer.
            referrer = TrackingUtil.createReferrer(pageName, pageName)
            putIfExists("compid", JsonArray().apply { add("rebates_widget") })
            // Item ids are written as "storeId/id", with missing parts replaced by empty text. For
            // example, store "s1" and id 42 give "s1/42", and both missing give "/".
            putIfExists("itemid", JsonArray().apply { add("${item.rebatesStoreId.orEmpty()}/${item.id.orEmpty()}") })
            putIfExists("price", JsonArray().apply { add(item.price) })
            putIfExists("oa", "a")
            putIfExists("sq", data.sentKeyword)
            putIfExists("abtest_target", JsonObject().apply { addProperty("search_gsp", data.variation) })
            customParameter {
                // The count includes null entries, so [a, null] reports 2.
                putIfExists("total_results", data.items?.size)
                // hits, sort, rpgn and fa are fixed values here and in createResultsParam.
                putIfExists("hits", 16)
                putIfExists("sort", 1)
                putIfExists("rpgn", 1)
                putIfExists("fa", 1)
                putIfExists("gsp_reqid", requestId)
            }
        }
    }

    /**
     * Used by both the logo click (type "logo", position null) and the item click (type "item"
     * with its 1-based position).
     */
    private fun createTransitionParam(info: ItemTrackingInfo, type: String, position: Int? = null): TrackingParam {
        val sectionName = info.pageName
        return transitionTrackingParam {
            eventType = EventType.Click
            aid = 4
            referrer = TrackingUtil.createReferrer(sectionName, sectionName)
            targetElement = TrackingUtil.createTargetElement("rebates_widget", action = ActionType.Tap.value)
            customParameter {
                putIfExists("position", position)
                putIfExists("type", type)
            }
        }
    }

    private fun createAppearTrackingParam(info: ItemTrackingInfo, data: SearchResultItem.RebatesWidget): TrackingParam {
        val pageName = info.pageName
        // The page name fills page, section and pageType, and both referrer arguments.
        val sectionName = info.pageName
        // The adapter position from trackingInfo is reported as the content position of the row.
        val position = info.adapterPosition
        return trackingParam {
            eventType = EventType.Appear
            aid = 4
            page = pageName
            section = sectionName
            pageType = pageName
            referrer = TrackingUtil.createReferrer(sectionName, pageName)
            targetElement = TrackingUtil.createTargetElement("rebates_widget", action = ActionType.Appear.value)
            contentPosition = position
            customParameter {
                val items = JsonArray()
                // Only non-null items that have an id are listed, each as a string. If every entry
                // is null or has no id, the array is empty.
                data.rebatesData.items?.filterNotNull()?.forEach { it.id?.let { id -> items.add(id.toString()) } }
                putIfExists("rebates_widget-itemids", items)
            }
        }
    }

    companion object {
        /**
         * Kept in the companion so it can be built without a widget instance. It describes the
         * whole rebates result set as an Async event and uses the same account, page and custom
         * fields as the click payload.
         */
        fun createResultsParam(data: RebatesData, requestId: String?): TrackingParam {
            return trackingParam {
                eventType = EventType.Async
                acc = 1092
                aid = 2
                page = "search"
                pageType = "search"
                section = "search"
                putIfExists("compid", JsonArray().apply { add("rebates_widget") })
                // Null entries are skipped here. For [a, null], only a's "storeId/id" is listed.
                val itemIds = data.items?.filterNotNull()?.map { "${it.rebatesStoreId.orEmpty()}/${it.id.orEmpty()}" }
                putIfExists("itemid", JsonArray().apply { itemIds?.forEach { add(it) } })
                // Prices are mapped over every entry, nulls included. A null entry or null price
                // becomes 0, so [a, null] gives [a.price, 0].
                val prices = data.items?.map { it?.price ?: 0 }
                putIfExists("price", JsonArray().apply { prices?.forEach { add(it) } })
                putIfExists("oa", "a")
                putIfExists("sq", data.sentKeyword)
                putIfExists("abtest_target", JsonObject().apply { addProperty("search_gsp", data.variation) })
                customParameter {
                    // total_results is the raw list size, null entries included.
                    putIfExists("total_results", data.items?.size)
                    putIfExists("hits", 16)
                    putIfExists("sort", 1)
                    putIfExists("rpgn", 1)
                    putIfExists("fa", 1)
                    putIfExists("gsp_reqid", requestId)
                }
            }
        }
    }
}
