/*
 * Builds on the base sort-type view model and turns its available options into list items, marking
 * the option equal to the current sortType as selected. restoreParam must run first, since it
 * alone fills the item list that the fragment observes. The view model also looks up the cart
 * badge count from app-scope state and sends a page-view event. That event and the referrer set
 * afterwards both use the "sortoption" page name.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SearchFilterSortTypeViewModel
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import unnamed.SearchFilterSortTypeItem2

@HiltViewModel
class SearchFilterSortTypeFragmentViewModel @Inject constructor(
    app: Application,
    trackingRepository: TrackingRepository
) : SearchFilterSortTypeViewModel(app, trackingRepository) {
    /**
     * Mutable backing field; restoreParam is its only writer, and callers see it only through
     * itemsLiveData.
     */
    private val items = MutableLiveData<ArrayList<SearchFilterSortTypeItem2>>()
    val itemsLiveData: LiveData<ArrayList<SearchFilterSortTypeItem2>> = items.toLiveData()

    override fun restoreParam(bundle: Bundle?) {
        // The super call comes first, so the mapping below reads availableOptions and sortType
        // after the base class has handled the bundle.
        super.restoreParam(bundle)
        // For example, with three options where sortType equals the second one, only the second
        // item has isSelected true; if none match, no item is marked.
        items.value = ArrayList(availableOptions.map {
            SearchFilterSortTypeItem2(sortType = it, isSelected = it == sortType)
        })
    }

    @VisibleForTesting
    fun getPageViewTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = ""
        page = "sortoption"
    }

    /**
     * Evaluated again on every access. An exception during the entry-point or provider lookup
     * becomes null rather than a crash.
     */
    val cartBadgeCount: LiveData<Int?>? get() = (runCatching {
        EntryPointAccessors
            .fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
            .appScopeStateProvider()[CartState::class.java]
    }.getOrNull() as CartState?)?.let { cartState ->
        cartState.cartBadgeCount
    }

    fun trackPageView() {
        viewModelScope.launch {
            // The referrer is updated only after this send call returns, within the same
            // coroutine.
            trackingRepository.sendTrackingCatching(getPageViewTrackingParam())
            TrackingState.latestReferrer =
                TrackingUtil.createReferrer(null, "sortoption")
        }
    }
}
