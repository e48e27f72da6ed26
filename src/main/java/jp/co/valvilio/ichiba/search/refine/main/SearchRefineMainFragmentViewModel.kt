/*
 * Backs the refine screen. It holds a lazily bound filter store keyed by a StoreUUID, relays cart
 * badge counts as a CartBadgeListener, builds tabs from the repository and sends page view
 * tracking. restoreStore gives the lazy store its UUID, and storeUuid and filterStore read through
 * that store's value, so restoreStore is meant to run first. loadTabs uses storeUuid for the
 * Filter tab's arguments, and onCleared removes the store entry for that UUID.
 */
package jp.co.valvilio.ichiba.search.refine.main

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.store.FilterStore
import jp.co.valvilio.ichiba.search.filter.store.LazyFilterStore
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.search.refine.SearchRefineTab
import jp.co.valvilio.ichiba.search.refine.filter.SearchRefineFilterFragment
import jp.co.valvilio.ichiba.search.repository.SearchRepository
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SearchRefineMainFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker?,
    private val searchRepository: SearchRepository
) : CoreViewModel(app),
    CartBadgeListener {

    private val lazyFilterStore = LazyFilterStore()
    /**
     * This is the same object as lazyFilterStore, so filterStore and storeUuid read it again on
     * every access.
     */
    private val activeFilterStore = lazyFilterStore

    private val cartBadgeCount = MutableLiveData<Int>()
    private val tabsLiveData = MutableLiveData<ArrayList<TabInfoHolder>>()

    val filterStore: FilterStore
        get() = activeFilterStore.value
    val storeUuid: StoreUUID
        get() = filterStore.getUuid()

    /**
     * Exposes the mutable LiveData itself, so callers can also set the count.
     */
    fun getCartBadgeCount(): MutableLiveData<Int> = cartBadgeCount

    val tabs: LiveData<ArrayList<TabInfoHolder>>
        get() = tabsLiveData

    /**
     * LiveData.setValue must run on the main thread, so this callback has to be delivered there.
     */
    override fun onCartBadgeCountChanged(cartBadgeCount: Int) {
        this.cartBadgeCount.value = cartBadgeCount
    }

    @VisibleForTesting
    fun createPageViewTrackerParam(): PageViewTrackerParam {
        return PageViewTrackerParam().also {
            it.setPageName("search_narrowdown")
        }
    }

    fun loadTabs() {
        // The coroutine runs in viewModelScope, so collection stops when the view model is
        // cleared. Each response rebuilds the list from scratch.
        viewModelScope.launch {
            searchRepository.getTabs()
                .collect { response ->
                    val tabList = ArrayList<TabInfoHolder>()
                    // A null response or null tab list yields an empty list. Tab types that
                    // SearchRefineTab.fromValue doesn't map are skipped.
                    response?.tabs?.forEach { tab ->
                        SearchRefineTab.fromValue(tab.target)?.also { searchRefineTab ->

                            tabList.add(
                                TabInfoHolder(
                                    null,
                                    title = tab.getTitle(getApplication()),
                                    fragmentClass = searchRefineTab.fragmentClass,
                                    bundle = if (searchRefineTab == SearchRefineTab.Filter) {
                                        // Only the Filter tab gets arguments, carrying this
                                        // store's UUID so that page works on the same filter
                                        // store.
                                        SearchRefineFilterFragment.createArguments(
                                            storeUuid.asReusable()
                                        )
                                    } else {
                                        null
                                    }
                                )
                            )
                        }
                    }
                    // Set even when empty, so observers always receive a result for each response.
                    tabsLiveData.value = tabList
                }
        }
    }

    fun trackPageView() {
        // createPageViewTrackerParam never returns null. When ratTracker is null, no event is
        // sent, but RatConstants.value is still updated.
        createPageViewTrackerParam()?.let {
            ratTracker?.track(it)
        }
        RatConstants.value = "search_narrowdown"
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the filter store kept for this UUID once the activity-scoped view model is
        // cleared.
        FilterStore.remove(storeUuid)
    }

    fun restoreStore(args: Bundle?) {
        val uuid: StoreUUID? = args?.getParcelable("BUNDLE_SEARCH_STORE_ID")
        // A missing bundle or key yields a freshly created UUID.
        lazyFilterStore.storeUUID = uuid ?: StoreUUID.create()
        Logger.debug("==> SearchRefineMainFragmentViewModel storeKey: ${lazyFilterStore.storeUUID}")
    }

    companion object
}
