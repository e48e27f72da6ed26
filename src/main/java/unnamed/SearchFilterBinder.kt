/*
 * Fills the search result action bar from the filter state of a SearchResultItem.ActionBar and
 * wires up its controls. onTrack derives a search state from the item, then sets the prefecture
 * label, the sort button text and the view mode options, and routes taps to the listener as Event
 * values. A view mode change goes to the dispatcher as a selection action and, in a coroutine on
 * scope, to the tracking repository with a parameter from createTrackingParam. The final price A/B
 * test variant decides whether the view mode button or the display mode button is visible.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode.ViewModeActions
import jp.co.valvilio.ichiba.feature.search.state.toSearchState
import jp.co.valvilio.ichiba.framework.abtest.FinalPriceAbTestVariant
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch

/**
 * Binds data from the data class [SearchResultItem.ActionBar] to its view.
 */
class SearchFilterBinder :
    ImpressionTracker<ItemSearchResultActionBarBinding>(
    ) {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onTrack(
        binding: ItemSearchResultActionBarBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        // Other item types return early, so this binder only changes action bar rows.
        if (data !is SearchResultItem.ActionBar) {
            return
        }

        val searchState = data.storeUUID.toSearchState()
        val finalPriceFilter = searchState.finalPrice
        // If the state has no prefecture filter, a fresh PrefectureFilter is used, and if nothing
        // is selected its default is used, so the label always gets a value.
        val prefecture = searchState.prefecture ?: PrefectureFilter()
        val prefectureSelection = prefecture.selection ?: prefecture.default

        binding.prefectureLabel.text = prefectureSelection.getLocalizedName(binding.root.context)
        // The event carries the id of the prefecture shown in the label when this bind ran.
        binding.prefectureContainer.onClick {
            listener?.onEvent(
                Event.OpenPrefecture(
                    prefectureSelection.prefectureId
                )
            )
        }

        binding.sortButton.run {
            defaultString =
                resources.getString(R.string.search_filter_sort_type)
            // Every bind resets the sort text to the default label.
            setSortText(defaultString)
            // If the state has no sort type, a new SortTypeFilter supplies the effective value
            // sent with the event.
            onClick {
                listener?.onEvent(
                    Event.OpenSortTypePopUp(
                        (searchState.sortType ?: SortTypeFilter()).effectiveSystem
                    )
                )
            }
        }

        binding.viewModeButton.run {
            val viewModeFilter = searchState.viewMode
            // Options, current option and default option are all set before notifyDataSetChanged
            // below refreshes the button.
            options = viewModeFilter.getViewModeOptions(context)
            currentOption = viewModeFilter.getEffectiveOption(context)
            defaultOption = viewModeFilter.getDefaultOption(context)
            this.listener = object : ViewModeButton.ViewModeChangeListener {
                override fun onViewModeChanged(viewModeOption: ViewModeButton.ViewModeOption) {
                    // This cast requires each option's value to be a ViewMode; any other type
                    // throws ClassCastException.
                    val viewMode = viewModeOption.value as ViewMode
                    dispatcher?.handle(ViewModeActions.Selection(viewMode))
                    // Tracking runs in a launched coroutine, so the change handler does not wait
                    // for it; if the repository is null, nothing is sent.
                    scope.launch {
                        trackingRepository?.sendTrackingCatching(
                            createTrackingParam(
                                viewMode,
                                trackingInfo
                            )
                        )
                    }
                }
            }
            notifyDataSetChanged()
            // The button is shown only for the Control variant, and the display mode button below
            // only for Test. With any other variant, both buttons are gone.
            visibleElseGone(finalPriceFilter.abTestVariant == FinalPriceAbTestVariant.Control)
        }

        binding.displayModeButton.apply {
            onClick {
                listener?.onEvent(
                    Event.OpenDisplayModeActivity
                )
            }
            visibleElseGone(finalPriceFilter.abTestVariant == FinalPriceAbTestVariant.Test)
        }
    }

    @VisibleForTesting
    fun createTrackingParam(viewMode: ViewMode, trackingInfo: ItemTrackingInfo) =
        trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            page = trackingInfo.pageName
            aid = 4
            // Every mode other than List is reported as the grid tap.
            targetElement = if (viewMode == ViewMode.List) "view_mode_list.Tap" else "view_mode_grid.Tap"
        }
}
