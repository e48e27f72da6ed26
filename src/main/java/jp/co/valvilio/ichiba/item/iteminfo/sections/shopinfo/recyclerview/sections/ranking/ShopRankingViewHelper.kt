/*
 * Shows a shop's item ranking on the item screen as a horizontal carousel of up to 15 entries,
 * with "see all" entry points that open a full ranking screen. setupBinding must run before bind,
 * because it creates the scroll listener and inflates the footer view that bind and its callbacks
 * use. bind fills the shared adapter from the ItemDetailInfoHolder and wires item taps to an item
 * detail launch with tracking, and overflow taps to the popup menu. When the list becomes
 * scrollable, a footer "see all" is attached and the scroll listener keeps just one of the header
 * and footer buttons visible.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ItemShopRankingSeeAllBinding
import jp.co.valvilio.android.databinding.ShopRankingSectionBinding
import jp.co.valvilio.android.item.shoppage.recyclerview.ranking.seemore.InShopRankingItemDetailActivity
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.api.itemscreen.asurakuinfo.ItemScreenAsurakuInfoPrefecture
import jp.co.valvilio.ichiba.api.itemscreen.shopinfo.ItemScreenShopRankingItem
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfoData
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture.AsurakuPrefecture
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture.toItemScreenAsurakuInfoPrefecture
import jp.co.valvilio.ichiba.bff.itemx.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shopranking.ShopRankingListItem
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.ranking.recyclerview.ShopRankingAdapter
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkItemAdd
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPostToRoom
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemRelatedItems
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareItem

/**
 * The popup menu is nullable; when it is null, overflow taps on ranking cards do nothing.
 */
