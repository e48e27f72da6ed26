/*
 * Renders a subscription-style price and points section. The display mode comes from an XML
 * attribute or from setUp and is handed to the text styler. bind wires a help link and four state
 * collectors. Each collector watches only selected fields of the shared item state and redraws its
 * own views when they change. Whether the first price's display type is EmptyPriceFilter decides
 * the layout: it moves the dual price to the base row, hides the first-delivery group, switches
 * the delivery label and changes the base points' purchase type.
 */
package jp.co.valvilio.ichiba.feature.item.widget.pricepoints

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.scale
import androidx.core.text.strikeThrough
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationPurchaseType
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.DisplayMode
import unnamed.DisplayType
import unnamed.HanpukaiScreenBinding
import unnamed.HanpukaiTextStyler
import unnamed.ItemScreenEvent
import unnamed.ItemStateCollector
import unnamed.PointScreenContract
import unnamed.PointStyleables
import unnamed.replaceLastChar
import unnamed.StringResourceIds10

internal class HanpukaiPricePointsSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout before init runs.
     */
    val binding = HanpukaiScreenBinding
        .inflate(LayoutInflater.from(context), this, true)

    private var screenType: DisplayMode = DisplayMode.NORMAL

    /**
     * Built from the same binding, so styling applied through it acts on the views this class also
     * updates.
     */
    private val pointScreenContract: PointScreenContract = HanpukaiTextStyler(binding)

    init {
        // The mode is read and forwarded to the styler before the styled array is recycled; no
        // attribute may be read after recycle.
        context.obtainStyledAttributes(
            attrs,
            PointStyleables.PricePointScreenType,
            0,
            0
        ).apply {
            // Only the attribute value 1 maps to OVERLAY; a missing attribute reads the default 0,
            // and it and any other value give NORMAL.
            screenType = when (getInt(PointStyleables.PricePointScreenType_screenType, 0)) {
                1 -> DisplayMode.OVERLAY
                else -> DisplayMode.NORMAL
            }
            pointScreenContract.setScreenType(screenType)
            recycle()
        }
    }

    private fun ItemStateCollector.collectPurchaseType(
        eventTriggerListener: ItemAdapter.EventListener
    ) = collectState { flow ->
        flow.ifAnyChanged {
            // Re-emits when either the first price display type or the base point changes, since
            // both feed the update below.
            arrayOf(
                it.price.firstDisplayType,
                it.points.basePoint
            )
        }.collect { state ->
            val isSingleBuyType = state.price.firstDisplayType == DisplayType.EmptyPriceFilter

            // For example, when firstDisplayType is EmptyPriceFilter the base points use
            // Hanpukai(true), otherwise Hanpukai(false); isBaseSection marks this as the base row.
            binding.basePointContainer.updatePoints(
                pointsStateData = state.points.basePoint,
                eventTriggerListener = eventTriggerListener,
                purchaseType = BenefitsCalculationPurchaseType.Hanpukai(isSingleBuyType),
                isBaseSection = true
            )
        }
    }

    private fun ItemStateCollector.collectBuyingClub() = collectState { flow ->
        flow.ifChanged { it.itemResponse.buyingClub }.collect {
            val data = it.itemResponse.buyingClub
            // The same buying club data feeds both the base row and the first row, so both always
            // show the same value.
            binding.baseBuyingClub.updateBuyingClub(data)
            binding.firstBuyingClub.bindItems(data)
        }
    }

    private fun ItemStateCollector.collectFirstPoint(
        eventTriggerListener: ItemAdapter.EventListener
    ) = collectState { flow ->
        flow.ifChanged { it.points.firstPoint }.collect {
            // First-delivery points always use Hanpukai(true), whatever the display type.
            binding.firstPointContainer.updatePoints(
                pointsStateData = it.points.firstPoint,
                eventTriggerListener = eventTriggerListener,
                purchaseType = BenefitsCalculationPurchaseType.Hanpukai(true)
            )
        }
    }

    private fun ItemStateCollector.collectDelivery() = collectState { flow ->
        flow.ifAnyChanged {
            // A change in any of these seven fields redraws the whole price and delivery block,
            // because each is read below.
            arrayOf(
                it.price.firstDisplayType,
                it.price.baseDisplayType,
                it.dualPrice.dualPrice,
                it.shipping.shippingInfoMetadata,
                it.shipping.firstShippingFeeType,
                it.shipping.baseShippingFeeType,
                it.price.freeShippingState
            )
        }.collect {
            val firstDisplayType = it.price.firstDisplayType
            val baseDisplayType = it.price.baseDisplayType

            val isSingleByType = firstDisplayType == DisplayType.EmptyPriceFilter

            // Struck-through, slightly smaller yen symbol
            val yenSymbol = SpannableString.valueOf(
                buildSpannedString {
                    strikeThrough {
                        scale(0.8666667f) {
                            append(context.getString(StringResourceIds10.yen_symbol))
                        }
                    }
                }
            )

            // The dual price goes to the base row in the single-buy case and to the first row
            // otherwise; a null dual price hides the chosen view.
            if (isSingleByType) {
                binding.baseDualPrice
            } else {
                binding.firstDualPrice
            }.showTextElseGone(
                it.dualPrice.dualPrice?.let {
                    it.replaceLastChar(charArrayOf(), yenSymbol)
                }
            )

            // The first-delivery group is shown and bound only when there is a distinct first
            // price; otherwise it is hidden and its price container is left unbound.
            if (!isSingleByType) {
                binding.firstDeliveryGroup.visible()

                binding.firstPriceContainer.bindState(
                    it,
                    firstDisplayType,
                    it.shipping.firstShippingFeeType,
                    it.price.freeShippingState.first,
                    false
                )
            } else {
                binding.firstDeliveryGroup.gone()
            }

            // The label reads as a per-time price in the single-buy case and as the
            // second-delivery label otherwise.
            val delText = if (isSingleByType) {
                StringResourceIds10.per_time
            } else {
                StringResourceIds10.second_delivery
            }
            binding.secondDelivery.showTextElseGone(context.getString(delText))

            // The base row is bound on every emission, with the base display type, the base
            // shipping fee type and the base free-shipping state.
            binding.basePriceContainer.bindState(
                it,
                baseDisplayType,
                it.shipping.baseShippingFeeType,
                it.price.freeShippingState.base,
                false
            )
        }
    }

    private fun bindHelpLink(
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        // Each click sends an OpenWebView event with a fixed FAQ address to the listener; the view
        // does not navigate by itself.
        binding.helpLink.onClick {
            eventTriggerListener.onEvent(
                ItemScreenEvent.OpenWebView(
                    WebViewNavigatorParam(
                        "https://faq.shop.example/detail/000010649"
                    )
                )
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(
        eventTriggerListener: ItemAdapter.EventListener,
        subscriptionProvider: ItemStateCollector
    ) {
        // Registers the help link and four independent collectors on the given collector, each
        // reacting only to its own slice of state.
        bindHelpLink(eventTriggerListener)
        subscriptionProvider.collectBuyingClub()
        subscriptionProvider.collectDelivery()
        subscriptionProvider.collectFirstPoint(eventTriggerListener)
        subscriptionProvider.collectPurchaseType(eventTriggerListener)
    }

    fun setUp(screenType: DisplayMode) {
        // Overrides the mode read from XML and passes it to the styler again, so calling this
        // after construction restyles the views.
        this.screenType = screenType
        pointScreenContract.setScreenType(screenType)
    }

    companion object
}
