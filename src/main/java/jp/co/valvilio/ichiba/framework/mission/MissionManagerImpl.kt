package jp.co.valvilio.ichiba.framework.mission

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.RakutenRewardConfig
import com.valvilio.gap.ads.mission_core.RakutenRewardLifecycle
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardClaimStatus
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.MissionData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import com.valvilio.gap.ads.mission_core.listeners.RakutenRewardListener
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKActivityModule
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKApiInfoModule
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKModule
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus
import com.valvilio.gap.ads.mission_core.status.RakutenRewardTokentype
import com.valvilio.gap.ads.mission_core.ui.claim.MissionClaimViewEvent
import jp.co.valvilio.ichiba.framework.environment.mission.MissionEnvironment
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * [MissionManager] over the reward SDK: the SDK runs with the [environment]'s app code and server,
 * goes online with the member's token, and each [Mission] is logged under the environment's action
 * code.
 */
class MissionManagerImpl(
    private val environment: MissionEnvironment = MissionEnvironment.Production
) : MissionManager {

    /** A failed reward SDK call, thrown by the suspend members. */
    class MissionException(val error: RakutenRewardAPIError) : Exception(error.name)

    override fun init(context: Context) {
        AppContainerHolder.init(context)
        RakutenRewardConfig.ichibaApp = true
        // A null domain or path keeps the SDK's own server.
        environment.domain?.let { RakutenRewardConfig.customDomain = it }
        environment.path?.let { RakutenRewardConfig.customPath = it }
        RewardSDKApiInfoModule.appCode = environment.appCode
        RewardSDKApiInfoModule.setDeviceId(context)
    }

    override fun bind(activity: AppCompatActivity) {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) = RakutenRewardLifecycle.onCreate(activity)
            override fun onStart(owner: LifecycleOwner) = RakutenRewardLifecycle.onStart(activity)
            override fun onResume(owner: LifecycleOwner) = RakutenRewardLifecycle.onResume(activity)
            override fun onDestroy(owner: LifecycleOwner) = RakutenRewardLifecycle.onDestroy()
        })
    }

    override fun isUserConsentProvided(): Boolean =
        RewardSDKModule.status != RakutenRewardSDKStatus.USER_NOT_CONSENT

    override fun setRaeToken(raeToken: String) {
        RewardSDKModule.setAccessToken(raeToken, RakutenRewardTokentype.RAE)
        // The member lookup brings the SDK online with the new token.
        RakutenReward.memberInfo({}, {})
    }

    override fun logout() {
        RewardSDKModule.clearAccessToken()
    }

    /**
     * Waits for the SDK's answer; a failure is dropped, so the caller's own work goes on.
     */
    override suspend fun logAction(mission: Mission) {
        val actionCode = when (mission) {
            Mission.BookmarkItemDaily -> environment.bookmarkItemDailyMissionCode
            Mission.BookmarkItem3Times -> environment.bookmarkItemMissionCode
            Mission.PlayLuckyKuji3Days -> environment.luckyKujiMissionCode
            else -> return
        }
        suspendCancellableCoroutine { cont ->
            RakutenReward.logAction(
                actionCode,
                { if (cont.isActive) cont.resume(Unit) },
                { if (cont.isActive) cont.resume(Unit) }
            )
        }
    }

    /**
     * Makes [activity] the SDK's current activity and asks for the member again, which brings the
     * SDK online (or marks the token expired).
     */
    override fun refreshSDKStatus(activity: AppCompatActivity) {
        RakutenRewardLifecycle.onResume(activity)
        RakutenReward.memberInfo({}, {})
    }

    override suspend fun getUnclaimedMissions(): List<MissionAchievementData> =
        suspendCancellableCoroutine { cont ->
            RakutenReward.getUnclaimedItems(
                { if (cont.isActive) cont.resume(it) },
                { if (cont.isActive) cont.resumeWithException(MissionException(it)) }
            )
        }

    override suspend fun getMissions(): List<MissionData> =
        suspendCancellableCoroutine { cont ->
            RakutenReward.getMissions(
                { if (cont.isActive) cont.resume(it) },
                { if (cont.isActive) cont.resumeWithException(MissionException(it)) }
            )
        }

    /**
     * Shows the SDK's claim view over [context] (an activity), which claims the mission; the
     * outcome is reported when the view closes. Without an activity the mission is claimed
     * directly.
     */
    override fun claim(
        context: Context,
        mission: MissionAchievementData,
        onSuccess: (MissionAchievementData) -> Unit,
        onError: (RakutenRewardAPIError) -> Unit,
        onEvent: (MissionClaimViewEvent) -> Unit
    ) {
        if (context !is Activity || RewardSDKActivityModule.isNotificationPresented()) {
            mission.claim(onSuccess, onError)
            return
        }
        RakutenRewardLifecycle.onResume(context)
        RewardSDKModule.addRakutenRewardListener(ClaimListener(mission, onSuccess, onError))
        RewardSDKActivityModule.claimMissionUI(mission, onEvent)
    }

    /** Reports the close of [mission]'s claim view once, then removes itself. */
    private class ClaimListener(
        private val mission: MissionAchievementData,
        private val onSuccess: (MissionAchievementData) -> Unit,
        private val onError: (RakutenRewardAPIError) -> Unit
    ) : RakutenRewardListener {
        override fun onSDKClaimClosed(missionAchievementData: MissionAchievementData, status: RakutenRewardClaimStatus) {
            if (missionAchievementData != mission) return
            RewardSDKModule.removeRakutenRewardListener(this)
            if (status == RakutenRewardClaimStatus.SUCCESS) {
                onSuccess(missionAchievementData)
            } else {
                onError(
                    if (RewardSDKModule.status == RakutenRewardSDKStatus.TOKENEXPIRED) RakutenRewardAPIError.TOKENEXPIRE
                    else RakutenRewardAPIError.SERVERERROR
                )
            }
        }

        override fun onUserUpdated(user: RakutenRewardUser) = Unit
        override fun onSDKStatusChanged(status: RakutenRewardSDKStatus) = Unit
        override fun onUnclaimedAchievement(achievement: MissionAchievementData) = Unit
        override fun onSDKConsentPresented() = Unit
        override fun onSDKConsentClosed() = Unit
        override fun onSDKClaimPresented(missionAchievementData: MissionAchievementData) = Unit
    }
}
