/*
 * Redraws active rich push notifications when this receiver gets a broadcast. Each stored
 * preference entry is parsed from JSON into a DarkModeContentParam. Entries whose notification is
 * still active are rebuilt with their stored icon, colour and timestamp, then re-posted only when
 * the current dark mode differs from the recorded previousMode.
 */
package com.valvilio.tech.mobile.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvilio.tech.mobile.push.model.richcomponent.DarkModeContentParam
import unnamed.ContextExtensions.isDarkMode

class DarkModeReceiver : BroadcastReceiver() {
    private fun createRichPushDarkMode(
        context: Context,
        notifId: Int,
        darkModeContentParam: DarkModeContentParam
    ) {
        RichPushNotification(context).run {
            setNotificationId(notifId)
            darkModeContentParam.iconId?.let { setSmallIconId(it.toInt()) }
            darkModeContentParam.iconColorId?.let { setIconColorId(it.toInt()) }
            setTimeStamp(darkModeContentParam.timestamp)

            val currentDarkMode = context.isDarkMode
            // If the mode is unchanged, nothing is posted, even though the notification object was
            // configured above.
            if (currentDarkMode != darkModeContentParam.previousMode) {
                RichPushAudioReceiver().clearCachedComponent(context, notifId.toString())
                // Re-posts on a channel created muted, after clearing the cached component for
                // this id.
                RichPushComponentUtil.createMutedNotificationChannel(context, "DarkModeChannelId")
                showRichPushNotification(darkModeContentParam.messageData, "DarkModeChannelId")
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Gson needs the full type from TypeToken to build a DarkModeContentParam.
        val type = object : TypeToken<DarkModeContentParam>() {}.type
        RichPushComponentUtil.getPreferences(context)?.let { sharedPref ->

            if (sharedPref.all?.isNotEmpty() == true) {
                for (mapKey in sharedPref.all.keys) {
                    val darkModeContentParamJson = sharedPref.getString(mapKey, "")
                    val darkModeContentParamMap: DarkModeContentParam = Gson().fromJson(darkModeContentParamJson, type)

                    // Entries without a notificationId, or whose notification is no longer active,
                    // are skipped.
                    darkModeContentParamMap.notificationId?.let { notificationId ->
                        if (RichPushComponentUtil.isNotificationActive(context, notificationId)) {
                            createRichPushDarkMode(context, notificationId.toInt(), darkModeContentParamMap)
                        }
                    }
                }
            }
        }
    }
}
