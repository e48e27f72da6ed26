/*
 * Binds the top section of a subscription purchase view to item state. subscribe wires the
 * purchase-type container, then starts four state collectors, each gated by ifChanged or
 * ifAnyChanged so it re-runs only when its selected fields change. One sets the title and event
 * sale labels, one loads the item image, one adds or removes a SuperDeal label, and one shows
 * stock text and the delivery caption. The sale-label and SuperDeal collectors both write
 * purchaseLabels.items and both react to itemResponse changes.
 */
package unnamed

import android.text.SpannedString
import android.view.View
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.type.StockDisplayType
import jp.co.valvilio.ichiba.feature.item.widget.SaleLabelType
import jp.co.valvilio.ichiba.feature.item.widget.SaleLabelWidget
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.EventStatus
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.util.ViewUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ItemHeaderBinder :
    TrackedItemView<SubscriptionTopSectionBinding>() {

    /**
     * Only delegates to the base class and adds no bindings of its own.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(
        binding: SubscriptionTopSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        super.bindEvents(binding, eventTriggerListener)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: SubscriptionTopSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        binding.purchaseTypeContainer.bind(
            subscriptionProvider,
            dispatcher,
            eventTriggerListener
        )
        // Re-runs only when itemResponse changes, even though renderSaleLabels also reads
        // onGoingEvent.
        subscriptionProvider.collectState {
            it.ifChanged { it.itemResponse }
                .collect { state ->
                    renderSaleLabels(binding, state)
                }
        }

        subscriptionProvider.collectState {
            it.ifChanged { it.images.cartImage }
                .collect { state ->
                    // Fall back to the first listed image when no cart image url is set
                    val sourceUrl = state.images.cartImage?.imageUrl ?: state.images.images?.firstOrNull()
                    Logger.d("PurchaseOverlayTopViewHelper => $sourceUrl")
                    // The preferred size of itemImage is passed with the url, so the requested
                    // image matches the view's size.
                    val imageUrl = ImageUtil.getImageUrlWithSize(
                        sourceUrl,
                        ViewUtil.getPreferredImageSize(binding.itemImage)
                    )
                    binding.itemImage.setImageUrl(imageUrl)
                }
        }
        subscriptionProvider.collectState { state ->
            state.ifAnyChanged { arrayOf(it.itemResponse, it.itemDisplay) }.collect { state ->
                binding.purchaseLabels.apply {
                    // Any non-null superDeal counts here, whatever its contents.
                    val title =
                        state.itemResponse.superDeal
                    val superSaleSoldOut =
                        title != null

                    // The label is added only when superDeal is set, no event is ongoing, and the
                    // item is not for sale or not displayable. For example, isForSale = true with
                    // isDisplayable = false still adds it.
                    if (superSaleSoldOut && state.onGoingEvent == null && (!state.isForSale || !state.isDisplayable)) {
                        // Works on a copy of the current labels, then applies the result to
                        // items.
                        val items = ArrayList(items)
                        // This guard keeps repeated runs from stacking a second SuperDeal label.
                        // The view is made visible only when the label is actually added.
                        if (items.any { it.widget is SaleLabelType.SuperDealItem }.not()) {
                            visible()
                            items.add(
                                SaleLabelWidget.LabelDataBuilder.superDeal()
                                    .build()
                            )
                            this.items = items
                        }
                    } else {
                        val items = ArrayList(items)
                        val removed: Boolean =
                            items.removeIf { it.widget is SaleLabelType.SuperDealItem }
                        // items is replaced only when a SuperDeal label was actually removed, and the
                        // view is hidden only once no labels remain.
                        if (removed) {
                            this.items = items
                            if (items.isEmpty()) {
                                gone()
                            }
                        }
                    }
                }

            }
        }
        subscriptionProvider.collectState { state ->
            state.ifAnyChanged { arrayOf(it.itemResponse, it.itemDisplay, it.sku, it.shipping) }.collect { state ->

                val resources =
                    binding.root.context.resources

                // Inside this block, selectedSku, stockDisplayType and variantBySku resolve
                // against the sku state.
                with(state.sku) {
                    val stockDisplayType =
                        stockDisplayType(selectedSku, state.itemResponse.itemFeatures)

                    // stockCount is null when no variant matches selectedSku.
                    val stockCount =
                        variantBySku(selectedSku)?.quantity

                    // Stock text and the delivery caption appear only once a prefecture is
                    // selected. Otherwise both are hidden.
                    if (state.shipping.shippingViewType is PrefectureState.PrefectureSelected) {
                        when (stockDisplayType) {
                            is StockDisplayType.StockCount -> {
                                showStockText(
                                    binding,
                                    resources.getString(
                                        R.string.subscription_stock,
                                        stockCount
                                    )
                                )
                            }
                            is StockDisplayType.StatusFew -> {
                                showStockText(
                                    binding,
                                    resources.getString(R.string.item_few_left)
                                )
                            }
                            is StockDisplayType.Unknown -> {
                                // Passing no text hides the stock view. Any other display type
                                // leaves the stock view as it was.
                                showStockText(binding)
                            }
                            else -> {}
                        }

                        // A null deliveryCaption hides the caption view.
                        binding.deliveryCaption.showTextElseGone(
                            state.shipping.deliveryCaption?.let {
                                SpannedString.valueOf(it)
                            }
                        )
                    } else {
                        showStockText(binding)
                        binding.deliveryCaption.gone()
                    }
                }

            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun renderSaleLabels(
        binding: SubscriptionTopSectionBinding,
        state: ItemState
    ) {
        // Holds only LabelDataBuilder values, which the cast when building purchaseLabels.items
        // relies on.
        val labels = arrayListOf<Any>()
        binding.itemTitle.showTextElseGone(state.itemResponse.itemName)
        val onGoingEvent = state.onGoingEvent
        // A label is built only when text, textColor and backgroundColor are all non-null.
        // return@let skips just the label, and the method still goes on to update purchaseLabels.
        onGoingEvent?.content?.displayInfo?.long?.let { event ->
            val text = event.text
            val textColor = event.textColor()
            val backgroundColor = event.backgroundColor()
            if (text == null || textColor == null || backgroundColor == null) {
                return@let
            }
            val labelConfig = SaleLabelWidget.LabelConfig(
                textColor = textColor,
                text = text,
                backgroundColor = backgroundColor
            )
            // Only HalfPriceSuperSale and SuperSale produce a label. Every other status leaves
            // labels empty.
            when (onGoingEvent.eventStatus) {
                EventStatus.HalfPriceSuperSale -> {
                    labels.add(
                        SaleLabelWidget.LabelDataBuilder.halfPriceSuperSale(
                            labelConfig
                        )
                    )
                }
                EventStatus.SuperSale -> {
                    labels.add(
                        SaleLabelWidget.LabelDataBuilder.superSale(
                            labelConfig
                        )
                    )
                }
                else -> {}
            }
        }

        binding.purchaseLabels.apply {
            // With no labels, visibility is left unchanged and items becomes an empty list. This
            // drops any SuperDeal label added by the other collector.
            if (labels.size > 0) {
                visibility = View.VISIBLE
            }
            items = ArrayList(labels.map { data ->
                (data as SaleLabelWidget.LabelDataBuilder).build()
            })
        }
    }

    /**
     * A null stockText, the default, hides the stock view through showTextElseGone.
     */
    private fun showStockText(binding: SubscriptionTopSectionBinding, stockText: String? = null) =
        with(binding.itemStock) {
            showTextElseGone(stockText)
        }
}
