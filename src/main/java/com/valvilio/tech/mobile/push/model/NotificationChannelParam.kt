package com.valvilio.tech.mobile.push.model

import android.net.Uri

/**
 *
 *
 * @param id String
 * @param name String
 * @param importance Int
 * @param canBubble Boolean
 * @param canShowBadge Boolean
 * @param enableLights Boolean
 * @param lightColor Int
 * @param enableVibration Boolean
 * @param vibrationPattern String
 */
class NotificationChannelParam(
    val id: String,
    val name: String,
    val importance: Int,
    private val canBubble: Boolean,
    private val canShowBadge: Boolean,
    private val enableLights: Boolean,
    val lightColor: Int,
    private val enableVibration: Boolean,
    val vibrationPattern: String,
    val sound: Uri?
) {
    /**
     * The flags are private and readable only through these functions; canLights returns
     * enableLights and canVibrate returns enableVibration.
     */
    fun canBubble() = canBubble
    fun canShowBadge() = canShowBadge
    fun canLights() = enableLights
    fun canVibrate() = enableVibration
}
