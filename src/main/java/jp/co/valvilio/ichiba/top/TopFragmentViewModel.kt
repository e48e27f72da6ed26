/*
 * Backs the app's top screen. It picks which widget types the list shows, based on tablet versus
 * phone, login state and the custom-ads setting. On refresh it starts up to eleven parallel
 * requests, one of them a coroutine. These cover ranking, member info, bookmarks, browsing
 * history, display ads, maintenance, home screen, notification count and the MNO banner. Each
 * finished request folds its result into an immutable TopFragmentInfoHolder under a shared
 * per-refresh lock and republishes it through LiveData. A map of outstanding request keys tracks
 * progress, and the emission that empties it publishes the holder with loading false and marks the
 * refresh done. It also routes UI events, records page views and handles the genre-tree activity
 * result by re-fetching the ranking.
 */
package jp.co.valvilio.ichiba.top

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.accessibility.AccessibilityManager
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.notification.manager.NotificationManager
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.ads.AdsPreferences
import jp.co.valvilio.ichiba.ads.repository.AdsRepository
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsParam
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsResponse
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.api.pitari.response.MNOBanner
import jp.co.valvilio.ichiba.bff.bookmark.item.get.BookmarkItemListParam
import jp.co.valvilio.ichiba.bff.bookmark.item.get.BookmarkItemListResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListParam
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.bff.home.HomeScreenParam
import jp.co.valvilio.ichiba.bff.home.HomeScreenResponse
import jp.co.valvilio.ichiba.bff.home.getSelectedCoupon
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoParam
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoResponse
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.cookie.CookieHelper
import jp.co.valvilio.ichiba.common.cookie.CookieKey
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.coroutine.toDisposable
import jp.co.valvilio.ichiba.maintenanceinfo.repository.MaintenanceInfoRepository
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository
import jp.co.valvilio.ichiba.ranking.RankingPreferences
import jp.co.valvilio.ichiba.ranking.RankingUtils
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFilter
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapterViewType
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapterViewType.*
import jp.co.valvilio.ichiba.top.repository.TopRepository
import jp.co.valvilio.sdtd.user.LoginService
import kotlin.concurrent.withLock
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

@Suppress(
    "TooManyFunctions",
    "ConstructorParameterNaming",
    "CommentOverPrivateProperty"
)
/**
 * Both the connectivity callback and the login callback write to their LiveData only when the
 * value actually changes, so observers are not re-notified with the value they already hold.
 */
