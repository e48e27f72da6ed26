/*
 * Binds a horizontal ranking list widget. bindEventTriggers sets up the RecyclerView layout,
 * spacing, header padding and the see-more icon click, and bindData fills the shared adapter from
 * a RankingFlick widget each time it is bound. Rankings are capped at MAX_RANKINGS_SHOWN. A
 * trailing SeeMore entry and a scroll listener are added only when there are more rankings than
 * that and the ranking tab is available. Item clicks become ItemClickEvent tracking events
 * carrying the 1-based rank, while see-more clicks emit ClickElementEvent.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.ichiba.feature.shop.shared.section.ranking.RankingViewType
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.ui.view.extensions.visibleElseInvisible
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.WidgetTracking.TrackingTargets

class ShopRankingFlickDelegate : BaseWidgetBinder<ShopRankingBinding>() {

    /**
     * One adapter per delegate: it is attached to the RecyclerView in bindEventTriggers and
     * refilled in bindData, so items set in bindData appear only once bindEventTriggers has
     * attached it.
     */
    private val adapter = RankingWidgetAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: ShopRankingBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener
    ) {
        with(binding.root.context) {
            val context = this
            with(binding.widgetRankingRecyclerView) {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // The qualified this is required because inside with(recyclerView) a plain adapter
                // would refer to the RecyclerView's own property.
                adapter = this@ShopRankingFlickDelegate.adapter
                val startEndPadding = R.dimen.spacing_xlarge
                val spacing = R.dimen.spacing_small
                addItemDecoration(
                    FlickMarginDecorator(
                        context,
                        startEndPadding,
                        startEndPadding,
                        spacing
                    )
                )
            }

            binding.widgetRankingSeeMoreIcon.onClick {
                eventTriggerListener.onEvent(TrackingEvent.ClickElementEvent)
            }

            // The header gets at least spacing_xlarge on each side, or the device's horizontal
            // margin when that is larger; e.g. 24px against 40px gives 40px on both sides.
            val startPadding = maxOf(resources.getDimensionPixelSize(R.dimen.spacing_xlarge), DeviceUtil.getHorizontalMarginByScreen(this))
            binding.widgetRankingHeader.setPadding(
                startPadding,
                0,
                startPadding,
                0
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: ShopRankingBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        widget: ContentPageViewWidget?
    ) {
        // Any other widget type, or null, returns early and leaves the views as they were.
        if (widget !is ContentPageViewWidget.RankingFlick) return

        with(binding.root.context) {
            val rankingUpdateDate = widget.shopRankingData.rankingUpdateDate
            val rankingValidityStartDate = widget.shopRankingData.rankingValidityStartDate
            val rankingValidityEndDate = widget.shopRankingData.rankingValidityEndDate
            // The period line is shown only when all three date strings are present and non-blank;
            // any missing one hides it.
            if (rankingUpdateDate.isNullOrBlank()
                || rankingValidityStartDate.isNullOrBlank()
                || rankingValidityEndDate.isNullOrBlank()
            ) {
                binding.widgetRankingPeriod.visibleElseGone(false)
            } else {
                binding.widgetRankingPeriod.showTextElseGone(
                    getString(
                        R.string.shop_ranking_period,
                        rankingUpdateDate,
                        rankingValidityStartDate,
                        rankingValidityEndDate
                    )
                )
            }

            // Null entries are dropped and a null list becomes empty, which also keeps see-more
            // off because zero is not above the cap.
            val shopRankings = widget.shopRankingData.shopRankingList
                ?.filterNotNull()
                ?.map { RankingViewType.Item(it) }
                ?.toMutableList() ?: mutableListOf()

            // See-more needs strictly more than the cap: 15 rankings show all 15 with no SeeMore,
            // while 16 show the first 15 plus SeeMore, provided the ranking tab is available.
            val apiBoolean = shopRankings.size > MAX_RANKINGS_SHOWN
            val isSeeMoreEnabled = apiBoolean && widget.isRankingTabAvailable
            val shopRankingsWithSeeMore: MutableList<RankingViewType> = shopRankings.take(MAX_RANKINGS_SHOWN).toMutableList()

            binding.widgetRankingSeeMoreIcon.visibleElseGone(isSeeMoreEnabled)

            if (isSeeMoreEnabled) {
                shopRankingsWithSeeMore.add(RankingViewType.SeeMore)
                // Clearing first keeps repeated binds from stacking several SeeMoreScrollListeners
                // on the same RecyclerView.
                binding.widgetRankingRecyclerView.clearOnScrollListeners()
                binding.widgetRankingRecyclerView.addOnScrollListener(SeeMoreScrollListener(binding))
            }

            adapter.setItems(shopRankingsWithSeeMore)

            // The listener is replaced on every bind, so it captures the current widget for its
            // tracking fields.
            adapter.itemClickListener = object : BaseAdapter.ItemClickListener<RankingViewType> {
                override fun onItemClick(item: RankingViewType) {
                    if (item is RankingViewType.Item) {
                        // The rank is the item's index in the adapter plus one, so the first card
                        // reports 1.
                        val rankingPos = adapter.items.indexOf(item) + 1
                        val rankingItem = item.data
                        // Items whose data is null emit no event.
                        if (rankingItem != null) {
                            eventTriggerListener.onEvent(
                                TrackingEvent.ItemClickEvent(
                                    itemId = rankingItem.itemId,
                                    widgetTrackingBundle = WidgetTrackingBundle(
                                        targetElement = TrackingTargets.InShopRanking,
                                        contentPos = position,
                                        targetPos = listOf(rankingPos),
                                        order = widget.widgetOrder
                                    ),
                                    clickTrackingBundle = WidgetClickTrackingBundle(
                                        targetPos = listOf(rankingPos),
                                        shopId = widget.widgetTrackingBundle.shopId,
                                        shopUrl = widget.widgetTrackingBundle.shopCode,
                                        widgetOrder = widget.widgetOrder,
                                        layoutId = widget.widgetTrackingBundle.layoutId,
                                        revisionId = widget.widgetTrackingBundle.revisionId,
                                        contentPos = position,
                                        targetElement = TrackingTargets.InShopRanking
                                    )
                                )
                            )
                        }
                    } else if (item is RankingViewType.SeeMore) {
                        // The SeeMore card sends the same event as the header see-more icon.
                        eventTriggerListener.onEvent(TrackingEvent.ClickElementEvent)
                    }
                }
            }
        }
    }

    /**
     * Attached only when see-more is enabled. It makes the header icon invisible, keeping its
     * space, once the list reaches its end, and visible again when the list is scrolled back.
     */
    class SeeMoreScrollListener(
        private val binding: ShopRankingBinding
    ) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Hide the see more icon once the list cannot scroll any further to the end
            binding.widgetRankingSeeMoreIcon.visibleElseInvisible(recyclerView.canScrollHorizontally(1))
        }
    }

    companion object {
        /**
         * This is the cap on ranking cards and also the count the list must exceed to enable
         * see-more.
         */
        private const val MAX_RANKINGS_SHOWN = 15
    }
}
