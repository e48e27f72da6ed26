/*
 * Renders the delivery-date row in the search filter list. The row shows only when filter info
 * exists and the state marks it visible, and its state is read from SearchState.deliveryDate. Each
 * update sets the title and then either a not-selected label or the chosen option's title. Tapping
 * the row hides the keyboard and sends an OpenDeliveryDate event to the listener. bindView is
 * empty, so all setup happens in updateBinding.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate

import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection
import jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.DeliveryDateOption.Companion.isUnselected
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ActionHandler
import unnamed.BaseSearchFilterSection
import unnamed.DeliveryDateFilterBinding
import unnamed.StringResourceIds17

class DeliveryDateFilterSection :
    BaseSearchFilterSection<DeliveryDateFilterBinding, DeliveryDateFilter>() {
    /**
     * A null state fails the first check, so the smart cast lets filterVisibility be read without
     * a safe call.
     */
    override fun accepts(state: DeliveryDateFilter?) =
        state?.filterInfo != null && state.filterVisibility

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override fun toViewState(state: SearchState) = state.deliveryDate

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindView(binding: DeliveryDateFilterBinding) {
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun updateBinding(
        binding: DeliveryDateFilterBinding,
        trackingRepository: TrackingRepository?,
        ratPageName: String?,
        listener: SearchFilterSection.EventListener?,
        dispatcher: ActionHandler?,
        state: DeliveryDateFilter?
    ) {
        val filterInfo = state?.filterInfo
        val context = binding.root.context

        // The handler captures filterInfo and state from this update. With a null listener, a tap
        // only hides the keyboard.
        binding.root.onClick {
            hideKeyboard(context)
            listener?.onEvent(Event.OpenDeliveryDate(filterInfo, state?.selected))
        }

        binding.filterTitle.text = filterInfo?.title
        binding.filterValue.text = when {
            // isUnselected is called even when state or selected is null, and its result picks
            // between the label resource and the option title.
            state?.selected.isUnselected() -> {
                context.getString(
                    StringResourceIds17.search_filter_not_selected
                )
            }

            else -> {
                state?.selected?.title
            }
        }
    }
}
