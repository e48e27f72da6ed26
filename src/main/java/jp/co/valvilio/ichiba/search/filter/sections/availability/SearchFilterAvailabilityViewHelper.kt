/*
 * Binds the availability row to FilterState. The row shows a switch whose checked state always
 * comes from the state's filter. Tapping anywhere on the row hides the keyboard and dispatches
 * Check with the opposite of the switch's current state. If both a page name and a tracker are
 * supplied, it also records a tap event.
 */
package jp.co.valvilio.ichiba.search.filter.sections.availability

import android.content.Context
import android.view.View
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.android.databinding.ItemSearchFilterAvailabilityBinding
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.SearchFilterSection
import jp.co.valvilio.ichiba.search.filter.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher

class SearchFilterAvailabilityViewHelper :
    BaseViewHelper<ItemSearchFilterAvailabilityBinding, AvailabilityFilter>() {
    override fun createState(state: FilterState): AvailabilityFilter? {
        return state.availability
    }

    override fun initView(binding: ItemSearchFilterAvailabilityBinding) {
        // The switch starts unchecked until render applies the state.
        binding.switchButton.isChecked = false
    }

    override fun render(
        binding: ItemSearchFilterAvailabilityBinding,
        ratTracker: RatTracker?,
        ratPageName: String?,
        listener: SearchFilterSection.EventTriggerListener?,
        dispatcher: StoreDispatcher?,
        state: AvailabilityFilter?
    ) {
        val ctx = binding.root.context
        // The whole row is the tap target, not only the switch.
        binding.root.setOnClickListener {
            handleClick(
                ctx,
                dispatcher,
                binding,
                ratPageName,
                ratTracker,
                this,
                it
            )
        }
        // A missing filter shows as unchecked.
        binding.switchButton.isChecked = state?.value ?: false
        Logger.debug("==> AvailabilityViewHelper $state")
    }

    /**
     * This section is shown for any state, including null.
     */
    override fun accepts(state: AvailabilityFilter?): Boolean = true

    @VisibleForTesting
    fun buildClickParam(ratPageName: String): ClickTrackerParam = ClickTrackerParam().apply {
        setPageName(ratPageName)
        setTargetElement("stock.Tap")
    }

    companion object {

        @JvmStatic
        fun handleClick(
            context: Context,
            dispatcher: StoreDispatcher?,
            binding: ItemSearchFilterAvailabilityBinding,
            ratPageName: String?,
            tracker: RatTracker?,
            viewHelper: SearchFilterAvailabilityViewHelper,
            view: View
        ) {
            DeviceUtils.hideKeyboard(context)
            // The switch itself is not toggled here. The new value goes through the dispatcher,
            // and render later sets the switch from state.
            dispatcher?.dispatch(AvailabilityActions.Check(binding.switchButton.isChecked.not()))

            // Tracking is skipped unless both are present. The event sent carries the page name
            // and the target element "stock.Tap".
            if (ratPageName != null && tracker != null) {
                tracker.track(viewHelper.buildClickParam(ratPageName))
            }
        }
    }
}
