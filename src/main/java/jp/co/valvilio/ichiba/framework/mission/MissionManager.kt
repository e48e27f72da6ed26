/*
 * Contract for a mission SDK wrapper: setup through init and bind, session through setRaeToken and
 * logout, and suspend calls that log Mission actions and fetch mission lists. claim reports back
 * through three callbacks: the claimed MissionAchievementData on success, a RakutenRewardAPIError
 * on failure, and MissionClaimViewEvent values as view events.
 */
package jp.co.valvilio.ichiba.framework.mission

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.MissionData
import com.valvilio.gap.ads.mission_core.ui.claim.MissionClaimViewEvent

interface MissionManager {
    fun init(context: Context)
    fun bind(activity: AppCompatActivity)
    fun isUserConsentProvided(): Boolean
    fun setRaeToken(raeToken: String)
    fun logout()
    /**
     * Suspends, so callers must run it from a coroutine.
     */
    suspend fun logAction(mission: Mission)
    fun refreshSDKStatus(activity: AppCompatActivity)
    suspend fun getUnclaimedMissions(): List<MissionAchievementData>
    suspend fun getMissions(): List<MissionData>
    fun claim(
        context: Context,
        mission: MissionAchievementData,
        onSuccess: (MissionAchievementData) -> Unit,
        onError: (RakutenRewardAPIError) -> Unit,
        onEvent: (MissionClaimViewEvent) -> Unit
    )
}
