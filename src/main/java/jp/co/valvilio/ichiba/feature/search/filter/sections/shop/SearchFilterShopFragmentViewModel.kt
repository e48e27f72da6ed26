/*
 * Backs a shop filter screen that shows the shop passed in by the caller above a paged list of the
 * user's bookmarked shops. loadSelectedShop should run before the first load so that buildSections
 * can place the selected section ahead of the bookmark section. checkCacheAndLoad or loadBookmarks
 * fetch one page at a time, parseShopBookmarks turns it into rows and buildSections merges them
 * into the sections that are published. Loading, sections and error state reach the view through
 * read-only LiveData, next to lookups of app-scope cart, connectivity and login state and
 * page-view and click tracking.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.shop

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.navigation.ShopBookmarkNavigatorParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.BookmarkShopSort
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopListParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopListResponse
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.hasElement
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import unnamed.SearchFilterShopSection
import unnamed.SearchFilterShopAdapterSectionHeader
import unnamed.SearchFilterShopAdapterSectionItem
import unnamed.StringResourceIds17

@HiltViewModel
class SearchFilterShopFragmentViewModel @Inject constructor(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val sessionManager: SessionManager,
    private val trackingRepository: TrackingRepository,
    private val bookmarkRepository: BookmarkRepository,
) : CoreViewModel(app) {

    /**
     * Set to true when a load starts and back to false on both success and failure.
     */
    private val mutableLoading = MutableLiveData(false)
    val loading = mutableLoading.toLiveData()

    /**
     * Null means nothing is loaded or a forced load is pending; an empty list means a load
     * finished with no bookmarks.
     */
    private val mutableItems = MutableLiveData<List<SearchFilterShopSection>?>()
    val items = mutableItems.toLiveData()

    private val mutableState = MutableLiveData<ViewState>(ViewState.None)
    private val state = mutableState.toLiveData()

    /**
     * Lets loadBookmarks skip duplicate non-forced loads and cancel a running one on a forced
     * refresh.
     */
    private var loadJob: Job? = null
    private var lastResponse: BookmarkShopListResponse? = null

    /**
     * Set to true once a page comes back empty, so later non-forced loads stop at the first guard.
     */
    private var hasNoItems: Boolean = false

    var selectedShop: BookmarkShop? = null
    private set

    /**
     * Keeps every bookmark row loaded so far; each new page is added to it unless the load was
     * forced.
     */
    lateinit var bookmarkSection: SearchFilterShopSection

    var selectedSection: SearchFilterShopSection? = null
    private set

    val cartBadgeCount
    get() = runCatching {
        // If the entry point or state lookup throws, runCatching turns the result into null rather
        // than an exception.
        EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
            .appScopeStateProvider()
            .get(CartState::class.java)
    }.getOrNull()?.cartBadgeCount

    /**
     * Reads the shop from the bundle; a missing bundle, key or shop leaves selectedShop null.
     */
    fun loadSelectedShop(bundle: Bundle?) {
        // These are the shop data in the bundle.
        val param = bundle?.getParcelableCompat(
            "EXTRA_PARAM",
            ShopBookmarkNavigatorParam::class.java
        )
        val shop = param?.shop

        // If shop name is not null and not empty, show selected section.
        if (shop?.shopName?.isNotEmpty() == true) {
            // A shop with a null or empty name is still stored in selectedShop but gets no
            // selected section.
            selectedSection = SearchFilterShopSection(
                SearchFilterShopAdapterSectionHeader(getApplication<Application>().getString(StringResourceIds17.search_filter_shop_title_selected_shop)),
                arrayListOf(SearchFilterShopAdapterSectionItem(shop, true)),
            )
        }

        selectedShop = shop
    }

    /**
     * Load bookmark shop list from API.
     * @param forceRefresh Option for the repository if we're gonna use the cache.
     * */
    fun loadBookmarks(forceRefresh: Boolean) {
        // Non-forced calls return early once the end of the list was reached or a load is still
        // running.
        if (hasNoItems && !forceRefresh) return
        if (loadJob?.isActive == true && !forceRefresh) return

        // A forced refresh starts from scratch: the running job is dropped and the rows are
        // cleared, so the offset goes back to 0.
        if (forceRefresh) {
            loadJob?.cancel()
            lastResponse = null
            mutableItems.value = null
            hasNoItems = false
        }
        mutableLoading.value = true

        loadJob = viewModelScope.launch {
            try {
                // The offset is read here, from the rows shown when the coroutine runs.
                val param = shopListParam.edit().build()
                val response = bookmarkRepository.getBookmarkShop(
                    "TAG_SHOP_BOOKMARK",
                    param,
                    forceRefresh,
                )
                setLastResponse(response)

                val newItems = parseShopBookmarks(response)
                // An empty page returns no sections, so the rows already shown stay. An empty list
                // is only published when nothing was shown before, so the view can tell "loaded,
                // none" from "not loaded".
                buildSections(newItems, forceRefresh).let {
                    if (it.isNotEmpty()) {
                        mutableItems.coSet(it)
                    } else if (items.value == null) {
                        mutableItems.coSet(emptyList())
                    }
                }

                setHasNoItems(newItems.isEmpty())

                mutableState.coSet(ViewState.None)
                mutableLoading.coSet(false)
            } catch (ex: Exception) {
                mutableLoading.coSet(false)

                // Only a forced load clears the list on failure. A failed next-page load keeps the
                // pages already shown.
                if (forceRefresh) {
                    setLastResponse(null)
                    mutableItems.coSet(null)
                }

                val error = ErrorParser.parseAPIError(ex)
                // Maintenance is checked before network errors. Any other error leaves the state
                // at None, with no error view.
                val state = when {
                    error.isMaintenanceError() -> ViewState.Maintenance
                    error.isNetworkError() -> ViewState.Error
                    else -> ViewState.None
                }

                mutableState.coSet(state)
            }
        }
    }

    /**
     * Checks the cache validity of the bookmark list. If cache is not valid,
     * the list is loaded with a force refresh.
     * */
    fun checkCacheAndLoad() {
        // If the cache check throws, cacheState is null and not Valid, so the list is loaded with
        // a forced refresh.
        viewModelScope.launch {
            val cacheState = runCatching {
                // The check uses a default param rather than shopListParam, so it does not depend
                // on the current offset.
                bookmarkRepository.isCacheValid(
                    "TAG_SHOP_BOOKMARK",
                    BookmarkShopListParam(),
                )
            }.getOrNull()

            val refresh = cacheState != CacheState.Valid

            loadBookmarks(refresh)
        }
    }

    /**
     * It builds all the [SearchFilterShopSection] item.
     * It checks if there is a selected item, it should
     * add to the item list.
     * */
    @VisibleForTesting
    fun buildSections(
        newItems: ArrayList<SearchFilterShopAdapterSectionItem>,
        forceRefresh: Boolean,
    ): ArrayList<SearchFilterShopSection> {
        // If the page is empty, the result stays empty and bookmarkSection is left unchanged.
        val finalSections: ArrayList<SearchFilterShopSection> = arrayListOf()

        if (newItems.hasElement()) {
            val bookmarkTitle = getApplication<Application>().getString(StringResourceIds17.search_filter_shop_title_bookmarked_shop)

            // Append to bookmark section instead of creating a new object.
            // If forceRefresh is true, do not append to old list.
            bookmarkSection = SearchFilterShopSection(
                SearchFilterShopAdapterSectionHeader(bookmarkTitle),
                ArrayList(if (::bookmarkSection.isInitialized && !forceRefresh) bookmarkSection.items + newItems else newItems),
            )

            // If there is a selected shop, add it in the [SearchFilterShopSection].
            selectedSection?.let { finalSections.add(it) }
            // The selected section, when present, is added first so it is shown above the
            // bookmarks.
            finalSections.add(bookmarkSection)
        }

        return finalSections
    }

    /**
     * This method parses a response of BookmarkShopListResponse into an
     * arraylist of SearchFilterShopAdapterSectionItem.
     * */
    @VisibleForTesting
    fun parseShopBookmarks(response: BookmarkShopListResponse?): ArrayList<SearchFilterShopAdapterSectionItem> {
        // Null entries are dropped. A missing level anywhere in the chain, or a list with no
        // elements, gives an empty ArrayList.
        return response
            ?.body
            ?.bookmarkShopInfo
            ?.data
            ?.shopBookmarkList
            ?.filterNotNull()
            ?.let {
                if (it.hasElement()) {
                    ArrayList(it.map { shop -> SearchFilterShopAdapterSectionItem(shop) })
                } else null
            }
            ?: arrayListOf()
    }

    /**
     * Returns null when the app-scope connectivity state cannot be resolved, so callers must
     * handle the absent case.
     */
    fun observeConnectivity(): LiveData<Boolean>? =
        runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(ConnectivityState::class.java)
        }.getOrNull()?.isNetworkConnected

    /**
     * Returns null in the same way when the login state cannot be resolved.
     */
    fun observeLoginState(): ObserveOnlyLiveData<Boolean>? =
        runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(LoginState::class.java)
        }.getOrNull()?.isLogin

    fun sendClickTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(
                clickTrackingParam()
            )
        }
    }

    @VisibleForTesting
    fun clickTrackingParam() = trackingParam {
        eventType = EventType.Click
        page = "shopselect"
        targetElement = "user_login.${ActionType.Tap.value}"
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(
                pageViewTrackingParam()
            )

            // Set only after the send call returns, in the same coroutine, so later pages see
            // shopselect as their referrer.
            TrackingState.latestReferrer = "shopselect"
        }
    }

    @VisibleForTesting
    fun pageViewTrackingParam() = trackingParam {
        eventType = EventType.PageView
        page = "shopselect"
    }

    /**
     * Public setter used by loadBookmarks after each successful page.
     */
    fun setHasNoItems(noItems: Boolean) {
        hasNoItems = noItems
    }

    /**
     * Only stored here; nothing in this class reads lastResponse back.
     */
    fun setLastResponse(response: BookmarkShopListResponse?) {
        lastResponse = response
    }

    fun getSessionManager() = sessionManager

    fun getState() = state

    /**
     * The offset is the sum of itemCount over the shown sections other than the selected-shop
     * section, so with sections of 1 and 20 items the next page starts at 20. With no list it is 0,
     * which is why a forced refresh clears the items first.
     */
    private val shopListParam
        get() = BookmarkShopListParam.Builder()
            .sort(BookmarkShopSort.RegisterDateDesc)
            .offset(
                mutableItems.value?.filter { it !== selectedSection }?.sumOf { it.itemCount } ?: 0
            )
            .build()

    fun getNavigatorFactory() = navigatorFactory

    /**
     * Error and Maintenance come from failed loads; None is used for success and for unclassified
     * errors.
     */
    sealed class ViewState {
        data object None : ViewState()
        data object Error : ViewState()
        data object Maintenance : ViewState()
    }
}
