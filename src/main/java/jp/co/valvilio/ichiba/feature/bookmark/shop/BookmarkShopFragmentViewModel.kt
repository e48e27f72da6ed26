package jp.co.valvilio.ichiba.feature.bookmark.shop

import android.app.Application
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.EntryPointAccessors
import jp.co.valvilio.ichiba.feature.bookmark.BookmarkPreferences
import jp.co.valvilio.ichiba.feature.bookmark.shop.recyclerview.BookmarkShopAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.BookmarkShopSort
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete.BookmarkShopDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopListParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopListResponse
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigator
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.SortButton
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.ichiba.framework.viewmode.ViewModePreferences
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.lib.util.ViewUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.IntegerResIds
import unnamed.toLongStringRes
import unnamed.toShortStringRes
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.floor

/**
 * The shop tab's view model (BookmarkShopFragment, shared with the activity): the bookmarked
 * shops page by page from the bookmark repository, their deletion, sort and view mode, and the
 * coupons a coupon screen hands back.
 */
class BookmarkShopFragmentViewModel(
    app: Application,
    val popupMenu: PopupMenu,
    val navigatorFactory: NavigatorFactory,
    val sessionManager: SessionManager,
    private val bookmarkRepository: BookmarkRepository,
    private val memberRepository: MemberRepository,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    companion object {
        val TAG: String = BookmarkShopFragmentViewModel::class.java.simpleName
    }

    private val viewModePreferences = ViewModePreferences(app)
    private val bookmarkPreferences = BookmarkPreferences(app)

    /** Set by a handled deep link: the next resume skips its refresh. */
    val pendingFlag = AtomicBoolean(false)

    /** Edit mode is on. */
    val refreshingFlag = AtomicBoolean(false)

    /** The app went to the background in edit mode: the next resume keeps edit mode. */
    val loadingFlag = AtomicBoolean(false)

    sealed class State {
        data object ErrorState : State()
        data object MaintenanceState : State()
        data object NoItemState : State()
        data object LoadedState : State()
    }

    sealed class Event {
        data class BFFError(val error: BFFFeatureError?) : Event()
        data class ApiErrorEvent(val error: Exception) : Event()
        data object SuccessResult : Event()
    }

    private val mutableState = MutableLiveData<State>()
    val stateLiveData: LiveData<State> = mutableState.toLiveData()

    private val mutableProgress = MutableLiveData(false)
    val progressVisible: LiveData<Boolean> = mutableProgress.toLiveData()

    private val mutableShops = MutableLiveData<List<BookmarkShopAdapterItem>?>()
    val shops: LiveData<List<BookmarkShopAdapterItem>?> = mutableShops.toLiveData()

    private val events = Channel<Event>(onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val eventFlow = events.receiveAsFlow()

    private var loadJob: Job? = null

    /** The app-scope login state; null when it cannot be had. */
    val loginLiveData: ObserveOnlyLiveData<Boolean>?
        get() = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider().get(LoginState::class.java)
        }.getOrNull()?.isLogin

    /** The app-scope connectivity state; null when it cannot be had. */
    val connectivityLiveData: LiveData<Boolean>?
        get() = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider().get(ConnectivityState::class.java)
        }.getOrNull()?.isNetworkConnected

    // Sort

    val sort: BookmarkShopSort get() = bookmarkPreferences.getShopSort()

    val savedSortOption: SortButton.SortOption
        get() = SortButton.SortOption(sort.toShortStringRes(), sort.toLongStringRes(), sort)

    val defaultSortOption: SortButton.SortOption
        get() {
            val option: BookmarkShopSort = BookmarkShopSort.RegisterDateDesc
            return SortButton.SortOption(option.toShortStringRes(), option.toLongStringRes(), option)
        }

    val sortOptions: ArrayList<SortButton.SortOption>
        get() = ArrayList(
            listOf(BookmarkShopSort.RegisterDateDesc, BookmarkShopSort.RegisterDateAsc).map {
                SortButton.SortOption(it.toShortStringRes(), it.toLongStringRes(), it)
            }
        )

    /** Stores a changed sort; the caller reloads. */
    fun saveSortOption(value: BookmarkShopSort) {
        if (value != bookmarkPreferences.getShopSort()) {
            bookmarkPreferences.setShopSort(value)
        }
    }

    // View mode

    val viewMode: ViewMode get() = viewModePreferences.getViewMode(ViewModePreferences.Screen.ALL)

    val viewModeOption: ViewModeButton.ViewModeOption get() = viewModeOptionOf(viewMode)

    val listViewModeOption: ViewModeButton.ViewModeOption get() = viewModeOptionOf(ViewMode.List)

    val viewModeOptions: ArrayList<ViewModeButton.ViewModeOption>
        get() = ArrayList(listOf(ViewMode.List, ViewMode.Grid).map { viewModeOptionOf(it) })

    private fun viewModeOptionOf(mode: ViewMode): ViewModeButton.ViewModeOption {
        val app = getApplication<Application>()
        val drawable: Drawable = ResourcesCompat.getDrawable(app.resources, mode.imageResources, null)!!
        return ViewModeButton.ViewModeOption(drawable, mode)
    }

    fun saveViewMode(value: ViewMode) {
        viewModePreferences.setViewMode(ViewModePreferences.Screen.ALL, value)
    }

    /**
     * One column in list mode; in grid mode as many 172dp cells as the screen's real width holds.
     */
    val spanCount: Int
        get() {
            val app = getApplication<Application>()
            return when (viewMode) {
                ViewMode.List -> app.resources.getInteger(IntegerResIds.span_count_list_view)
                ViewMode.Grid -> floor(DeviceUtil.getScreenRealSize(app).x / ViewUtil.dpToPx(172f)).toInt()
            }
        }

    // Loading

    fun markPending() {
        pendingFlag.set(true)
    }

    /** Reloads from the first page when the cache is stale or nothing is shown yet. */
    fun refreshShops() {
        viewModelScope.launch {
            val cacheState = runCatching {
                bookmarkRepository.isCacheValid(TAG, BookmarkShopListParam())
            }.getOrNull()
            if (cacheState != jp.co.valvilio.lib.cache.CacheState.Valid) {
                loadShops(resetResults = true)
            } else if (shops.value.isNullOrEmpty()) {
                loadShops(resetResults = false)
            } else {
                trackPageView()
            }
        }
    }

    /**
     * resetResults reloads from the first page (cancelling a running load); otherwise the next page
     * is appended, and a call while a load runs is dropped.
     */
    fun loadShops(resetResults: Boolean) {
        if (loadJob?.isActive == true && !resetResults) {
            return
        }
        loadJob?.cancel()
        val offset = if (resetResults) 0 else shops.value?.size ?: 0
        mutableProgress.value = true

        val job = viewModelScope.launch {
            val memberInfo = runCatching {
                memberRepository.getMemberInformationFromCache(MemberInfoParam(true))
            }.getOrNull()
            val rank = memberInfo?.pointInfo?.getRank() ?: MemberRank.All
            val param = BookmarkShopListParam.Builder()
                .sort(sort)
                .offset(offset)
                .userRank(rank)
                .couponFlag(true)
                .build()
            try {
                val response: BookmarkShopListResponse? =
                    bookmarkRepository.getBookmarkShop(TAG, param, resetResults)
                mutableProgress.value = false
                val error = response?.error
                if (response == null || error != null) {
                    if (resetResults) mutableShops.value = null
                    mutableState.value = if (error?.isMaintenance() == true) State.MaintenanceState else State.ErrorState
                    return@launch
                }
                val current = if (resetResults) emptyList() else shops.value ?: emptyList()
                val newItems = response.bookmarkShopInfo?.getBookmarkShopList()
                    ?.map { BookmarkShopAdapterItem(it) } ?: emptyList()
                // An empty later page leaves the list as it is.
                if (resetResults || shops.value == null || newItems.isNotEmpty()) {
                    mutableShops.value = current + newItems
                }
                mutableState.value = if (shops.value.isNullOrEmpty()) State.NoItemState else State.LoadedState
            } catch (exception: Exception) {
                if (exception is CancellationException) throw exception
                mutableProgress.value = false
                if (resetResults) mutableShops.value = null
                mutableState.value = if (ErrorParser.parseAPIError(exception).isMaintenanceError()) {
                    State.MaintenanceState
                } else {
                    State.ErrorState
                }
            }
        }
        job.invokeOnCompletion { trackPageView() }
        loadJob = job
    }

    /** Clears the list (logout). */
    fun resetList() {
        loadJob?.cancel()
        mutableProgress.value = false
        mutableShops.value = null
    }

    /** Drops one shop from the shown list only (its deletion was done by the popup menu). */
    fun removeItem(item: BookmarkShopAdapterItem) {
        mutableShops.value = shops.value?.toMutableList()?.also { it.remove(item) }
        if (shops.value.isNullOrEmpty()) {
            mutableState.value = State.NoItemState
        }
    }

    /**
     * Deletes the shops on the server; the list changes only when the server reports no error.
     * One tracking event a shop, with 1 for a deletion and 0 otherwise.
     */
    fun deleteShops(items: List<BookmarkShopAdapterItem>) {
        viewModelScope.launch {
            var result = 0
            try {
                val ids = items.mapNotNull { it.data.id }
                val response = bookmarkRepository.deleteBookmarkShop(BookmarkShopDeleteParam(ids))
                val error = response.body?.bookmarkShopDeleteInfo?.error
                if (error != null) {
                    events.send(Event.BFFError(error))
                } else {
                    mutableShops.value = shops.value?.toMutableList()?.also { it.removeAll(items) }
                    if (shops.value.isNullOrEmpty()) {
                        mutableState.value = State.NoItemState
                    }
                    result = 1
                    events.send(Event.SuccessResult)
                }
            } catch (exception: Exception) {
                events.send(Event.ApiErrorEvent(exception))
            }
            items.forEach { trackingRepository.sendTrackingCatching(buildDeleteTrackingParam(it, result)) }
        }
    }

    /** Puts the coupons that the coupon screen hands back on the shop they belong to. */
    fun applyCouponResult(data: Intent?) {
        val navigator = navigatorFactory.get(BookmarkCouponNavigator::class.java) ?: return
        val result = navigator.getResult(data) ?: return
        shops.value?.firstOrNull { it.data.id == result.shopId }?.let { item ->
            item.data.coupons = result.coupons
        }
    }

    // Tracking

    fun trackPageView() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildPageViewTrackingParam())
            TrackingState.latestReferrer = TrackingUtil.createReferrer("bookmark", "shop")
        }
    }

    fun buildPageViewTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = "bookmark"
        page = "shop"
        putIfExists("reslayout", viewMode.trackingValue)
        putIfExists("sort", sort.trackingValue)
        putIfExists("itemnum", shops.value?.size ?: 0)
    }

    /** The coupon list's page view, sent by the coupon screen. */
    fun buildCouponViewParam(shopId: Int, shopUrlId: Int?): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = "bookmark"
        page = "bookmark_coupon_list"
        putIfExists("shopid", shopUrlId ?: shopId)
    }

    /** The coupon button's click, sent by the coupon screen with the coupon it acquires. */
    fun buildCouponClickParam(shopId: Int, shopUrlId: Int?): TrackingParam = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        referrer = TrackingUtil.createReferrer("bookmark", "shop")
        targetElement = TrackingUtil.createTargetElement("bookmark", "shop", "Coupon")
        putIfExists("shopid", shopUrlId ?: shopId)
    }

    private fun buildDeleteTrackingParam(item: BookmarkShopAdapterItem, result: Int): TrackingParam = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        referrer = TrackingUtil.createReferrer("bookmark", "shop")
        targetElement = TrackingUtil.createTargetElement("bookmark", "shop", "Delete")
        putIfExists("shopidlist", item.data.shopId)
        putIfExists("bookmark_delete_shop", result)
    }
}
