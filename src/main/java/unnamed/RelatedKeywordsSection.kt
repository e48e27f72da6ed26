/*
 * Shows a list of related search keywords and reports their impressions and taps to a tracking
 * repository. Through bindTracking the section's single adapter is attached to the list. Each
 * onTrack call then refills that adapter, sets a click listener and schedules impression tracking.
 * getTrackingViews offers an offset tracker only when the data carries a position. shouldTrack
 * sends the Appear event, and a tap sends a Click event before asking the listener to start a new
 * keyword search.
 */
package unnamed

import android.graphics.Rect
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.relatedkeywords.SearchResultRelatedKeywordsAdapterItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch

class RelatedKeywordsSection :
ImpressionTracker<RelatedKeywordsBinding>() {
    /**
     * One adapter per section, reused across binds; each onTrack replaces its items, so click
     * positions are counted against the most recently bound list.
     */
    val adapter = RelatedKeywordsAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onTrack(

        binding: RelatedKeywordsBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        // Other item types are ignored entirely, with nothing bound, listened for or tracked.
        if (data !is SearchResultItem.RelatedKeywords) {
            return
        }

        // Null and empty keywords are dropped; for example ["shoes", "", null] yields one item. If
        // the source list is null, the run block below is skipped and the title, listener and
        // tracking stay untouched.
        val items = data.keywordsData.items?.mapNotNull {
            it.takeUnless(String?::isNullOrEmpty)?.let(::SearchResultRelatedKeywordsAdapterItem)
        }

        items?.run {
            // A lone keyword takes the whole row in one column; two or more are laid out in two
            // columns.
            binding.relatedKeywordsList.spanCount = if (size == 1) {
                1
            } else {
                2
            }

            adapter.items = this

            binding.relatedKeywordsTitle.text =
                binding.relatedKeywordsTitle.context.getString(StringResourceIds17.search_result_related_keywords_title)

            // The listener captures this bind's data and trackingInfo, so the click event reports
            // the page and rpgn of the item bound last.
            adapter.itemClickListener = object : BaseAdapter.ItemClickListener<SearchResultRelatedKeywordsAdapterItem> {
                override fun onItemClick(item: SearchResultRelatedKeywordsAdapterItem) {
                    sendItemClickTracking(trackingInfo, trackingRepository, item, data)

                    val keyword = item.item
                    listener?.onEvent(Event.LaunchNewKeywordSearch(keyword))
                }
            }

            scheduleTracking(binding, trackingRepository, trackingInfo, listener, data)
        }
    }

    override fun shouldTrack(
        viewTracking: ViewTrackable,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        data: SearchResultItem
    ): Boolean {
        // Returns true only with a repository, RelatedKeywords data and an offset tracker. The
        // send is launched asynchronously, so true does not mean it succeeded.
        return trackingRepository?.let { repo ->

            if (data is SearchResultItem.RelatedKeywords && viewTracking is ViewTrackable.ItemTracker.OffsetItemTracker) {
                scope.launch {
                    repo.sendTrackingCatching(buildViewParam(data))
                }
                true
            } else {
                false
            }
        } ?: false
    }

    @VisibleForTesting
     fun buildViewParam(data: SearchResultItem.RelatedKeywords) = trackingParam {
        eventType = EventType.Appear

        aid = 4

        targetElement = TrackingUtil.createTargetElement(ssc = "related_words", action = ActionType.Appear.value)

        customParameter {
            // Serialises the unfiltered keyword list from the data, not the filtered adapter
            // items.
            val array = data.keywordsData.items?.let {
                it.toJsonArray()
            }
            putIfExists("related_words_word", array)
            putIfExists("rpgn", data.page)
        }
        abTestParameter {
            putIfExists("search_gsp", data.gspSearchTracking)
        }
    }

    @VisibleForTesting
    fun buildItemClickParam(
        trackingInfo: ItemTrackingInfo,
        item: SearchResultRelatedKeywordsAdapterItem,
        data: SearchResultItem.RelatedKeywords
    ): TrackingParam {
        val pageName = trackingInfo.pageName
        return trackingParam {
            page = pageName
            eventType = EventType.Click
            actionType = ActionType.Click

            aid = 4

            targetElement = TrackingUtil.createTargetElement(ssc = "related_words", action = ActionType.Tap.value)

            customParameter {
                // Position is 1-based, so the third keyword reports 3; an item missing from the
                // current list gives indexOf -1 and reports 0.
                putIfExists("position", (adapter.items.indexOf(item) + 1))
                putIfExists("related_words_word", gsonArrayOf(item.item))
                putIfExists("rpgn", data.page)
            }
            abTestParameter {
                putIfExists("search_gsp", data.gspSearchTracking)
            }
        }
    }

    override fun getTrackingViews(
        binding: RelatedKeywordsBinding,
        data: SearchResultItem
    ): List<ViewTrackable> {
        return if (data !is SearchResultItem.RelatedKeywords) {
            emptyList()
        } else {
            // Without a position no view is offered for tracking, so no Appear event can be sent.
            data.keywordsData.position?.let { position ->
                listOf(ViewTrackable.ItemTracker.OffsetItemTracker(binding.root, position))
            } ?: emptyList()
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindTracking(
        binding: RelatedKeywordsBinding,
        parentRect: Rect,
        trackingSet: MutableSet<String>
    ) {
        // Base tracking setup runs before the adapter is attached to the list.
        super.bindTracking(binding, parentRect, trackingSet)

        binding.relatedKeywordsList.adapter = adapter
    }

    @VisibleForTesting
    fun sendItemClickTracking(
        trackingInfo: ItemTrackingInfo,
        trackingRepository: TrackingRepository?,
        item: SearchResultRelatedKeywordsAdapterItem,
        data: SearchResultItem.RelatedKeywords
    ) {
        scope.launch {
            // With a null repository the coroutine still launches but sends nothing.
            trackingRepository?.sendTrackingCatching(buildItemClickParam(trackingInfo, item, data))
        }
    }
}
