/*
 * Renders the super-deal switch row of the search filter and turns taps into store actions. render
 * sets the switch from the SuperDealFilter that createState takes out of FilterState. Tapping
 * anywhere on the row hides the keyboard and dispatches a Check action with the opposite of the
 * switch's current state. It also sends a click event when both a tracker and a page name are
 * present.
 */
package jp.co.valvilio.ichiba.search.filter.sections.superdeal

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.android.databinding.ItemSearchFilterSuperDealBinding
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.SearchFilterSection
import jp.co.valvilio.ichiba.search.filter.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher

class SearchFilterSuperDealViewHelper :
    BaseViewHelper<ItemSearchFilterSuperDealBinding, SuperDealFilter>() {

    override fun createState(state: FilterState): SuperDealFilter? {
        return state.superDeal
    }

    override fun initView(binding: ItemSearchFilterSuperDealBinding) {
        binding.switchButton.isChecked = false
    }

    override fun render(
        binding: ItemSearchFilterSuperDealBinding,
        ratTracker: RatTracker?,
        ratPageName: String?,
        listener: SearchFilterSection.EventTriggerListener?,
        dispatcher: StoreDispatcher?,
        state: SuperDealFilter?
    ) {
        val context = binding.root.context
        binding.root.setOnClickListener {
            DeviceUtils.hideKeyboard(context)

            // The payload inverts what is shown: a switch showing off dispatches Check(true). With
            // no dispatcher, a tap only hides the keyboard and tracks.
            dispatcher?.dispatch(SuperDealActions.Check(!binding.switchButton.isChecked))
            if (ratPageName != null && ratTracker != null) {
                ratTracker.track(createClickParam(ratPageName))
            }
        }

        // A null state shows as off.
        binding.switchButton.isChecked = state?.value ?: false

        Logger.debug("==> SuperDealViewHelper $state")
    }

    @VisibleForTesting
    fun createClickParam(ratPageName: String): ClickTrackerParam {
        val clickParam = ClickTrackerParam()
        clickParam.pageName = ratPageName
        clickParam.targetElement = "super_deal.Tap"
        return clickParam
    }

    /**
     * Returns true for every state, null included.
     */
    override fun accepts(state: SuperDealFilter?): Boolean {
        return true
    }
}
