/*
 * Packs a notification sid and a raw data string into WorkManager Data under two fixed keys. It
 * also calls run on a new SystemNotificationClickTask built from the given Data and notification
 * manager.
 */
package unnamed

import android.content.Context
import androidx.work.Data
import jp.co.valvilio.ichiba.feature.notification.system.click.SystemNotificationClickTask
import jp.co.valvilio.ichiba.framework.notification.system.SystemNotificationManager

internal object SystemNotificationLauncher {
    private const val PARAM_NOTIFICATION_SID = "sid"
    private const val PARAM_NOTIFICATION_RAW_DATA = "raw_data"

    fun createInputData(sid: Long, rawData: String): Data =
        Data.Builder()
            .putLong(PARAM_NOTIFICATION_SID, sid)
            .putString(PARAM_NOTIFICATION_RAW_DATA, rawData)
            .build()

    /**
     * The task receives the application context instead of the caller's context.
     */
    fun launchClickTask(context: Context, data: Data, systemNotificationManager: SystemNotificationManager) =
        SystemNotificationClickTask(
            context.applicationContext, data, systemNotificationManager
        ).run()
}
