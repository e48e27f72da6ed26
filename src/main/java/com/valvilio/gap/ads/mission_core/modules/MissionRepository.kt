package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.RewardApiResult
import com.valvilio.gap.ads.mission_core.Success
import com.valvilio.gap.ads.mission_core.api.ApiResponse
import com.valvilio.gap.ads.mission_core.api.model.ActionMissionResponse
import com.valvilio.gap.ads.mission_core.api.model.ClaimResponse
import com.valvilio.gap.ads.mission_core.api.model.MissionResponse
import com.valvilio.gap.ads.mission_core.api.model.PointHistoryResponse
import com.valvilio.gap.ads.mission_core.api.model.UnclaimedResponse
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.MissionData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardPointHistory
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKModule
import com.valvilio.gap.ads.mission_core.service.MemberInfoService
import com.valvilio.gap.ads.mission_core.service.MissionService
import com.valvilio.gap.ads.mission_core.service.impl.MemberInfoServiceV3
import com.valvilio.gap.ads.mission_core.service.impl.MissionServiceV3
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The user's missions, achievements and points on the reward server. A refused token sets the SDK
 * to TOKENEXPIRED.
 */
class MissionRepository(
    private val missionService: MissionService = MissionServiceV3(),
    private val memberInfoService: MemberInfoService = MemberInfoServiceV3(),
) {

    suspend fun getMissions(): RewardApiResult<List<MissionData>> = request(
        { missionService.getMissions(it.url, it.token, it.appCode, it.version, it.devicetype, it.adid, it.acceptLanguage, it.appname) },
        { body: MissionResponse -> body.content.orEmpty().map { it.missionData } }
    )

    suspend fun getUnclaimedItems(): RewardApiResult<List<MissionAchievementData>> = request(
        { missionService.getUnclaimedItems(it.url, it.token, it.appCode, it.version, it.devicetype, it.adid, it.acceptLanguage, it.appname) },
        { body: UnclaimedResponse -> body.content.orEmpty().map { it.missionAchievementData } }
    )

    suspend fun getPointHistory(): RewardApiResult<RakutenRewardPointHistory> = request(
        { missionService.getPointHistory(it.url, it.token, it.version, it.devicetype, it.adid, it.acceptLanguage, it.appname) },
        { body: PointHistoryResponse -> RakutenRewardPointHistory(body.content.orEmpty()) }
    )

    suspend fun logAction(actionCode: String): RewardApiResult<ActionMissionResponse> = request(
        { missionService.logAction(it.url, it.token, it.appCode, actionCode, it.version, it.devicetype, it.adid, it.appname) },
        { body: ActionMissionResponse -> body }
    )

    suspend fun claim(mission: MissionAchievementData): RewardApiResult<ClaimResponse> = request(
        {
            val achievedDate = mission.achievedDate?.let { date -> SimpleDateFormat("yyyyMMdd", Locale.US).format(date) }
            missionService.claimItem(
                it.url, it.token, it.appCode, mission.action, achievedDate,
                it.version, it.devicetype, it.adid, it.acceptLanguage, it.appname
            )
        },
        { body: ClaimResponse -> body }
    )

    suspend fun memberInfo(): RewardApiResult<RakutenRewardUser> = request(
        { memberInfoService.memberInfo(it.url, it.token, it.appCode, it.version, it.devicetype, it.adid, it.acceptLanguage, it.appname) },
        { body: RakutenRewardUser -> body }
    )

    @Suppress("UNCHECKED_CAST")
    private suspend fun <B, T> request(
        call: suspend (RewardRequestInfo) -> ApiResponse,
        convert: (B) -> T
    ): RewardApiResult<T> {
        val response = call(RakutenReward.requestInfo())
        response.error?.let { error ->
            if (error == RakutenRewardAPIError.TOKENEXPIRE) {
                RewardSDKModule.updateSDKStatus(com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus.TOKENEXPIRED)
            }
            return Failed(error)
        }
        val body = response.body as? B ?: return Failed(RakutenRewardAPIError.NETWORKERROR)
        return Success(convert(body))
    }
}
