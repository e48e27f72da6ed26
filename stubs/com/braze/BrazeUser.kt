/*
 * Stand-in for the Braze SDK's user (not served by any registry): it holds the attributes set on
 * it in memory.
 */
package com.braze

import com.braze.enums.NotificationSubscriptionType
import com.braze.models.outgoing.AttributionData

class BrazeUser internal constructor(val userId: String) {

    val customAttributes: MutableMap<String, Any> = mutableMapOf()

    var pushNotificationSubscriptionType: NotificationSubscriptionType? = null

    var attributionData: AttributionData? = null

    fun setCustomAttribute(key: String, value: Any): Boolean {
        customAttributes[key] = value
        return true
    }
}
