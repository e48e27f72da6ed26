/*
 * Binds the dcpLabel filter from the search state to a checkbox row with a title and an info
 * button, and decides whether the row is shown at all. A tap on the row dispatches a Check action
 * with the inverse of the box's current state and sends a click tracking event. The box itself is
 * set only from the filter's value.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.dcplabel

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch
import unnamed.ActionHandler
import unnamed.BaseSearchFilterSection
import unnamed.SearchFilterItemDcpLabelBinding

internal class DcpLabelSection : BaseSearchFilterSection<SearchFilterItemDcpLabelBinding, DcpLabelFilter>() {

    /**
     * Only the page name varies; the other fields are the same for every DCP filter tap.
     */
    @VisibleForTesting
    fun buildTrackingParam(ratPageName: String): TrackingParam = trackingParam {
        acc = 101
        aid = 1
        eventType = EventType.Click
        page = ratPageName
        targetElement = "dcp_filter.Tap"
    }

    /**
     * Null when the state has no filter, which accepts rejects.
     */
    override fun toViewState(state: SearchState): DcpLabelFilter? {
        return state.dcpLabel
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun updateBinding(
        binding: SearchFilterItemDcpLabelBinding,
        tracking: TrackingRepository?,
        label: String?,
        listener: SearchFilterSection.EventListener?,
        handler: ActionHandler?,
        item: DcpLabelFilter?
    ) {

        // DCP Label Info
        val dcpFilterInfo = item?.filterInfo

        binding.root.onClick {
            hideKeyboard(it.context)
            // E.g. an unchecked box dispatches Check(true); the box is not flipped here and only
            // follows item.value when it is bound below.
            handler?.handle(DcpLabelActions.Check(!binding.crb.isChecked))

            scope.launch {
                // Skipped when the label or tracking is null, and launched only after the action
                // has been dispatched.
                label?.let { ratPageName ->
                    tracking?.sendTrackingCatching(buildTrackingParam(ratPageName))
                }
            }
        }

        // Call event listener
        binding.dcpLabelInfo.onClick {
            // Tapping info does nothing while filterInfo is null.
            dcpFilterInfo?.let {
                listener?.onEvent(Event.OpenDcpLabelInfoScreen(it))
            }
        }

        // Title
        binding.skbtvLabel.text = (dcpFilterInfo?.title)

        // Checkbox State
        binding.crb.isChecked = item?.value == true
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindView(binding: SearchFilterItemDcpLabelBinding) {
        binding.crb.isChecked = false
    }

    override fun accepts(state: DcpLabelFilter?): Boolean {
        val dcpFilterInfo = state?.filterInfo
        // E.g. with info present but visibility false after prefecture id 48 is selected, this
        // gives false.
        return dcpFilterInfo != null && state?.filterVisibility == true
    }
}
