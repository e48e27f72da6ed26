package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * Contract for constructing an Intent/Fragment for launching the notification setting screen
 */
public interface NotificationSettingsNavigator : Navigator {

    /**
     * Returns the intent for the notification setting activity
     *
     * @param context The context to start the setting activity with
     * @param param launch parameters
     *
     * @return a properly configured Intent to launch the notification setting activity
     */
    public fun createIntent(context: Context, param: NotificationSettingsNavigatorParam?): Intent

    /**
     * Returns the notification setting fragment
     *
     * @return a new notification setting fragment
     */
    public fun createFragment(): Fragment

    /**
     * Check if the activity is notification setting
     *
     * @return a boolean if it's the notification setting activity
     */
    public fun isNotificationSetting(activity: Activity?): Boolean
}
