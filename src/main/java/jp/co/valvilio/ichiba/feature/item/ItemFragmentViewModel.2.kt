/*
 * Holds the state behind the item detail screen, with every repository, tracker and helper passed
 * in through the constructor. Each observable value pairs a private MutableLiveData, written only
 * inside this class, with a public LiveData obtained through toLiveData for observers. Two
 * separate channels carry one-shot UiEvent signals out as flows. Environment-derived values are
 * resolved lazily on first use, and the companion keeps a page name and referrer shared by every
 * instance.
 */
package jp.co.valvilio.ichiba.feature.item

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import unnamed.BoolResourceIds
import unnamed.CartOverlayPresenter
import unnamed.EventDispatcher
import unnamed.ItemLinkRouter
import unnamed.ItemStore
import unnamed.MnoBannerManager
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemViewType
import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.repository.affiliateditemlink.AffiliatedItemLinkRepository
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.eventsettings.EventSettingsRepository
import jp.co.valvilio.ichiba.framework.api.repository.home.HomeRepository
import jp.co.valvilio.ichiba.framework.api.repository.item.ItemRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferences
import jp.co.valvilio.ichiba.framework.firebase.analytics.FirebaseTracker
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The class builds none of its collaborators itself, and app is the only public constructor
 * property.
 */
