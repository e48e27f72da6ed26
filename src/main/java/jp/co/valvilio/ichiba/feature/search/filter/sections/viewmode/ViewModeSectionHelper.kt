/*
 * Binds the view-mode section of the search filter. The list and grid buttons each hide the
 * keyboard and dispatch a Selection action through the action handler. Each then sends a click
 * tracking event on the helper's coroutine scope. updateBinding also checks the button that
 * matches the filter's effective mode.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch
import unnamed.ActionHandler
import unnamed.BaseSearchFilterSection
import unnamed.SearchFilterViewModeBinding

class ViewModeSectionHelper :
    BaseSearchFilterSection<SearchFilterViewModeBinding, ViewModeFilter>() {

    override fun accepts(state: ViewModeFilter?): Boolean = true

    override fun toViewState(state: SearchState) = state.viewMode

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindView(binding: SearchFilterViewModeBinding) {
        // List starts checked; updateBinding later sets the checked button from the state.
        binding.listView.isChecked = true
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun updateBinding(
        binding: SearchFilterViewModeBinding,
        tracking: TrackingRepository?,
        ratPageName: String?,
        eventListener: SearchFilterSection.EventListener?,
        actionHandler: ActionHandler?,
        state: ViewModeFilter?
    ) {
        binding.listView.onClick {
            hideKeyboard(it.context)
            actionHandler?.handle(ViewModeActions.Selection(ViewMode.List))
            // Tracking is launched after the action is dispatched. A null page name or a null
            // tracking repository means no event is sent.
            scope.launch {
                ratPageName?.let { pageName ->
                    tracking?.sendTrackingCatching(createTrackingParam(pageName, ViewMode.List))
                }
            }
        }
        binding.gridView.onClick {
            hideKeyboard(it.context)
            actionHandler?.handle(ViewModeActions.Selection(ViewMode.Grid))
            scope.launch {
                ratPageName?.let { pageName ->
                    tracking?.sendTrackingCatching(createTrackingParam(pageName, ViewMode.Grid))
                }
            }
        }
        // A null state makes this comparison false, so grid is checked, as it is for any mode
        // other than List.
        if (state?.getEffectiveMode() == ViewMode.List) {
            binding.listView.isChecked = true
        } else {
            binding.gridView.isChecked = true
        }

        Logger.d("==> SearchFilterViewModeViewHelper $state")
    }

    @VisibleForTesting
    fun createTrackingParam(ratPageName: String, viewMode: ViewMode): TrackingParam =
        trackingParam {
            this.page = ratPageName
            this.eventType = EventType.Click
            // Every mode other than List gets the grid label, not only Grid.
            this.targetElement = when (viewMode) {
                ViewMode.List -> "view_mode_list.Tap"
                else -> "view_mode_grid.Tap"
            }
        }
}
