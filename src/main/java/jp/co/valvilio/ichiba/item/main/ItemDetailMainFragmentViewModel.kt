/*
 * Backs the item detail screen. It builds a BFF request with shipping and item features from the
 * resolved prefecture and the member's postal code, loads it, and publishes the result, a loading
 * flag, login state, cart count and retry events through LiveData. A successful load runs a fixed
 * chain: publish the holder, add browsing history, report an ad click, send Adjust and analytics
 * events, resolve the page type, then send the RAT page view. loadArguments must run before
 * loadItemDetail, because the prefecture, ad item, tracking aid and transition params it stores
 * feed both the request and the tracking. itemPageType, searchEventType and searchFrom live in the
 * companion object, so every instance shares them.
 */
package jp.co.valvilio.ichiba.item.main

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import java.util.Locale
import javax.inject.Inject
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.adjust.AdjustTracker
import jp.co.valvilio.android.adjust.AdjustTrackerParam
import jp.co.valvilio.android.common.bean.AdjustProductModel
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.android.type.AdjustTrackEventType
import jp.co.valvilio.ichiba.ads.repository.AdsRepository
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService
import jp.co.valvilio.ichiba.api.ads.clickreport.ReportAdsClickParam
import jp.co.valvilio.ichiba.api.ads.clickreport.ReportAdsClickResponse
import jp.co.valvilio.ichiba.api.common.item.IchibaAdItem
import jp.co.valvilio.ichiba.api.common.item.IchibaSmartCoupon
import jp.co.valvilio.ichiba.api.common.member.MemberRank
import jp.co.valvilio.ichiba.api.itemscreen.asurakuinfo.ItemScreenAsurakuInfoPrefecture
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature
import jp.co.valvilio.ichiba.bff.base.request.putIfExists
import jp.co.valvilio.ichiba.bff.browsinghistory.add.BrowsingHistoryAddParam
import jp.co.valvilio.ichiba.bff.browsinghistory.add.BrowsingHistoryAddResponse
import jp.co.valvilio.ichiba.bff.itemx.ItemDetailResponse
import jp.co.valvilio.ichiba.bff.itemx.ItemScreenFeatures
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfo
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture.AsurakuPrefecture
import jp.co.valvilio.ichiba.bff.itemx.features.shop.ShopInfo
import jp.co.valvilio.ichiba.bff.itemx.features.smartcouponaquisition.SmartCouponAcquisitionData
import jp.co.valvilio.ichiba.bff.itemx.type.DetailSellType
import jp.co.valvilio.ichiba.bff.itemx.type.DisplayType
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.common.Event
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.cookie.CookieHelper
import jp.co.valvilio.ichiba.common.cookie.CookieKey
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences
import jp.co.valvilio.ichiba.config.environment.AppEnvironment
import jp.co.valvilio.ichiba.event.EventSettingsManager
import jp.co.valvilio.ichiba.item.ConfigData
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.ItemDetailStatus
import jp.co.valvilio.ichiba.item.MemberInfoData
import jp.co.valvilio.ichiba.item.OnGoingEvent
import jp.co.valvilio.ichiba.item.analytics.events.ItemViewEvent
import jp.co.valvilio.ichiba.item.analytics.rat.ItemDetailTrackerParam
import jp.co.valvilio.ichiba.item.analytics.rat.applyTransitionParams
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartType
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.cartType
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.hasRslStock
import jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints.taxIncludedPriceText
import jp.co.valvilio.ichiba.item.launcher.ItemParam
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.ichiba.network.UserAgentUtils
import kotlin.collections.HashMap
import androidx.annotation.VisibleForTesting

/**
 * Also acts as a CartBadgeListener, so cart badge and login broadcasts reach the screen through
 * the cartBadgeCount and loginState LiveData.
 */
