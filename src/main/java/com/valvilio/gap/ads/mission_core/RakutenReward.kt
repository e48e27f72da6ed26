package com.valvilio.gap.ads.mission_core

import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.MissionData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardPointHistory
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import com.valvilio.gap.ads.mission_core.env.RakutenRewardConst
import com.valvilio.gap.ads.mission_core.helpers.LanguageSupportWrapper
import com.valvilio.gap.ads.mission_core.modules.MissionRepository
import com.valvilio.gap.ads.mission_core.modules.ModuleContainer
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKActivityModule
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKApiInfoModule
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKModule
import com.valvilio.gap.ads.mission_core.status.RakutenRewardConsentStatus
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus
import com.valvilio.gap.ads.mission_core.status.RakutenRewardTokentype
import kotlinx.coroutines.launch

/**
 * The reward SDK's API for the host app. The callback forms answer on the SDK's scope; calls other
 * than [memberInfo] need the SDK online, else they fail with SDKNOTACTIVE.
 */
object RakutenReward {

    @JvmStatic
    val tokenType: RakutenRewardTokentype
        get() = RewardSDKModule.tokenType

    @JvmStatic
    val user: RakutenRewardUser?
        get() = RewardSDKModule.user

    @JvmStatic
    fun requestForConsent(callback: ((RakutenRewardConsentStatus) -> Unit)?) {
        RewardSDKActivityModule.requestForConsent(callback)
    }

    @JvmStatic
    fun forceClaimClose() {
        RewardSDKActivityModule.forceClose()
    }

    @JvmStatic
    fun getMissions(success: (List<MissionData>) -> Unit, failed: (RakutenRewardAPIError) -> Unit) {
        launchOnline(failed) {
            when (val result = it.getMissions()) {
                is Success -> success(result.data)
                is Failed -> failed(result.error)
            }
        }
    }

    @JvmStatic
    fun getUnclaimedItems(success: (List<MissionAchievementData>) -> Unit, failed: (RakutenRewardAPIError) -> Unit) {
        launchOnline(failed) {
            when (val result = it.getUnclaimedItems()) {
                is Success -> success(result.data)
                is Failed -> failed(result.error)
            }
        }
    }

    @JvmStatic
    fun getPointHistory(success: (RakutenRewardPointHistory) -> Unit, failed: (RakutenRewardAPIError) -> Unit) {
        launchOnline(failed) {
            when (val result = it.getPointHistory()) {
                is Success -> success(result.data)
                is Failed -> failed(result.error)
            }
        }
    }

    /**
     * Logs a mission action; when it completes a mission, the achievement is announced to the
     * listeners and shown over the current activity.
     */
    @JvmStatic
    fun logAction(actionCode: String, success: () -> Unit, failed: (RakutenRewardAPIError) -> Unit) {
        launchOnline(failed) {
            when (val result = it.logAction(actionCode)) {
                is Success -> {
                    val mission = result.data
                    if (!mission.notificationtype.isNullOrEmpty()) {
                        RewardSDKModule.updateUnclaimedAchievement(mission.missionAchievementData)
                        RewardSDKActivityModule.showRewardUI(mission.missionAchievedDto)
                    }
                    success()
                }
                is Failed -> failed(result.error)
            }
        }
    }

    /**
     * Fetches the member with the token the host gave; the member becomes the SDK's user and the
     * SDK goes online.
     */
    @JvmStatic
    fun memberInfo(success: (RakutenRewardUser) -> Unit, failed: (RakutenRewardAPIError) -> Unit) {
        if (RewardSDKApiInfoModule.token.isEmpty()) {
            failed(RakutenRewardAPIError.SDKNOTACTIVE)
            return
        }
        launch {
            when (val result = it.memberInfo()) {
                is Success -> {
                    RewardSDKModule.updateSDKUser(result.data)
                    RewardSDKModule.updateSDKStatus(RakutenRewardSDKStatus.ONLINE)
                    success(result.data)
                }
                is Failed -> failed(result.error)
            }
        }
    }

    internal fun claim(
        mission: MissionAchievementData,
        success: (MissionAchievementData) -> Unit,
        failed: (RakutenRewardAPIError) -> Unit
    ) {
        launchOnline(failed) {
            when (val result = it.claim(mission)) {
                is Success -> success(mission)
                is Failed -> failed(result.error)
            }
        }
    }

    /**
     * The server, user, app and device values every reward request sends.
     */
    internal fun requestInfo(url: String = RakutenRewardConst.serverurl()): RewardRequestInfo = RewardRequestInfo(
        url = url.removeSuffix("/"),
        token = RewardSDKApiInfoModule.token,
        appCode = RewardSDKApiInfoModule.appCode,
        version = RewardSDKModule.VERSION,
        devicetype = RewardSDKApiInfoModule.deviceType,
        adid = RewardSDKApiInfoModule.adid,
        acceptLanguage = LanguageSupportWrapper.getLanguage(),
        appname = RewardSDKApiInfoModule.appName
    )

    private fun launchOnline(
        failed: (RakutenRewardAPIError) -> Unit,
        block: suspend (MissionRepository) -> Unit
    ) {
        if (!RewardSDKModule.isAPIAvailable()) {
            failed(RakutenRewardAPIError.SDKNOTACTIVE)
            return
        }
        launch(block)
    }

    private fun launch(block: suspend (MissionRepository) -> Unit) {
        val modules = AppContainerHolder.appContainer.get(ModuleContainer::class.java)
        modules.scope().launch { block(modules.missionRepository()) }
    }
}
