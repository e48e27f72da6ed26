/*
 * Backs the bookmarked-items screen. It loads the bookmark lists and pages of bookmarked items
 * through BookmarkRepository, publishes them as LiveData, and stores the chosen sort, view mode
 * and list id in preferences. Item taps go through openItemDetail, which fetches item detail and
 * then either starts a cart flow or falls back to onBookmarkItemClick. Memo, move, coupon,
 * list-selection and cart screens are started with request codes that handleActivityResult later
 * dispatches. itemDetailHolder carries the fetched detail from openItemDetail to the add-to-cart
 * result. Tracking parameters are built and sent through RatTracker along the way.
 */
package jp.co.valvilio.ichiba.bookmark.item

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.math.floor
import jp.co.valvilio.android.R
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.common.CartUtils
import jp.co.valvilio.android.common.dialog.IchibaConfirmationDialog
import jp.co.valvilio.android.common.dialog.IchibaSimpleDialog
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.databinding.FragmentBookmarkItemBinding
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.lib.extensions.hasElement
import jp.co.valvilio.ichiba.appinfo.ForceWebviewHelper
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.bff.bookmark.common.CouponsItem
import jp.co.valvilio.ichiba.api.itemscreen.shopper.IchibaCoupon
import jp.co.valvilio.ichiba.bff.bookmark.item.BookmarkItemSort
import jp.co.valvilio.ichiba.bff.bookmark.item.BookmarkItemType
import jp.co.valvilio.ichiba.bff.bookmark.item.delete.BookmarkItemDeleteParam
import jp.co.valvilio.ichiba.bff.bookmark.item.delete.BookmarkItemDeleteResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.get.BookmarkItemListParam
import jp.co.valvilio.ichiba.bff.bookmark.item.get.BookmarkItemListResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.bff.bookmark.item.list.BookmarkItemListData
import jp.co.valvilio.ichiba.bff.bookmark.item.list.get.BookmarkItemListGetParam
import jp.co.valvilio.ichiba.bff.bookmark.item.list.get.BookmarkItemListGetResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.move.BookmarkItemMoveParam
import jp.co.valvilio.ichiba.bff.bookmark.item.move.BookmarkItemMoveResponse
import jp.co.valvilio.ichiba.bff.itemx.ItemDetailResponse
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfo
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.bookmark.BookmarkPreferences
import jp.co.valvilio.ichiba.bookmark.BookmarkUtils
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemActivity
import jp.co.valvilio.ichiba.bookmark.item.memo.BookmarkMemoItemActivity
import jp.co.valvilio.ichiba.bookmark.item.popupmenu.BookmarkMenuItemListener
import jp.co.valvilio.ichiba.bookmark.item.popupmenu.BookmarkPopupMenuListenerFactory
import jp.co.valvilio.ichiba.bookmark.item.recyclerview.BookmarkItemAdapterItem
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.common.ErrorDialogHelper
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.common.utils.getParcelableExtraOr
import jp.co.valvilio.ichiba.common.utils.getStringExtraOr
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.ichiba.coupon.CouponActivity
import jp.co.valvilio.ichiba.coupon.CouponActivityInfo
import jp.co.valvilio.ichiba.event.EventSettingsManager
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.ItemDetailStatus
import jp.co.valvilio.ichiba.item.OnGoingEvent
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartType
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.buildAddToCartIntent
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.createAddToCartItem
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.createCartIntent
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.isStartActivityForResult
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.hasCustomizationOptions
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.restock.ReStockUtil
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.restock.RestockNotificationModel
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.SnackBar
import jp.co.valvilio.ichiba.widget.button.SortButton
import jp.co.valvilio.ichiba.widget.button.ViewModeButton
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu

/**
 * Contains business logic related to [BookmarkItemFragment].
 */
class BookmarkItemFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker,
    private val bookmarkRepository: BookmarkRepository,
    private val memberRepository: MemberRepository,
    private val prefectureProvider: DefaultPrefectureProvider,
    val configManager: ConfigManager,
    val loginManager: IchibaInAppLoginManager,
    private val itemScreenLauncher: ItemScreenLauncher,
    private val itemDetailRepository: ItemDetailRepository,
    private val eventSettingsManager: EventSettingsManager
) : CoreViewModel(app), ConnectivityListener {
    /**
     * Has no value until the first onConnectivityChanged call, so the first report is always
     * published. Later reports are published only when they differ from the stored value.
     */
    private val _connected: MutableLiveData<Boolean> = MutableLiveData()
    val connected: LiveData<Boolean>
        get() = _connected

    /**
     * Built by getPopupMenu and set back to null by clearPopupMenu, so callers must handle null
     * outside that window.
     */
    var popupMenu: CommonPopupMenu? = null
        private set

    /**
     * Holds the fragment and context given to getPopupMenu. clearPopupMenu drops it together with
     * the menu's listener.
     */
    private var popupMenuListenerFactory: BookmarkPopupMenuListenerFactory? = null
    /**
     * The last page stored by loadItems. It is reset to null on a forced refresh or on error.
     * createPageViewParam reads its hit count for "itemnum", so a page view sent after a failed
     * load reports no count.
     */
    var lastResponse: BookmarkItemListResponse? = null
        private set
    /**
     * Both preference helpers are built from the Application. The view mode is stored under
     * Screen.ALL, so every screen that reads that key shares it.
     */
    private val viewModePreferences = ViewModePreferences(app)
    private val bookmarkPreferences = BookmarkPreferences(app)
    /**
     * This class only ever sets this flag to true, just before starting the memo or move activity.
     */
    val activityLaunching = AtomicBoolean(false)
    private val memoChanged = AtomicBoolean(false)
    val refreshPending = AtomicBoolean(false)
    val editMode = AtomicBoolean(false)
    /**
     * Starts false. loadItemLists and loadItems set it true and clear it in doFinally, and both
     * requests share this one flag.
     */
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Read from preferences on every access, so a setViewMode call takes effect at once for
     * spanCount, the option getters and the tracking values.
     */
    val currentViewMode: ViewMode
        get() = viewModePreferences.getViewMode(ViewModePreferences.Screen.ALL)

    /**
     * Read from preferences on every access. createListParam uses it, so the next page request
     * uses whatever setSort or resetToDefaults last stored.
     */
    val currentSort: BookmarkItemSort
        get() = bookmarkPreferences.getItemSort()

    /**
     * Builds a new list on every call, always in this order: update date descending, register date
     * descending, register date ascending, price ascending, price descending. Each option gets its
     * short and long labels from the sort's string resources.
     */
    val sortOptions: ArrayList<SortButton.SortOption>
        get() {
            val application = getApplication<Application>()
            return ArrayList(listOf(
                BookmarkItemSort.UpdateDateDesc,
                BookmarkItemSort.RegisterDateDesc,
                BookmarkItemSort.RegisterDateAsc,
                BookmarkItemSort.PriceAsc,
                BookmarkItemSort.PriceDesc
            ).map { sort ->
                SortButton.SortOption(
                    application.getString(sort.shortStringRes),
                    application.getString(sort.longStringRes),
                    sort
                )
            })
        }

    /**
     * Describes UpdateDateDesc, the same sort that resetToDefaults stores.
     */
    val updateDateSortOption: SortButton.SortOption
        get() {
            val application = getApplication<Application>()
            val sort = BookmarkItemSort.UpdateDateDesc
            return SortButton.SortOption(
                application.getString(sort.shortStringRes),
                application.getString(sort.longStringRes),
                sort
            )
        }

    /**
     * Returns List then Grid, each with its drawable. The !! throws if getDrawable returns null
     * for a mode's image resource.
     */
    val viewModeOptions: ArrayList<ViewModeButton.ViewModeOption>
        get() {
            val application = getApplication<Application>()
            return ArrayList(listOf(ViewMode.List, ViewMode.Grid)
                .map { mode ->
                    ViewModeButton.ViewModeOption(
                        application.getDrawable(mode.imageResources)!!,
                        mode
                    )
                })
        }

    /**
     * A standalone option for ViewMode.List, built the same way as the entries of viewModeOptions.
     */
    val listViewModeOption: ViewModeButton.ViewModeOption
        get() {
            val application = getApplication<Application>()
            val mode = ViewMode.List
            return ViewModeButton.ViewModeOption(
                application.getDrawable(mode.imageResources)!!,
                mode
            )
        }

    /**
     * Built from the stored view mode at call time; currentViewMode is read twice, once for the
     * icon and once for the mode.
     */
    val currentViewModeOption: ViewModeButton.ViewModeOption
        get() {
            val application = getApplication<Application>()
            return ViewModeButton.ViewModeOption(
                application.getDrawable(currentViewMode.imageResources)!!,
                currentViewMode
            )
        }

    /**
     * The list whose items are shown. Its listId feeds createListParam and the "list_id" page-view
     * value. loadItemLists and resetToDefaults set it.
     */
    private var _currentBookmarkList: MutableLiveData<BookmarkItemListData> = MutableLiveData()
    val currentBookmarkList: LiveData<BookmarkItemListData>
        get() = _currentBookmarkList

    /**
     * Rebuilt from currentSort on each access, so it matches the stored sort rather than any
     * cached option object.
     */
    val currentSortOption: SortButton.SortOption
        get() {
            val application = getApplication<Application>()
            return SortButton.SortOption(
                application.getString(currentSort.shortStringRes),
                application.getString(currentSort.longStringRes),
                currentSort
            )
        }

    /**
     * The pages loaded so far, appended in order. null means nothing is loaded. createListParam
     * uses the size of this list as the request offset, so setting it to null makes the next
     * loadItems start at offset 0. Sort changes, list changes, moves and memo edits clear it for
     * that reason.
     */
    private val _adapterItems: MutableLiveData<ArrayList<BookmarkItemAdapterItem>> = MutableLiveData()
    val adapterItems: LiveData<ArrayList<BookmarkItemAdapterItem>>
        get() = _adapterItems
    /**
     * Fired by onBookmarkDeleted when fewer than 20 items remain after a deletion.
     */
    private var _listEndEvent: MutableLiveData<Unit> = MutableLiveData()
    val listEndEvent: LiveData<Unit>
        get() = _listEndEvent

    /**
     * Each field holds the subscription of the latest request of its kind. loadItemLists and
     * loadItems test isDisposed to tell whether that request is still running; a Single
     * subscription reports disposed once it has finished.
     */
    private var listDisposable: Disposable = EmptyDisposable()
    private var itemDisposable: Disposable = EmptyDisposable()

    /**
     * In List mode the column count is an integer resource. In Grid mode it is the screen width
     * divided by the pixel width of 172dp, rounded down. For example, if 172dp converts to 451.5px
     * on a 1080px-wide screen, 1080 / 451.5 = 2.39, which gives 2 columns.
     */
    val spanCount: Int
        get() {
            val application = getApplication<Application>()

            return when (currentViewMode) {
                ViewMode.List -> application.resources.getInteger(R.integer.span_count_list_view)
                ViewMode.Grid -> {
                    // Grid item width in dp
                    val itemWidth = ViewUtils.dpToPxFloat(172.0f)
                    val screenWidth = DeviceUtils.getScreenSize(application).x.toFloat()
                    floor(screenWidth / itemWidth).toInt()
                }
            }
        }

    /**
     * Returns nothing: it builds the popup menu and stores it in popupMenu. If the fragment has no
     * context it returns early, and any previous menu stays in place. Menu actions are tracked
     * through a BookmarkMenuItemListener tagged "bookmark:top_item:actionmenu".
     */
    fun getPopupMenu(fragment: BookmarkItemFragment) {
        val context = fragment.context ?: return
        val listener = BookmarkMenuItemListener(
            ratTracker,
            "bookmark:top_item:actionmenu"
        )
        // The factory is stored so that clearPopupMenu can release it; the menu receives it
        // through the !! below, which cannot fail because the field was just assigned.
        popupMenuListenerFactory = BookmarkPopupMenuListenerFactory(
            fragment,
            context,
            prefectureProvider,
            bookmarkRepository,
            listener
        )
        popupMenu = CommonPopupMenu(
            context,
            ratTracker,
            popupMenuListenerFactory!!,
            loginManager = loginManager
        )
    }

    /**
     * Detaches the listener before dropping the menu, so a menu instance still referenced
     * elsewhere no longer reaches the factory that holds the fragment.
     */
    fun clearPopupMenu() {
        popupMenuListenerFactory = null

        popupMenu?.listener = null
        popupMenu = null
    }

    /**
     * Clears the loaded items only when the sort actually changes, so the next loadItems starts
     * again at offset 0 with the new order. Choosing the current sort again keeps the loaded
     * pages.
     */
    fun setSort(value: BookmarkItemSort) {
        if (value != bookmarkPreferences.getItemSort()) {
            bookmarkPreferences.saveItemSort(value)
            _adapterItems.setValue(null)
        }
    }

    /**
     * Does not clear the loaded items: the view mode changes only the layout, spanCount and the
     * tracking values, not the data requested.
     */
    fun setViewMode(value: ViewMode) {
        viewModePreferences.setViewMode(ViewModePreferences.Screen.ALL, value)
    }

    /**
     * Removes all bookmarks from memory.
     */
    @VisibleForTesting
    fun resetToDefaults() {
        _adapterItems.setValue(null)
        // Falls back to the all-items list. The saved bookmark list id in preferences is not
        // changed here, so loadItemLists will look it up again.
        _currentBookmarkList.value = BookmarkUtils.createAllItemList(getApplication())
        // Restores the same default sort that updateDateSortOption describes.
        bookmarkPreferences.saveItemSort(BookmarkItemSort.UpdateDateDesc)
    }

    /**
     * The coupon click parameter takes its referrer from RatConstants.value, so it reflects the
     * last updateRatValue call.
     */
    fun trackCouponClick() {
        ratTracker.track(createCouponClickParam())
    }

    /**
     * Sends the page view first and then stores the "bookmark"/"top_item" value in
     * RatConstants.value, which later click parameters such as the coupon click use as their
     * referrer.
     */
    fun sendPageViewTracking() {
        ratTracker.track(createPageViewParam())
        updateRatValue()
    }

    /**
     * Queries the cache state for a default BookmarkItemListParam, not for the current list, sort
     * or offset that createListParam would build.
     */
    fun checkCacheState(): Single<CacheState> {
        return bookmarkRepository.getItemBookmarksCacheState(TAG, BookmarkItemListParam())
            .compose(Transformers.defaultAndroidSingle())
    }

    /**
     * Fetches all bookmark lists and selects the one whose id matches the saved list id, or else
     * the all-items list. If the previous request is still running, the call returns and none of
     * the callbacks run, not even onFinal. The list-selection result chains loadItems through
     * onFinal, so in that case no items are loaded.
     */
    fun loadItemLists(
        onSuccess: Consumer<BookmarkItemListGetResponse?>?,
        onError: Consumer<Throwable?>?,
        onFinal: Action?
    ) {
        if (!listDisposable.isDisposed) {
            return
        }

        // Set before subscribing, so observers see loading as soon as the call is accepted.
        _isLoading.value = true
        listDisposable = bookmarkRepository.fetchItemLists(TAG, BookmarkItemListGetParam(), false)
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { response ->
                val bookmarkList = response.getItemBookmarkGetListInfo()?.bookmarkItemList
                    ?.firstOrNull { item ->
                        item.listId == bookmarkPreferences.getBookmarkListId()
                    } ?: BookmarkUtils.createAllItemList(
                    getApplication()
                )

                // A different list was selected, so the loaded items are dropped
                bookmarkList.listId?.let { listId ->
                    if (_currentBookmarkList.value?.listId != listId) {
                        // Clearing the items makes the next loadItems request start at offset 0
                        // for the newly selected list instead of continuing the old list's paging.
                        _adapterItems.setValue(null)
                        // When the saved id matched no list, this stores the all-items list's id,
                        // if that list has one.
                        bookmarkPreferences.saveBookmarkListId(listId)
                    }
                }

                // Assigned even when the id is unchanged, so observers receive the freshly fetched
                // list data.
                _currentBookmarkList.value = bookmarkList
            }
            .doOnEvent { response: BookmarkItemListGetResponse?, error: Throwable? ->
                if (response != null) {
                    // doOnEvent runs after doOnSuccess, so onSuccess sees currentBookmarkList
                    // already updated.
                    onSuccess?.accept(response)
                }
                if (error != null) {
                    onError?.accept(error)
                }
            }
            .doFinally {
                // doFinally runs after success, after error and after disposal, so a load chained
                // through onFinal starts even when fetching the lists failed.
                onFinal?.run()
                _isLoading.setValue(false)
            }
            .subscribe()
    }

    /**
     * Loads the next page of the current list. Without forceRefresh, a call while a request is
     * running is ignored. With forceRefresh, the running request is cancelled and loading restarts
     * at offset 0 with the old items dropped. The offset is the number of items already loaded, so
     * with 40 items shown the next request asks for offset 40.
     */
    fun loadItems(
        forceRefresh: Boolean,
        onSuccess: Consumer<BookmarkItemListResponse?>?,
        onError: Consumer<Throwable?>?,
        onBffError: Consumer<BFFFeatureError?>?
    ) {
        // Only a forced refresh may replace a running request; an ordinary paging call gives way
        // to it.
        if (!itemDisposable.isDisposed && !forceRefresh) {
            return
        }

        // Disposing the earlier request stops its callbacks from appending a stale page into the
        // list that is about to be reset.
        if (!itemDisposable.isDisposed) {
            itemDisposable.dispose()
        }

        var param = createListParam()
        if (forceRefresh) {
            // createListParam already took its offset from the old item count, so the offset has
            // to be overridden to 0 before the items are cleared below.
            param = param.edit().offset(0).build()
            lastResponse = null
            _adapterItems.setValue(null)
        }

        // Evaluated before the request starts, so the page view in doFinally fires once per
        // first-page load, whether it succeeds or fails.
        val isFirstPage = param.offset == 0
        _isLoading.value = true

        itemDisposable = bookmarkRepository.getItemBookmarks(TAG, param, forceRefresh)
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { response ->
                response?.bookmarkListInfo?.error?.let { error ->
                    onBffError?.accept(error)
                    // A feature error is reported only through onBffError. The page is not stored,
                    // and lastResponse and the items stay as they were. onSuccess still runs
                    // afterwards because the response itself is not null.
                    return@doOnSuccess
                }

                lastResponse = response

                // A forced refresh starts from a new list. Otherwise the existing LiveData list is
                // appended to in place and then set again so that observers are notified.
                val oldItems = if (forceRefresh) ArrayList() else adapterItems.value ?: ArrayList()
                val fetchedItems = createAdapterItem(response)

                // An empty page is published only when nothing was loaded before. A first empty
                // page therefore turns null into an empty list (loaded, no items), while an empty
                // later page leaves the list unchanged and does not notify observers.
                if (fetchedItems.hasElement() || adapterItems.value == null) {
                    oldItems.addAll(fetchedItems)
                    _adapterItems.value = oldItems
                }
            }
            .doOnError { _: Throwable? ->
                lastResponse = null
                // A failed paging request keeps the pages already shown; only a failed forced
                // refresh leaves the list cleared.
                if (forceRefresh) {
                    _adapterItems.value = null
                }
            }
            .doOnEvent { response: BookmarkItemListResponse?, error: Throwable? ->
                if (response != null) {
                    onSuccess?.accept(response)
                }
                if (error != null) {
                    onError?.accept(error)
                }
            }
            .doFinally {
                // Sends the page view after a first-page load, whether it succeeded or failed, so
                // "itemnum" reflects lastResponse as it stands at that point.
                if (isFirstPage) {
                    sendPageViewTracking()
                }
                _isLoading.setValue(false)
            }
            .subscribe()
    }

    /**
     * RatConstants.value is shared state. Other parameters, such as the coupon click, read it as
     * their referrer.
     */
    private fun updateRatValue() {
        RatConstants.value = RatFormatter.joinSscAndPgn(
                "bookmark",
                "top_item"
            )
    }

    /**
     * Builds the request for the next page. The offset is the number of items loaded (0 when none
     * are). A list id is sent only when it is 0 or more; a missing or negative id sends none. The
     * prefecture is the cached member prefecture code parsed as an integer: "13" gives 13, while a
     * missing or non-numeric code falls back to the default prefecture.
     */
    private fun createListParam(): BookmarkItemListParam {
        val sort = currentSort
        val offset = adapterItems.value?.size ?: 0
        val listId = if ((currentBookmarkList.value?.listId ?: -1) >= 0) {
            currentBookmarkList.value?.listId
        } else {
            null
        }

        return BookmarkItemListParam(
            offset = offset,
            sort = sort,
            bookmarkListId = listId,
            isCouponRequested = true,
            prefectureId = memberRepository.getMemberInfoFromCache(MemberInfoParam())
                ?.body?.memberPointInfo?.data?.basicInfo?.prefectureCode?.toIntOrNull()
                ?: PrefectureProvider.DEFAULT_PREFECTURE.prefectureCode
        )
    }

    /**
     * Fetches the tapped item's detail to choose a path. An error response, a failed request, or
     * missing or flagged migration data shows the cannot-buy dialog. The AddToCart cart type
     * starts the cart flow, and any other type opens the item as a normal tap. The progress dialog
     * is dismissed in doFinally on every outcome. The subscription is not stored, so leaving the
     * screen does not cancel it.
     */
    fun openItemDetail(
        binding: FragmentBookmarkItemBinding,
        fragment: BookmarkItemFragment,
        adapterItem: BookmarkItemAdapterItem,
        position: Int
    ) {
        // Only ItemBookmark data can be opened; for other adapter items the call does nothing, not
        // even show a progress dialog.
        if (adapterItem.data !is ItemBookmark) return

        val context = fragment.context ?: return

        fragment.showProgressDialog()

        val bookmark: ItemBookmark = adapterItem.data as ItemBookmark
        // Cleared before the fetch, so a failed fetch cannot leave an earlier item's detail in
        // place for the add-to-cart result or createDetailCartButtonParam.
        itemDetailHolder.set(null)

        itemDetailRepository
            .getItemDetailDataForDirectAddToCart(
                bookmark.shopId?.toLong(),
                bookmark.itemId,
                bookmark.itemUrl
            )
            .compose(Transformers.defaultAndroidSingle<ItemDetailResponse>())
            .doOnSuccess { response ->
                if (response.hasError()) {
                    showCannotBuyDialog(context)
                    return@doOnSuccess
                }

                val itemInfoData = response.item?.data
                // The != false test also treats missing item data or a missing flag as a migration
                // issue, so in those cases the dialog appears as well.
                if (itemInfoData?.isDataMigrationIssue != false) {
                    showCannotBuyDialog(context)
                    return@doOnSuccess
                }

                val cartButtonType = response.cart?.data?.cartButtonType
                // The cart button type reported by the detail response decides the path; a missing
                // type is passed to fromCartButtonType as null.
                val cartType = CartType.fromCartButtonType(cartButtonType)
                if (cartType == CartType.AddToCart) {
                    val eventCurrent: OnGoingEvent? = OnGoingEvent.fromMetaInfo(
                        getApplication(),
                        eventSettingsManager,
                        response.item?.data?.metaInfo
                    )
                    // Stored here because handleActivityResult reads it back when the add-to-cart
                    // screen returns with REQUEST_ADD_TO_CART.
                    itemDetailHolder.set(
                        ItemDetailInfoHolder(
                            response,
                            eventCurrent,
                            status = ItemDetailStatus.Complete
                        )
                    )
                    itemDetailHolder.get()?.let { holder ->
                        if (startCartFlow(binding, fragment, holder, bookmark)) {
                            trackCartButtonClick(response.item, bookmark)
                        }
                    }
                } else {
                    // Any cart type other than AddToCart falls back to the ordinary tap handling
                    // with the same position.
                    onBookmarkItemClick(
                        context,
                        adapterItem,
                        position
                    )
                }
            }
            .doOnError { _ ->
                showCannotBuyDialog(context)
            }
            .doFinally {
                fragment.dismissProgressDialog()
            }
            .subscribe()
    }

    /**
     * Shared by every failure path of openItemDetail; the dialog uses the fixed cannot-buy title
     * and message strings.
     */
    private fun showCannotBuyDialog(context: Context) {
        IchibaSimpleDialog(
            context,
            context.getString(R.string.cart_button_error_cannot_buy_title),
            context.getString(R.string.cart_button_error_cannot_buy_message)
        ).showStyled()
    }

    /**
     * Handles a tap on a bookmarked item. The position is split into grid coordinates: with 2
     * columns, position 5 gives gridPosition 5/2+1 = 3 and gridRow 5%2+1 = 2, which are passed on
     * as row and column. Product-type bookmarks open their URL in the web view with a click
     * transition tracked. Other types launch the item screen and carry the open transition
     * parameter.
     */
    fun onBookmarkItemClick(
        context: Context?,
        adapterItem: BookmarkItemAdapterItem,
        position: Int
    ) {
        if (adapterItem.data !is ItemBookmark) return

        val bookmark: ItemBookmark = adapterItem.data as ItemBookmark

        val span = spanCount
        // Integer division by spanCount; in list mode the span comes from the resource value.
        val gridPosition = (position / span) + 1
        val gridRow = (position % span) + 1
        if (BookmarkItemType.Product.apiValue == bookmark.itemType) {
            // A product bookmark without a URL returns here, before any tracking is sent.
            val itemUrl = bookmark.itemUrl ?: return
            // The source code is URL-encoded before WebViewHelper adds it to the item URL.
            val itemUrlWithSCID = WebViewHelper.addScid(
                itemUrl, URLEncoder.encode(
                    "wi_ich_androidapp_item_bookmark_product", "UTF-8"
                ), true
            )
            val ratTrackerParam = createClickTransitionParam(bookmark, gridPosition, gridRow)
            ratTracker.track(ratTrackerParam)
            WebViewHelper.openUrl(context, itemUrlWithSCID)
        } else {
            // This parameter is not tracked here; it is handed to the item screen through the
            // builder.
            val ratTrackerParam = createOpenTransitionParam(bookmark, gridPosition, gridRow)

            val builder = ItemDetailBuilder()
                .setShopId(bookmark.shopId?.toLong())
                .setItemId(bookmark.itemId)
                .setItemUrl(bookmark.itemUrl)
                .setSearchFrom(1)
                .setTrackingParam(ratTrackerParam)

            // With no context nothing is launched, even though the builder has been prepared.
            if (context != null) {
                itemScreenLauncher.launch(context, builder.buildIntent(context))
            }
        }
    }

    /**
     * Opens the memo screen for an ItemBookmark and marks activityLaunching first. The result
     * returns as REQUEST_MEMO_BOOKMARK_ITEM, which reloads the list when the memo screen reports
     * RESULT_OK.
     */
    fun openMemoScreen(
        fragment: BookmarkItemFragment,
        adapterItem: BookmarkItemAdapterItem,
        position: Int
    ) {
        val context = fragment.context ?: return

        if (adapterItem.data !is ItemBookmark) return

        val adapterItemData = adapterItem.data as ItemBookmark
        activityLaunching.set(true)
        fragment.startActivityForResult(
            BookmarkMemoItemActivity.createBookmarkMemoIntent(context, true, adapterItemData),
            REQUEST_MEMO_BOOKMARK_ITEM
        )
    }

    /**
     * Passes only the ItemBookmark entries of the selection to the move screen; other entries are
     * dropped silently, and an empty selection still launches the screen. The result returns as
     * REQUEST_MOVE_BOOKMARK_ITEM.
     */
    fun openListSelection(
        fragment: BookmarkItemFragment,
        selectedItems: List<BookmarkItemAdapterItem>
    ) {
        val context = fragment.context ?: return

        activityLaunching.set(true)
        fragment.startActivityForResult(
            BookmarkListItemActivity.createMoveIntent(
                context,
                ArrayList(
                    selectedItems
                        .filter { it.data is ItemBookmark }
                        .map { it.data as ItemBookmark }
                )
            ),
            REQUEST_MOVE_BOOKMARK_ITEM
        )
    }

    /**
     * Nothing is deleted until the user confirms. On confirmation, deleteItems runs, a snackbar is
     * shown on success or an error dialog on failure, and then the caller's callbacks run. The
     * positive button text is formatted with the number of selected items.
     */
    fun confirmDeleteItems(
        binding: FragmentBookmarkItemBinding,
        fragment: BookmarkItemFragment,
        items: List<BookmarkItemAdapterItem>,
        onSuccess: Consumer<BookmarkItemDeleteResponse?>?,
        onError: Consumer<Throwable?>?
    ) {
        val context = binding.root.context

        IchibaConfirmationDialog.Builder(context)
            .setTitle(context.getString(R.string.delete_dialog_title))
            .setPositiveButtonText(
                context.getString(
                    R.string.delete_dialog_message,
                    items.size
                )
            )
            .setNegativeButtonText(context.getString(R.string.cancel))
            .setDeletion(true)
            .setPositiveListener(object : IchibaConfirmationDialog.ButtonClickListener {
                override fun onConfirm(isCheckBoxSelected: Boolean) {
                    // Subscribed without keeping the Disposable, so the delete request runs to
                    // completion even if the screen goes away.
                    deleteItems(items)
                        .doOnSuccess { _ ->
                            val activity =
                                fragment.getFragmentActivity<CoreActivity>()
                            activity?.showSnackBarRes(
                                R.string.snackbar_bookmark_delete,
                                SnackBar.Duration.Long
                            )
                        }
                        .doOnError { error ->
                            ErrorDialogHelper.showErrorDialog(
                                context,
                                error
                            )
                        }
                        .doOnEvent { response, error ->
                            if (response != null) {
                                onSuccess?.accept(response)
                            }
                            if (error != null) {
                                onError?.accept(error)
                            }
                        }
                        .subscribe()
                }
            })
            .build()
            .show()
    }

    /**
     * Returns a Single that does nothing until it is subscribed. Every item must hold an
     * ItemBookmark, because each one is cast directly; items whose id is null are left out of the
     * request. On success the items are removed from the shown list. doFinally then sends one
     * delete event per item, with code 1 if the delete succeeded and 0 otherwise.
     */
    fun deleteItems(items: List<BookmarkItemAdapterItem>): Single<BookmarkItemDeleteResponse> {
        var isDeleted = false
        val bookmarkIds = items.mapNotNull {
            (it.data as ItemBookmark).id
        }

        return bookmarkRepository.deleteItemBookmark(
            BookmarkItemDeleteParam(
                sbmItemIds = bookmarkIds
            )
        )
            .doOnSuccess { _ ->
                onBookmarkDeleted(items)
                // Set after onBookmarkDeleted and read in doFinally, so the success code holds
                // only for a response that reached doOnSuccess.
                isDeleted = true
            }
            .doFinally {
                // Tracks every item passed in, including those whose null id kept them out of the
                // request.
                items.map {
                    createDeleteItemTrackerParam(it.data as ItemBookmark, if (isDeleted) 1 else 0)
                }.forEach {
                    ratTracker.track(it)
                }
            }
    }

    /**
     * Moves the bookmarks with a non-null id into the target list. On success the items are
     * cleared and a forced reload runs. A target list without an id yields a Single that fails
     * with a plain Exception and sends no request.
     */
    fun moveItems(bookmarkList: BookmarkItemListData, selectedItemBookmarks: List<ItemBookmark>):
            Single<BookmarkItemMoveResponse> {
        val bookmarkIds: MutableList<Int> = ArrayList()
        for (itemBookmark in selectedItemBookmarks) {
            itemBookmark.id?.let { bookmarkIds.add(it) }
        }
        return bookmarkList.listId?.let {
            bookmarkRepository.moveItemBookmark(
                BookmarkItemMoveParam(
                    it,
                    bookmarkIds
                )
            )
                .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess { _ ->
                    _adapterItems.setValue(null)
                    loadItems(true, null, null, null)
                }
        } ?: Single.error(Exception())
    }

    /**
     * Opens the coupon screen only for an ItemBookmark that has at least one coupon. The bookmark
     * id must not be null because of the !!, and a missing shop id is sent as 0. The coupon click
     * is tracked before launching, and the result comes back as REQUEST_COUPON_ACTIVITY.
     */
    fun openCouponList(fragment: BookmarkItemFragment, adapterItem: BookmarkItemAdapterItem) {
        if (adapterItem.data !is ItemBookmark) return

        val itemBookmark: ItemBookmark = adapterItem.data as ItemBookmark
        val coupons = itemBookmark.coupons
        if (coupons.isNullOrEmpty()) return

        val context = fragment.context ?: return

        trackCouponClick()
        fragment.startActivityForResult(
            CouponActivity.createIntent(
                context,
                itemBookmark.id!!,
                itemBookmark.shopId ?: 0,
                BookmarkUtils.toIchibaCoupons(itemBookmark.coupons?.toList()),
                "bookmark_coupon_list",
                CouponActivityInfo.TrackerKey.ItemId,
                "bookmark:top_item"
            ),
            REQUEST_COUPON_ACTIVITY
        )
    }

    /**
     * The result is handled under REQUEST_LIST_ITEM_ACTIVITY, which compares list ids and does not
     * look at the result code.
     */
    fun openListItemScreen(fragment: BookmarkItemFragment) {
        val context = fragment.context ?: return

        fragment.startActivityForResult(
            BookmarkListItemActivity.createSelectIntent(context),
            REQUEST_LIST_ITEM_ACTIVITY
        )
    }

    /**
     * Builds a restock-notification URL from the item's shop and item ids and the page's source
     * code, then opens it in the web view. A missing id is passed on as null.
     */
    fun openRestockNotification(
        fragment: BookmarkItemFragment,
        adapterItem: BookmarkItemAdapterItem,
        position: Int
    ) {
        if (adapterItem.data !is ItemBookmark) return

        val context = fragment.context ?: return
        val restockScid = context.getString(R.string.restock_scid_from_item_bookmark_page)
        val bookmarkItemData: Any? = adapterItem.data
        val bookmark: ItemBookmark = bookmarkItemData as ItemBookmark
        val itemId = bookmark.itemId?.toString()
        val shopId = bookmark.shopId?.toString()
        val restockNotificationModel = RestockNotificationModel(
            restockScid,
            shopId = shopId,
            itemId = itemId
        )
        val restockUrl =
            ReStockUtil.buildRestockUrl(context, restockNotificationModel)
        WebViewHelper.openInWebView(context, restockUrl)
    }

    /**
     * Mutates and returns the same parameter. A non-empty ref turns it into a click event with a
     * cart GO target and uses the ref as referrer. Checkout is set to false when the intent
     * carries a purchase-again error, and to true otherwise.
     */
    fun applyCartRefTracking(
        transParam: TransitionTrackerParam, ref: String,
        intent: Intent?
    ): TransitionTrackerParam {
        if (!TextUtils.isEmpty(ref)) {
            transParam.eventType = "click"
            transParam.setClickTarget(
                ref, ClickTrackerParam.RatClickTrackerActionType.GO,
                ClickTrackerParam.RatClickTrackerTargetType.CART.typeName
            )
            transParam.setReferrer(ref)
        }

        if (!TextUtils.isEmpty(CartUtils.getPurchaseAgainError(intent))) {
            transParam.setCheckout(false)
        } else {
            transParam.setCheckout(true)
        }
        return transParam
    }

    /**
     * Returns true for each request code this class starts, whatever the result code, and false
     * for any other code so the caller can handle it.
     */
    fun handleActivityResult(
        binding: FragmentBookmarkItemBinding,
        fragment: BookmarkItemFragment,
        requestCode: Int, resultCode: Int, data: Intent?, onSuccess: Consumer<Boolean?>
    ): Boolean {
        val context = binding.root.context

        when (requestCode) {
            REQUEST_ADD_TO_CART -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A cart item is built only when the result carries an item detail store and
                    // openItemDetail stored a holder; the detail cart button click is tracked in
                    // either case.
                    val itemDetailStore =
                        data?.extras?.getParcelable<ItemDetailStore>("item_detail_store")
                    val itemDetailInfoHolder = itemDetailHolder.get()
                    val cartItem =
                        if ((itemDetailStore != null && itemDetailInfoHolder != null))
                            itemDetailStore.createAddToCartItem(itemDetailInfoHolder)
                        else null
                    ratTracker.track(createDetailCartButtonParam())
                    if (cartItem != null) {
                        // The holder is read again to build the cart intent; a null holder leaves
                        // the intent null.
                        val cartIntent = itemDetailHolder.get()
                            ?.let { buildAddToCartIntent(context, cartItem, it) }

                        // The transition parameter and click ref passed back by the cart screen
                        // default to an empty parameter and an empty string.
                        val clickTrackerParam = data.getParcelableExtraOr("rat_transition_param",
                            TransitionTrackerParam())
                        val clickTag =
                            data.getStringExtraOr("rat_click_ref", "")

                        val cartTrackerParam =
                            applyCartRefTracking(clickTrackerParam, clickTag, cartIntent)
                        ratTracker.track(cartTrackerParam)

                        // The cart opens only for a built intent without a purchase-again error;
                        // the tracking above is sent either way.
                        if (cartIntent != null && CartUtils.getPurchaseAgainError(cartIntent).isNullOrEmpty()) {
                            fragment.startActivity(cartIntent)
                        }
                    }
                }
                return true
            }

            REQUEST_COUPON_ACTIVITY -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Both extras are needed; when either one is missing, the result is ignored.
                    val couponActivityInfo = data?.getParcelableExtra<CouponActivityInfo>(
                        "EXTRA_ACTIVITY_INFO"
                    )

                    val couponItems: List<IchibaCoupon>? = data?.getParcelableArrayListExtra(
                        "EXTRA_RESULT_COUPONS"
                    )

                    if ((couponActivityInfo != null && couponItems != null)) {
                        // Finds the shown bookmark whose id matches the itemId returned by the
                        // coupon screen and replaces its coupons in place. adapterItems is not set
                        // again, so observers are not notified of this change.
                        val bookmark = adapterItems.value?.find {
                            ((it.data as? ItemBookmark)
                                ?.let { bookmark -> bookmark.id == couponActivityInfo.itemId }
                                ?: false)
                        }
                        bookmark?.let {
                            (it.data as ItemBookmark).coupons = BookmarkUtils.toCouponsItems(couponItems)
                        }
                    }
                }
                return true
            }

            REQUEST_LIST_ITEM_ACTIVITY -> {
                // Ignores the result code: it reloads only when the saved list id no longer
                // matches the shown list. loadItemLists then clears the items on the list change,
                // which is why a non-forced loadItems still starts at offset 0.
                if (currentBookmarkList.value?.listId != bookmarkPreferences.getBookmarkListId()) {
                    loadItemLists(null, null, Action {
                        loadItems(
                            false,
                            null,
                            null,
                            null
                        )
                    })
                }
                return true
            }

            REQUEST_MOVE_BOOKMARK_ITEM -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Missing extras end the handling silently while still reporting the code as
                    // handled.
                    val selectedList =
                        data?.getParcelableExtra<BookmarkItemListData>("EXTRA_BOOKMARK_LIST")
                            ?: return true
                    val selectedItemBookmarks =
                        data.getParcelableArrayListExtra<ItemBookmark>("EXTRA_SELECTED_ITEM")
                            ?: return true

                    // True when no selected bookmark belongs to a list other than the target,
                    // which also holds for an empty selection. For example, moving two items that
                    // are already in list 5 into list 5 takes this path.
                    val sameList = selectedItemBookmarks.firstOrNull { item ->
                        item.listId != selectedList.listId
                    } == null

                    if (sameList) {
                        // Setting the same list again re-notifies observers without a network
                        // request.
                        _adapterItems.value = _adapterItems.value
                        val activity =
                            fragment.getFragmentActivity<CoreActivity>()
                        activity?.showSnackBarRes(
                            R.string.bookmark_item_list_moved,
                            SnackBar.Duration.Long
                        )
                        onSuccess.accept(true)
                    } else {
                        // A real move; moveItems reloads the items on success before this success
                        // handler runs.
                        moveItems(selectedList, selectedItemBookmarks)
                            .doOnSuccess { _ ->
                                onSuccess.accept(true)
                                val activity =
                                    fragment.getFragmentActivity<CoreActivity>()
                                activity?.showSnackBarRes(
                                    R.string.bookmark_item_list_moved,
                                    SnackBar.Duration.Long
                                )
                            }
                            .doOnError { error ->
                                ErrorDialogHelper.showErrorDialog(
                                    context,
                                    error
                                )
                            }
                            .subscribe()
                    }
                }
                return true
            }

            REQUEST_MEMO_BOOKMARK_ITEM, REQUEST_EDIT_MEMO_BOOKMARK_ITEM -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Any RESULT_OK from either memo request triggers a forced reload, even when
                    // no snackbar is shown.
                    memoChanged.set(true)
                    _adapterItems.setValue(null)
                    loadItems(true, null, null, null)

                    // A missing extra falls back to 0 before BookmarkStatusCode.parse; only a
                    // parsed Success status shows the memo-saved snackbar.
                    if (requestCode == REQUEST_EDIT_MEMO_BOOKMARK_ITEM && BookmarkStatusCode.parse(
                            data?.getIntExtra("EXTRA_STATUS_CODE", 0)
                        ) is BookmarkStatusCode.Success
                    ) {
                        val activity =
                            fragment.getFragmentActivity<CoreActivity>()
                        activity?.showSnackBarRes(
                            R.string.snackbar_add_memo_success,
                            SnackBar.Duration.Long
                        )
                    } else if (requestCode == REQUEST_MEMO_BOOKMARK_ITEM
                        && data != null && data.getBooleanExtra("EXTRA_IS_DELETED", false)
                    ) {
                        val activity =
                            fragment.getFragmentActivity<CoreActivity>()
                        activity?.showSnackBarRes(
                            R.string.snackbar_delete_memo_success,
                            SnackBar.Duration.Long
                        )
                    }
                }
                return true
            }

            else -> return false
        }
    }

    /**
     * The referrer is whatever updateRatValue last stored, so a coupon click tracked before any
     * page view gets whatever value RatConstants held at that point.
     */
    @VisibleForTesting
    fun createCouponClickParam(): ClickTrackerParam {
        val ratTrackerParam = ClickTrackerParam()
        ratTrackerParam.setTargetElement("bookmark:top_item.Get.Coupon")
        ratTrackerParam.setReferrer(RatConstants.value)
        return ratTrackerParam
    }

    /**
     * Built from the holder stored by openItemDetail. Tags are joined with "/" (["a","b"] gives
     * "a/b"). The item id is added only when both the shop id and the item id are present, the
     * price defaults to 0, and checkout is always 1.
     */
    @VisibleForTesting
    fun createDetailCartButtonParam(): ClickTrackerParam {
        val itemInfoData = itemDetailHolder.get()?.itemInfoData
        val shopInfoData = itemDetailHolder.get()?.shopInfoData
        val tags = itemInfoData?.tags
        var tagString = ""
        if (tags != null) {
            tagString = TextUtils.join("/", tags) ?: ""
        }
        val shopId = shopInfoData?.shopId?.toLong()
        val itemId = itemInfoData?.itemId?.toLong()

        val param = BookmarkItemCartButtonTrackerParam()
        if (shopId != null && itemId != null) {
            param.withItemId(shopId, itemId)
        }
        param.withPrice(itemInfoData?.standardPrice?.toInt() ?: 0)
        itemInfoData?.rCategoryId?.let { param.withGenreId(it.toInt()) }
        param.withTags(tagString)
        param.withCheckout(1)

        return param
    }

    fun trackCartButtonClick(itemInfo: ItemInfo?, bookmarkItemBookmark: ItemBookmark) {
        ratTracker.track(createCartButtonParam(itemInfo, bookmarkItemBookmark))
    }

    /**
     * Same shape as createDetailCartButtonParam, except that the ids and the shop URL come from
     * the bookmark rather than the detail holder; the price, genre and tags still come from the
     * fetched item info.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createCartButtonParam(
        itemInfo: ItemInfo?,
        bookmarkItemBookmark: ItemBookmark
    ): ClickTrackerParam {
        val itemInfoData = itemInfo?.data
        val tags = itemInfoData?.tags
        var tagString = ""
        if (tags != null) {
            tagString = TextUtils.join("/", tags) ?: ""
        }

        val param = BookmarkItemCartButtonTrackerParam()
        bookmarkItemBookmark.shopId?.let {
            bookmarkItemBookmark.itemId?.let { itemId ->
                param.withItemId(it.toLong(), itemId)
            }
        }

        param.withPrice(itemInfoData?.standardPrice?.toInt() ?: 0)
        itemInfoData?.rCategoryId?.let { param.withGenreId(it.toInt()) }
        param.withTags(tagString)
        bookmarkItemBookmark.shopUrl?.let { param.withShopUrl(it) }
        param.withCheckout(1)

        return param
    }

    /**
     * bookmarkCode is 1 for a successful delete and 0 for a failed one, as deleteItems passes it.
     * A null itemId or latestPrice is written as the string "null".
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createDeleteItemTrackerParam(
        itemBookmark: ItemBookmark,
        bookmarkCode: Int
    ): ClickTrackerParam {
        val trackerParam = ClickTrackerParam()
        trackerParam.eventType = "click"
        trackerParam.setActionType(ClickTrackerParam.RatClickTrackerActionType.CLICK)
        trackerParam.setReferrer("bookmark:top_item")
        trackerParam.setTargetElement("bookmark:top_item.Delete")
        trackerParam.putValue(
            "itemid",
            itemBookmark.itemId.toString()
        )
        trackerParam.putValue(
            "price",
            itemBookmark.latestPrice.toString()
        )
        // shopidlist is added only when the bookmark has a shop id.
        itemBookmark.shopId?.let { shopId ->
            trackerParam.putValue(
                "shopidlist",
                shopId
            )
        }
        trackerParam.setConversionNumber(
            "bookmark_delete",
            bookmarkCode
        )
        return trackerParam
    }

    /**
     * Sends -1 as list_id when no list is selected, and the hit count of the last stored page,
     * which is null before any page has loaded.
     */
    fun createPageViewParam(): PageViewTrackerParam {
        val trackerParam = PageViewTrackerParam()
        trackerParam.setSsc("bookmark")
        trackerParam.setPageName("top_item")
        trackerParam.putParam("reslayout", currentViewMode.trackingValue)

        // Set page sort option.
        trackerParam.setCustomNumber("sort", currentSort.trackingValue)

        // Set total item number
        trackerParam.setCustomNumber("itemnum", lastResponse?.bookmarkListInfo?.data?.meta?.hits)

        // Set bookmark list id
        trackerParam.setCustomNumber(
            "list_id",
            currentBookmarkList.value?.listId ?: -1
        )

        return trackerParam
    }

    /**
     * Checkout is true unless the item has customization options.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createItemClickParam(itemDetailInfoHolder: ItemDetailInfoHolder)
            : ItemClickTrackerParam {
        val param = ItemClickTrackerParam()
        param.eventType = "click"
        param.setActionType(ClickTrackerParam.RatClickTrackerActionType.CLICK)

        param.setReferrerBySectionAndPage(
            "bookmark",
            "top_item"
        )
        // set click ref target as cart
        param.setTargetElement("bookmark:top_item.Go.Cart")
        param.setCheckout(true)

        itemDetailInfoHolder.itemInfoData?.let {
            if (it.hasCustomizationOptions()) param.setCheckout(false)
        }

        return param
    }

    /**
     * Turns the item click into a "pv" transition for the add-to-cart popup. itemid is
     * "shopId/itemId", so shop 123 and item 456 give "123/456", and a null id prints as "null".
     * igenre is an empty array when the item has no category, itag is added only when tags exist,
     * and sgenre carries the shop id.
     */
    private fun createCartTransitionParam(
        clickTrackerParam: ItemClickTrackerParam,
        itemDetailInfoHolder: ItemDetailInfoHolder,
        bookmarkItemBookmark: ItemBookmark
    ): TransitionTrackerParam {
        val itemInfoData = itemDetailInfoHolder.itemInfoData

        val param = RatUtils.fromItemClick(clickTrackerParam)
            .also {
                it.eventType = "pv"
                it.targetElement = "bookmark:top_item.Go.cart_addpopup"
            }

        param.putParam(
            "itemid", JsonArray().also { array ->
                array.add("${bookmarkItemBookmark.shopId}/${bookmarkItemBookmark.itemId}")
            }
        )

        param.putParam(
            "price", JsonArray().also { array ->
                array.add(bookmarkItemBookmark.latestPrice)
            }
        )

        param.putParam(
            "igenre", JsonArray().also { array ->
                itemInfoData?.rCategoryId?.let { array.add(it.toInt()) }
            }
        )

        itemDetailInfoHolder.itemInfoData?.tags?.let { tags ->
            param.putParam("itag", arrayOf(TextUtils.join("/", tags)))
        }

        param.putParam(
            "shopurl",
            bookmarkItemBookmark.shopUrl
        )

        param.putParam("rancode", "")
        param.putParam("sgenre", bookmarkItemBookmark.shopId)

        return param
    }

    /**
     * Used for product bookmarks opened in the web view; it is identical to
     * createOpenTransitionParam except that its event type is "click" instead of "pv".
     */
    fun createClickTransitionParam(
        itemBookmark: ItemBookmark,
        row: Int,
        column: Int
    ): TransitionTrackerParam {
        val trackerParam = TransitionTrackerParam()
        trackerParam.setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK)
        trackerParam.setReferrer("bookmark:top_item")
        trackerParam.setTargetPositions(row, column)

        // Set open target element
        trackerParam.putParam("target_ele", "bookmark:top_item.Open")
        trackerParam.putParam("reslayout", currentViewMode.trackingValue)

        trackerParam.eventType = "click"

        return trackerParam
    }

    /**
     * Used for bookmarks opened in the item screen, where the parameter travels with the launch
     * intent; here the event type is "pv".
     */
    fun createOpenTransitionParam(
        itemBookmark: ItemBookmark,
        row: Int,
        column: Int
    ): TransitionTrackerParam {
        val trackerParam = TransitionTrackerParam()
        trackerParam.actionType = TransitionTrackerParam.RatTransitionTrackerActionType.CLICK
        trackerParam.setReferrer("bookmark:top_item")
        trackerParam.setTargetPositions(row, column)

        // Set open target element
        trackerParam.putParam("target_ele", "bookmark:top_item.Open")
        trackerParam.putParam("reslayout", currentViewMode.trackingValue)

        trackerParam.eventType = "pv"

        return trackerParam
    }

    /**
     * Null entries in the page are dropped; a missing or empty page gives an empty list.
     */
    fun createAdapterItem(response: BookmarkItemListResponse): ArrayList<BookmarkItemAdapterItem> {
        return if (!response.bookmarkListInfo?.bookmarkList.isNullOrEmpty()) {
            ArrayList(response.bookmarkListInfo!!.bookmarkList!!.filterNotNull().map {
                BookmarkItemAdapterItem(it)
            })
        } else {
            ArrayList()
        }
    }

    /**
     * Removes the deleted entries by equality from the shown list and sets it again so observers
     * are notified. Fewer than 20 remaining items fires listEndEvent: for example, 25 loaded and 6
     * deleted leaves 19, which fires it. It also fires when nothing is loaded.
     */
    fun onBookmarkDeleted(items: List<BookmarkItemAdapterItem>) {
        _adapterItems.value?.removeAll(items)
        _adapterItems.value = _adapterItems.value
        if ((_adapterItems.value?.size ?: 0) < 20) {
            _listEndEvent.value = Unit
        }
    }

    /**
     * Written by openItemDetail and read by the REQUEST_ADD_TO_CART result and
     * createDetailCartButtonParam, so it links a tap to the cart screen's result.
     */
    private val itemDetailHolder = AtomicReference<ItemDetailInfoHolder>()
    val shouldSendPageView = AtomicBoolean(false)

    /**
     * Returns true only when the cart intent was started directly. A purchase-again error shows a
     * snackbar and returns false, as does a null intent. An intent meant for a result either opens
     * the item URL in the web view (when forced by config) or starts the cart screen with
     * REQUEST_ADD_TO_CART, and in both cases returns false.
     */
    fun startCartFlow(
        binding: FragmentBookmarkItemBinding,
        fragment: BookmarkItemFragment,
        itemDetailInfoHolder: ItemDetailInfoHolder,
        bookmarkItemBookmark: ItemBookmark
    ): Boolean {
        val context = binding.root.context

        val clickTrackerParam = createItemClickParam(itemDetailInfoHolder)
        val cartTransitionParam = createCartTransitionParam(
            clickTrackerParam, itemDetailInfoHolder,
            bookmarkItemBookmark
        )

        val cartIntent = createCartIntent(context, itemDetailInfoHolder, cartTransitionParam)
        // Evaluated before the null check on the intent, so the error branch takes priority over
        // the null branch.
        val purchaseError = CartUtils.getPurchaseAgainError(cartIntent)

        return when {
            !purchaseError.isNullOrEmpty() -> {
                val activity =
                    fragment.getFragmentActivity<CoreActivity>()
                activity?.showSnackBar(
                    purchaseError,
                    SnackBar.Duration.Long
                )
                false
            }

            cartIntent == null -> false

            cartIntent.isStartActivityForResult() -> {
                if (ForceWebviewHelper().shouldForceWebview(context, configManager.config)) {
                    WebViewHelper.openInWebView(context, bookmarkItemBookmark.itemUrl)
                } else {
                    fragment.startActivityForResult(
                        cartIntent, REQUEST_ADD_TO_CART
                    )
                }
                false
            }

            else -> {
                fragment.startActivity(cartIntent)
                true
            }
        }
    }

    override fun onConnectivityChanged(isConnected: Boolean) {
        // Repeated reports of the same state are dropped, so observers see only real changes.
        if (_connected.value != null && _connected.value == isConnected) return

        _connected.value = isConnected
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        super.onLoginStateChanged(isLogin)

        // On logout the in-memory bookmarks, list and sort go back to their defaults; logging in
        // does nothing here.
        if (!isLogin) {
            // Remove all bookmarks from memory.
            resetToDefaults()
        }
    }

    companion object {
        /**
         * Passed to every repository request from this class.
         */
        private val TAG = BookmarkItemFragmentViewModel::class.java.simpleName

        /**
         * handleActivityResult dispatches on these codes, so each must stay distinct from the
         * others and from codes the fragment handles itself.
         */
        private const val REQUEST_ADD_TO_CART = 256
        private const val REQUEST_COUPON_ACTIVITY = 1000
        private const val REQUEST_LIST_ITEM_ACTIVITY = 2000
        private const val REQUEST_MOVE_BOOKMARK_ITEM = 2001
        private const val REQUEST_MEMO_BOOKMARK_ITEM = 3000
        private const val REQUEST_EDIT_MEMO_BOOKMARK_ITEM = 3001
    }
}
