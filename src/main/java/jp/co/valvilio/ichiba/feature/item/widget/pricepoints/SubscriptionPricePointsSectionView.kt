/*
 * Renders the price, points, delivery and subscription-selection section of an item screen that
 * offers both a regular purchase and a subscription. The screen mode comes from the layout
 * attribute in init and can be replaced later through setUp. bind is the entry point: it wires the
 * click listeners and then starts one state collection per area, so every area redraws
 * independently from the same ItemStateCollector. Each collection is filtered with ifChanged or
 * ifAnyChanged on just the fields that area reads. The selected state of the two price areas,
 * written by bindPriceAreaVisibility, is what the click listeners later read to ignore repeat
 * taps.
 */
package jp.co.valvilio.ichiba.feature.item.widget.pricepoints

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationPurchaseType
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.util.LocaleUtil
import jp.co.valvilio.lib.extensions.applyBulletSpan
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.flow.map
import unnamed.DiscountRateDisplayType
import unnamed.DisplayMode
import unnamed.SubscriptionDisplayState
import unnamed.DisplayType
import unnamed.EventDispatcher
import unnamed.ItemPurchaseBinding
import unnamed.ItemPurchaseViewBinder
import unnamed.ItemScreenEvent
import unnamed.ItemStateCollector
import unnamed.MembershipType
import unnamed.PointStyleables
import unnamed.PurchaseSelection
import unnamed.R
import unnamed.SupportState
import unnamed.alignLabelToRadioButton
import unnamed.replaceLastChar

/**
 * Price and points section for an item that can be bought normally or as a subscription.
 */

class SubscriptionPricePointsSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the binding's views become children of this
     * layout; every bind method writes to these views directly.
     */
    val binding = ItemPurchaseBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Branches in bindPriceAreaVisibility and bindDeliveryInfo read this, so NORMAL and OVERLAY
     * lay out the section differently; it defaults to NORMAL until init or setUp sets it.
     */
    private var screenType: DisplayMode = DisplayMode.NORMAL

    /**
     * Declared before the init block, and Kotlin runs property initializers and init blocks in
     * source order, so the renderer already exists when init calls setScreenType on it.
     */
    private val renderer = ItemPurchaseViewBinder(binding)

    /**
     * Overrides the mode read from XML, and keeps this view's copy and the renderer's copy the
     * same; call it before bind, because the collectors read screenType when each state arrives.
     */
    fun setUp(screenType: DisplayMode) {
        this.screenType = screenType
        renderer.setScreenType(screenType)
    }

    init {
        // Reads the screenType attribute from the XML attributes passed to the constructor; with
        // no attrs or no attribute set, the default of 0 applies.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            PointStyleables.PricePointScreenType,
            0, 0
        )
        val value = typedArray.getInt(PointStyleables.PricePointScreenType_screenType, 0)
        // Maps 0 to NORMAL and 1 to OVERLAY; any other value, such as 2, falls back to NORMAL
        // instead of failing.
        screenType = when (value) {
            0 -> DisplayMode.NORMAL
            1 -> DisplayMode.OVERLAY
            else -> DisplayMode.NORMAL
        }

        renderer.setScreenType(screenType)
        // Recycled only after the value has been read; using the TypedArray after recycle is not
        // allowed.
        typedArray.recycle()
    }

    private fun bindSecondPointContainer(
        subscriptionProvider: ItemStateCollector,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        // Re-runs when either the first display type or the base points change, because the
        // purchase type passed below is built from the display type and not just from the points.
        subscriptionProvider.collectState { flow ->
            flow.ifAnyChanged {
                arrayOf(it.price.firstDisplayType, it.points.basePoint)
            }.collect {
                // When the first price is the empty filter, the flag is true and is sent as the
                // NormalWithSubscriptionOption argument; otherwise it is false.
                val isEmptyFilterType = it.price.firstDisplayType == DisplayType.EmptyPriceFilter
                binding.secondPointContainer.updatePoints(
                    pointsStateData = it.points.basePoint,
                    purchaseType = BenefitsCalculationPurchaseType.NormalWithSubscriptionOption(
                        isEmptyFilterType
                    ),
                    isSuperDealEnabled = it.itemResponse.superDeal?.isEnable,
                    isBaseSection = true,
                    eventTriggerListener = eventTriggerListener,
                    showSubscriptionDiscountDisclaimer = it.itemResponse.showSubscriptionDiscountDisclaimer
                )
            }
        }
    }

    private fun bindFirstPoints(
        subscriptionProvider: ItemStateCollector,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        // Watches only firstPoint, and unlike the base container it always sends true in the
        // purchase type, whatever the display type.
        subscriptionProvider.collectState { flow ->
            flow.ifChanged {
                it.points.firstPoint
            }.collect {
                binding.firstPointContainer.updatePoints(
                    pointsStateData = it.points.firstPoint,
                    eventTriggerListener = eventTriggerListener,
                    purchaseType = BenefitsCalculationPurchaseType.NormalWithSubscriptionOption(true)
                )
            }
        }
    }

    fun bindPriceAreaVisibility(subscriptionProvider: ItemStateCollector) {
        // Filters on displayState and then maps to it, so the collect block receives the display
        // state itself rather than the whole item state.
        subscriptionProvider.collectState { flow ->
            flow.ifChanged {
                it.itemDisplay.displayState
            }.map {
                it.itemDisplay.displayState
            }.collect {
                // Any state other than LoadedState is ignored, and the views keep whatever they
                // showed before.
                if (it is SubscriptionDisplayState.LoadedState) {
                    val isSupported = it.support is SupportState.SupportedState
                    binding.subscriptionPriceArea.visibleElseGone(isSupported)
                    if (screenType == DisplayMode.NORMAL) {
                        // The unsupported notice is only toggled in NORMAL mode; in OVERLAY it is
                        // left as it is.
                        binding.subscriptionUnsupportedArea.visibleElseGone(!isSupported)
                    }

                    // Only a Regular membership selects the normal area; any other membership type
                    // selects the subscription area.
                    val isNormal = it.membership is MembershipType.Regular

                    // These selected flags are read again in bindClickListeners to ignore taps on
                    // the area that is already chosen.
                    binding.normalPriceArea.isSelected = isNormal
                    binding.subscriptionPriceArea.isSelected = !isNormal

                    if (screenType == DisplayMode.OVERLAY) {
                        // In OVERLAY only the selected area stays visible, which overrides the
                        // support-based visibility set above. For example, a supported item with a
                        // Subscription membership hides the normal area and shows the subscription
                        // area.
                        binding.normalPriceArea.visibleElseGone(binding.normalPriceArea.isSelected)
                        binding.subscriptionPriceArea.visibleElseGone(binding.subscriptionPriceArea.isSelected)
                    }

                    binding.normalPurchaseRadio.isChecked = isNormal
                    binding.subscriptionSelection.radioBtnSubscriptionPurchase.isChecked = !isNormal

                    // The delivery cycle block appears only while the subscription option is
                    // selected.
                    binding.deliveryCycleView.visibleElseGone(
                        !isNormal
                    )
                }
            }
        }
    }

    fun bindReferencePrice(subscriptionProvider: ItemStateCollector) {
        subscriptionProvider.collectState { flow ->
            flow.ifChanged {
                // Only a change in the dual price value rebuilds the text.
                it.dualPrice.dualPrice
            }.collect {
                // Struck-through, slightly smaller yen symbol
                val builder = SpannableStringBuilder()
                val strikethroughSpan = StrikethroughSpan()
                // Both spans start at the same offset, 0 in a new builder, so the strike-through
                // and the smaller size cover exactly the same appended yen symbol.
                val strikethroughStart = builder.length

                // Passed to RelativeSizeSpan, which scales the symbol to this fraction of the
                // surrounding text size.
                val simbolAfter = 0.8666667f

                val textSizeSpan = RelativeSizeSpan(simbolAfter)
                val start = builder.length
                builder.append(context.getString(R.string.yen_symbol))
                builder.setSpan(textSizeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(
                    strikethroughSpan,
                    strikethroughStart,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Copies the builder into an immutable SpannedString and then into a Spannable,
                // which is the type passed to replaceLastChar.
                val ctx = SpannedString(builder)
                val mySpannableString: Spannable = SpannableString.valueOf(ctx)

                // When dualPrice is null the safe call gives null, and that null is what
                // showTextElseGone receives.
                val referencePrice = it.dualPrice.dualPrice?.replaceLastChar(
                    charArrayOf(),
                    mySpannableString
                )
                binding.referencePrice.showTextElseGone(referencePrice)
            }
        }
    }

    fun bindDeliveryInfo(
        subscriptionProvider: ItemStateCollector,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        subscriptionProvider.collectState { flow ->
            flow.ifAnyChanged {
                // Re-binds on any change to the price display types, the discount rate, either
                // shipping fee type or the free-shipping state, which are all the inputs read
                // below.
                arrayOf(
                    it.price.firstDisplayType,
                    it.price.baseDisplayType,
                    it.price.discountRateDisplayType,
                    it.shipping.firstShippingFeeType,
                    it.shipping.baseShippingFeeType,
                    it.price.freeShippingState
                )
            }.collect {
                val filterType = it.price.firstDisplayType
                val filterTypeSecond = it.price.baseDisplayType
                // An empty first price filter hides both delivery rows and the first delivery
                // group, and leaves the first price container unbound.
                val isEmptyFilterType = filterType == DisplayType.EmptyPriceFilter
                binding.firstDelivery.visibleElseGone(!isEmptyFilterType)
                binding.secondDelivery.visibleElseGone(!isEmptyFilterType)


                if (!isEmptyFilterType) {
                    binding.firstDeliveryGroup.visible()
                    binding.firstPriceContainer.bindState(
                        itemState = it,
                        priceDisplayType = filterType,
                        shippingFeeType = it.shipping.firstShippingFeeType,
                        isFreeShipping = it.price.freeShippingState.first,
                        displayInstallmentPayment = false
                    )
                } else {
                    binding.firstDeliveryGroup.gone()
                }
                // The second price container is bound on every emission, even when the first price
                // is the empty filter.
                binding.secondPriceContainer.bindState(
                    itemState = it,
                    priceDisplayType = filterTypeSecond,
                    shippingFeeType = it.shipping.baseShippingFeeType,
                    isFreeShipping = it.price.freeShippingState.base,
                    displayInstallmentPayment = false
                )

                if (screenType == DisplayMode.NORMAL) {
                    // ExactLimit and LowerLimit each format their value into a different string
                    // resource; UnboundedLimit gives null, and that null is then passed to
                    // showTextElseGone.
                    val discountRate = when (val discount = it.price.discountRateDisplayType) {
                        is DiscountRateDisplayType.ExactLimit -> {
                            context.getString(
                                R.string.discount_rate_fixed,
                                discount.value
                            )
                        }
                        DiscountRateDisplayType.UnboundedLimit -> null
                        is DiscountRateDisplayType.LowerLimit -> {
                            context.getString(
                                R.string.discount_rate_uoto,
                                discount.value
                            )
                        }
                    }

                    if (screenType == DisplayMode.NORMAL) {
                        binding.subscriptionSelection.apply {
                            this.discountRate.showTextElseGone(discountRate)
                            // The label is realigned to the subscription radio button only when
                            // the app locale equals Locale.ENGLISH.
                            if (LocaleUtil.getAppLocale(context) == Locale.ENGLISH) {
                                selectionContainer.alignLabelToRadioButton(
                                    radioBtnSubscriptionPurchase,
                                    this.discountRate
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun bindTracking(
        subscriptionProvider: ItemStateCollector,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        subscriptionProvider.collectState { flow ->
            flow.ifAnyChanged {
                // The tracking price view reads the standard display type, the standard shipping
                // fee type and the free-shipping state, so only a change to one of these re-binds
                // it.
                arrayOf(
                    it.price.standardDisplayType,
                    it.shipping.standardShippingFeeType,
                    it.price.freeShippingState
                )
            }.collect {
                // Unlike the first and second price containers, this one shows instalment payment
                // whenever the item state reports it as available.
                binding.priceTracker.bindState(
                    itemState = it,
                    priceDisplayType = it.price.standardDisplayType,
                    shippingFeeType = it.shipping.standardShippingFeeType,
                    isFreeShipping = it.price.freeShippingState.standard,
                    displayInstallmentPayment = it.installmentPayment.isInstallmentAvailable,
                    eventTriggerListener = eventTriggerListener,
                    baseParentPageTrackingParams = trackingParam {
                        // These parameters are built anew on each emission and passed as the
                        // parent page tracking for the price tracker.
                        aid = 2
                        section = "shop"
                        page = ItemFragmentViewModel.pageName
                    }
                )
            }
        }
    }

    fun bindStandardPoints(
        subscriptionProvider: ItemStateCollector,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        subscriptionProvider.collectState { flow ->
            flow.ifChanged {
                // Only the standard points trigger a redraw, even though the super deal disclaimer
                // is also read from the item response below.
                it.points.standard
            }.collect {
                binding.standardPointContainer.updatePoints(
                    pointsStateData = it.points.standard,
                    purchaseType = BenefitsCalculationPurchaseType.Normal,
                    eventTriggerListener = eventTriggerListener,
                    superDealDisclaimerMessage = it.itemResponse.superDeal?.disclaimerMessage,
                )
            }
        }
    }

    fun bindDeliveryCycle(subscriptionProvider: ItemStateCollector) {
        subscriptionProvider.collectState { flow ->
            flow.ifChanged {
                it.itemResponse.subscription
            }.collect {
                val subscriptionDetails = it.itemResponse.subscription
                // A null subscription, or a null flag, counts as false, so an item without
                // subscription details ends up with the delivery cycle line hidden.
                val isMonthly = subscriptionDetails?.shippingDateFlag ?: false
                val isWeekly = subscriptionDetails?.shippingIntervalFlag ?: false
                // Both flags select the combined text, the date flag alone selects the monthly
                // text, and every other case selects the weekly text. If neither flag is set, the
                // weekly text is still built, but the line is hidden just below.
                val deliveryStr = resources.getString(
                    when {
                        isWeekly && isMonthly -> R.string.delivery_cycle_both
                        isMonthly -> R.string.delivery_cycle_monthly
                        else -> R.string.delivery_cycle_weekly
                    }
                )

                binding.deliveryCycleView.binding.deliveryCycle.visibleElseGone(
                    isMonthly || isWeekly
                )
                // The cycle text and the description are set and given a bullet span on every
                // emission, whether or not the cycle line is visible.
                binding.deliveryCycleView.binding.deliveryCycle.text = SpannableString(
                    resources.getString(R.string.delivery_cycle, deliveryStr)
                ).applyBulletSpan()
                binding.deliveryCycleView.binding.descriptionText.text = SpannableString(
                    resources.getString(
                        R.string.delivery_cycle_description,
                        resources.getString(R.string.item_purchase_type_subscription)
                    )
                ).applyBulletSpan()
            }
        }
    }

    /**
     * Registers the listeners once per call; they read state only when a click happens, not when
     * they are set up.
     */
    fun bindClickListeners(
        eventDispatcher: EventDispatcher?,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        binding.normalPriceArea.onClick {
            // A tap on the area that is already selected does nothing. The listener only
            // dispatches a request and does not change the selection here; the new selection
            // arrives later through the display state in bindPriceAreaVisibility.
            if (binding.normalPriceArea.isSelected)
                return@onClick
            // With a null dispatcher, taps on the price areas have no effect.
            eventDispatcher?.dispatch(
                PurchaseSelection.Selected(
                    purchaseType = MembershipType.Regular,
                    isChangedByUser = true
                )
            )
        }

        binding.subscriptionPriceArea.onClick {
            if (binding.subscriptionPriceArea.isSelected)
                return@onClick
            eventDispatcher?.dispatch(
                PurchaseSelection.Selected(
                    purchaseType = MembershipType.Subscription,
                    isChangedByUser = true
                )
            )
        }

        // Opens the help page through the screen's event listener instead of navigating from this
        // view.
        binding.helpLink.onClick {
            eventTriggerListener.onEvent(
                ItemScreenEvent.OpenWebView(
                    WebViewNavigatorParam(
                        url = "https://event.shop.example/regular/"
                    )
                )
            )
        }

        // The info button on the standard points always requests the benefit calculation for a
        // Normal purchase.
        binding.standardPointContainer.binding.pointInfoButton.onClick {
            eventTriggerListener.onEvent(
                ItemScreenEvent.OpenBenefitCalculation(
                    purchaseType = BenefitsCalculationPurchaseType.Normal
                )
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(
        subscriptionProvider: ItemStateCollector,
        eventDispatcher: EventDispatcher?,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        // Click listeners are set first, then each area starts its own collectState block; the
        // blocks do not depend on each other, and each filters on its own fields.
        bindClickListeners(eventDispatcher, eventTriggerListener)
        bindPriceAreaVisibility(subscriptionProvider)
        bindReferencePrice(subscriptionProvider)
        bindTracking(subscriptionProvider, eventTriggerListener)
        bindDeliveryInfo(subscriptionProvider, eventTriggerListener)
        bindDeliveryCycle(subscriptionProvider)
        bindStandardPoints(subscriptionProvider, eventTriggerListener)
        bindFirstPoints(subscriptionProvider, eventTriggerListener)
        bindSecondPointContainer(subscriptionProvider, eventTriggerListener)
    }

    companion object
}
