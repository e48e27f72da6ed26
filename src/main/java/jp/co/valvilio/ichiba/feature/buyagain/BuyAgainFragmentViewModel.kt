/*
 * Backs the buy-again screen. loadArguments restores a BuyAgainRecommendInfo from the fragment
 * arguments, keeps it in recommendInfo and publishes it through items as adapter rows.
 * loadAppInfoConfig fetches configuration in the background into appInfoConfig. The tracking
 * builders read recommendInfo, so they should run after loadArguments; until then they see no
 * items and no tracking tag.
 */
package jp.co.valvilio.ichiba.feature.buyagain

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.buyagain.recyclerview.BuyAgainAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.buyagainrecommendinfo.BuyAgainRecommendInfo
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BuyAgainNavigatorParam
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerPreferences
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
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

class BuyAgainFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    val popupMenu: PopupMenu,
    private val configRepository: ConfigRepository,
    private val trackingRepository: TrackingRepository,
) : CoreViewModel(app) {
    private val appEnvironmentPreferences = AppEnvironmentPreferences(app)
    private val shippingDisclaimerPreferences = ShippingDisclaimerPreferences(app)

    /**
     * The data source of the screen.
     */
    var recommendInfo: BuyAgainRecommendInfo? = null
        private set

    private val mutableItems = MutableLiveData<List<BuyAgainAdapterItem>>()
    val items: LiveData<List<BuyAgainAdapterItem>> = mutableItems.toLiveData()

    private val mutableAppInfoConfig = MutableLiveData<AppInfoConfigResponse>()
    val appInfoConfig: LiveData<AppInfoConfigResponse> = mutableAppInfoConfig.toLiveData()

    /**
     * Has no backing field: every read and write goes straight to the shipping disclaimer
     * preferences for Screen.ALL, so the value outlives this ViewModel.
     */
    var shippingDisclaimerState: ShippingDisclaimerState
        set(value) {
            shippingDisclaimerPreferences.setDisclaimerState(ShippingDisclaimerPreferences.Screen.ALL, value)
        }
        get() = shippingDisclaimerPreferences.getDisclaimerState(ShippingDisclaimerPreferences.Screen.ALL)

    /**
     * If the bundle is null or holds no param, nothing is changed and recommendInfo and items keep
     * their previous values. items is updated synchronously through value, so this must be called
     * on the main thread.
     */
    fun loadArguments(arguments: Bundle?) {
        // Restore data source
        arguments?.getParcelableCompat<BuyAgainNavigatorParam>(
            EXTRA_PARAM,
            BuyAgainNavigatorParam::class.java
        )?.let { param ->
            param.response.let {
                recommendInfo = it
                mutableItems.value = toAdapterItems(it)
            }
        }
    }

    /**
     * Returns list of BuyAgainAdapterItem to pass to RecyclerView Adapter
     */
    @VisibleForTesting
    internal fun toAdapterItems(response: BuyAgainRecommendInfo?): List<BuyAgainAdapterItem> {
        // Any null along the chain yields an empty list, and null entries are dropped; for
        // example, a list of [a, null, b] gives two adapter items, one per non-null entry.
        return response?.data?.buyAgainItems?.filterNotNull()?.map(::BuyAgainAdapterItem) ?: emptyList()
    }

    /**
     * Loads the required appInfoConfig
     */
    fun loadAppInfoConfig() {
        viewModelScope.launch {
            // Any exception while building the param or fetching is swallowed, so on failure
            // appInfoConfig is simply never set and observers get no value.
            runCatching {
                val param = AppInfoConfigParam(appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint)

                configRepository.getAppInfoConfig(param = param, forceRefresh = false)
            }.getOrNull()?.let {
                mutableAppInfoConfig.coSet(it)
            }
        }
    }

    /**
     * Sends tracking data of PageView event
     */
    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildPageViewParam())

            // Set after the page view is sent, so later transitions from this screen use this page
            // as their referrer.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, pgn = PAGE)
        }
    }

    @VisibleForTesting
    internal fun buildPageViewParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        // Page views for this screen use an empty section.
        section = ""
        page = PAGE

        // custom parameters
        customParameter {
            val recIds = JsonArray()
            val recRtgs = JsonArray()

            // For item shop 10/item 5 with rtg "x" and shop 11/item 6 with an empty rtg, rec_id
            // becomes ["10/5","11/6"] and rec_rtg becomes ["x"]. The two arrays can differ in
            // length, so their positions need not line up.
            recommendInfo?.data?.buyAgainItems?.filterNotNull()?.forEach {
                recIds.add("${it.shopId}/${it.itemId}")
                it.rtg.takeIfNotNullOrEmpty { rtg -> recRtgs.add(rtg) }
            }

            putIfExists("rec_id", recIds)
            // An empty rtg array is passed as null rather than as an empty array.
            putIfExists("rec_rtg", if (recRtgs.isEmpty()) null else recRtgs)
        }
    }

    fun buildTransitionParam(item: BuyAgainAdapterItem, position: Int): TrackingParam =
        transitionTrackingParam {
            // position is zero-based, so the reported position is one-based. Since position % 1 is
            // 0 for any Int, section is always 1; position 4 gives targetPosition [5, 1].
            val itemPosition = position + 1
            val section = (position % 1) + 1

            eventType = EventType.PageView
            actionType = ActionType.Click
            referrer = ":$PAGE"
            targetElement = ":$PAGE.Open"
            targetPosition = intArrayOf(itemPosition, section)

            // Reads the screen-level tracking tag, which is null until loadArguments has restored
            // the data.
            val resLayoutName = recommendInfo?.data?.trackingTag
            putIfExists("reslayout", resLayoutName)

            // custom parameters
            customParameter {
                // Each array holds only the clicked item's value; when the item has no data, both
                // values are null.
                putIfExists("rec_rtg", item.data?.rtg?.let { gsonArrayOf(it) })
                putIfExists("rec_cid", item.data?.let { gsonArrayOf("${it.shopId}/${it.itemId}") })
            }
        }

    companion object {
        /**
         * Bundle key under which loadArguments looks for the BuyAgainNavigatorParam.
         */
        internal const val EXTRA_PARAM = "EXTRA_PARAM"

        private const val PAGE = "buyagain"
    }
}
