package com.valvilio.gap.ads.mission_core.data

import java.io.Serializable
import java.util.LinkedHashMap

/**
 * A mission with its minimal details; values without a field of their own travel in [extras].
 */
data class MissionLiteData(
    val name: String?,
    val actionCode: String?,
    val iconurl: String?,
    val instruction: String?,
    val condition: String?,
    val notificationtype: String?,
    val point: Int,
    val enddatestr: String?,
    val till: String?,
    val extras: LinkedHashMap<String, String?>,
    val times: Int
) : Serializable {

    fun addExtra(key: String, value: String?) {
        extras[key] = value
    }

    private companion object {
        private const val serialVersionUID = 92130L
    }
}
