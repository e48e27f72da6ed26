/*
 * Opens this app's notification settings screen and does nothing when the context is null.
 */
package jp.co.valvilio.ichiba.common

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

object SystemSettings {

    fun openNotificationSettings(context: Context?) {
        context?.apply {
            // API 26 and newer use the public action with the package extra.
            val notificationSettings = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // NEW_TASK lets a non-activity context, such as the application context, start the
                // screen.
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else {
                // Older versions only offer an undocumented intent with these extras
                Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("app_package", packageName)
                    .putExtra("app_uid", applicationInfo.uid)
            }
            startActivity(notificationSettings)
        }
    }
}
