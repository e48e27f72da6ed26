package jp.co.valvilio.ichiba.feature.item

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add.BrowsingHistoryAddParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.ItemInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfo
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureParam
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.home.HomeRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.ichiba.framework.firebase.analytics.FirebaseTracker
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.coroutine.inIO
import kotlin.Lazy
import kotlinx.coroutines.launch
import unnamed.AdsDependency
import unnamed.BookmarkActions
import unnamed.BookmarkType
import unnamed.CartRepository
import unnamed.ItemConfigRepository
import unnamed.ItemStore
import unnamed.KeywordFilter

class ItemFragmentViewModel : CoreViewModel() {
    private val app: Application
    private val homeRepository: HomeRepository
    private val trackingRepository: TrackingRepository
    private val adsRepository: AdsRepository
    private val adsDependency: AdsDependency
    private val browsingHistoryRepository: BrowsingHistoryRepository
    private val cartRepository: CartRepository
    private val adjustTracker: AdjustTracker
    private val cookieHelper: CookieHelper
    private val firebaseTracker: FirebaseTracker
    private val brazeManager: BrazeManager
    private val itemConfigRepository: ItemConfigRepository
    val itemDetailStatus: LiveData<ItemDetailStatus>

    private val hasSentTracking = AtomicBoolean(false)
    val stateStore: ItemStore
    private var isLoaded: Boolean = false
    var adReported: Boolean = false
    var isHandled: Boolean = false
    private val itemCodeLazy: Lazy<*>
    private val deviceId: Lazy<*>

    /**
     * Resolves the prefecture code and its localized name.
     * Falls back to the default prefecture info when no code is available.
     * @return Prefecture info
     */
    suspend fun loadPrefectureInfo(): PrefectureInfo = inIO {
        val prefectureName: String?

        // Using prefecture id, query prefecture name
        val prefectureId = if (isPrefectureResolved()) {
            currentPrefectureCode()
        } else {
            // If the user is logged in, fetch the user's saved prefecture
            if (!isMemberLoggedIn()) return@inIO defaultPrefectureInfo()
            val userPrefecture = stateStore.state.userState.prefectureCode?.toInt()
                ?: return@inIO defaultPrefectureInfo()

            // If there's a non-default prefecture info on param, use that, otherwise use data from user
            val paramInfo = navigatorParam?.prefecture?.code
            // A param prefecture wins only when it differs from Prefecture.DEFAULT; a default
            // param falls through to the member's saved prefecture.
            if (paramInfo != null && paramInfo != Prefecture.DEFAULT.prefectureId) {
                paramInfo
            } else {
                userPrefecture
            }
        } ?: return@inIO defaultPrefectureInfo()

        val prefectures = prefectureRepository.getPrefectures(PrefectureParam())

        // The name stays null when the list is unavailable or has no entry for the id; the result
        // still carries the id.
        prefectureName = prefectures?.getPrefecture(prefectureId)
            ?.getLocalizedName(ContextCompat.getContextForLanguage(getApplication<Application>()))

        return@inIO PrefectureInfo(prefectureId, prefectureName)
    }

    /**
     *  Load rpCookie. If prefetched then get from [cookieHelper]
     *  otherwise request new cookie with [trackingRepository]
     *  Exposed as VisibleForTesting
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun loadRpCookie(): String? {
        // A prefetched cookie avoids a network request; the repository is asked only when none is
        // stored.
        val rp = cookieHelper.getCookie(CookieKey.RP)?.value
        return if (rp != null) rp else {
            trackingRepository.getRpCookie().getOrNull()?.value
        }
    }

    /**
     * Trigger movie tracking for item when one of its images is a movie
     * Exposed as VisibleForTesting
     */
    @VisibleForTesting
    fun trackMovieIfPresent() {
        val data = stateStore.state
        // Tracking fires only if at least one image is a movie; movieId may still be null.
        val hasMovieImage = data.images.compositeImageList.any { it.isMovieImage }
        if (hasMovieImage) {
            val shopInfo = data.shop
            val itemInfo = data.itemResponse.itemId
            val movieId = data.images.movieInfo?.movieId
            sendTracking(buildShopTrackingParam(shopInfo, itemInfo, movieId))
        }
    }

