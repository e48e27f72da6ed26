/*
 * Backs an item list screen by reading an ItemListNavigatorParam from a Bundle and exposing its
 * title, items and prefecture to the view. It also picks the shipping disclaimer preference key
 * for the screen. loadNavigatorParam must run before applyNavigatorParam, and before any
 * disclaimer state is read or saved, because prefKey is lateinit. The tracking methods send
 * parameters through trackingRepository in viewModelScope.
 */
package jp.co.valvilio.ichiba.feature.item.section.common.itemlist

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.DisclaimerType
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.ItemData
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.ItemListNavigatorParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerPreferences
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

class ItemListFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository,
    val popupMenu: PopupMenu
) : CoreViewModel(app) {
    private val title = MutableLiveData<String>()

    private val items = MutableLiveData<List<ItemData>>()

    private var prefectureInfo: PrefectureInfo? = null

    private var navigatorParam: ItemListNavigatorParam? = null

    /**
     * Set only when loadNavigatorParam finds a parameter, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefKey: ShippingDisclaimerPreferences.Screen

    private val disclaimerPreferences = ShippingDisclaimerPreferences(app)

    private fun sendTrackingWithReferrer(trackingParam: TrackingParam?, referrer: String?) {
        trackingParam?.let {
            // The referrer is recorded only after the send call returns, and a null referrer
            // leaves the previous TrackingState.latestReferrer in place.
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(trackingParam)
                referrer?.let {
                    TrackingState.latestReferrer = referrer
                }
            }
        }
    }

    /**
     * Looks up the app-scoped cart state and returns its badge count, or null when unavailable.
     */
    fun getCartBadgeCount(): LiveData<Int?>? {
        // Any failure in the entry point lookup becomes null, so callers get null instead of an
        // exception.
        val cartState = runCatching {
            EntryPointAccessors.fromApplication(
                getApplication<Application>(),
                AppScopeStateLazyEntryPoint::class.java
            ).appScopeStateProvider().get(CartState::class.java)
        }.getOrNull() as CartState?
        return cartState?.cartBadgeCount
    }

    fun loadNavigatorParam(bundle: Bundle?) {
        // If the bundle is null or holds no "EXTRA_PARAM" parcelable, both navigatorParam and
        // prefKey keep their earlier values.
        bundle?.getParcelableCompat(
            "EXTRA_PARAM", ItemListNavigatorParam::class.java
        )?.let { param ->
            navigatorParam = param
            // Only Ranking gets its own key, and every other disclaimer type shares the ALL key,
            // so they share one stored state.
            prefKey = when (param.disclaimerType) {
                DisclaimerType.Ranking -> {
                    ShippingDisclaimerPreferences.Screen.RANKING
                }
                else -> {
                    ShippingDisclaimerPreferences.Screen.ALL
                }
            }
        }
    }

    fun applyNavigatorParam() {
        title.value = navigatorParam?.title
        // A missing parameter gives observers an empty list, not null.
        items.value = navigatorParam?.items ?: listOf()
        prefectureInfo = navigatorParam?.prefecture
    }

    fun getTitleLiveData() = title.toLiveData()

    fun getItemsLiveData() = items.toLiveData()

    /**
     * Stays null until applyNavigatorParam runs with a parameter that has a prefecture.
     */
    fun getPrefectureInfo() = prefectureInfo

    fun getDisclaimerState(): ShippingDisclaimerState {
        return disclaimerPreferences.getDisclaimerState(prefKey)
    }

    fun saveDisclaimerState(state: ShippingDisclaimerState) {
        disclaimerPreferences.setDisclaimerState(prefKey, state)
    }

    fun getDisclaimerType() = navigatorParam?.disclaimerType

    fun sendPageViewTracking() {
        navigatorParam?.pageViewTracking?.let {
            // Values in the map that are not Strings become null before they are passed to
            // createReferrer.
            val ssc = it.parameter["ssc"] as? String
            val pgn = it.parameter["pgn"] as? String
            sendTrackingWithReferrer(it, TrackingUtil.createReferrer(ssc, pgn))
        }
    }

    @VisibleForTesting
    fun buildPageViewTrackingParam(): TrackingParam {
        return trackingParam {
            // Section and page are fixed here, and only the referrer comes from the navigator
            // parameter. It is null when there is no page view tracking.
            eventType = EventType.PageView
            section = "ranking"
            page = "ranking_disclaimer"
            referrer = navigatorParam?.pageViewTracking?.let { param ->
                val ssc = param.parameter["ssc"] as? String
                val pgn = param.parameter["pgn"] as? String
                TrackingUtil.createReferrer(ssc, pgn)
            }
        }
    }

    fun buildTransitionTrackingParam(): TrackingParam {
        return transitionTrackingParam {
            // Null when no navigator parameter has been loaded.
            targetElement = navigatorParam?.targetElement
        }
    }

    fun sendReferrerTracking() {
        viewModelScope.launch {
            // Unlike sendPageViewTracking, this does not update TrackingState.latestReferrer, and
            // it sends even when no parameter was loaded.
            trackingRepository.sendTrackingCatching(buildPageViewTrackingParam())
        }
    }

    companion object
}
