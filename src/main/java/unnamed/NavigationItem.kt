/*
 * Maps string keys to singleton navigation items, each pairing its key with an optional action
 * that takes a Context, a NavigatorFactory and the OthersItem being acted on. forKey resolves a
 * key to one of these singletons and falls back to EmptyItem, whose action is null, so callers
 * must null-check action before invoking it. Most actions ask the factory for a specific navigator
 * and start the Intent it builds, doing nothing when the navigator or the Intent is null. SendItem
 * and ViewItem instead build platform Intents from the item's payload.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import jp.co.valvilio.ichiba.framework.api.local.others.OthersItem
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.HelpNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.LogoutNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SettingsNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.util.ShareUtil
import jp.co.valvilio.lib.extensions.getString
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.logger.Logger

/**
 * key is what forKey matches on; action is null only for EmptyItem, where the constructor default
 * applies.
 */
sealed class NavigationItem(
        val key: String, val action: ((Context, NavigatorFactory, OthersItem) -> Unit)? = null) {

    class HelpItem : NavigationItem("help", { context, factory, _ ->
        factory.get(HelpNavigator::class.java)?.let {
            it.createIntent(context)?.let {
                context.startActivity(it)
            }
        }
    }) {
        companion object {
            /**
             * forKey returns these shared instances, so every lookup of one key yields the same
             * object.
             */
            val instance = HelpItem()
        }
    }

    class SendItem : NavigationItem("send", { context, _, item ->
        val payload = item.payload
        /**
         * The message text comes from the string resource named by payload.messageResName, looked
         * up through the getString extension.
         */
        val text = context.getString(payload?.messageResName)
        /**
         * Sharing goes ahead only when the text is non-empty and the payload carries both a MIME
         * type and a target.
         */
        if (text.isNotNullOrEmpty() && payload?.messageType != null && payload.target != null) {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = payload.messageType
                putExtra(Intent.EXTRA_TEXT, text)
            }
            // Only a non-null result from applicableIntentCheck is started; when it returns null,
            // nothing is shown.
            ShareUtil.applicableIntentCheck(intent, context)?.let {
                context.startActivity(it)
            }
        }
    }) {
        companion object {
            val instance = SendItem()
        }
    }

    class RegisterItem : NavigationItem("register", { context, factory, _ ->
        factory.get(WebViewNavigator::class.java)?.let {
            // The registration page address is fixed here instead of coming from the item's
            // payload.
            it.createIntent(context,
                    WebViewNavigatorParam(url = "https://id.registration.example/rms/nid/registfwd?service_id=s240&scid=wi_ich_androidapp_register&page_version=1"))?.let {
                context.startActivity(it)
            }
        }
    }) {
        companion object {
            val instance = RegisterItem()
        }
    }

    /**
     * Login needs no Context here: login is called directly on LoginNavigator, if the factory
     * supplies one.
     */
    class LoginItem : NavigationItem("login", { _, factory, _ ->
        factory.get(LoginNavigator::class.java)?.login()
    }) {
        companion object {
            val instance = LoginItem()
        }
    }

    /**
     * Logout shows a dialog through the navigator instead of starting an activity.
     */
    class LogoutItem : NavigationItem("logout", { context, factory, _ ->
        factory.get(LogoutNavigator::class.java)?.showLogoutDialog(context)
    }) {
        companion object {
            val instance = LogoutItem()
        }
    }

    class SettingsItem : NavigationItem("settings", { context, factory, _ ->
        factory.get(SettingsNavigator::class.java)?.let {
            it.createIntent(context)?.let {
                context.startActivity(it)
            }
        }
    }) {
        companion object {
            val instance = SettingsItem()
        }
    }

    class ViewItem : NavigationItem("view", { context, _, item ->
        try {
            // A missing payload or target makes this action a no-op.
            item.payload?.target?.let {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(it)
                    // NEW_TASK lets the Intent start even when context is not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            // Failures, such as no app being able to handle the URI, are logged here and not
            // passed on to the caller.
            Logger.e(e)
        }
    }) {
        companion object {
            val instance = ViewItem()
        }
    }

    class WebViewItem : NavigationItem("webview", { context, factory, item ->
        factory.get(WebViewNavigator::class.java)?.let {
            // The URL is taken from the payload and may be null; how a null url is handled is left
            // to the navigator.
            it.createIntent(context,
                    WebViewNavigatorParam(
                            url = item.payload?.target,
                            transitionTrackingParam = trackingParam {
                                // Tags the transition with the referrer "others" and the tap
                                // action type.
                                targetElement = TrackingUtil.createTargetElement(
                                        referrer = "others",
                                        target = ActionType.Tap.value)
                            }
                    ))?.let {
                context.startActivity(it)
            }
        }
    }) {
        companion object {
            val instance = WebViewItem()
        }
    }

    /**
     * Has an empty key and no action; forKey returns it for any key it does not recognise.
     */
    class EmptyItem : NavigationItem("") {
        companion object {
            val instance = EmptyItem()
        }
    }

    companion object {
        // Unknown keys map to the item without an action.
        fun forKey(key: String) = when (key) {
            // Each branch compares against the singleton's own key, so changing a key in a
            // constructor also changes the lookup; the eight keys are distinct, so at most one
            // branch can match.
            SettingsItem.instance.key -> SettingsItem.instance
            HelpItem.instance.key -> HelpItem.instance
            WebViewItem.instance.key -> WebViewItem.instance
            SendItem.instance.key -> SendItem.instance
            ViewItem.instance.key -> ViewItem.instance
            LoginItem.instance.key -> LoginItem.instance
            LogoutItem.instance.key -> LogoutItem.instance
            RegisterItem.instance.key -> RegisterItem.instance
            else -> EmptyItem.instance
        }
    }
}
