/*
 * Serves an item screen: it maps app-info configuration flags into a ConfigState, reports an ad
 * click, checks login before acting on a chosen variant, and exposes navigation data and the
 * default prefecture. reloadAppInfoConfig fetches configuration, writes it to
 * appInfoConfigLiveData and then dispatches a ConfigUpdate. buildConfigState and getAppInfoConfig
 * read appInfoConfig instead. The adReported flag is shared state: it stays false until a click
 * report succeeds, and after that no further report is made. The lateinit fields must be assigned
 * before any method that reads them runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package jp.co.valvilio.ichiba.feature.item

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import jp.co.valvilio.ichiba.feature.item.store.state.ConfigState
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.smartcouponaquisition.SmartCouponAcquisitionData
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.ads.clickreport.ReportAdsClickParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.ichiba.framework.firebase.analytics.FirebaseTracker
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.coSet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.BannerAction
import unnamed.CartOverlayPresenter
import unnamed.ConfigUpdate
import unnamed.EventDispatcher

class ItemFragmentViewModel : CoreViewModel() {

    private lateinit var cookieHelper: CookieHelper

    /**
     * While this is null, reportSmartCouponAdsClick returns at once, because adItem cannot be
     * reached.
     */
    private var navigatorParam: ItemNavigatorParam? = null

    private var dataUri: Uri? = null

    private lateinit var trackingRepository: TrackingRepository

    /**
     * Set only after reportAdsClick returns normally; once true, every later
     * reportSmartCouponAdsClick call returns before building any request.
     */
    private var adReported: Boolean = false

    private lateinit var events: Channel<UiEvent>


    private lateinit var adsRepository: AdsRepository

    private lateinit var adsDependency: CartOverlayPresenter

    private lateinit var firebaseTracker: FirebaseTracker

    private lateinit var actionDispatcher: EventDispatcher

    /**
     * Written by reloadAppInfoConfig; getAppInfoConfig and buildConfigState read appInfoConfig,
     * not this field.
     */
    private lateinit var appInfoConfigLiveData: MutableLiveData<AppInfoConfigResponse>

    private lateinit var appInfoConfig: LiveData<AppInfoConfigResponse>

    private lateinit var textLiveData: LiveData<String>

    fun buildConfigState(): ConfigState {
        // Every flag read from the config becomes false when no value is loaded yet or the field
        // is null; for example, with appInfoConfig.value null the result has isDoublePrice,
        // isSkuShippingDisclaimerEnabled and isSameDayShippingEnabled all false, and only
        // isBnplEnabled comes from elsewhere.
        return ConfigState(
            isDoublePrice = appInfoConfig.value?.isDoublePrice ?: false,
            isBnplEnabled = isBnplEnabled(),
            isSkuShippingDisclaimerEnabled = appInfoConfig.value?.isSkuShippingDisclaimerEnabled
                ?: false,
            isSameDayShippingEnabled = appInfoConfig.value?.dcpLabel?.isSaikyoNextDayEnabled
                ?: false
        )
    }

    @VisibleForTesting (otherwise = VisibleForTesting.PRIVATE)
    suspend fun reportSmartCouponAdsClick(smartCouponAcquisition: SmartCouponAcquisitionData?) {
        // Returns before reading any cookie when a report has already succeeded or there is no ad
        // item.
        if (adReported || navigatorParam?.adItem == null) {
            return
        }

        // The rp cookie is passed as null when getRpCookie yields no value.
        val param = ReportAdsClickParam.Builder()
            .dispcidCookie(cookieHelper.getCookie(CookieKey.DISPCID))
            .rzCookie(cookieHelper.getCookie(CookieKey.RZ))
            .rpCookie(trackingRepository.getRpCookie().getOrNull())

        // A non-empty redirect URL from the coupon data wins. Otherwise the ad item's own URL is
        // used, with "&ai=<aid>" appended when aid is non-empty; for example, aid "x1" gives the
        // advertising URL followed by "&ai=x1". Without either URL nothing is reported.
        val redirectUrl = smartCouponAcquisition?.adRedirectUrl
        val adRedirectUrl = if (redirectUrl.isNullOrEmpty()) {
            val clickReportAppId = navigatorParam?.aid
            // A blank advertising URL counts as missing, and the return leaves adReported false.
            navigatorParam?.adItem?.advertisingUrl?.takeIf { it.isNotBlank() }
                ?.plus(if (!TextUtils.isEmpty(clickReportAppId)) "&ai=$clickReportAppId" else "") ?: return
        } else {
            redirectUrl
        }

        param.reportUrl(adRedirectUrl)

        // adReported is set after the request, so a report that throws is not counted.
        try {
            adsRepository.reportAdsClick(param.build())
            adReported = true
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still reaches the caller instead of being
            // absorbed by the Throwable branch.
            throw e
        } catch (e: Throwable) {
            // adReported stays false, so a later call reports again
        }
    }

    fun getAppInfoConfig(): LiveData<AppInfoConfigResponse> {
        return appInfoConfig
    }

    fun requestNavigation() {
        actionDispatcher.dispatch(BannerAction.ResetIsAppearTrackerSent)
    }

    /**
     * A null isSkuShipping counts as not SKU shipping, giving 0.
     */
    fun getSkuFlag(state: ItemState): Int =
        if (state.shipping.isSkuShipping == true) 1 else 0

    fun checkLoginAndProceed(context: Context, callback: LoginCallback?, variantId: String?) {
        // Tracking is sent before the login check, so it is recorded whether the user is logged in
        // or not.
        val eventData = createTrackingParam(context, variantId)
        sendTracking(eventData)
        // The check runs in viewModelScope and is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch {
            if (isLoggedIn()) {
                proceedWithVariant(context, variantId)
            } else {
                requestLogin(callback)
            }
        }
    }

    fun getTargetUri(): Uri? {
        return dataUri
    }

    fun reloadAppInfoConfig() {
        viewModelScope.launch {
            try {
                // useCache = false asks for a fresh response; a null response ends the coroutine
                // without updating the live data or dispatching.
                val response = configRepository.getAppInfoConfig(
                    param = AppInfoConfigParam(
                        extraParamString = extraParamString
                    ),
                    useCache = false
                ) ?: return@launch
                // The live data is set before the ConfigUpdate is dispatched.
                appInfoConfigLiveData.coSet(response)
                dispatcher.dispatch(ConfigUpdate.DataUpdated(currentConfigState()))
            } catch (e: Exception) {
                // Any exception from the fetch, the set or the dispatch marks the screen for
                // retry.
                itemDetailStatusLiveData.coSet(ItemDetailStatus.Retry)
            }
        }
    }

    fun getDefaultPrefectureInfo(): PrefectureInfo {
        val longId = Prefecture.DEFAULT.prefectureId
        // The name is localized using a context built from the application by
        // ContextCompat.getContextForLanguage.
        val prefName = Prefecture.DEFAULT.getLocalizedName(
            ContextCompat.getContextForLanguage(
                getApplication()
            )
        )
        return PrefectureInfo(longId, prefName)
    }

    @VisibleForTesting
    suspend fun fetchItemScreen(isReload: Boolean): ItemScreenResponse? {
        // Returns loadItemScreen's result unchanged, null included, run through inIO.
        return inIO { loadItemScreen(isReload) }
    }

    companion object {
        /**
         * Each access reads scidValue again, so callers always see the current value.
         */
        val currentScid: String
            get() = scidValue

        val currentPage: String
            get() = pageValue
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getRecRtg(trackingParam: TrackingParam?): String? {
        return trackingParam?.parameter?.get("cp")
            ?.let { cp -> (cp as? JsonObject)?.get("rec_rtg")?.asString }
    }
}
