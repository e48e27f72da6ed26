/*
 * Turns a genre search result into an ordered list of ranking tabs, starting with the root genre,
 * followed by its ancestors and then the current genre, and publishes that list through LiveData.
 * The navigator param restored from a Bundle is read by both loadGenreTabs and createTab, so
 * restoreNavigatorParam should run before either of them. loadGenreTabs sets a root-only list
 * straight away, or starts one coroutine fetch whose result goes through buildTabs. pushTab and
 * popTab then edit that same list in place of a reload.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre.main

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.ranking.item.genre.main.viewpager.Tab as ViewPagerTab
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItemUtil
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchResponse
import jp.co.valvilio.ichiba.framework.api.common.model.tab.Tab
import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemGenreNavigatorParam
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

class RankingItemGenreMainFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val genreRepository: GenreRepository
) : CoreViewModel(app) {

    /**
     * Stays null until restoreNavigatorParam finds a parcel, and in that case every tab's gender
     * and selectedGenreId are null.
     */
    private var navigatorParam: RankingItemGenreNavigatorParam? = null
    /**
     * Holds the fetch in flight so that loadGenreTabs can refuse to start a second one.
     */
    private var loadJob: Job? = null
    private var genreResponse: GenreSearchResponse? = null

    private val loading = MutableLiveData(false)
    private val isLoading = loading.toLiveData()

    private val mutableTabs = MutableLiveData<List<TabInfoHolder>>()
    private val tabs = mutableTabs.toLiveData()

    @VisibleForTesting
    fun buildTabs(response: GenreSearchResponse): List<TabInfoHolder> {
        val tabList = mutableListOf<TabInfoHolder>()
        tabList.add(createTab(GenreSearchItemUtil.getRootGenre(getApplication())))

        response.parents?.forEach {
            tabList.add(createTab(it))
        }

        var currentGenre = response.current
        currentGenre =
            if (currentGenre == null || currentGenre.genreId == 0 || !currentGenre.hasChildren()) null else currentGenre

        currentGenre?.let {
            tabList.add(
                createTab(
                    it
                )
            )
        }

        return tabList
    }

    @VisibleForTesting
    fun createTab(genre: GenreSearchItem): TabInfoHolder {
        // Genre id 0 selects the Root page target, and any other id selects Child.
        val tab = Tab(
            target = when (genre.genreId) {
                0 -> ViewPagerTab.Root.value
                else -> ViewPagerTab.Child.value
            }
        )
        // Each tab carries its own genre under the same "EXTRA_PARAM" key that
        // restoreNavigatorParam reads back, and all tabs share gender and selectedGenreId.
        val args = Bundle().apply {
            putParcelable(
                "EXTRA_PARAM", RankingItemGenreNavigatorParam(
                    gender = navigatorParam?.gender,
                    genre = genre,
                    selectedGenreId = navigatorParam?.selectedGenreId
                )
            )
        }
        return TabInfoHolder(tab, args)
    }

    fun getTabs(): LiveData<List<TabInfoHolder>> {
        return tabs
    }

    fun getCartBadgeCount(): LiveData<Int?>? {
        // If the app-scope entry point lookup throws, runCatching turns the failure into a null
        // result.
        return runCatching {
            EntryPointAccessors.fromApplication(getApplication(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(CartState::class.java)
        }.getOrNull()?.cartBadgeCount
    }

    fun loadGenreTabs() {
        val genreId = navigatorParam?.selectedGenreId ?: 0
        // A null or 0 selected id publishes the root tab synchronously, without any request.
        if (genreId == 0) {
            mutableTabs.value =
                listOf(createTab(GenreSearchItemUtil.getRootGenre(getApplication())))
        } else {
            // While an earlier load is still active, a new call returns without fetching.
            if (loadJob?.isActive == true) {
                return
            }
            loading.postValue(true)
            loadJob = viewModelScope.launch {
                try {
                    val param = GenreSearchParam(
                        genreId = navigatorParam?.selectedGenreId ?: 0,
                        _includeChildren = true
                    )
                    val response = genreRepository.getGenreSearch(
                        "GenreRepository", param,
                        forceRefresh = false
                    )
                    // Loading is cleared before any branch, so the early return below does not
                    // leave the flag set to true.
                    loading.coSet(false)
                    genreResponse = response
                    // A null response or an error response falls back to the single root tab
                    // instead of leaving the tabs empty.
                    if (response == null || response.error != null) {
                        mutableTabs.coSet(listOf(createTab(GenreSearchItemUtil.getRootGenre(getApplication()))))
                    } else {
                        val oldTabs = tabs.value.orEmpty()
                        val newTabs = buildTabs(response)
                        // Skip the update when the tabs are unchanged
                        if (tabs.value != null && oldTabs.toTypedArray()
                                .contentDeepEquals(newTabs.toTypedArray())
                        ) {
                            return@launch
                        }
                        mutableTabs.coSet(newTabs)
                    }
                } catch (e: Exception) {
                    // Any failure in the request or in tab building also falls back to the
                    // root-only list.
                    loading.coSet(false)
                    mutableTabs.coSet(listOf(createTab(GenreSearchItemUtil.getRootGenre(getApplication()))))
                }
            }
        }
    }

    fun getNavigatorFactory(): NavigatorFactory {
        return navigatorFactory
    }

    fun getNavigatorParam(): RankingItemGenreNavigatorParam? = navigatorParam
    fun restoreNavigatorParam(savedInstanceState: Bundle?) {
        // The current param is kept when the Bundle is null or holds no parcel under the key.
        savedInstanceState?.let {
            it.getParcelableCompat("EXTRA_PARAM", RankingItemGenreNavigatorParam::class.java)
                ?.let { param ->
                    navigatorParam = param
                }
        }
    }

    fun getIsLoading(): LiveData<Boolean> {
        return isLoading
    }

    fun observeNetworkConnected(): LiveData<Boolean>? {
        return runCatching {
            EntryPointAccessors.fromApplication(getApplication(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(ConnectivityState::class.java)
        }.getOrNull()?.isNetworkConnected
    }

    fun popTab(): Boolean {
        // Removes only the last tab and never the final remaining one. It returns false when one
        // tab or none is left, and true when a tab was removed.
        return mutableTabs.value?.toMutableList()?.let {
            if (it.size > 1) {
                it.removeAt(it.size - 1)
                mutableTabs.value = it
                true
            } else {
                false
            }
        } ?: false
    }

    fun pushTab(genre: GenreSearchItem) {
        // Copies before appending so that LiveData receives a new list instance. Like popTab, it
        // uses setValue and so must be called on the main thread.
        val tabList = mutableTabs.value?.toMutableList() ?: mutableListOf()
        tabList.add(createTab(genre))
        mutableTabs.value = tabList
    }

    companion object
}
