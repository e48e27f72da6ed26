/*
 * Sets up and fills the ranking section of the shop top screen. bindEventListener wires the
 * horizontal list, its spacing, item clicks and the header icon to ShopTopEvent triggers, and bind
 * then loads the ranking data into the shared adapter. At most 15 products are shown. A see-more
 * cell and a header icon appear only when more products exist and the ranking tab is available,
 * and the icon then tracks whether the list can still scroll further.
 */
package jp.co.valvilio.ichiba.shop.top.sections.rankingflick

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ItemShopTopSectionRankingFlickBinding
import jp.co.valvilio.ichiba.bff.shop.features.ranking.ShopRankingData
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopSectionTracker
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.setVisibleOrInvisible
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import kotlin.math.max

class RankingFlickViewHelper : ShopTopBaseViewHelper<ItemShopTopSectionRankingFlickBinding>() {

    /**
     * bind only replaces this adapter's items; the list is attached to it in bindEventListener.
     */
    val adapter: RankingFlickAdapter = RankingFlickAdapter()

    override fun bindEventListener(
        binding: ItemShopTopSectionRankingFlickBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        val context = binding.root.context
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.rankingList.layoutManager = layoutManager
        binding.rankingList.adapter = adapter
        binding.rankingList.addItemDecoration(
            FlickMarginDecorator(
                context,
                R.dimen.spacing_xlarge,
                R.dimen.spacing_xlarge,
                R.dimen.spacing_medium
            )
        )

        adapter.clickListener = object : BaseAdapter.ItemClickListener<RankingFlickViewType> {
            override fun onItemClick(item: RankingFlickViewType) {
                when (item) {
                    is RankingFlickViewType.Item -> {
                        // A product entry without data raises no event, and a missing item id is
                        // passed on as null.
                        val item = item.data ?: return
                        eventTriggerListener.onTrigger(
                            ShopTopEvent.OpenItemDetailActivity(
                                item.itemId?.toLong(),
                                ShopTopSectionTracker.TrackerTarget.Ranking.openTarget
                            )
                        )
                    }

                    is RankingFlickViewType.SeeMore -> {
                        // The see-more cell and the header icon raise the same navigation event.
                        eventTriggerListener.onTrigger(ShopTopEvent.NavigateToRanking)
                    }
                }
            }
        }

        binding.shopTopRankingSeeMoreIcon.setOnClickListener {
            eventTriggerListener.onTrigger(ShopTopEvent.NavigateToRanking)
        }
        // The header takes the larger of the two paddings on both sides. For example, if
        // spacing_xlarge is 48 px and the tablet padding is 120 px, 120 px is used.
        val padding = max(
            context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge),
            SystemUiUtils.getTabletHorizontalPadding(context)
        )
        binding.headerContainer.setPadding(padding, 0, padding, 0)
    }

    override fun bind(
        binding: ItemShopTopSectionRankingFlickBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener, data: ShopTopAdapterItem?
    ) {
        // Any other item type is ignored, and the section's views stay as they were.
        if (data !is ShopTopAdapterItem.RankingFlick) {
            return
        }
        val context = binding.root.context
        val (shopRankingData, rankingTabAvailable) = data

        bindRankingPeriodText(context, binding.shopTopRankingPeriod, shopRankingData)

        val isRankingTabAvailable = rankingTabAvailable
        var shopRankingList: MutableList<RankingFlickViewType> =
            shopRankingData.shopRankingList?.toList()?.map { RankingFlickViewType.Item(it) }?.toMutableList()
                ?: mutableListOf()
        // Scrollability is judged on the full list before trimming. For example, 20 products give
        // true and are cut to 15, while exactly 15 give false.
        val isScrollable = (shopRankingList.size > MAX_ITEMS_TO_SHOW)
        shopRankingList = shopRankingList.take(MAX_ITEMS_TO_SHOW).toMutableList()

        // With more than 15 products and the ranking tab available, the list ends with 15 products
        // plus one see-more cell, 16 entries in all. Otherwise no cell is added and the icon is
        // gone.
        val shouldShowSeeMore = isScrollable && isRankingTabAvailable
        binding.shopTopRankingSeeMoreIcon.setVisibleOrGone(shouldShowSeeMore)

        if (shouldShowSeeMore) {
            shopRankingList.add(RankingFlickViewType.SeeMore.instance)

            // Clearing first stops repeated binds from stacking another listener on the same list.
            binding.rankingList.clearOnScrollListeners()
            binding.rankingList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Hide the icon once the list can no longer scroll to the right
                    binding.shopTopRankingSeeMoreIcon.setVisibleOrInvisible(
                        recyclerView.canScrollHorizontally(SCROLL_DIRECTION_RIGHT)
                    )
                }
            })
        }

        // The adapter receives a new ArrayList copy of the built list.
        adapter.setItems(ArrayList(shopRankingList))
    }

    private fun bindRankingPeriodText(context: Context, period: TextView, data: ShopRankingData) {
        val updateDate = data.rankingUpdateDate
        val startDate = data.rankingValidityStartDate
        val endDate = data.rankingValidityEndDate

        // The period line is shown only when all three dates are non-blank, and the string
        // receives them in update, start, end order.
        if (updateDate.isNullOrBlank() || startDate.isNullOrBlank() || endDate.isNullOrBlank()) {
            period.gone()
        } else {
            setTextAndVisible(period, 
                context.getString(R.string.shop_ranking_period, updateDate, startDate, endDate)
            )
        }
    }

    companion object {

        private const val MAX_ITEMS_TO_SHOW = 15
        /**
         * A positive value for canScrollHorizontally asks whether the list can still scroll toward
         * its end.
         */
        private const val SCROLL_DIRECTION_RIGHT = 1
    }
}
