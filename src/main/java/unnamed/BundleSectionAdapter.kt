/*
 * Builds and keeps in sync the bundle section of an item screen, with one row per non-null bundle,
 * each offering the parent item together with a set of child items. subscribe runs four state
 * collectors that show or hide the section, build the rows once, set the row images, and refresh
 * each row's price and shipping labels. Every row's binding goes into bindings, and its child item
 * ids go into selectedItemIds at the same index, so both lists are read by bundle position.
 * Checkbox changes in an expanded row update selectedItemIds and the row's total price, postage
 * and add-to-cart labels, and trackImpression reports every child item once bundleInfo is set.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.transition.Scene
import androidx.transition.TransitionManager
import java.math.BigInteger
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.section.bto.childitem.navigation.BtoChildFragmentNavParam
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.type.ShippingFeeType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundleinfo.BundleInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundleinfo.BundleItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundleinfo.BundleItemsItem
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.ichiba.framework.util.PriceUtil
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.removeHtmlTags
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.extensions.toTrimmedString
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import com.google.gson.JsonArray

class BundleSectionAdapter : TrackedItemView<BundleSectionBinding>() {
    /**
     * Stays null until the row-building collector finds bundle data, and trackImpression sends
     * nothing while it is null.
     */
    private var bundleInfo: BundleInfoData? = null
    /**
     * One row binding per built bundle, appended in creation order so that its index matches
     * bundlePosition and selectedItemIds.
     */
    private val bindings = arrayListOf<BundleRowBinding>()
    private var eventTriggerListener: ItemAdapter.EventListener? = null
    /**
     * For each bundle position, the ids of the currently checked child items, with 0 standing in
     * for a null id. Each list starts with every child id and then changes when a checkbox
     * toggles.
     */
    private val selectedItemIds = mutableListOf<MutableList<Int>>()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: BundleSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        val context = binding.root.context
        // Only the item display is watched here, so changes to price or bundle data never toggle
        // the section's visibility.
        subscriptionProvider
            .collectState { stateFlow ->
                stateFlow.ifChanged { it.itemDisplay }
                    .collect { itemState ->
                        // The section shows unless the item display blocks it (a subscription-only
                        // display), as the coupon list does.
                        if (itemState.itemDisplay.hasBlockingState()) {
                            hide(binding)
                        } else {
                            show(binding)
                        }
                    }
            }
        subscriptionProvider
            .collectState { stateFlow ->
                stateFlow.ifChanged { arrayOf(it.bundle, it.price.freeShippingState.standard) }
                    .collect { itemState ->
                        // skip if the bundle rows have already been added
                        if (binding.container.findViewById<View>(R.id.container) != null) {
                            // Returning here keeps a repeated emission from appending duplicate
                            // rows and a second set of selectedItemIds entries.
                            return@collect
                        }
                        this@BundleSectionAdapter.eventTriggerListener = eventTriggerListener
                        // With no bundle info the collector stops before building anything, and
                        // bundleInfo keeps the value it had before.
                        this@BundleSectionAdapter.bundleInfo = itemState.bundle.bundleInfo ?: return@collect

                        bundleInfo?.let { bundleInfoData ->
                            bundleInfoData.bundle?.filterNotNull()?.forEachIndexed { bundlePosition, bundleItem ->
                                val selectedBundleItemIds = mutableListOf<Int>()

                                // A row starts with the icon only if the parent ships free, and
                                // any child without includedPostage == true turns it off. For
                                // example, a free parent with children whose flags are true and
                                // null gives false.
                                var shouldShowShippingFreeIcon =
                                    isShippingFreeAll(itemState)

                                bundleItem.bundleItems?.filterNotNull()?.forEach { item ->
                                    selectedBundleItemIds.add(item.itemId ?: 0)
                                    shouldShowShippingFreeIcon =
                                        shouldShowShippingFreeIcon && item.includedPostage == true
                                }

                                // This entry is added before createBundleItemView runs, so the
                                // initial add-to-cart label already sees the bundle's child ids.
                                selectedItemIds.add(selectedBundleItemIds)

                                val view =
                                    createBundleItemView(
                                        binding.root.context,
                                        bundleInfoData,
                                        bundleItem,
                                        bundlePosition,
                                        eventTriggerListener,
                                        shouldShowShippingFreeIcon
                                    )
                                // Rows are appended in bundle order, so the child index inside the
                                // container matches bundlePosition.
                                binding.container.addView(view)
                            }
                        }
                    }
            }
        // This only updates rows that already exist in bindings. A row built after this emission
        // keeps the catalog image set in createBundleItemView until the cart image changes again.
        subscriptionProvider
            .collectState { stateFlow ->
                stateFlow.ifChanged { arrayOf(it.images.cartImage) }
                    .collect { itemState ->
                        bindings.forEach { buildToOrderBinding ->
                            buildToOrderBinding.image.setImageUrl(
                                itemState.images.cartImage?.imageUrl
                            )
                        }
                    }
            }
        subscriptionProvider
            .collectState { stateFlow ->
                stateFlow.ifAnyChanged {
                    arrayOf(it.price.standardDisplayType, it.shipping.standardShippingFeeType, it.price.freeShippingState.standard)
                }
                    .collect { itemState ->
                        val (price, isPriceTilde) =
                            when (val priceFilter = itemState.price.standardDisplayType) {
                                is DisplayType.PriceValued -> {
                                    // A missing value becomes -1, which the loops below treat as
                                    // meaning there is no price to show.
                                    priceFilter.value?.toInt()
                                        ?.let { priceValued -> priceValued to false }
                                        ?: (-1 to false)
                                }
                                is DisplayType.PriceRange -> {
                                    // A range shows its max price, and the tilde is shown only
                                    // when a min price also exists. For example, max 3000 with min
                                    // 1000 gives 3000 to true, and a null max gives -1 to false.
                                    val displayPrice = priceFilter.maxPrice?.toInt() ?: -1
                                    if (displayPrice != -1) {
                                        displayPrice to (priceFilter.minPrice != null)
                                    } else {
                                        -1 to false
                                    }
                                }
                                is DisplayType.EmptyPriceFilter -> -1 to false
                            }

                        bindings.forEachIndexed { bindingIndex, buildToOrderBinding ->
                            if (price != -1) {
                                // With -1 the price view keeps whatever it showed before.
                                buildToOrderBinding.price.update(minValue = price, maxValue = null, showRangeIndicator = isPriceTilde)
                            }
                            buildToOrderBinding.totalPriceTilde.visibleElseGone(isPriceTilde)

                            if (price != -1) {
                                // The total is the parent price plus the prices of the checked
                                // children at this row. For example, 1000 plus checked children at
                                // 500 and 300 gives 1800.
                                buildToOrderBinding.totalPrice.text =
                                    formatBundlePrice(context, price.toBigInteger(), bindingIndex)
                            } else {
                                // With the default index of -1, no bundle matches, so this formats
                                // zero.
                                buildToOrderBinding.totalPrice.text =
                                    formatBundlePrice(context, BigInteger.ZERO)
                            }
                        }

                        // This replaces the per-row icon state set at build time, which also
                        // required free postage on every child, with the parent-only rule.
                        val shouldShowShippingFreeIcon = isShippingFreeAll(itemState)
                        bindings.forEachIndexed { bindingIndex, buildToOrderBinding ->
                            buildToOrderBinding.freeShipping.visibleElseGone(shouldShowShippingFreeIcon)
                            // The postage label reads the icon flag and the current selection of
                            // the row.
                            if (isBundleShippingFree(shouldShowShippingFreeIcon, bindingIndex)) {
                                buildToOrderBinding.totalPostage.showTextElseGone(
                                    context.getString(R.string.free_shipping)
                                )
                            } else {
                                buildToOrderBinding.totalPostage.gone()
                            }
                        }
                    }
            }
    }

    /**
     * True when the parent's standard free-shipping flag is set or its standard shipping fee type
     * is Free.
     */
    fun isShippingFreeAll(itemState: ItemState): Boolean =
        itemState.price.freeShippingState.standard || itemState.shipping.standardShippingFeeType is ShippingFeeType.Free

    /**
     * to check if the bundle data shipping is free, based on:
     * - parent item shipping and all selected bundle items are free
     * - none of the selected option, then 'free' is determined by parent items
     */
    private fun isBundleShippingFree(shouldShowShippingFreeIcon: Boolean, bindingIndex: Int): Boolean {
        // An empty or missing selection falls back to the parent's flag alone. Otherwise every
        // selected id must resolve through findBundleById to an item whose isFreeShipping is true,
        // and an id that does not resolve counts as not free.
        return shouldShowShippingFreeIcon && (
            selectedItemIds.getOrNull(bindingIndex)
                .isNullOrEmpty() ||
                selectedItemIds[bindingIndex].all {
                    bundleInfo?.findBundleById(it, bindingIndex)?.isFreeShipping() ?: false
                }
            )
    }

    /** Adds the prices of the selected items of the bundle at [bindingIndex] to [price]. */
    private fun formatBundlePrice(
        context: Context,
        price: BigInteger,
        bindingIndex: Int = -1
    ): String {
        // Null prices add 0, and children whose itemId is not in the row's selection are skipped.
        // Two children sharing a selected id are both counted.
        var bundleItemPrice = BigInteger.ZERO
        bundleInfo?.bundle?.getOrNull(bindingIndex)?.bundleItems
            ?.filter {
                selectedItemIds[bindingIndex].contains(it?.itemId)
            }?.forEach {
                bundleItemPrice = bundleItemPrice.add(
                    (it?.taxIncludedPrice ?: 0).toBigInteger()
                )
            }
        // The sum is formatted through the number_format string resource, and no currency
        // formatting from PriceUtil is applied here.
        return String.format(
            context.getString(R.string.number_format),
            (bundleItemPrice.add(price))
        )
    }

    /**
     * Inflates one thumbnail for the collapsed strip, requesting an image sized to maxImageSize.
     * It records the ids of the image and its container so that the expand transition can match
     * them.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun createItemImageView(
        context: Context,
        bundleItemsItem: BundleItemsItem?,
        maxImageSize: Int,
        imageViewIdList: MutableList<Int>,
        containerViewIdList: MutableList<Int>
    ): View {
        val itemImageBinding = BundleItemImageBinding.inflate(LayoutInflater.from(context), null, false)
        itemImageBinding.image.setImageUrl(
            ImageUtil.getImageUrlWithSize(bundleItemsItem?.catalogImages?.firstOrNull()?.imageUrl, maxImageSize)
        )
        imageViewIdList.add(itemImageBinding.image.id)
        containerViewIdList.add(itemImageBinding.imageContainer.id)
        return itemImageBinding.root
    }

    /**
     * Builds the collapsed strip of child thumbnails separated by plus signs, and builds the
     * expanded list eagerly so that a click can swap it in.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun createCollapsibleSection(
        context: Context,
        buildToOrderBinding: BundleRowBinding,
        collapseExpandArea: LinearLayout,
        bundleItems: List<BundleItemsItem?>,
        bundlePosition: Int
    ): View {
        val collapsedBinding = BundleCollapsedItemsBinding.inflate(LayoutInflater.from(context), null, false)
        // Uses the layout's weight sum before it is raised below. For example, a 1080-pixel-wide
        // screen and a weight sum of 4 give 270 pixels.
        val maxImageSize =
            context.resources.displayMetrics.widthPixels / collapsedBinding.imageContainer.weightSum.toInt()
        val imageViewIds = ArrayList<Int>()
        val containerViewIds = ArrayList<Int>()
        if (bundleItems.size > collapsedBinding.imageContainer.weightSum) {
            // Raising the weight sum to the item count lets every weight-1 thumbnail fit on one
            // line. Five items against a sum of 4 give each thumbnail a fifth of the width.
            collapsedBinding.imageContainer.weightSum = bundleItems.size.toFloat()
        }
        // Null children still get a thumbnail, with a null image URL, while the expanded list
        // drops them.
        bundleItems.forEachIndexed { index, bundleItemsItem ->
            val imageView = createItemImageView(context, bundleItemsItem, maxImageSize, imageViewIds, containerViewIds)
            collapsedBinding.imageContainer.addView(
                imageView,
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
            )
            // a plus sign between two item images
            if (index < bundleItems.size - 1) {
                // Added only after items that have a following item, so n items get n - 1 plus
                // signs.
                val plusView = ImageView(context)
                plusView.setBackgroundResource(R.drawable.ic_plus)
                val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(spacing, 0, spacing, 0)
                collapsedBinding.imageContainer.addView(plusView, params)
            }
        }
        val expandedView = createExpandedSection(context, buildToOrderBinding, bundleItems, bundlePosition)
        collapsedBinding.root.onClick {
            // The scene replaces the content of collapseExpandArea with the expanded view, and
            // hasExpandViewContainer later relies on that content to detect the expanded state.
            TransitionManager.go(
                Scene(collapseExpandArea, expandedView),
                TransitionHelper.createTransition(collapsedBinding.root, imageViewIds, containerViewIds)
            )
        }
        return collapsedBinding.root
    }

    /**
     * Builds one expanded child row with a checkbox whose changes drive the row's total price,
     * postage label, add-to-cart label and the selection in selectedItemIds.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun createExpandedItemView(
        context: Context,
        buildToOrderBinding: BundleRowBinding,
        bundleItemsItem: BundleItemsItem,
        shouldShowShippingFreeIcon: Boolean,
        bundlePosition: Int,
        itemPosition: Int
    ): View {
        val itemBinding = BundleExpandedItemBinding.inflate(LayoutInflater.from(context), null, false)
        itemBinding.image.setImageUrl(
            ImageUtil.getImageUrlWithSize(
                bundleItemsItem.catalogImages?.firstOrNull()?.imageUrl,
                context.resources.getDimensionPixelSize(R.dimen.item_detail_build_to_order_expanded_item_image_size)
            )
        )
        itemBinding.itemName.text = bundleItemsItem.itemName?.removeHtmlTags()

        val builder = SpannableStringBuilder()
        val freeShippingText = context.getString(R.string.free_shipping)
        // The suffix is drawn at 0.73333335 of the surrounding text size and starts with a space,
        // so it sits apart from the price.
        val sizeSpan = RelativeSizeSpan(0.73333335f)
        val start = builder.length
        builder.append(" $freeShippingText")
        builder.setSpan(sizeSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val freeShippingSuffix = SpannedString(builder)

        // Without a tax-included price, the price view is left as inflated.
        bundleItemsItem.taxIncludedPrice?.let { taxIncludedPrice ->
            itemBinding.price.update(
                minValue = taxIncludedPrice,
                maxValue = null,
                showRangeIndicator = false,
                suffixSpan = if (shouldShowShippingFreeIcon) freeShippingSuffix else null
            )
        }

        // Starting checked matches selectedItemIds, which begins with every child id. The listener
        // is attached only after this line, so it does not fire here.
        itemBinding.checkbox.isChecked = true
        // The total is adjusted from the label's current text before the selection changes, and
        // the postage and cart labels are worked out after it, so they reflect the new selection.
        itemBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            val totalPrice = TransitionHelper.adjustPrice(
                buildToOrderBinding.totalPrice.text.toString(),
                (bundleItemsItem.taxIncludedPrice ?: 0).toLong(),
                isChecked
            )
            buildToOrderBinding.totalPrice.showTextElseGone(
                PriceUtil.formatPrice(context, totalPrice, false).toTrimmedString()
            )
            if (isChecked) {
                selectedItemIds.getOrNull(bundlePosition)?.add(bundleItemsItem.itemId ?: 0)
            } else {
                // remove takes out only the first matching id, so one of two children that share
                // an id stays selected.
                selectedItemIds.getOrNull(bundlePosition)?.remove(bundleItemsItem.itemId ?: 0)
            }
            // The row's icon visibility stands in for the parent free-shipping flag here.
            if (isBundleShippingFree(buildToOrderBinding.freeShipping.visibility == View.VISIBLE, bundlePosition)) {
                buildToOrderBinding.totalPostage.showTextElseGone(context.getString(R.string.free_shipping))
            } else {
                buildToOrderBinding.totalPostage.gone()
            }
            buildToOrderBinding.addToCart.text = context.getString(
                if (selectedItemIds.getOrNull(bundlePosition).isNullOrEmpty()) {
                    R.string.add_to_cart_only_parent
                } else {
                    R.string.add_to_cart_with_child
                }
            )
        }
        itemBinding.checkboxArea.setOnClickListener {
            // Toggling the checkbox fires the listener above, so both ways of clicking share one
            // code path.
            itemBinding.checkbox.isChecked = !itemBinding.checkbox.isChecked
        }
        itemBinding.viewItemDetail.onClick {
            eventTriggerListener?.let { listener ->
                val isSearchHidden = bundleItemsItem.isSearchHidden ?: false
                val trackingParam = transitionTrackingParam {
                    // Positions are 1-based. For example, bundle 0 and item 2 give [1, 3].
                    // itemPosition counts only the non-null children.
                    targetPosition = intArrayOf(bundlePosition + 1, itemPosition + 1)
                    targetElement =
                        "shop:${ItemFragmentViewModel.pageName}.${ActionType.Open.value}.BTOPreview_item"
                }
                listener.onEvent(
                    ItemScreenEvent.OpenBtoChildItem(
                        BtoChildFragmentNavParam(bundleItemsItem, isSearchHidden, trackingParam)
                    )
                )
            }
        }
        return itemBinding.root
    }

    /**
     * Stacks the expanded rows of the non-null children, with each child's own includedPostage
     * deciding its free-shipping suffix.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun createExpandedSection(
        context: Context,
        buildToOrderBinding: BundleRowBinding,
        bundleItems: List<BundleItemsItem?>,
        bundlePosition: Int
    ): View {
        val expandedBinding = BundleExpandedItemsBinding.inflate(LayoutInflater.from(context), null, false)
        bundleItems.filterNotNull().forEachIndexed { itemPosition, bundleItemsItem ->
            val itemView = createExpandedItemView(
                context,
                buildToOrderBinding,
                bundleItemsItem,
                bundleItemsItem.includedPostage == true,
                bundlePosition,
                itemPosition
            )
            expandedBinding.itemContainer.addView(itemView)
        }
        return expandedBinding.root
    }

    /**
     * Inflates one bundle row, registers its binding, and sets up the collapsed strip, the
     * starting price and postage, the click event and the add-to-cart label.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun createBundleItemView(
        context: Context,
        bundleInfoData: BundleInfoData,
        bundleItem: BundleItem,
        bundlePosition: Int,
        eventTriggerListener: ItemAdapter.EventListener?,
        shouldShowShippingFreeIcon: Boolean
    ) = with(BundleRowBinding.inflate(LayoutInflater.from(context), null, false)) {
        // Registered before anything else, so the index in bindings equals bundlePosition as long
        // as rows are built in order.
        bindings.add(this)
        image.setImageUrl(bundleInfoData.catalogImages?.firstOrNull()?.imageUrl)
        itemName.showTextElseGone(bundleInfoData.itemName?.removeHtmlTags())
        freeShipping.visibleElseGone(shouldShowShippingFreeIcon)

        bundleItem.bundleItems?.let { bundleItems ->
            collapseExpandArea.addView(
                createCollapsibleSection(
                    context,
                    this,
                    collapseExpandArea,
                    bundleItems,
                    bundlePosition
                )
            )
        }

        // This starting total covers only the children, with nulls counted as 0. The price
        // collector overwrites it with the parent price plus the checked children once a price is
        // known.
        var calculatedAutoPrice = 0
        bundleItem.bundleItems?.forEach { bundleItemsItem ->
            calculatedAutoPrice += bundleItemsItem?.taxIncludedPrice ?: 0
        }
        totalPrice.showTextElseGone(
            PriceUtil.formatPrice(context, calculatedAutoPrice.toLong(), false).toTrimmedString()
        )

        if (!shouldShowShippingFreeIcon) {
            // When the icon is shown, the postage label keeps its inflated text until the price
            // collector sets it.
            totalPostage.text = ""
        }

        container.onClick {
            // The event carries the list object held in selectedItemIds for this position,
            // together with whether the row is currently expanded.
            selectedItemIds.getOrNull(bundlePosition)
                ?.let { selectedIds ->
                    eventTriggerListener?.onEvent(
                        ItemScreenEvent.BulkItemSelected(
                            BulkItemType.SingleBulkItem,
                            selectedIds,
                            bundlePosition,
                            hasExpandViewContainer(this)
                        )
                    )
                }
        }

        // A bundle with no child ids gets the parent-only label.
        addToCart.text = context.getString(
            if (selectedItemIds.getOrNull(bundlePosition)
                .isNullOrEmpty()
            ) {
                R.string.add_to_cart_only_parent
            } else {
                R.string.add_to_cart_with_child
            }
        )

        root
    }

    /**
     * Checks whether the bundle item row is expanded.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun hasExpandViewContainer(binding: BundleRowBinding): Boolean {
        // True only after the collapsed strip has been swapped for the expanded view by the
        // transition in createCollapsibleSection.
        return binding.collapseExpandArea.findViewById<View>(R.id.expand_view_container_container) != null
    }

    override fun isEnabled() = true

    /**
     * Sends one Appear event describing every child of every bundle, checked or not, and returns
     * true. Before bundleInfo is set it sends nothing and returns false.
     */
    override fun trackImpression(
        binding: BundleSectionBinding,
        state: ItemState,
        sendTrackingAction: (TrackingParam) -> Unit
    ): Boolean {
        return bundleInfo?.let {
            sendTrackingAction(
                trackingParam {
                    eventType = EventType.Appear
                    acc = 101
                    aid = 2
                    pageType = "shop_item"
                    page = ItemFragmentViewModel.pageName
                    // Null bundles add nothing, but null children stay in the list and are
                    // counted.
                    val displayedItems = it.bundle?.flatMap { bundleItem ->
                        bundleItem?.bundleItems ?: emptyList()
                    }
                    val displayedItemList = JsonArray().apply {
                        // Each entry has the form shopId/itemId, so a null child is written as
                        // null/null.
                        displayedItems?.forEach { item ->
                            add("${item?.shopId}/${item?.itemId}")
                        }
                    }

                    customParameter {
                        putIfExists(
                            "displayed_item_count",
                            displayedItems?.size
                        )
                        putIfExists(
                            "displayed_item_list",
                            displayedItemList
                        )
                        putIfExists(
                            "evn",
                            "BTO"
                        )
                    }
                }
            )
            true
        }
            ?: false
    }

    companion object
}
