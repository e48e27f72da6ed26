/*
 * Runs when a posted system notification is clicked. It cancels that notification, reports the
 * click to SystemNotificationManager, and sends an open-count analytics event built from the
 * push's raw data.
 */
package jp.co.valvilio.ichiba.feature.notification.system.click

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvilio.tech.mobile.push.PushAnalyticsHelper
import jp.co.valvilio.ichiba.framework.notification.system.SystemNotificationManager
import jp.co.valvilio.lib.crashlytics.Crashlytics
import java.lang.reflect.Type

class SystemNotificationClickTask(
    private val applicationContext: Context,
    private val inputData: Data,
    private val systemNotificationManager: SystemNotificationManager,
) {

    fun run() {
        // -101 marks a missing sid
        val sid = inputData.getLong("sid", -101L)
        // Without a sid nothing happens at all, neither cancel nor click nor analytics.
        if (sid != -101L) {
            with(NotificationManagerCompat.from(applicationContext)) {
                // The notification id is sid + 1000 narrowed to Int, so sid 42 cancels id 1042;
                // toInt keeps only the low 32 bits of larger values.
                cancel((sid + 1000).toInt())
                systemNotificationManager.click(sid)
                val rawData = inputData.getString("raw_data")
                // The raw data is attached to Crashlytics before parsing, so a failure below is
                // reported with it; a missing value is logged as "null".
                Crashlytics.setCustomKey("push raw data", rawData.toString())
                // Parse and analytics failures are recorded, not rethrown, because the cancel and
                // click above have already happened.
                try {
                    val typeOfHashMap: Type = object : TypeToken<Map<String, String?>?>() {}.type
                    val data = Gson().fromJson<Map<String, String>>(rawData, typeOfHashMap)
                    PushAnalyticsHelper.sendOpenCountEvent(
                        applicationContext,
                        data,
                        "ordinary_push",
                    )
                } catch (exception: Exception) {
                    Crashlytics.recordException(exception)
                }
            }
        }
    }
}
