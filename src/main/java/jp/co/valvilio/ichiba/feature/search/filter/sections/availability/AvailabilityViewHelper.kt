/*
 * Binds the availability switch section of the filter screen to the search state. The section's
 * view state is the state's availability filter, and a null filter shows as off. updateBinding
 * wires the row click and then sets the switch from that filter. A click hides the keyboard and
 * dispatches a Check carrying the inverse of the switch's current state. It then sends a click
 * tracking event from a coroutine, but only when both a page name and a tracking repository were
 * passed in.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.availability

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch
import unnamed.ActionHandler
import unnamed.BaseSearchFilterSection
import unnamed.SearchFilterAvailabilityBinding

internal class AvailabilityViewHelper :
    BaseSearchFilterSection<SearchFilterAvailabilityBinding, AvailabilityFilter>() {

    /**
     * Returns true for every value, null included.
     */
    override fun accepts(state: AvailabilityFilter?) = true

    override fun toViewState(state: SearchState) = state.availability

    @IgnoreTestReportGenerated("It is UI related")
    override fun bindView(binding: SearchFilterAvailabilityBinding) {
        binding.switchButton.isChecked = false
    }

    @IgnoreTestReportGenerated("It is UI related")
    override fun updateBinding(
        binding: SearchFilterAvailabilityBinding,
        trackingRepo: TrackingRepository?,
        pageName: String?,
        eventListener: SearchFilterSection.EventListener?,
        actionHandler: ActionHandler?,
        state: AvailabilityFilter?
    ) {
        binding.root.onClick {
            hideKeyboard(it.context)
            // Only the action is sent here; the switch itself shows the filter value set below, so
            // it changes only once the reducer has accepted the new value.
            actionHandler?.handle(AvailabilityActions.Check(!binding.switchButton.isChecked))
            scope.launch {
                if (pageName != null && trackingRepo != null) {
                    val trackingParam = createTrackingParam(pageName)
                    trackingRepo.sendTrackingCatching(trackingParam)
                }
            }
        }
        binding.switchButton.isChecked = state?.value ?: false
        Logger.d("==> AvailabilityViewHelper $state")
    }

    @VisibleForTesting
    internal fun createTrackingParam(ratPageName: String): TrackingParam = trackingParam {
        page = ratPageName
        eventType = EventType.Click
        targetElement = "stock.Tap"
    }
}
