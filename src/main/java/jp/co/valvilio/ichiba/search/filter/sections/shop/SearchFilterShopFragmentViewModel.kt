/*
 * Backs the shop selection screen: it loads the user's bookmarked shops page by page from the
 * bookmark repository and publishes them as adapter sections through LiveData. A section for a
 * shop restored from a Bundle is placed first, but only in lists built after restoreFromBundle has
 * run. fetchBookmarkShops does the loading: it skips duplicate or finished loads, takes the offset
 * from the items already shown, appends each page to one reused bookmark section, and sets
 * isLoading for the length of the request. The disposable field serves as the request-in-flight
 * flag. Connectivity, login and cart badge callbacks copy their values into LiveData.
 */
package jp.co.valvilio.ichiba.search.filter.sections.shop

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.api.common.kotlin.isNotNullOrEmpty
import jp.co.valvilio.ichiba.bff.bookmark.shop.BookmarkShopSort
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShopListParam
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShopListResponse
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.bookmark.shop.BookmarkShopFragmentViewModel
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.search.filter.sections.shop.recyclerview.SearchFilterShopAdapterSection
import jp.co.valvilio.ichiba.search.filter.sections.shop.recyclerview.SearchFilterShopAdapterSectionHeader
import jp.co.valvilio.ichiba.search.filter.sections.shop.recyclerview.SearchFilterShopAdapterSectionItem
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.ui.WebViewActivity

class SearchFilterShopFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker,
    private val bookmarkRepository: BookmarkRepository,
    private val loginManager: IchibaInAppLoginManager
) : CoreViewModel(app), ConnectivityListener, CartBadgeListener {
    companion object {
        /**
         * The tag is shared with BookmarkShopFragmentViewModel, so both screens pass the same tag
         * to the repository's shop list and cache state calls.
         */
        val TAG: String = BookmarkShopFragmentViewModel.TAG
    }

    val cartBadgeCount = MutableLiveData<Int>()
    /**
     * The value is read once at construction, and only onLoginStateChanged updates it after that.
     */
    private val _loginState = MutableLiveData(loginManager.isLoggedIn())
    val loginState: LiveData<Boolean>
        get() = _loginState
    private val _connectivityState = MutableLiveData<Boolean>()
    val connectivityState: LiveData<Boolean>
        get() = _connectivityState
    /**
     * fetchBookmarkShops reads a disposable that is not disposed as a request that is still
     * running, and replaces this field with each new subscription.
     */
    private var disposable: Disposable = EmptyDisposable()
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading
    /**
     * Null means no result is available yet: before the first load, after a forced refresh, after
     * an expired cache, or after a forced load fails. An empty list means a load finished with no
     * shops.
     */
    private val _adapterItems = MutableLiveData<ArrayList<SearchFilterShopAdapterSection>?>()
    val adapterItems: LiveData<ArrayList<SearchFilterShopAdapterSection>?>
        get() = _adapterItems

    private var selectedShop: BookmarkShop? = null
    private var allItemsLoaded = false

    /**
     * This is built by restoreFromBundle and is excluded from the paging offset by identity.
     */
    private var selectedSection: SearchFilterShopAdapterSection? = null
    /**
     * It is created on the first non-empty page and then reused, so later pages append to its
     * items instead of making a new section.
     */
    private lateinit var bookmarkSection: SearchFilterShopAdapterSection

    /**
     * Last response received from the repository.
     */
    private var lastResponse: BookmarkShopListResponse? = null

    /**
     * Opens the error page within the app.
     */
    fun openErrorPage(activity: Activity?) {
        // A null activity does nothing.
        activity?.let {
            it.startActivity(
                WebViewParams.Builder()
                    .setUrl(it.resources.getString(R.string.search_filter_shop_error_no_item_link))
                    .createIntent(it, WebViewActivity::class.java)
            )
            // The shop screen is finished after the error page is started, so the error page takes
            // its place.
            it.finish()
        }
    }

    /**
     * Track shop selection screen
     */
    fun trackPageView() {
        ratTracker.track(createPageViewTrackerParam())
    }

    /**
     * Sets flag that determine whether all items of a dataset has been loaded
     */
    fun setAllItemsLoaded(allItemsLoaded: Boolean) {
        // While this is true, fetches that are not forced return at once; every successful fetch
        // sets it again based on whether its page was empty.
        this.allItemsLoaded = allItemsLoaded
    }

    /**
     * Restores the selected shop from the bundle
     */
    fun restoreFromBundle(bundle: Bundle?) {
        // A null bundle or a missing key sets selectedShop to null but leaves any earlier
        // selectedSection in place.
        selectedShop = bundle?.getParcelable("BUNDLE_SHOP")

        selectedShop?.let { shop ->
            if (!shop.shopName.isNullOrEmpty()) {
                // The item gets a second argument of true, while the bookmark items in
                // createBookmarkedShopAdapterItems use the default.
                selectedSection = SearchFilterShopAdapterSection(
                    SearchFilterShopAdapterSectionHeader(
                        getApplication<Application>().getString(R.string.search_filter_shop_title_selected_shop)
                    ),
                    arrayListOf(
                        SearchFilterShopAdapterSectionItem(shop, true)
                    )
                )
            }
        }
    }

    /**
     * Passes the shop selection page name to RatConstants
     */
    fun trackSelectShop() {
        // This writes a shared static value, which is the same page name used by
        // createPageViewTrackerParam.
        RatConstants.value = "shopselect"
    }

    override fun onConnectivityChanged(isConnected: Boolean) {
        // Only real changes are posted, so repeated notifications do not wake observers. The first
        // call always posts, because the initial value is null.
        if (_connectivityState.value != isConnected) {
            _connectivityState.value = isConnected
        }
    }

    override fun onCartBadgeCountChanged(cartBadgeCount: Int) {
        this.cartBadgeCount.value = cartBadgeCount
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        _loginState.value = isLogin
    }

    /**
     * Returns single Cache valid state
     */
    fun isCacheValid(): Single<CacheState> {
        return bookmarkRepository.getShopListCacheState(
            TAG,
            BookmarkShopListParam()
        )
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { cacheState ->
                // delete previous result for expired cache
                if (cacheState == CacheState.Expired) {
                    // Clearing to null drops the stale list, so the next fetch computes its offset
                    // as 0.
                    _adapterItems.value = null
                }
            }
    }

    /**
     * Loads the next page of bookmarked shops, or the first page again when forceRefresh is true.
     * onSuccess and onError run through doOnEvent, which comes after doOnSuccess and doOnError, so
     * they see the LiveData already updated.
     */
    fun fetchBookmarkShops(
        forceRefresh: Boolean,
        onSuccess: Consumer<BookmarkShopListResponse>? = null,
        onError: Consumer<Throwable>? = null
    ) {
        // Returns early when no refresh is forced and all items are loaded or a request is
        // still running.
        if (!forceRefresh && (allItemsLoaded || !disposable.isDisposed)) {
            return
        }
        if (forceRefresh) {
            // Cancels any running request before the state is reset; after the reset,
            // buildBookmarkShopListParam yields offset 0.
            disposable.dispose()

            lastResponse = null
            _adapterItems.value = null
            allItemsLoaded = false
        }

        _isLoading.value = true
        disposable = bookmarkRepository
            .getShopList(
                TAG,
                buildBookmarkShopListParam().edit().build(),
                forceRefresh
            )
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { response ->
                lastResponse = response

                val newItems = createBookmarkedShopAdapterItems(response)

                if (newItems.isNotNullOrEmpty()) {
                    // Lazy creation uses the lateinit check, so the header string is read only
                    // once.
                    if (!::bookmarkSection.isInitialized) {
                        val header = SearchFilterShopAdapterSectionHeader(getApplication<Application>().getString(R.string.search_filter_shop_title_bookmarked_shop))
                        val items = arrayListOf<SearchFilterShopAdapterSectionItem>()
                        bookmarkSection = SearchFilterShopAdapterSection(header, items)
                    }

                    // The section survives a forced refresh even though _adapterItems was nulled,
                    // so its old items must be removed or they would appear twice.
                    if (forceRefresh) {
                        bookmarkSection.items.clear()
                    }

                    bookmarkSection.items.addAll(newItems)
                    // A fresh list is built each time, with the selected section first, so
                    // observers get a new instance even though bookmarkSection is the same object.
                    _adapterItems.value = arrayListOf<SearchFilterShopAdapterSection>().also {
                        selectedSection?.let { section ->
                            it.add(section)
                        }
                        it.add(bookmarkSection)
                    }
                } else if (adapterItems.value == null) {
                    _adapterItems.value = arrayListOf()
                }

                // An empty page marks the end of the data and stops further fetches that are not
                // forced.
                setAllItemsLoaded(newItems.isEmpty())
            }
            .doOnError {
                // A failed load that is not forced keeps the items already shown.
                if (forceRefresh) {
                    lastResponse = null
                    _adapterItems.value = null
                }
            }
            .doOnEvent { response, e ->
                if (response != null) {
                    onSuccess?.accept(response)
                }
                if (e != null) {
                    onError?.accept(e)
                }
            }
            .doFinally {
                // doFinally runs after success, error or disposal, so a refresh that cancels this
                // request still clears the loading flag.
                _isLoading.value = false
            }
            .subscribe()
    }

    /**
     * The offset is the sum of itemCount() over every published section except selectedSection, or
     * 0 when nothing is published. For example, if the bookmark section reports 20 the offset is
     * 20, whatever the selected section holds.
     */
    fun buildBookmarkShopListParam(): BookmarkShopListParam {
        return BookmarkShopListParam.Builder()
            .sort(BookmarkShopSort.RegisterDateDesc)
            .offset(_adapterItems.value?.filter { it !== selectedSection }?.sumBy { it.itemCount() } ?: 0)
            .build()
    }

    @VisibleForTesting
    fun createBookmarkedShopAdapterItems(response: BookmarkShopListResponse): ArrayList<SearchFilterShopAdapterSectionItem> =
        response.body?.bookmarkShopInfo?.data?.shopBookmarkList?.toList().let { list ->
            if (list.isNotNullOrEmpty()) {
                // Null entries are dropped, and a null or empty list at any level yields an empty
                // result.
                ArrayList(list!!.filterNotNull().map { shop -> SearchFilterShopAdapterSectionItem(shop) })
            } else {
                arrayListOf()
            }
        }

    override fun onCleared() {
        // Disposing stops a pending request from updating LiveData after the ViewModel is cleared.
        disposable.dispose()
        super.onCleared()
    }

    @VisibleForTesting
    fun createPageViewTrackerParam(): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            pageName = "shopselect"
        }
    }
}
