/*
 * Loads the user's unclaimed missions from MissionManager, drops those whose action codes appear
 * in the app-info config, sorts the rest and publishes them as MissionItem rows through the
 * loading, uiState and missions LiveData. loadUnclaimedMissions is the single entry point for that
 * pipeline, and refreshJob keeps two loads from running at once. A successful claimMission starts
 * another load. The tracking methods build TrackingParam values and send them from viewModelScope,
 * so each send is tied to this view model's lifetime.
 */
package jp.co.valvilio.ichiba.feature.mission.unclaimed

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.Mission
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.mission.MissionManager
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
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
import unnamed.MissionItem

class MissionUnclaimedFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val missionManager: MissionManager,
    private val trackingRepository: TrackingRepository,
    private val configRepository: ConfigRepository
) : CoreViewModel(app) {

    /**
     * Holds the running load coroutine. While it is active, further loadUnclaimedMissions calls
     * return at once and are dropped, not queued.
     */
    private var refreshJob: Job? = null

    /**
     * Set to true on the calling thread when a load starts, and cleared by coSet on both the
     * success and the error path.
     */
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading = loadingState.toLiveData()

    /**
     * Has no initial value, so observers receive nothing until the first load finishes.
     */
    private val mutableUiState: MutableLiveData<UiState> = MutableLiveData()
    val uiState = mutableUiState.toLiveData()

    private val mutableMissions = MutableLiveData<List<MissionItem>>()
    val missions = mutableMissions.toLiveData()

    private val environmentPreferences = AppEnvironmentPreferences(app)

    fun claimMission(
        activity: AppCompatActivity,
        mission: MissionAchievementData
    ) {
        // Only a successful claim triggers a reload, and that reload does not refresh SDK status.
        // Errors and events are ignored, so after a failed claim the list stays as it was.
        missionManager.claim(
            context = activity,
            mission = mission,
            onSuccess = {
                loadUnclaimedMissions(activity = activity)
            },
            onError = {},
            onEvent = {}
        )
    }

    @VisibleForTesting
    fun toListItems(missions: List<MissionAchievementData>) = missions.map { data ->
        MissionItem(data)
    }

    @VisibleForTesting
    fun buildClaimTrackingParam(mission: MissionAchievementData): TrackingParam = trackingParam {
        eventType = EventType.Click
        targetElement = "unclaimed_mission.Tap"
        customParameter {
            // The mission's action code is reported under the mission_id key.
            putIfExists("mission_id", mission.action)
        }
    }

    @VisibleForTesting
    fun buildDisclaimerTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        page = "unclaimed_mission_list_disclaimer"
    }

    @VisibleForTesting
    fun buildUnclaimedCountTrackingParam(unclaimedMissionCount: Int): TrackingParam =
        trackingParam {
            eventType = EventType.PageView
            page = "unclaimed_mission_list"
            customParameter {
                putIfExists("unclaimed_mission_count", unclaimedMissionCount)
            }
        }

    /**
     * A null list gives null, and null entries are removed. A mission is kept unless the config's
     * action codes contain its action. A null config or null code list makes the check `!= true`
     * pass, so nothing is excluded. Example: codes [A, B] with missions A and C keeps only C.
     */
    @VisibleForTesting
    fun excludeConfiguredMissions(
        mission: List<MissionAchievementData?>?,
        config: Mission?
    ) = mission?.filterNotNull()?.filter { data ->
        config?.getActionCodes()?.contains(data.action) != true
    }

    /**
     * Any Throwable while looking up ConnectivityState becomes null, so the call returns null
     * instead of throwing, and callers must handle null.
     */
    fun observeNetworkConnected() = try {
        EntryPointAccessors.fromApplication(
            getApplication<Application>(),
            AppScopeStateLazyEntryPoint::class.java
        ).appScopeStateProvider().get(ConnectivityState::class.java)
    } catch (throwable: Throwable) {
        null
    }?.isNetworkConnected

    fun sendClaimTracking(mission: MissionAchievementData) {
        viewModelScope.launch {
            val trackingParam = buildClaimTrackingParam(mission = mission)
            trackingRepository.sendTrackingCatching(param = trackingParam)
        }
    }

    fun sendDisclaimerTracking() {
        viewModelScope.launch {
            val trackingParam = buildDisclaimerTrackingParam()
            trackingRepository.sendTrackingCatching(param = trackingParam)
        }
    }

    @VisibleForTesting
    fun sendUnclaimedCountTracking(unclaimedMissionCount: Int) {
        viewModelScope.launch {
            val trackingParam = buildUnclaimedCountTrackingParam(unclaimedMissionCount)
            trackingRepository.sendTrackingCatching(param = trackingParam)
            // Runs after the count event in the same coroutine, so later events carry this list as
            // their referrer.
            TrackingState.latestReferrer =
                TrackingUtil.createReferrer(null, "unclaimed_mission_list")
        }
    }

    @VisibleForTesting
    fun sortMissions(missions: List<MissionAchievementData?>?): List<MissionAchievementData> {
        // Orders by achieved date (missing dates first), then by action code
        val comparator = Comparator<MissionAchievementData> { data, other ->
            val achievedDate = data.achievedDate
            val otherAchievedDate = other.achievedDate
            val action = data.action
            val otherAction = other.action
            when {
                // Equal dates, including both null, fall back to the action. A null action sorts
                // first, otherwise actions are compared directly.
                achievedDate == otherAchievedDate -> when {
                    action == otherAction -> 0
                    action == null -> -1
                    otherAction == null -> 1
                    else -> action.compareTo(otherAction)
                }
                // A mission with no achieved date sorts before any dated one.
                achievedDate == null -> -1
                otherAchievedDate == null -> 1
                // An earlier achievedDate sorts first, so dated missions come out in ascending
                // date order.
                achievedDate.before(otherAchievedDate) -> -1
                else -> 1
            }
        }
        // Unlike excludeConfiguredMissions, a null input gives an empty list here, not null.
        return missions?.filterNotNull()
            ?.sortedWith(comparator) ?: emptyList()
    }

    fun loadUnclaimedMissions(
        activity: AppCompatActivity,
        refreshSDKStatus: Boolean = false
    ) {
        // Stops overlapping loads from racing to write the same LiveData.
        if (refreshJob?.isActive == true) return

        // Set before the coroutine starts so the spinner shows straight away.
        loadingState.value = true
        if (refreshSDKStatus) missionManager.refreshSDKStatus(activity = activity)

        refreshJob = viewModelScope.launch {
            // A failed config fetch becomes null and the load carries on with no exclusions, so a
            // config outage only affects filtering.
            val config = runCatching {
                configRepository.getAppInfoConfig(
                    param = AppInfoConfigParam(
                        url = environmentPreferences.appEnvironment
                            .appInfoConfigEndpoint
                    ),
                    false
                )
            }.getOrNull()

            try {
                val missions = missionManager.getUnclaimedMissions()
                // Loading is cleared as soon as the fetch returns, before filtering and
                // publishing.
                loadingState.coSet(false)
                val exMissions = sortMissions(
                    missions = excludeConfiguredMissions(
                        mission = missions,
                        config = config?.getMission()
                    )
                )
                val missionList = toListItems(exMissions)
                // The qualified `this@` reference is needed because the local `missions` shadows
                // the property.
                val oldMissions = this@MissionUnclaimedFragmentViewModel.missions.value
                    ?: emptyList()
                // Compares the old and new lists element by element with equals, and republishes
                // only when they differ, so observers are not redrawn for an unchanged list.
                if (!oldMissions.toTypedArray()
                        .contentDeepEquals(missionList.toTypedArray())
                ) {
                    mutableMissions.coSet(missionList)
                }
                // uiState is set on every successful load, even when the list itself was not
                // republished.
                mutableUiState.coSet(
                    if (missionList.isEmpty()) UiState.NoItemState else UiState.SuccessState
                )
                // Reports the count after config exclusion, not the raw SDK count.
                sendUnclaimedCountTracking(unclaimedMissionCount = exMissions.size)
            } catch (exception: Exception) {
                // Any Exception from the fetch or from processing resets loading, shows the error
                // state, clears the list and reports a count of zero.
                loadingState.coSet(false)
                mutableUiState.coSet(UiState.ErrorState)
                mutableMissions.coSet(emptyList())
                sendUnclaimedCountTracking(unclaimedMissionCount = 0)
            }
        }
    }

    /**
     * Each state is a singleton whose equals matches any instance of the same type, and whose
     * toString gives a short label for logs and tests.
     */
    sealed class UiState {
        object SuccessState : UiState() {
            override fun equals(other: Any?) = this === other || other is SuccessState
            override fun hashCode() = 407252032
            override fun toString() = "Success"
        }

        object NoItemState : UiState() {
            override fun equals(other: Any?) = this === other || other is NoItemState
            override fun hashCode() = 279334039
            override fun toString() = "NoItem"
        }

        object ErrorState : UiState() {
            override fun equals(other: Any?) = this === other || other is ErrorState
            override fun hashCode() = -2077382267
            override fun toString() = "Error"
        }
    }

    companion object {
    }
}
