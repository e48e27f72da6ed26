/*
 * Sets up and fills a horizontal list of a shop's featured ("medama") items, with a "see all"
 * entry that opens a popup of the full list. requireBinding must run before bind: it creates the
 * scroll listener, applies margins, attaches the adapter and layout manager, and inflates the
 * see-all footer. bind and the scroll listener both use those lateinit fields. bind then sends
 * display flags and at most MAX_ITEMS items to the adapter, turns item clicks into tracking calls
 * plus an item detail intent sent as an event, and connects both see-all entry points to
 * showFeaturedItemPopup. A scrollability callback decides whether the see-all footer cell exists,
 * and the scroll listener then switches between the side button and the footer text.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.medama

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ItemMedamaItemSeeAllBinding
import jp.co.valvilio.android.databinding.ShopMedamaSectionBinding
import jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore.ShopFeaturedItemPopupActivity
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.api.itemscreen.asurakuinfo.ItemScreenAsurakuInfoPrefecture
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture.AsurakuPrefecture
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture.toItemScreenAsurakuInfoPrefecture
import jp.co.valvilio.ichiba.bff.itemx.features.shop.medama.FeaturedListItem
import jp.co.valvilio.ichiba.bff.itemx.features.shop.medama.toItemScreenShopFeaturedItemList
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.shopinfo.ShopInfoEvent
import jp.co.valvilio.ichiba.item.shopinfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.medama.recyclerview.MedamaItemAdapter
import jp.co.valvilio.ichiba.item.shopinfo.sections.medama.recyclerview.MedamaItemFlags
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView.OnScrollableChangeListener

/**
 * ViewHelper to handle data binding for shop medama info and drawing items to the view
 */
class MedamaViewHelper : BaseViewHelper<ShopMedamaSectionBinding>() {
    /**
     * One adapter instance is shared by setup (attached to the RecyclerView), bind (items, flags,
     * footer, click listener) and the scroll listener, which compares against its itemCount.
     */
    private val medamaItemAdapter = MedamaItemAdapter()
    // See all button to pass to recyclerview
    private lateinit var adapterSeeAllBinding: ItemMedamaItemSeeAllBinding
    // Scroll listener to detect last visible item
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    // RAT Section Tracking
    private val ratTrackingInfo: RatFullSectionTrackable =
            object : RatFullSectionTrackable {
                // Fixed tracking identifiers; each item click passes this object to
                // RatUtils.createTrackablePageViewParam and openSection along with the clicked
                // position.
                override val sectionId: String get() = "shop_top"
                override val fullSectionId: String get() = "shop"
                override val sectionName: String get() = "shop"
                override val fullSectionName: String get() = "shop_medama"
            }

