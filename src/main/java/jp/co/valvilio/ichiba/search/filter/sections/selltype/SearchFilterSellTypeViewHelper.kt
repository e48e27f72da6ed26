/*
 * Binds the sell-type toggle row of the search filter screen to the store. render sets the switch
 * from SellTypeFilter.value and installs a row click handler that dispatches SellTypeActions.Check
 * with the flipped value, then optionally reports the tap. The switch itself is set from state, so
 * a new value shows once a render receives the updated state.
 */
package jp.co.valvilio.ichiba.search.filter.sections.selltype

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.android.databinding.ItemSearchFilterSellTypeBinding
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.SearchFilterSection
import jp.co.valvilio.ichiba.search.filter.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher

class SearchFilterSellTypeViewHelper :
    BaseViewHelper<ItemSearchFilterSellTypeBinding, SellTypeFilter>() {

    /**
     * Returns true for every state, null included.
     */
    override fun accepts(state: SellTypeFilter?) = true

    override fun createState(state: FilterState) = state.sellType

    override fun initView(binding: ItemSearchFilterSellTypeBinding) {
        binding.switchButton.isChecked = false
    }

    override fun render(
        binding: ItemSearchFilterSellTypeBinding,
        ratTracker: RatTracker?,
        ratPageName: String?,
        listener: SearchFilterSection.EventTriggerListener?,
        dispatcher: StoreDispatcher?,
        state: SellTypeFilter?
    ) {
        val context = binding.root.context
        // The listener is set again on each render and reads the switch at click time, so it
        // inverts whatever the last render drew.
        binding.root.setOnClickListener {
            DeviceUtils.hideKeyboard(context)
            // Toggle the switch by dispatching the inverse of its current state
            dispatcher?.dispatch(
                SellTypeActions.Check(!binding.switchButton.isChecked)
            )
            // Tracking needs both a page name and a tracker; the dispatch above runs either way.
            if (ratPageName != null && ratTracker != null) {
                ratTracker.track(buildRatParam(ratPageName))
            }
        }
        // A null state shows the switch as off.
        binding.switchButton.isChecked = state?.value ?: false

        Logger.debug("==> SellTypeViewHelper $state")
    }

    @VisibleForTesting
    fun buildRatParam(ratPageName: String): ClickTrackerParam =
        ClickTrackerParam().also {
            it.pageName = ratPageName
            it.targetElement = "subscription_distribution.Tap"
        }
}
