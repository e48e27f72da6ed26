/*
 * Cart tab web view fragment: a back press scrolls the page to the top before anything else, links
 * open a full-screen web view activity, and home requests navigate inside MainActivity.
 */
package jp.co.valvilio.ichiba.webview.main.ui

import android.os.Bundle

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.core.SelectableFragment
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.main.MainActivity
import jp.co.valvilio.ichiba.navigation.Main
import jp.co.valvilio.ichiba.navigation.Payload
import jp.co.valvilio.ichiba.webview.main.WebViewParams

class CartWebViewFragment : BaseWebViewFragment(), SelectableFragment {

    override fun getLogTag(): String {
        return "CartWebViewFragment"
    }

    override fun getStubLayoutResId(): Int {
        return R.layout.toolbar_tab_webview
    }

    fun hasToolbarNonTab(): Boolean = false

    override fun isFullScreenEnabled(): Boolean = true

    override fun isGuideEnabled(): Boolean = false

    override fun selectPosition(position: Int) {
        super<SelectableFragment>.selectPosition(position);
    }

    override fun isSelectable(): Boolean = false

    override fun finishHostActivity(): Boolean = false

    /**
     * When the page is scrolled, pageUp(true) jumps to its top and true reports the event as
     * consumed; at the top it returns false.
     */
    override fun hasSelection(): Boolean {
        if (binding.webview.scrollY != 0) {
            binding.webview.pageUp(true)
            return true
        }
        return false
    }

    fun isTabLayout(): Boolean {
        return true
    }

    override fun handleBackPressed(): Boolean {
        if (hasSelection())
            return true
        return false
    }

    /**
     * The link-intercept flag is passed as the cart-tab flag of the new activity.
     */
    override fun launchFullScreen(url: String, isFromLinkIntercept: Boolean) {
        Logger.debug(getLogTag(), "Launch WebviewActivity")
        WebViewParams.Builder()
            .setUrl(url)
            .setFromCartTab(isFromLinkIntercept)
            .startActivity(activity)
    }

    override fun openHomeScreen(param: TransitionTrackerParam) {
        (activity as? MainActivity)?.let {
            // Only runs when hosted by MainActivity; the tracker param travels in the payload
            // bundle under tracker_param.
            val path = Main.home.path
            val args = Bundle()
            args.putParcelable("tracker_param", param)
            it.navigateToPath(path, Payload.Top(args))
        }
    }

    override fun onResume() {
        super.onResume()
        // The web view is set up again on every resume, not only once.
        initWebView()
    }
}
