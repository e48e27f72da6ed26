/*
 * Turns a notification into the Intent that opening it should launch, chosen by the notification's
 * action. In-app targets are built by navigators looked up from the factory, and external links
 * become ACTION_VIEW intents. Some actions produce no intent. The web view and item targets carry
 * tracking parameters that record a click with the notification's ratKey and id.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierNotification
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierNotification.Action
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.extensions.action
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.extensions.UriKt
import jp.co.valvilio.lib.extensions.isResolvable
import jp.co.valvilio.lib.extensions.putIfExists

object NotificationIntentResolver {

    /**
     * Returns null when the needed navigator is not registered, when the action is Deeplink or
     * missing, or when an external-link intent fails the isResolvable check.
     */
    fun resolve(
        context: Context,
        navigatorFactory: NavigatorFactory,
        notifierNotification: NotifierNotification,
        position: Int
    ): Intent? {
        // run puts the notification in scope, so action, messageUrl, id and ratKey are read
        // without a receiver, and the when's value becomes the result.
        return notifierNotification.run {
            when (action) {
                Action.WebView -> {
                    val navigator =
                        navigatorFactory.get(
                            WebViewNavigator::class.java,
                        )
                    navigator?.createIntent(
                        context,
                        WebViewNavigatorParam(
                            url = messageUrl,
                            transitionTrackingParam = trackingParam {
                                eventType = EventType.Click
                                customParameter {
                                    putIfExists("Action", "click")
                                    putIfExists(
                                        "Notifications",
                                        JsonArray().apply {
                                            add(JsonObject().apply {
                                                addProperty("Notification_type", ratKey)
                                                addProperty("Notification_id", id)
                                            })
                                        }
                                    )
                                }
                            }
                        ),
                    )
                }

                Action.ExternalBrowser -> {
                    // takeIf returns null instead of the intent when isResolvable returns false
                    // for this context.
                    Intent(Intent.ACTION_VIEW).apply {
                        // messageUrl goes straight to Uri.parse here. The Unknown branch instead
                        // passes it through UriKt.parseCatching and skips the intent when that
                        // yields null.
                        data = Uri.parse(messageUrl)
                        putExtra("out_of_app_flag", false)
                    }.takeIf { it.isResolvable(context) }
                }

                Action.NativeItemScreen -> {
                    val navigator =
                        navigatorFactory.get(
                            ItemNavigator::class.java,
                        )
                    navigator?.createIntent(
                        context,
                        ItemNavigatorParam(
                            shopId = shopId?.toLongOrNull(),
                            itemId = itemId?.toLongOrNull(),
                            itemUrl = messageUrl,
                            entryPoint = ItemNavigator.EntryPoint.Notification,
                            variantId = variantId,
                            transitionTrackingParam = transitionTrackingParam {
                                eventType = EventType.PageView
                                actionType = ActionType.Click
                                referrer = "notification"
                                targetElement = "notification.Open.Ichiba"
                                // Tracking reports position plus one, so a notification passed
                                // with position 0 is recorded as 1.
                                targetPosition = intArrayOf(position + 1)
                                customParameter {
                                    putIfExists("Action", "click")
                                    putIfExists(
                                        "Notifications",
                                        JsonArray().apply {
                                            add(JsonObject().apply {
                                                addProperty("Notification_type", ratKey)
                                                addProperty("Notification_id", id)
                                            })
                                        }
                                    )
                                }
                            }
                        )
                    )
                }

                Action.NotificationScreen -> {
                    // Only the notification id is passed, and no tracking parameters are built.
                    navigatorFactory.get(
                        NotificationNavigator::class.java,
                    )?.createIntent(
                        context,
                        NotificationNavigatorParam(notificationId = id),
                    )
                }

                // Deeplink actions and a null action both resolve to no intent.
                Action.Deeplink, null -> {
                    null
                }

                Action.Unknown -> {
                    UriKt.parseCatching(messageUrl)?.let { uri ->
                        Intent(Intent.ACTION_VIEW).apply {
                            data = uri
                            putExtra("out_of_app_flag", false)
                        }.takeIf { it.isResolvable(context) }
                    }
                }
            }
        }
    }
}
