/*
 * Loads the item browsing-history list page by page from BrowsingHistoryRepository and publishes
 * it, with loading and connectivity state, through LiveData for a fragment. getItemBrowsingHistory
 * drives each load; the companion handlers store the response, advance the page in listParam when
 * data is valid, rebuild the adapter list and finally send page-view tracking and clear loading.
 * currentListParam always re-reads the sort from preferences, so paging lives in listParam while
 * sort lives in BrowsingHistoryPreferences. Deletion and an expired cache reset the page to 1, and
 * logout restores the default sort. Several AtomicBoolean flags are only handed out for callers to
 * set and read.
 */
package jp.co.valvilio.ichiba.browsinghistory.item

import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils
import android.app.Application
import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlin.math.floor

import jp.co.valvilio.android.R
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistoryItemType
import jp.co.valvilio.ichiba.bff.browsinghistory.BrowsingHistorySort
import jp.co.valvilio.ichiba.bff.browsinghistory.BrowsingHistoryType
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteItem
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteParam
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItem
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListParam
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.browsinghistory.BrowsingHistoryPreferences
import jp.co.valvilio.ichiba.browsinghistory.item.recyclerview.BrowsingHistoryDummyBlock
import jp.co.valvilio.ichiba.browsinghistory.item.recyclerview.BrowsingHistoryItemAdapterItem
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListener

/**
 * Also a ConnectivityListener, so connectivity events arrive through onConnectivityChanged and are
 * mirrored into connected.
 */
