/*
 * Backs the item list fragment. handleArguments stores the ItemListNavigatorParam from the
 * arguments and picks the shipping-disclaimer preference key. After that, updateItems publishes
 * the title and items, and the disclaimer getter and setter read and write that key's state.
 * Tracking calls send events through the repository on IO coroutines in viewModelScope, and cart
 * badge broadcasts feed a badge count LiveData.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.common.itemlist

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.DisclaimerType
import jp.co.valvilio.ichiba.feature.item.top.section.common.itemlist.navigation.ItemData
import jp.co.valvilio.ichiba.feature.item.top.section.common.itemlist.navigation.ItemListNavigatorParam
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.broadcast.listener.CartBadgeLocalBroadcastListener
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerPreferences
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.extensions.launchOnIO
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ItemListFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository,
    private val popupMenu: PopupMenu
) : CoreViewModel(app), CartBadgeLocalBroadcastListener {

    private val disclaimerPreferences = ShippingDisclaimerPreferences(app)
    /**
     * Starts at 0 until the first broadcast and is exposed read-only through badgeCountData.
     */
    private val badgeCount = MutableLiveData(0)
    private val badgeCountData = badgeCount.toLiveData()
    /**
     * Set only through setPrefKey, normally from handleArguments. Since it is lateinit,
     * getPrefKey, getDisclaimerState and setDisclaimerState throw if it has not been set yet.
     */
    private lateinit var prefKey: ShippingDisclaimerPreferences.Screen

    private val pageTitle = MutableLiveData<String?>()

    private val items = MutableLiveData<List<ItemData>>()

    /**
     * Null until handleArguments finds a param. Until then, the methods that read it yield null,
     * an empty list or no tracking.
     */
    private var navigatorParam: ItemListNavigatorParam? = null

    fun getBadgeCount(): LiveData<Int> = badgeCountData
    fun getDisclaimerType(): DisclaimerType? = navigatorParam?.disclaimerType
    fun getItems(): LiveData<List<ItemData>> = items.toLiveData()
    fun getNavigatorFactory(): NavigatorFactory = navigatorFactory
    fun getPopupMenu(): PopupMenu = popupMenu
    fun getPrefKey(): ShippingDisclaimerPreferences.Screen = prefKey
    fun getDisclaimerState(): ShippingDisclaimerState {
        return disclaimerPreferences.getDisclaimerState(getPrefKey())
    }
    fun buildTransitionTrackingParam(): TrackingParam = transitionTrackingParam {
        targetElement = navigatorParam?.targetElement
    }
    fun getPageTitle(): LiveData<String?> = pageTitle.toLiveData()

    /**
     * Null extras or a missing EXTRA_PARAM parcelable leave both navigatorParam and prefKey
     * untouched.
     */
    fun handleArguments(extras: Bundle?) {
        extras?.run {
            getParcelable<ItemListNavigatorParam>("EXTRA_PARAM")?.let {
                navigatorParam = it
                it.disclaimerType.run {
                    // Ranking maps to the RANKING key and any other value maps to ALL, so the
                    // ranking list keeps its disclaimer state under its own key.
                    val prefKey = when (this) {
                        DisclaimerType.Ranking -> ShippingDisclaimerPreferences.Screen.RANKING
                        else -> ShippingDisclaimerPreferences.Screen.ALL
                    }
                    setPrefKey(prefKey)
                }
            }
        }
    }

    fun updateItems() {
        pageTitle.value = navigatorParam?.title
        // With no param, the title becomes null and the list empty, so observers still receive a
        // value.
        items.value = navigatorParam?.items ?: emptyList()
    }

    fun trackPageView() {
        navigatorParam?.pageViewTracking?.let { tracking ->
            val ssc = tracking.parameter["ssc"] as? String
            val pgn = tracking.parameter["pgn"] as? String
            // The referrer built from the ssc and pgn entries is stored only after the send job
            // ends.
            sendTracking(tracking, TrackingUtil.createReferrer(ssc, pgn))
        }
    }

    override fun onCartBadgeCountChanged(badgeCount: Int) {
        // Skips equal values so observers are not re-notified. For example, a count of 3 followed
        // by another 3 emits nothing, while a following 5 emits.
        if (this.badgeCount.value != badgeCount) {
            this.badgeCount.value = badgeCount
        }
    }

    fun sendTrackingAsync() {
        // Sends the event from buildTrackingParam and leaves TrackingState.latestReferrer
        // unchanged.
        viewModelScope.launchOnIO {
            trackingRepository.sendTrackingCatching(buildTrackingParam())
        }
    }

    /**
     * A null param sends nothing and leaves the referrer alone. invokeOnCompletion fires when the
     * job ends, whether it completed or was cancelled, and only then does a non-null
     * latestReferrer replace the shared value.
     */
    fun sendTracking(param: TrackingParam?, latestReferrer: String?) {
        param?.run {
            viewModelScope.launchOnIO {
                trackingRepository.sendTrackingCatching(param)
            }.invokeOnCompletion {
                latestReferrer?.let { TrackingState.latestReferrer = it }
            }
        }
    }

    fun setDisclaimerState(state: ShippingDisclaimerState) {
        disclaimerPreferences.setDisclaimerState(prefKey, state)
    }

    fun setPrefKey(screen: ShippingDisclaimerPreferences.Screen) {
        prefKey = screen
    }

    @VisibleForTesting
    fun buildTrackingParam(): TrackingParam {
        val pageViewTracking = navigatorParam?.pageViewTracking
        val referrer = pageViewTracking?.parameter?.let {
            val ssc = it["ssc"] as? String
            val pgn = it["pgn"] as? String
            TrackingUtil.createReferrer(ssc, pgn)
        }
        return trackingParam {
            eventType = EventType.PageView
            section = ""
            page = "ranking_disclaimer"
            this.referrer = referrer
        }
    }
}
