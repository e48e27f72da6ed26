/*
 * Backs a screen listing the user's bookmarked shops. It loads pages of shops from
 * BookmarkRepository into a LiveData list, deletes shops, stores the chosen sort and view mode in
 * preferences, and sends page-view, click and transition tracking. Paging relies on shared state:
 * buildListParam uses the current list size as the offset, so anything that sets adapterItems to
 * null (forced refresh, a sort change, logout) makes the next load start again from the first
 * page. deleteBookmarkShops only builds a Single, so the caller must subscribe to it. The popup
 * menu is null until initPopupMenu runs and again after releasePopupMenu.
 */
package jp.co.valvilio.ichiba.bookmark.shop

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils
import jp.co.valvilio.lib.extensions.hasElement
import jp.co.valvilio.ichiba.api.common.member.MemberRank
import jp.co.valvilio.ichiba.bff.bookmark.shop.BookmarkShopSort
import jp.co.valvilio.ichiba.bff.bookmark.shop.delete.BookmarkShopDeleteParam
import jp.co.valvilio.ichiba.bff.bookmark.shop.delete.BookmarkShopDeleteResponse
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShopListParam
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShopListResponse
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.bookmark.BookmarkPreferences
import jp.co.valvilio.ichiba.bookmark.BookmarkUtils
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.bookmark.shop.recyclerview.BookmarkShopAdapterItem
import jp.co.valvilio.ichiba.common.ErrorDialogHelper
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.ichiba.coupon.CouponActivityInfo
import jp.co.valvilio.ichiba.api.itemscreen.shopper.IchibaCoupon
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.ichiba.shop.launcher.ShopTopBuilder
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.button.SortButton
import jp.co.valvilio.ichiba.widget.button.ViewModeButton
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListener
import kotlin.math.floor

/**
 * Receives its collaborators by injection. As a ConnectivityListener it republishes connectivity
 * changes through LiveData, and it resets the list and sort when the user logs out.
 */
