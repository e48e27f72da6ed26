package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.Success
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fetches the unclaimed achievements, keeps them on the SDK's user and tells the listeners of each.
 * Nothing is fetched while the SDK is not online.
 */
class AchievedMissionsUseCase(
    private val repository: MissionRepository,
    private val scope: CoroutineScope
) {
    operator fun invoke(
        onSuccess: (List<MissionAchievementData>) -> Unit,
        onFailure: (RakutenRewardAPIError) -> Unit
    ) {
        if (!RewardSDKModule.isAPIAvailable()) {
            onFailure(RakutenRewardAPIError.SDKNOTACTIVE)
            return
        }
        scope.launch {
            when (val result = repository.getUnclaimedItems()) {
                is Success -> {
                    val achievements = result.data
                    RewardSDKModule.updateSDKUser(
                        RewardSDKModule.user.copy(unclaimed = achievements.size, achievementList = achievements)
                    )
                    achievements.forEach { RewardSDKModule.updateUnclaimedAchievement(it) }
                    onSuccess(achievements)
                }
                is Failed -> onFailure(result.error)
            }
        }
    }
}
