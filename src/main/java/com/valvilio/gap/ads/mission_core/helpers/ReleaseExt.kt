/*
 * Looks up the remote string map for this context's primary locale, and any exception yields an
 * empty map instead of propagating.
 */
package com.valvilio.gap.ads.mission_core.helpers

import android.content.Context
import com.valvilio.gap.ads.mission_core.resource.RewardStringResource
import java.util.HashMap

fun Context.getRemoteResources(): HashMap<String, String> {
    val currentLocale = resources.configuration.locales[0]
    return try {
        RewardStringResource.INSTANCE.getStringResources(currentLocale)
    } catch (e: Exception) {
        HashMap()
    }
}
