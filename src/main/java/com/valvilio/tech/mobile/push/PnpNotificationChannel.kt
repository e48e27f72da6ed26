/*
 * Manages Android notification channels for push messages. Building an instance creates a fallback
 * channel if it is absent. It then creates one channel for each application meta-data entry whose
 * key contains "push.channel", where the value is the resource id of a string array of
 * "label:value" items in a fixed order. createPnpNotificationChannel later chooses a message's
 * channel id only if that channel is registered, otherwise the fallback id. Failures in channel
 * creation or parsing are reported through PushManager.errorCallback and logged instead of being
 * thrown.
 */
package com.valvilio.tech.mobile.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.valvilio.tech.mobile.push.model.NotificationChannelParam
import unnamed.ColorConverter

internal class PnpNotificationChannel(context: Context) {

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val log =  PushLogger(PnpNotificationChannel::class.java.simpleName)

    init {
        if (!doesChannelExists(FALLBACK_CHANNEL_ID)) {
            createFallbackChannel()
        }
        createManifestMetaDataChannels(context)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun doesChannelExists(channelId: String): Boolean =
        notificationManager.getNotificationChannel(channelId) != null

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createFallbackChannel() {
        val channel = NotificationChannel(
            FALLBACK_CHANNEL_ID,
            FALLBACK_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        try {
            notificationManager.createNotificationChannel(channel)
        } catch (e: IllegalStateException) {
            handleException(e, "Failed to create the fallback channel")
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createManifestMetaDataChannels(context: Context) {
        // One list is shared across all meta-data keys; handleProperty fills it for a single
        // channel and clears it afterwards.
        val propertyList = ArrayList<String>()
        try {
            val metaData = getMetaData(context)
            if (metaData != null) {
                for (key in metaData.keySet().toTypedArray()) {
                    if (key.contains("push.channel")) {
                        handleProperty(context, metaData, key, propertyList)
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            handleException(e, "Failed to fetch channel properties")
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createSingleChannel(param: NotificationChannelParam) {
        // A channel with an empty id or name is skipped without any error being reported.
        if (param.id.isEmpty() || param.name.isEmpty()) {
            return
        }
        // custom audio attributes
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        val channel =
            NotificationChannel(
                param.id,
                param.name,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                enableLights(param.canLights())
                lightColor = param.lightColor
                enableVibration(param.canVibrate())
                vibrationPattern = stringToLongArray(param.vibrationPattern)
                setShowBadge(param.canShowBadge())
                // This replaces the IMPORTANCE_DEFAULT passed to the constructor with the
                // configured value.
                importance = param.importance
                param.sound?.let { sound ->
                    setSound(sound, audioAttributes)
                }
                // Bubble permission is set only from Android 10 (Q) onward.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    setAllowBubbles(param.canBubble())
                }
            }
        try {
            notificationManager.createNotificationChannel(channel)
        } catch (e: IllegalStateException) {
            handleException(e, "Failed to create a notification channel")
        }
    }

    /**
     * Android 13 (TIRAMISU) and later use the flags-object overload, and older versions use the
     * int flag. A NameNotFoundException is caught by createManifestMetaDataChannels.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun getMetaData(context: Context): Bundle? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            ).metaData
        } else {
            context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData
        }
    }

    /**
     * Reads values by position: index 2 becomes an int, indices 3, 4, 5 and 7 become flags that
     * are true when greater than zero ("1" gives true, "0" gives false), 6 becomes a color, 8
     * stays text, and an empty index 9 gives a null sound. Non-numeric text throws
     * NumberFormatException, an IllegalArgumentException that handleProperty catches.
     */
    @Throws(IllegalArgumentException::class)
    private fun getNotificationChannelParam(propertyList: List<String>): NotificationChannelParam {
        return NotificationChannelParam(
            propertyList[0],
            propertyList[1],
            propertyList[2].toInt(),
            propertyList[3].toInt() > 0,
            propertyList[4].toInt() > 0,
            propertyList[5].toInt() > 0,
            ColorConverter.parseColor(propertyList[6]),
            propertyList[7].toInt() > 0,
            propertyList[8],
            if (propertyList[9].isNotEmpty()) Uri.parse(propertyList[9]) else null
        )
    }

    /**
     * When no error callback is set, the failure is still logged.
     */
    private fun handleException(exception: Exception, message: String) {
        PushManager.errorCallback?.invoke(PushManager.PnpException(message, exception))
        log.error(exception, message)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun handleProperty(
        context: Context,
        metaData: Bundle,
        key: String,
        propertyList: MutableList<String>
    ) {
        // the meta-data value is the resource id of the channel's string array
        val channelProperties = context.resources.getStringArray(metaData.getInt(key))
        // Keeps the text after the first colon, e.g. "importance:3" becomes "3". An item without a
        // colon is kept whole, because indexOf returns -1 and -1 + 1 is 0.
        channelProperties.forEach { property ->
            propertyList.add(property.substring(property.indexOf(':') + 1))
        }
        try {
            createSingleChannel(getNotificationChannelParam(propertyList))
        } catch (e: IllegalArgumentException) {
            handleException(e, "Failed to get channel param")
        }
        // Clearing the list lets the next meta-data key start from an empty list, even after a
        // failed parse.
        propertyList.clear()
    }

    /**
     * All whitespace is removed before splitting on commas, e.g. "0, 250 ,500" gives [0, 250,
     * 500]. Bad numbers throw NumberFormatException, which the try in handleProperty catches.
     */
    private fun stringToLongArray(data: String): LongArray {
        if (data.isEmpty()) {
            return longArrayOf()
        }
        return data.replace("\\s+".toRegex(), "")
            .split(",")
            .map { it.toLong() }
            .toLongArray()
    }

    /**
     * Returns the channel id given in the message data if that channel exists, else the fallback channel id.
     * @param messageData Map<String, String>, where the string channel id is expected to be contained.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createPnpNotificationChannel(messageData: Map<String, String>?): String {
        // This only looks up an existing channel and creates none. Null data, or a missing, empty
        // or unregistered "_channelId", all give the fallback id.
        if (messageData == null) {
            return FALLBACK_CHANNEL_ID
        }
        val channelId = messageData["_channelId"]

        return if (channelId?.isNotEmpty() == true &&
            doesChannelExists(channelId)
        ) channelId else FALLBACK_CHANNEL_ID
    }

    companion object {
        private const val FALLBACK_CHANNEL_ID = "FallbackChannelId"
        private const val FALLBACK_CHANNEL_NAME = "Default"
    }
}
