/*
 * Shows the cart page as a selectable tab whose WebView, progress bar and address bar come from
 * the CartBinding layout and are exposed through overridden properties. onCreate hands the
 * arguments Bundle to an activity-scoped CartFragmentViewModel, so that view model is shared with
 * other fragments of the same activity. onCreateView must run first, because every view property
 * getter and onViewCreated read the binding. Reselecting the tab or pressing back scrolls the page
 * to the top while it is scrolled down, and each onResume calls loadSessionCookies.
 */
package jp.co.valvilio.ichiba.feature.webview.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import unnamed.CartBinding

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment(),
    SelectableFragment,
    Navigable,
    NaviDeepLinkable {

    /**
     * Set in onCreateView. Reading it, or any property built on it, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CartBinding

    override val webView: WebView
        get() = binding.webView

    override val loadingView: View
        get() = binding.progressBar

    override val urlEditText: EditText
        get() = binding.addressBar

    override val viewModel: CartFragmentViewModel by activityViewModels()

    override var isSokuhaiMiniApp = false

    override val isCartPage: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists and reads the param placed by
        // WebViewNavigatorImpl.createCartFragment.
        viewModel.readExtras(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an AppCompatActivity parent adopts the toolbar as its action bar; any other host
        // leaves the toolbar unattached.
        getParentActivity<AppCompatActivity>()?.apply {
            setSupportActionBar(binding.toolbar)
        }
    }

    override fun onFragmentUnselected(index: Int) {
        super<SelectableFragment>.onFragmentUnselected(index)
    }

    override fun onFragmentSelected(): Boolean = false

    override fun onFragmentReselected(): Boolean {
        // When scrolled down, pageUp(true) jumps to the top and true consumes the event. At
        // scrollY 0 it returns false, so the caller handles the event.
        return if (binding.webView.scrollY != 0) {
            binding.webView.pageUp(true)
            return true
        } else false
    }

    override fun canNavigateTo(destination: Node): Boolean {
        // Only the Cart node is accepted, and navigateTo below takes no action for it.
        return destination == Node.Cart
    }

    override fun navigateTo(destination: Node, payload: Payload?) {
    }

    override fun onHomeTransition(transitionTrackingParam: TrackingParam) {
        // Only a CoreActivity parent that also implements Navigable receives the request to go to
        // Node.Top, carrying the tracking param and no data.
        val activity = getParentActivity<CoreActivity>()
        if (activity is Navigable) {
            activity.navigateTo(
                Node.Top,
                Payload.Top(
                    Payload.createBundle(
                        data = null,
                        transitionTrackingParam = transitionTrackingParam
                    )
                )
            )
        }
    }

    override fun onBackPressed(): Boolean {
        // Back follows the same scroll-to-top rule, so it is consumed only while the page is
        // scrolled down.
        return onFragmentReselected()
    }

    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) {
        viewModel.resetDeepLinkState()
    }

    override fun onResume() {
        super.onResume()
        loadSessionCookies()
    }
}