class ShopRankingViewHelper(private val popupMenu: CommonPopupMenu?) :
    BaseViewHelper<ShopRankingSectionBinding>() {

    /**
     * Assigned in setupBinding; bind's scrollable callback reads it, so calling bind first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    /**
     * Inflated at the end of setupBinding; it is attached to the adapter as a footer only while
     * the list can scroll.
     */
    private lateinit var adapterSeeAllBinding: ItemShopRankingSeeAllBinding

    /**
     * One adapter per helper, reused on every bind; setItems replaces what the previous bind put
     * there.
     */
    private val adapter = ShopRankingAdapter()
    /**
     * Fixed section identifiers that RatUtils combines with the tapped position to build the
     * tracking parameter for an item detail launch.
     */
    private val ratTrackingInfo = object : RatFullSectionTrackable {
        override val fullSectionId: String get() {
            return "shop"
        }

        override val fullSectionName: String get() {
            return "shop_ranking"
        }

        override val sectionId: String get() {
            return "shop_top"
        }

        override val sectionName: String get() {
            return "shop"
        }
    }

    override fun setupBinding(binding: ShopRankingSectionBinding) {
        super.setupBinding(binding)
        val context = binding.root.context

        // Swaps the header "see all" button for the footer one once the last item is fully visible
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only a LinearLayoutManager is handled; any other layout manager leaves both
                // buttons as they are.
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // Reaching the last adapter position means the footer button is on screen. The
                    // header button is hidden and the footer shown, and the reverse otherwise.
                    // INVISIBLE keeps each view's space, so the layout does not shift.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                        binding.seeAll.visibility = View.INVISIBLE
                        adapterSeeAllBinding.textView.visibility = View.VISIBLE
                    } else {
                        binding.seeAll.visibility = View.VISIBLE
                        adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                    }
                }
            }
        }

        // The horizontal inset is the larger of spacing_medium and the tablet padding. For
        // example, 16px against 48px gives 48px, and a tablet padding of 0 keeps 16px.
        var padding = context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val tabletPadding =
            SystemUiUtils.getTabletHorizontalPadding(context)
        if (tabletPadding > padding) {
            padding = tabletPadding
        }

        binding.recyclerView.adapter = adapter

        // Title and validity period start spacing_large beyond the list inset, so their margin
        // follows the same padding value.
        val textViews = listOf(binding.title, binding.validityPeriod)
        for (textView in textViews) {
            (textView.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart =
                    padding + context.resources.getDimensionPixelSize(R.dimen.spacing_large)
                // Reassigning the mutated params requests a new layout, so the new margin takes
                // effect.
                textView.layoutParams = this
            }
        }

        (binding.seeAll.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginEnd = padding
            binding.seeAll.layoutParams = this
        }

        with(binding.recyclerView) {
            // Only the sides are padded, using the same inset as the header texts and the see-all
            // margin.
            setPadding(padding, 0, padding, 0)
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = this@ShopRankingViewHelper.adapter
            addOnScrollListener(scrollListener)
        }

        // The RecyclerView is passed as parent only to supply layout params; attachToParent is
        // false because the adapter places the view as a footer.
        adapterSeeAllBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_shop_ranking_see_all,
            binding.recyclerView,
            false
        )
    }

    override fun bind(
        binding: ShopRankingSectionBinding,
        eventTriggerListener: ItemInfoAdapter.EventTriggerListener?,
        itemDetailInfoHolder: ItemDetailInfoHolder?
    ) {
        // A missing holder, shop info or ranking list returns early. The adapter keeps the items
        // and listeners from the previous bind.
        val holder = itemDetailInfoHolder ?: return
        val shopInfo = holder.shopInfoData ?: return
        val shopRankingList = shopInfo.inShopRanking?.shopRankingList ?: return

        val context = binding.root.context
        // Nulls are removed before the cap is applied. For example, 20 entries with 3 nulls leave
        // 17, and the first 15 of those are shown.
        val exploredRankingList = ArrayList(shopRankingList.filterNotNull().take(15))

        adapter.setItems(exploredRankingList)
        adapter.eventTriggerListener = eventTriggerListener
        // The listener captures this bind's holder, so taps use the data from the latest bind.
        adapter.rankingClickListener = object : ShopRankingAdapter.ClickListener {
            override fun onOverflowClick(
                overflowMenu: View,
                shopRankingListItem: ShopRankingListItem,
                position: Int
            ) {
                showOverflowMenu(
                    overflowMenu,
                    shopRankingListItem,
                    holder.itemInfoData,
                    holder.shopInfoData,
                    holder.shippingInfoData?.postage
                )
            }

            override fun onItemClick(shopRankingListItem: ShopRankingListItem, position: Int) {
                // The tapped position is included in the tracking parameter, and openSection is
                // applied to it before it goes into the builder.
                val trackingParam = RatUtils.createTrackablePageViewParam(
                    context,
                    ratTrackingInfo,
                    position
                )

                trackingParam.openSection(ratTrackingInfo, null)

                val prefectureInfo = holder.memberInfoData?.prefectureInfo
                // Missing shop or item ids stay null after the Long conversion. The item code is
                // resolved from the URL and image, because the entry has none.
                val builder = ItemDetailBuilder()
                    .setShopId(shopRankingListItem.shopId?.toLong())
                    .setItemId(shopRankingListItem.itemId?.toLong())
                    .setItemUrl(shopRankingListItem.mobileUrl)
                    .setItemCode(resolveItemCode(shopRankingListItem))
                    .setSearchFrom(21)
                    .setTrackingParam(trackingParam)

                // A prefecture is set only when member info has one. A missing code falls back to
                // 13 and the name is passed as is.
                if (prefectureInfo != null) {
                    builder.setPrefecture(
                        ItemScreenAsurakuInfoPrefecture(
                            prefectureInfo.code ?: 13,
                            prefectureInfo.name
                        )
                    )
                }
                // The launch goes through the event listener; with no listener, the tap opens
                // nothing.
                eventTriggerListener?.onEvent(ItemInfoEvent.OpenItemDetailActivity(builder.buildIntent(context)))
            }
        }

        binding.validityPeriod.text = getValidityText(context, shopInfo)

        // Both see-all buttons open the same full ranking screen, reading the context and member
        // prefecture at click time.
        binding.seeAll.setOnClickListener {
            openShopRankingDetail(
                binding.root.context,
                shopInfo,
                holder.memberInfoData?.prefectureInfo
            )
        }

        adapterSeeAllBinding.root.setOnClickListener {
            openShopRankingDetail(
                binding.root.context,
                shopInfo,
                holder.memberInfoData?.prefectureInfo
            )
        }

        // Called by the custom RecyclerView when its content starts or stops overflowing the
        // visible width.
        binding.recyclerView.setOnScrollableChangeListener(object :
            jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView.OnScrollableChangeListener {
            override fun onScrollableChanged(scrollable: Boolean) {
            // The header button is reset to visible on every change and hidden again below only if
            // the footer is already showing.
            binding.seeAll.visibility = View.VISIBLE

            if (scrollable) {
                // Removing before adding keeps repeated scrollable=true callbacks from registering
                // the listener twice.
                binding.recyclerView.removeOnScrollListener(scrollListener)
                binding.recyclerView.addOnScrollListener(scrollListener)
                adapter.setFooter(adapterSeeAllBinding.root)

                // If the list is already scrolled to the footer, hiding the header avoids showing
                // two see-all buttons at once.
                if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                    binding.seeAll.visibility = View.INVISIBLE
                }
            } else {
                // When all items fit, the footer and scroll tracking are dropped, leaving the
                // header button as the only see-all.
                binding.recyclerView.removeOnScrollListener(scrollListener)
                adapter.setFooter(null)
            }
            }
        })
    }

    /**
     * Uses the shop's whole non-null ranking list, not the 15-item carousel subset. A null list
     * starts nothing.
     */
    private fun openShopRankingDetail(
        context: Context,
        shopInfo: ShopInfoData,
        prefecture: AsurakuPrefecture?
    ) {
        shopInfo.inShopRanking?.shopRankingList?.filterNotNull()?.let {
            // Each entry is copied into the shop page ranking model. A missing shop name, item
            // code or shop code becomes an empty string.
            val sectionList = it.map { item ->
                jp.co.valvilio.ichiba.viewmodels.shoppage.model.ShopRankingListItem(
                    ItemScreenShopRankingItem().apply {
                        // The BFF's ranking entry holds only these; the legacy item's service,
                        // genre, flags and display strings stay unset.
                        shopId = item.shopId
                        itemImage64 = item.itemImage64
                        link = item.link
                        itemReviewAverage = item.itemReviewAverage
                        // The id and price are converted to the number types of the legacy item;
                        // null values stay null.
                        itemId = item.itemId?.toInt()
                        itemPostage = item.itemPostage
                        itemImage128 = item.itemImage128
                        name = item.name
                        rank = item.rank
                        itemPrice = item.itemPrice?.toLong()
                        itemReviewCount = item.itemReviewCount
                        mobileUrl = item.mobileUrl
                    },
                    shopInfo.shopName ?: "",
                    resolveItemCode(item) ?: "",
                    shopInfo.shopCode ?: ""
                )
            }

            // If the member has no prefecture, Tokyo from PrefectureProvider is used, so the
            // detail screen always receives one.
            val itemScreenPrefecture = prefecture?.toItemScreenAsurakuInfoPrefecture()
                ?: ItemScreenAsurakuInfoPrefecture(
                    PrefectureProvider.tokyo.prefectureCode,
                    PrefectureProvider.tokyo.prefectureName
                )

            val intent = InShopRankingItemDetailActivity.createIntent(
                context,
                sectionList,
                itemScreenPrefecture
            )
            // Started directly from the context, unlike the item detail launch, which goes through
            // the event listener.
            context.startActivity(intent)
        }
    }

    private fun showOverflowMenu(
        overflowMenu: View,
        shopRankingListItem: ShopRankingListItem,
        itemInfo: ItemInfoData?,
        shopInfo: ShopInfoData?,
        postage: Postage?
    ) {
        // Resolved once and passed to show, giving menu actions the same code as an item tap.
        val itemCode = resolveItemCode(shopRankingListItem)

        // Read from the item shown on the screen, and converted to Int only for the review menu
        // entry.
        val rCategoryId = itemInfo?.rCategoryId

        // setMenuItems can return null, and show is then skipped. Otherwise the six actions appear
        // in this order, anchored to the tapped overflow view.
        popupMenu?.apply {
            setMenuItems(listOf(
                MenuItemItemsInShop(shopInfo?.shopName, shopInfo?.shopUrl),
                MenuItemRelatedItems,
                MenuItemReviewItem(
                    shopRankingListItem.name,
                    shopRankingListItem.itemImage128,
                    shopRankingListItem.itemPrice,
                    postage,
                    rCategoryId?.toInt(),
                    shopInfo?.shopName,
                    shopInfo?.shopUrl
                ),
                MenuItemBookmarkItemAdd(),
                MenuItemPostToRoom("wi_ich_androidapp_item_roomshare"),
                MenuItemShareItem(itemInfo?.itemTitle, itemInfo?.itemUrl)
            ))?.show(
                overflowMenu,
                shopRankingListItem.shopId?.toLong(),
                itemCode,
                shopRankingListItem.itemId?.toLong()
            )
        }
    }

    /**
     * The BFF's ranking entry carries no item code, so it is resolved from the entry's mobile URL
     * and large image, as the overflow menu does.
     */
    private fun resolveItemCode(shopRankingListItem: ShopRankingListItem): String? =
        IchibaItemUtils.resolveItemCode(
            null,
            null,
            null,
            shopRankingListItem.mobileUrl,
            shopRankingListItem.itemImage128
        )
}
