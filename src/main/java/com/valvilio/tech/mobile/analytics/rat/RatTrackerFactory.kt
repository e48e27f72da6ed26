package com.valvilio.tech.mobile.analytics.rat

import android.content.Context
import com.valvilio.tech.mobile.analytics.ManifestUtil
import com.valvilio.tech.mobile.analytics.Tracker
import unnamed.AppInfoHelper

/** Makes the RAT tracker; its accounts are the ones the tracker sends each event to. */
class RatTrackerFactory {

    /** A RAT account; events named in [nonDuplicatedEvents] are not copied to it as a duplicate. */
    data class RatAccount(
        val accountId: Int,
        val applicationId: Int,
        val nonDuplicatedEvents: Set<String> = emptySet()
    )

    /**
     * The tracker of the app's RAT account, which the application's meta-data names
     * (com.valvilio.tech.mobile.analytics.RATAccountId and RATApplicationId; the endpoint is
     * RATEndpoint), set up as the [Tracker] instance.
     */
    fun create(context: Context): Tracker {
        val metaData = AppInfoHelper.getOwnApplicationInfo(context).metaData
        val account = RatAccount(
            metaData?.getInt("com.valvilio.tech.mobile.analytics.RATAccountId", 0) ?: 0,
            metaData?.getInt("com.valvilio.tech.mobile.analytics.RATApplicationId", 0) ?: 0
        )
        return Tracker.initialize(context, RatEventTracker.RatConfig(ManifestUtil.getRatEndpoint(context), account, emptyList()))
    }
}
