/*
 * Keeps an add-to-cart item view in step with the item screen state by registering several
 * independent collectors on the state flow. Each collector is filtered so it runs only when its
 * own slice of state changes. Each one writes to its own views: the reference price, the title and
 * sale labels, the image, the stock and delivery caption, the tracking block, and the points. The
 * constructor's cart source type decides whether the direct-add group becomes visible and
 * clickable. The helpers updateSaleLabels and showStock are called only from inside these
 * collectors and work only on the binding passed in.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.type.StockDisplayType
import jp.co.valvilio.ichiba.feature.item.widget.SaleLabelWidget
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationPurchaseType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.EventStatus
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.setAllOnClickListener
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.util.ViewUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The cart source type is fixed for each instance and is checked again on every item response
 * update.
 */
class ItemCartBinder(
    private val cartSourceType: CartSourceType
) : TrackedItemView<ItemCartBinding>() {

    /**
     * Registers six collectors through collectState. Each filters on a different slice with
     * ifChanged or ifAnyChanged, so an update to one slice does not rebind the views that belong
     * to the others.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ItemCartBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        val context = binding.root.context
        // The reference price text comes from replaceLastChar on the dual price string, given a
        // styled yen symbol. A null dual price stays null through let.
        subscriptionProvider.collectState { flow ->
            flow.ifChanged { it.dualPrice.dualPrice }.collect { state ->
                val spannableStringBuilder = SpannableStringBuilder()

                // Strikethrough yen symbol at a reduced size
                val strikethroughSpan = StrikethroughSpan()
                // The builder is still empty here, so both starts are 0. After a one-character yen
                // symbol is appended, both spans cover the range 0 to 1.
                val start = spannableStringBuilder.length
                val reducedSizeStart = spannableStringBuilder.length
                // Shrinks the symbol relative to the surrounding text size; the same range also
                // receives the strikethrough span.
                val reducedSize = RelativeSizeSpan(0.866666667f)

                spannableStringBuilder.append(context.getString(StringResourceIds10.yen_symbol))
                spannableStringBuilder.setSpan(reducedSize, reducedSizeStart, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(strikethroughSpan, start, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                // Wraps the styled symbol as a SpannableString before passing it to
                // replaceLastChar.
                val spannedString = SpannableString.valueOf(SpannedString(spannableStringBuilder))
                binding.referencePrice.showTextElseGone(state.dualPrice.dualPrice?.let {
                    it.replaceLastChar(charArrayOf(), spannedString)
                })
            }
        }
        subscriptionProvider.collectState { flow ->
            flow.ifChanged { it.itemResponse }.collect { state ->
                val item = state.itemResponse
                val shop = state.shop

                // Only a DirectAddToCart source makes the direct-add group visible and clickable.
                // A click opens the item with the shop and item ids converted to Long, and a null
                // id stays null through the safe call.
                if (cartSourceType is CartSourceType.DirectAddToCart) {
                    binding.directAddGroup.apply {
                        visible()
                        setAllOnClickListener {
                            eventTriggerListener.onEvent(
                                ItemScreenEvent.OpenItem(
                                    ItemNavigatorParam(
                                        shopId = shop.shopId?.toLong(),
                                        itemId = item.itemId?.toLong(),
                                        itemUrl = item.itemUrl,
                                        itemCode = item.itemCode
                                    )
                                )
                            )
                        }
                    }
                }
                // The title and sale labels are refreshed on the same trigger as the item
                // response, since both read from it.
                updateSaleLabels(binding, state)
            }
        }
        // Prefers the dedicated cart image URL and falls back to the first general image when the
        // cart image or its URL is null. The URL can still be null when neither exists.
        subscriptionProvider.collectState { flow ->
            flow.ifChanged { it.images.cartImage }.collect { state ->
                val url = state.images.cartImage?.imageUrl
                    ?: state.images.images?.firstOrNull()
                Logger.d("PurchaseOverlayTopViewHelper => $url")

                // The requested size comes from the image view's preferred size, so the loaded
                // image is sized for this view.
                val urlWithSize = ImageUtil.getImageUrlWithSize(
                    url,
                    ViewUtil.getPreferredImageSize(binding.itemImage)
                )
                binding.itemImage.setImageUrl(urlWithSize)
            }
        }
        // Runs again when either the sku or the shipping state changes. Stock and the delivery
        // caption are shown only after a prefecture is selected; otherwise both are cleared.
        subscriptionProvider.collectState { flow ->
            flow.ifAnyChanged { arrayOf(it.sku, it.shipping) }.collect { state ->
                val resources = binding.root.context.resources
                val currentVariant = state.sku.selectedSku
                // stockDisplayType is called with the sku state as receiver, for the selected sku
                // and the item's features.
                val stockStatus = with(state.sku) {
                    stockDisplayType(selectedSku, state.itemResponse.itemFeatures)
                }
                // quantity is null when no variant matches the selected sku, and it is then
                // formatted as is into the stock count string.
                val quantity = state.sku.variantBySku(currentVariant)?.quantity
                if (state.shipping.shippingViewType is PrefectureState.PrefectureSelected) {
                    // Any other stock display type leaves the stock view unchanged.
                    when (stockStatus) {
                        is StockDisplayType.StockCount -> {
                            showStock(binding, resources.getString(StringResourceIds10.item_stock_count, quantity))
                        }
                        is StockDisplayType.StatusFew -> {
                            showStock(binding, resources.getString(StringResourceIds10.item_few_left))
                        }
                        is StockDisplayType.Unknown -> {
                            showStock(binding)
                        }
                        else -> { /* nothing */ }
                    }

                    binding.deliveryCaption.showTextElseGone(
                        state.shipping.deliveryCaption?.let {
                            SpannedString.valueOf(it)
                        }
                    )
                } else {
                    showStock(binding)
                    binding.deliveryCaption.gone()
                }
            }
        }
        // The tracking block is rebound when any of the four values changes. trackingParam is
        // built fresh on each emission, with the page fixed to cart_addpopup.
        subscriptionProvider.collectState { flow ->
            flow.ifAnyChanged { sources ->
                arrayOf(
                    sources.price.standardDisplayType,
                    sources.shipping.standardShippingFeeType,
                    sources.price.freeShippingState,
                    sources.installmentPayment
                )
            }.collect { state ->
                binding.trackingHelper.bindState(
                    state,
                    state.price.standardDisplayType,
                    state.shipping.standardShippingFeeType,
                    state.price.freeShippingState.standard,
                    state.installmentPayment.isInstallmentAvailable,
                    eventTriggerListener,
                    trackingParam {
                        aid = 1
                        section = ""
                        page = "cart_addpopup"
                    }
                )
            }
        }

        subscriptionProvider.collectState { flow ->
            flow.ifChanged { it.points }.collect { state ->
                val itemResponse = state.itemResponse

                // When the item has a furusato base point, the point views are hidden instead of
                // showing the standard points.
                if (itemResponse.hasFurusatoNozeiBasePoint) {
                    binding.pointContainer.hidePointViews()
                } else {
                    val superDeal = state.itemResponse.superDeal
                    binding.pointContainer.updatePoints(
                        state.points.standard,
                        superDeal?.disclaimerMessage,
                        eventTriggerListener,
                        BenefitsCalculationPurchaseType.Normal
                    )
                }
            }
        }
    }

    /**
     * Only delegates to the parent class.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(binding: ItemCartBinding, eventTriggerListener: ItemAdapter.EventListener) {
        super.bindEvents(binding, eventTriggerListener)
    }

    /**
     * Builds the label list from scratch on each call, so labels from a previous state are
     * dropped.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun updateSaleLabels(
        binding: ItemCartBinding,
        state: ItemState
    ) {
        val saleLabels = ArrayList<SaleLabelWidget.LabelDataBuilder>()
        binding.itemTitle.showTextElseGone(state.itemResponse.itemName)
        val event = state.onGoingEvent
        // An event label is added only when the event's long display info, its text, its text
        // color and its background color are all present. Even then, only the two super sale
        // statuses produce a label.
        if (event != null) {
            val info = event.content?.displayInfo?.long
            val text = info?.text
            if (info != null && text != null) {
                val textColor = info.textColor()
                if (textColor != null) {
                    val backgroundColor = info.backgroundColor()
                    if (backgroundColor != null) {
                        val labelConfig = SaleLabelWidget.LabelConfig(
                            backgroundColor = backgroundColor,
                            textColor = textColor,
                            text = text
                        )
                        when (event.eventStatus) {
                            EventStatus.HalfPriceSuperSale -> saleLabels.add(SaleLabelWidget.LabelDataBuilder.halfPriceSuperSale(labelConfig))
                            EventStatus.SuperSale -> saleLabels.add(SaleLabelWidget.LabelDataBuilder.superSale(labelConfig))
                            else -> {}
                        }
                    }
                }
            }
        }
        // The super deal label is added only when there is no ongoing event at all, even if that
        // event produced no label above.
        if (state.itemResponse.superDeal != null && state.onGoingEvent == null) {
            saleLabels.add(SaleLabelWidget.LabelDataBuilder.superDeal())
        }
        binding.saleLabel.apply {
            // Visibility is set only when labels exist. With an empty list it is left as it was,
            // while items is still replaced.
            if (saleLabels.isNotEmpty()) {
                visibility = View.VISIBLE
            }
            items = ArrayList(saleLabels.map { it.build() })
        }
    }

    /**
     * The stock text defaults to null, which is what the Unknown branch and the no-prefecture
     * branch pass.
     */
    private fun showStock(binding: ItemCartBinding, stock: String? = null) {
        binding.itemStock.showTextElseGone(stock)
    }
}