class BookmarkShopFragmentViewModel @Inject constructor(
    application: Application,
    private val ratTracker: RatTracker,
    private val bookmarkRepository: BookmarkRepository,
    private val prefectureProvider: DefaultPrefectureProvider,
    private val memberRepository: MemberRepository,
    private val loginManager: IchibaInAppLoginManager,
    private val configManager: ConfigManager
) : CoreViewModel(application), ConnectivityListener {

    companion object {
        /**
         * Used as the key for both getShopList and getShopListCacheState, so both calls refer to
         * the same request identity in the repository.
         */
        val TAG: String = BookmarkShopFragmentViewModel::class.java.simpleName
    }


    // STATE -----------------------------------------------------------------------------------
    private var disposable: Disposable = EmptyDisposable()
    /**
     * This view model never sets these three flags itself. It only hands them out through getters
     * so callers can share them.
     */
    private val loadingFlag = AtomicBoolean(false)
    private val updatingFlag = AtomicBoolean(false)
    val deletingFlag = AtomicBoolean(false)

    /**
     * Holds the latest list response. It is cleared on a forced refresh, when a forced refresh
     * fails, and when the sort changes.
     */
    private var lastResponse: BookmarkShopListResponse? = null
    /**
     * Starts as false and is only exposed through getEmptyFlag.
     */
    private val emptyFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Null means nothing has been loaded yet. Its size is the paging offset, so with 40 shops
     * shown the next request asks for offset 40.
     */
    private val adapterItems = MutableLiveData<ArrayList<BookmarkShopAdapterItem>>()

    /**
     * Has no initial value. onConnectivityChanged posts a value only when it differs from the
     * current one.
     */
    private val connected = MutableLiveData<Boolean>()

    /**
     * Null until initPopupMenu receives a non-null context, and null again after releasePopupMenu.
     */
    private var popupMenu: CommonPopupMenu? = null
    private var popupMenuListenerFactory: CommonPopupMenuListenerFactory? = null

    // PREFERENCES -----------------------------------------------------------------------------
    private val viewModePreferences = ViewModePreferences(getApplication())
    /**
     * getCurrentSort reads the sort through this object and setSort and resetState write it, so
     * the sort reflects the last saved choice.
     */
    private val bookmarkPreferences = BookmarkPreferences(getApplication())

    // OPTIONS ---------------------------------------------------------------------------------

    fun getSortOption(): SortButton.SortOption {
        // getCurrentSort is called three times here, and each call reads the preference again.
        val context = getApplication<Application>()
        return SortButton.SortOption(
            shortString = context.getString(getCurrentSort().shortStringRes),
            longString = context.getString(getCurrentSort().longStringRes),
            value = getCurrentSort()
        )
    }

    /**
     * Uses the same sort that resetState restores after logout.
     */
    fun getDefaultSortOption(): SortButton.SortOption {
        val context = getApplication<Application>()
        val option = BookmarkShopSort.RegisterDateDesc
        return SortButton.SortOption(
            shortString = context.getString(option.shortStringRes),
            longString = context.getString(option.longStringRes),
            value = option
        )
    }

    /**
     * The !! throws if the drawable for the current view mode can't be loaded.
     */
    fun getCurrentViewModeOption(): ViewModeButton.ViewModeOption {
        val context = getApplication<Application>()
        return ViewModeButton.ViewModeOption(
            displayDrawable = context.getDrawable(getViewMode().imageResources)!!,
            value = getViewMode()
        )
    }

    fun getListViewModeOption(): ViewModeButton.ViewModeOption {
        val context = getApplication<Application>()
        return ViewModeButton.ViewModeOption(
            displayDrawable = context.getDrawable(ViewMode.List.imageResources)!!,
            value = ViewMode.List
        )
    }

    /**
     * Lists exactly two choices, newest registration first and then oldest first.
     */
    fun getSortOptions(): ArrayList<SortButton.SortOption> {
        val context = getApplication<Application>()
        val options = listOf(
            BookmarkShopSort.RegisterDateDesc,
            BookmarkShopSort.RegisterDateAsc
        ).map { sort ->
            SortButton.SortOption(
                shortString = context.getString(sort.shortStringRes),
                longString = context.getString(sort.longStringRes),
                value = sort
            )
        }
        return ArrayList(options)
    }

    /**
     * Lists List first, then Grid.
     */
    fun getViewModeOptions(): ArrayList<ViewModeButton.ViewModeOption> {
        val context = getApplication<Application>()
        val options = listOf(
            ViewMode.List,
            ViewMode.Grid
        ).map { viewMode ->
            ViewModeButton.ViewModeOption(
                displayDrawable = context.getDrawable(viewMode.imageResources)!!,
                value = viewMode
            )
        }
        return ArrayList(options)
    }

    // LIVEDATA -----------------------------------------------------------------------------------
    fun getAdapterItems(): LiveData<ArrayList<BookmarkShopAdapterItem>> = adapterItems
    fun getEmptyFlag(): LiveData<Boolean> = emptyFlag
    fun getConnectedLiveData(): LiveData<Boolean> = connected

    // API ----------------------------------------------------------------------------------
    /**
     * Delete bookmark shop items and remove them from the list.
     * @param items list of shop to be delete
     * @param fragment fragment used to show an error dialog.
     */
    fun deleteBookmarkShops(
        items: List<BookmarkShopAdapterItem>,
        fragment: BookmarkShopFragment?
    ): Single<BookmarkShopDeleteResponse> {
        // Keeps only items that hold a BookmarkShop with a non-null id, which is why the !! on the
        // next line can't fail. If no item qualifies, a request with an empty id list is still
        // built.
        val rejects = items.filter { it.data is BookmarkShop && it.data.id != null }
        val ids = rejects.map { (it.data as BookmarkShop).id!! }
        val param = BookmarkShopDeleteParam(ids)

        // Stays 0 unless the call succeeds with no error in the body, then becomes 1. doFinally
        // reads it, so each delete click event records the outcome.
        var bookmarkCode = 0
        val single = bookmarkRepository.deleteShopBookmark(param)
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { response ->
                val error = response?.body?.bookmarkShopDeleteInfo?.error
                // An error reported inside a successful response leaves the list unchanged and
                // keeps the code at 0.
                if (error != null) {
                    return@doOnSuccess
                }
                onBookmarkDeleted(items)
                bookmarkCode = 1
            }
            .doOnError {
                // The error dialog appears only when a fragment is given and is still attached to
                // an activity.
                fragment?.activity?.let { activity ->
                    ErrorDialogHelper.showErrorDialog(activity, it)
                }
            }
            .doFinally {
                // Runs after success, error or disposal. It sends one click event for every item
                // passed in, not just the ones whose ids were sent.
                items
                    .map { createDeleteShopTrackerParam(it.data as BookmarkShop, bookmarkCode) }
                    .forEach { ratTracker.track(it) }
            }
        return single
    }

    /**
     * Loading bookmark shop list
     * @param forceRefresh whether to force refresh call api or use cached data
     * @param onSuccess callback when api call success
     * @param onError callback when api call failed
     */
    fun loadBookmarkShops(
        forceRefresh: Boolean,
        onSuccess: Consumer<BookmarkShopListResponse>? = null,
        onError: Consumer<Throwable>? = null
    ) {
        // Avoid duplicated api calls
        if (!disposable.isDisposed && !forceRefresh) {
            // While the previous request hasn't finished, a non-forced call returns at once so the
            // same page isn't requested twice.
            return
        }
        if (!disposable.isDisposed) {
            // A forced refresh cancels the in-flight request before starting a new one.
            disposable.dispose()
        }
        if (forceRefresh) {
            // Clearing here must happen before buildListParam runs below, so that the offset
            // becomes 0.
            lastResponse = null
            adapterItems.value = null
        }

        val memberData = memberRepository.getMemberInfoFromCache(MemberInfoParam())
        // Falls back to MemberRank.All when no cached member info or point info exists.
        val rank = memberData?.pointInfo?.getMemberRank() ?: MemberRank.All

        // The param is built when this line runs, so its offset is the list size at that moment.
        // For example, 20 shops loaded gives offset 20, and a forced refresh gives offset 0.
        disposable = bookmarkRepository.getShopList(
            TAG,
            buildListParam().edit().userRank(rank).build(),
            forceRefresh
        )
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { response ->
                lastResponse = response

                // A forced refresh builds a fresh list. Otherwise the new page is appended to the
                // list that is already shown.
                val oldList = if (forceRefresh) {
                    ArrayList()
                } else {
                    adapterItems.value ?: arrayListOf()
                }
                val items = createAdapterItem(response)
                // An empty page is applied only when nothing was loaded yet, which turns null into
                // an empty list so the empty state can be shown. An empty later page neither
                // changes the list nor re-emits it.
                if (items.hasElement() || adapterItems.value == null) {
                    oldList.addAll(items)
                    adapterItems.value = oldList
                }
            }
            .doOnError {
                // A failed forced refresh leaves the list null instead of showing stale data.
                if (forceRefresh) {
                    lastResponse = null
                    adapterItems.value = null
                }
            }
            .doOnEvent { response, error ->
                if (response != null) {
                    onSuccess?.accept(response)
                }

                if (error != null) {
                    onError?.accept(error)
                }
            }
            .doFinally {
                // Tracks the page view with the shown count, using 0 when the list is null. This
                // also runs when the request is disposed by a forced refresh.
                val count = adapterItems.value?.size ?: 0
                sendPageViewTracking(count)
            }
            .subscribe()
    }

    // TRACKING AND VALUES ---------------------------------------------------------------------

    fun sendPageViewTracking(numOfShop: Int) {
        // Sends the page-view event first, then updates the shared RatConstants value.
        val param = createPageViewParam(numOfShop = numOfShop)
        ratTracker.track(param)

        trackShopPageView()
    }

    /**
     * Rat constants value to shop bookmark screen
     */
    fun trackShopPageView() {
        // Sets a shared static value, so later tracking reads the bookmark shop screen
        // identifiers.
        RatConstants.value = RatFormatter.joinSscAndPgn("bookmark", "shop")
    }

    /**
     * User set new sort option and this view should reload bookmark shop list give BFF server
     * shop list sort result.
     */
    fun setSort(value: BookmarkShopSort) {
        val currentSort = bookmarkPreferences.getShopSort()

        // Choosing the same sort does nothing. A new sort clears the list and saves the choice but
        // doesn't reload, so the caller must call loadBookmarkShops, which then starts at offset
        // 0.
        if (value != currentSort) {
            lastResponse = null
            adapterItems.value = null
            bookmarkPreferences.saveShopSort(value)
        }
    }

    fun getLoadingFlag(): AtomicBoolean = loadingFlag
    fun getUpdatingFlag(): AtomicBoolean = updatingFlag

    /**
     * User set new view mode(LIST or GRID) and this view should update UI based on mode.
     */
    fun setViewMode(value: ViewMode) {
        // Saved under Screen.ALL, the same key getViewMode reads.
        viewModePreferences.setViewMode(ViewModePreferences.Screen.ALL, value)
    }

    /**
     * When coupon modal close based on backend response should update single item
     * instead of refresh whole bookmark shop list.
     */
    fun handleCouponResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns true for request code 1000 whatever the result, marking it as handled, and
        // returns false for any other code.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                val result = data?.getParcelableExtra<CouponActivityInfo>("EXTRA_ACTIVITY_INFO")
                val coupons = data?.getParcelableArrayListExtra<Parcelable>("EXTRA_RESULT_COUPONS")
                // Finds the shop whose id equals the result's itemId and replaces its coupons in
                // place, keeping only IchibaCoupon instances. The LiveData isn't re-emitted, so
                // observers aren't notified of the change.
                if (result != null && coupons != null) {
                    val item = adapterItems.value
                        ?.find { (it.data is BookmarkShop) && it.data.id == result.itemId } ?: return true
                    (item.data as BookmarkShop).coupons = BookmarkUtils.toCouponsItems(coupons.filterIsInstance<IchibaCoupon>())
                    return true
                }
            }
            return true
        }
        return false
    }

    // STATE MANAGEMENT AND HELPERS-------------------------------------------------------------
    fun getCurrentSort(): BookmarkShopSort = bookmarkPreferences.getShopSort()

    fun getViewMode(): ViewMode = viewModePreferences.getViewMode(ViewModePreferences.Screen.ALL)

    fun getSpanCount(): Int {
        val context = getApplication<Application>()
        val mode = getViewMode()
        // List mode takes its span count from a resource integer.
        return when (mode) {
            ViewMode.List -> context.resources.getInteger(R.integer.span_count_list_view)
            ViewMode.Grid -> {
                val size = DeviceUtils.getScreenSize(context)
                val width = size.x
                val desiredGridWidth = ViewUtils.dpToPxFloat(172f)
                // Grid mode fits as many 172dp columns as the screen width allows. For example,
                // 1080px at density 3 gives 516px per column, and floor(1080 / 516) = 2.
                return floor(width / desiredGridWidth).toInt()
            }
        }
    }

    /**
     * Builds the param for the next page: the current sort, an offset equal to the number of items
     * already shown, and coupons requested.
     */
    fun buildListParam(): BookmarkShopListParam {
        return BookmarkShopListParam.Builder()
            .sort(getCurrentSort())
            .offset(adapterItems.value?.size ?: 0)
            .couponFlag(true)
            .build()
    }

    fun onShopClicked(fragment: BookmarkShopFragment, data: BookmarkShopAdapterItem, position: Int) {
        // Does nothing unless the item is a BookmarkShop with a shopId.
        if (data.data is BookmarkShop && data.data.shopId != null) {
            val shop = data.data
            val spanCount = getSpanCount()
            // Row and column are 1-based. Position 5 with 2 columns gives row 3, column 2.
            val row = position / spanCount + 1
            val column = position % spanCount + 1
            val shopUrl = WebViewHelper.addScid(shop.shopUrl, "wi_ich_androidapp_shopbookmark_shoptop", true)
            fragment.context?.let { context ->
                val intent = ShopTopBuilder()
                    .setShopId(shop.shopId?.toLong())
                    .setShopCode(shop.shopUrl?.let { IchibaItemUtils.extractShopCodeFromPath(it) })
                    .setShopName(shop.shopName)
                    .setShopUrl(shopUrl)
                    .build(context)

                // The transition is tracked below even when the fragment has no context and
                // nothing is opened.
                context.startActivity(intent)
            }

            val param = createTransitionParam(shop, row = row, column = column)
            ratTracker.track(param)
        }
    }

    /**
     * Removes deleted items from the list.
     */
    fun onBookmarkDeleted(items: List<BookmarkShopAdapterItem>) {
        // removeAll relies on the items' equality. Assigning the same list back re-emits it so
        // observers redraw.
        adapterItems.value?.removeAll(items)
        adapterItems.value = adapterItems.value
    }

    fun createAdapterItem(result: BookmarkShopListResponse): ArrayList<BookmarkShopAdapterItem> {
        val info = result.bookmarkShopInfo
        val items = arrayListOf<BookmarkShopAdapterItem>()
        // Returns an empty list when the info or its shop list is null or empty.
        if (info?.bookmarkShopList.hasElement()) {
            info?.bookmarkShopList!!.mapTo(items) {
                BookmarkShopAdapterItem(it)
            }
        }
        return items
    }

    override fun onConnectivityChanged(connected: Boolean) {
        // Posts only real changes, so observers don't get repeated values.
        if (this.connected.value != connected) {
            this.connected.value = connected
        }
    }

    /**
     * @return Single<CacheState> with current BFF response cache state.
     */
    fun checkCacheState(): Single<CacheState> {
        // Checks the cache state using a default param, not the current sort or offset.
        return bookmarkRepository
            .getShopListCacheState(TAG, BookmarkShopListParam())
            .compose(Transformers.defaultAndroidSingle())
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        super.onLoginStateChanged(isLogin)
        // Only logout resets the state. Logging in leaves the list as it is.
        if (!isLogin) {
            resetState()
        }
    }

    fun initPopupMenu(context: Context?) {
        // A null context returns early, leaving any existing menu unchanged.
        val ctx = context ?: return
        popupMenuListenerFactory = CommonPopupMenuListenerFactory(
            ctx,
            prefectureProvider,
            bookmarkRepository,
            MenuItemListener(ratTracker, "bookmark:shop:actionmenu")
        )
        popupMenu = CommonPopupMenu(
            context = ctx,
            ratTracker = ratTracker,
            listenerFactory = popupMenuListenerFactory!!,
            loginManager = loginManager
        )
    }

    @VisibleForTesting
    fun createPageViewParam(numOfShop: Int): PageViewTrackerParam =
        PageViewTrackerParam().apply {
            // Page-view event carrying the current view mode, sort and number of shops.
            setSsc("bookmark")
            setPageName("shop")
            putParam("reslayout", getViewMode().trackingValue)
            setCustomNumber("sort", getCurrentSort().trackingValue)
            setCustomNumber("itemnum", numOfShop)
        }

    /**
     * Helper method to build transition param
     */
    @VisibleForTesting
    fun createTransitionParam(item: BookmarkShop, row: Int, column: Int): TransitionTrackerParam =
        TransitionTrackerParam().apply {
            // Click transition to the shop top page, with 1-based grid position, current view mode
            // and the shop URL.
            actionType = TransitionTrackerParam.RatTransitionTrackerActionType.CLICK
            referrer = "bookmark:shop"
            setTargetPositions(row, column)
            putParam("target_ele", "bookmark:shop.ShopTop")
            putParam("reslayout", getViewMode().trackingValue)
            eventType = "click"
            url = item.shopUrl
        }

    @VisibleForTesting
    fun createDeleteShopTrackerParam(item: BookmarkShop, bookmarkResult: Int): ClickTrackerParam =
        ClickTrackerParam().apply {
            eventType = "click"
            actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            referrer = "bookmark:shop"
            targetElement = "bookmark:shop.Delete"

            // Prefers the shop code taken from the shop URL. If the URL is blank it uses a path
            // segment of the shop image, and if both are blank it sends no shop URL value.
            val shopUrl = item.shopUrl
            if (!shopUrl.isNullOrBlank()) {
                val shopId = IchibaItemUtils.extractShopCodeFromPath(shopUrl)
                putValue("shopurllist", shopId)
            } else {
                if (!item.shopImage.isNullOrBlank()) {
                    val shopImagePath = IchibaItemUtils.getPathSegment4(item.shopImage)
                    putValue("shopurllist", shopImagePath)
                }
            }
            // Sends the shop id only when it converts to Int.
            item.shopId?.toInt()?.let {
                putValue("shopidlist", it)
            }
            // Records 1 for a successful delete and 0 otherwise, as passed in from
            // deleteBookmarkShops.
            setConversionNumber("bookmark_delete_shop", bookmarkResult)
        }

    fun releasePopupMenu() {
        popupMenuListenerFactory = null
        // Clears the menu's listener before dropping the menu itself.
        popupMenu?.listener = null
        popupMenu = null
    }

    fun getPopupMenu() = popupMenu
    @VisibleForTesting
    fun resetState() {
        // Clears the list so the next load starts at offset 0, and restores the default
        // newest-first sort.
        adapterItems.value = null
        bookmarkPreferences.saveShopSort(BookmarkShopSort.RegisterDateDesc)
    }
}
