/*
 * Binds the final price switch section of the search filter and reads its view state straight from
 * SearchState.finalPrice. A tap anywhere on the section root dispatches the opposite of the
 * switch's current state and then sends a click tracking event. Tracking is launched in a
 * coroutine on the section's scope, so the click handler returns without waiting for it.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.finalprice

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch
import unnamed.ActionHandler
import unnamed.BaseSearchFilterSection
import unnamed.FinalPriceBinding

class FinalPriceViewHelper : BaseSearchFilterSection<FinalPriceBinding, FinalPriceFilter>() {
    /**
     * Returns true for every value, null included.
     */
    override fun accepts(state: FinalPriceFilter?) = true

    override fun toViewState(state: SearchState) = state.finalPrice

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindView(binding: FinalPriceBinding) {
        binding.finalPriceSwitch.isChecked = true
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun updateBinding(
        binding: FinalPriceBinding,
        repository: TrackingRepository?,
        mTrackableName: String?,
        mTrackablePassThrough: SearchFilterSection.EventListener?,
        mDispatcher: ActionHandler?,
        data: FinalPriceFilter?
    ) {
        binding.root.onClick {
            hideKeyboard(it.context)
            val checked = binding.finalPriceSwitch.isChecked
            // The switch is not flipped here; its checked state is set from the filter data below,
            // and the reducer keeps this selection only while a price range is active.
            mDispatcher?.handle(FinalPriceActions.Selection(!checked))

            // checked is read before the launch, so tracking reports the switch state at the
            // moment of the tap.
            scope.launch {
                mTrackableName?.let { name ->
                    repository?.sendTrackingCatching(buildTrackingParam(name, checked))
                }
            }
        }
        // The user's selection wins over the default, and with no data the switch shows off:
        // selection null and default true shows it on.
        binding.finalPriceSwitch.isChecked = data?.selection ?: data?.default ?: false
        Logger.d("==> FinalPriceViewHelper $data")
    }

    @VisibleForTesting
    fun buildTrackingParam(ratPageName: String, isChecked: Boolean): TrackingParam {
        // isChecked is the state before the tap, so tapping a checked switch is reported as
        // turning it off: true gives final_price_off.Tap.
        val toggle = if (isChecked) "off" else "on"
        return trackingParam {
            this.page = ratPageName
            this.eventType = EventType.Click
            this.actionType = ActionType.Click
            this.aid = 4
            this.targetElement = "final_price_$toggle.Tap"
        }
    }
}