class ItemFragmentViewModel(
    val app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val configRepository: ConfigRepository,
    private val homeRepository: HomeRepository,
    private val browsingHistoryRepository: BrowsingHistoryRepository,
    private val itemRepository: ItemRepository,
    private val memberRepository: MemberRepository,
    private val bookmarkRepository: BookmarkRepository,
    private val cookieHelper: CookieHelper,
    private val trackingRepository: TrackingRepository,
    private val adsRepository: AdsRepository,
    private val popupMenu: PopupMenu,
    private val cartHelper: CartOverlayPresenter,
    private val adjustTracker: AdjustTracker,
    private val firebaseTracker: FirebaseTracker,
    private val eventSettingsRepository: EventSettingsRepository,
    private val prefectureRepository: PrefectureRepository,
    private val itemStore: ItemStore,
    private val storeDispatcher: EventDispatcher,
    private val brazeManager: BrazeManager,
    private val superSalePreferences: SuperSalePreferences,
    private val affiliatedItemLinkRepository: AffiliatedItemLinkRepository,
    private val itemDescLinkNavHelper: ItemLinkRouter,
    private val sessionManager: SessionManager,
    private val mnoBannerHelper: MnoBannerManager,
) : CoreViewModel(app) {

    /**
     * One-shot signals for the screen, sent through the channels below. LimitReached is the only
     * case, so a when over UiEvent needs a single branch.
     */
    sealed class UiEvent {
        data object LimitReached : UiEvent()
    }

    /**
     * Companion state exists once per process, so every ItemFragmentViewModel instance reads the
     * same two values.
     */
    companion object {
        private var pageName = ""
        private var currentReferrer = ""

        /**
         * currentScid returns pageName and currentPage returns currentReferrer. Outside code can
         * only read them, and only this class can assign them.
         */
        val currentScid get() = pageName
        val currentPage get() = currentReferrer
    }

    /**
     * isLoaded and isShopReady are public vars with no guard, so any caller can set them directly.
     */
    var isLoaded: Boolean = false

    var isShopReady = false
    private var adReported = false
    var navigatorParam: ItemNavigatorParam? = null
    var dataUri: Uri? = null
    /**
     * Starts false, so observers of isBusy see a not-busy state before any work begins.
     */
    private val isLoading = MutableLiveData(false)
    val isBusy = isLoading.toLiveData()

    /**
     * Has no initial value, so appInfoConfig.value stays null until a response is posted.
     */
    private val appInfoConfigLiveData = MutableLiveData<AppInfoConfigResponse>()
    val appInfoConfig = appInfoConfigLiveData.toLiveData()

    private val detailStatus = MutableLiveData<ItemDetailStatus>()
    val itemDetailStatus = detailStatus.toLiveData()

    private val messageLiveData = MutableLiveData<String>()
    val errorMessage = messageLiveData.toLiveData()

    /**
     * Read from AppEnvironmentPreferences on first access and then cached for the life of this
     * view model.
     */
    private val appEnvironment by lazy { AppEnvironmentPreferences(app).getAppEnvironment() }
    /**
     * Holds the app-info config endpoint from the environment. Reading it forces appEnvironment to
     * resolve first, on demand.
     */
    private val deviceId by lazy { appEnvironment.getAppInfoConfigEndpoint() }
    private val itemCodeLazy by lazy { appEnvironment.getSuperSalesConfigEndpoint() }
    /**
     * Reads appInfoConfig.value only once, at first access. If that happens before a response is
     * posted, the cached result is null and stays null, because lazy never re-evaluates.
     */
    private val lazyKeywords by lazy { appInfoConfig.value?.getItemDisabledAppVersions() }

    /**
     * Evaluated at construction from the isTablet boolean resource. It is null only when
     * app.resources is null.
     */
    private val isKeywordApplicable: Boolean? = app.resources?.getBoolean(BoolResourceIds.isTablet)
    /**
     * The full set of section types in a fixed order, kept apart from itemViewsMutable, which is
     * the list observers of itemViewsLive receive.
     */
    private val viewItems = arrayListOf<ItemViewType>(
        ItemViewType.MNOBannerSection,
        ItemViewType.SpuPlaceholderSection,
        ItemViewType.ShopSummarySection,
        ItemViewType.BigBannerSection,
        ItemViewType.TopGallerySection,
        ItemViewType.TopSection,
        ItemViewType.MedicineItemDescriptionSection,
        ItemViewType.NormalPriceAndPointsSection,
        ItemViewType.HanpukaiPriceAndPointsSection,
        ItemViewType.SubscriptionPriceAndPointsSection,
        ItemViewType.MNOPromotionSelectionSection,
        ItemViewType.InventorySection,
        ItemViewType.UnitCountSection,
        ItemViewType.CouponListSection,
        ItemViewType.ShippingSection,
        ItemViewType.CardCampaignSection,
        ItemViewType.BTOSection,
        ItemViewType.BundleRecommendSection,
        ItemViewType.MailInquirySection,
        ItemViewType.ShareSection,
        ItemViewType.NormalItemDescriptionSection,
        ItemViewType.MakerCreativeSection,
        ItemViewType.SpecTableSection,
        ItemViewType.ReviewSection,
        ItemViewType.InShopRecommendationsSection,
        ItemViewType.ItemCategorySection,
        ItemViewType.ShopInfoSection,
        ItemViewType.ShopAnnouncementSection,
        ItemViewType.ShopCalendarSection,
        ItemViewType.ShopMedamaSection,
        ItemViewType.ShopRankingSection,
        ItemViewType.ShopMedamaCategorySection,
        ItemViewType.PickupTopicSection,
        ItemViewType.ShopBannerSmallFlickSection,
        ItemViewType.ShopBannerSmallListSection,
        ItemViewType.RecommendationsSection,
        ItemViewType.AllShopRecommendationsAdsSection,
        ItemViewType.PcViewAndReportItem
    )

    /**
     * Has no initial value, so itemViewsLive delivers nothing to observers until a list is posted.
     */
    private val itemViewsMutable = MutableLiveData<List<ItemViewType>>()
    val itemViewsLive = itemViewsMutable.toLiveData()
    /**
     * The atomic holders let the pending tracking param and the sent flag be swapped or checked
     * from different threads without a lock. For example, compareAndSet(false, true) on
     * hasSentTracking lets only one caller see the flag flip.
     */
    var pendingTracking = AtomicReference<TrackingParam?>(null)
    val hasSentTracking = AtomicBoolean(false)

    /* #region UI Events */
    private val eventChannel = Channel<UiEvent>(
        capacity = 0, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * kotlinx.coroutines builds a capacity-0 channel with DROP_OLDEST as a one-slot buffer that
     * keeps only the newest event. So send never suspends, and an unread event is replaced by the
     * next one. receiveAsFlow hands each event to a single collector.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /* #endregion */
    private val events = Channel<UiEvent>(
        capacity = 0, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Same setup as eventFlow but on a separate channel, so events sent here never reach eventFlow
     * collectors, and the reverse.
     */
    val secondaryEventFlow = events.receiveAsFlow()

    /**
     * Runs the session manager's token fetch inside inIO and returns its string. The caller
     * suspends until the fetch completes.
     */
    private suspend fun fetchApicExchangeToken(): String {
        return inIO {
            sessionManager.fetchApicExchangeToken()
        }
    }
}
