/*
 * Holds the state the home screen observes: the tab list, the app update type and the current
 * navigation target. Each is exposed as read-only LiveData over a private MutableLiveData. Tabs
 * from the home repository are filtered to known HomeTab targets and published on success. The
 * update config response is cached and turned into an UpdateType by the helper. Navigation maps
 * the last path node to a tab position, and deep links are also held until
 * consumePendingNavigation republishes them.
 */
package jp.co.valvilio.ichiba.home

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.Single
import javax.inject.Inject
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.api.appupdateconfig.AppUpdateConfigResponse
import jp.co.valvilio.ichiba.api.commonconfig.request.CommonConfigParam
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigHelper
import jp.co.valvilio.ichiba.appupdateconfig.UpdateType
import jp.co.valvilio.ichiba.appupdateconfig.repository.AppUpdateConfigRepository
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.commonconfig.repository.CommonConfigRepository
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences
import jp.co.valvilio.ichiba.home.repository.HomeRepository
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.navigation.Main
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.Payload
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * ViewModel for the main page, which provides the process for updating app configs or common config
 */
class HomeFragmentViewModel @Inject constructor(
    app: Application,
    private val homeRepository: HomeRepository,
    private val appUpdateConfigRepository: AppUpdateConfigRepository,
    private val appUpdateConfigHelper: AppUpdateConfigHelper,
    private val commonConfigRepository: CommonConfigRepository,
    private val tracker: RatTracker
) : CoreViewModel(app) {

    /**
     * The navigation data and notice the observers this node has been changed
     */
    private val navigationData = MutableLiveData<HomeNavigationMetaData>()

    private val updateTypeData = MutableLiveData<UpdateType>()

    private val tabsData = MutableLiveData<ArrayList<TabInfoHolder>>()

    val tabs: LiveData<ArrayList<TabInfoHolder>>
        get() = tabsData

    val updateType: LiveData<UpdateType>
        get() = updateTypeData

    val navigationMetaData: LiveData<HomeNavigationMetaData>
        get() = navigationData

    /** Cache last received update config response. */
    private var updateConfigResponse: AppUpdateConfigResponse? = null

    /**
     * Starts true, so trackSearchBarOnce sends its event only on the first call for this ViewModel
     * instance.
     */
    private var searchBarTrackPending = true
    /**
     * Set only by onNavigate for deep-link payloads and cleared by consumePendingNavigation;
     * unlike navigationData, it keeps the payload.
     */
    var pendingNavigation: HomeNavigationMetaData? = null
        private set

    fun trackUpdatePrompt(isAccepted: Boolean) {
        tracker.track(createUpdatePromptParam(isAccepted))
    }

    fun updateCommonConfig() {
        viewModelScope.launch(Dispatchers.Default) {
            val env = AppConfigPreferences(getApplication<Application>()).environment
            val param = CommonConfigParam(env.commonConfigEndpoint)
            // catch logs and swallows upstream errors, so collect completes instead of throwing
            // inside the coroutine; collect() with no action just runs the flow.
            commonConfigRepository.loadCommonConfig(CommonConfigRepository.simpleName, param).catch {
                Logger.error(HomeFragmentViewModel::class.java.simpleName, "Failed to update common config: ${it.localizedMessage}")
            }.collect()
        }
    }

    /**
     * The result reaches observers only through updateTypeData; failures are dropped by the empty
     * error handlers, so updateType keeps its previous value.
     */
    fun fetchAppUpdateConfig() {
        appUpdateConfigRepository.getUpdateConfig()
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess {
                updateConfigResponse = it
                updateTypeData.value = appUpdateConfigHelper.determineUpdateType(it)
            }
            .doOnError {
                // errors are ignored
            }
            .subscribe({ }, { })
    }

    @VisibleForTesting
    fun createUpdatePromptParam(isAccepted: Boolean): ClickTrackerParam {
        return ClickTrackerParam().apply {
            targetElement = if (isAccepted) {
                "update_prompt_accept"
            } else {
                "update_prompt_deny"
            }
            referrer = "top:app_top"
        }
    }

    @VisibleForTesting
    fun resolveNodePosition(path: List<Node>): Int {
        // Positions follow a fixed order: Top 0, BrowsingHistory 1, PurchaseHistory 2, Ranking 3,
        // RoomFeed 4, and any other last node gives -1; an empty path makes last() throw
        // NoSuchElementException.
        return when (path.last()) {
            is Main.NodeHome.NodeTop -> 0
            is Main.NodeHome.NodeBrowsingHistory -> 1
            is Main.NodeHome.NodePurchaseHistory -> 2
            is Main.NodeHome.NodeRanking -> 3
            is Main.NodeHome.NodeRoomFeed -> 4
            else -> -1
        }
    }

    fun loadTabs(): Single<ArrayList<TabInfoHolder>> {
        return homeRepository.getTabs()
            .map { response ->
                val tabs = arrayListOf<TabInfoHolder>()
                // A null tabs list yields an empty result, and entries whose target
                // HomeTab.fromValue does not recognise are skipped; three entries with one unknown
                // target produce two holders in response order.
                response.tabs?.let { list ->
                    for (holder in list) {
                        HomeTab.fromValue(holder.target)?.let { tab ->
                            tabs.add(
                                TabInfoHolder(
                                    null,
                                    holder.getTitle(getApplication()),
                                    tab.fragmentClass,
                                    holder.tabNormalTextColor,
                                    holder.tabSelectedTextColor,
                                    holder.tabNormalRippleColor,
                                    holder.tabSelectedRippleColor,
                                    holder.tabIndicatorColor
                                )
                            )
                        }
                    }
                }
                tabs
            }
            .doOnSuccess {
                // Runs only on success, and only once the caller subscribes to the returned
                // Single; a failure leaves the previous tabs value.
                tabsData.value = it
            }
    }

    /**
     * A deep link produces two records: the one published now drops the payload, while
     * pendingNavigation keeps it until consumePendingNavigation sends it as a second update.
     */
    fun onNavigate(path: List<Node>, payload: Payload?) {
        if (payload is Payload.DeepLink) {
            pendingNavigation = HomeNavigationMetaData(path, resolveNodePosition(path), payload)
        }
        navigationData.value = HomeNavigationMetaData(path, resolveNodePosition(path))
    }

    fun trackSearchBarOnce() {
        if (searchBarTrackPending) {
            searchBarTrackPending = false
            tracker.track(TopAppearTrackerParam.SearchBar.param)
        }
    }

    /**
     * Does nothing when nothing is pending; otherwise it republishes the stored metadata once and
     * clears it, so a repeated call is a no-op.
     */
    fun consumePendingNavigation() {
        pendingNavigation?.let {
            navigationData.value = it
            pendingNavigation = null
        }
    }

    /**
     * position is -1 when the last node is not a home tab; payload is set only on the pending
     * deep-link copy.
     */
    data class HomeNavigationMetaData(val path: List<Node>, val position: Int, val payload: Payload? = null)

    companion object
}
