package com.valvilio.tech.mobile.push.model

import com.google.gson.annotations.SerializedName

/**
 * One push message that the device was sent, as the pushed-history API returns it.
 */
data class HistoryData(
    val requestId: String? = null,
    @SerializedName("device")
    val deviceType: String? = null,
    val deviceName: String? = null,
    val registerDate: Long = 0,
    val status: Status? = null,
    val data: String? = null,
) {
    /** Whether the message was read. */
    enum class Status {
        @SerializedName("0")
        UNREAD,

        @SerializedName("1")
        READ
    }
}
