/*
 * Fetches the mission event map from the service in a coroutine and caches each event's action
 * code in MissionEventModule, keyed by event code. A call goes ahead only when a token exists, the
 * SDK is online, the feature is enabled and no request of this instance is running. It also needs
 * either no stored last update time or sixty minutes passed since that time.
 */
package com.valvilio.gap.ads.mission_core.modules.event

import androidx.annotation.VisibleForTesting

import com.valvilio.gap.ads.mission_core.RakutenRewardConfig
import com.valvilio.gap.ads.mission_core.api.model.event.MissionEventItem
import com.valvilio.gap.ads.mission_core.helpers.DateHelper
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKApiInfoModule
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKModule
import com.valvilio.gap.ads.mission_core.service.MissionEventService
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus

import java.text.ParseException
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.Logger2

class MissionEventModuleV2(
    private val missionEventService: MissionEventService,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Set before launching and cleared in finally, so a failed fetch still lets later calls
     * through.
     */
    private var requestInFlight = false
    internal val service: MissionEventService
        @VisibleForTesting get() = missionEventService

    /**
     * Call online to get Mission event map if available.
     * Skips a call if a refresh timeout has not passed since last refresh.
     */
    fun getMissionEvent() {
        // Skips the request when there is no token, the SDK is not online, the feature is
        // disabled, or a request of this instance is still running.
        if (RewardSDKApiInfoModule.token.isEmpty()) {
            return
        }
        if (RewardSDKModule.status != RakutenRewardSDKStatus.ONLINE) {
            return
        }
        if (!RakutenRewardConfig.isMissionEventFeatureEnabled()) {
            return
        }
        if (requestInFlight) {
            return
        }

        val module = MissionEventModule

        if (module.lastUpdate.isNotEmpty()) {
            var refreshTimeoutPassed = false
            if (module.lastUpdate.isNotEmpty()) {
                try {
                    val currentTime = Calendar.getInstance()
                    // Cloning the current time gives a calendar whose time is replaced by the
                    // parsed last update, then the delay is added. For example, a last update of
                    // 10:00 gives 11:00, so a call at 11:01 proceeds and one at 10:30 is skipped.
                    val lastRequestTime = currentTime.clone() as Calendar
                    lastRequestTime.time = DateHelper.fromYYYYMMDDHHMM(module.lastUpdate)
                    lastRequestTime.add(Calendar.MINUTE, REQUEST_MISSION_EVENT_DELAY_MIN)

                    refreshTimeoutPassed = currentTime > lastRequestTime
                } catch (e: ParseException) {
                    // On a parse failure the flag stays false, so the request is skipped.
                    Logger2.error("MissionEventModuleV2", "Last request time parsing error", e)
                }
            }
            if (!refreshTimeoutPassed) {
                Logger2.debug("MissionEventModule", "Not calling mission event map request")
                return
            }
        }

        requestInFlight = true
        Logger2.debug("MissionEventModule", "Calling mission event map request")
        coroutineScope.launch {
            try {
                updateMissionEventMap(missionEventService.getMissionEvents())
            } finally {
                requestInFlight = false
            }
        }
    }

    /**
     * Caches the action code of each received event under its event code.
     */
    private fun updateMissionEventMap(missionEvents: List<MissionEventItem>) {
        for (item in missionEvents) {
            // Entries are overwritten or added per event code; codes absent from the response keep
            // their earlier action codes.
            MissionEventModule.missionEventMap[item.eventCode] = item.actionCode
        }
    }

    companion object {
        /**
         * Minutes that must pass after the last update before another request.
         */
        private const val REQUEST_MISSION_EVENT_DELAY_MIN = 60
    }
}