    /**
     * Adds the item to the logged-in member's browsing history.
     * Marks the state as loaded when the request succeeds.
     */
    @VisibleForTesting
    suspend fun addBrowsingHistory(itemInfo: ItemInfo?, shopInfo: ShopInfo?) {
        inIO {
            // Only logged-in members with a valid session get browsing history recorded.
            if (!isMemberLoggedIn() || isSessionInvalid()) return@inIO
            // Item and shop data are both required; if either is missing, no request is sent.
            val itemData = itemInfo?.data ?: return@inIO
            val shopData = shopInfo?.data ?: return@inIO
            val param = BrowsingHistoryAddParam.Builder()
                .shopId(shopData.shopId?.toLong())
                .itemId(itemData.itemId?.toLong())
                .genreId(itemData.rCategoryId?.toIntOrNull())
                .build()
            // Any failure is swallowed and leaves isLoaded unchanged; only a non-null response
            // marks the state loaded.
            val response = runCatching {
                browsingHistoryRepository.addBrowsingHistory(param)
            }.getOrNull()
            if (response != null) {
                setLoaded(true)
            }
        }
    }

    /**
     * Returns the latest value of the current prefecture code
     */
    fun currentPrefectureCode(): Int? {
        return stateStore.state.shipping.prefectureInfo?.code
    }

    /**
     * Sets the loaded state for showing data.
     *
     * @param value Indicates whether it is loaded.
     */
    fun setLoaded(value: Boolean) {
        isLoaded = value
    }

    /**
     * Adds the item to bookmarks if the member is logged in, otherwise requests login.
     * Does nothing while [hasSentTracking] is set.
     */
    fun bookmarkWithLogin(
        activity: AppCompatActivity,
        loginCallback: LoginCallback?,
        onBookmarkSuccess: (Int?, BookmarkType) -> Unit,
        onBookmarkError: (Throwable, BookmarkActions) -> Unit,
    ) {
        // Checked before launching so repeated taps return at once; the flag is set only inside
        // the coroutine and only on the logged-in path, so a login prompt leaves later calls free
        // to bookmark.
        if (hasSentTracking.get()) return
        viewModelScope.launch {
            if (isMemberLoggedIn()) {
                // Set before the request starts, so a second call made while this bookmark is in
                // flight returns early.
                hasSentTracking.set(true)
                addBookmark(activity, onBookmarkSuccess, onBookmarkError)
            } else {
                requireLogin(loginCallback)
            }
        }
    }

    /**
     * Adds the item to bookmarks without an activity if the member is logged in,
     * otherwise requests login.
     * Does nothing while [hasSentTracking] is set.
     */
    fun bookmarkAfterLogin(
        loginCallback: LoginCallback?,
        onBookmarkSuccess: (Int?, BookmarkType) -> Unit,
        onBookmarkError: (Throwable, BookmarkActions) -> Unit,
    ) {
        // Same single-request guard as bookmarkWithLogin, sharing the same flag, so one of the two
        // paths blocks the other.
        if (hasSentTracking.get()) return
        viewModelScope.launch {
            if (isMemberLoggedIn()) {
                hasSentTracking.set(true)
                addBookmarkSilently(onBookmarkSuccess, onBookmarkError)
            } else {
                requireLogin(loginCallback)
            }
        }
    }

    /**
     * Retrieves the current detail status of the item.
     */
    fun getDetailStatus() = itemDetailStatus

    /**
     * Checks the item's keywords with [KeywordFilter]
     *@return true if the check does not pass, `false` otherwise.
     */
    fun isKeywordBlocked(): Boolean {
        // check returns true when the keywords pass, so the result is negated to mean blocked.
        return !KeywordFilter.Default.check(app, getKeywords())
    }

    companion object {
        /**
         * Held in the companion, so every instance in the process shares one referrer value.
         */
        var currentReferrer: String = ""
    }
}
