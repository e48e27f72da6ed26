/*
 * Builds intents that open MainActivity in three ways: copying the extras of an existing intent,
 * or carrying a link-intercept or system-notification parameter under its own extra key. The
 * methods only build intents, and the caller starts them.
 */
package jp.co.valvilio.ichiba.feature.main

import android.content.Context
import android.content.Intent
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigatorSystemNotificationParam

class MainNavigatorImpl: MainNavigator {

    override fun createIntent(context: Context, intent: Intent?): Intent {
        return Intent(context, MainActivity::class.java).apply {
            // Just strict copy the extras of the given intent
            intent?.let {
                // Only the extras are copied, so the given intent's action, data and flags are not
                // carried over. A null intent gives a plain MainActivity intent.
                putExtras(it)
            }
        }
    }

    override fun createLinkInterceptIntent(context: Context, param: MainNavigatorParam): Intent {
        return Intent(context, MainActivity::class.java).apply {
            // Whatever reads this parameter back must use this same key string, because the key is
            // the only link between writer and reader.
            putExtra("EXTRA_PARAM", param)
        }
    }

    override fun createSystemNotificationIntent(
        context: Context,
        param: MainNavigatorSystemNotificationParam
    ): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtra("EXTRA_SYSTEM_NOTIFICATION_PARAM", param)
        }
    }
}
