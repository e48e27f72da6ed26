/*
 * Binds ranking item state into a grid RecyclerView and turns item clicks into item screen
 * launches with tracking positions. The adapter field outlives binds: the first bind with an empty
 * adapter installs the layout manager, items, click listener and adapter, while later binds only
 * update the view mode and span count. onBind adds the divider decoration.
 */
package unnamed

import jp.co.valvilio.android.R

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.ichiba.feature.shop.tab.ranking.recyclerview.RankingAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.ranking.recyclerview.RankingState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopRankingDelegate : RankingItemBinder<ItemListBinding>() {
    /**
     * Shared across binds; whether it is empty decides if bind does the one-time setup.
     */
    val adapter = ShopRankingItemAdapter()

    @VisibleForTesting
    fun createClickTrackingParam(position: Int, spanCount: Int): TrackingParam {
        return transitionTrackingParam {
            actionType = ActionType.Click
            targetElement = "shop:ranking.Open"
            targetPosition = getItemPositions(position, spanCount)
        }
    }

    @VisibleForTesting
    fun getItemPositions(itemPosition: Int, spanCount: Int): IntArray {
        val cellRankingPos = itemPosition + 1
        val columnRankingPos = itemPosition % spanCount + 1
        val rowRankingPos = itemPosition / spanCount + 1
        return if (spanCount == 1) {
            intArrayOf(cellRankingPos)
        } else {
            intArrayOf(cellRankingPos, columnRankingPos, rowRankingPos)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: ItemListBinding) {
        binding.recyclerView.run {
            RankingListDividerDecoration(context).let {
                it.dividerThickness = context.resources.getDimensionPixelSize(R.dimen.spacing_micro)
                addItemDecoration(it)
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(
        binding: ItemListBinding,
        eventTriggerListener: RankingAdapter.OnEventListener,
        data: RankingState?
    ) {
        // Any other ranking state leaves the list untouched.
        if (data !is RankingState.ItemListState) return

        with(binding.recyclerView) {
            val spanCount = when (data.viewMode) {
                ViewMode.List -> {
                    context.resources.getInteger(R.integer.span_count_list_view)
                }
                ViewMode.Grid -> {
                    context.resources.getInteger(R.integer.shop_item_list_span_count_grid_view)
                }
            }

            // Inside with, a plain adapter reference means the RecyclerView's adapter, so the
            // delegate's field needs the label.
            if (this@ShopRankingDelegate.adapter.isEmpty() ||
                data.viewMode.value != this@ShopRankingDelegate.adapter.viewMode.value
            ) {
                // Before a grid layout manager exists the cast gives null, and the span count
                // comes from the new manager created below.
                this@ShopRankingDelegate.adapter.viewMode = data.viewMode
                (layoutManager as? GridLayoutManager)?.spanCount = spanCount
            }

            // Items are loaded only while the adapter is empty; later states with new rankingItems
            // do not replace them.
            if (this@ShopRankingDelegate.adapter.isEmpty()) {
                layoutManager = GridLayoutManager(context, spanCount)
                this@ShopRankingDelegate.adapter.setItems(data.rankingItems)
                this@ShopRankingDelegate.adapter.itemClickListener = (
                    object : BaseAdapter.ItemClickListener<RankingItemAdapterItem> {
                        override fun onItemClick(item: RankingItemAdapterItem) {
                            // Items without an itemId are ignored.
                            item.rankingItem.itemId?.let {
                                val position = this@ShopRankingDelegate.adapter.items.indexOf(item)
                                // Position and span count are read at click time, so they follow
                                // any later view mode change; a missing grid manager counts as one
                                // column.
                                val rankingSpanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
                                eventTriggerListener.onEvent(
                                    ScreenAction.LaunchItemScreen(
                                        itemId = it,
                                        trackingParams = createClickTrackingParam(position, rankingSpanCount)
                                    )
                                )
                            }
                        }
                    }
                )
                this.adapter = this@ShopRankingDelegate.adapter
            }
        }
    }
}
