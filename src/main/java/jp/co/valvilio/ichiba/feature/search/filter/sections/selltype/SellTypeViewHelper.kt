/*
 * Binds the sell-type checkbox section to `SearchState.sellType` and reports taps as
 * `SellTypeActions.Check`. Each tap dispatches the inverse of the checkbox's current state, then
 * sends a click tracking event in the background. The checkbox is never toggled locally:
 * `updateBinding` sets it from the filter state, so it shows only what the reducer actually
 * stored. `bindView` resets it to unchecked before any state arrives.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.selltype

import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch
import androidx.annotation.VisibleForTesting
import unnamed.SellTypeSectionBinding
import unnamed.ActionHandler
import unnamed.BaseSearchFilterSection

class SellTypeViewHelper : BaseSearchFilterSection<SellTypeSectionBinding, SellTypeFilter>() {

    @VisibleForTesting
    fun createTrackingParam(ratPageName: String) = trackingParam {
        page = ratPageName
        eventType = EventType.Click
        targetElement = "subscription_distribution.Tap"
    }

    /**
     * The section is shown for every state, including a null filter.
     */
    override fun accepts(state: SellTypeFilter?) = true

    override fun toViewState(state: SearchState): SellTypeFilter? {
        return state.sellType
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindView(binding: SellTypeSectionBinding) {
        binding.checkBox.isChecked = false
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun updateBinding(
        binding: SellTypeSectionBinding,
        trackingRepository: TrackingRepository?,
        pageName: String?,
        eventListener: SearchFilterSection.EventListener?,
        actionHandler: ActionHandler?,
        state: SellTypeFilter?
    ) {
        // The click handler is installed again on each `updateBinding` call, so it reads the
        // checkbox as most recently bound.
        binding.root onClick {
            hideKeyboard(it.context)
            actionHandler?.handle(
                SellTypeActions.Check(!binding.checkBox.isChecked)
            )
            scope.launch {
                // Tracking is skipped when there is no page name or no repository.
                pageName ?: return@launch
                trackingRepository ?: return@launch
                trackingRepository.sendTrackingCatching(createTrackingParam(pageName))
            }
        }
        // A null filter shows as unchecked.
        binding.checkBox.isChecked = state?.value ?: false
        Logger.d("==> SellTypeViewHelper $state")
    }
}
