/*
 * Renders a shop ranking widget as a grid list inside a tracked binding item. onBindEventTrigger
 * sets up the grid layout, the shared adapter and the see-more icon, and bindItem then fills that
 * same adapter from a TopItem.RankingGrid. Clicks on ranked items become an item action carrying
 * tracking bundles with a 1-based index, column and row. See-more clicks, from both the icon and
 * the extra grid cell, send TopAction.TopBackAction.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.feature.shop.shared.section.ranking.RankingViewType
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopRankingSection : TrackingBindingItem<WidgetContentPageRankingGridBinding>() {

    /**
     * A single adapter instance is attached to the grid in onBindEventTrigger and refilled in
     * bindItem, so both methods must work on this same object.
     */
    val adapter = RankingWidgetAdapter()

    @IgnoreTestReportGenerated("It is UI related")
    override fun onBindEventTrigger(
        binding: WidgetContentPageRankingGridBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        binding.root.context.let { context ->
            binding.rankingList.apply {
                // The span count comes from a resource, and bindItem reads the same resource to
                // compute click columns and rows. Both must stay in step.
                layoutManager = GridLayoutManager(
                    context,
                    context.resources.getInteger(R.integer.shop_item_list_span_count_grid_view)
                )
                adapter  = this@ShopRankingSection.adapter
                addItemDecoration(
                    ItemMarginDecorator(
                        context,
                        R.dimen.spacing_small,
                        true
                    )
                )
            }
            // The icon sends the same action as the see-more grid cell.
            binding.widgetRankingSeeMoreIcon.onClick {
                eventTriggerListener.onEvent(TopAction.TopBackAction)
            }
        }
    }

    @IgnoreTestReportGenerated("It is UI related")
    override fun bindItem(
        binding: WidgetContentPageRankingGridBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        // Any other TopItem type, or null, leaves the binding unchanged.
        if (data !is TopItem.RankingGrid) { return }
        binding.root.context.let { context ->
            data.shopRankingData.apply {
                // The period text is shown only when all three dates are non-blank. Otherwise the
                // view is hidden, so a partial date range is never displayed.
                val dateFilled = !rankingUpdateDate.isNullOrBlank()
                        && !rankingValidityStartDate.isNullOrBlank()
                        && !rankingValidityEndDate.isNullOrBlank()

                binding.widgetsRankingPeriod.apply {
                    if (dateFilled) {
                        showTextElseGone(
                            text = context.getString(
                                R.string.shop_ranking_period,
                                rankingUpdateDate.orEmpty(),
                                rankingValidityStartDate.orEmpty(),
                                rankingValidityEndDate.orEmpty()
                            )
                        )
                    } else {
                        visibleElseGone(false)
                    }
                }

                // Null ranking entries are dropped before counting, so they neither take a cell
                // nor count toward the more-than-seven check. A null list gives an empty grid.
                val listItems = shopRankingList
                    ?.filterNotNull()
                    ?.map { RankingViewType.Item(it) }
                    ?.toMutableList() ?: mutableListOf()

                // Only the first seven entries are shown. "See more" needs both more than seven
                // entries here and data.isRankingTabAvailable. For example, 10 entries give 7 cells plus a "see
                // more" cell, while exactly 7 give no extra cell.
                val hasMore = listItems.size > 7
                val items: MutableList<RankingViewType> = listItems.take(7).toMutableList()
                val isSeeMoreVisible = hasMore && data.isRankingTabAvailable
                binding.widgetRankingSeeMoreIcon.visibleElseGone(isSeeMoreVisible)
                if (isSeeMoreVisible) {
                    items.add(RankingViewType.SeeMore)
                }

                adapter.apply {
                    setItems(items)
                    // A new listener is set on every bind, replacing the previous one, so clicks
                    // always report the data from the latest bind.
                    itemClickListener = (object : BaseAdapter.ItemClickListener<RankingViewType> {
                        override fun onItemClick(item: RankingViewType) {
                            if (item is RankingViewType.Item) {
                                val columnCount = binding.root.context.resources
                                    .getInteger(R.integer.shop_item_list_span_count_grid_view)

                                // indexOf is 0-based and the tracking values are 1-based. With 3
                                // columns, the item at position 4 gives index 5, column 1 + 4 % 3
                                // = 2 and row 1 + 4 / 3 = 2.
                                val index = 1 + adapter.indexOf(item)
                                val column = 1 + adapter.indexOf(item) % columnCount
                                val row = 1 + adapter.indexOf(item) / columnCount

                                // An item whose data is null produces no event.
                                item.data?.let { rankingItem ->
                                    eventTriggerListener.onEvent(
                                        TopAction.ItemAction(
                                            itemId = rankingItem.itemId,
                                            topTrackingBundle = TopTrackingBundle(
                                                targetElement = ShopTopTracking.TrackingSpec.InShopRankingSpec,
                                                contentPos = position,
                                                order = data.widgetOrder,
                                                targetPos = listOf(index, column, row)
                                            ),
                                            clickTrackingBundle = ClickTrackingBundle(
                                                shopId = data.topTrackingBundle.shopId,
                                                shopUrl = data.topTrackingBundle.shopCode,
                                                widgetOrder = data.widgetOrder,
                                                layoutId = data.topTrackingBundle.layoutId,
                                                contentPos = position,
                                                targetElement = ShopTopTracking.TrackingSpec.InShopRankingSpec,
                                                targetPos = listOf(index, column, row)
                                            )
                                        )
                                    )
                                }
                            } else if (item is RankingViewType.SeeMore) {
                                eventTriggerListener.onEvent(TopAction.TopBackAction)
                            }
                        }
                    })
                }
            }

        }
    }

    companion object
}
