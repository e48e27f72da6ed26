/*
 * Backs a search display-settings screen with a list that has a view-mode section (list or grid)
 * and a price-mode section (normal or final price), and publishes that list as LiveData.
 * initialize resolves a search-state store from the bundle parameter, builds the list once, and
 * subscribes to view-mode and final-price changes so that either change rebuilds the list. Taps go
 * through onItemSelected, which sends click tracking and dispatches an action to the store; the
 * store subscriptions then refresh the rows. finishWithResult saves the current selections as
 * preferences and defaults, then builds a result intent from the store's UUID.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import jp.co.valvilio.ichiba.feature.search.common.SearchPreferences
import jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.recyclerview.DisplayModeAdapterBodyItem
import jp.co.valvilio.ichiba.feature.search.filter.sections.finalprice.FinalPriceActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.finalprice.FinalPriceFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode.ViewModeActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode.ViewModeFilter
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.state.StoreUUID
import jp.co.valvilio.ichiba.feature.search.state.Store
import jp.co.valvilio.ichiba.feature.search.state.LazyStore
import jp.co.valvilio.ichiba.feature.search.state.SearchParamResolver
import jp.co.valvilio.ichiba.feature.search.state.toStoreUuidParam
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.ichiba.framework.viewmode.ViewModePreferences
import jp.co.valvilio.lib.extensions.toLiveData

import kotlinx.coroutines.launch

import unnamed.DisplayModeListItem
import unnamed.StringResourceIds17
import unnamed.FilterHandler

class DisplayModeFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {
    private val searchPreferences: SearchPreferences = SearchPreferences(app)
    private val viewModePreferences: ViewModePreferences = ViewModePreferences(app)
    /**
     * This store has no UUID until initialize calls setStoreUuid, and stateValue, searchState and
     * storeUUID all read through it on every access.
     */
    private val searchStateStore = LazyStore()
    /**
     * The order of each list sets the order of the rows under its header.
     */
    private val viewModeItems: List<DisplayModeAdapterBodyItem> = listOf(DisplayModeAdapterBodyItem.List, DisplayModeAdapterBodyItem.Grid)
    private val priceModeItems: List<DisplayModeAdapterBodyItem> = listOf(DisplayModeAdapterBodyItem.NormalPrice, DisplayModeAdapterBodyItem.FinalPrice)
    private val mutableItems = MutableLiveData<List<DisplayModeListItem>>()
    val items: LiveData<List<DisplayModeListItem>> = mutableItems.toLiveData()

    @VisibleForTesting
    fun clickTrackingParam(targetEle: String): TrackingParam = trackingParam {
        page = "view_settings"
        section = "search"
        eventType = EventType.Click
        actionType = ActionType.Click
        aid = 4
        targetElement = targetEle
    }

    @VisibleForTesting
    fun pageViewTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = "search"
        page = "view_settings"
        aid = 4
    }


    /**
     * The getter runs on every access, so each read returns the store's current state and nothing
     * is cached.
     */
    val searchState: SearchState
        get() = stateValue.state

    private val stateValue: Store
        get() = searchStateStore.value

    /**
     * finishWithResult converts this to the parameter passed to createResultIntent.
     */
    val storeUUID: StoreUUID
        get() = stateValue.toNonReusable()

    fun initialize(bundle: Bundle?) {
        // param is null when the bundle is null, and it is passed to the resolver either way.
        val param = bundle?.getParcelableCompat("EXTRA_PARAM", SearchNavigatorParam::class.java)
        val storeUUID = SearchParamResolver()
            .withParam(param)
            .resolve()
        searchStateStore.setStoreUuid(storeUUID)
        // The list is built here before subscribing, so the screen gets rows without waiting for a
        // filter change.
        updateItems()

        // Both handlers ignore the filter value passed to apply and rebuild the whole list, so a
        // view-mode change also refreshes the final-price row's needsListView flag.
        stateValue.subscribe(
            object : FilterHandler<ViewModeFilter, ViewModeFilter> {
                override fun toParam(state: SearchState) = state.viewMode
                override fun apply(filter: ViewModeFilter?) = updateItems()
            }
        )

        stateValue.subscribe(
            object : FilterHandler<FinalPriceFilter, FinalPriceFilter> {
                override fun toParam(state: SearchState) = state.finalPrice
                override fun apply(filter: FinalPriceFilter?) = updateItems()
            }
        )
    }

    @VisibleForTesting
    fun buildDisplayModeItems(items: List<DisplayModeAdapterBodyItem>): List<DisplayModeListItem> {
        return items.map {
            val isOn = when (it) {
                DisplayModeAdapterBodyItem.List -> searchState.viewMode.getEffectiveMode() == ViewMode.List
                DisplayModeAdapterBodyItem.Grid -> searchState.viewMode.getEffectiveMode() == ViewMode.Grid
                DisplayModeAdapterBodyItem.NormalPrice -> searchState.finalPrice.isEnabled().not()
                DisplayModeAdapterBodyItem.FinalPrice -> searchState.finalPrice.isEnabled()
            }
            val needsListView = when (it) {
                DisplayModeAdapterBodyItem.FinalPrice -> searchState.viewMode.getEffectiveMode() == ViewMode.List
                else -> true
            }
            DisplayModeListItem.Body(it, needsListView, isOn)
        }
    }

    /**
     * Header rows return without tracking or action. For a Body row, the when expression yields
     * the action, and also hands it to the store. The tracking call starts before the dispatch,
     * but it runs in a separate coroutine.
     */
    fun onItemSelected(item: DisplayModeListItem) {
        when (item) {
            !is DisplayModeListItem.Body -> return
            is DisplayModeListItem.Body -> {
                when (item.dataView) {
                    is DisplayModeAdapterBodyItem.List -> {
                        sendTapTracking("view_mode_list.Tap")
                        ViewModeActions.Selection(ViewMode.List)
                    }
                    is DisplayModeAdapterBodyItem.Grid -> {
                        sendTapTracking("view_mode_grid.Tap")
                        ViewModeActions.Selection(ViewMode.Grid)
                    }
                    is DisplayModeAdapterBodyItem.NormalPrice -> {
                        sendTapTracking("final_price_off.Tap")
                        FinalPriceActions.Selection(false)
                    }
                    is DisplayModeAdapterBodyItem.FinalPrice -> {
                        sendTapTracking("final_price_on.Tap")
                        FinalPriceActions.Selection(true)
                    }
                }.also {
                    stateValue.handle(it)
                }
            }
        }

    }

    /*
     * Saves the selected view mode and final price as defaults,
     * then finishes with a result intent for the current store.
     */
    fun finishWithResult(context: Context, finishActivityAction: (Intent) -> Unit) {
        // The view mode is persisted before the final price is reset, and both steps complete
        // before storeUUID is read for the intent. If the navigator or the intent is null,
        // finishActivityAction is never called.
        persistViewMode() // Set viewMode selection for search screen
        resetFinalPriceToDefault() // Set final price selection for current search
        navigatorFactory.get(SearchNavigator::class.java)?.run {
            createResultIntent(context, storeUUID.toStoreUuidParam())?.run {
                finishActivityAction(this)
            }
        }
    }

    fun sendTapTracking(targetEle: String) {
        // The send runs in viewModelScope, so it is cancelled if the ViewModel is cleared, and the
        // caller does not wait for it.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(clickTrackingParam(targetEle))
        }
    }

    fun sendViewSettingsTracking() {
        viewModelScope.launch {
            // The referrer is updated only after this send returns, and both run inside the same
            // coroutine.
            trackingRepository.sendTrackingCatching(pageViewTrackingParam())
            // Set this screen as the latest referrer
            TrackingState.latestReferrer = TrackingUtil.createReferrer("search", "view_settings")
        }
    }

    /**
     * Saves the current final price selection (or the default value when nothing is selected)
     * as the new default and resets the filter with it.
     */
    @VisibleForTesting
    fun resetFinalPriceToDefault() {
        // If final price has been selected, retrieve selected value and save as current default
        val currentFinalPriceValue = searchState.finalPrice.selection ?: searchState.finalPrice.default
        // Unlike persistViewMode, this always writes a value. If selection is null and default is
        // true, true is saved and then dispatched as the new default.
        searchPreferences.setFinalPriceEnabled(currentFinalPriceValue)

        stateValue.handle(FinalPriceActions.ResetWithDefault(currentFinalPriceValue))
    }

    /**
     * If a view mode was selected, saves it in preferences and
     * dispatches a [ViewModeActions.ResetWithDefault] action to make it the default.
     */
    @VisibleForTesting
    fun persistViewMode() {
        // When there is no selection, nothing is written and no action is dispatched, so the
        // stored preference stays unchanged.
        val viewModeSelection = searchState.viewMode.selection ?: return

        viewModePreferences.setViewMode(ViewModePreferences.Screen.SEARCH, viewModeSelection)

        stateValue.handle(ViewModeActions.ResetWithDefault(viewModeSelection))
    }

    /**
     * This produces six items in a fixed order: display-mode header, List, Grid, price header,
     * NormalPrice, FinalPrice.
     */
    fun updateItems() {
        val displayModes = buildDisplayModeItems(viewModeItems)
        val displayPrices = buildDisplayModeItems(priceModeItems)

        // Assigning value is LiveData's synchronous setter, so this must run on the main thread,
        // including when it is called from the store subscriptions.
        mutableItems.value = mutableListOf<DisplayModeListItem>().apply {
            val displayModeHeader = DisplayModeListItem.Header(StringResourceIds17.search_filter_display_mode_header)
            val displayPriceHeader = DisplayModeListItem.Header(StringResourceIds17.search_filter_display_price_header)
            add(displayModeHeader)
            addAll(displayModes)
            add(displayPriceHeader)
            addAll(displayPrices)
        }
    }

}
