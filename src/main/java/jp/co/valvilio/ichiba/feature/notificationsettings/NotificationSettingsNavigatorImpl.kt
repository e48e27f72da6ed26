/*
 * Builds the intent that opens NotificationSettingsActivity with an optional param, reports
 * whether a given activity is that screen, and supplies a new NotificationSettingsFragment.
 */
package jp.co.valvilio.ichiba.feature.notificationsettings

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationSettingsNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationSettingsNavigatorParam

class NotificationSettingsNavigatorImpl : NotificationSettingsNavigator {
    override fun createIntent(context: Context, param: NotificationSettingsNavigatorParam?): Intent {
        return Intent(context, NotificationSettingsActivity::class.java).apply {
            // The fragment's onCreate passes this intent's extras to readNavigatorParam, so this
            // key must match what the view model reads.
            putExtra("EXTRA_PARAM", param)
        }
    }

    override fun isNotificationSetting(activity: Activity?): Boolean {
        return activity is NotificationSettingsActivity
    }

    override fun createFragment(): Fragment {
        return NotificationSettingsFragment()
    }
}
