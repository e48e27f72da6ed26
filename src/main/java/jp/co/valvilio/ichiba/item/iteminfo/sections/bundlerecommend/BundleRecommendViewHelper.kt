/*
 * Builds the bundle recommendation section of the item page: a card for the parent item, the
 * recommended child items, a running total price and an add-to-cart button. bindView reads the
 * holder and works out one free-shipping flag for the whole bundle. It also marks every child id
 * as selected, then createView inflates the card, and createCollapsedView builds both a strip of
 * child thumbnails and a checkbox list of the children. The strip is clicked in code, so the
 * section opens straight into the list. Checkbox changes update the total, the button label and
 * the shared id list that add-to-cart sends, while onImpression can only track once bindView has
 * stored the holder.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.bundlerecommend

import android.content.Context
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.transition.Scene
import androidx.transition.TransitionManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBundleRecommendSectionBinding
import jp.co.valvilio.android.databinding.ItemxDetailBundleRecommendBinding
import jp.co.valvilio.android.databinding.ItemxDetailBundleRecommendCollapsedItemBinding
import jp.co.valvilio.android.databinding.ItemxDetailBundleRecommendCollapsedViewBinding
import jp.co.valvilio.android.databinding.ItemxDetailBundleRecommendExpandedItemBinding
import jp.co.valvilio.android.databinding.ItemxDetailBundleRecommendExpandedViewBinding
import jp.co.valvilio.android.rat.BundleRecommendControllerTrackerParam
import jp.co.valvilio.ichiba.api.common.kotlin.stripHtmlTags
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.bff.itemx.features.bundlerecommend.BundleRecommendData
import jp.co.valvilio.ichiba.bff.itemx.features.bundlerecommend.BundleRecommendItem
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfoData
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.utils.CustomFontType
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.common.utils.StringUtils
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.BulkItemType
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter.EventTriggerListener
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.bto.BundleUtil
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class BundleRecommendViewHelper : BaseViewHelper<ItemBundleRecommendSectionBinding>() {

    /**
     * Set by bindView only after both item info and bundle data are present, and read by
     * onImpression, so impressions are not tracked before a successful bind.
     */
    private var itemDetailInfoHolder: ItemDetailInfoHolder? = null

    // Lists of selected child item ids; only the first list is read and updated
    private val selectedItemIds: MutableList<MutableList<Int>> = mutableListOf()

    /**
     * Returns false without tracking when no holder has been stored yet or no tracker is given,
     * and returns true only after one impression event has been sent.
     */
    override fun onImpression(binding: ItemBundleRecommendSectionBinding, ratTracker: RatTracker?): Boolean {
        val holder = itemDetailInfoHolder ?: return false
        if (ratTracker == null) return false
        ratTracker.track(
            BundleRecommendControllerTrackerParam().apply {
                setPageName("normal_item")
                // String templates render null as the text null, so a missing shop id gives an id
                // such as null/123.
                addItemId("${holder.shopInfoData?.shopId}/${holder.itemInfoData?.itemId}")
                addChildItemIds(holder.bundleRecommendData?.item?.filterNotNull())
                putCustomString("rtg", holder.bundleRecommendData?.trackingTag)
            }
        )
        return true
    }

    override fun bindView(
        binding: ItemBundleRecommendSectionBinding,
        eventListener: EventTriggerListener?,
        ratTracker: RatTracker?,
        itemDetailInfoHolder: ItemDetailInfoHolder?,
        itemDetailStore: ItemDetailStore?
    ) {
        // A view with id container already inside the section layout means this section was built
        // before, so a rebind returns early instead of adding a second card and another id list.
        if (binding.sectionLayout.findViewById<View>(R.id.container) != null) return

        val itemInfoData = itemDetailInfoHolder?.itemInfoData ?: return
        val bundleRecommendData = itemDetailInfoHolder.bundleRecommendData ?: return
        val shippingInfoData = itemDetailInfoHolder.shippingInfoData
        val isPostageIncluded = shippingInfoData?.postage == Postage.Included

        this.itemDetailInfoHolder = itemDetailInfoHolder

        val container = binding.sectionLayout

        // The bundle counts as free shipping only if the parent's postage is included and every
        // non-null child has postageFlg "0"; for example, flags "0" and "1" make it false, and it
        // stays false for later children.
        var allPostageIncluded = isPostageIncluded
        val selectedIds = mutableListOf<Int>()

        bundleRecommendData.item?.filterNotNull()?.let {
            it.forEach { bundleRecommendItem ->
                selectedIds.add(bundleRecommendItem.itemId?.toInt() ?: 0)
                allPostageIncluded =
                    if (allPostageIncluded && bundleRecommendItem.postageFlg == "0") true else false
            }
        }

        this.selectedItemIds.add(selectedIds)
        // The bundle-wide flag decides the free-shipping icon on the parent and on every child
        // row, and whether the shipping text is cleared.
        val view = createView(binding.root.context, eventListener, itemInfoData, allPostageIncluded, bundleRecommendData)
        container.addView(view)
    }

    /**
     * Inflates the main card and fills in the parent image, title and price. It adds the
     * children's prices to the total and attaches the collapsed strip, which also builds the
     * expanded list. It also wires the add-to-cart button to the shared id list.
     */
    private fun createView(
        context: Context,
        eventListener: EventTriggerListener?,
        itemInfoData: ItemInfoData,
        shouldShowShippingFreeIcon: Boolean,
        bundleRecommendData: BundleRecommendData
    ): View {

        val binding =
            DataBindingUtil.inflate<ItemxDetailBundleRecommendBinding>(
                LayoutInflater.from(context),
                R.layout.itemx_detail_bundle_recommend, null, false
            )
        (binding.itemImage as NetworkImageView).setImageUrl(itemInfoData.images?.getOrNull(0) ?: "http://")
        binding.itemTitleText.text = itemInfoData.itemTitle

        val itemPrice = itemInfoData.priceWithFallback?.toLong() ?: 0L

        binding.parentPriceText.text = PriceUtils.formatLongPrice(context, itemPrice)
        binding.freeShipping.setVisibleOrGone(shouldShowShippingFreeIcon)

        // The starting total is the parent price plus every child price, and a null child or price
        // adds 0; for example, a parent at 1000 with children at 500 and null gives 1500.
        var totalPrice = itemPrice
        bundleRecommendData.item?.let {
            it.forEach { bundleRecommendItem ->
                totalPrice += bundleRecommendItem?.itemPrice?.toLong() ?: 0L
            }

            val collapseExpandArea = binding.expandedItemsContainer
            val collapsedView = createCollapsedView(
                context,
                eventListener,
                binding,
                collapseExpandArea,
                it,
                shouldShowShippingFreeIcon,
                bundleRecommendData.trackingTag
            )
            collapseExpandArea.addView(collapsedView)
            // performClick runs the listener set in createCollapsedView at once, so the card is
            // first shown with the expanded list and the expand button hidden.
            collapsedView.performClick()
        }

        binding.totalPriceText.text = PriceUtils.formatLongPrice(context, totalPrice)

        // When the bundle is not entirely postage-included, the shipping text is blanked.
        if (!shouldShowShippingFreeIcon) binding.shippingInfoText.text = ""

        binding.addToCartButton.apply {
            // The label is chosen by comparing prices, so children whose prices add up to 0 still
            // get the parent-only label.
            setText(
                if (totalPrice != itemPrice) R.string.add_to_cart_with_child
                else R.string.add_to_cart_only_parent
            )
            setOnClickListener {
                // Sends whatever ids are in the first list when tapped, so unchecked children are
                // excluded; if no list was ever added, the tap does nothing.
                selectedItemIds.getOrNull(0)?.let {
                    eventListener?.onEvent(
                        ItemInfoEvent.AddBulkItemsToCart(BulkItemType.BundleRecommend, it, 0, true)
                    )
                }
            }
        }

        return binding.root
    }

    /**
     * Builds the thumbnail strip with "+" separators, builds the expanded list up front, and makes
     * a click on the strip swap it for that list with an image transition.
     */
    private fun createCollapsedView(
        context: Context,
        eventListener: EventTriggerListener?,
        bundleRecommendBinding: ItemxDetailBundleRecommendBinding,
        collapseExpandArea: LinearLayout,
        bundleRecommendItemList: List<BundleRecommendItem?>,
        shouldShowShippingFreeIcon: Boolean,
        trackingTag: String?
    ): View {
        val binding =
            DataBindingUtil.inflate<ItemxDetailBundleRecommendCollapsedViewBinding>(
                LayoutInflater.from(context),
                R.layout.itemx_detail_bundle_recommend_collapsed_view, null, false
            )

        val linearLayout = binding.collapseAreaItemContainer
        val metrics = context.resources.displayMetrics
        // Computed from the layout's weightSum before it may be raised below; for example, a 1080
        // px wide screen and weightSum 4 give 270 px even if five children later raise weightSum
        // to 5.
        val fixedSize = metrics.widthPixels / linearLayout.weightSum.toInt()

        val imageViewIdList = mutableListOf<Int>()
        val containerViewIdList = mutableListOf<Int>()

        // The size includes null entries, although only non-null items get a view below.
        if (bundleRecommendItemList.size > linearLayout.weightSum) {
            linearLayout.weightSum = bundleRecommendItemList.size.toFloat()
        }
        val shownItems = bundleRecommendItemList.filterNotNull()
        shownItems.forEachIndexed { index, bundleRecommendItem ->
            linearLayout.addView(
                createCollapsedItemView(
                    context, bundleRecommendItem, fixedSize, imageViewIdList, containerViewIdList
                ),
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            )
            // A "+" goes between neighbours but not after the last one, so three children get two
            // separators.
            if (index < shownItems.size - 1) {
                val view = TextView(context).apply {
                    setTextColor(context.resources.getColor(R.color.tundora))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_small))
                    text = StringUtils.applyFont(context, SpannableString("+"), "+", CustomFontType.REGULAR)
                }
                val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
                val layoutParam = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(spacing, 0, spacing, 0)
                }
                linearLayout.addView(view, layoutParam)
            }
        }

        // The expanded list is built here, but it is only shown once the strip's root is clicked.
        val expandView = createExpandedView(
            context,
            eventListener,
            bundleRecommendBinding,
            bundleRecommendItemList,
            shouldShowShippingFreeIcon,
            trackingTag
        )
        binding.root.setOnClickListener {
            onCollapseExpandClick(collapseExpandArea, expandView, binding, imageViewIdList, containerViewIdList, bundleRecommendBinding, it)
        }

        return binding.root
    }

    /**
     * Inflates one thumbnail at the given maximum size and records the ids of its image and image
     * container for the collapse-to-expand transition.
     */
    private fun createCollapsedItemView(
        context: Context,
        bundleRecommendItem: BundleRecommendItem,
        maxImageSize: Int,
        imageViewIdList: MutableList<Int>,
        containerViewIdList: MutableList<Int>
    ): View {
        val binding =
            DataBindingUtil.inflate<ItemxDetailBundleRecommendCollapsedItemBinding>(
                LayoutInflater.from(context),
                R.layout.itemx_detail_bundle_recommend_collapsed_item, null, false
            )
        BundleUtil.loadImage(
            context,
            binding.image,
            bundleRecommendItem.mediumImageUrl ?: "",
            R.drawable.ic_noimage,
            maxImageSize
        )

        imageViewIdList.add(binding.image.id)
        containerViewIdList.add(binding.imageContainer.id)

        return binding.root
    }

    /**
     * Stacks one checkbox row per non-null child; the index passed on counts non-null children
     * only and later becomes the tracked position.
     */
    private fun createExpandedView(
        context: Context,
        eventListener: EventTriggerListener?,
        bundleRecommendBinding: ItemxDetailBundleRecommendBinding,
        bundleRecommendItemList: List<BundleRecommendItem?>,
        shouldShowShippingFreeIcon: Boolean,
        trackingTag: String?
    ): View {
        val binding =
            DataBindingUtil.inflate<ItemxDetailBundleRecommendExpandedViewBinding>(
                LayoutInflater.from(context),
                R.layout.itemx_detail_bundle_recommend_expanded_view, null, false
            )

        bundleRecommendItemList.filterNotNull().forEachIndexed { index, bundleRecommendItem ->
            val expandedView = createExpandedItemView(
                context,
                eventListener,
                bundleRecommendBinding,
                bundleRecommendItem,
                shouldShowShippingFreeIcon,
                index,
                trackingTag
            )
            binding.rootLayout.addView(expandedView)
        }

        return binding.root
    }

    /**
     * Builds one child row with image, HTML-stripped name, price and free-shipping icon. The
     * checkbox drives the totals, a tap on the row toggles it, and the detail button opens the
     * child's item page.
     */
    private fun createExpandedItemView(
        context: Context,
        eventListener: EventTriggerListener?,
        bundleRecommendBinding: ItemxDetailBundleRecommendBinding,
        bundleRecommendItem: BundleRecommendItem,
        shouldShowShippingFreeIcon: Boolean,
        childItemPosition: Int,
        trackingTag: String?
    ): View {
        val binding =
            DataBindingUtil.inflate<ItemxDetailBundleRecommendExpandedItemBinding>(
                LayoutInflater.from(context),
                R.layout.itemx_detail_bundle_recommend_expanded_item, null, false
            )

        val itemImage = binding.itemImage
        val size = context.resources.getDimensionPixelSize(R.dimen.item_detail_build_to_order_expanded_item_image_size)

        BundleUtil.loadImage(
            context, itemImage, bundleRecommendItem.mediumImageUrl ?: "", R.drawable.ic_noimage, size
        )

        binding.itemNameText.text = bundleRecommendItem.itemName?.stripHtmlTags()
        binding.itemPriceText.text =
            String.format(context.resources.getString(R.string.number_format), bundleRecommendItem.itemPrice?.toLong() ?: 0L)

        binding.freeShipping.setVisibleOrGone(shouldShowShippingFreeIcon)
        binding.checkBox.apply {
            // The box is checked before the listener is attached, so this initial state does not
            // run onChildCheckedChange and matches bindView having selected every id.
            isChecked = true
            setOnCheckedChangeListener { _, checked ->
                onChildCheckedChange(binding, bundleRecommendBinding, bundleRecommendItem, context, checked)
            }
        }
        binding.rowLayout.apply {
            setBackgroundResource(R.drawable.sh_rounded_blue_border_white_background)
            // A row tap flips the checkbox, which in turn fires the checked-change listener.
            setOnClickListener { onCheckboxRowClick(binding, it) }
        }
        binding.detailButton.setOnClickListener {
            openItemDetail(
                bundleRecommendItem,
                context,
                eventListener,
                childItemPosition,
                trackingTag,
                it
            )
        }

        return binding.root
    }

    /**
     * Handles a child's checkbox change by restyling the row, recomputing the total and button
     * label, and updating the selected id list.
     */
    private fun onChildCheckedChange(
        expandedItemBinding: ItemxDetailBundleRecommendExpandedItemBinding,
        bundleRecommendBinding: ItemxDetailBundleRecommendBinding,
        bundleRecommendItem: BundleRecommendItem,
        context: Context,
        checked: Boolean
    ) {
        expandedItemBinding.rowLayout.setBackgroundResource(
            if (checked) R.drawable.sh_rounded_blue_border_white_background
            else R.drawable.sh_rounded_lightgray_border_white_background
        )
        val bundleUtil = BundleUtil
        // The new total starts from the displayed total text, not from data, so the total and
        // parent price views must keep holding text that BundleUtil can parse.
        val currentTotal =
            bundleUtil.addClamped(
                bundleRecommendBinding.totalPriceText.text.toString(),
                bundleRecommendItem.itemPrice?.toLong() ?: 0L,
                checked
            )
        bundleRecommendBinding.totalPriceText.text = PriceUtils.formatLongPrice(context, currentTotal)

        // The parent price is also read back from its text; when the new total equals it, the
        // button shows the parent-only label.
        val parentPrice = bundleUtil.parsePrice(bundleRecommendBinding.parentPriceText.text.toString())
        bundleRecommendBinding.addToCartButton.setText(
            if (currentTotal != parentPrice) R.string.add_to_cart_with_child
            else R.string.add_to_cart_only_parent
        )

        if (checked) {
            // remove drops only one occurrence of the id, and children without an id all share 0,
            // so unchecking one of them removes just one of those zeros.
            selectedItemIds.getOrNull(0)?.add(bundleRecommendItem.itemId?.toInt() ?: 0)
        } else {
            selectedItemIds.getOrNull(0)?.remove(bundleRecommendItem.itemId?.toInt() ?: 0)
        }
    }

    /**
     * Builds the tracking parameters for opening a child item, creates the item detail intent for
     * that child's shop, id and URL, and hands it to the listener to launch.
     */
    private fun openItemDetail(
        bundleRecommendItem: BundleRecommendItem,
        context: Context,
        eventListener: EventTriggerListener?,
        childItemPosition: Int,
        trackingTag: String?,
        view: View
    ) {
        // The referrer below is built from this object's sectionName, the fixed "shop", and its
        // sectionId, which is the current item page type.
        val ratFullSectionTrackable: RatFullSectionTrackable = object : RatFullSectionTrackable {
            override val sectionId: String get() {
                return ItemDetailMainFragmentViewModel.itemPageType
            }

            override val sectionName: String get() {
                return "shop"
            }

            override val fullSectionId: String get() {
                return sectionName
            }

            override val fullSectionName: String get() {
                return sectionId
            }
        }
        val param: TransitionTrackerParam = TransitionTrackerParam()
        param.setReferrer(
            RatFormatter.joinSscAndPgn(
                ratFullSectionTrackable.sectionName,
                ratFullSectionTrackable.sectionId
            )
        )
        param.eventType = "pv"
        param.putNonEmptyParam("target_ele", "BundlePreview_item.Open")
        // The child position is made 1-based, so the third child, index 2, is tracked as position
        // 3.
        param.setTargetPositions(1, childItemPosition + 1)
        param.putCustomString("rtg", trackingTag)

        val intent = ItemDetailBuilder()
            .setShopId(bundleRecommendItem.shopId?.toLong())
            .setItemId(bundleRecommendItem.itemId?.toLong())
            .setItemUrl(bundleRecommendItem.itemUrl)
            .setTrackingParam(param)
            .setSearchFrom(27)
            .buildIntent(context)
        // With no listener the intent is built but never used.
        eventListener?.onEvent(ItemInfoEvent.OpenItemDetailActivity(intent))
    }

    private fun onCheckboxRowClick(binding: ItemxDetailBundleRecommendExpandedItemBinding, view: View) {
        binding.checkBox.apply {
            isChecked = !isChecked
        }
    }

    /**
     * Replaces the contents of collapseExpandArea with the expanded list through a scene
     * transition animated from the thumbnail ids. It also hides the expand button; nothing here
     * switches back to the strip.
     */
    private fun onCollapseExpandClick(
        collapseExpandArea: LinearLayout,
        expandView: View,
        collapsedViewBinding: ItemxDetailBundleRecommendCollapsedViewBinding,
        imageViewIdList: MutableList<Int>,
        containerViewIdList: MutableList<Int>,
        bundleRecommendBinding: ItemxDetailBundleRecommendBinding,
        view: View
    ) {
        val scene = Scene(collapseExpandArea, expandView)
        TransitionManager.go(scene, BundleUtil.createImageTransition(
            collapsedViewBinding.root, imageViewIdList, containerViewIdList)
        )
        bundleRecommendBinding.expandButton.visibility = View.GONE
    }

    /**
     * The companion object is empty.
     */
    companion object
}
