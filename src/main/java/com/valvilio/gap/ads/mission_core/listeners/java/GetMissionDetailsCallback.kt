package com.valvilio.gap.ads.mission_core.listeners.java

import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.data.MissionData

/**
 * Java-facing callback for a request that returns one mission; results arrive through success or
 * fail.
 */
interface GetMissionDetailsCallback {
    /**
     * Called when API call has been successfully executed and the mission is returned
     * @param missions MissionData mission with all details
     */
    fun success(missions: MissionData)

    /**
     * Called when API call returned with an error
     * @param e RakutenRewardAPIError error description of failure
     */
    fun fail(e: RakutenRewardAPIError)
}
