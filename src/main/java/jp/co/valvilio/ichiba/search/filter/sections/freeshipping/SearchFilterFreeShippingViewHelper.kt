/*
 * Binds the free-shipping row of the search filter screen to the store. Tapping the row dispatches
 * a Check with the opposite of the switch's current state. When tracking is configured, the tap
 * also records a click. The switch is then set from the filter on each render, so the state in the
 * store drives what is shown.
 */
package jp.co.valvilio.ichiba.search.filter.sections.freeshipping

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.android.databinding.ItemSearchFilterFreeShippingBinding
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.SearchFilterSection
import jp.co.valvilio.ichiba.search.filter.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher

class SearchFilterFreeShippingViewHelper :
    BaseViewHelper<ItemSearchFilterFreeShippingBinding, FreeShippingFilter>() {

    /**
     * A null or hidden filter makes the row not accepted.
     */
    override fun accepts(filter: FreeShippingFilter?): Boolean = filter?.visible == true

    override fun createState(state: FilterState): FreeShippingFilter? = state.freeShipping

    override fun initView(binding: ItemSearchFilterFreeShippingBinding) {
        binding.switchButton.isChecked = false
    }

    override fun render(
        binding: ItemSearchFilterFreeShippingBinding,
        ratTracker: RatTracker?,
        ratPageName: String?,
        listener: SearchFilterSection.EventTriggerListener?,
        dispatcher: StoreDispatcher?,
        filter: FreeShippingFilter?
    ) {
        val context = binding.root.context
        binding.root.setOnClickListener {
            DeviceUtils.hideKeyboard(context)
            // The switch is not toggled here; the code reads its old state and requests the
            // inverse.
            dispatcher?.dispatch(FreeShippingActions.Check(!binding.switchButton.isChecked))
            if (ratPageName != null && ratTracker != null) {
                ratTracker.track(createClickParam(ratPageName))
            }
        }

        // A null filter shows the switch as off.
        binding.switchButton.isChecked = filter?.value ?: false
        Logger.debug("==> FreeShippingViewHelper $filter")
    }

    @VisibleForTesting
    fun createClickParam(ratPageName: String): ClickTrackerParam {
        val param = ClickTrackerParam()
        param.pageName = ratPageName
        // This fixed element name is sent with every tap event.
        param.targetElement = "free_shipping.Tap"
        return param
    }
}
