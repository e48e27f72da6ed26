/*
 * Backs a screen that lists recommended items drawn from a browsing-history response. restoreParam
 * takes that response from a saved-state Bundle, keeps it in browsingHistory and publishes its
 * items through items; createPageTrackingParam later reads the same stored response, so page
 * tracking sent before a restore carries no item ids. fetchAppInfoConfig and sendPageTracking run
 * their network work in viewModelScope and are cancelled with the ViewModel. The shipping
 * disclaimer state is read and written through preferences, always under Screen.ALL.
 */
package jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory.recyclerview.BrowsingHistoryRecommendItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.browsinghistoryrecommenditem.BrowsingHistoryRecommendItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.browsinghistoryrecommenditem.BrowsingHistoryRecommendItemInfo
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigatorParam
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerPreferences
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.takeIfNotNullOrEmpty
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch

class BrowsingHistoryRecommendItemFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    val popupMenu: PopupMenu,
    private val configRepository: ConfigRepository,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    companion object;

    private val appEnvironmentPreferences = AppEnvironmentPreferences(app)
    private val shippingDisclaimerPreferences = ShippingDisclaimerPreferences(app)

    /**
     * Assigned only by restoreParam, so it stays null until a Bundle holding the parameter has
     * been restored.
     */
    var browsingHistory: RecommendItemNavigatorParam.BrowsingHistory? = null
        private set

    /**
     * Only restoreParam writes this, on the main thread through value, so observers see nothing
     * until a restore succeeds.
     */
    private val mutableItems = MutableLiveData<List<BrowsingHistoryRecommendItemAdapterItem>>()
    val items: LiveData<List<BrowsingHistoryRecommendItemAdapterItem>> = mutableItems.toLiveData()

    private val mutableAppInfoConfig = MutableLiveData<AppInfoConfigResponse>()
    val appInfoConfig: LiveData<AppInfoConfigResponse> = mutableAppInfoConfig.toLiveData()

    fun fetchAppInfoConfig() {
        viewModelScope.launch {
            // A failed request is ignored and leaves the current value untouched
            runCatching {
                val param = AppInfoConfigParam(appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint)
                configRepository.getAppInfoConfig(param, false)
            }.getOrNull()?.let { mutableAppInfoConfig.coSet(it) }
        }
    }

    fun restoreParam(savedInstanceState: Bundle?) {
        // A null Bundle or a missing "EXTRA_PARAM" entry returns early and leaves browsingHistory
        // and items as they were.
        val param = savedInstanceState?.getParcelableCompat(
            "EXTRA_PARAM",
            RecommendItemNavigatorParam.BrowsingHistory::class.java
        ) ?: return
        browsingHistory = param
        // Items are rebuilt from the response in the Bundle, so they are restored without a new
        // request.
        mutableItems.value = toAdapterItems(param.response)
    }

    fun getDisclaimerState(): ShippingDisclaimerState =
        shippingDisclaimerPreferences.getDisclaimerState(ShippingDisclaimerPreferences.Screen.ALL)

    fun setDisclaimerState(value: ShippingDisclaimerState) {
        shippingDisclaimerPreferences.setDisclaimerState(ShippingDisclaimerPreferences.Screen.ALL, value)
    }

    @VisibleForTesting
    fun toAdapterItems(response: BrowsingHistoryRecommendItemInfo?): List<BrowsingHistoryRecommendItemAdapterItem> {
        // A null at any level of the response gives an empty list, and null entries are dropped,
        // so the adapter never gets a null item.
        return response?.data?.recommendItem?.filterNotNull()?.map { BrowsingHistoryRecommendItemAdapterItem(it) }
            ?: emptyList()
    }

    fun sendPageTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createPageTrackingParam())
        }
    }

    @VisibleForTesting
    fun createPageTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = ""
        page = "recommendItemInfo"
        customParameter {
            val recIds = JsonArray()
            val recRtgs = JsonArray()
            browsingHistory?.response?.data?.recommendItem?.filterNotNull()?.onEach {
                // Each id joins shop and item, e.g. shopId 12 and itemId 34 give "12/34".
                recIds.add("${it.shopId}/${it.itemId}")
                // Only non-empty rtg values are collected, so this array can be shorter than
                // recIds and is not index-aligned with it.
                it.rtg.takeIfNotNullOrEmpty { recRtg -> recRtgs.add(recRtg) }
            }
            putIfExists("rec_id", recIds)
            // Passes null instead of an empty array when no item had an rtg value.
            putIfExists("rec_rtg", if (recRtgs.isEmpty) null else recRtgs)
        }
    }

    /**
     * Click event for opening one item; position is zero-based and is reported one-based.
     */
    fun createItemTrackingParam(item: BrowsingHistoryRecommendItem, position: Int): TrackingParam = transitionTrackingParam {
        eventType = EventType.PageView
        actionType = ActionType.Click
        referrer = TrackingUtil.createReferrer(null, "recommendItemInfo")
        // For position 3 this gives [4, 1]; any integer modulo 1 is zero, so the second entry is
        // always 1.
        targetPosition = intArrayOf(position + 1, (position % 1) + 1)
        targetElement = TrackingUtil.createTargetElement("recommendItemInfo", "Open")
        // The same rtg value is sent both as reslayout at the top level and as rec_rtg in the
        // custom parameters.
        putIfExists("reslayout", item.rtg)
        customParameter {
            putIfExists("rec_rtg", item.rtg)
            putIfExists("rec_cid", gsonArrayOf("${item.shopId}/${item.itemId}"))
        }
    }
}
