/*
 * Receives the outcome of opening the portal: success, or failure with an error.
 */
package com.valvilio.gap.ads.mission_core.listeners.java

import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError

interface OpenPortalCallback {
    fun success()
    fun failed(e: RakutenRewardAPIError)
}
