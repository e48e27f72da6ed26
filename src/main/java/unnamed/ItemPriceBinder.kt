/*
 * Binds an item's reference price, tracking data and points block to item state. subscribe opens
 * three separate collections on the state stream. Each one narrows the state with a selector from
 * the companion object, through ifChanged or ifAnyChanged, and passes the result to its own
 * FlowCollector. The reference-price and points collectors write straight into the shared binding,
 * while the tracking stream is debounced first so that a burst of changes reaches the tracker as a
 * single bind.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationPurchaseType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlin.time.Duration.Companion.milliseconds

class ItemPriceBinder : TrackedItemView<ItemBinding3>() {

    override fun isEnabled(): Boolean {
        return false
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(binding: ItemBinding3, eventTriggerListener: ItemAdapter.EventListener) {
        super.bindEvents(binding, eventTriggerListener)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ItemBinding3,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?,
    ) {
        // Read once here so that each reference-price emission can resolve the yen symbol string
        // without going back to the binding.
        val context: Context = binding.root.context
        subscriptionProvider.collectState {
            it.ifChanged(ReferencePriceSelector)
                .collect(ReferencePriceCollector(binding, context))
        }

        subscriptionProvider.collectState {
            // ifAnyChanged receives the four-element array from TrackingArgsSelector. debounce
            // then drops any value that is followed by another within 120 ms, so only the last
            // value of a quick burst binds the tracker.
            it.ifAnyChanged(TrackingArgsSelector)
                .debounce(TRACKING_DELAY_DURATION)
                .collect(TrackingCollector(binding, eventTriggerListener))
        }

        subscriptionProvider.collectState {
            it.ifChanged(PointsStateSelector)
                .collect(
                    PointsCollector(binding, eventTriggerListener),
                )
        }
    }

    private class ReferencePriceCollector(
        private val binding: ItemBinding3,
        private val context: Context,
    ) : FlowCollector<ItemState> {

        override suspend fun emit(value: ItemState) {
            // Struck-through, scaled-down yen sign appended to the reference price
            val suffix = SpannableStringBuilder()
            val strikethroughRegion = StrikethroughSpan()
            // Both start marks read suffix.length before anything is appended, so both are 0 and
            // both spans cover the whole yen sign; with a one-character symbol, each span covers
            // [0, 1).
            val sizePreconditionStart = suffix.length
            // RelativeSizeSpan draws the text it covers at this fraction of the surrounding text
            // size.
            val relativeSizeRegion = RelativeSizeSpan(0.8666667f)
            val sizePreconditionEnd = suffix.length

            suffix.append(context.getString(R.string.yen_symbol))
            suffix.setSpan(
                relativeSizeRegion,
                sizePreconditionEnd,
                suffix.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            suffix.setSpan(
                strikethroughRegion,
                sizePreconditionStart,
                suffix.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            // Freezes the styled suffix. Appending it below carries its spans along, so only the
            // yen sign is struck through and scaled, not the price text in front of it.
            val suffixString = SpannableString.valueOf(SpannedString(suffix))

            // When there is no dual price this stays null, and null is what showTextElseGone
            // receives.
            val referencePrice = value.dualPrice.dualPrice?.let { SpannableStringBuilder(it).append(suffixString) }

            binding.referencePrice.showTextElseGone(referencePrice)
        }
    }

    /**
     * A single stateless initializer reused for every tracking bind; it sets fixed aid, section
     * and page values for the parent-page parameters.
     */
    private object TrackingParamInitializer : (TrackingParamBuilder) -> Unit {
        override fun invoke(param: TrackingParamBuilder) {
            param.aid = 2
            param.section = "shop"
            param.page = ItemFragmentViewModel.pageName
        }
    }

    private class TrackingCollector(
        private val binding: ItemBinding3,
        private val listener: ItemAdapter.EventListener,
    ) : FlowCollector<ItemState> {

        /**
         * Only the standard variants of price display, shipping fee and free shipping are passed,
         * together with whether installment payment is available.
         */
        override suspend fun emit(value: ItemState) {
            binding.tracker.bindState(
                itemState = value,
                priceDisplayType = value.price.standardDisplayType,
                shippingFeeType = value.shipping.standardShippingFeeType,
                isFreeShipping = value.price.freeShippingState.standard,
                displayInstallmentPayment = value.installmentPayment.isInstallmentAvailable,
                eventTriggerListener = listener,
                baseParentPageTrackingParams = trackingParam(TrackingParamInitializer),
            )
        }
    }

    private class PointsCollector(
        private val binding: ItemBinding3,
        private val listener: ItemAdapter.EventListener,
    ) : FlowCollector<ItemState> {
        override suspend fun emit(value: ItemState) {
            binding.pointContainer.updatePoints(
                pointsStateData = value.points.standard,
                superDealDisclaimerMessage = value.itemResponse.superDeal?.disclaimerMessage,
                eventTriggerListener = listener,
                purchaseType = BenefitsCalculationPurchaseType.Normal,
                minifiedItemResponse = value.itemResponse,
            )
        }
    }

    private companion object {
        val TRACKING_DELAY_DURATION = 120.milliseconds

        /**
         * Watches only the standard points, although PointsCollector also reads itemResponse,
         * which this selector does not cover.
         */
        val PointsStateSelector = { itemState: ItemState -> itemState.points.standard }

        val ReferencePriceSelector = { itemState: ItemState -> itemState.dualPrice.dualPrice }

        /**
         * Takes the whole freeShippingState and installmentPayment objects, while
         * TrackingCollector reads only their standard and isInstallmentAvailable members.
         */
        val TrackingArgsSelector = { itemState: ItemState ->
            arrayOf<Any?>(
                itemState.price.standardDisplayType,
                itemState.shipping.standardShippingFeeType,
                itemState.price.freeShippingState,
                itemState.installmentPayment,
            )
        }
    }
}
