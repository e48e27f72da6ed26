/*
 * Sets up and fills the ranking section of the shop top screen. bindEventListener attaches a grid
 * layout, spacing and the adapter to rankingList and turns cell taps into ShopTopEvent triggers;
 * bind reads the RankingGrid data, shows the ranking period line and gives the adapter at most
 * seven rankings plus an optional see-more cell. The adapter field is the state both methods
 * share, so bind's rows land in the list wired by bindEventListener.
 */
package jp.co.valvilio.ichiba.shop.top.sections.rankinggrid

import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionRankingGridBinding
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopSectionTracker
import jp.co.valvilio.ichiba.views.invisible
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class RankingGridViewHelper :
    ShopTopBaseViewHelper<ItemShopTopSectionRankingGridBinding>() {

    /**
     * One adapter per helper, created with it, so every bind replaces the rows of the same
     * instance.
     */
    private val adapter: RankingGridAdapter = RankingGridAdapter()

    override fun bindEventListener(
        binding: ItemShopTopSectionRankingGridBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        val context = binding.root.context
        with(binding.rankingList) {
            layoutManager =
                GridLayoutManager(
                    context,
                    context.resources.getInteger(R.integer.shop_top_item_list_span_count_grid_view)
                )
            // Qualified with the helper's label because inside with(rankingList) a bare adapter
            // would refer to the RecyclerView's own property.
            adapter = this@RankingGridViewHelper.adapter
            addItemDecoration(
                ItemMarginDecorator(
                    context,
                    R.dimen.spacing_medium,
                    removeMarginFromSideItems = false
                )
            )
        }
        // Item taps open product detail with itemId converted to Long, null when absent; an Item
        // whose data is null triggers nothing; SeeMore taps navigate to the ranking screen.
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<RankingGridViewType> {
            override fun onItemClick(item: RankingGridViewType) {
                if (item is RankingGridViewType.Item) {
                    item.data?.let {
                        eventTriggerListener.onTrigger(
                            ShopTopEvent.OpenItemDetailActivity(
                                itemId = it.itemId?.toLong(),
                                targetElement = ShopTopSectionTracker.TrackerTarget.Ranking.openTarget
                            )
                        )
                    }
                } else if (item is RankingGridViewType.SeeMore) {
                    eventTriggerListener.onTrigger(
                        ShopTopEvent.NavigateToRanking
                    )
                }
            }
        })
        // The header icon fires the same NavigateToRanking event as the SeeMore cell; bind shows
        // it only when that cell is added.
        binding.shopTopRankingSeeMoreIcon.setOnClickListener {
            eventTriggerListener.onTrigger(
                ShopTopEvent.NavigateToRanking
            )
        }
    }

    override fun bind(
        binding: ItemShopTopSectionRankingGridBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: ShopTopAdapterItem?
    ) {
        (data as? ShopTopAdapterItem.RankingGrid)?.run {
            val context = binding.root.context
            val rankingData = shopRankingData
            val updateDate = rankingData.rankingUpdateDate
            // The period line appears only when update date, validity start and validity end are
            // all non-blank; if any one is null or blank the line is made invisible and its text
            // is left unchanged.
            if (updateDate.isNullOrBlank()) {
                binding.shopTopRankingPeriod.invisible()
            } else {
                val validityStart = rankingData.rankingValidityStartDate
                if (validityStart.isNullOrBlank()) {
                    binding.shopTopRankingPeriod.invisible()
                } else {
                    val validityEnd = rankingData.rankingValidityEndDate
                    if (validityEnd.isNullOrBlank()) {
                        binding.shopTopRankingPeriod.invisible()
                    } else {
                        setTextAndVisible(binding.shopTopRankingPeriod, 
                            context.getString(
                                R.string.shop_ranking_period,
                                updateDate,
                                validityStart,
                                validityEnd
                            )
                        )
                    }
                }
            }

            // A null list becomes empty and null entries are dropped, so every Item row built here
            // carries a non-null ShopRankingListItem.
            val shopRankingList = rankingData.shopRankingList?.filterNotNull() ?: arrayListOf()
            val items: MutableList<RankingGridViewType> =
                shopRankingList.map { RankingGridViewType.Item(it) }
                    .toMutableList()

            // At most seven items are shown; a "see more" cell follows when there are more
            val shouldShowSeeMore: Boolean = items.size > 7 && isRankingTabAvailable
            // Example: 10 rankings with the tab available give 7 Item cells plus SeeMore, 8 in
            // all, with the header icon shown; exactly 7 rankings, or the tab unavailable, give at
            // most 7 cells and the icon gone.
            items.take(7).toMutableList().also {
                it.apply {
                    binding.shopTopRankingSeeMoreIcon.setVisibleOrGone(shouldShowSeeMore == true)
                    if (shouldShowSeeMore == true) {
                        add(RankingGridViewType.SeeMore)
                    }
                }
                adapter.setItems(ArrayList(it))
            }
        }
    }

    companion object
}
