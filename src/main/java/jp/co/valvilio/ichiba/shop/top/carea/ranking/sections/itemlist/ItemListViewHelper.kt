/*
 * Binds the shop ranking item list section. setupBinding reads the saved shop-top view mode, gives
 * the nested list a matching GridLayoutManager and attaches one RankingItemsAdapter. bindData then
 * fills that adapter and turns item clicks into item-detail intents, which it sends through the
 * event listener. The adapter's viewMode is shared state: setupBinding and updateLayout set it
 * together with the layout manager, and getPositionInfo reads it to build tracking positions.
 */
package jp.co.valvilio.ichiba.shop.top.carea.ranking.sections.itemlist

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopRankingItemListBinding
import jp.co.valvilio.ichiba.bff.shop.features.ranking.ShopRankingData
import jp.co.valvilio.ichiba.bff.shop.features.ranking.ShopRankingListItem
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.shop.top.carea.ranking.RankingEvent
import jp.co.valvilio.ichiba.shop.top.carea.ranking.recyclerview.RankingAdapter
import jp.co.valvilio.ichiba.shop.top.carea.ranking.sections.RankingBaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import kotlin.math.ceil
import kotlin.math.floor

/**
Handles the ranking item list viewtype of shop top page recyclerview.
 */
class ItemListViewHelper : RankingBaseViewHelper<ItemShopRankingItemListBinding>() {

    /**
     * One adapter per helper, reused for every binding this helper sets up or binds, so its items
     * and mode are those from the latest bindData or updateLayout call.
     */
    private val adapter = RankingItemsAdapter()

    override fun setupBinding(binding: ItemShopRankingItemListBinding) {
        super.setupBinding(binding)
        with(binding.rankingList) {
            val viewMode = ViewModePreferences(context).getViewMode(ViewModePreferences.Screen.SHOP_TOP)
            layoutManager = when (viewMode) {
                ViewMode.List -> {
                    GridLayoutManager(context, this.context.resources.getInteger(R.integer.span_count_list_view))
                }
                ViewMode.Grid -> {
                    // Grid columns are the number of 172dp cards that fit across the screen width,
                    // rounded down; for example, a 1080px-wide screen at density 2.625 makes a
                    // card about 451.5px, so floor(1080 / 451.5) gives 2 columns.
                    val gridCardSize = ViewUtils.dpToPxFloat(172f)
                    val columnCount = floor(DeviceUtils.getScreenSize(context).x / gridCardSize).toInt()
                    GridLayoutManager(context, columnCount)
                }
            }
            // The mode is set before the adapter is attached, so the first holders created already
            // inflate the matching row layout.
            this@ItemListViewHelper.adapter.viewMode = viewMode
            this.adapter = this@ItemListViewHelper.adapter
        }
    }

    override fun bindData(
        binding: ItemShopRankingItemListBinding,
        eventTriggerListener: RankingAdapter.EventTriggerListener,
        data: ShopRankingData?
    ) {
        // Null data leaves the list untouched, so any items bound earlier stay on screen.
        if (data == null) return
        binding.rankingList.adapter = adapter
        // A null list and null entries are both dropped, so missing data shows as an empty list
        // rather than failing.
        adapter.setItems(ArrayList(data.shopRankingList?.filterNotNull() ?: emptyList()))
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<ShopRankingListItem> {
            override fun onItemClick(item: ShopRankingListItem) {
                val itemPosition = adapter.indexOfItem(item)
                val trackingParam = TransitionTrackerParam().apply {
                    eventType = "pv"
                    targetElement = "shop:ranking.Open"
                    // Positions are one-based. List mode sends only the position, while grid mode
                    // sends the position, then the column, then the row.
                    setTargetPositions(*getPositionInfo(itemPosition, binding.root.context))
                    actionType = TransitionTrackerParam.RatTransitionTrackerActionType.CLICK
                }
                val intent = ItemDetailBuilder()
                    .setShopId(item.shopId?.toLong())
                    .setItemId(item.itemId?.toLong())
                    .setItemUrl(item.mobileUrl)
                    .setTrackingParam(trackingParam)
                    .buildIntent(binding.root.context)
                eventTriggerListener.onRankingEvent(RankingEvent.OpenItemDetailActivity(intent))
            }
        })
    }

    private fun getPositionInfo(
        itemPosition: Int,
        context: Context?
    ): IntArray {
        // The zero-based adapter index becomes a one-based rank position here.
        val adjustedItemPosition = itemPosition + 1
        return when (adapter.viewMode) {
            is ViewMode.List -> {
                intArrayOf(
                    adjustedItemPosition
                )
            }
            is ViewMode.Grid -> {
                // Recomputed from the current screen width with the same formula as the layout, so
                // it matches the shown columns while the width is unchanged.
                val currentColumnNum = getSpanCount(ViewMode.Grid, context)
                // Example with 2 columns and index 4: the position is 5, the row is ceil(5 / 2) =
                // 3, and the column is 2 - (2 * 3 - 5) = 1, which gives [5, 1, 3].
                val currentRowNum = ceil(adjustedItemPosition / currentColumnNum.toDouble()).toInt()
                intArrayOf(
                    adjustedItemPosition,
                    currentColumnNum - (currentColumnNum * currentRowNum - adjustedItemPosition),
                    currentRowNum
                )
            }
        }
    }

    private fun getSpanCount(viewMode: ViewMode, context: Context?): Int {
        // A null context falls back to one column, so grid positions become [p, 1, p].
        return if (context == null) 1 else when (viewMode) {
            ViewMode.List -> context.resources.getInteger(R.integer.span_count_list_view)
            ViewMode.Grid -> floor(DeviceUtils.getScreenSize(context).x / ViewUtils.dpToPxFloat(172f)).toInt()
        }
    }

    /**
     * Applies a view-mode change to an existing binding by replacing its layout manager. The
     * adapter's mode is then updated, so holders created later and later tracking positions follow
     * the new mode.
     */
    fun updateLayout(binding: ItemShopRankingItemListBinding, viewMode: ViewMode) {
        if (viewMode == ViewMode.List) {
            binding.rankingList.layoutManager = GridLayoutManager(binding.root.context, binding.root.context.resources.getInteger(R.integer.span_count_list_view))
        } else if (viewMode == ViewMode.Grid) {
            val gridCardSize = ViewUtils.dpToPxFloat(172f)
            val columnCount = floor(DeviceUtils.getScreenSize(binding.root.context).x / gridCardSize).toInt()
            binding.rankingList.layoutManager = GridLayoutManager(binding.root.context, columnCount)
        }
        adapter.viewMode = viewMode
    }

    interface ItemListContract {
        fun setViewMode(viewMode: ViewMode)
    }
}
