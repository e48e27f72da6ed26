/*
 * Loads item rankings page by page through the repository and publishes them as a list for
 * display. The published list puts a last-update header first, then the ranked items, with ad
 * entries inserted among them. Raw items build up in adapterItems, and each display list is
 * rebuilt from them. The request parameters in rankingItemParam drive every request: applyFilter
 * sets the genre and gender and resets the page to 1, and loadItems fetches that page and moves
 * the page on after each non-empty result. Subclasses supply the page and section names used for
 * tracking, and may override how parameters are read and stored.
 */
package jp.co.valvilio.ichiba.ranking.item

import android.app.Application
import android.content.Context
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.android.R
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.ads.AdsPreferences
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItem
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemPeriod
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.common.PaginationHelper
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.ranking.RankingPreferences
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFilter
import jp.co.valvilio.ichiba.ranking.item.recyclerview.RankingItemAdapterModel
import jp.co.valvilio.ichiba.ranking.item.recyclerview.RankingItemAdapterModelAd
import jp.co.valvilio.ichiba.ranking.item.recyclerview.RankingItemAdapterModelHeader
import jp.co.valvilio.ichiba.ranking.item.recyclerview.RankingItemAdapterModelItem
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository
import jp.co.valvilio.sdtd.user.LoginService

abstract class RankingItemFragmentViewModel(
    app: Application,
    private val ratTracker: RatTracker,
    private val rankingRepository: RankingRepository,
    val configManager: ConfigManager,
    private val loginService: LoginService,
    private val itemScreenLauncher: ItemScreenLauncher
) : CoreViewModel(app), ConnectivityListener {

    private val viewModePreferences = ViewModePreferences(app)
    private val rankingPreferences = RankingPreferences(app)
    private val adsPreferences = AdsPreferences(app)

    private val connectivity = MutableLiveData<Boolean>()
    private val isLoading = MutableLiveData<Boolean>(false)

    /**
     * Holds the full display list (header, items and ads), while adapterItems keeps only the items
     * fetched so far.
     */
    private val displayAdapterItems = MutableLiveData<ArrayList<RankingItemAdapterModel>>()
    var adapterItems: ArrayList<RankingItemAdapterModel>? = null
        private set
    var headerAdapterItem: RankingItemAdapterModel? = null
        private set
    var currentFilter: RankingItemMainFilter? = null
        private set
    private var rankingItemParam: RankingItemParam = RankingItemParam()

    /**
     * Holds the single ranking request that may be running; loadItems swaps it for each new
     * request.
     */
    private var disposable: Disposable = EmptyDisposable()

    /**
     * Handed out as the same object rather than a copy, so every holder sees and can change one
     * shared flag.
     */
    private val refreshRequested = AtomicBoolean(false)

    /**
     * Read from resources on each access, so it follows the current view mode; it sets ad
     * placement and the row and column used in tracking.
     */
    val spanCount: Int
        get() = getApplication<Application>().resources.getInteger(when (viewMode) {
            ViewMode.List -> R.integer.span_count_ranking_item_list
            ViewMode.Grid -> R.integer.span_count_ranking_item_grid
        })

    @CallSuper
    open fun getParam(): RankingItemParam {
        val genre = currentFilter?.genre

        val builder = rankingItemParam.edit()
        // A missing genre counts as level 0. Gender is dropped only below the top level: at level
        // 2 the returned param has no gender, at level 1 it keeps it. The stored param is left
        // unchanged.
        if ((genre?.genreLevel ?: 0) > 1) {
            builder.gender(null)
        }

        return builder.build()
    }

    open fun setParam(param: RankingItemParam) {
        rankingItemParam = param
    }

    fun insertAds(items: ArrayList<RankingItemAdapterModel>): ArrayList<RankingItemAdapterModel> {
        // With custom ads off, ad models are generated through the pagination helper. Each one
        // takes the next counter value (1, 2, ...) and the user's stored genre tree.
        return if (!adsPreferences.isCustomAdsEnabled) {
            var counter = 1
            PaginationHelper.paginateWithInserts(items, items.size, 1, 20, spanCount) {
                RankingItemAdapterModelAd(
                    counter++,
                    rankingPreferences.loadGenreTree(loginService.userId)
                )
            }
        } else {
            // Copies the list, so adding the header later does not change adapterItems.
            ArrayList(items)
        }
    }

    fun getLoadingState(): LiveData<Boolean> = isLoading

    fun getConnectivityState(): LiveData<Boolean> = connectivity

    fun getRefreshRequested(): AtomicBoolean = refreshRequested

    fun requestRefresh() {
        refreshRequested.set(true)
    }

    fun openItemDetail(context: Context?, item: RankingItem, position: Int) {
        val columnCount = spanCount
        // Turns a flat position into 1-based grid coordinates: position 5 with 2 columns gives row
        // 3, column 2.
        val params = createTransitionParam(item, position / columnCount + 1, position % columnCount + 1)

        val builder = ItemDetailBuilder()
            .setShopId(item.shopId?.toInt()?.toLong())
            .setItemId(item.itemId?.toInt()?.toLong())
            .setItemUrl(item.itemUrl)
            .setSearchFrom(2)
            .setTrackingParam(params)

        // With no context the item screen is not opened.
        if (context != null) {
            itemScreenLauncher.launch(context, builder.buildIntent(context))
        }
    }

    /**
     * Rebuilds the display from the stored items with the current span count. With no items, the
     * result is just the header, if one exists, or an empty list.
     */
    fun refreshDisplayItems() {
        val items = adapterItems
        displayAdapterItems.value = if (items == null || items.isEmpty()) {
            arrayListOf()
        } else {
            insertAds(items)
        }.apply {
            headerAdapterItem?.let { headerItem ->
                add(0, headerItem)
            }
        }
    }

    fun trackScreen() {
        ratTracker.track(createPageViewParam())
        // Also stores the joined section and page name in RatConstants.value, besides sending the
        // page view.
        RatConstants.value = RatFormatter.joinSscAndPgn(sectionName, pageName)
    }

    override fun onConnectivityChanged(isConnected: Boolean) {
        // Posts only on a real change. The state starts null, so the first call always posts.
        if (getConnectivityState().value != isConnected) {
            connectivity.value = isConnected
        }
    }

    fun applyFilter(filter: RankingItemMainFilter): Boolean {
        // Returns true only when the filter differs. Nothing is fetched here, so callers must call
        // loadItems to see the new filter.
        return (!filter.matches(currentFilter, false)).also { isDifferent ->
            if (isDifferent) {
                currentFilter = filter
                setParam(
                    getParam().edit()
                        .genreId(currentFilter?.genre?.genreId?.toString())
                        .gender(currentFilter?.gender)
                        .page(1) // Reset page
                        .build()
                )
            }
        }
    }

    fun checkCacheValid(): Single<CacheState> {
        return rankingRepository.checkCache(logTag, getParam())
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess {
                // An expired cache sets the display to null, which is different from the empty
                // list used for "no items".
                if (it == CacheState.Expired) {
                    displayAdapterItems.value = null
                }
            }
    }

    /**
     * Skips null entries; a response with no item list gives an empty list.
     */
    fun createAdapterItems(response: RankingItemResponse): ArrayList<RankingItemAdapterModel> {
        return ArrayList(
            response.items
                ?.filterNotNull()
                ?.map { RankingItemAdapterModelItem(it) }
                ?: listOf()
        )
    }

    /**
     * The genre parameter is null when no filter has been applied.
     */
    open fun createPageViewParam(): PageViewTrackerParam =
        PageViewTrackerParam().apply {
            setSsc(sectionName)
            pageName = this@RankingItemFragmentViewModel.pageName
            putParam("reslayout", viewMode.trackingValue)
            putParam(
                "genre",
                currentFilter?.genre?.genreId?.toString()
            )
        }

    fun createTransitionParam(
        item: RankingItem,
        row: Int,
        column: Int
    ) = TransitionTrackerParam().apply {
        actionType = TransitionTrackerParam.RatTransitionTrackerActionType.CLICK
        referrer = "$sectionName:$pageName"
        setTargetPositions(row, column)
        putParam("target_ele", "$sectionName:$pageName.Open")
        putParam("reslayout", viewMode.trackingValue)
        eventType = "pv"
    }

    /**
     * Read from preferences on every access, so span count and tracking always use the latest
     * stored mode.
     */
    val viewMode: ViewMode
        get() = viewModePreferences.getViewMode(ViewModePreferences.Screen.ALL)

    fun getDisplayItems(): LiveData<ArrayList<RankingItemAdapterModel>> = displayAdapterItems

    fun loadItems(
        forceRefresh: Boolean,
        onSuccess: Consumer<RankingItemResponse>?,
        onError: Consumer<Throwable>?
    ) {
        // A finished request in RxJava 2 reports itself as disposed. So while one is still
        // running, a non-forced call does nothing, and a forced call cancels it and starts again.
        if (disposable.isDisposed || forceRefresh) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
            if (forceRefresh) {
                setParam(getParam().edit().page(1).build())
            }

            // Stop paging past the last available ranking page
            if (getParam().page > 34) {
                // Returns before the loading flag is set, so reaching the end never shows a
                // loading state.
                return
            }

            isLoading.value = true
            disposable = rankingRepository.fetchRanking(logTag, getParam(), forceRefresh)
                .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess { response ->
                    response?.items?.let {
                        // An empty page changes nothing, not even the page number, so the next
                        // load asks for the same page again.
                        if (it.isNotEmpty()) {
                            val adapterItemsPreviouslyInitialized =
                                if (forceRefresh) arrayListOf() else (adapterItems ?: arrayListOf())

                            // Build the header only when starting a new list
                            if (adapterItemsPreviouslyInitialized.isEmpty()) {
                                // If the response has no build date, the previous header is kept.
                                response?.data?.let { data ->
                                    data.lastBuildDate?.let { lastUpdateSource ->
                                        val app = getApplication<Application>()
                                        IchibaDateTime(
                                            lastUpdateSource,
                                            DateType.httpDate
                                        ).formatWith(
                                            SimpleDateFormat(
                                                app.getString(
                                                    if (getParam().period == RankingItemPeriod.Realtime)
                                                        R.string.ranking_last_update_display_format_real_time
                                                    else
                                                        R.string.ranking_last_update_display_format
                                                ),
                                                Locale.JAPAN
                                            )
                                        ).run {
                                            headerAdapterItem = RankingItemAdapterModelHeader(this)
                                        }
                                    }
                                }
                            }

                            val adapterItems = adapterItemsPreviouslyInitialized.apply {
                                addAll(createAdapterItems(response))
                            }
                            this.adapterItems = adapterItems
                            displayAdapterItems.value = insertAds(adapterItems).apply {
                                headerAdapterItem?.let { headerItem ->
                                    add(0, headerItem)
                                }
                            }
                            // Moves to the next page only after items arrived: loading page 3
                            // leaves the param at page 4.
                            setParam(getParam().edit().page(getParam().page + 1).build())
                        }
                    }
                }
                .doOnEvent { response, throwable ->
                    if (response != null) {
                        // Runs for every response, including empty ones that changed no state.
                        onSuccess?.accept(response)
                    }
                    if (throwable != null) {
                        // Only a failed refresh clears the list; a failed next page keeps the
                        // items already shown.
                        if (forceRefresh) {
                            adapterItems = null
                            displayAdapterItems.value = arrayListOf()
                        }
                        onError?.accept(throwable)
                    }
                }
                .doFinally { isLoading.value = false }
                .subscribe({ }, { })
        }
    }

    override fun onCleared() {
        // Cancels any running request so its callbacks cannot update LiveData after the ViewModel
        // is cleared.
        disposable.dispose()
        super.onCleared()
    }

    abstract val pageName: String

    abstract val sectionName: String

    companion object {

        /**
         * The base class's simple name, the same for every subclass, is passed to each repository
         * call.
         */
        private val logTag = RankingItemFragmentViewModel::class.java.simpleName
    }
}
