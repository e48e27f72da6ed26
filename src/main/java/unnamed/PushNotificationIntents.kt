/*
 * Turns a received push notification into an Intent that opens its target, and picks the route by
 * the notification's action. The WebView, item and notification screen routes ask NavigatorFactory
 * for the matching navigator, which builds the Intent from a parameter object. The external
 * browser route builds an ACTION_VIEW Intent directly. Null comes back when the factory returns no
 * navigator, when the URL does not pass isResolvable, or when the action is Deeplink or matches no
 * branch.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.extensions.isResolvable

object PushNotificationIntents {

    fun resolveIntent(
        context: Context,
        navigatorFactory: NavigatorFactory,
        pushNotification: PushNotification,
        isOutOfApp: Boolean
    ): Intent? {
        return when {
            // isOutOfApp reaches only the WebView route. The other routes ignore it.
            pushNotification.action == PushNotification.Action.WebView -> {
                // With the ?. call, a navigator that the factory does not return gives null
                // instead of an exception.
                val webViewNavigator = navigatorFactory.get(WebViewNavigator::class.java)
                webViewNavigator?.createIntent(
                    context,
                    WebViewNavigatorParam(
                        url = pushNotification.messageUrl,
                        isOutOfApp = isOutOfApp
                    )
                )
            }

            pushNotification.action == PushNotification.Action.ExternalBrowser -> {
                // Uri.parse does not validate the URL, so an unusable messageUrl is only rejected
                // by the isResolvable check below.
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(pushNotification.messageUrl))

                if (intent.isResolvable(context)) {
                    intent
                } else {
                    null
                }
            }

            pushNotification.action == PushNotification.Action.NativeItemScreen -> {
                val itemNavigator =
                    navigatorFactory.get(ItemNavigator::class.java)

                // The item route passes the shop, item and variant IDs, sends messageUrl as
                // itemUrl, and marks the entry point as Notification.
                itemNavigator?.createIntent(
                    context,
                    ItemNavigatorParam(
                        shopId = pushNotification.shopId,
                        itemId = pushNotification.itemId,
                        itemUrl = pushNotification.messageUrl,
                        variantId = pushNotification.variantId,
                        entryPoint = ItemNavigator.EntryPoint.Notification
                    )
                )
            }

            pushNotification.action == PushNotification.Action.NotificationScreen -> {
                val notificationNavigator =
                    navigatorFactory.get(NotificationNavigator::class.java)

                notificationNavigator?.createIntent(
                    context,
                    NotificationNavigatorParam(
                        pushNotification.notificationId
                    )
                )
            }

            // Deeplink is matched by name but builds no Intent, which gives the same result as the
            // else branch.
            pushNotification.action == PushNotification.Action.Deeplink -> {
                null
            }

            else -> null
        }
    }
}
