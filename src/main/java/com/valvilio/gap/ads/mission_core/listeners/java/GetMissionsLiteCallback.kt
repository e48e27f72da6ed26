package com.valvilio.gap.ads.mission_core.listeners.java

import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.data.MissionLiteData

/**
 * Java-facing callback for a request that returns a list of missions with minimal details, through
 * success or fail.
 */
interface GetMissionsLiteCallback {
    /**
     * Called when API call has been successfully executed and list of missions is returned
     * @param missions List<MissionLiteData> list of missions with minimal details
     */
    fun success(missions: List<MissionLiteData>)

    /**
     * Called when API call returned with an error
     * @param e RakutenRewardAPIError error description of failure
     */
    fun fail(e: RakutenRewardAPIError)
}
