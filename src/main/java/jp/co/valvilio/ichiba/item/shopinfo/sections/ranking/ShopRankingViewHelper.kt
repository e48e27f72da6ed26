/*
 * Builds and drives a horizontally scrolling ranking row in the shop info section, with a header
 * "see all" button and a matching footer inside the list. requireBinding must run before bind. It
 * sets margins and padding, creates the scroll listener and inflates the footer, and bind depends
 * on all of these. bind fills the shared adapter with at most 15 ranking entries. It also routes
 * item and overflow clicks out as ShopInfoEvents and wires both see-all controls to open the full
 * ranking screen. A scrollability callback decides whether the footer and the scroll listener are
 * attached. The listener then switches visibility between the header button and the footer text.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.ranking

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
import jp.co.valvilio.ichiba.api.itemscreen.asurakuinfo.ItemScreenAsurakuInfoPrefecture
import jp.co.valvilio.ichiba.api.itemscreen.shopinfo.ItemScreenShopRankingItem
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture.AsurakuPrefecture
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture.toItemScreenAsurakuInfoPrefecture
import jp.co.valvilio.ichiba.bff.itemx.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shopranking.ShopRankingListItem
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.shopinfo.ShopInfoEvent
import jp.co.valvilio.ichiba.item.shopinfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.ranking.recyclerview.ShopRankingAdapter
import jp.co.valvilio.ichiba.viewmodels.shoppage.model.ShopRankingListItem as ViewModelShopRankingListItem

/**
 * View helper for shop ranking.
 */
class ShopRankingViewHelper : BaseViewHelper<ShopRankingSectionBinding>() {

    /**
     * Footer view for the end of the list, inflated in requireBinding. Because it is lateinit,
     * using bind or the scroll listener before requireBinding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterSeeAllBinding: ItemShopRankingSeeAllBinding

    /**
     * One adapter per helper, kept across binds. Each bind replaces its items, listeners and
     * footer.
     */
    private val adapter = ShopRankingAdapter()

    /**
     * Created in requireBinding and attached to the list there. bind later detaches and
     * re-attaches it as the list's scrollability changes.
     */
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    /**
     * Section identifiers handed to RatUtils when an item click builds its tracking parameter and
     * opens the section.
     */
    private val ratTrackingInfo = object : RatFullSectionTrackable {
        override val sectionId: String get() = "shop_top"

        override val sectionName: String get() = "shop"

        override val fullSectionId: String get() = "shop"

        override val fullSectionName: String get() = "shop_ranking"
    }

    override fun requireBinding(binding: ShopRankingSectionBinding) {

        super.requireBinding(binding)

        binding.run {

            val context = root.context

            // Shows exactly one of the two see-all controls. When the last adapter position is
            // fully visible, the footer text shows and the header button hides. Otherwise it is
            // the reverse. INVISIBLE keeps both views' layout space, so toggling does not shift
            // the row.
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val llm = recyclerView.layoutManager
                    if (llm is LinearLayoutManager) {
                        if (llm.findLastCompletelyVisibleItemPosition() ==
                            (adapter.itemCount - 1)
                        ) {
                            seeAllButton.visibility = View.INVISIBLE
                            adapterSeeAllBinding.textView.visibility = View.VISIBLE
                        } else {
                            seeAllButton.visibility = View.VISIBLE
                            adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                        }
                    }
                }
            }

            val systemInset = SystemUiUtils.getTabletHorizontalPadding(context)
            val spaceLarge = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
            // Use whichever is larger, the tablet padding or spacing_large. For example, an inset of
            // 48px and a spacing of 32px give 48px on both sides of the row.
            val horizontalPadding = if (systemInset > spaceLarge) systemInset else spaceLarge

