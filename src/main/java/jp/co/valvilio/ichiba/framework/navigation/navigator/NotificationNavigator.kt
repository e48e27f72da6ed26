package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * Contract for constructing an Intent/Fragment for launching the NotificationFragment
 */
public interface NotificationNavigator : Navigator {

    /**
     * Returns the intent for the Notification activity
     *
     * @param context The context to start the activity with
     * @param param launch parameters
     *
     * @return a properly configured Intent to launch the Notification activity
     */
    public fun createIntent(context: Context, param: NotificationNavigatorParam?): Intent

    /**
     * Returns the Notification fragment
     *
     * @return a new Notification fragment
     */
    public fun createFragment(): Fragment
}
