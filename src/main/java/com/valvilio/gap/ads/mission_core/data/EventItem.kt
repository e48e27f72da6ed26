package com.valvilio.gap.ads.mission_core.data

import com.valvilio.gap.ads.mission_core.helpers.DateHelper
import java.util.Date

/**
 * One tracked SDK event: its name, when it happened and its extra values.
 */
data class EventItem(
    val eventName: String,
    val eventTime: String,
    val extras: MutableMap<String, String> = linkedMapOf()
) {

    fun addExtra(key: String, value: String) {
        extras[key] = value
    }

    companion object {
        @JvmStatic
        fun createItem(eventName: String): EventItem =
            EventItem(eventName, DateHelper.createYYYYMMDDHHMMSSZ(Date()))
    }
}
