/*
 * Fetches the FCM registration token through FirebaseInstanceId. Which FirebaseApp it uses depends
 * on whether any apps are registered for the context.
 */
package jp.co.valvilio.android.notification.push

import android.content.Context

import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId

import java.io.IOException

import javax.inject.Inject

class PushTokenServiceFcm @Inject constructor(private val context: Context) : PushTokenService {

    @Throws(IOException::class)
    override fun getToken(): String? {
        // With no registered apps it asks for the default instance, otherwise for the named
        // instance.
        val firebaseApp = if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.getInstance()
        } else {
            FirebaseApp.getInstance("RAKUTEN_PUSH_SDK")
        }
        val senderId = firebaseApp.options.gcmSenderId
        // A null sender ID gives null without requesting a token.
        return senderId?.let {
            FirebaseInstanceId.getInstance(firebaseApp)
                .getToken(senderId, "FCM")
        }
    }
}
