/*
 * Holds one notification's inputs as an immutable value; only timestamp is required, and every
 * other field may be null.
 */
package com.valvilio.tech.mobile.push.model.richcomponent

internal data class AudioContentParam(
    val notificationId: Int?,
    val iconId: Int?,
    val colorId: Int?,
    val channelId: String?,
    val url: String?,
    val banner: Banner?,
    val extended: Extended?,
    val messageData: Map<String, String>?,
    val timestamp: Long
)
