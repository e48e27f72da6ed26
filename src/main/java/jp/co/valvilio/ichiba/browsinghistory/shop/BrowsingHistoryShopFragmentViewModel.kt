/*
 * Backs the shop browsing-history screen: it loads visited shops page by page through
 * BrowsingHistoryRepository, deletes selected entries, tracks clicks and page views with
 * RatTracker, and builds the row popup menu. listParam is the shared state that carries the next
 * page to load. fetchShopHistory advances it after each good response, while a forced refresh, an
 * expired cache or a successful delete puts it back to page 1. The sort is copied from preferences
 * by buildListParam on every request. Results reach the view through LiveData, and adapterItems is
 * reassigned only when its contents change.
 */
package jp.co.valvilio.ichiba.browsinghistory.shop

import android.app.Application
import android.content.Context

import androidx.annotation.VisibleForTesting

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.browsinghistory.BrowsingHistorySort
import jp.co.valvilio.ichiba.bff.browsinghistory.BrowsingHistoryType
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteItem
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteParam
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.shop.BrowsingHistoryShopListParam
import jp.co.valvilio.ichiba.bff.browsinghistory.shop.BrowsingHistoryShopListResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.shop.BrowsingHistoryShopsItem
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.browsinghistory.BrowsingHistoryPreferences
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.browsinghistory.shop.recyclerview.BrowsingHistoryShopAdapterItem
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.ichiba.shop.launcher.ShopTopBuilder
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListener

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlin.math.floor

