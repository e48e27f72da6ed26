/*
 * Opens a web view for an OpenWebView event, building the intent from the navigator param passed
 * in at call time.
 */
package jp.co.valvilio.ichiba.feature.item

import androidx.fragment.app.FragmentActivity
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import unnamed.ItemScreenEvent

class WebViewNavigationHandler(
    private val event: ItemScreenEvent,
    private val fragment: ItemFragment,
    private val activity: FragmentActivity,
) : (WebViewNavigatorParam) -> Unit {
    override fun invoke(params: WebViewNavigatorParam) {
        // The stored event is cast to ItemScreenEvent.OpenWebView, so any other event type makes
        // invocation throw ClassCastException.
        val url = (event as ItemScreenEvent.OpenWebView).navParam.url
        // The event's URL only gates navigation: a null or blank URL skips it, and the intent
        // itself is built from params, not from that URL.
        if (!url.isNullOrBlank()) {
            fragment.itemViewModel.navigatorFactory.get(WebViewNavigator::class.java)
                ?.createWebViewIntent(
                    activity,
                    params,
                )?.let { intent ->
                    fragment.startActivity(intent)
                }
        }
    }
}
