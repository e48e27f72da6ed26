/*
 * Backs the sort-option list. After the inherited restoreState runs, it turns availableOptions and
 * selectedOption into adapter items. As a CartBadgeListener, it relays cart counts to
 * cartBadgeCount. trackScreen sends a page view named sortoption and then sets RatConstants.value
 * to that name.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SearchFilterSortingViewModel
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity.recyclerview.SearchFilterSortingAdapterItem

class SearchFilterSortingFragmentViewModel @Inject constructor(
    app: Application,
    ratTracker: RatTracker
) : SearchFilterSortingViewModel(app, ratTracker), CartBadgeListener {

    /**
     * Public and mutable. onCartBadgeCountChanged writes it with setValue, which LiveData only
     * allows on the main thread.
     */
    val cartBadgeCount = MutableLiveData<Int>()
    /**
     * Written only here, and exposed read-only through sortItems.
     */
    private val _sortItems = MutableLiveData<ArrayList<SearchFilterSortingAdapterItem>>()
    val sortItems: LiveData<ArrayList<SearchFilterSortingAdapterItem>>
        get() = _sortItems

    override fun onCartBadgeCountChanged(cartBadgeCount: Int) {
        this.cartBadgeCount.value = cartBadgeCount
    }

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)
        val selectedSortOption = selectedOption.sortTypeOption
        // Example: options A, B, C with B selected give items flagged false, true, false. If the
        // selected option is not among availableOptions, no item is flagged.
        val items = ArrayList(
                availableOptions.map { SearchFilterSortingAdapterItem(it, it == selectedSortOption) }
        )
        _sortItems.value = items
    }

    /**
     * Builds a new PageViewTrackerParam on each access.
     */
    val pageViewParam: PageViewTrackerParam
        get() = PageViewTrackerParam().apply {
            setPageName("sortoption")
        }

    fun trackScreen() {
        ratTracker.track(pageViewParam)
        RatConstants.value = "sortoption"
    }
}
