/*
 * Binds the super deal switch row of the search filter sheet to the super deal part of the search
 * state. The switch's checked state is set only from the filter passed to updateBinding. A tap on
 * the row dispatches a Check with the opposite value and leaves the switch to be redrawn from the
 * reduced state. A tap also hides the keyboard and, when both a page name and a tracking
 * repository are given, sends a click event.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.superdeal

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
import unnamed.ItemSearchFilterSuperDealBinding

class SuperDealViewHelper : BaseSearchFilterSection<ItemSearchFilterSuperDealBinding, SuperDealFilter>() {

    @VisibleForTesting
    fun createTrackingParam(ratPageName: String): TrackingParam {
        return trackingParam {
            page = ratPageName
            eventType = EventType.Click
            targetElement = "super_deal.Tap"
        }
    }

    /**
     * Returns true for any state, null included, so this section is never filtered out.
     */
    override fun accepts(state: SuperDealFilter?): Boolean {
        return true
    }

    override fun toViewState(state: SearchState): SuperDealFilter? {
        return state.superDeal
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindView(binding: ItemSearchFilterSuperDealBinding) {
        binding.switchButton.isChecked = false
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun updateBinding(
        binding: ItemSearchFilterSuperDealBinding,
        tracking: TrackingRepository?,
        ratPageName: String?,
        eventListener: SearchFilterSection.EventListener?,
        actionHandler: ActionHandler?,
        state: SuperDealFilter?
    ) {
        binding.root.onClick {
            hideKeyboard(it.context)
            // The reducer keeps the old value unless a price range filter is active, so a tap can
            // leave the value unchanged, and the next binding then shows the switch as before.
            actionHandler?.handle(
                SuperDealActions.Check(!binding.switchButton.isChecked)
            )

            scope.launch {
                if (ratPageName != null && tracking != null) {
                    val param = createTrackingParam(ratPageName)
                    tracking.sendTrackingCatching(param)
                }
            }
        }

        // A null filter shows the switch unchecked.
        binding.switchButton.isChecked = state?.value ?: false
        Logger.d("==> SuperDealViewHelper $state")
    }


}