class BrowsingHistoryItemFragmentViewModel @Inject constructor(
    app: Application,
    private val loginManager: IchibaInAppLoginManager,
    private val ratTracker: RatTracker,
    private val browsingHistoryRepository: BrowsingHistoryRepository,
    private val itemScreenLauncher: ItemScreenLauncher,
    private val prefectureProvider: DefaultPrefectureProvider,
    private val bookmarkRepository: BookmarkRepository
) : CoreViewModel(app), ConnectivityListener {

    private val viewModePreferences = ViewModePreferences(getApplication())
    private val browsingHistoryPreferences = BrowsingHistoryPreferences(getApplication())

    /**
     * Has no value until the first onConnectivityChanged call.
     */
    private val connected = MutableLiveData<Boolean>()
    private val loading = MutableLiveData(false)
    /**
     * Holds the last response that carried no BFF error; a failed forced refresh sets it back to
     * null.
     */
    private val lastResponse = MutableLiveData<BrowsingHistoryItemListResponse>()
    /**
     * Real history items followed by any dummy blocks from appendDummyBlock; null until the first
     * load or after resetSort.
     */
    private val adapterItems = MutableLiveData<ArrayList<BrowsingHistoryItemAdapterItem>>()
    private val activityLaunching = AtomicBoolean(false)

    private val refreshPending = AtomicBoolean(false)

    /**
     * Carries the page to request next; its sort field is replaced by the stored preference
     * whenever currentListParam is read.
     */
    private var listParam: BrowsingHistoryItemListParam = BrowsingHistoryItemListParam()
    /**
     * The running list request; once the Single succeeds, fails or is disposed, isDisposed turns
     * true, which lets the next getItemBrowsingHistory call start.
     */
    private var itemDisposable: Disposable = EmptyDisposable()

    private var popupMenu: CommonPopupMenu? = null
    private var popupMenuListenerFactory: CommonPopupMenuListenerFactory? = null

    private val memoChanged = AtomicBoolean(false)
    private val selectionMode = AtomicBoolean(false)

    val responseLiveData: LiveData<BrowsingHistoryItemListResponse>
        get() = lastResponse

    /**
     * Recomputed on every read. In grid mode it is how many 172dp cells fit across the screen,
     * e.g. a 1080px screen at density 3 gives floor(1080 / 516) = 2.
     */
    val spanCount: Int
        get() = with(getApplication<Application>()) {
            when (viewMode) {
                ViewMode.List -> resources.getInteger(R.integer.span_count_list_view)
                ViewMode.Grid -> {
                    val itemWidth = ViewUtils.dpToPxFloat(172f)
                    val screenSize =
                        DeviceUtils.getScreenSize(this).x.toFloat()
                    floor(screenSize / itemWidth).toInt()
                }
            }
        }

    /**
     * A null context leaves any existing menu and factory untouched. The factory is built first
     * because the menu takes it as its listener factory.
     */
    fun setupPopupMenu(context: Context?) {
        context?.let {
            popupMenuListenerFactory = CommonPopupMenuListenerFactory(
                context,
                prefectureProvider,
                bookmarkRepository,
                MenuItemListener(ratTracker, "ashiato:top_item:actionmenu")
            )
            popupMenu = CommonPopupMenu(
                context,
                ratTracker,
                popupMenuListenerFactory!!,
                loginManager = loginManager
            )
        }
    }

    fun getRefreshPendingFlag(): AtomicBoolean = refreshPending

    fun getLoadingLiveData(): LiveData<Boolean> = loading

    val isLoggedIn: Boolean get() = loginManager.isLoggedIn()

    fun getConnectedLiveData(): LiveData<Boolean> = connected

    fun getMemoChangedFlag(): AtomicBoolean = memoChanged

    fun markMemoChanged() {
        memoChanged.set(true)
    }

    /**
     * Dummy blocks are ignored. Row and column are 1-based, e.g. with spanCount 2, position 5
     * gives column 5 % 2 + 1 = 2 and row 5 / 2 + 1 = 3.
     */
    fun onItemClick(context: Context?, item: BrowsingHistoryItemAdapterItem, position: Int) {
        if (item.data !is BrowsingHistoryItem) return

        val column = position % spanCount + 1
        val row = position / spanCount + 1

        val to = item.data as BrowsingHistoryItem
        val transitionParam = transitionParam(to, row, column)

        val builder = ItemDetailBuilder()
            .setShopId(to.shopId?.toLong())
            .setItemId(to.itemId?.toLong())
            .setItemUrl(to.itemUrl)
            .setSearchFrom(9)
            .setTrackingParam(transitionParam)

        // With a null context nothing is launched, although the builder has already been made.
        context?.let {
            itemScreenLauncher.launch(it, builder.buildIntent(it))
        }
    }

    /**
     * Re-pads the real items for the current spanCount, for example after a view-mode change. With
     * 5 items, moving from span 2 to span 3 turns 6 entries into 5 + 2 = 7, which differs in size
     * and is published; a new list of the same size is not published.
     */
    fun refreshAdapterItems() {
        val items = ArrayList(adapterItems.value?.filter { it.data is BrowsingHistoryItem }.orEmpty())
        appendDummyBlock(items)

        if (items.size != (adapterItems.value?.size ?: 0)) {
            adapterItems.value = items
        }
    }

    /**
     * The listener is detached before the reference is dropped, so the old menu no longer calls
     * back into the factory.
     */
    fun clearPopupMenu() {
        popupMenuListenerFactory = null
        popupMenu?.listener = null
        popupMenu = null
    }

    @VisibleForTesting
    fun resetSort() {
        // Setting null makes the next successful response publish its items without the equality
        // check in handleItemListResponse.
        adapterItems.value = null
        browsingHistoryPreferences.sort = BrowsingHistorySort.RegisterDateDesc
        listParam = BrowsingHistoryItemListParam()
    }

    fun sendPageViewTracking() {
        ratTracker.track(pageViewParam())
    }
    /**
     * Tracks the sort page view before switching the global referrer to the sort option page.
     */
    fun setSortReferrer() {
        ratTracker.track(sortPageViewParam())
        RatConstants.value = RatFormatter.joinSscAndPgn(null, "sortoption")
    }

    fun setListParam(param: BrowsingHistoryItemListParam) {
        listParam = param
    }

    fun setPageAsReferrer() {
        RatConstants.value = RatFormatter.joinSscAndPgn("ashiato", "top_item")
    }

    /**
     * Results reach the caller through onSuccess and onError; a BFF error arrives as a successful
     * response, so onBffError fires first and onSuccess is still called with that response.
     */
    fun getItemBrowsingHistory(
        forceRefresh: Boolean,
        onSuccess: Consumer<BrowsingHistoryItemListResponse>?,
        onError: Consumer<Throwable>?,
        onBffError: Consumer<BFFFeatureError>?
    ) {
        // Without forceRefresh, a call made while a request is running returns without invoking
        // any callback. Disposing the running request fires its doFinally, which tracks a page
        // view and sets loading to false before it is set to true again below.
        if (!itemDisposable.isDisposed) {
            if (!forceRefresh) {
                return
            } else {
                itemDisposable.dispose()
            }
        }
        loading.value = true
        // A forced refresh restarts from page 1 with the current sort.
        if (forceRefresh) {
            listParam = currentListParam
                .edit()
                .page(1)
                .build()
        }

        // doOnSuccess and doOnError update state before doOnEvent reaches the caller, so callbacks
        // see the new adapterItems and page. The empty error consumer handles the error, so
        // failures do not surface as unhandled RxJava errors.
        itemDisposable = browsingHistoryRepository.getItemList(
            tag, currentListParam, forceRefresh
        ).compose(Transformers.defaultAndroidSingle())
            .doOnSuccess(Consumer {
                handleItemListResponse(onBffError, this, it)
            })
            .doOnError(Consumer {
                handleItemListError(forceRefresh, this, it)
            })
            .doOnEvent { t1, t2 -> handleItemListEvent(onSuccess, onError, t1, t2) }
            .doFinally { handleFinally(this) }
            .subscribe({ }, { })
    }

    override fun onConnectivityChanged(isConnected: Boolean) {
        // Only distinct values are pushed, so observers are not notified of repeated events.
        if (connected.value != isConnected) {
            connected.value = isConnected
        }
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        super.onLoginStateChanged(isLogin)
        if (!isLogin) {
            resetSort()
        }
    }

    // Adds as many placeholder blocks as the remainder of items.size / spanCount
    @VisibleForTesting
    fun appendDummyBlock(items: ArrayList<BrowsingHistoryItemAdapterItem>): ArrayList<BrowsingHistoryItemAdapterItem> {
        // Adds exactly items.size % spanCount blocks, e.g. 7 items with span 3 get 1 and 5 items
        // get 2; with span 1 none are added. The argument is changed in place and also returned.
        val dummies = items.size % spanCount
        if (dummies > 0) {
            for (i in 0 until dummies) {
                // Each dummy gets its index within this batch, starting at 0.
                items.add(BrowsingHistoryItemAdapterItem(BrowsingHistoryDummyBlock(i)))
            }
        }
        return items
    }

    /**
     * Checks the cache for a default parameter, not listParam. The page reset in handleCacheState
     * only happens when the caller subscribes.
     */
    fun isCacheValid(): Single<CacheState> {
        return browsingHistoryRepository.checkItemListCache(
            tag,
            BrowsingHistoryItemListParam()
        )
            .compose(
                Transformers.defaultAndroidSingle()
            )
            .doOnSuccess {
                handleCacheState(this, it)
            }
    }

    /**
     * Null entries and item types outside targetItemTypes are dropped; a response without valid
     * data, or with null items, gives an empty list.
     */
    fun createAdapterItem(response: BrowsingHistoryItemListResponse): ArrayList<BrowsingHistoryItemAdapterItem> =
        if (response.hasValidData()) {
            ArrayList(
                response.getItems()
                    ?.filterNotNull()
                    ?.filter { targetItemTypes.contains(it.itemType) }
                    ?.map { BrowsingHistoryItemAdapterItem(it) } ?: emptyList()
            )
        } else {
            ArrayList()
        }

    fun pageViewParam(): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        param.setSsc("ashiato")
        param.setPageName("top_item")
        param.putCustomString("reslayout", viewMode.trackingValue)
        param.setCustomNumber("sort", sort.trackingValue)
        // itemnum is null until a response has been stored.
        param.setCustomNumber("itemnum", responseLiveData.value?.getItemNum())
        return param
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun sortPageViewParam(): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        param.setPageName("sortoption")
        param.putParam("acc", 101)
        param.putParam("aid", 1)
        return param
    }

    /**
     * Row and column come from onItemClick's position arithmetic; the layout value is read at
     * click time.
     */
    private fun transitionParam(item: BrowsingHistoryItem, row: Int, column: Int): TransitionTrackerParam {
        val trackerParam = TransitionTrackerParam()
        trackerParam.setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK)
        trackerParam.setReferrer("ashiato:top_item")
        trackerParam.setTargetPositions(row, column)
        trackerParam.targetElement = "ashiato:top_item.Open"
        trackerParam.putCustomString("reslayout", viewMode.trackingValue)
        trackerParam.eventType = "pv"
        return trackerParam
    }

    /**
     * Dummy blocks are skipped; an empty or all-dummy selection still sends a request with an
     * empty item list. adapterItems is not changed here, so the caller must reload to see the
     * deletion.
     */
    fun deleteItemBrowsingHistory(items: List<BrowsingHistoryItemAdapterItem>): Single<BrowsingHistoryDeleteResponse> {
        val type = BrowsingHistoryType.Item
        val sources = items.filter { it.data is BrowsingHistoryItem }
        val requestItems = mutableListOf<BrowsingHistoryDeleteItem>()
        sources.forEach {
            with(it.data as BrowsingHistoryItem) {
                val deleteItem = BrowsingHistoryDeleteItem(
                    itemId = itemId?.toLong(),
                    shopId = shopId?.toLong(),
                    shopCode = shopUrl?.let { IchibaItemUtils.extractShopCodeFromPath(it) }
                )
                requestItems.add(deleteItem)
            }
        }

        val param = BrowsingHistoryDeleteParam(historyType = type, items = requestItems)
        return browsingHistoryRepository.deleteHistory(param)
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess {
                handleDeleteResponse(this, it)
            }
    }

    fun getAdapterItemsLiveData(): LiveData<ArrayList<BrowsingHistoryItemAdapterItem>> =
        adapterItems

    fun getCurrentPopupMenu(): CommonPopupMenu? = popupMenu

    val sort: BrowsingHistorySort get() = browsingHistoryPreferences.sort

    val viewMode: ViewMode get() = viewModePreferences.getViewMode(ViewModePreferences.Screen.ALL)

    fun getActivityLaunchingFlag(): AtomicBoolean = activityLaunching

    fun selectionModeFlag(): AtomicBoolean = selectionMode

    /**
     * Built fresh on each read, so a sort change in preferences applies to the next request
     * without calling setListParam.
     */
    val currentListParam: BrowsingHistoryItemListParam
        get() = listParam
            .edit()
            .sort(sort)
            .build()

    companion object {
        private val tag = BrowsingHistoryItemFragmentViewModel::class.java.simpleName
        // Only these two item types are shown; entries of any other type never reach the adapter.
        private val targetItemTypes = listOf(
            BrowsingHistoryItemType.ShoppingAvailable,
            BrowsingHistoryItemType.CatalogRequest)

        private fun handleCacheState(
            viewModel: BrowsingHistoryItemFragmentViewModel,
            it: CacheState
        ) {
            // Only an expired cache restarts paging; other states keep the current page.
            if (it == CacheState.Expired) {
                viewModel.setListParam(
                    viewModel.currentListParam.edit()
                        .page(1)
                        .build()
                )
            }
        }

        private fun handleDeleteResponse(
            viewModel: BrowsingHistoryItemFragmentViewModel,
            it: BrowsingHistoryDeleteResponse
        ) {
            // The response content is not inspected; any successful delete restarts paging at page
            // 1.
            viewModel.setListParam(
                viewModel.currentListParam.edit()
                    .page(1)
                    .build()
            )
        }

        private fun handleItemListResponse(
            onBffError: Consumer<BFFFeatureError>?,
            viewModel: BrowsingHistoryItemFragmentViewModel,
            response: BrowsingHistoryItemListResponse
        ) {
            val error = response.getError()
            // A BFF error leaves lastResponse, the page and the adapter list as they were.
            if (error != null) {
                onBffError?.accept(error)
            } else {
                viewModel.lastResponse.value = response
                if (response.hasValidData()) {
                    // The page only advances on valid data, e.g. page 1 becomes 2, so an empty or
                    // invalid response makes the next call request the same page again.
                    viewModel.setListParam(
                        viewModel.currentListParam.edit().page(viewModel.currentListParam.page + 1).build()
                    )
                }

                // Dummies are stripped from the old list so only real items are compared with the
                // new ones, which never contain dummies.
                val oldAdapterItems: ArrayList<BrowsingHistoryItemAdapterItem> =
                    ArrayList(viewModel.adapterItems.value?.filter { it.data is BrowsingHistoryItem }.orEmpty())
                val newAdapterItems = viewModel.createAdapterItem(response)
                // Only replace the items when their content changed
                if (viewModel.adapterItems.value == null || !oldAdapterItems.toTypedArray().contentDeepEquals(newAdapterItems.toTypedArray())) {
                    viewModel.adapterItems.value = viewModel.appendDummyBlock(newAdapterItems)
                }
            }
        }

        private fun handleItemListError(
            forceRefresh: Boolean,
            viewModel: BrowsingHistoryItemFragmentViewModel,
            throwable: Throwable
        ) {
            // A failed non-forced load keeps the previous response and items on screen; a failed
            // forced refresh clears both.
            if (forceRefresh) {
                viewModel.lastResponse.value = null
                viewModel.adapterItems.value = ArrayList()
            }
        }

        private fun handleItemListEvent(
            onSuccess: Consumer<BrowsingHistoryItemListResponse>?,
            onError: Consumer<Throwable>?,
            t1: BrowsingHistoryItemListResponse?,
            t2: Throwable?
        ) {
            // doOnEvent passes exactly one non-null value, so at most one of these callbacks runs,
            // and only if it was supplied.
            if (t1 != null && onSuccess != null) {
                onSuccess.accept(t1)
            }

            if (t2 != null && onError != null) {
                onError.accept(t2)
            }
        }

        // Runs after success, error or disposal, so loading is cleared and a page view is tracked
        // even for a cancelled request.
        private fun handleFinally(it: BrowsingHistoryItemFragmentViewModel) {
            it.sendPageViewTracking()
            it.setPageAsReferrer()
            it.loading.value = false
        }
    }
}
