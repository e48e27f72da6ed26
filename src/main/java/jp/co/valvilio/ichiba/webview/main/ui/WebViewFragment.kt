/*
 * Full-screen web view with its own toolbar: close finishes the host activity, back goes to the
 * base back handling, and the cart button loads the cart page here. The view model is registered
 * with the host's broadcast register from onCreate to onDestroy, and it drives the cart badge and
 * icon visibility through toolBarCommands. Going home restarts MainActivity and finishes this
 * activity.
 */
package jp.co.valvilio.ichiba.webview.main.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.braintreepayments.popupbridge.PopupBridge

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ToolbarNonTabWebviewBinding
import jp.co.valvilio.ichiba.common.Event
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.main.MainActivity
import jp.co.valvilio.ichiba.webview.commands.ToolBarCommand
import jp.co.valvilio.ichiba.webview.main.helpers.LinkInterceptIntent
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.button.CartButton

/**
 * Open a web view that loads a url
 */
class WebViewFragment : BaseWebViewFragment() {

    companion object {
        fun newInstance(bundle: Bundle?): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun isTabLayout(): Boolean {
        return false
    }

    /**
     * Bound in onCreateView from the inflated toolbar stub; reading it before that throws.
     */
    private lateinit var toolbarBinding: ToolbarNonTabWebviewBinding

    override fun getLogTag(): String {
        return "WebViewFragment"
    }

    override fun getStubLayoutResId(): Int {
        return R.layout.toolbar_non_tab_webview
    }

    fun hasToolbarNonTab(): Boolean = true

    override fun isFullScreenEnabled(): Boolean = false

    override fun isGuideEnabled(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        toolbarBinding = binding.cartToolbarStub.binding as ToolbarNonTabWebviewBinding
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = getFragmentActivity<CoreActivity>()
        if(activity != null){
            // Paired with the removal in onDestroy; both are skipped when no CoreActivity is found
            // or it has no broadcast register.
            activity.broadcastRegister?.addListener(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        super.onActivityCreated(savedInstanceState)
        // Observed with the view lifecycle so updates stop when the view is destroyed.
        viewModel.toolBarCommands.observe(viewLifecycleOwner) { event -> set(event) }
        toolbarBinding.closeButton.setOnClickListener { v -> close(v) }
        toolbarBinding.backButton.setOnClickListener { v -> back(v) }
        toolbarBinding.cartButton.cartButtonClickListener = object : CartButton.CartButtonClickListener {
            override fun onClick() {
                viewModel.onCartClick()
                // The view model is told first, then the cart page loads in this web view with its
                // tracking tag.
                navigateWithTag("https://cart.shop.example/rms/mall/bss/cartall/",
                    "wi_ich_androidapp_home_cart")
            }
        }
    }

    /**
     * Loads the url in this web view with the scid as its tracking tag.
     */
    private fun navigateWithTag(url: String, scid: String) {
        // If addScid returns null, the untagged url is loaded.
        binding.webview.loadUrl(WebViewHelper.addScid(url, scid, true) ?: url)
    }

    private fun set(event: Event<*>?) {
        // Returns when the event or its content is null; the content is cast to ToolBarCommand,
        // and commands other than the two below are ignored.
        val command =
            event?.contentOrNull as ToolBarCommand? ?: return
        if (command is ToolBarCommand.CartCountUpdate) {
            toolbarBinding.cartButton.setBadgeCount(command.count)
        } else if (command is ToolBarCommand.CartIconVisibility) {
            toolbarBinding.cartButton.setVisibility(command.visibility.value)
        }
    }

    private fun close(view: View) {
        finishHostActivity()
    }

    private fun back(view: View) {
        handleBackPressed()
    }

    override fun finishHostActivity(): Boolean {
        activity?.finish()
        // Always returns false after asking the host activity to finish.
        return false
    }

    override fun openHomeScreen(param: TransitionTrackerParam) {
        activity?.let {
            val intent = Intent(context, MainActivity::class.java).apply {
                // CLEAR_TOP closes any activities above an existing MainActivity in the task, and
                // the tracker param rides along wrapped in LinkInterceptIntent.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("link_intercept_args", LinkInterceptIntent(param))
            }
            it.startActivity(intent)
            // This screen is finished after the start so it is not left in the back stack.
            activity?.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val activity = getFragmentActivity<CoreActivity>()
        if(activity != null){
            activity.broadcastRegister?.removeListener(viewModel)
        }
    }

    override fun setupExtras() {
        Logger.debug("Register for Paypal")
        activity?.let {
            try {
                // Attaches PopupBridge to this web view; an IllegalArgumentException is logged and
                // skipped.
                PopupBridge.newInstance(it as AppCompatActivity, binding.webview)
            } catch (ex: IllegalArgumentException) {
                Logger.error(ex)
            }
        }
    }
}