    /**
     * Assigns the lateinit adapterSeeAllBinding and scrollListener; calling bind or scrolling
     * before this runs would read them uninitialised and throw
     * UninitializedPropertyAccessException.
     */
    override fun requireBinding(binding: ShopMedamaSectionBinding) {
        super.requireBinding(binding)

        // Running in the root view's scope makes the bare context below resolve to the root view's
        // context.
        with(binding.root) {
            // Shows the see all text in the footer only while the last item is completely visible,
            // otherwise shows the see all button on the side
            scrollListener =
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)

                            // Only a LinearLayoutManager offers
                            // findLastCompletelyVisibleItemPosition; with any other manager the
                            // visibilities are left as they are.
                            if (recyclerView.layoutManager is LinearLayoutManager) {
                                val layoutManager =
                                        recyclerView.layoutManager as LinearLayoutManager
                                // itemCount - 1 is the last adapter position: with itemCount 10,
                                // the footer text shows only once position 9 is fully on screen.
                                // With an empty adapter both sides are -1
                                // (RecyclerView.NO_POSITION), so the footer text branch is taken.
                                if (layoutManager.findLastCompletelyVisibleItemPosition() ==
                                                medamaItemAdapter.itemCount - 1
                                ) {
                                    // INVISIBLE rather than GONE keeps the button's space in the
                                    // ConstraintLayout, so the title and list don't reflow as the
                                    // two see-all views trade places.
                                    binding.seeAllButton.visibility = View.INVISIBLE
                                    adapterSeeAllBinding.textView.visibility = View.VISIBLE
                                } else {
                                    binding.seeAllButton.visibility = View.VISIBLE
                                    adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                                }
                            }
                        }
                    }

            // See if the tablet padding is bigger than recyclerview margin, then use that instead
            var margin = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
            // The larger of spacing_large and the tablet padding wins. For example, with 16px
            // and 48px the section uses 48px on both sides.
            val systemUiMargin = SystemUiUtils.getTabletHorizontalPadding(context)
            if (systemUiMargin > margin) {
                margin = systemUiMargin
            }
            // Set margins as required using params
            with(binding.title.layoutParams as ConstraintLayout.LayoutParams) {
                marginStart = margin
                // Reassigning the mutated params makes the view apply the new margin; changing the
                // object in place alone does not request a new layout.
                binding.title.layoutParams = this
            }
            // The button takes only an end margin and the title only a start margin, so together
            // they frame the row with the same inset the background uses on both sides.
            with(binding.seeAllButton.layoutParams as ConstraintLayout.LayoutParams) {
                marginEnd = margin
                binding.seeAllButton.layoutParams = this
            }
            with(binding.background.layoutParams as ConstraintLayout.LayoutParams) {
                marginStart = margin
                marginEnd = margin
                binding.background.layoutParams = this
            }

            with(binding.recyclerView) {
                // Padding rather than margin on the list lines its first and last items up with
                // the title and background edges.
                setPadding(margin, 0, margin, 0)

                // Horizontal, not reversed: position 0 is at the start edge, which the last-item
                // check in the scroll listener relies on.
                layoutManager =
                        LinearLayoutManager(
                                binding.root.context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                        )
                adapter = medamaItemAdapter
                // Registered once at setup; the scrollability callback in bind removes it and may
                // add it back.
                addOnScrollListener(scrollListener)
            }

            // Inflated against the RecyclerView for correct layout params but not attached
            // (false), because the adapter later shows this view as its footer. The same instance
            // is reused on every bind, so its click listener and visibility carry across binds.
            adapterSeeAllBinding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.item_medama_item_see_all,
                            binding.recyclerView,
                            false
                    )
        }
    }

    /**
     * Does nothing when data, shopInfoData or featuredItemInfo is null, so the adapter keeps
     * whatever a previous bind gave it. The listeners set here capture this call's data and
     * replace those from earlier binds.
     */
    override fun bind(
        binding: ShopMedamaSectionBinding,
        listener: ShopInfoAdapter.EventTriggerListener?,
        data: ItemDetailInfoHolder?
    ) {
        with(binding) {
            with(root.context) {
                val resources = resources

                if (data != null) {
                    data.shopInfoData?.let { shopInfoData ->
                        with(shopInfoData.featuredItemInfo) {
                            this?.let { featuredItemInfo ->
                                val context = root.context
                                // Set the flags for item name / price
                                medamaItemAdapter.setFlags(
                                        MedamaItemFlags(
                                                featuredItemInfo.shouldShowItemName(),
                                                featuredItemInfo.shouldShowItemPrice()
                                        )
                                )
                                // Set medama items onto the adapter
                                featuredItemInfo.featuredItemList?.let { featuredItemList ->
                                    val itemList = featuredItemList.toList()
                                    // subList returns a view of itemList, so it is copied into a
                                    // new ArrayList. Example: 14 items give the first 9, and 5
                                    // items pass through whole.
                                    medamaItemAdapter.setItems(
                                            ArrayList(itemList.subList(0, minOf(itemList.size, MAX_ITEMS)))
                                    )
                                }
                                // Set clicklisteners for the medama items in the recyclerview
                                medamaItemAdapter.setClickListener(
                                        object : MedamaItemAdapter.ClickListener {
                                            // Forwards the item and its position with the holder's
                                            // item, shop and shipping data as a popup menu event;
                                            // nothing happens when listener is null.
                                            override fun onItemAction(
                                                item: FeaturedListItem,
                                                position: Int
                                            ) {
                                                listener?.onEvent(
                                                        ShopInfoEvent.MedamaItemCommonPopupMenuEvent(
                                                                position,
                                                                item,
                                                                data.itemInfoData,
                                                                data.shopInfoData,
                                                                data.shippingInfoData
                                                        )
                                                )
                                            }

                                            // The tracking parameter is built from the clicked
                                            // position, the section is opened, and the same
                                            // parameter is attached to the detail launcher so the
                                            // next screen carries it.
                                            override fun onItemClick(
                                                item: FeaturedListItem,
                                                position: Int
                                            ) {
                                                // RAT call
                                                val ratTrackableSection =
                                                        RatUtils.createTrackablePageViewParam(
                                                                context,
                                                                ratTrackingInfo,
                                                                position
                                                        )
                                                ratTrackableSection.openSection(ratTrackingInfo, null)

                                                val prefecture =
                                                        data.memberInfoData?.prefectureInfo
                                                // Null ids stay null through the safe calls, so the
                                                // builder may receive null shop or item ids
                                                // alongside the URL and code.
                                                val itemDetailLauncher =
                                                        ItemDetailBuilder()
                                                                .setShopId(item.shopId?.toLong())
                                                                .setItemId(item.itemId?.toLong())
                                                                .setItemUrl(item.itemUrl)
                                                                .setItemCode(item.itemCode)
                                                                .setSearchFrom(
                                                                        PAGE_TYPE_FEATURED_ITEM
                                                                )
                                                                .setTrackingParam(
                                                                        ratTrackableSection
                                                                )
                                                                .setShopName(item.shopName)
                                                                .setItemName(item.itemName)
                                                                .apply {
                                                                    // A prefecture is set only when member info has one;
                                                                    // a missing code is replaced by 13 while the name
                                                                    // passes through unchanged.
                                                                    prefecture?.let { prefecture ->
                                                                        setPrefecture(
                                                                                ItemScreenAsurakuInfoPrefecture(
                                                                                        prefecture.code
                                                                                                ?: 13,
                                                                                        prefecture.name
                                                                                )
                                                                        )
                                                                    }
                                                                }
                                                // Unlike the see-all popup, which starts its
                                                // activity directly, the detail intent goes to the
                                                // listener as an event, so without a listener the
                                                // click only records tracking.
                                                listener?.onEvent(
                                                        ShopInfoEvent.OpenItemDetailActivity(
                                                                itemDetailLauncher.buildIntent(context)
                                                        )
                                                )
                                            }
                                        }
                                )
                                // See all button click listener
                                adapterSeeAllBinding.root.setOnClickListener {
                                    // Open see all popup activity
                                    featuredItemInfo.featuredItemList?.toList()?.let {
                                        // The popup gets the whole featured list, not the
                                        // MAX_ITEMS slice shown inline, read from featuredItemInfo
                                        // when the click happens.
                                        showFeaturedItemPopup(root.context, it, data.memberInfoData?.prefectureInfo)
                                    }
                                }
                                // The side button opens the same popup, so either see-all entry
                                // point leads to the same screen.
                                seeAllButton.setOnClickListener {
                                    featuredItemInfo.featuredItemList?.toList()?.let {
                                        showFeaturedItemPopup(root.context, it, data.memberInfoData?.prefectureInfo)
                                    }
                                }
                                // Detect if the medama recyclerview is scrollable and show / hide see all button on the side
                                recyclerView.setOnScrollableChangeListener(
                                        object : OnScrollableChangeListener {

                                            // Called by the custom RecyclerView when its content
                                            // starts or stops overflowing; the side button is
                                            // reset to visible first, and either branch may then
                                            // hide it.
                                            override fun onScrollableChanged(isScrollable: Boolean) {
                                                // See all button should be visible as default when not scrolling
                                                seeAllButton.visibility = View.VISIBLE
                                                if (isScrollable) {
                                                    // If the view is scrollable add listener, set the footer view and determine if see all
                                                    // txt should be shown. It should only show when we are at the last visible item.
                                                    recyclerView.removeOnScrollListener(scrollListener)
                                                    // Removing before adding ensures a single
                                                    // registration, because setup already added this
                                                    // listener and RecyclerView would otherwise call it
                                                    // twice per scroll.
                                                    recyclerView.addOnScrollListener(scrollListener)
                                                    // The footer cell exists only while the list can
                                                    // scroll; this is the view the scroll listener
                                                    // reveals when the last item is fully visible.
                                                    medamaItemAdapter.setFooter(
                                                            adapterSeeAllBinding.root
                                                    )
                                                    // The footer text keeps the visibility set by the
                                                    // last scroll callback, so if it is showing, the
                                                    // side button is hidden again so that both are never
                                                    // visible at once.
                                                    if (adapterSeeAllBinding.textView.visibility ==
                                                                    View.VISIBLE
                                                    )
                                                            seeAllButton.visibility = View.INVISIBLE
                                                } else {
                                                    // Remove listener when recyclerview doesn't need to be scrolled
                                                    recyclerView.removeOnScrollListener(scrollListener)

                                                    // Without scrolling, the footer cell is dropped and
                                                    // the side button, already made visible above, is
                                                    // the only see-all entry point.
                                                    medamaItemAdapter.setFooter(null)
                                                }
                                            }
                                        }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts the items to the popup's list type and uses PrefectureProvider.DEFAULT_PREFECTURE
     * when the member has no prefecture; the activity starts from the given context, not through
     * the event listener.
     */
    fun showFeaturedItemPopup(context: Context, displayItems: List<FeaturedListItem>, prefecture: AsurakuPrefecture?) {
        val itemList = displayItems.toItemScreenShopFeaturedItemList()
        val pref: ItemScreenAsurakuInfoPrefecture = prefecture?.toItemScreenAsurakuInfoPrefecture()
                ?: ItemScreenAsurakuInfoPrefecture(PrefectureProvider.DEFAULT_PREFECTURE.prefectureCode, PrefectureProvider.DEFAULT_PREFECTURE.prefectureName)

        context.startActivity(
                ShopFeaturedItemPopupActivity.createIntent(
                        context, itemList, pref
                )
        )
    }

    companion object {
        /**
         * Passed to ItemDetailBuilder.setSearchFrom on every item click from this section.
         */
        private const val PAGE_TYPE_FEATURED_ITEM = 23

        // Maximum number of medama items shown in the section
        private const val MAX_ITEMS = 9
    }
}
