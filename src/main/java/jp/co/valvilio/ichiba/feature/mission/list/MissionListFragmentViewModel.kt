/*
 * Loads the missions for a list screen and publishes the loading flag, a load state, whether
 * unclaimed missions exist and the list rows as read-only LiveData. loadMissions reads the app
 * config and the unclaimed missions, treating either failure as absent. It then fetches the
 * missions, drops capped ones and those whose action code the config excludes, and sorts the rest
 * by claimable date and then action code. An unclaimed-missions row is put in front when any
 * unclaimed mission exists. Every finished load, whether it succeeds or fails, sends one page-view
 * tracking event.
 */
package jp.co.valvilio.ichiba.feature.mission.list

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valvilio.gap.ads.mission_core.data.MissionData
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.Mission
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.mission.MissionManager
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.MissionNavigatorParam
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import unnamed.MissionListItem

internal class MissionListFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val missionManager: MissionManager,
    private val trackingRepository: TrackingRepository,
    private val configRepository: ConfigRepository,
) : CoreViewModel(app) {
    private val appEnvironmentPreferences = AppEnvironmentPreferences(app)

    private val loading = MutableLiveData(false)
    val loadingLiveData = loading.toLiveData()

    private val uiState = MutableLiveData<LoadState>()
    val uiStateLiveData = uiState.toLiveData()

    private val hasMissions = MutableLiveData<Boolean>()
    val hasMissionsLiveData = hasMissions.toLiveData()

    private val missionItems = MutableLiveData<List<MissionListItem>>()
    val missionItemsLiveData = missionItems.toLiveData()

    /**
     * Handle to the running load, checked so that overlapping calls to loadMissions do not start a
     * second fetch.
     */
    private var job: Job? = null
    var navigatorParam: MissionNavigatorParam? = null
        private set

    /**
     * Leaves the current navigatorParam unchanged when the bundle is null or holds no parcelable
     * under EXTRA_PARAM, so this should run before loadMissions if the tracking event is to carry
     * the transition parameter.
     */
    fun restoreNavigatorParam(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            it.getParcelableCompat(EXTRA_PARAM, MissionNavigatorParam::class.java)?.run {
                this@MissionListFragmentViewModel.navigatorParam = this
            }
        }
    }

    fun loadMissions(activity: AppCompatActivity, refreshSDKStatus: Boolean) {
        // A call made while a load is still active is dropped, not queued, and that includes its
        // SDK status refresh.
        if (job?.isActive == true) return
        loading.value = true

        if (refreshSDKStatus) {
            missionManager.refreshSDKStatus(activity)
        }
        job = viewModelScope.launch {
            // If the config fails to load it becomes null, and filterMissions then excludes no
            // action codes.
            val config = runCatching {
                configRepository.getAppInfoConfig(AppInfoConfigParam(appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint), false)
            }.getOrNull()
            // If fetching unclaimed missions fails it is treated as no unclaimed missions: no
            // leading row, and a count of zero in tracking.
            val unclaimedMissions = runCatching {
                missionManager.getUnclaimedMissions()
            }.getOrNull()
            try {
                // An exception here, or later in this block, sends control to the catch, which
                // shows the Error state.
                val missions = missionManager.getMissions()
                val hasUnclaimedMission = unclaimedMissions?.isNotEmpty() ?: false
                hasMissions.coSet(hasUnclaimedMission)
                loading.coSet(false)
                val previousItems = missionItemsLiveData.value.orEmpty()
                val sortedMissions = filterMissions(missions, config?.getMission()).sortMissions()
                val items = buildItems(hasUnclaimedMission, sortedMissions)

                // Skips the update when the rebuilt list equals the current one, so observers are
                // not sent the same rows again.
                if (previousItems != items) {
                    missionItems.coSet(items)
                }

                // NoItem depends only on the filtered missions, so the unclaimed row can still be
                // shown while the state is NoItem.
                uiState.coSet(if (sortedMissions.isEmpty()) LoadState.NoItem else LoadState.Success)
                sendTrackingEvent(unclaimedMissions?.size ?: 0, sortedMissions.size, navigatorParam?.transitionTrackingParam)
            } catch (e: Exception) {
                hasMissions.coSet(unclaimedMissions?.isNotEmpty() ?: false)
                loading.coSet(false)
                uiState.coSet(LoadState.Error)
                // The error path reports zero for both counts and sends no transition tracking
                // parameter.
                sendTrackingEvent(0, 0)
            }
        }
    }

    /**
     * Looked up again on every access. It is null if the entry point or ConnectivityState cannot
     * be obtained.
     */
    val networkConnectedLiveData: LiveData<Boolean>?
        get() = runCatching {
            EntryPointAccessors.fromApplication(
                getApplication<Application>(),
                AppScopeStateLazyEntryPoint::class.java,
            ).appScopeStateProvider().get(ConnectivityState::class.java)
        }.getOrNull()?.isNetworkConnected

    @VisibleForTesting
    internal fun buildItems(hasUnclaimedMission: Boolean, missions: List<MissionData>): List<MissionListItem> {
        return mutableListOf<MissionListItem>().apply {
            if (hasUnclaimedMission) {
                add(MissionListItem.UnclaimedMissionItem)
            }
            addAll(missions.map(MissionListItem::MissionItem))
        }
    }

    @VisibleForTesting
    internal fun buildTrackingParam(unclaimedMissionCount: Int, unachievedMissionCount: Int, transitionTrackingParam: TrackingParam?) = trackingParam {
        transitionTrackingParam?.let { copyFrom(it) }
        eventType = EventType.PageView
        page = "mission_list"
        customParameter {
            putIfExists("unclaimed_mission_count", unclaimedMissionCount)
            putIfExists("unachieved_mission_count", unachievedMissionCount)
        }
    }

    /**
     * Returns null for a null list. Null entries and missions that reached their cap are removed.
     * The comparison with true lets a missing config or code list exclude nothing.
     */
    @VisibleForTesting
    internal fun filterMissions(mission: List<MissionData>?, config: Mission?) = mission?.filterNotNull()?.filter { !it.reachedCap && config?.getActionCodes()?.contains(it.actionCode) != true }

    @VisibleForTesting
    internal fun sendTrackingEvent(unclaimedMissionCount: Int, unachievedMissionCount: Int, transitionTrackingParam: TrackingParam? = null) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildTrackingParam(unclaimedMissionCount, unachievedMissionCount, transitionTrackingParam))
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "mission_list")
        }
    }

    @VisibleForTesting
    internal fun List<MissionData>?.sortMissions(): List<MissionData> = this?.sortedWith(Comparator { first, second -> compareMissions(first, second) }) ?: emptyList()

    /**
     * Success means at least one filtered mission, NoItem means none, and Error means fetching or
     * processing the missions threw.
     */
    sealed class LoadState {
        data object Success : LoadState()
        data object Error : LoadState()
        data object NoItem : LoadState()
    }

    companion object {
        /**
         * Bundle key that restoreNavigatorParam reads the navigator parameter from.
         */
        private const val EXTRA_PARAM = "EXTRA_PARAM"

        // Missing or earlier dates come first; equal dates are ordered by action code.
        @VisibleForTesting
        internal fun compareMissions(missionA: MissionData, missionB: MissionData): Int {
            val missionADate = missionA.claimableDate
            val missionBDate = missionB.claimableDate
            val missionAActionCode = missionA.actionCode
            val missionBActionCode = missionB.actionCode

            return when {
                // Also applies when both dates are null. A mission without an action code sorts
                // before one with a code; for example, codes null and "a" give -1.
                missionADate == missionBDate -> {
                    when {
                        missionAActionCode != null -> {
                            if (missionBActionCode == null) 1
                            else missionAActionCode.compareTo(missionBActionCode)
                        }

                        else -> if (missionBActionCode == null) 0 else -1
                    }
                }

                // Once the dates differ, a null date comes first. If B's date is null the result
                // is 1, and otherwise A comes first only when its date is strictly before B's.
                missionADate == null -> -1
                else -> if (missionBDate != null && missionADate.before(missionBDate)) -1 else 1
            }
        }
    }
}