class ItemDetailMainFragmentViewModel @Inject constructor(
    application: Application,
    private val loginManager: IchibaInAppLoginManager,
    private val memberRepository: MemberRepository,
    private val prefectureProvider: PrefectureProvider,
    private val ratTracker: RatTracker,
    private val itemDetailRepository: ItemDetailRepository,
    private val configManager: ConfigManager,
    private val browsingHistoryRepository: BrowsingHistoryRepository,
    private val eventSettingsManager: EventSettingsManager,
    private val adjustTracker: AdjustTracker,
    private val analyticsService: AnalyticsService,
    private val adsRepository: AdsRepository,
    private val cookieHelper: CookieHelper
) : CoreViewModel(application), CartBadgeListener {

    /**
     * Seeded with the login state at construction; syncLoginState and onLoginStateChanged keep it
     * current afterwards.
     */
    private val _loginState = MutableLiveData(loginManager.isLoggedIn())
    val loginState: LiveData<Boolean>
        get() = _loginState
    private val _itemDetailInfo = MutableLiveData<ItemDetailInfoHolder>()
    val itemDetailInfo: LiveData<ItemDetailInfoHolder>
        get() = _itemDetailInfo
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = _loading
    private val _cartBadgeCount = MutableLiveData<Int>()
    val cartBadgeCount: LiveData<Int>
        get() = _cartBadgeCount
    /**
     * Fires only when a load comes back with a response or item server error while an ad item is
     * present.
     */
    private val _retryEvent = MutableLiveData<Event<Unit>>()
    val retryEvent: LiveData<Event<Unit>>
        get() = _retryEvent

    private val appConfigPreferences = AppConfigPreferences(application)
    var ichibaAdItem: IchibaAdItem? = null
        private set
    var abTestParam: String? = null
        private set
    /**
     * First set from the "prefecture" argument; loadItemDetail then overwrites it with the
     * resolved code, so later calls to getAsurakuPrefecture and getMemberPostalCode see that
     * resolved value.
     */
    var prefectureCode: Int? = null
    var enabled: Boolean = false

    /**
     * Stays false until the first trackItemView has sent its page view. Only that first send
     * carries transitionParam.
     */
    var tracked: Boolean = false
        private set
    var trackerParam: ItemDetailTrackerParam? = null
        private set
    var itemInfoEvent: ItemInfoEvent? = null

    /**
     * Becomes true only when the history add succeeds, so a failed add is tried again on the next
     * successful load.
     */
    private var browsingHistoryAdded: Boolean = false
    /**
     * Starts as EmptyDisposable so onCleared can dispose it even if no load ever started.
     */
    private var itemDetailDisposable: Disposable = EmptyDisposable()
    /**
     * Set to true only by onAdsClickResponse. reportAdsClick checks it, so at most one successful
     * report is made per ViewModel.
     */
    var adsClickReported: Boolean = false
    var smartCoupon: IchibaSmartCoupon? = null
        private set

    var deepLinkUri: Uri? = null
        private set
    var transitionParam: TransitionTrackerParam? = null
        private set
    var trackingAid: String? = null
        private set

    /**
     * Sends a "pv" event built from the stored trackerParam with the given transition params
     * applied. Before the first successful load trackerParam is null, so nothing is sent.
     */
    val pageViewCallback: (TransitionTrackerParam?) -> Unit = { transitionTrackerParam: TransitionTrackerParam? ->
        trackerParam?.applyTransitionParams(transitionTrackerParam)
            ?.apply {
                eventType = "pv"
            }?.let {
                ratTracker.track(it)
                // Every RAT send in this class also updates RatConstants.value with "shop" joined
                // to the current itemPageType.
                RatConstants.value = RatFormatter.joinSscAndPgn(
                    "shop", itemPageType)
            }
    }

    /**
     * Returns the cached member postal code only when the user is logged in and the member's
     * prefecture matches prefectureCode, or when no prefectureCode is set. For example, with
     * prefectureCode 13 and a member in prefecture 27 it returns null, and the request then
     * carries no postal code.
     */
    @VisibleForTesting
    fun getMemberPostalCode(): String? {
        var postalCode: String? = null
        if (loginManager.isLoggedIn()) {
            // No postal code is looked up for prefecture code 48
            if (prefectureCode != 48) {
                val userPrefCode = memberRepository
                        .getMemberInfoFromCache(MemberInfoParam())
                        ?.takeIf {
                            prefectureCode == null || it.prefectureCode == prefectureCode
                        }
                postalCode = userPrefCode?.let { it.postalCode }
            }
        }
        return postalCode
    }

    /**
     * Null when the user is logged out, when no member info is cached, or when it has no point
     * info.
     */
    fun getMemberRank(): MemberRank? {
        var status: MemberRank? = null
        if (loginManager.isLoggedIn()) {
            status = memberRepository
                .getMemberInfoFromCache(MemberInfoParam())
                ?.pointInfo
                ?.getMemberRank()
        }
        return status
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun formatPriceType(referencePrice: Pair<String?, SpannableString>?): String? =
        referencePrice?.let { it.first ?: DisplayType.OpenPrice.type.lowercase(Locale.getDefault()) }

    /**
     * The checks run in order, so a null sell type always gives "item_error", even for a
     * reservation cart. Reservation or preorder wins over the web page and document cases:
     * ItemWebPage with Preorder gives "reserve_item".
     */
    fun resolveItemType(cartType: CartType, detailSellType: DetailSellType?): String {
        return when {
            detailSellType == null -> {
                "item_error"
            }
            cartType == CartType.Reservation || detailSellType == DetailSellType.Preorder -> {
                "reserve_item"
            }
            cartType == CartType.ItemWebPage || cartType == CartType.RequestDocument -> {
                "seedetails_item"
            }
            else -> {
                "normal_item"
            }
        }
    }

    /**
     * Picks the prefecture in priority order: first an explicit prefectureCode, then the logged-in
     * member's cached prefecture (Tokyo if none is cached), and otherwise the Tokyo default.
     */
    fun getAsurakuPrefecture(): AsurakuPrefecture {
        return when {
            hasPrefectureCode() -> {
                // prefectureCode is a mutable var, so it is read again through let; if it is null
                // at that moment, the default prefecture is used.
                prefectureCode
                    ?.let { AsurakuPrefecture(it, prefectureProvider.getPrefecture(it).prefectureName) }
                    ?: getDefaultPrefecture()
            }
            loginManager.isLoggedIn() -> {
                var prefecture = memberRepository
                    .getMemberInfoFromCache(MemberInfoParam())
                    ?.prefectureCode
                prefecture = prefecture
                    ?: PrefectureProvider.tokyo.prefectureCode

                AsurakuPrefecture(prefecture, prefectureProvider.getPrefecture(prefecture).prefectureName)
            }
            else -> {
                getDefaultPrefecture()
            }
        }
    }

    fun getMemberInfoData(): MemberInfoData {
        return MemberInfoData(
            getAsurakuPrefecture(),
            getMemberRank()
        )
    }

    fun hasPrefectureCode() = prefectureCode != null

    fun isNonProductionEnvironment() = appConfigPreferences.environment != AppEnvironment.Production

    /**
     * The non-null assertion throws if ConfigManager has not loaded a config yet.
     */
    fun getConfigData() =
        ConfigData(configManager.config!!.isSearchSuggestEnabled(), isNonProductionEnvironment())

    fun getDefaultPrefecture() = PrefectureProvider.tokyo.let {
        AsurakuPrefecture(it.prefectureCode, it.prefectureName)
    }

    fun hasAdItem() = ichibaAdItem != null

    fun getSmartCouponDueDate() = smartCoupon?.dueDate

    /**
     * Stores the launch arguments that later loading and tracking depend on. When extras is
     * non-null but has no "search_from" key, Bundle.getInt gives 0, not null; searchFrom is null
     * only when extras itself is null.
     */
    fun loadArguments(extras: Bundle?, additionalParams: Bundle?) {
        deepLinkUri = additionalParams?.getParcelable("deeplink_uri")
        transitionParam  = extras?.getParcelable("rat_transition_param")
        trackingAid = extras?.getString("arg_tracking_aid")
        abTestParam = extras?.getString("ABTestParam")
        ichibaAdItem = extras?.getParcelable("ichiba_ad_item")
        // Holds a value only when the ad item is an IchibaSmartCoupon; any other ad item leaves
        // smartCoupon null.
        smartCoupon = ichibaAdItem as? IchibaSmartCoupon
        searchFrom = extras?.getInt("search_from")
        searchEventType = extras?.getString("search_event_type") ?: ""
        // Replaces any earlier prefectureCode, so a missing "prefecture" entry resets it to null.
        prefectureCode = extras?.getParcelable<ItemScreenAsurakuInfoPrefecture?>("prefecture")?.code
    }

    /**
     * A null holder resolves to ItemWebPage with a null sell type, which gives "item_error".
     */
    fun updateItemPageType(infoHolder: ItemDetailInfoHolder?) {
        val cartType = infoHolder?.cartType ?: CartType.ItemWebPage
        val detailSellType = infoHolder?.itemInfoData?.detailSellType()
        itemPageType = resolveItemType(cartType, detailSellType)
    }

    /**
     * The response is handled by the companion callbacks. doFinally resets loading after either a
     * success or an error.
     */
    fun loadItemDetail(bffRequest: BFFRequest) {
        _loading.value = true

        // Falls back to 13 when the resolved prefecture has no code.
        val prefecture = getAsurakuPrefecture().let { it.code ?: 13 }
        // Stored before getMemberPostalCode runs, so the postal lookup compares against the
        // prefecture actually sent. For example, with no argument and a logged-in member in
        // prefecture 27, both prefectureCode and the prefecture check use 27, and the member's
        // postal code is included.
        prefectureCode = prefecture
        val postalCode = getMemberPostalCode()

        // The shipping and item features each receive the same postalCode and prefectureId
        // parameters.
        val requestWithShipping = bffRequest.forFeature(
            ItemScreenFeatures.ShippingInfo,
            HashMap<String, Any>().apply {
                putIfExists("postalCode", postalCode)
                putIfExists("prefectureId", prefecture)
            }
        )
        val request = requestWithShipping.forFeature(
            ItemScreenFeatures.ItemInfo,
            HashMap<String, Any>().apply {
                putIfExists("postalCode", postalCode)
                putIfExists("prefectureId", prefecture)
            }
        )

        // Logs the full request through Logger.releaseLogMessage.
        Logger.releaseLogMessage("itemScreen_bffRequest", request.toString())

        // The callbacks go through companion functions that receive this ViewModel explicitly as
        // self.
        itemDetailDisposable = itemDetailRepository.getItemDetailData(request)
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { onItemDetailLoaded(this, it) }
            .doOnError { onItemDetailError(this, it) }
            .doFinally { onLoadingFinished(this) }
            .subscribe()
    }

    /**
     * Disposing the load subscription stops its callbacks from writing to LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        itemDetailDisposable.dispose()
        super.onCleared()
    }

    fun createBffRequest(intent: Intent): BFFRequest = ItemParam
        .ItemXParam(intent)
        .asExtendedBffRequest(configManager)

    fun startLoginForResult(fragment: CoreFragment, requestCode: Int) {
        fragment.startActivityForResult(loginManager.createLoginIntent(), requestCode)
    }

    /**
     * Writes only when the value changed, so observers are not notified again with the same state.
     */
    fun syncLoginState() {
        if (_loginState.value != loginManager.isLoggedIn()) {
            _loginState.value = loginManager.isLoggedIn()
        }
    }

    override fun onCartBadgeCountChanged(count: Int) {
        _cartBadgeCount.value = count
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        _loginState.value = isLogin
    }

    /**
     * Runs only while no click has been reported and an ad item is present. Because the flag is
     * set only on success, a failed report is sent again on a later successful load.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun reportAdsClick(smartCouponAcquisition: SmartCouponAcquisitionData?) {
        if (!adsClickReported && hasAdItem()) {
            // The report URL prefers a non-empty adRedirectUrl. Otherwise it appends the aid to
            // the ad URL: advertisingUrl "u?x=1" with trackingAid "A" gives "u?x=1&ai=A", and with
            // an empty aid gives "u?x=1". Without either URL nothing is reported.
            val reportUrl = smartCouponAcquisition?.adRedirectUrl
                ?.takeIf { !it.isNullOrEmpty() }
                ?: ichibaAdItem?.advertisingUrl?.takeIf { it.isNotBlank() }
                    ?.let { "$it${if (!TextUtils.isEmpty(trackingAid)) "&ai=${trackingAid}" else ""}" }
                ?: return
            // The request carries the stored DISPCID cookie, the RAT cookie and the app user agent
            // along with the report URL.
            val request = ReportAdsClickParam.Builder()
                .setDispcidCookie(cookieHelper.findCookie(CookieKey.DISPCID))
                .setRpCookie(ratTracker.cookie)
                .setUserAgent(UserAgentUtils.getAppUserAgent(getApplication<Application>()))
                .setReportUrl(reportUrl)
                .build()

            adsRepository.reportAdsClick(request)
                .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess { onAdsClickResponse(this, it) }
                .doOnError { logAdsClickError(it) }
                .subscribe()
        }
    }

    /**
     * Sends the stored trackerParam as it is, with no transition params; nothing is sent until
     * trackItemView has built it.
     */
    fun trackPageView() {
        trackerParam?.let {
            ratTracker.track(it)
            RatConstants.value = RatFormatter.joinSscAndPgn(
                "shop", itemPageType)
        }
    }

    /**
     * Always uses the fixed page name "item_error" and leaves itemPageType unchanged.
     */
    private fun trackItemError() {
        val param = ItemDetailTrackerParam.Builder().withPgn("item_error").build()
        ratTracker.track(param)
        RatConstants.value = RatFormatter.joinSscAndPgn(
            "shop", "item_error")
    }

    /**
     * Returns without tracking, and without setting tracked, when either item or shop info is
     * missing.
     */
    private fun trackItemView(infoHolder: ItemDetailInfoHolder) {
        val item = infoHolder.itemInfoData ?: return
        val shop = infoHolder.shopInfoData ?: return
        val reviews = item.review

        val builder: ItemDetailTrackerParam.Builder = ItemDetailTrackerParam.Builder().withPgn(itemPageType)

        // A missing item or shop id becomes 0, and a missing price becomes 0f. The asuraku, deal
        // and movie flags are 1 when the data is present and 0 otherwise. The reviews flag is true
        // only for a non-medicine item with a non-empty review list.
        trackerParam = builder
            .withItem(item.itemId?.toLong() ?: 0L, shop.shopId?.toLong() ?: 0L)
            .withPrice(infoHolder.itemInfoData?.standardPrice?.toFloat() ?: 0f)
            .withGenre(item.genreId())
            .withTags(infoHolder.itemInfoData?.tags())
            .withShopUrl(infoHolder.shopInfoData?.shopCode)
            .withAsurakuItem(infoHolder.shippingInfoData?.asurakuInfo?.let { 1 } ?: 0)
            .withGiftItem(item.giftFlag ?: 0)
            .withDealItem(item.superDeal?.let { 1 } ?: 0)
            .withBtoItem(infoHolder.bundleInfoData != null)
            .withBundleItem(infoHolder.bundleRecommendData != null)
            .withDeliveryText(item.hasRslStock())
            .withMakerContent(item.makerContentInfo != null)
            .withMovieItem(item.movieInfo?.let { 1 } ?: 0)
            .withCouponNum(infoHolder.coupons?.size)
            .withOriginalPrice(formatPriceType(infoHolder.taxIncludedPriceText()))
            .withSearchRppDisplayAbTest(abTestParam)
            .withShopGenre(shop.shopId?.toString())
            .withOriginalPrice(formatPriceType(infoHolder.taxIncludedPriceText(getApplication<Application>())))
            .withReviews(
                reviews?.count, reviews?.average,
                item.isMedicine().not() && reviews?.list.isNullOrEmpty().not()
            ).build()

        (if (tracked) trackerParam  else trackerParam?.deepCopy()?.applyTransitionParams(transitionParam ))?.let { param->
            ratTracker.track(param)
            RatConstants.value = RatFormatter.joinSscAndPgn(
                "shop", itemPageType)
        }

        // The first call sends a deep copy with transitionParam applied, leaving the stored
        // trackerParam without it. Every later call sends trackerParam as it is.
        tracked = true
    }

    /**
     * Does nothing when the user is logged out, when history was already added, or when item or
     * shop data is missing. A non-numeric rCategoryId sends a null genre id.
     */
    private fun addBrowsingHistory(item: ItemInfo?, shop: ShopInfo?) {
        if (loginManager.isLoggedIn() && !browsingHistoryAdded) {
            val itemData = item?.data ?: return
            val shopData = shop?.data ?: return

            val request = BrowsingHistoryAddParam.Builder()
                .shopId(shopData.shopId?.toLong())
                .itemId(itemData.itemId?.toLong())
                .genreId(itemData.rCategoryId?.toIntOrNull())
                .build()

            // On success, onBrowsingHistoryAdded sets the flag that blocks further adds.
            browsingHistoryRepository.addHistory(request)
                .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess { onBrowsingHistoryAdded(this, it) }
                .subscribe()
        }
    }

    /**
     * Sends the Adjust events for the item view, with a deep link launch event when a deep link is kept,
     * and the item view analytics event.
     */
    private fun trackAdjustAndAnalytics(item: ItemInfo?, shop: ShopInfo?) {
        val itemData = item?.data ?: return
        val shopData = shop?.data ?: return
        // Without an item code, neither the Adjust events nor the analytics event is sent.
        val itemCode = itemData.itemCode ?: return

        // A missing shop id becomes 0 and a non-numeric rCategoryId becomes 0; for example, "12a"
        // gives 0.
        val productModel = AdjustProductModel.create(
            itemCode,
            shopData.shopCode,
            shopData.shopId?.toLong() ?: 0L,
            itemData.rCategoryId?.toIntOrNull() ?: 0
        )

        // deepLinkUri is set only by loadArguments and never cleared here, so this launch event is
        // sent on every successful load while it is set.
        deepLinkUri?.let {
            val param = AdjustTrackerParam.Builder()
                .setEventType(AdjustTrackEventType.DEEP_LINK_LAUNCH_ITEM)
                .setUri(it)
                .setProductModel(productModel)
                .setValue(shopData.shopId?.toLong() ?: 0L)
                .build()
            adjustTracker.track(param)
        }

        val param = AdjustTrackerParam.Builder()
            .setEventType(AdjustTrackEventType.ITEM_NATIVE)
            .setProductModel(productModel)
            .build()
        adjustTracker.track(param)

        val event = ItemViewEvent.Builder(itemCode, itemData.genreId().toInt()).build()
        analyticsService.track(event)
    }

    /**
     * The callbacks are static and take the ViewModel as self. The mutable fields at the end of
     * this object are shared by all instances.
     */
    companion object {
        private fun onLoadingFinished(self: ItemDetailMainFragmentViewModel) {
            self._loading.value = false
        }

        /**
         * Publishes a Retry holder with no response data and sends the error page view.
         */
        private fun onItemDetailError(self: ItemDetailMainFragmentViewModel, throwable: Throwable) {
            self._itemDetailInfo.value =
                ItemDetailInfoHolder(status = ItemDetailStatus.Retry)
            self.trackItemError()
        }

        private fun onItemDetailLoaded(
            self: ItemDetailMainFragmentViewModel, response: ItemDetailResponse
        ) {
            val item = response.item
            val shop = response.shop
            // A response error or an item server error publishes Retry with the response attached.
            // retryEvent fires only when an ad item is present.
            if (response.hasError() || (item?.hasServerError() == true)) {
                self._itemDetailInfo.value =
                    ItemDetailInfoHolder(response, null, null, null, ItemDetailStatus.Retry, null)
                if(self.hasAdItem()) {
                    self._retryEvent.value = Event(Unit)
                }
                self.trackItemError()
                return
            }

            val itemData = item?.data
            // Missing item data or a migration issue also publishes Retry, but without a
            // retryEvent.
            if (itemData == null || itemData.isDataMigrationIssue) {
                self._itemDetailInfo.value =
                    ItemDetailInfoHolder(response, null, null, null, ItemDetailStatus.Retry, null)
                self.trackItemError()
                return
            }

            val shop39Label = self.configManager.config?.shop39LabelConfig
            val onGoingEvent = OnGoingEvent.fromMetaInfo(
                self.getApplication<Application>(),
                self.eventSettingsManager,
                itemData.metaInfo
            )
            val configData = self.getConfigData()
            val memberInfoData = self.getMemberInfoData()

            // The Complete holder is published first, because the steps below read
            // itemDetailInfo.value.
            self._itemDetailInfo.value =
                ItemDetailInfoHolder(response, onGoingEvent, configData, memberInfoData, ItemDetailStatus.Complete, shop39Label)

            self.addBrowsingHistory(item, shop)
            // Takes the smart coupon acquisition data from the holder that was just published.
            self.reportAdsClick(self.itemDetailInfo.value?.smartCouponAcquisitionData)
            self.trackAdjustAndAnalytics(item, shop)
            // Must run before trackItemView, because the tracker's page name comes from
            // itemPageType.
            self.updateItemPageType(self.itemDetailInfo.value)
            self.trackItemView(self.itemDetailInfo.value?: return)
        }

        private fun onBrowsingHistoryAdded(
            self: ItemDetailMainFragmentViewModel, response: BrowsingHistoryAddResponse
        ) {
            self.browsingHistoryAdded = true
        }

        private fun onAdsClickResponse(
                self: ItemDetailMainFragmentViewModel, response: ReportAdsClickResponse) {
            // Marking the report done before the cookie is handled means a response without a
            // cookie still counts as reported.
            self.adsClickReported = true

            val cookie = response.dispcidCookie
            if (cookie != null) {
                // The DISPCID cookie is saved only when the response carries one and
                // getCookieWithFallback returns a non-null value.
                val updated = self.cookieHelper.getCookieWithFallback(CookieKey.DISPCID, cookie)
                updated?.let { self.cookieHelper.saveCookie(it) }
            }
        }

        private fun logAdsClickError(throwable: Throwable) {
            Logger.error(throwable)
        }

        /**
         * Shared by all instances, so the most recent updateItemPageType call decides the page
         * name that pageViewCallback and trackPageView send.
         */
        var itemPageType = ""
            private set

        var searchEventType: String = ""
            private set
        /**
         * Set only by loadArguments; see the note there on the 0 default.
         */
        var searchFrom: Int? = null
            private set
    }
}