class TopFragmentViewModel @Inject constructor(
    app: Application,
    loginManager: IchibaInAppLoginManager,
    private val ratTracker: RatTracker,
    private val loginService: LoginService,
    private val notificationManager: NotificationManager,
    private val adsRepository: AdsRepository,
    private val bookmarkRepository: BookmarkRepository,
    private val browsingHistoryRepository: BrowsingHistoryRepository,
    private val topRepository: TopRepository,
    private val maintenanceInfoRepository: MaintenanceInfoRepository,
    private val memberRepository: MemberRepository,
    private val rankingRepository: RankingRepository,
    private val pitariRepository: PitariRepository,
    private val eventHandler: EventHandler,
    private val configManager: ConfigManager,
    private val cookieHelper: CookieHelper
) : CoreViewModel(app), ConnectivityListener {

    /**
     * The list order is the order published through getAdapterItems. The four lists split on
     * tablet versus mobile and logged-in user versus guest. MNOBanner is written with its
     * TopAdapterViewType qualifier because the imported response class has the same simple name.
     */
    companion object {
        @JvmField
        val TAG: String = TopFragmentViewModel::class.java.simpleName
        /**
         * onGenreTreeResult has a parameter of the same name, so it reaches this value as
         * Companion.requestCode.
         */
        val requestCode: Int = 100
        /**
         * Logged-in phone layout: member-specific widgets such as MemberInfo, BenefitsStatus,
         * BrowsingHistoryItem, BookmarkItem, BuyAgain, SmartCoupon, RecommendItem and RecommendAd
         * appear only in the two user lists.
         */
        private val USER_WIDGETS_MOBILE = arrayListOf(
            Emergency,
            MemberInfo,
            BigBanner,
            JSEventBanner,
            BenefitsStatus,
            SubFestivalBannerA,
            BrowsingHistoryItem,
            BookmarkItem,
            TopAdapterViewType.MNOBanner,
            BuyAgain,
            DisplayAds,
            RunaAd,
            SmartCoupon,
            RecommendItem,
            SuperDeal,
            AppSpecialCampaign,
            RankingItem,
            RecommendAd,
            AppIntroduction,
            RecommendBanner,
            MakerRecommendItemDFP,
            MakerRecommendItemRuna,
            Kuji,
            Settings,
            Maintenance
        )
        /**
         * Same as the mobile user list except that SubFestivalBannerB takes the slot where the
         * mobile list has RunaAd.
         */
        private val USER_WIDGETS_TABLET = arrayListOf(
            Emergency,
            MemberInfo,
            BigBanner,
            JSEventBanner,
            BenefitsStatus,
            SubFestivalBannerA,
            BrowsingHistoryItem,
            BookmarkItem,
            TopAdapterViewType.MNOBanner,
            BuyAgain,
            DisplayAds,
            SubFestivalBannerB,
            SmartCoupon,
            RecommendItem,
            SuperDeal,
            AppSpecialCampaign,
            RankingItem,
            RecommendAd,
            AppIntroduction,
            RecommendBanner,
            MakerRecommendItemDFP,
            MakerRecommendItemRuna,
            Kuji,
            Settings,
            Maintenance
        )
        /**
         * Guest phone layout: Login replaces MemberInfo and all member-specific widgets are
         * absent.
         */
        private val GUEST_WIDGETS_MOBILE = arrayListOf(
            Emergency,
            Login,
            BigBanner,
            JSEventBanner,
            SubFestivalBannerA,
            TopAdapterViewType.MNOBanner,
            DisplayAds,
            RunaAd,
            SuperDeal,
            AppSpecialCampaign,
            RankingItem,
            AppIntroduction,
            RecommendBanner,
            MakerRecommendItemDFP,
            MakerRecommendItemRuna,
            Kuji,
            Settings,
            Maintenance
        )
        /**
         * Guest tablet layout differs from the guest phone one only by SubFestivalBannerB in place
         * of RunaAd.
         */
        private val GUEST_WIDGETS_TABLET = arrayListOf(
            Emergency,
            Login,
            BigBanner,
            JSEventBanner,
            SubFestivalBannerA,
            TopAdapterViewType.MNOBanner,
            DisplayAds,
            SubFestivalBannerB,
            SuperDeal,
            AppSpecialCampaign,
            RankingItem,
            AppIntroduction,
            RecommendBanner,
            MakerRecommendItemDFP,
            MakerRecommendItemRuna,
            Kuji,
            Settings,
            Maintenance
        )
    }

    private val rankingPreferences: RankingPreferences = RankingPreferences(app)
    private val appConfigPreferences: AppConfigPreferences = AppConfigPreferences(app)
    private val adsPreferences: AdsPreferences = AdsPreferences(app)
    /**
     * Seeded from the login manager once at construction; after that only onLoginStateChanged
     * updates it.
     */
    private val _loggedIn = MutableLiveData(loginManager.isLoggedIn())
    /**
     * Holds no value until the first connectivity callback, so observers get nothing before then.
     */
    private val _connected = MutableLiveData<Boolean>()
    private val _adapterItems = MutableLiveData<ArrayList<TopAdapterViewType>>()
    private val _fragmentInfoHolder = MutableLiveData<TopFragmentInfoHolder>()
    private val _isLoading = MutableLiveData(false)
    /**
     * refresh reads isDisposed on this to decide whether a load is still running; each refresh
     * replaces it with its own subscription, which is disposed when every sub-request has reported
     * or the stream errors.
     */
    private var request: Disposable = EmptyDisposable()
    /**
     * Maps a request key to its in-flight Disposable. Each callback removes its own key, and an
     * empty map is how doOnNext in refresh detects that the whole refresh has finished.
     */
    private var subRequests = ConcurrentHashMap<String, Disposable>()
    /**
     * Only set here, through requestPendingRefresh; the raw AtomicBoolean is handed out so callers
     * can read and clear it.
     */
    private val pendingRefresh = AtomicBoolean(false)
    /**
     * Set by Runa ad open events and consumed with getAndSet(false) when the next refresh builds
     * its holder, so it affects exactly one refresh.
     */
    private val skipRunaAdLoading = AtomicBoolean(false)
    private val skipMakerRecommendedItemRunaAdLoading = AtomicBoolean(false)
    /**
     * Starts true so consumeFirstLoad returns true only on its first call.
     */
    private val firstLoad = AtomicBoolean(true)

    /**
     * Compared against the current value first so a repeated callback with the same state triggers
     * no observer.
     */
    override fun onConnectivityChanged(isConnected: Boolean) {
        if (_connected.value != isConnected) {
            _connected.value = isConnected
        }
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        if (_loggedIn.value != isLogin) {
            _loggedIn.value = isLogin
        }
    }

    /**
     * Because of getAndSet, only the first caller gets true, even when calls come from several
     * threads at once.
     */
    fun consumeFirstLoad(): Boolean {
        return firstLoad.getAndSet(false)
    }

    fun getLoading(): LiveData<Boolean> {
        return _isLoading
    }

    fun getLoggedIn(): LiveData<Boolean> {
        return _loggedIn
    }

    fun getConnected(): LiveData<Boolean> {
        return _connected
    }

    /**
     * Returns the shared flag itself rather than a copy, so writes by the caller are seen here.
     */
    fun getPendingRefresh(): AtomicBoolean {
        return pendingRefresh
    }

    // visible for test
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createPageViewParam(transitionTrackerParam: TransitionTrackerParam?): PageViewTrackerParam {
        // The ssc, page name and page type are fixed here; trackPageView joins the same "top" and
        // "app_top" pair for RatConstants.
        val trackableParam = PageViewTrackerParam()
        trackableParam.setSsc("top")
        trackableParam.setPageName("app_top")
        trackableParam.setPageType("top")
        // Transition data is appended and merged only when a transition param was given; otherwise
        // the param carries just the fixed values.
        if (transitionTrackerParam != null) {
            trackableParam.appendParams(transitionTrackerParam)
            trackableParam.mergeCustomParams(transitionTrackerParam)
        }

        // Recorded as 1 or 0, the Int that isScreenReaderOn returns.
        trackableParam.setCustomNumber("screen_reader_on", isScreenReaderOn())
        return trackableParam
    }

    fun getAdapterItems(): LiveData<ArrayList<TopAdapterViewType>> {
        return _adapterItems
    }

    fun getConfigManager(): ConfigManager {
        return configManager
    }

    fun getFragmentInfo(): LiveData<TopFragmentInfoHolder> {
        return _fragmentInfoHolder
    }

    fun onGenreTreeResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        rankingMainFilter: RankingItemMainFilter?
    ): Boolean {
        // Stays false unless the request code matches, the result is RESULT_OK and the intent
        // carries the genre list. A null intent or a missing extra therefore returns false.
        var handled = false
        if (requestCode == Companion.requestCode && resultCode == Activity.RESULT_OK) {
            data?.getParcelableArrayListExtra<GenreSearchItem>("EXTRA_GENRE_TREE")
                ?.let {
                    // The genre tree is saved per user id, and the ranking fetch below reads it
                    // back through rankingPreferences.
                    RankingUtils.saveGenreTree(getApplication(), loginService.userId, it)
                    // Subscribed without a consumer; the result reaches the screen only through
                    // the doOnNext in fetchRankingObservable, which writes the holder to LiveData.
                    fetchRankingObservable(rankingMainFilter).subscribe()
                    handled = true
                }
        }

        return handled
    }

    fun getLoginService(): LoginService {
        return loginService
    }

    fun requestPendingRefresh() {
        pendingRefresh.set(true)
    }

    /**
     * Starts from the currently published holder, or an empty one if none exists, so the other
     * responses are kept. It emits one holder carrying the new ranking result, success or error,
     * and publishes it.
     */
    fun fetchRankingObservable(rankingMainFilter: RankingItemMainFilter?): Observable<TopFragmentInfoHolder> {
        return Observable.create<TopFragmentInfoHolder> { emitter ->
            var holder = _fragmentInfoHolder.value
            if (holder == null) {
                holder = TopFragmentInfoHolder()
            }
            val builder = RankingItemParam.Builder()

            // Genre id and genre level both come from the last entry of the saved tree, and the
            // level falls back to 0 when no tree is saved.
            val itemCloset = rankingPreferences.loadGenreTree(loginService.userId).lastOrNull()
            val lastGenreItem = rankingPreferences.loadGenreTree(loginService.userId).lastOrNull()
            builder.genreId(lastGenreItem?.genreId?.toString())
            // Example: a last entry at level 2 sends gender null, while level 1 or an empty tree
            // (level 0) sends the filter's gender, or null when the filter is null.
            val genreLevel = itemCloset?.genreLevel ?: 0
            // nullify gender when in deeper composed genre level
            if (genreLevel > 1) builder.gender(null) else builder.gender(rankingMainFilter?.gender)

            // Success and failure both arrive in doOnEvent; a failure is stored as a
            // ResponseInfoHolder with a null response and the throwable.
            rankingRepository.loadRanking(
                TAG,
                builder.build()
            )
                .compose(Transformers.defaultAndroidSingle())
                .doOnEvent { rankingItemResponse: RankingItemResponse?, throwable: Throwable? ->
                    holder = holder!!.toBuilder()
                        .setRankingItemResponse(ResponseInfoHolder(rankingItemResponse, throwable))
                        .build()
                    emitter.onNext(holder!!)
                }
                .subscribe()

        }.doOnNext { value: TopFragmentInfoHolder ->
            _fragmentInfoHolder.value = value
        }.compose(Transformers.defaultObservable())
    }

    /**
     * Opening either Runa ad only arms both skip flags and goes to no handler. Reload calls
     * refresh without force, so it does nothing while a refresh is still running. The MNO banner
     * event is handled and also sends a "pv" KPI event. Every other event goes straight to
     * eventHandler.
     */
    fun onEventTriggered(fragment: TopFragment, event: Event, rankingMainFilter: RankingItemMainFilter?) {
        if (event is Event.OpenRunaAd || event is Event.OpenMakerRecommendedItemRunaAd) {
            skipRunaAdLoading.set(true)
            skipMakerRecommendedItemRunaAdLoading.set(true)
        } else if (event is Event.Reload) {
            refresh(rankingMainFilter)
        } else if (event is Event.OpenMNOBanner) {
            eventHandler.handleEvent(
                fragment,
                event,
                rankingMainFilter
            )
            // The KPI send runs in a coroutine on the main dispatcher, tied to the view model
            // scope, so it is cancelled when the view model is cleared.
            viewModelScope.launch(Dispatchers.Main) {
                pitariRepository.sendKpiEvent(
                    "pv",
                    mapOf("cp" to JSONObject().apply { put("pitari_home_sceen", "mno_banner") })
                )
            }
        } else {
            eventHandler.handleEvent(
                fragment,
                event,
                rankingMainFilter
            )
        }
    }

    /**
     * Reports touch exploration as 1 when enabled and 0 otherwise. A missing AccessibilityManager
     * makes the !! throw, and runCatching turns that into null, which also maps to 0.
     */
    fun isScreenReaderOn(): Int {
        return with(runCatching {
            ContextCompat.getSystemService(
                getApplication<Application>(),
                AccessibilityManager::class.java
            )!!.isTouchExplorationEnabled
        }.getOrNull()) {
            when (this) {
                null -> 0
                true -> 1
                else -> 0
            }
        }
    }

    fun trackPageView(transitionTrackerParam: TransitionTrackerParam?) {
        // The page view is tracked before RatConstants.value is updated with the joined ssc and
        // page name.
        getRatTracker().track(createPageViewParam(transitionTrackerParam))
        RatConstants.value = RatFormatter.joinSscAndPgn("top", "app_top")
    }

    fun getRatTracker(): RatTracker {
        return ratTracker
    }

    /**
     * The base list is copied into a new ArrayList, so the removals below never change the shared
     * companion lists. The result is published only when the returned Single is subscribed.
     */
    @SuppressLint("RestrictedApi")
    fun loadAdapterItems(): Single<ArrayList<TopAdapterViewType>> {
        var list: ArrayList<TopAdapterViewType>
        if (getApplication<Application>().resources.getBoolean(R.bool.isTablet)) {
            list = ArrayList(if (loginService.isLoggedIn) USER_WIDGETS_TABLET else GUEST_WIDGETS_TABLET)
        } else {
            list = ArrayList(if (loginService.isLoggedIn) USER_WIDGETS_MOBILE else GUEST_WIDGETS_MOBILE)
        }
        // With custom ads enabled, both Runa widgets and the DFP maker-recommend widget are
        // dropped, and the remaining order is kept.
        if (adsPreferences.isCustomAdsEnabled) {
            list.remove(RunaAd)
            list.remove(MakerRecommendItemRuna)
            list.remove(MakerRecommendItemDFP)
        }
        return Single.just(list)
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { topAdapterViewTypes: ArrayList<TopAdapterViewType> ->
                _adapterItems.value = topAdapterViewTypes
            }
    }

    @ExperimentalCoroutinesApi
    fun refresh(rankingMainFilter: RankingItemMainFilter?, forceRefresh: Boolean = false) {

        // A running refresh is left alone unless forced. A forced refresh disposes the running
        // subscription and every outstanding sub-request first, so stale callbacks are cut off.
        if (!request.isDisposed && !forceRefresh) {
            return
        } else if (!request.isDisposed) {
            // Disposing runs the old stream's doFinally, which sets loading false; the next step
            // then sets it back to true.
            request.dispose()
            subRequests.values.forEach {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
            subRequests.clear()
        }

        _isLoading.value = true

        // Each refresh gets a fresh key map, so keys left from a cancelled refresh cannot hold
        // back the completion check.
        subRequests = ConcurrentHashMap()

        val res = getApplication<Application>().resources

        Observable
            .create<TopFragmentInfoHolder> { emitter ->
                val lock = ReentrantLock()
                // Keys are registered while holding the lock, so no callback removes a key before
                // the whole set is in the map.
                lock.withLock {
                // The previous notification and coupon counts are carried over so the badges keep
                // their old values until new data arrives; each is 0 when there is no earlier
                // holder or value.
                val notificationCount: Int = _fragmentInfoHolder.value?.notificationCount ?: 0
                val couponCount =
                    _fragmentInfoHolder.value?.homeScreenResponse?.data.getSelectedCoupon()?.data?.count
                        ?: 0
                // Intermediate emissions all keep loading true from here, and only the final
                // emission in doOnNext clears it.
                var holder = TopFragmentInfoHolder.Builder()
                    .setLoading(true)
                    .setSkipRunaAdLoading(skipRunaAdLoading.getAndSet(false))
                    .setSkipMakerRecommendedItemRunaAdLoading(skipMakerRecommendedItemRunaAdLoading.getAndSet(false))
                    .setNotificationCount(notificationCount)
                    .setCouponCount(couponCount)
                    .build()
                // Same genre and gender rules as fetchRankingObservable, and show39Shop is also
                // turned on.
                val disposable = rankingRepository.loadRanking(
                    TAG,
                    RankingItemParam.Builder().apply {
                        val itemCloset = rankingPreferences.loadGenreTree(loginService.userId).lastOrNull()
                        val lastGenreItem = rankingPreferences.loadGenreTree(loginService.userId).lastOrNull()
                        genreId(lastGenreItem?.genreId?.toString())
                        val genreLevel = itemCloset?.genreLevel ?: 0
                        // nullify gender when in deeper composed genre level
                        if (genreLevel > 1) gender(null) else gender(rankingMainFilter?.gender)
                        show39Shop(true)
                    }.build()
                )
                    .compose(Transformers.defaultAndroidSingle())
                    .doOnError {
                        // errors are passed on through doOnEvent
                    }
                    .doOnEvent { rankingItemResponse: RankingItemResponse?, throwable: Throwable? ->
                        lock.withLock {
                            // Each callback follows the same pattern: rebuild the holder and
                            // remove its key inside the lock, then emit outside it. The emission
                            // seen by doOnNext therefore reflects an already-updated map.
                            holder = holder.toBuilder()
                                .setRankingItemResponse(ResponseInfoHolder(rankingItemResponse, throwable))
                                .build()
                            subRequests.remove("REQUEST_RANKING")
                        }
                        emitter.onNext(holder)
                    }.subscribe()
                // Registered right after subscribe while the outer lock is still held.
                subRequests["REQUEST_RANKING"] = disposable

                // Member info, bookmarks and browsing history are requested only for a logged-in
                // user; a guest refresh tracks six keys in total.
                if (loginService.isLoggedIn) {
                    val memberInfoDisposable = memberRepository.getMemberInfo(
                        MemberRepository.TAG,
                        MemberInfoParam.Builder().includeMemberPointInfo(true).build(),
                        false
                    )
                        .compose(Transformers.defaultAndroidSingle())
                        .doOnEvent { memberInfoResponse: MemberInfoResponse?, throwable: Throwable? ->
                            lock.withLock {
                                val builder = holder.toBuilder()
                                holder = builder
                                    .setMemberInfoResponse(ResponseInfoHolder(memberInfoResponse, throwable))
                                    .build()
                                subRequests.remove("REQUEST_MEMBER_INFORMATION")
                            }
                            emitter.onNext(holder)
                        }
                        .subscribe()

                    subRequests["REQUEST_MEMBER_INFORMATION"] = memberInfoDisposable

                    // Done in two steps: first the cache state is checked, then the list is
                    // fetched. The third argument is true when the cache is Expired or the check
                    // itself failed.
                    val bookmarkCheckDisposable = bookmarkRepository.getItemBookmarksCacheState(
                        TAG,
                        BookmarkItemListParam.Builder().build()
                    )
                        .compose(Transformers.defaultAndroidSingle())
                        .doOnEvent { state: CacheState?, throwable: Throwable? ->
                            val disposable: Disposable = bookmarkRepository.getItemBookmarks(
                                TAG,
                                BookmarkItemListParam.Builder().build(),
                                state == CacheState.Expired || throwable != null
                            )
                                .compose(Transformers.defaultAndroidSingle())
                                .doOnEvent { bookmarkItemResponse: BookmarkItemListResponse?, t: Throwable? ->
                                    lock.withLock {
                                        holder = holder.toBuilder()
                                            .setBookmarkItemResponse(ResponseInfoHolder(bookmarkItemResponse, t))
                                            .build()
                                        // Both bookmark keys are removed only here, so the check
                                        // key keeps the refresh open until the real bookmark data
                                        // has arrived.
                                        subRequests.remove("REQUEST_BOOKMARK")
                                        subRequests.remove("REQUEST_BOOKMARK_CHECK")
                                    }
                                    emitter.onNext(holder)
                                }
                                .subscribe()
                            // Registered from inside the check callback, so this key exists only
                            // once the cache check has finished.
                            subRequests["REQUEST_BOOKMARK"] = disposable
                        }
                        .subscribe()

                    subRequests["REQUEST_BOOKMARK_CHECK"] = bookmarkCheckDisposable
                    // Follows the same check-then-fetch pattern as bookmarks, with the same sid
                    // used in both params.
                    val browsingHistoryCheckDisposable = browsingHistoryRepository.checkItemListCache(
                        TAG, BrowsingHistoryItemListParam.Builder().sid(10004).build()
                    )
                        .compose(Transformers.defaultAndroidSingle())
                        .doOnEvent { state: CacheState?, throwable: Throwable? ->
                            val browsingHistoryDisposable: Disposable = browsingHistoryRepository.getItemList(
                                TAG,
                                BrowsingHistoryItemListParam.Builder().sid(10004).build(),
                                state == CacheState.Expired || throwable != null
                            )
                                .compose(Transformers.defaultAndroidSingle())
                                .doOnEvent { browsingHistoryItemResponse: BrowsingHistoryItemListResponse?, t: Throwable? ->
                                    lock.withLock {
                                        holder = holder.toBuilder()
                                            .setBrowsingHistoryItemResponse(
                                                ResponseInfoHolder(
                                                    browsingHistoryItemResponse,
                                                    t
                                                )
                                            )
                                            .build()

                                        subRequests.remove("REQUEST_BROWSING_HISTORY")
                                        // The check key is removed together with the data key for
                                        // the same reason as with bookmarks.
                                        subRequests.remove("REQUEST_BROWSING_HISTORY_CHECK")
                                    }
                                    emitter.onNext(holder)
                                }
                                .subscribe()
                            subRequests["REQUEST_BROWSING_HISTORY"] = browsingHistoryDisposable
                        }
                        .subscribe()

                    subRequests["REQUEST_BROWSING_HISTORY_CHECK"] = browsingHistoryCheckDisposable
                }
                val displayAdsDisposable = adsRepository.getDisplayAds(TAG, DisplayAdsParam())
                    .compose(Transformers.defaultAndroidSingle())
                    .doOnEvent { displayAdsResponse: DisplayAdsResponse?, throwable: Throwable? ->
                        lock.withLock {
                            holder = holder.toBuilder()
                                .setDisplayAdsResponse(ResponseInfoHolder(displayAdsResponse, throwable))
                                .build()
                            // When a response exists, the DISPCID cookie is resolved from it with
                            // a fallback and saved only if the lookup returns a cookie.
                            displayAdsResponse?.let {
                                cookieHelper.getCookieWithFallback(
                                    CookieKey.DISPCID,
                                    it.dispcidCookie
                                )
                            }?.let { cookie ->
                                cookieHelper.saveCookie(cookie)
                            }

                            subRequests.remove("REQUEST_DISPLAY_ADS")
                        }
                        emitter.onNext(holder)
                    }
                    .subscribe()
                subRequests["REQUEST_DISPLAY_ADS"] = displayAdsDisposable

                // The third argument is false here, and the home screen request below passes
                // nothing comparable.
                val maintenanceInfoDisposable =
                    maintenanceInfoRepository.getMaintenanceInfo(TAG, MaintenanceInfoParam(), false)
                        .compose(Transformers.defaultAndroidSingle())
                        .doOnEvent { maintenanceInfoResponse: MaintenanceInfoResponse?, throwable: Throwable? ->
                            lock.withLock {
                                holder = holder.toBuilder()
                                    .setMaintenanceInfoResponse(
                                        ResponseInfoHolder(maintenanceInfoResponse, throwable)
                                    )
                                    .build()
                                subRequests.remove("REQUEST_MAINTENANCE_INFO")
                            }
                            emitter.onNext(holder)
                        }.subscribe()
                subRequests["REQUEST_MAINTENANCE_INFO"] = maintenanceInfoDisposable

                // The home screen param is built in this same create block. It reads the DISPCID
                // cookie that is stored at that moment, so it sees this refresh's display-ads
                // cookie only if that callback has already run.
                var homeScreenParam = HomeScreenParam.Builder().deviceType(
                    if (res.getBoolean(R.bool.isTablet)) HomeScreenParam.Device.Tablet else HomeScreenParam.Device.Mobile
                )
                val memberInfoResponse: MemberInfoResponse? =
                    memberRepository.getMemberInfoFromCache(
                        MemberInfoParam()
                    )
                // The gender comes from cached member info only, not from the member request
                // started above; with no cache it is Gender.Unknown.
                homeScreenParam = homeScreenParam.gender(memberInfoResponse?.gender ?: Gender.Unknown)
                homeScreenParam = homeScreenParam.rpCookie(getRatTracker().cookie?.value)
                homeScreenParam = homeScreenParam.dispCid(cookieHelper.findCookie(CookieKey.DISPCID)?.value)
                val homeScreenDisposable = topRepository.fetchHomeScreen(
                    TAG,
                    homeScreenParam.build()
                )
                    .compose(Transformers.defaultAndroidSingle())
                    .doOnEvent { homeScreenResponse: HomeScreenResponse?, throwable: Throwable? ->
                        lock.withLock {
                            val builder = holder.toBuilder()
                            // The coupon count is overwritten from this response, so a failed or
                            // coupon-less response turns the carried-over count into 0.
                            holder = builder.setHomeScreenResponse(ResponseInfoHolder(homeScreenResponse, throwable))
                                .setCouponCount(
                                    homeScreenResponse?.getSelectedCoupon()?.data?.count ?: 0
                                )
                                .build()
                            subRequests.remove("REQUEST_HOME_SCREEN")
                        }
                        emitter.onNext(holder)
                    }
                    .subscribe()
                subRequests["REQUEST_HOME_SCREEN"] = homeScreenDisposable

                // fromCallable runs the fetch and then reads the unread count, so an exception in
                // either step reaches doOnEvent as a throwable.
                val notificationDisposable = Single.fromCallable {
                    notificationManager.fetchNotifications()
                    notificationManager.unreadCount
                }
                    .compose(Transformers.defaultAndroidSingle())
                    .doOnEvent { integer: Int?, throwable: Throwable? ->
                        lock.withLock {
                            // On failure the count is null and the carried-over notification count
                            // is kept, but the key is still removed.
                            if (integer != null) {
                                val builder = holder.toBuilder()
                                holder = builder.setNotificationCount(integer).build()
                            }
                            subRequests.remove("REQUEST_NOTIFICATION_COUNT")
                        }
                        emitter.onNext(holder)
                    }
                    .subscribe()
                subRequests["REQUEST_NOTIFICATION_COUNT"] = notificationDisposable

                // The MNO banner is loaded in a coroutine rather than Rx; wrapping it with
                // toDisposable at the end lets a forced refresh cancel it like the other requests.
                val job: Job = viewModelScope.launch {

                    val onEvent: (MNOBanner?, Throwable?) -> Unit = { mnoBanner, throwable ->
                        lock.withLock {
                            val builder = holder.toBuilder()
                            holder = builder.setMnoBannerResponse(ResponseInfoHolder(mnoBanner, throwable))
                                .build()
                            subRequests.remove("REQUEST_PITARI")
                        }
                        emitter.onNext(holder)
                    }
                    // Any exception from fetchExperiments becomes false. The else branch then
                    // reports with no banner and no error, so the key is still removed and the
                    // refresh can finish.
                    val isFetchedSuccessfully = withContext(Dispatchers.Main) {
                        runCatching {
                            pitariRepository.fetchExperiments()
                        }.getOrDefault(false)
                    }

                    if (isFetchedSuccessfully) {
                        // Each banner the flow emits runs onEvent, but only the first one can
                        // empty the key map. A flow error reaches onEvent as its throwable.
                        pitariRepository.getContent(clazz = MNOBanner::class.java)
                            .flowOn(Dispatchers.Main)
                            .catch { t -> onEvent(null, t) }.collect { mnoBanner ->
                                onEvent(mnoBanner, null)
                            }
                    } else {
                        onEvent(null, null)
                    }
                }
                subRequests["REQUEST_PITARI"] = job.toDisposable()
                }
            }.doOnError {
                // Disposing on error lets the next non-forced refresh start instead of being
                // skipped by the isDisposed guard.
                request.dispose()
            }
            .doOnNext { value: TopFragmentInfoHolder ->
                if (subRequests.isEmpty() && !request.isDisposed) {
                    _fragmentInfoHolder.value =
                        value.toBuilder().setLoading(false).build()
                    request.dispose()
                } else {
                    _fragmentInfoHolder.value = value
                }
            }.doFinally { _isLoading.value = false }
            .compose(Transformers.defaultObservable()).subscribe()
            .let {
                // Kept so the guard at the top of refresh and the completion check in doOnNext can
                // see whether this refresh is still active.
                request = it
            }

    }
}
