/*
 * Turns discovery events into activity launches. It fetches the matching navigator from the
 * factory, builds an intent with the event's parameters, and starts it from the fragment's
 * context.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.discovery.Event
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.GenreTopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.GenreTopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment

class DiscoveryNavigationHelper(
    val navigatorFactory: NavigatorFactory
) {

    fun navigate(fragment: CoreFragment, event: Event) {
        when (event) {
            is Event.OpenGenreTop -> {
                // A detached fragment has no context. In that case the method returns without
                // navigating, and it does the same when no navigator is registered.
                val context = fragment.context ?: return
                val navigator = navigatorFactory.get(GenreTopNavigator::class.java) ?: return
                val intent =
                    navigator.createIntent(context, GenreTopNavigatorParam(event.groupIndex))
                // createIntent may return null, and then nothing is started.
                if (intent != null) {
                    context.startActivity(intent)
                }
            }

            is Event.OpenWebView -> {
                val context = fragment.context ?: return
                val navigator = navigatorFactory.get(WebViewNavigator::class.java) ?: return
                val intent =
                    navigator.createIntent(
                        context,
                        WebViewNavigatorParam(
                            event.url,
                            transitionTrackingParam = event.transitionTrackingParam
                        )
                    )
                if (intent != null) {
                    context.startActivity(intent)
                }
            }

            else -> Unit
        }
    }
}
