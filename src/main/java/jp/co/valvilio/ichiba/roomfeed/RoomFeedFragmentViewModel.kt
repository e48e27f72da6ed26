/*
 * Holds the feed screen's state as LiveData and loads it through RoomFeedRepository, turning each
 * response into a header row followed by body rows. fetchRoomFeed drives the main path: it sets
 * the loading flag, stores the response, publishes adapter items only when they differ, sends a
 * page-view event and then calls the caller's callbacks. The stored response also feeds the
 * page-view and item-click tracking parameters, so those read whatever the last fetch or cache
 * check left there. showPopupMenu and onActivityResult work as a pair: a bookmark chosen from the
 * menu is kept in pendingBookmarkItem until the login activity returns RESULT_OK.
 */
package jp.co.valvilio.ichiba.roomfeed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valvilio.ecma.openapi.ichiba.models.RoomFeedItems
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedResponse

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.room.RoomFeedParam
import jp.co.valvilio.ichiba.bff.room.getContents
import jp.co.valvilio.ichiba.bff.room.getHeader
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.roomfeed.recyclerView.RoomFeedAdapterItem
import jp.co.valvilio.ichiba.roomfeed.repository.RoomFeedRepository
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListener
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListener
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

import kotlin.math.floor

class RoomFeedFragmentViewModel @Inject constructor(
    app: Application,
    private val loginManager: IchibaInAppLoginManager,
    val ratTracker: RatTracker,
    val roomFeedRepository: RoomFeedRepository,
    private val prefectureProvider: DefaultPrefectureProvider,
    val bookmarkRepository: BookmarkRepository,
    val itemScreenLauncher: ItemScreenLauncher
) : CoreViewModel(app), ConnectivityListener {

    private val _isLoading = MutableLiveData(false)
    /**
     * Seeded from the login manager at construction and afterwards changed only by
     * onLoginStateChanged.
     */
    private val loginStatus = MutableLiveData(loginManager.isLoggedIn())
    /**
     * Has no initial value, so observers get nothing until the first onConnectivityChanged call.
     */
    private val connected = MutableLiveData<Boolean>()
    private val _adapterItems = MutableLiveData<ArrayList<RoomFeedAdapterItem>>()

    /**
     * Last successful response; it is set to null after a failed fetch or an expired cache, and
     * the tracking builders then skip their response-based fields.
     */
    private var response: RoomFeedResponse? = null
    private var popupMenu: CommonPopupMenu? = null
    private var popupMenuListenerFactory: CommonPopupMenuListenerFactory? = null
    /**
     * Current fetch subscription; fetchRoomFeed treats a value that is not disposed as a fetch
     * still in flight.
     */
    private var disposable: Disposable = EmptyDisposable()

    fun getLoadingLiveData(): LiveData<Boolean> = _isLoading

    fun getLoginStatusLiveData(): LiveData<Boolean> = loginStatus

    fun getConnectedLiveData(): LiveData<Boolean> = connected

    fun getAdapterItems(): LiveData<ArrayList<RoomFeedAdapterItem>> = _adapterItems

    fun getLoginManager(): IchibaInAppLoginManager = loginManager

    fun getPopupMenu(): CommonPopupMenu? = popupMenu

    fun getResponse(): RoomFeedResponse? = response

    /**
     * Drops the factory and the menu and detaches the listener, which holds the fragment passed to
     * showPopupMenu.
     */
    fun releasePopupMenu() {
        popupMenuListenerFactory = null
        popupMenu?.listener = null
        popupMenu = null
    }

    @VisibleForTesting
    fun clearAdapterItems() {
        _adapterItems.value = null
    }

    /**
     * Only RESULT_OK is handled; on any other result a pending bookmark stays stored until a later
     * successful login result or a new popup selection replaces it.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // login request started from the popup menu
            602 -> {
                pendingBookmarkItem?.let {
                    // Uses the factory from the latest showPopupMenu call; if releasePopupMenu ran
                    // in between, the factory is null and the pending item is cleared without
                    // being added.
                    popupMenuListenerFactory?.addBookmarkItem(it.shopId, it.itemId)
                    pendingBookmarkItem = null
                }
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Builds nothing when the fragment has no context; each call replaces the previous menu and
     * factory.
     */
    fun showPopupMenu(fragment: CoreFragment) {
        fragment.context?.run {
            val menuItemListener = MenuItemListener(ratTracker, "feed:feed_room:actionmenu")
            val listenerFactory = CommonPopupMenuListenerFactory(
                this,
                prefectureProvider,
                bookmarkRepository,
                menuItemListener
            )
            this@RoomFeedFragmentViewModel.popupMenuListenerFactory = listenerFactory

            val commonPopupMenu = CommonPopupMenu(this, ratTracker, listenerFactory, loginManager = getLoginManager())
            // The listener always starts the login activity but records the item only when both
            // IDs are non-null, so onActivityResult has something to bookmark only in that case.
            commonPopupMenu.listener = CommonPopupMenuListener { shopId, itemId ->
                if (shopId != null && itemId != null) {
                    pendingBookmarkItem = BookmarkItem(shopId, itemId)
                }
                fragment.startActivityForResult(
                    commonPopupMenu.loginManager.createLoginIntent(),
                    602
                )
            }
            popupMenu = commonPopupMenu
        }
    }

    /**
     * Worked example: a 1080 px wide display at density 3 gives 176dp = 528 px, and floor(1080 /
     * 528) = 2 columns.
     */
    fun calculateColumnCount(): Int {
        val screenWidth = DeviceUtils.getDisplaySize(getApplication<Application>()).x.toFloat()
        // minimum width of one item: 176dp
        val itemMinWidth = ViewUtils.dpToPxFloat(176f)
        return floor(screenWidth / itemMinWidth).toInt()
    }

    fun openItemDetail(context: Context?, item: RoomFeedItems, position: Int) {
        // Positions are 0-based while row and column are 1-based: with 2 columns, position 5 gives
        // row 5 / 2 + 1 = 3 and column 5 % 2 + 1 = 2.
        val columnCount = calculateColumnCount()
        val row = position / columnCount + 1
        val column = position % columnCount + 1
        val param = createItemTrackerParam(item, row, column)

        val builder = ItemDetailBuilder()
            .setShopId(item.shopId?.toLong())
            .setItemId(item.itemId?.toLong())
            .setItemUrl(item.itemUrl)
            .setItemCode(item.itemCode)
            .setItemUrl(item.itemUrl)
            .setSearchFrom(20)
            .setTrackingParam(param)

        // Without a context the tracking parameter and builder are still created, but nothing is
        // launched.
        context?.let {
            itemScreenLauncher.launch(it, builder.buildIntent(it))
        }
    }

    /**
     * Both callbacks may be null; onSuccess gets the response and onError gets the failure, each
     * after the LiveData and tracking updates have run.
     */
    fun fetchRoomFeed(
        forceRefresh: Boolean,
        onSuccess: Consumer<RoomFeedResponse>?,
        onError: Consumer<Throwable>?
    ) {
        // Already being fetched
        if (!disposable.isDisposed && !forceRefresh) {
            return
        }

        // Cancel any ongoing fetch
        if (!disposable.isDisposed) {
            // Disposing the earlier request also runs its doFinally, which is why the loading flag
            // is set to true only after this step.
            disposable.dispose()
        }

        _isLoading.value = true

        disposable = roomFeedRepository.getRoomFeed(TAG, RoomFeedParam(), forceRefresh)
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess {
                response = it

                // A null value counts as an empty list, so an empty new list after
                // clearAdapterItems leaves the LiveData at null.
                val existingItems = _adapterItems.value ?: ArrayList()
                val newItems = createAdapterItem(it)

                // Prevent unneeded re-render
                if (!existingItems.toTypedArray().contentDeepEquals(newItems.toTypedArray())) {
                    _adapterItems.value = newItems
                }

                // Runs after the response is stored, so the page-view parameters read the new
                // contents.
                sendPageViewTracking(true)
            }
            .doOnError {
                response = null
                // A failure publishes an empty list, unlike clearAdapterItems and an expired
                // cache, which publish null.
                _adapterItems.value = arrayListOf()
                sendPageViewTracking(false)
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
                _isLoading.value = false
            }
            .subscribe({ }, { })
    }

    override fun onConnectivityChanged(connected: Boolean) {
        // Writes only on change, so observers are not notified again for the same state.
        if (this.connected.value != connected) {
            this.connected.value = connected
        }
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        loginStatus.value = isLogin

        // Setting null means the next fetch publishes its list even when it matches the items
        // shown before the login change.
        clearAdapterItems()
    }

    /**
     * The clearing below happens only once the caller subscribes; an Expired state drops both the
     * response and the items.
     */
    fun isCacheValid(): Single<CacheState> {
        return roomFeedRepository.isCacheValid(TAG, RoomFeedParam())
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { state ->
                if (state == CacheState.Expired) {
                    response = null
                    _adapterItems.value = null
                }
            }
    }

    /**
     * The header row comes first, then one body row per item in order; a missing header or
     * contents is left out, so a response with neither yields an empty list.
     */
    fun createAdapterItem(response: RoomFeedResponse): ArrayList<RoomFeedAdapterItem> {
        val adapterItems = ArrayList<RoomFeedAdapterItem>()

        response.getHeader()?.let {
            adapterItems.add(RoomFeedAdapterItem(BaseAdapter.ViewType.Header.value, it))
        }

        response.getContents()?.items?.forEach { item ->
            adapterItems.add(RoomFeedAdapterItem(BaseAdapter.ViewType.Body.value, item))
        }

        return adapterItems
    }

    /**
     * On failure only the page name is set. On success the recommended IDs and tracking tag come
     * from the stored response, and an empty tag is skipped.
     */
    fun createPageViewTrackerParam(success: Boolean): PageViewTrackerParam {
        val trackerParam = RoomFeedTrackerParam()
        if (success) {
            trackerParam.setSsc("feed")
            trackerParam.setPageName("feed_room")

            getResponse()?.run {
                val contents = getContents()
                contents?.let {
                    trackerParam.setRecommendItemIds(contents.items)

                    contents.trackingTag?.let { trackingTag ->
                        if (trackingTag.isNotEmpty()) {
                            trackerParam.setTrackingTag(trackingTag)
                        }
                    }
                }
            }
        } else {
            trackerParam.setPageName("feed_error")
        }
        return trackerParam
    }

    fun sendPageViewTracking(success: Boolean) {
        val trackerParam = createPageViewTrackerParam(success)
        ratTracker.track(trackerParam)

        // The joined "feed" and "feed_room" value is written after every fetch, whether it
        // succeeded or failed.
        val sscAndPageNameForNextScreen = RatFormatter.joinSscAndPgn(
            "feed",
            "feed_room"
        )
        RatConstants.value = sscAndPageNameForNextScreen
    }

    /**
     * Row and column are used as given; openItemDetail passes 1-based values.
     */
    fun createItemTrackerParam(
        item: RoomFeedItems,
        row: Int,
        column: Int
    ): TransitionTrackerParam {
        val param = TransitionTrackerParam()
        param.setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK)
        param.setReferrer("feed:feed_room")
        param.setTargetPositions(row, column)
        param.putParam("target_ele", "feed:feed_room.Open")

        // The tracking tag comes from the last stored response, not from the item, and is added
        // only when non-empty.
        getResponse()?.getContents()?.let { contents ->
            contents.trackingTag?.let { trackingTag ->
                if (trackingTag.isNotEmpty()) {
                    param.putCustomString("rtg", trackingTag)
                }
            }
        }

        // Added only when present and non-empty, the same rule as the tracking tag.
        item.cp?.collectId?.let {
            if (it.isNotEmpty()) {
                param.putCustomString("colle_id", it)
            }
        }

        param.eventType = "pv"
        return param
    }

    /**
     * Written by the popup listener, then read and cleared in onActivityResult.
     */
    private var pendingBookmarkItem: BookmarkItem? = null

    private data class BookmarkItem(
        val shopId: Long,
        val itemId: Long
    )

    companion object {
        /**
         * The same TAG and a new RoomFeedParam are passed to both getRoomFeed and isCacheValid.
         */
        private val TAG = RoomFeedFragmentViewModel::class.java.simpleName
    }
}
