/*
 * Binds a shop ranking section to a grid RecyclerView. bindEventTriggers sets up the grid layout,
 * item spacing, the shared adapter and the see-more icon click. bindData then fills that adapter
 * from a RankingGrid widget. It shows the ranking period, caps the list at seven entries and
 * appends a see-more cell when more exist and the ranking tab is available. It also installs a
 * click listener that turns item taps into tracking events that carry rank, column and row.
 */
package unnamed

import jp.co.valvilio.android.R

import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.ichiba.feature.shop.shared.section.ranking.RankingViewType
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.WidgetTracking.TrackingTargets

class RankingSectionDelegate : BaseWidgetBinder<WidgetContentPageRankingGridBinding>() {
    /**
     * One adapter per delegate, shared by both bind methods; bindData replaces its items on each
     * call.
     */
    private val adapter = RankingWidgetAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(binding: WidgetContentPageRankingGridBinding, eventTriggerListener: ContentPageAdapter.ContentPageEventListener) {
        val context = binding.root.context
        binding.rankingList.apply {
            // Span count comes from a resource; the click listener reads the same resource, so the
            // computed column and row match this grid.
            layoutManager = GridLayoutManager(context, context.resources.getInteger(R.integer.widgets_item_list_span_count_grid_view))
            adapter = this@RankingSectionDelegate.adapter
            addItemDecoration(
                ItemMarginDecorator(
                    context,
                    R.dimen.spacing_small,
                    true
                )
            )
        }
        binding.widgetRankingSeeMoreIcon.onClick {
            eventTriggerListener.onEvent(TrackingEvent.ClickElementEvent)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(binding: WidgetContentPageRankingGridBinding, eventTriggerListener: ContentPageAdapter.ContentPageEventListener, data: ContentPageViewWidget?) {
        // Any other widget type, or null, returns early and leaves the previously set items and
        // listener in place.
        if (data !is ContentPageViewWidget.RankingGrid) return
        val context = binding.root.context
        val rankingData = data.shopRankingData
        val rankingUpdateDate = rankingData.rankingUpdateDate
        val rankingValidityStartDate = rankingData.rankingValidityStartDate
        val rankingValidityEndDate = rankingData.rankingValidityEndDate
        // The period is gone, taking no space, unless all three dates are non-blank.
        if (rankingUpdateDate.isNullOrBlank() || rankingValidityStartDate.isNullOrBlank() || rankingValidityEndDate.isNullOrBlank()) {
            binding.widgetsRankingPeriod.visibleElseGone(false)
        } else {
            binding.widgetsRankingPeriod.showTextElseGone(
                context.getString(
                    R.string.shop_ranking_period,
                    rankingUpdateDate,
                    rankingValidityStartDate,
                    rankingValidityEndDate
                )
            )
        }

        // Null entries are dropped before wrapping, and a null list gives an empty grid.
        val ranks = rankingData.shopRankingList?.filterNotNull()?.map { RankingViewType.Item(it) }?.toMutableList() ?: mutableListOf()
        // Only more than seven ranks trigger see-more: 10 ranks keep the first 7 and set this
        // true, while exactly 7 keep all seven and set it false.
        val shouldShowSeeMoreLink = ranks.size > MAX_ITEMS_IN_WIDGET
        val items: MutableList<RankingViewType> = ranks.take(MAX_ITEMS_IN_WIDGET).toMutableList()
        // The header icon and the trailing SeeMore cell also require the ranking tab; with the tab
        // unavailable the list is only truncated.
        val shouldShowInViewPeriodWidget = shouldShowSeeMoreLink && data.isRankingTabAvailable
        binding.widgetRankingSeeMoreIcon.visibleElseGone(shouldShowInViewPeriodWidget)
        if (shouldShowInViewPeriodWidget) {
            items.add(RankingViewType.SeeMore)
        }
        adapter.setItems(items)

        // Reassigned on every bindData, so the closure uses the latest data, binding and listener.
        adapter.itemClickListener = BaseAdapter.ItemClickListener<RankingViewType> { item ->
            if (item is RankingViewType.Item) {
                item.data?.let { rankingItem ->
                    val spanCount = binding.root.context.run {
                        resources.getInteger(R.integer.widgets_item_list_span_count_grid_view)
                    }
                    // Rank, column and row are 1-based and come from the item's index in the
                    // adapter list; index 5 with span count 2 gives rank 6, column 2, row 3.
                    val rank = adapter.items.indexOf(item) + 1
                    val column = (adapter.items.indexOf(item) % spanCount) + 1
                    val row = (adapter.items.indexOf(item) / spanCount) + 1
                    val itemId = rankingItem.itemId
                    val targetElement = TrackingTargets.InShopRanking
                    eventTriggerListener.onEvent(
                            TrackingEvent.ItemClickEvent(
                                    itemId = itemId,
                                    widgetTrackingBundle = WidgetTrackingBundle(
                                            targetElement = targetElement,
                                            contentPos = position,
                                            targetPos = listOf(rank, column, row),
                                            order = data.widgetOrder
                                    ),
                                    clickTrackingBundle = WidgetClickTrackingBundle(
                                            targetPos = listOf(rank, column, row),
                                            shopId = data.widgetTrackingBundle.shopId,
                                            shopUrl = data.widgetTrackingBundle.shopCode,
                                            widgetOrder = data.widgetOrder,
                                            layoutId = data.widgetTrackingBundle.layoutId,
                                            revisionId = data.widgetTrackingBundle.revisionId,
                                            contentPos = position,
                                            targetElement = targetElement
                                    )
                            )
                    )
                }
            } else if (item is RankingViewType.SeeMore) {
                // The SeeMore cell sends the same event as the header icon.
                eventTriggerListener.onEvent(TrackingEvent.ClickElementEvent)
            }
        }
    }

    companion object {
        private const val MAX_ITEMS_IN_WIDGET = 7
    }
}
