/*
 * Drives an item detail screen. It reads the navigation extras, loads the app info config, and
 * resolves the member and delivery prefecture. It then either posts an ItemDetailInfoHolder for
 * the native screen or posts a URL to itemUrl for a web fallback. navigatorParam, prefectureCode
 * and the latest appInfoConfig value are shared by all the fetch methods. applyNavigatorParams
 * therefore has to run before fetchItemScreen or forceWebViewRedirect, and fetchAppInfoConfig
 * should finish first, or the item request falls back to false for every config flag. Ad clicks
 * and browsing history are each recorded at most once per instance, through guard flags.
 */
package jp.co.valvilio.ichiba.feature.item.main

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.item.ConfigData
import jp.co.valvilio.ichiba.feature.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.feature.item.ItemDetailStatus
import jp.co.valvilio.ichiba.feature.item.MemberInfoData
import jp.co.valvilio.ichiba.feature.item.OnGoingEvent
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add.BrowsingHistoryAddParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.ItemInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture.AsurakuPrefecture
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.smartcouponaquisition.SmartCouponAcquisitionData
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.ichiba.framework.api.common.model.ads.IchibaAdItem
import jp.co.valvilio.ichiba.framework.api.common.model.coupon.SmartCoupon
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.eventsettings.EventSettingsRepository
import jp.co.valvilio.ichiba.framework.api.repository.item.ItemRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.ads.clickreport.ReportAdsClickParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.Shop39Label
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsParam
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import jp.co.valvilio.ichiba.framework.broadcast.listener.CartBadgeLocalBroadcastListener
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.ichiba.framework.environment.AppEnvironment
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferences
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.prefecture.PrefectureProvider
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.useragent.UserAgentProviderDefault
import jp.co.valvilio.lib.extensions.launchOnIO
import jp.co.valvilio.lib.extensions.singleOrNullCatching
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.extensions.isCancellationException
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.sdtd.user.LoginManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ForceWebViewCheck
import unnamed.ForceWebViewDestination
import unnamed.itemCodes
import unnamed.itemUrls

/**
 * Also receives cart badge broadcasts as a CartBadgeLocalBroadcastListener and exposes the count
 * through cartBadgeCountLiveData.
 */
