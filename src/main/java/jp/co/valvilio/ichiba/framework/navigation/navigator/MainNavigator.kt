package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Handles main activity navigation.
 */
interface MainNavigator : Navigator {

    /**
     * Creates intent for main activity.
     */
    fun createIntent(context: Context, intent: Intent?): Intent

    /**
     * Creates intent for main activity upon receiving a System Notification
     */
    fun createSystemNotificationIntent(
        context: Context,
        param: MainNavigatorSystemNotificationParam
    ): Intent

    /**
     * Creates intent for link interception.
     */
    fun createLinkInterceptIntent(context: Context, param: MainNavigatorParam): Intent

    /**
     * Intent extra key for MainNavigatorSystemNotificationParam. Whoever puts the param into the
     * Intent and whoever reads it back must both use this constant; a lookup under any other key
     * finds no extra and returns null.
     */
    companion object {
        /** [Intent] extra key for [MainNavigatorSystemNotificationParam]. */
        @IgnoreTestReportGenerated("There is nothing to test")
        const val EXTRA_SYSTEM_NOTIFICATION_PARAM = "EXTRA_SYSTEM_NOTIFICATION_PARAM"
    }
}
