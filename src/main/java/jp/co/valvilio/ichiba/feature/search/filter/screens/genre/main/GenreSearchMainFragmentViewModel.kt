/*
 * Keeps the stack of tabs for a genre-search screen. Each tab pairs a pager target with a Bundle
 * that holds a navigator param for that tab's genre and depth. parseArguments must run before
 * setUp, because setUp and createTab both read navigatorParam. setUp either shows only the root
 * tab or fetches the selected genre with its children and builds root, parent and current tabs,
 * falling back to the root tab on a failed response or an exception. pushTab and popTab then grow
 * or shrink the stack, which observers see through tabsState.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre.main

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.main.viewpager.Tab as PagerTab
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation.GenreSearchNavigatorParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.EntryPoint
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItemUtil
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.genre.SearchGenre
import jp.co.valvilio.ichiba.framework.api.common.model.tab.Tab
import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
class GenreSearchMainFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val genreRepository: GenreRepository
) : CoreViewModel(app) {
    private val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = loading.toLiveData()
    private val tabs: MutableLiveData<List<TabInfoHolder>> = MutableLiveData()
    val tabsState: LiveData<List<TabInfoHolder>> = tabs.toLiveData()

    /**
     * Built once when the view model is created and reused as the depth-1 tab in every list this
     * class builds.
     */
    private val rootGenre: SearchGenre = GenreSearchItemUtil.getRootGenre(
        getApplication<Application>(),
        EntryPoint.Search
    ).toSearchGenre()
    var navigatorParam: GenreSearchNavigatorParam? = null
        private set
    private var job: Job? = null

    /**
     * Any exception while resolving the app-scope state is swallowed and gives null, so callers
     * must treat null as unknown.
     */
    val isNetworkConnected
        get() = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(ConnectivityState::class.java)
        }.getOrNull()?.isNetworkConnected

    /**
     * Same lookup as isNetworkConnected but for CartState, and also null on failure.
     */
    val cartBadgeCount
        get() = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(CartState::class.java)
        }.getOrNull()?.cartBadgeCount

    fun parseArguments(bundle: Bundle?) {
        // Only a parcel that is present replaces navigatorParam, so a bundle without it keeps the
        // previous value.
        bundle?.getParcelableCompat("EXTRA_PARAM", GenreSearchNavigatorParam::class.java)?.let {
            navigatorParam = it
        }
    }

    fun setUp() {
        // A missing param and id 0 both mean no selection, so the root tab is set at once without
        // a request or loading state.
        val genreId = navigatorParam?.selectedGenreId ?: 0
        if (genreId == 0) {
            tabs.value = listOf(createTab(rootGenre, 1))
        } else {
            // Skip if a request is already running
            job?.apply {
                // While the previous job is still active no second request starts; a finished or
                // cancelled job lets a new one run.
                if (isActive) return
            }

            // Set on the main thread before launching; every path inside the coroutine resets it
            // to false.
            loading.value = true
            job = viewModelScope.launch {
                try {
                    val response = genreRepository.getGenreSearch(
                        "GenreRepository",
                        GenreSearchParam(
                            genreId = navigatorParam?.selectedGenreId ?: 0,
                            _includeChildren = true
                        ),
                        false
                    )
                    loading.coSet(false)

                    if (response != null && response.error == null) {
                        val oldList = tabsState.value ?: listOf()
                        val newList = buildTabs(response)
                        // If the rebuilt list equals the current one element by element, nothing
                        // is published and observers get no redundant update; on the first load
                        // tabsState is null, so the list is always set.
                        if (tabsState.value != null &&
                            oldList.toTypedArray().contentDeepEquals(newList.toTypedArray())
                        ) return@launch
                        tabs.coSet(newList)
                    } else {
                        tabs.coSet(listOf(createTab(rootGenre, 1)))
                    }
                } catch (e: Exception) {
                    // An exception from the request or from buildTabs clears loading and falls
                    // back to the single root tab.
                    loading.coSet(false)
                    tabs.coSet(listOf(createTab(rootGenre, 1)))
                }
            }
        }
    }

    fun pushTab(genre: SearchGenre) {
        val newList = tabs.value?.toMutableList() ?: mutableListOf()
        // Depth is 1-based, so pushing onto a list of two tabs creates a tab with depth 3.
        newList.add(createTab(genre, newList.size + 1))
        tabs.value = newList
    }

    fun popTab(): Boolean {
        // Returning false tells the caller the pop was not handled, both when there are no tabs
        // yet and when only one is left.
        val oldList = tabs.value ?: return false

        // Keep at least one tab
        if (oldList.size <= 1) return false

        val newList = oldList.toMutableList()
        newList.removeAt(newList.size - 1)
        tabs.value = newList
        return true
    }

    @VisibleForTesting
    fun buildTabs(response: GenreSearchResponse): List<TabInfoHolder> {
        val tabList = mutableListOf<TabInfoHolder>()

        // Add root tab
        tabList.add(createTab(rootGenre, 1))

        // Add active tabs from parents
        response.parents
            ?.forEachIndexed { index, item ->
                tabList.add(createTab(item.toSearchGenre(), index + 2))
            }

        // Add active tab from current
        response.current
            ?.takeIf {
                it.genreId != 0 && it.hasChildren()
            }?.let {
                // Using tabList.size + 1 keeps depth going on from the last parent tab.
                tabList.add(createTab(it.toSearchGenre(), tabList.size + 1))
            }

        return tabList
    }

    @VisibleForTesting
    fun createTab(searchGenre: SearchGenre, depth: Int) =
        TabInfoHolder(
            Tab(
                target = when (searchGenre.id) {
                    0 -> PagerTab.Root
                    else -> PagerTab.Child
                }.value
            ),
            Bundle().apply {
                putParcelable(
                    "EXTRA_PARAM",
                    GenreSearchNavigatorParam(
                        navigatorParam?.storeUUID,
                        searchGenre,
                        navigatorParam?.selectedGenreId,
                        depth
                    )
                )
            }
        )
}
