/*
 * Stores SystemNotification objects as JSON strings in a preferences file named after this class,
 * keyed by the decimal string of their sid.
 */
package jp.co.valvilio.ichiba.feature.notification.system

import android.content.Context
import jp.co.valvilio.ichiba.framework.notification.system.SystemNotification
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class SystemNotificationPreferences(context: Context) : PreferenceHandler(context, SystemNotificationPreferences::class.java.simpleName) {

    fun saveNotification(systemNotification: SystemNotification) {
        setString(systemNotification.sid.toString(), systemNotification.toJsonString())
    }

    /**
     * A null sid becomes the key "null" through toString, so it never matches a notification saved
     * under a real sid.
     */
    fun removeNotification(sid: Long?) {
        remove(sid.toString())
    }

    fun loadNotification(sid: Long?): SystemNotification? {
        return SystemNotification.fromJsonString(getString(sid.toString(), ""))
    }
}
