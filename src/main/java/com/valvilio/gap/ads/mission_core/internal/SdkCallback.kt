/*
 * Holds app-supplied callbacks for logout, pre-claim and claim display in a singleton. Each
 * register call replaces any earlier listener, and the internal fields stay null until registered,
 * so code reading them must handle null.
 */
package com.valvilio.gap.ads.mission_core.internal

import android.content.Context
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.listeners.PreClaimCallback
import com.valvilio.gap.ads.mission_core.ui.claim.IMissionClaimView

object SdkCallback {

    internal var logoutListener: (() -> Unit)? = null

    /**
     * Register a listener for User Logout
     */
    fun registerLogoutListener(listener: () -> Unit) {
        logoutListener = listener
    }

    internal var preClaimListener: ((PreClaimCallback) -> Unit)? = null

    fun registerPreClaimListener(listener: (PreClaimCallback) -> Unit) {
        preClaimListener = listener
    }


    /**
     * Given a Context and achievement data, the registered factory returns the claim view to show.
     */
    internal var showClaimListener: ((Context, MissionAchievementData) -> IMissionClaimView)? =
        null

    fun registerShowClaimListener(listener: (Context, MissionAchievementData) -> IMissionClaimView) {
        showClaimListener = listener
    }

}
