/*
 * Binds the free shipping checkbox section of the search filter screen to the FreeShippingFilter
 * held in SearchState. The section is shown only for a non-null, visible filter, and its checkbox
 * mirrors value. A tap dispatches a Check action instead of flipping the box, then sends a click
 * tracking event in the helper's coroutine scope.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.freeshipping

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
import unnamed.FreeShippingBinding

internal class FreeShippingViewHelper :
    BaseSearchFilterSection<FreeShippingBinding, FreeShippingFilter>() {
    @VisibleForTesting
    internal fun buildTrackingParam(ratPageName: String): TrackingParam = trackingParam {
        page = ratPageName
        eventType = EventType.Click
        targetElement = "free_shipping.Tap"
    }

    override fun accepts(state: FreeShippingFilter?): Boolean = state != null && state.visible

    override fun toViewState(state: SearchState): FreeShippingFilter? =
        state.freeShipping

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindView(binding: FreeShippingBinding) {
        binding.checkBox.isChecked = false
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun updateBinding(
        binding: FreeShippingBinding,
        repository: TrackingRepository?,
        ratPageName: String?,
        eventListener: SearchFilterSection.EventListener?,
        actionDispatcher: ActionHandler?,
        state: FreeShippingFilter?
    ) {
        binding.root.onClick {
            hideKeyboard(it.context)

            // Requests the opposite of what the box shows now. The click handler never sets
            // isChecked itself, so the box follows state.value only when this method runs, and the
            // reducer can keep the old value when no price range is active.
            actionDispatcher?.handle(FreeShippingActions.Check(!binding.checkBox.isChecked))

            scope.launch {
                // Tracking is skipped silently when either the page name or the repository is
                // null; the action above is dispatched in both cases.
                ratPageName?.let { pageName ->
                    repository?.let {
                        val param = buildTrackingParam(pageName)
                        repository.sendTrackingCatching(param)
                    }
                }
            }
        }

        binding.checkBox.isChecked = state?.value ?: false
        Logger.d("==> FreeShippingViewHelper $state")
    }
}