@Suppress("TooManyFunctions")
class ItemMainFragmentViewModel(
    private val app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val configRepository: ConfigRepository,
    private val memberRepository: MemberRepository,
    private val itemRepository: ItemRepository,
    private val loginManager: LoginManager,
    private val browsingHistoryRepository: BrowsingHistoryRepository,
    private val cookieHelper: CookieHelper,
    private val trackingRepository: TrackingRepository,
    private val userAgentProvider: UserAgentProviderDefault,
    private val adsRepository: AdsRepository,
    private val eventSettingsRepository: EventSettingsRepository,
    private val prefectureProvider: PrefectureProvider,
    private val superSalePreferences: SuperSalePreferences
) : CoreViewModel(app), CartBadgeLocalBroadcastListener {
    /**
     * The environment is read from preferences once, on first access, and every endpoint below is
     * derived from that single read.
     */
    private val appEnvironment = lazy {
        AppEnvironmentPreferences(app).appEnvironment
    }
    private val appInfoConfigEndpoint = lazy {
        appEnvironment.value.appInfoConfigEndpoint
    }
    private val superSalesConfigEndpoint = lazy {
        appEnvironment.value.superSalesConfigEndpoint
    }

    /**
     * The lazy captures whatever appInfoConfig holds the first time disabledItemAppVersions is
     * called. If that happens before the config has been posted, it stays null for the life of the
     * ViewModel, even after the config arrives.
     */
    private val itemDisabledAppVersions: Lazy<List<String>?> = lazy {
        appInfoConfig.value?.itemDisabledAppVersions
    }

    /**
     * Stays null until applyNavigatorParams finds a param. Until then, item codes, URLs, aid and
     * adItem all resolve to null.
     */
    private var navigatorParam: ItemNavigatorParam? = null

    /**
     * Set only after a browsing history add returns a value. From then on, recordBrowsingHistory
     * does nothing for this instance.
     */
    private var browsingHistoryAdded = false
    /**
     * First seeded from the navigator param, then overwritten by fetchItemScreen with the resolved
     * code, or the default prefecture id when none resolves.
     */
    private var prefectureCode: Int? = null

    private val flagData = MutableLiveData(false)
    val flagLiveData = flagData.toLiveData()

    /**
     * Whether ad click to advertiser has been reported to prevent multiple reporting
     */
    private var adClickReported = false

    /**
     * Holds null until the first broadcast arrives, so observers can tell "unknown" apart from a
     * zero count.
     */
    private val cartBadgeCount: MutableLiveData<Int?> = MutableLiveData<Int?>()
    val cartBadgeCountLiveData: LiveData<Int?> = cartBadgeCount.toLiveData()

    /**
     * App info config fetched from the config repository
     */
    private val appInfoConfig = MutableLiveData<AppInfoConfigResponse?>()
    val appInfoConfigLiveData: LiveData<AppInfoConfigResponse?> = appInfoConfig.toLiveData()

    /**
     * Item detail info fetched from the item repository
     */
    private val itemDetailInfo = MutableLiveData<ItemDetailInfoHolder?>()
    val itemDetailInfoLiveData: LiveData<ItemDetailInfoHolder?> = itemDetailInfo.toLiveData()

    /**
     * Item url for different scenarios
     */
    private val itemUrl = MutableLiveData<String?>()
    val itemUrlLiveData: LiveData<String?> = itemUrl.toLiveData()

    val appInstance: Application
        get() = app

    val configEndpoint: String
        get() = appInfoConfigEndpoint.value

    val appEnvironmentValue: AppEnvironment
        get() = appEnvironment.value

    val currentPrefectureCode: Int?
        get() = prefectureCode

    /**
     * Null when there is no ad item or the ad item is not a SmartCoupon.
     */
    val smartCouponDueDate: Long?
        get() = (navigatorParam?.adItem as? SmartCoupon?)?.dueDate

    fun shop39Label(): Shop39Label? {
        return appInfoConfig.value?.shop39Label
    }

    /**
     * Each flag defaults to false while the app info config has not been loaded or came back as an
     * error response without values.
     */
    fun configData(): ConfigData {
        return ConfigData(
            isDoublePrice = appInfoConfig.value?.isDoublePrice() ?: false,
            isNotProduction = isNotProduction(),
            isSkuDisclaimerEnabled = appInfoConfig.value?.isSkuShippingDisclaimerEnabled() ?: false
        )
    }

    fun disabledItemAppVersions() = itemDisabledAppVersions.value

    /**
     * Used as the fallback whenever no prefecture can be taken from the current state or from
     * member info.
     */
    fun defaultAsurakuPrefecture() = AsurakuPrefecture(Prefecture.DEFAULT.prefectureId, Prefecture.DEFAULT.prefectureNameJp)

    fun isNotProduction(): Boolean {
        return appEnvironment.value != AppEnvironment.Production
    }

    fun hasPrefectureCode(): Boolean {
        return prefectureCode != null
    }

    fun setPrefectureCode(prefecture: Int?) {
        prefectureCode = prefecture
    }

    fun hasAdItem(): Boolean {
        return navigatorParam?.adItem != null
    }

    /**
     * Returns the inverse of ForceWebViewCheck.check, which is given the disabled app version list
     * (possibly null). When it returns false, fetchItemScreen goes to forceWebViewRedirect
     * instead.
     */
    fun shouldLoadItem(): Boolean {
        val forceWebView = ForceWebViewCheck.check(app, disabledItemAppVersions())

        return !forceWebView
    }

    override fun onCartBadgeCountChanged(badgeCount: Int) {
        // Writes only when the new count differs from the current one, so repeated broadcasts of
        // the same count do not re-notify observers. A null current value always takes the
        // assignment.
        cartBadgeCount.value?.takeIf { it == badgeCount } ?: let {
            cartBadgeCount.value = badgeCount
        }
    }

    fun applyNavigatorParams(extras: Bundle?) {
        extras?.let {
            // A missing bundle or missing "EXTRA_PARAM" leaves all state unchanged.
            val param: ItemNavigatorParam? = extras.getParcelable("EXTRA_PARAM")
            param?.let {
                navigatorParam = it
                // scid lives in the companion object, so this write is visible to every instance,
                // and the last item opened wins. An entry point without a scid stores an empty
                // string.
                scid = it.entryPoint.scid.orEmpty()
                // Overwrites any earlier code, including with null when the param carries no
                // prefecture.
                prefectureCode = it.prefecture?.code
            }
        }
    }

    /**
     * Posts the config response, or an error response, to appInfoConfigLiveData on the IO
     * dispatcher. Every emitted response is posted, so the latest one wins.
     */
    fun fetchAppInfoConfig() {
        viewModelScope.launchOnIO {
            val appInfoConfigFlow = configRepository.getAppInfoConfig(
                AppInfoConfigParam(appInfoConfigEndpoint.value),
                false
            )
                // upstream errors end the flow without a value
                .catch { }
            // The catch operator above only covers upstream failures, so this try block sees
            // exceptions raised while collecting and coroutine cancellation.
            try {
                appInfoConfigFlow
                    .collect {
                        Logger.d("Received AppInfoConfigResponse:\n$it")
                        appInfoConfig.postValue(it)
                    }
            } catch (e: Exception) {
                // Cancellation is ignored so that clearing the ViewModel does not post an error
                // config.
                if (!e.isCancellationException) {
                    // Runs in a fresh MainScope that is not tied to viewModelScope, so it is not
                    // cancelled with the ViewModel.
                    MainScope().launch {
                        val endpoint = appInfoConfigEndpoint.value
                        // An exception with no message posts nothing, and the previous config
                        // value stays in place.
                        e.message?.let {
                            // The endpoint string is used as the error code and the exception
                            // message as the description, so observers can tell which endpoint
                            // failed.
                            AppInfoConfigResponse(errorCode = endpoint, errorDescription = it)
                        }?.also { appInfoConfig.postValue(it) }
                    }
                }
            }
        }
    }

    suspend fun fetchEventSettings(): EventSettingsResponse? {
        // Runs in viewModelScope's context, so the fetch is cancelled when the ViewModel is
        // cleared.
        return withContext(viewModelScope.coroutineContext) {
            val eventSettings =
                eventSettingsRepository.getEventSettings(EventSettingsParam(superSalesEndpoint()), false)
                    .singleOrNullCatching()
            // Super sale preferences may substitute an adjusted response. When they return null,
            // the fetched event settings are used unchanged.
            superSalePreferences.getUpdatedConfigResponseWithFakeTimeIfEnabled(eventSettings)
                ?: eventSettings
        }
    }

    fun superSalesEndpoint(): String = superSalesConfigEndpoint.value

    /**
     * Picks a web destination from the navigator param and the disabled version list, then posts
     * its URL, or null, to itemUrl. Observers treat that URL as the page to open instead of the
     * native screen.
     */
    fun forceWebViewRedirect() {
        val handler = ForceWebViewDestination.resolve(
            app,
            navigatorParam,
            disabledItemAppVersions()
        )
        when (handler) {
            is ForceWebViewDestination.SmartCouponStream -> {
                // For a smart coupon, the redirect URL comes from a minified item screen request.
                // buildAdRedirectUrl returns that adRedirectUrl when adItem is a SmartCoupon, and
                // null when there is no ad item.
                viewModelScope.launchOnIO {
                    val minifiedItemScreenResponse = itemRepository.getMinifiedItemScreenResponse(
                        ItemScreenParam(
                            itemCodes = navigatorParam?.itemCodes(),
                            itemUrls = navigatorParam?.itemUrls()
                        )
                    )
                    try {
                        // Every emission posts, so the last response determines the URL.
                        minifiedItemScreenResponse.collect { response ->
                            itemUrl.postValue(
                                buildAdRedirectUrl(
                                    navigatorParam?.adItem,
                                    null,
                                    navigatorParam?.aid,
                                    response?.body?.smartCouponAcquisition?.data?.adRedirectUrl
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Any non-cancellation failure posts null, so observers still receive an
                        // answer.
                        if (!e.isCancellationException) {
                            MainScope().launch {
                                Logger.d("ForceWebView => ${e.message}")
                                itemUrl.postValue(null)
                            }
                        }
                    }
                }
            }
            is ForceWebViewDestination.ItemUrlStream -> {
                // Only the item codes are sent here, and the item URL from the minified response
                // is posted as is.
                viewModelScope.launchOnIO {
                    val minifiedItemScreenResponse = itemRepository.getMinifiedItemScreenResponse(
                        ItemScreenParam(itemCodes = navigatorParam?.itemCodes())
                    )
                    try {
                        minifiedItemScreenResponse.collect { response ->
                            itemUrl.postValue(response?.item?.data?.itemUrl)
                        }
                    } catch (e: Exception) {
                        // Same fallback as the smart coupon branch: log the message and post null.
                        if (!e.isCancellationException) {
                            MainScope().launch {
                                Logger.d("ForceWebView => ${e.message}")
                                itemUrl.postValue(null)
                            }
                        }
                    }
                }
            }
            is ForceWebViewDestination.ItemUrl -> {
                // The three plain URL destinations are handled identically and share the same log
                // label.
                Logger.d("ForceWebView => ItemUrl")
                itemUrl.postValue(handler.url)
            }
            is ForceWebViewDestination.RedirectItemUrl -> {
                Logger.d("ForceWebView => ItemUrl")
                itemUrl.postValue(handler.url)
            }
            is ForceWebViewDestination.WebItemUrl -> {
                Logger.d("ForceWebView => ItemUrl")
                itemUrl.postValue(handler.url)
            }
            is ForceWebViewDestination.None -> {
                // None still posts null, which tells observers that no web page was resolved.
                Logger.d("ForceWebView => None")
                itemUrl.postValue(null)
            }
            else -> {
            }
        }
    }

    /**
     * Resolves member and prefecture, requests the item screen, and then posts either a holder to
     * itemDetailInfo or a URL to itemUrl, depending on ItemScreenState. When the native screen is
     * disabled, it delegates to forceWebViewRedirect instead.
     */
    fun fetchItemScreen() {
        if (shouldLoadItem()) {
            viewModelScope.launchOnIO {
                // Member info is read from the cache only for logged-in users, and guests go on
                // with null.
                val memberInfoResponse = if (loginManager.isLoggedIn()) {
                    memberRepository.getMemberInformationFromCache(
                        MemberInfoParam()
                    )
                        .singleOrNullCatching()
                } else {
                    null
                }

                // Resolved before setPrefectureCode, so a code already taken from the navigator
                // param wins over the member profile.
                val prefectureCode = fetchPrefecture(memberInfoResponse).code
                // Must run before postalCodeFor, which compares the member's prefecture with
                // currentPrefectureCode. For example, a member in 13 with no navigator prefecture
                // resolves to 13 and gets the postal code. If the navigator param set 27, the
                // resolved code is 27, the codes differ, and no postal code is sent.
                setPrefectureCode(prefectureCode ?: Prefecture.DEFAULT.prefectureId)

                val postalCode: String? = postalCodeFor(memberInfoResponse)
                // The movie, shop description and tax message flags come from the current config
                // value and are false if the config has not arrived yet.
                val response = itemRepository.getItemScreen(
                    ItemScreenParam(
                        itemCodes = navigatorParam?.itemCodes(),
                        itemUrls = navigatorParam?.itemUrls(),
                        isShowMovie = appInfoConfigLiveData.value?.isShowMovie()
                            ?: false,
                        isShopCommonDescription = appInfoConfigLiveData.value?.isShopCommonDescription()
                            ?: false,
                        isShowTaxMessage = appInfoConfigLiveData.value?.taxInfo?.showTaxMessage
                            ?: false,
                        prefectureId = prefectureCode ?: Prefecture.DEFAULT.prefectureId,
                        postalCode = postalCode
                    )
                ).singleOrNullCatching()
                // A missing response is shown as Retry with no data and no redirect.
                if (response == null) {
                    itemDetailInfo.postValue(
                        ItemDetailInfoHolder(itemDetailStatus = ItemDetailStatus.Retry)
                    )
                    return@launchOnIO
                }
                // The state is checked first, and only UnhandledState builds a complete holder.
                // Any other state is ignored.
                when (ItemScreenState.check(response)) {
                    is ItemScreenState.ShopInMaintenance -> {
                        // Opens the maintenance page in place of the item.
                        itemUrl.postValue(response.shop?.maintenanceUrl)
                        // Uses the holder already in itemDetailInfo, which may be null or from an
                        // earlier load. When it carries no redirect URL, reportAdsClick falls back
                        // to the ad item's advertising URL.
                        reportAdsClick(itemDetailInfoLiveData.value?.getSmartCouponAcquisitionData())
                    }
                    is ItemScreenState.ShopDisabled -> {
                        val disabledShopInfo = response.disabledShopInfo
                        val smartCouponAcquisitionData =
                            response.body?.smartCouponAcquisition?.data
                        // With no ad item, this opens the disabled shop's item URL. A SmartCoupon
                        // gets the response's ad redirect URL, and any other ad gets its
                        // advertising URL with the aid appended.
                        val url = buildAdRedirectUrl(
                            navigatorParam?.adItem,
                            disabledShopInfo?.itemUrl,
                            navigatorParam?.aid,
                            smartCouponAcquisitionData?.adRedirectUrl
                        )
                        itemUrl.postValue(url)
                    }
                    is ItemScreenState.Error -> {
                        // The response is kept with a Retry status so the screen can offer another
                        // attempt.
                        itemDetailInfo.postValue(
                            ItemDetailInfoHolder(
                                response,
                                itemDetailStatus = ItemDetailStatus.Retry
                            )
                        )
                        if (hasAdItem()) {
                            // adRedirectUrl is left at null here, so a SmartCoupon ad posts a null
                            // URL, while other ads post their advertising URL.
                            val url = buildAdRedirectUrl(
                                navigatorParam?.adItem,
                                null,
                                navigatorParam?.aid
                            )
                            itemUrl.postValue(url)
                        }
                    }
                    is ItemScreenState.DataMigrationIssue -> {
                        // Only a Retry status is posted for this state, with no redirect and no ad
                        // report.
                        itemDetailInfo.postValue(
                            ItemDetailInfoHolder(
                                response,
                                itemDetailStatus = ItemDetailStatus.Retry
                            )
                        )
                    }
                    is ItemScreenState.UnhandledState -> {
                        // This is the success path, and its suspend calls run one after another.
                        // By now prefectureCode has been set, so fetchMemberInfoData's prefecture
                        // lookup takes the hasPrefectureCode branch and gets the name from the
                        // provider.
                        val holder = ItemDetailInfoHolder(
                            response,
                            OnGoingEvent.createFromMetaInfo(
                                getApplication(),
                                fetchEventSettings(),
                                response.item?.data?.metaInfo
                            ),
                            configData(),
                            fetchMemberInfoData(memberInfoResponse),
                            itemDetailStatus = ItemDetailStatus.Complete,
                            shop39Label = shop39Label(),
                        )
                        itemDetailInfo.postValue(holder)
                        // Browsing history and the ad report happen only after the holder has been
                        // posted.
                        recordBrowsingHistory(response.item, response.shop)
                        reportAdsClick(holder.getSmartCouponAcquisitionData())
                    }
                    else -> {
                    }
                }
            }
        } else {
            forceWebViewRedirect()
        }
    }

    @VisibleForTesting
    fun postalCodeFor(memberInfoResponse: MemberInfoResponse?): String? {
        // Returns the member's postal code only when it belongs to the prefecture now in use.
        val isLoggedIn = loginManager.isLoggedIn()

        return when {
            // When currentPrefectureCode is null, the member's postal code is returned as long as
            // member info exists.
            !isLoggedIn -> null
            // prefecture code 48 never uses the member's postal code
            currentPrefectureCode == 48 -> null
            // the prefecture code from the member profile doesn't match the current one
            currentPrefectureCode != null &&
                memberInfoResponse?.prefectureCode != currentPrefectureCode -> null
            else -> memberInfoResponse?.postalCode
        }
    }

    suspend fun fetchPrefecture(memberInfoResponse: MemberInfoResponse?): AsurakuPrefecture {
        // The cases are checked in order: an already-set code, then guests, then member info, then
        // the default.
        val isLoggedIn = loginManager.isLoggedIn()

        return when {
            // a prefecture code is already set, so look up its name
            hasPrefectureCode() -> {
                val prefectureCode: Int = this.prefectureCode ?: return defaultAsurakuPrefecture()
                // The provider may not know the code, in which case the name is null while the
                // code is kept.
                val prefectureName = prefectureProvider.getPrefecture(prefectureCode)
                AsurakuPrefecture(prefectureCode, prefectureName?.prefectureNameJp)
            }
            !isLoggedIn -> defaultAsurakuPrefecture()
            memberInfoResponse != null -> {
                // The navigator param's prefecture takes precedence over the member profile's
                // code, and the name always comes from the member profile.
                AsurakuPrefecture(
                    navigatorParam?.prefecture?.code
                        ?: memberInfoResponse.prefectureCode,
                    memberInfoResponse.prefectureName
                )
            }
            else -> defaultAsurakuPrefecture()
        }
    }

    fun memberRank(memberInfoResponse: MemberInfoResponse?): MemberRank? {
        val isLoggedIn = loginManager.isLoggedIn()
        // Null for guests, for missing member info, and when the member info has no point info.
        return if (isLoggedIn && memberInfoResponse != null) memberInfoResponse.pointInfo?.rank else null
    }

    /**
     * Combines the resolved prefecture and member rank. It runs fetchPrefecture again, so its
     * result depends on prefectureCode at call time.
     */
    suspend fun fetchMemberInfoData(memberInfoResponse: MemberInfoResponse?): MemberInfoData {
        return MemberInfoData(
            fetchPrefecture(memberInfoResponse),
            memberRank(memberInfoResponse)
        )
    }

    suspend fun recordBrowsingHistory(itemInfo: ItemInfo?, shopInfo: ShopInfo?) {
        val isLoggedIn = loginManager.isLoggedIn()
        val itemInfoData = itemInfo?.data
        val shopInfoData = shopInfo?.data
        // History is recorded only for logged-in users, once per instance, and only when both item
        // and shop data are present.
        if (isLoggedIn && !browsingHistoryAdded && itemInfoData != null && shopInfoData != null) {
            // A category id that is not numeric gives a null genre id, and the request is still
            // sent.
            val browsingHistoryAddParam = BrowsingHistoryAddParam.Builder()
                .shopId(shopInfoData.shopId?.toLong())
                .itemId(itemInfoData.itemId?.toLong())
                .genreId(itemInfoData.rCategoryId?.toIntOrNull())
                .build()
            // The flag is set only when the flow emits exactly one non-null value. An empty result
            // leaves it false, so a later load tries again.
            browsingHistoryRepository.addBrowsingHistory(browsingHistoryAddParam).singleOrNull()
                ?.also {
                    browsingHistoryAdded = true
                }
        }
    }

    /**
     *  Report ad click to advertiser
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun reportAdsClick(smartCouponAcquisition: SmartCouponAcquisitionData?) {
        // Stops when a click was already reported or there is no ad item to report.
        if (adClickReported || navigatorParam?.adItem == null) {
            return
        }

        // Cookies and the user agent are read before it is known whether any URL exists to report.
        val builder = ReportAdsClickParam.Builder()
            .dispcidCookie(cookieHelper.getCookie(CookieKey.DISPCID))
            .rpCookie(trackingRepository.getRpCookie())
            .userAgent(userAgentProvider.getUserAgent(getApplication()))

        // A smart coupon redirect URL takes precedence. Otherwise the ad's advertising URL is used
        // with the aid appended: for example, advertising URL "U" and aid "7" give "U&ai=7", while
        // an empty aid leaves "U".
        var reportUrl: String? = smartCouponAcquisition?.adRedirectUrl
        if (reportUrl.isNullOrEmpty()) {
            val aid: String? = navigatorParam?.aid
            val adItem: IchibaAdItem? = navigatorParam?.adItem
            reportUrl =
                adItem?.advertisingUrl?.takeIf { it.isNotBlank() }
                    ?.let { it + (if (!TextUtils.isEmpty(aid)) "&ai=$aid" else "") }
        }
        // Returning here leaves adClickReported false, so a later call can still report.
        if (reportUrl == null) {
            return
        }

        val adsClickResult = adsRepository.reportAdsClick(
            builder.reportUrl(reportUrl).build()
        ).singleOrNullCatching()

        // Only a non-null result marks the click as reported, so a failed report can be retried on
        // the next load.
        if (adsClickResult != null) {
            adClickReported = true
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildAdRedirectUrl(
        adItem: IchibaAdItem?,
        itemUrl: String?,
        aid: String?,
        adRedirectUrl: String? = null
    ): String? = when {
        // The cases are checked in order. For a SmartCoupon, adRedirectUrl is returned even when
        // it is null, and itemUrl is used only when there is no ad at all.
        adItem == null -> itemUrl
        adItem is SmartCoupon -> adRedirectUrl
        // A blank advertising URL gives null rather than an empty redirect.
        adItem.advertisingUrl.isNullOrBlank() -> null
        else -> adItem.advertisingUrl + if (aid.isNullOrEmpty()) "" else "&ai=$aid"
    }

    /**
     * These values are process-wide and are shared by every ViewModel instance. scid holds
     * whatever the most recent applyNavigatorParams wrote.
     */
    companion object {
        var defaultScid: String = ""

        /**
         * Entry point scid taken from the navigator param of the opened item.
         */
        var scid: String = ""

        /**
         * Returns the session current value of [scid]
         */
        fun currentScid(): String = scid
    }
}
