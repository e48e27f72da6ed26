/*
 * Binds the list/grid view-mode toggle in the search filter. render attaches click handlers to
 * both buttons. Each handler hides the keyboard, dispatches a Selection action to the store, and
 * can send a tap tracking event. render then checks the button that matches the state's selection,
 * or the default when there is no selection. createState takes the view-mode part of the filter
 * state, and accepts lets every state through. initView checks the list button so one button is
 * selected before any state is rendered.
 */
package jp.co.valvilio.ichiba.search.filter.sections.viewmode

import android.view.View
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.android.databinding.ItemSearchFilterViewModeBinding
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.SearchFilterSection
import jp.co.valvilio.ichiba.search.filter.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher

/**
 * Section to handle selection of switching the view of search result.
 */
class SearchFilterViewModeViewHelper :
    BaseViewHelper<ItemSearchFilterViewModeBinding, ViewModeFilter>() {

    /**
     * Handle when user tap on List Button.
     */
    private fun onListModeClick(
        binding: ItemSearchFilterViewModeBinding,
        storeDispatcher: StoreDispatcher?,
        ratPageName: String?,
        ratTracker: RatTracker?,
        view: View
    ) {
        // Runs before the dispatch, using the context of the binding's root view.
        DeviceUtils.hideKeyboard(binding.root.context)

        // With a null dispatcher no action is sent. Otherwise the reducer copies List into the
        // selection and keeps the default.
        storeDispatcher?.dispatch(
            ViewModeActions.Selection(ViewMode.List)
        )
        // Tracking fires only when both the page name and the tracker are non-null. The target
        // element string tells this button apart from the grid one.
        ratPageName?.let { ratTracker?.track(createClickTrackerParam(it, "view_mode_list.Tap")) }
    }

    /**
     * Handle when user tap on Grid Button.
     */
    private fun onGridModeClick(
        binding: ItemSearchFilterViewModeBinding,
        storeDispatcher: StoreDispatcher?,
        ratPageName: String?,
        ratTracker: RatTracker?,
        view: View
    ) {
        DeviceUtils.hideKeyboard(binding.root.context)

        storeDispatcher?.dispatch(
            ViewModeActions.Selection(ViewMode.Grid)
        )
        // Works like the list handler, but the target element is the grid string.
        ratPageName?.let { ratTracker?.track(createClickTrackerParam(it, "view_mode_grid.Tap")) }
    }

    override fun initView(binding: ItemSearchFilterViewModeBinding) {
        // default selection
        binding.apply {
            listView.isChecked = true
        }
    }

    override fun render(
        binding: ItemSearchFilterViewModeBinding,
        ratTracker: RatTracker?,
        ratPageName: String?,
        eventTriggerListener: SearchFilterSection.EventTriggerListener?,
        storeDispatcher: StoreDispatcher?,
        renderState: ViewModeFilter?
    ) {
        binding.apply {
            // Runs on every render. setOnClickListener replaces the earlier listener, so each tap
            // uses the dispatcher, tracker and page name from the latest render.
            listView.setOnClickListener { view ->
                onListModeClick(binding, storeDispatcher, ratPageName, ratTracker, view)
            }
            gridView.setOnClickListener { view ->
                onGridModeClick(binding, storeDispatcher, ratPageName, ratTracker, view)
            }
        }
        // A selection wins over the default. For example, selection null with default Grid checks
        // gridView. When renderState is null, nothing is checked here and the buttons keep their
        // previous state.
        val selection = renderState?.selection ?: renderState?.default
        selection?.let {
            // Only the matching button is set checked. Neither branch unchecks the other button.
            if (selection == ViewMode.List) {
                binding.listView.isChecked = true
            } else if (selection == ViewMode.Grid) {
                binding.gridView.isChecked = true
            }
        }
        Logger.debug("==> SearchFilterViewModeViewHelper $renderState")
    }

    /**
     * Returns the viewMode part as it is. The reducer also reads this field without a null check.
     */
    override fun createState(filterState: FilterState): ViewModeFilter? = filterState.viewMode

    override fun accepts(renderState: ViewModeFilter?) = true

    @VisibleForTesting
    fun createClickTrackerParam(
        ratPageName: String,
        targetEl: String
    ): ClickTrackerParam {
        // Builds a new parameter object on each call, with only the page name and target element
        // set.
        return ClickTrackerParam().apply {
            pageName = ratPageName
            targetElement = targetEl
        }
    }
}