class BrowsingHistoryShopFragmentViewModel @Inject constructor(
    app: Application,
    private val loginManager: IchibaInAppLoginManager,
    private val ratTracker: RatTracker,
    private val browsingHistoryRepository: BrowsingHistoryRepository,
    private val prefectureProvider: DefaultPrefectureProvider,
    private val bookmarkRepository: BookmarkRepository,
) : CoreViewModel(app), ConnectivityListener {
    /**
     * createPopupMenu sets these two together and dismissPopupMenu drops them together; both stay
     * null until a non-null context is passed.
     */
    var popupMenu: CommonPopupMenu? = null
    var popupMenuListenerFactory: CommonPopupMenuListenerFactory? = null

    companion object {
        private val TAG = BrowsingHistoryShopFragmentViewModel::class.java.simpleName
    }

    private val viewModePreferences = ViewModePreferences(app)

    /**
     * Holds the sort. buildListParam reads it on every call, so a sort change takes effect on the
     * next fetch without touching listParam.
     */
    private val browsingHistoryPreferences = BrowsingHistoryPreferences(app)

    /**
     * This starts with no value, so the first onConnectivityChanged call publishes even when the
     * new state is false.
     */
    private val _connected = MutableLiveData<Boolean>()
    val connected: LiveData<Boolean>
        get() = _connected

    /**
     * True from the start of fetchShopHistory until its doFinally step, whether the fetch
     * succeeded, failed or was cancelled.
     */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = _loading

    private val _response = MutableLiveData<BrowsingHistoryShopListResponse?>()
    val response: LiveData<BrowsingHistoryShopListResponse?>
        get() = _response

    /**
     * Null means nothing has been shown yet or the state was reset; in that case onFetchResponse
     * always publishes. An existing list is replaced only when the new one differs.
     */
    private val _adapterItems = MutableLiveData<ArrayList<BrowsingHistoryShopAdapterItem>?>()
    val adapterItems: LiveData<ArrayList<BrowsingHistoryShopAdapterItem>?>
        get() = _adapterItems

    val busy = AtomicBoolean(false)
    val updating = AtomicBoolean(false)

    /**
     * The next page to request; its sort field is overwritten from preferences whenever
     * buildListParam runs.
     */
    private var listParam = BrowsingHistoryShopListParam()

    /**
     * Holds the current fetch subscription. RxJava marks a subscribe() result as disposed once the
     * Single ends, so a plain fetchShopHistory call starts a new load afterwards but returns early
     * while one is running.
     */
    private var disposable: Disposable = EmptyDisposable()

    val detached = AtomicBoolean(false)

    val isLoggedIn: Boolean
        get() = loginManager.isLoggedIn()

    fun detach() {
        detached.set(true)
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun onItemClick(
        context: Context?,
        data: BrowsingHistoryShopAdapterItem,
        position: Int
    ) {
        // The cast throws ClassCastException if the row does not hold a BrowsingHistoryShopsItem.
        val item = data.data as BrowsingHistoryShopsItem

        // Tracking uses 1-based positions: the first row, adapter position 0, is sent as 1.
        trackShopClick(item, position + 1)

        context?.startActivity(
            ShopTopBuilder()
                .setShopId(item.shopId?.toLong())
                .setShopName(item.shopName)
                .setShopUrl(item.url)
                .build(context)
        )
    }

    fun dismissPopupMenu() {
        this.popupMenuListenerFactory = null
        this.popupMenu?.listener = null
        this.popupMenu = null
    }

    /**
     * Called on logout: clears the shown rows to null, stores RegisterDateDesc as the sort and
     * restarts listParam from a default param; response keeps its last value.
     */
    @VisibleForTesting
    fun resetState() {
        _adapterItems.value = null
        browsingHistoryPreferences.sort = BrowsingHistorySort.RegisterDateDesc
        listParam = BrowsingHistoryShopListParam()
    }

    /**
     * Referrer and target both come from RatConstants.value as set by setReferrer. The target has
     * ".Open.ShopTop" appended, so a value of "X" gives "X.Open.ShopTop".
     */
    private fun trackShopClick(item: BrowsingHistoryShopsItem, position: Int) {
        val param = ClickTrackerParam()
        param.actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
        param.referrer = RatConstants.value
        param.setUrl(item.url)
        param.targetElement = RatConstants.value + ".Open.ShopTop"
        param.setTargetPositions(position)
        ratTracker.track(param)
    }

    fun trackPageView() {
        ratTracker.track(createPageViewParam())
    }

    /**
     * RatConstants.value is a shared static, so this changes the referrer for every later click
     * tracked through it.
     */
    fun setReferrer() {
        RatConstants.value = RatFormatter.joinSscAndPgn(
            "ashiato",
            "shop"
        )
    }

    /*
    region Connectivity
    */
    override fun onConnectivityChanged(newState: Boolean) {
        if (connected.value != newState) {
            _connected.value = newState
        }
    }
    /*
    endregion
    */

    /*
    region Login State Changed
    */
    override fun onLoginStateChanged(loggedIn: Boolean) {
        super.onLoginStateChanged(loggedIn)
        if (!loggedIn) {
            resetState()
        }
    }
    /*
    endregion
    */

    fun checkCacheValidity(): Single<CacheState> {
        // Checks the cache for a default param rather than the current listParam. The side effect
        // runs only when the caller subscribes, and an Expired state resets listParam to page 1.
        return browsingHistoryRepository.checkShopListCache(
            TAG,
            BrowsingHistoryShopListParam(),
        ).compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { state: CacheState ->
                onCacheStateChanged(this, state)
            }
    }

    /**
     * Drops null shops and wraps the rest; a response without valid data gives an empty list. For
     * shops [a, null, b] the result has two items.
     */
    private fun createAdapterItems(response: BrowsingHistoryShopListResponse) =
        response.let {
            if (it.hasValidData()) {
                ArrayList<BrowsingHistoryShopAdapterItem>(
                    it.shops?.filterNotNull()?.map { item: BrowsingHistoryShopsItem ->
                        BrowsingHistoryShopAdapterItem(item)
                    } ?: emptyList()
                )
            } else {
                ArrayList<BrowsingHistoryShopAdapterItem>()
            }
        }

    private fun createPageViewParam(): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        param.setLayoutStyle("ashiato")
        param.pageName = "shop"
        param.putParam(
            "reslayout",
            viewMode.trackingValue
        )
        param.setCustomNumber("sort", sort.trackingValue)
        param.setCustomNumber("itemnum", response.value?.num)
        return param
    }

    /**
     * Rows not holding a BrowsingHistoryShopsItem are skipped, so a selection made only of such
     * rows still sends a delete with an empty list.
     */
    fun deleteShopItems(items: List<BrowsingHistoryShopAdapterItem>): Single<BrowsingHistoryDeleteResponse> {
        val deleteItems = items.filter {
            it.data is BrowsingHistoryShopsItem
        }.map {
            val data = it.data as BrowsingHistoryShopsItem
            BrowsingHistoryDeleteItem(
                null,
                data.shopId?.toLong(),
                data.shopUrl
            )
        }
        val param = BrowsingHistoryDeleteParam(
            historyType = BrowsingHistoryType.Shop,
            items = deleteItems
        )
        return browsingHistoryRepository.clearHistory(param)
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess {
                // On success the page goes back to 1, but the list is not reloaded here; the
                // caller must fetch again to show the change.
                onDeleteSuccess(this, it)
            }
    }

    fun fetchShopHistory(
        forceRefresh: Boolean,
        onSuccess: Consumer<BrowsingHistoryShopListResponse>?,
        onError: Consumer<Throwable>?,
        onBffError: Consumer<BFFFeatureError>?
    ) {
        // A non-forced call is ignored while a fetch is running, and a forced one cancels it.
        // Disposing triggers the old fetch's doFinally, which sets loading to false just before
        // the next line sets it true again.
        if (!disposable.isDisposed && !forceRefresh) return
        disposable.dispose()

        _loading.value = true

        if (forceRefresh) {
            listParam = buildListParam().edit().page(1).build()
        }

        // forceRefresh also goes to the repository. State updates in doOnSuccess or doOnError
        // before doOnEvent calls back, and doFinally runs last. The empty error consumer keeps
        // failures, already handled above, from reaching RxJava's global error handler.
        disposable = browsingHistoryRepository.getShopList(
            TAG,
            buildListParam(),
            forceRefresh
        ).compose(Transformers.defaultAndroidSingle<BrowsingHistoryShopListResponse>())
            .doOnSuccess { onFetchResponse(onBffError, this, it) }
            .doOnError { onFetchError(forceRefresh, this, it) }
            .doOnEvent { response, error -> notifyFetchResult(onSuccess, onError, response, error) }
            .doFinally { onFetchFinally(this) }
            .subscribe({ }, { })
    }

    val sort: BrowsingHistorySort
        get() = browsingHistoryPreferences.sort
    val viewMode: ViewMode
        get() = viewModePreferences.getViewMode(ViewModePreferences.Screen.ALL)

    /**
     * Grid columns are how many 125dp cells fit across the screen: if 125dp is 328.125 px, a 1080
     * px wide screen gives floor(1080 / 328.125) = 3.
     */
    val spanCount: Int
        get() = when (viewMode) {
            ViewMode.List -> 1
            ViewMode.Grid -> {
                val gridItemWidth = ViewUtils.dpToPxFloat(125.0f)
                val screenWidth = DeviceUtils.getScreenSize(getApplication<Application>()).x
                floor(screenWidth / gridItemWidth).toInt()
            }
        }

    private fun onCacheStateChanged(viewModel: BrowsingHistoryShopFragmentViewModel, state: CacheState) {
        if (state == CacheState.Expired) {
            viewModel.listParam = viewModel.buildListParam().edit().page(1).build()
        }
    }

    private fun buildListParam(): BrowsingHistoryShopListParam {
        return listParam.edit().sort(sort).build()
    }

    /**
     * A BFF error goes to onBffError and stops here, leaving response, page and rows unchanged.
     * doOnEvent still passes this response to onSuccess.
     */
    private fun onFetchResponse(
        onBffError: Consumer<BFFFeatureError>?,
        viewModel: BrowsingHistoryShopFragmentViewModel,
        response: BrowsingHistoryShopListResponse
    ) {
        if (response.error != null) {
            onBffError?.accept(response.error)
            return
        }

        viewModel._response.value = response

        // Only valid data advances the page, for example from page 1 to page 2; an empty or
        // invalid page leaves the next call on the same page.
        if (response.hasValidData()) {
            viewModel.listParam = viewModel.buildListParam().edit()
                .page(viewModel.buildListParam().page + 1).build()
        }

        // check data different.
        var changed = true
        val oldData: Collection<BrowsingHistoryShopAdapterItem> = viewModel.adapterItems.value ?: ArrayList()
        val newData = viewModel.createAdapterItems(response)
        if (viewModel.adapterItems.value != null) {
            val oldDataArr = oldData.toTypedArray()
            val newDataArr = newData.toTypedArray()
            // contentDeepEquals compares item by item with equals, so the rows are published again
            // only when the count or some item differs.
            if (oldDataArr.contentDeepEquals(newDataArr)) {
                changed = false
            }
        }
        if (changed) {
            viewModel._adapterItems.value = newData
        }
    }

    private fun onFetchError(
        forceRefresh: Boolean,
        viewModel: BrowsingHistoryShopFragmentViewModel,
        throwable: Throwable
    ) {
        // Only a forced refresh clears the screen on failure; a failed non-forced fetch keeps what
        // is shown.
        if (forceRefresh) {
            viewModel._response.value = null
            viewModel._adapterItems.value = ArrayList()
        }
    }

    private fun notifyFetchResult(
        onSuccess: Consumer<BrowsingHistoryShopListResponse>?,
        onError: Consumer<Throwable>?,
        response: BrowsingHistoryShopListResponse?,
        error: Throwable?
    ) {
        if (response != null) {
            onSuccess?.accept(response)
        }
        if (error != null) {
            onError?.accept(error)
        }
    }

    /**
     * Runs after success, error or cancellation, so a page view is tracked even for a cancelled
     * fetch.
     */
    private fun onFetchFinally(viewModel: BrowsingHistoryShopFragmentViewModel) {
        viewModel.trackPageView()
        viewModel.setReferrer()
        viewModel._loading.value = false
    }

    private fun onDeleteSuccess(viewModel: BrowsingHistoryShopFragmentViewModel, response: BrowsingHistoryDeleteResponse) {
        viewModel.listParam = viewModel.buildListParam().edit().page(1).build()
    }

    fun createPopupMenu(context: Context?) {
        context?.let {
            val itemListener = MenuItemListener(ratTracker, "ashiato:shop:actionmenu")
            val factory = CommonPopupMenuListenerFactory(
                context = it,
                prefectureProvider = prefectureProvider,
                bookmarkRepository = bookmarkRepository,
                menuItemListener = itemListener
            )
            popupMenuListenerFactory = factory

            popupMenu = CommonPopupMenu(
                context = it,
                ratTracker = ratTracker,
                listenerFactory = factory,
                loginManager = loginManager
            )
        }
    }
}
