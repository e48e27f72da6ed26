/*
 * Wraps a system notification and its raw payload into post-task data, and posts that data through
 * a SystemNotificationPoster built on each call.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.feature.notification.system.post.SystemNotificationPostTaskData
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.notification.system.SystemNotification

object SystemNotificationHandler {

    fun createPostTaskData(
        systemNotification: SystemNotification,
        rawData: String
    ): SystemNotificationPostTaskData {
        return SystemNotificationPostTaskData(
            systemNotification,
            rawData
        )
    }

    fun post(context: Context, navigatorFactory: NavigatorFactory, data: SystemNotificationPostTaskData) {
        // Only the application context is passed to the poster, never the caller's own context.
        val appContext = context.applicationContext
        val poster = SystemNotificationPoster(
            applicationContext = appContext,
            navigatorFactory = navigatorFactory,
            inputData = data
        )
        poster.postNotification()
    }

}