            recyclerView.adapter = adapter
            // Gives the title and validity text a start margin equal to the list padding, so they
            // line up with the first card. The cast assumes a ConstraintLayout parent, and
            // reassigning layoutParams is what applies the new margin.
            listOf(
                title,
                shopRankingValidity
            ).forEach { view ->
                (view.layoutParams as ConstraintLayout.LayoutParams).run {
                    marginStart = horizontalPadding
                    view.layoutParams = this
                }
            }
            // The header button gets the same inset on its end side, so it lines up with the last
            // card.
            seeAllButton.run {
                (layoutParams as ConstraintLayout.LayoutParams).run {
                    marginEnd = horizontalPadding
                    layoutParams = this
                }
            }
            background.run {
                (layoutParams as ConstraintLayout.LayoutParams).run {
                    // Margins match the recycler view's horizontal padding.
                    marginStart = horizontalPadding
                    marginEnd = horizontalPadding
                    layoutParams = this
                }
            }
            recyclerView.run {
                // Only horizontal padding is set, so items sit inset by horizontalPadding at both
                // ends of the row while vertical spacing comes from the item layout.
                setPadding(horizontalPadding, 0, horizontalPadding, 0)
                // A horizontal, non-reversed list, so position 0 is the leftmost card.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = this@ShopRankingViewHelper.adapter
                scrollListener.let(this::addOnScrollListener)
            }
            // Inflated with the list as parent only for layout params and not attached. The
            // adapter places it as a footer when the list becomes scrollable.
            adapterSeeAllBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_shop_ranking_see_all,
                recyclerView,
                false
            )
        }
    }

    override fun bind(
        binding: ShopRankingSectionBinding,
        eventTriggerListener: ShopInfoAdapter.EventTriggerListener?,
        itemDetailInfoHolder: ItemDetailInfoHolder?
    ) {
        // Any missing level of data ends the bind early, leaving the adapter's previous items and
        // listeners unchanged.
        itemDetailInfoHolder ?: return
        val itemDetailInfo = itemDetailInfoHolder.shopInfoData ?: return
        val shopRankingList = itemDetailInfo.inShopRanking?.shopRankingList ?: return

        binding.run {
            val context = root.context

            // Nulls are dropped before the cap is applied. For example, 20 entries with 2 nulls
            // leave 18, and the first 15 are shown.
            adapter.setItems(ArrayList(shopRankingList.filterNotNull().take(15)))
            adapter.setEventTriggerListener(eventTriggerListener)
            adapter.setClickListener(object : ShopRankingAdapter.ClickListener {
                override fun onItemClicked(shopRankingListItem: ShopRankingListItem, position: Int) {
                    // The tracking parameter carries the clicked position, so each card reports
                    // its own slot.
                    val itemsTracker = RatUtils.createTrackablePageViewParam(context, ratTrackingInfo, position)
                    itemsTracker.openSection(ratTrackingInfo, null)
                    // Read when the card is clicked rather than at bind time, so it reflects the
                    // holder's member data at that moment.
                    val prefecture = itemDetailInfoHolder.memberInfoData?.prefectureInfo

                    eventTriggerListener?.onEvent(
                        ShopInfoEvent.OpenItemDetailActivity(
                            ItemDetailBuilder()
                                .setShopId(shopRankingListItem.shopId?.toLong())
                                .setItemId(shopRankingListItem.itemId?.toLong())
                                .setItemUrl(shopRankingListItem.mobileUrl)
                                .setItemCode(resolveItemCode(shopRankingListItem))
                                .setSearchFrom(21)
                                .setTrackingParam(itemsTracker)
                                .apply {
                                    prefecture?.run {
                                        // A null prefecture code falls back to 13, while the name
                                        // is passed as is. When there is no prefecture info at
                                        // all, no prefecture is set on the builder.
                                        setPrefecture(ItemScreenAsurakuInfoPrefecture(code ?: 13, name))
                                    }
                                }
                                .buildIntent(context)
                        )
                    )
                }

                override fun onOverflowClicked(shopRankingListItem: ShopRankingListItem, position: Int) {
                    // Sends the position, the entry and the holder's item, shop and shipping data
                    // to the popup menu handler. Nothing happens when no listener was given.
                    eventTriggerListener?.onEvent(
                        ShopInfoEvent.ShopRankingCommonPopupMenuEvent(
                            position,
                            shopRankingListItem,
                            itemDetailInfoHolder.itemInfoData,
                            itemDetailInfoHolder.shopInfoData,
                            itemDetailInfoHolder.shippingInfoData
                        )
                    )
                }
            })
            shopRankingValidity.text = formatValidityPeriod(context, itemDetailInfo)

            // The header button and the footer open the same full ranking screen. Both read the
            // member's prefecture at click time.
            seeAllButton.setOnClickListener {
                launchRankingActivity(root.context, itemDetailInfo, itemDetailInfoHolder.memberInfoData?.prefectureInfo)
            }

            adapterSeeAllBinding.root.setOnClickListener {
                launchRankingActivity(root.context, itemDetailInfo, itemDetailInfoHolder.memberInfoData?.prefectureInfo)
            }
            // The header button is made visible first, and the scrollable branch may hide it
            // again. Removing the listener before adding it keeps exactly one copy registered, so
            // repeated callbacks do not stack listeners. When the list is not scrollable, the
            // footer and listener are dropped, leaving only the header button.
            binding.recyclerView.setOnScrollableChangeListener(object :
                jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView.OnScrollableChangeListener {
                override fun onScrollableChanged(scrollable: Boolean) {
                    binding.seeAllButton.visibility = View.VISIBLE
                    if (scrollable) {
                        binding.recyclerView.removeOnScrollListener(scrollListener)
                        binding.recyclerView.addOnScrollListener(scrollListener)
                        adapter.setFooter(adapterSeeAllBinding.root)
                        // Keeps the header hidden when the footer text is already showing, for
                        // example when the list is scrolled to its end.
                        if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                            binding.seeAllButton.visibility = View.INVISIBLE
                        }
                    } else {
                        binding.recyclerView.removeOnScrollListener(scrollListener)
                        adapter.setFooter(null)
                    }
                }
            })
        }
    }

    /**
     * Opens the full ranking screen with every non-null entry, not the 15-entry cap used in the
     * row. It returns without starting anything when the shop data has no ranking list.
     */
    private fun launchRankingActivity(
        context: Context,
        itemDetailInfo: ShopInfoData,
        prefecture: AsurakuPrefecture?
    ) {
        val shopRankingList = itemDetailInfo.inShopRanking?.shopRankingList?.filterNotNull() ?: return

        // Presized to the entry count, since exactly one view-model item is added per entry.
        val viewModelList =
            ArrayList<ViewModelShopRankingListItem>(
                shopRankingList.size
            )

        shopRankingList.forEach {
            // Each entry is wrapped together with shop-level values. A missing shop name, shop
            // code or resolved item code becomes an empty string.
            viewModelList.add(
                ViewModelShopRankingListItem(
                    ItemScreenShopRankingItem().apply {
                        // The BFF's ranking entry holds only these; the legacy item's service,
                        // genre, flags and display strings stay unset.
                        shopId = it.shopId
                        itemImage64 = it.itemImage64
                        link = it.link
                        itemReviewAverage = it.itemReviewAverage
                        itemId = it.itemId?.toInt()
                        itemPostage = it.itemPostage
                        itemImage128 = it.itemImage128
                        name = it.name
                        rank = it.rank
                        itemPrice = it.itemPrice?.toLong()
                        itemReviewCount = it.itemReviewCount
                        mobileUrl = it.mobileUrl
                    },
                    itemDetailInfo.shopName.orEmpty(),
                    resolveItemCode(it).orEmpty(),
                    itemDetailInfo.shopCode.orEmpty()
                )
            )
        }
        // The elvis binds before let, so only the default prefecture goes through the let
        // conversion. A member prefecture is converted by toItemScreenAsurakuInfoPrefecture
        // instead.
        val viewModelPrefecture =
            prefecture?.toItemScreenAsurakuInfoPrefecture() ?: PrefectureProvider.DEFAULT_PREFECTURE
                .let {
                    ItemScreenAsurakuInfoPrefecture(it.prefectureCode, it.prefectureName)
                }
        context.startActivity(
            InShopRankingItemDetailActivity.createIntent(
                context,
                viewModelList,
                viewModelPrefecture
            )
        )
    }

    /**
     * The BFF's ranking entry carries no item code, so it is resolved from the entry's mobile URL
     * and large image.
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
