/*
 * Binds the action-bar row of the search results, showing the chosen or default prefecture, a sort
 * button and a view-mode button. Clicks on the prefecture and sort controls go to the listener as
 * events. A view-mode change is dispatched to the store and then sent to the tracker. update must
 * get an ActionBar item, since any other item leaves the binding untouched.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.actionbar

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchResultActionBarBinding
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.search.filter.sections.viewmode.ViewModeActions
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.result.sub.Event
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapter
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapterItem
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ItemTrackingInfo
import jp.co.valvilio.ichiba.search.result.sub.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.button.ViewModeButton
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu

class SearchResultActionBarViewHelper : BaseViewHelper<ItemSearchResultActionBarBinding>() {

    override fun update(
        binding: ItemSearchResultActionBarBinding,
        ratTracker: RatTracker?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.EventTriggerListener?,
        commonPopupMenu: CommonPopupMenu?,
        dispatcher: StoreDispatcher?,
        data: SearchResultAdapterItem
    ) {
        // Returns early for any other item type, because the fields read below exist only on
        // ActionBar.
        if (data !is SearchResultAdapterItem.ActionBar) return

        // Falls back to the default when no selection is set; the click event carries the same
        // code that the label shows.
        val prefecture = data.prefecture.selection ?: data.prefecture.default
        binding.prefectureLabel.text = prefecture.name

        binding.prefectureContainer.setOnClickListener {
            listener?.onEvent(Event.OpenPrefecture(prefecture.code))
        }

        binding.sortButton.apply {
            defaultString = resources.getString(R.string.search_filter_sorting)
            // The text is set to the default label on each bind, not to the current sort type.
            setSortText(defaultString)
            setOnClickListener {
                listener?.onEvent(Event.OpenSort(data.sort.sortType))
            }
        }

        binding.viewModeButton.apply {
            options = data.viewMode.getAllOptions(context)
            currentOption = data.viewMode.getSelectedOption(context)
            defaultOption = data.viewMode.getDefaultOption(context)
            // Each bind replaces the earlier listener; the store dispatch happens before the click
            // is tracked.
            this.listener = (object : ViewModeButton.ViewModeChangeListener {
                override fun onViewModeChanged(viewModeOption: ViewModeButton.ViewModeOption) {
                    val viewMode = viewModeOption.value as ViewMode
                    dispatcher?.dispatch(ViewModeActions.Selection(viewMode))
                    ratTracker?.track(buildViewModeClickParam(viewMode, trackingInfo))
                }
            })
            // Runs after options, current and default option are assigned, so the button is
            // rebuilt from the new values.
            rebuildOptions()
        }
    }

    @VisibleForTesting
    fun buildViewModeClickParam(viewMode: ViewMode, trackingInfo: ItemTrackingInfo) = ClickTrackerParam().apply {
        setPageName(trackingInfo.pageName)
        setTargetElement(
            if (viewMode == ViewMode.List) "view_mode_list.Tap" else "view_mode_grid.Tap"
        )
    }
}
