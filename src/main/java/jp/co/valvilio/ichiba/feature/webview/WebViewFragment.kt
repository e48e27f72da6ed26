/*
 * Hosts a WebView screen inside an activity: it inflates the binding, wires the back, cart, close
 * and share buttons, and observes the activity-scoped view model's LiveData to drive the cart
 * badge and the visibility of the cart and share buttons. The view model reads the activity intent
 * extras in onCreate, before any view exists, so its state is ready when onViewCreated subscribes.
 * The overridden view properties resolve through binding, so they only work after onCreateView.
 * Session cookies are loaded last, after every listener and observer is attached.
 */
package jp.co.valvilio.ichiba.feature.webview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.braintreepayments.popupbridge.PopupBridge
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.TrackingLinkInterceptor
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.util.ShareUtil
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.runBlocking
import unnamed.LinkInterceptor
import unnamed.WebViewBinding
import unnamed.currentUrl

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    /**
     * Scoped to the activity, so any other fragment of the same activity that uses
     * activityViewModels gets this same instance and its state.
     */
    override val viewModel: WebViewFragmentViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it earlier, including through the overridden view
     * properties below, throws.
     */
    lateinit var binding: WebViewBinding
    /**
     * Nothing in this class sets these two flags; they are only reported through isCartPage and
     * isSokuhaiMiniApp.
     */
    var allowLinkIntercept = false
    var isBackEnabled = false

    override val isCartPage: Boolean
        get() = allowLinkIntercept
    override val loadingView: View
        get() = binding.progressBar
    override val webView: WebView
        get() = binding.webview
    override val urlEditText: EditText
        get() = binding.addressBar
    override val isSokuhaiMiniApp: Boolean
        get() = isBackEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.readExtras(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Register Braintree for use of WebView inside Fragment
        try {
            Logger.d("Register for Paypal PopupBridge")
            // PopupBridge is created only when the parent is an AppCompatActivity; if it throws
            // IllegalArgumentException, the error is logged and the rest of the setup still runs.
            getParentActivity<AppCompatActivity>()?.let {
                PopupBridge.newInstance(it, binding.webview)
            }
        } catch (e: IllegalArgumentException) {
            Logger.e(e)
        }
        getParentActivity<AppCompatActivity>()?.setSupportActionBar(binding.toolbar)
        binding.backButton.onClick { onBackPressed() }
        binding.cartButton.onClick {
            viewModel.trackCartClick()
            runBlocking {
                val param = LinkInterceptor.LinkInterceptorParam(
                    "https://basket.shop.example/rms/mall/bss/cartall/",
                    binding.webview.currentUrl(),
                    "wi_ich_androidapp_home_cart"
                )
                // If the factory returns null for TrackingLinkInterceptor, the tap only records
                // the cart-click tracking.
                viewModel.linkInterceptorFactory.get(TrackingLinkInterceptor::class.java)?.intercept(
                    this@WebViewFragment,
                    binding.webview,
                    param
                )
            }
        }
        binding.closeButton.onClick { activity?.finish() }

        binding.shareButton.setOnClickListener(::onShareClick)

        viewModel.cartBadgeCount?.observe(viewLifecycleOwner) {
            binding.cartButton.setCount(it)
        }
        viewModel.shouldLoadUrlLive.observe(viewLifecycleOwner) {
            binding.cartButton.visibleElseGone(it)
        }

        viewModel.shareResultLive.observe(viewLifecycleOwner) { result ->
            binding.shareButton.visibleElseGone(result.isVisible)
            // Appearance tracking runs on every Available emission, including the value that is
            // delivered again when a recreated view re-observes the LiveData.
            if (result is UrlTransformResult.Available) {
                viewModel.trackShareAppear(result.originalUrl)
            }
        }

        // Start loading only once all views are bound
        loadSessionCookies()
    }

    override fun onHomeTransition(transitionTrackingParam: TrackingParam) {
        context?.let { ctx ->
            val navigator = viewModel.navigatorFactory.get(MainNavigator::class.java)
            val i = navigator?.createLinkInterceptIntent(
                ctx,
                MainNavigatorParam(transitionTrackingParam)
            )
            i?.let {
                // clear the activities above the target
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                ctx.startActivity(it)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // A purchase-complete page sends the user to the cart instead of going back in history.
        // Every branch returns true, so back is always reported as handled.
        if (viewModel.urlHelper.isPurchaseCompleteUrlFromCache(webView.url)) {
            webView.loadUrl("https://basket.shop.example/rms/mall/bss/cartall/")
            return true
        }

        return if (webView.canGoBack()) {
            webView.goBack()
            true
        } else {
            // Nothing left in the WebView history, so close the screen.
            activity?.finish()
            true
        }
    }

    private fun onShareClick(view: View) {
        // The tap does nothing unless the latest share result is Available; a null value or any
        // other result type returns early.
        val shareResult = viewModel.shareResultLive.value ?: return
        if (shareResult !is UrlTransformResult.Available) {
            return
        }

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareResult.transformUrl)
        }

        // The activity is not started when applicableIntentCheck returns null, but the tap is
        // still tracked below.
        ShareUtil
            .applicableIntentCheck(intent, requireContext())
            ?.let { requireContext().startActivity(it) }

        viewModel.trackShareTap(
            shareResult.originalUrl,
            shareResult.transformUrl
        )
    }
}
