/*
 * Stand-in for the Braze SDK's Firebase messaging service (Braze is not served by any registry).
 * The app hands every received push to handleBrazeRemoteMessage first; a message that Braze sent
 * (its data carries Braze's "_ab" marker) counts as handled by Braze and is kept in
 * handledMessages; the stand-in shows no notification for it. Other messages are left to the app.
 */
package com.braze.push

import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

open class BrazeFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val BRAZE_PUSH_KEY = "_ab"

        /** The Braze messages handed over so far, in order. */
        val handledMessages: MutableList<RemoteMessage> = mutableListOf()

        @JvmStatic
        fun isBrazePushNotification(remoteMessage: RemoteMessage): Boolean =
            remoteMessage.data[BRAZE_PUSH_KEY] == "true"

        /** True when the message is Braze's own (and so taken here), false when the app handles it. */
        @JvmStatic
        fun handleBrazeRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
            if (!isBrazePushNotification(remoteMessage)) {
                return false
            }
            handledMessages.add(remoteMessage)
            return true
        }
    }
}
